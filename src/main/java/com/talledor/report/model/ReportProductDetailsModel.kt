/*
 * Nested immutable data classes describe a product details report: a top-level wrapper holds one
 * DetailsModel, whose items each carry their own list of sub-items, with highlight text at both
 * levels.
 */
package com.talledor.report.model

/**
 * Every field has a default, so each class here can be built with no arguments, giving empty
 * strings and empty lists.
 */
data class ReportProductDetailsModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    data class DetailsModel(
        val Items: List<Item> = ArrayList(),
        val Header: List<String> = ArrayList(),
        val Title: String = "",
        val SuccessFlag: String = ""
    ) {
       data class Item(
            val Items: List<ItemX> = ArrayList(),
            val SubTitle: String = "",
            val Title: String = "",
            val TitleHighlight: List<TitleHighlight1> = ArrayList(),
            val SignTitle: String = "",
            val SignSubTitle: String = "",
            val SignImage: String = "",
            val Type: String = ""
        ) {
            data class ItemX(
                val ColourCode: String = "",
                val SubTitle: String = "",
                val Title: String = "",
                val TitleHighlight: List<TitleHighlight2> = ArrayList()
            ) {
                data class TitleHighlight2(
                    val Text: String = ""
                )
            }

            /**
             * Same shape as TitleHighlight2 but a separate type, so item highlights and sub-item
             * highlights are not interchangeable.
             */
            data class TitleHighlight1(
                val Text: String = ""
            )
        }
    }
}
