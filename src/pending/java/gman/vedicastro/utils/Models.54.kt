package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {
    data class RitualsScrollModels
        (
        val profileId: String,
        val ritualId: String,
        val date: String,
        val DetailDate: String,
        var data: RitualDetailsModel?,
        var isSelected: Boolean
    )
 /**
  * Gson skips the Kotlin constructor, so a key missing from the response leaves its non-null field
  * null.
  */
 data class SandhiDashaListModel(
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
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("DisplayText")
                val displayText: String,
                @SerializedName("Key")
                val key: String
            )
        }
    }


    data class SadeSatiAnalysisModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    )
}
