package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {
    /**
     * Only details has a SerializedName; other property names must match their JSON keys exactly,
     * so renaming one breaks parsing of that value.
     */
    data class CalendarEventsModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String,
            val NextJobDateTime: String,
            val MasterId: String = "",
            val Message: String = ""
        ) {
            /**
             * All date and time values stay as unparsed strings.
             */
            data class Item(
                val KeyText: String,
                val Description: String,
                val Title: String,
                val DateTime: String,
                val StartDateTime: String,
                val EndDateTime: String,
                val AlertTime: String,
                val Identifier: String,
                val TimeStamp: String
            )
        }
    }

}
