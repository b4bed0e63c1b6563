package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

// Nested data holders for the jyothis reference list and the karakas list detail responses.
class Models {
    data class JyothisRefrenceListModel(val Details: DetailsModel,
                                        val ServerCurrentTime: String,
                                        val SuccessFlag: String,
                                        val Timezone: String,
                                        val Tz: String) {
        data class DetailsModel (val Items: List<Item>, val SuccessFlag: String)
        {
            data class Item (val Id: String, val Image: String, val TableType: String, val Title: String, val Url: String)
        }
    }

    data class KarakasListDetailModel(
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
                @SerializedName("ModuleArticles")
                val moduleArticles: List<ModuleArticleItemModel> = arrayListOf(),
                @SerializedName("SuccessFlag")
                val successFlag: String
        ) {
            data class Item(
                    @SerializedName("Id")
                    val id: String,
                    @SerializedName("Title")
                    val title: String
            )
        }
    }
}
