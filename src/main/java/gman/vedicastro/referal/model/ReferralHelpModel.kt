package gman.vedicastro.referal.model

/**
 * Top-level response wrapper. SuccessFlag, Timezone and Tz are plain Strings, so callers must
 * compare the text themselves; nothing here converts or checks it.
 */
data class ReferralHelpModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Items is a read-only List while InnerItems is a mutable ArrayList, so code holding this
     * model can change InnerItems in place.
     */
    data class DetailsModel(
        val HelpFooter: HelpFooterModel,
        val Items: List<Item>,
        val SubTitle: String,
        val SuccessFlag: String,
        val Title: String,
        val InnerItems:ArrayList<InnerItem>
    ) {
        data class HelpFooterModel(
            val Description: String,
            val Icon: String
        )
        /**
         * Mixes read-only values with var UI state (selectedKey, PresignedBackgroundImage, the
         * transition names, SelectedIndex). A data class includes every var in equals and
         * hashCode, so changing these alters equality and breaks lookups in hash-based collections
         * that already hold the item.
         */
        data class InnerItem(
            var selectedKey: String="",
            val BackgroundColor: String,
            val DetailsBackgroundColor: String,
            val BackgroundImage: String,
            val ShowDetailsHeaderFlag: String="",
            val BoxPaidType: String,
            val SectionBoxType: String,
            val BoxType: String,
            val Description: String,
            val GridDescription: String,
            val HeaderTopImage: String = "",
            val HeaderImageTitle: String = "",
            val HeaderImageStoryFlag: String = "",
            val HeaderImageDescription: String,
            var PresignedBackgroundImage: String,
            var ImageTransitionName: String="",
            var TextTransitionName: String="",
            var SubtextTransitionName: String="",
            var SelectedIndex: Int=0,
            val DetailsBackgroundImage: String,
            val HeaderIconPath: String,
            val AndroidBundleId: String,
            val Link: String,
            val LinkType: String,
            val SectionType: String,
            val IndividualPageFlag: String,
            val Title: String,
            val InnerContent: List<InnerContentModel>
        ) {
            /**
             * The default ArrayList is created fresh for each instance, so instances never share a
             * Description list.
             */
            data class InnerContentModel(
                val Description: ArrayList<DescriptionModel> =ArrayList(),
                val Image: String,
                val PlanetHouseNumber: String,
                val PlanetKey: String,
                val Title: String
            ) {
                /**
                 * Fields are named in mixed snake_case and PascalCase. Renaming one also renames
                 * its copy() parameter and the matching property.
                 */
                data class DescriptionModel(
                    val bgcolor: String,
                    val title: String,
                    val score_value: ArrayList<scoreValueModel> = ArrayList(),
                    val valueInner: List<ValueInner>,
                    val value_font_family: String,
                    val type: String="",
                    val value: String="",
                    val Index: String="",
                    val url: String="",
                    val redirectpath: String="",
                    val HighlightText: List<HighlightTextModel> = emptyList(),
                    val Items:List<TableModel> = emptyList(),
                    val Header:List<String> = emptyList(),
                    val HighlightIndex: String="",
                ) {
                    /**
                     * Holds exactly three cells per row; the column titles come from the separate
                     * Header list.
                     */
                    data class TableModel(
                        val column1: String = "",
                        val column2: String = "",
                        val column3: String = ""
                    )
                    /**
                     * ValueInner nests itself through valueInner, forming a tree of any depth.
                     * valueInner has no default, so an empty list is what ends a branch.
                     */
                    data class ValueInner(
                        val type: String,
                        val url: String,
                        val value: String="",
                        val value_font_family: String,
                        val bgcolor: String,
                        val colour: String,
                        val title: String="",
                        val valueInner: List<ValueInner>,
                        val Index: String="",
                        val redirectpath: String="",
                        val HighlightText: List<HighlightTextModel> = emptyList(),
                        val Items:List<TableModel> = emptyList(),
                        val Header:List<String> = emptyList(),
                        val HighlightIndex: String="",
                    )
                    data class scoreValueModel(
                        val Title: String="",
                        val SubDesc: String="",
                        val PercentValue: String="",
                    )
                }
            }
        }

        /**
         * Reuses TableModel and HighlightTextModel, so a change to either also affects
         * DescriptionModel and ValueInner. When TriggerContent is omitted it is an all-empty
         * model, never null.
         */
        data class Item(
            val redirectpath: String,
            val type: String,
            val url: String,
            val value: String,
            val value_font_family: String,
            val text_align: String="",
            val HighlightText: List<HighlightTextModel> = emptyList(),
            val Header:List<String> = emptyList(),
           val Items: List<InnerItem.InnerContentModel.DescriptionModel.TableModel> =emptyList(),
            val HighlightIndex: String="",
            val image_path: String="",
            val image_type: String="",
            val subTitle: String="",
            val title: String="",
            val dark_box_color_start: String="",
            val dark_box_color_end: String="",
            val box_color_start: String="",
            val box_color_end: String="",
            val Index: String="",
            val buttonText: String="",
            val LinkType: String="",
            val Link: String="",
            val TriggerContent: TriggerContentModel = TriggerContentModel(),
            val innerItems: ArrayList<PercentInnerItems> = ArrayList()
        ) {
            data class TriggerContentModel(
                val Title: String="",
                val HighlightText: String="",
                val BackgroundColor: String="",
                val ButtonText: String="",
                val BoxColor: String="",
                val ButtonBackgroundColor: String="",
                val ButtonTextColor: String="",
                val LinkType: String="",
                val Link: String="",
            )
            data class PercentInnerItems(
                val title: String="",
                val color: String="",
                val value: String="",
                val type: String="",
                val value_font_family: String="",
                val Link: String="",
                val LinkType: String="",
                val buttonText: String="",
            )
        }
        /**
         * Both fields are var and this type is shared by several models; changing one instance is
         * seen by every holder and changes its hashCode.
         */
        data class HighlightTextModel(
            var Text: String="",
            var Link: String="",
        )
    }
}
