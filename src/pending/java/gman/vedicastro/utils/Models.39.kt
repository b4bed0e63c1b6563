package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so each class gets a no-argument constructor and an absent JSON
 * key keeps its default rather than null.
 */
class Models {
    // Nakshatra response with its nested Details and Item types.
    data class NakshatraDataModel(
        @SerializedName("Details")
        val details: Details = Models.NakshatraDataModel.Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Read from the "Details" key; other properties must match their JSON keys' exact
         * capitalised names.
         */
        data class Details(
            val Items: List<Item> = ArrayList(),
            val SuccessFlag: String = "",
            val ShowProfileFilter: String = "",
            val ShowTransitFilter: String = "",
            val Title: String = "",
            val HighlightText: List<HighlightTextModel> = emptyList(),
            val NextFetchDate: String = "",
            val Message: String = ""
        ) {
            /**
             * Times and flags stay strings as sent; nothing here parses them.
             */
            data class Item(
                val StartTime: String = "",
                val DisplayStartTime: String = "",
                val DisplayStartDate: String = "",
                val EndTime: String = "",
                val DisplayEndTime: String = "",
                val DisplayTitle: String = "",
                val DisplaySubText: String = "",
                val Year: String = "",
                val ShowYearFlag: String = ""
            )
        }
    }
}
