package gman.vedicastro.startscreens.model

/**
 * Every property has a default, so Kotlin also gives this class a no-argument constructor, and
 * absent values start empty, never null.
 */
data class StartupModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    data class DetailsModel(
        val Items: List<Item> = ArrayList(),
        val GetBringsYouDetails: ArrayList<GetBringsYouDetailsItem> = ArrayList(),
        val SuccessFlag: String = ""
    ) {
        data class Item(
            val Description: String = "",
            val InnerItems: List<InnerItem> = ArrayList(),
            val SubTitle: String = "",
            val Title: String = "",
            val Type: String = ""
        ) {
            data class InnerItem(
                val Description: String = "",
                val ImagePath: String = "",
                val Title: String = "",
                var isChecked: Boolean = false,
                val TitleHighlightText: List<TitleHighlightTextModel> = ArrayList(),
                val Type: String = ""
            ) {
                data class TitleHighlightTextModel(
                    val Text: String = ""
                )
            }
        }

        data class GetBringsYouDetailsItem(
            val Title: String = "",
            val EventName: String = "",
            val SubText: String = "",
            val ButtonText: String = "",
            val BuutonColour: String = "",
            val Items: ArrayList<ItemModel> = ArrayList(),
            val Type: String = "",
            val WhatBringsYouHereLimit: WhatBringsYouHereLimitModel = WhatBringsYouHereLimitModel()
        ) {
            data class ItemModel(
                val Key: String = "",
                val Value: String = "",
                val ImagePath: String = ""
            )

            /**
             * Limits are held as text and default to empty, so converting them to numbers has to
             * allow for a blank value.
             */
            data class WhatBringsYouHereLimitModel(
                val Min: String = "",
                val Max: String = ""
            )
        }
    }
}
