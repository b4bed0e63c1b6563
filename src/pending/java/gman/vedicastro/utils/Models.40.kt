package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {
    /**
     * Gson reads the JSON key "Details" into details; the other properties use their own names as
     * keys.
     */
    data class NakshatraFilterModel(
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
            val Message: String = "",
            val Id: String = "",
            val Title: String = "",
            val TableType: String = ""
        ) {
            /**
             * One key/value pair of the response, both kept as strings.
             */
            data class Item(
                val Key: String,
                val Value: String
            )
        }
    }

}
