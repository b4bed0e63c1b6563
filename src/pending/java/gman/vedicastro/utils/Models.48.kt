package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Gson sets these by reflection, so a missing key leaves null in a non-null property.
     */
    data class PromoCodeModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        data class Details(
            @SerializedName("Message")
            val message: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        )
    }

    data class RandomInsightsModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class Details(
            val ButtonText: String,
            val Items: List<Item>,
            val SignList: List<String>,
            val SuccessFlag: String
        ) {
            data class Item(
                val SubTitle: String,
                val Title: String,
                val Type: String
            )
        }
    }


}
