/*
 * Describes a nested JSON response as Kotlin data classes whose property names or @SerializedName
 * keys must match the payload's keys. The top level carries status and time strings plus a
 * DetailsModel. That model holds a flat list of Item blocks and a list of InnerItem sections, and
 * each section nests InnerContentModel entries, then DescriptionModel blocks, then recursive
 * ValueInner blocks. TableModel and HighlightTextModel are reused at several depths, so changing
 * either one affects every level that lists it.
 */
package gman.vedicastro.referal.model

import com.google.gson.annotations.SerializedName

data class ReferralHelpModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * SuccessFlag exists both here and on the enclosing model as two separate properties read from
     * different levels of the payload. innerItems is typed ArrayList rather than List, so holders
     * of this model can add or remove sections in place.
     */
    data class DetailsModel(
        val HelpFooter: HelpFooterModel,
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SubTitle") val subTitle: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Title") val title: String,
        @SerializedName("InnerItems") val innerItems:ArrayList<InnerItem>
    ) {
        /**
         * Both strings lack defaults, so Kotlin code constructing a footer must pass description
         * and icon explicitly.
         */
        data class HelpFooterModel(
            @SerializedName("Description") val description: String,
            @SerializedName("Icon") val icon: String
        )
        /**
         * The var properties (selectedKey, PresignedBackgroundImage, the three transition names
         * and SelectedIndex) can be reassigned after parsing. A data class includes every
         * constructor property in equals, hashCode and copy, so changing one alters how two
         * otherwise identical sections compare, and a copy carries the current values.
         */
        data class InnerItem(
            var selectedKey: String="",
            @SerializedName("BackgroundColor") val backgroundColor: String,
            val DetailsBackgroundColor: String,
            @SerializedName("BackgroundImage") val backgroundImage: String,
            val ShowDetailsHeaderFlag: String="",
            val BoxPaidType: String,
            val SectionBoxType: String,
            @SerializedName("BoxType") val boxType: String,
            @SerializedName("Description") val description: String,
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
            @SerializedName("Link") val link: String,
            @SerializedName("LinkType") val linkType: String,
            @SerializedName("SectionType") val sectionType: String,
            val IndividualPageFlag: String,
            @SerializedName("Title") val title: String,
            val InnerContent: List<InnerContentModel>
        ) {
            // Only description has a default, an empty ArrayList; the four strings must be given
            // when Kotlin code builds an entry.
            data class InnerContentModel(
                @SerializedName("Description") val description: ArrayList<DescriptionModel> =ArrayList(),
                @SerializedName("Image") val image: String,
                val PlanetHouseNumber: String,
                @SerializedName("PlanetKey") val planetKey: String,
                @SerializedName("Title") val title: String
            ) {
                /**
                 * One block can carry content in several shapes at once: value text, score_value
                 * entries, a nested valueInner list, a table made of header plus items rows, and
                 * highlightText spans.
                 */
                data class DescriptionModel(
                    val bgcolor: String,
                    val title: String,
                    val score_value: ArrayList<scoreValueModel> = ArrayList(),
                    val valueInner: List<ValueInner>,
                    val value_font_family: String,
                    val type: String="",
                    val value: String="",
                    @SerializedName("Index") val index: String="",
                    val url: String="",
                    val redirectpath: String="",
                    @SerializedName("HighlightText") val highlightText: List<HighlightTextModel> = emptyList(),
                    @SerializedName("Items") val items:List<TableModel> = emptyList(),
                    @SerializedName("Header") val header:List<String> = emptyList(),
                    @SerializedName("HighlightIndex") val highlightIndex: String="",
                ) {
                    /**
                     * A row has exactly three columns, while header is a separate list on the
                     * owning block, so nothing here ties the header length to three. Every
                     * property has a default, so Kotlin also generates a no-argument constructor.
                     */
                    data class TableModel(
                        val column1: String = "",
                        val column2: String = "",
                        val column3: String = ""
                    )
                    /**
                     * ValueInner lists itself in valueInner, so blocks can nest to any depth, and
                     * code walking it has to recurse until it reaches an empty list. Unlike
                     * DescriptionModel, it has a colour field alongside bgcolor.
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
                        @SerializedName("Index") val index: String="",
                        val redirectpath: String="",
                        @SerializedName("HighlightText") val highlightText: List<HighlightTextModel> = emptyList(),
                        @SerializedName("Items") val items:List<TableModel> = emptyList(),
                        @SerializedName("Header") val header:List<String> = emptyList(),
                        @SerializedName("HighlightIndex") val highlightIndex: String="",
                    )
                    /**
                     * PercentValue is a string like the other two fields, so any numeric use needs
                     * parsing by the caller, which must cope with text that is not a number.
                     */
                    data class scoreValueModel(
                        @SerializedName("Title") val title: String="",
                        @SerializedName("SubDesc") val subDesc: String="",
                        val PercentValue: String="",
                    )
                }
            }
        }

        /**
         * An Item is one flat block in DetailsModel.items that reuses the nested TableModel and
         * the shared HighlightTextModel, and adds two start and end colour pairs. Every property
         * after the first five has a default, so Kotlin callers need supply only redirectpath,
         * type, url, value and value_font_family.
         */
        data class Item(
            val redirectpath: String,
            val type: String,
            val url: String,
            val value: String,
            val value_font_family: String,
            val text_align: String="",
            @SerializedName("HighlightText") val highlightText: List<HighlightTextModel> = emptyList(),
            @SerializedName("Header") val header:List<String> = emptyList(),
           @SerializedName("Items") val items: List<InnerItem.InnerContentModel.DescriptionModel.TableModel> =emptyList(),
            @SerializedName("HighlightIndex") val highlightIndex: String="",
            val image_path: String="",
            val image_type: String="",
            val subTitle: String="",
            val title: String="",
            val dark_box_color_start: String="",
            val dark_box_color_end: String="",
            val box_color_start: String="",
            val box_color_end: String="",
            @SerializedName("Index") val index: String="",
            val buttonText: String="",
            @SerializedName("LinkType") val linkType: String="",
            @SerializedName("Link") val link: String="",
            @SerializedName("TriggerContent") val triggerContent: TriggerContentModel = TriggerContentModel(),
            val innerItems: ArrayList<PercentInnerItems> = ArrayList()
        ) {
            /**
             * Every property defaults to an empty string, which gives a no-argument constructor.
             * An Item built without trigger content therefore gets an instance whose fields are
             * all empty.
             */
            data class TriggerContentModel(
                @SerializedName("Title") val title: String="",
                @SerializedName("HighlightText") val highlightText: String="",
                @SerializedName("BackgroundColor") val backgroundColor: String="",
                @SerializedName("ButtonText") val buttonText: String="",
                @SerializedName("BoxColor") val boxColor: String="",
                @SerializedName("ButtonBackgroundColor") val buttonBackgroundColor: String="",
                val ButtonTextColor: String="",
                @SerializedName("LinkType") val linkType: String="",
                @SerializedName("Link") val link: String="",
            )
            /**
             * Repeats the link, linkType and buttonText trio found on Item and
             * TriggerContentModel, all defaulting to empty strings, for one entry in
             * Item.innerItems.
             */
            data class PercentInnerItems(
                val title: String="",
                val color: String="",
                val value: String="",
                val type: String="",
                val value_font_family: String="",
                @SerializedName("Link") val link: String="",
                @SerializedName("LinkType") val linkType: String="",
                val buttonText: String="",
            )
        }
        /**
         * text and link are var, so a span can be edited in place after parsing. The class sits in
         * lists on Item, DescriptionModel and ValueInner, so such an edit is seen by every holder
         * of that same instance.
         */
        data class HighlightTextModel(
            @SerializedName("Text") var text: String="",
            @SerializedName("Link") var link: String="",
        )
    }
}
