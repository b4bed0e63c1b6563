package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {
    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then keeps these
     * defaults for keys absent from the JSON. Other properties map by their exact field names.
     */
    data class SenstivePointsModel(
        @SerializedName("Details")
        val details: gman.vedicastro.utils.Models.SenstivePointsModel.Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = "",
    ) {

        data class Details(
            val Items: List<Item> = mutableListOf(),
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val SuccessFlag: String = "",
            val ShowProfileFilter: String = "",
            val ShowTransitFilter: String = "",
            val Title: String = "",
            val Message: String = ""
        ) {
            data class Item(
                val Title: String = "",
                val InnerItems: List<InnerItem> = mutableListOf(),
                val Description: ArrayList<String> = arrayListOf()
            )

            data class InnerItem(
                val NakshatraId: String = "",
                val NakshatraName: String = "",
                val ShowUpcomingDateFlag: String = "",
            )
        }
    }

    /**
     * No defaults here, so Gson builds this without a constructor. Missing keys arrive as null
     * despite the non-null types.
     */
    data class SignDetailModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String
        ) {
            data class Item(
                val Title: String,
                val Value: String
            )
        }
    }
}
