package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    data class SpecialEventModel(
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
            val Message: String = ""
        ) {
            data class Item(
                val Title: String,
                val Details: List<DetailsItem>
            ) {
                data class DetailsItem(
                    val Title: String,
                    val Description: String,
                    val StartTime: String,
                    val EndTime: String,
                    val PopTxt: String
                )
            }
        }
    }
}
