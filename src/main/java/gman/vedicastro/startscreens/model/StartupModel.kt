/*
 * Gson-mapped data classes for a startup response: an envelope with server time, success flag and
 * timezone, wrapping a Details tree of content items and "what brings you" question blocks. Gson
 * matches fields by their SerializedName keys, while ServerCurrentTime, TitleHighlightText,
 * BuutonColour and isChecked have no annotation and so use their property names as JSON keys.
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor and
 * keys absent from the JSON keep their empty-string, false or empty-list defaults.
 */
package gman.vedicastro.startscreens.model

import com.google.gson.annotations.SerializedName

data class StartupModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item> = ArrayList(),
        @SerializedName("GetBringsYouDetails") val getBringsYouDetails: ArrayList<GetBringsYouDetailsItem> = ArrayList(),
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ) {
        data class Item(
            @SerializedName("Description") val description: String = "",
            @SerializedName("InnerItems") val innerItems: List<InnerItem> = ArrayList(),
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("Type") val type: String = ""
        ) {
            data class InnerItem(
                @SerializedName("Description") val description: String = "",
                @SerializedName("ImagePath") val imagePath: String = "",
                @SerializedName("Title") val title: String = "",
                var isChecked: Boolean = false,
                val TitleHighlightText: List<TitleHighlightTextModel> = ArrayList(),
                @SerializedName("Type") val type: String = ""
            ) {
                data class TitleHighlightTextModel(
                    @SerializedName("Text") val text: String = ""
                )
            }
        }

        /**
         * One question block: a title and texts, a button, a list of key/value choices and the
         * selection limits.
         */
        data class GetBringsYouDetailsItem(
            @SerializedName("Title") val title: String = "",
            @SerializedName("EventName") val eventName: String = "",
            @SerializedName("SubText") val subText: String = "",
            @SerializedName("ButtonText") val buttonText: String = "",
            val BuutonColour: String = "",
            @SerializedName("Items") val items: ArrayList<ItemModel> = ArrayList(),
            @SerializedName("Type") val type: String = "",
            @SerializedName("WhatBringsYouHereLimit") val whatBringsYouHereLimit: WhatBringsYouHereLimitModel = WhatBringsYouHereLimitModel()
        ) {
            data class ItemModel(
                @SerializedName("Key") val key: String = "",
                @SerializedName("Value") val value: String = "",
                @SerializedName("ImagePath") val imagePath: String = ""
            )

            /**
             * Min and Max stay strings, so any numeric use must parse them, and the empty-string
             * default does not parse as a number.
             */
            data class WhatBringsYouHereLimitModel(
                @SerializedName("Min") val min: String = "",
                @SerializedName("Max") val max: String = ""
            )
        }
    }
}
