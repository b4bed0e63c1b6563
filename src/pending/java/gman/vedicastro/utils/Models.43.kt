package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

// Gson response models: nakshatra special, offline article list and overall tithi yoga responses
// with their nested detail types.
class Models {

    data class NakshatrasSpecialModel(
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
        /**
         * This SuccessFlag is separate from the outer response's SuccessFlag, and each is read
         * from its own level of the JSON.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("Column1")
                val column1: String,
                @SerializedName("Column2")
                val column2: String,
                @SerializedName("Column3")
                val column3: String,
                @SerializedName("Column4")
                val column4: String,
                @SerializedName("Column5")
                val column5: String
            )
        }
    }

    data class OfflineArticleListModel(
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
            @SerializedName("SuccessFlag")
            val successFlag: String,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("Message")
            val message: String,
        )
    }

    data class OverallTithiYogaModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ) {
        /**
         * StartTime and EndTime stay as the strings the server sends, so any parsing is up to the
         * code that reads them.
         */
        data class Item(
            @SerializedName("Content")
            val content: String,
            @SerializedName("DisplayContent")
            val displayContent: String,
            @SerializedName("EndTime")
            val endTime: String,
            @SerializedName("StartTime")
            val startTime: String
        )
    }
}
