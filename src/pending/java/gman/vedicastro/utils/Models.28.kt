package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    data class KarakasModel(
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
            @SerializedName("count")
            val count: String,
            @SerializedName("end")
            val end: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName(value = "ModuleArticles")
            val moduleArticles: List<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("start")
            val start: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("Description")
                val description: String,
                @SerializedName("KarakaTag")
                val karakaTag: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

    /**
     * Field names match the JSON keys exactly because there are no SerializedName overrides. Every
     * field has a default, so a missing key keeps its default.
     */
    data class LocalNotificationModel(
        val SuccessFlag: String = "",
        val Details: DetailModel = DetailModel()
    ) {
        data class DetailModel(
            val SuccessFlag: String = "",
            val NextFetchDate:String = "",
            val Items: List<Item> = emptyList()
        ) {
            data class Item(
                val Title: String = "",
                val NotificationTitle: String = "",
                val NotificationDescription: String = "",
                val Type: String = "",
                val OrderObj: Int = 0,
                val StartTime: String = "",
                val EndTime: String = ""
            )
        }
    }

}
