package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson uses it,
     * and keys missing from the JSON keep these empty values. The outer Items list reuses
     * Details.Item.
     */
    data class UpcomingYogasModel(val Items: ArrayList<Details.Item> = ArrayList(), val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(), val SuccessFlag: String = "", val ServerCurrentTime: String = "", val MinDate: String = "", val MaxDate: String = "", val Timezone: String = "", val Tz: String = "",) {
        data class Details(val Items: ArrayList<Item> = ArrayList(), val MinDate: String = "", val MaxDate: String = "", val SuccessFlag: String = "",) {
            data class Item(val Id: String = "", val Title: String = "", val StartTime: String = "", val EndTime: String = "", val YogaName: String = "", val SubTitle: String = "", val Result: String = "", val YogaDef: String = "")
        }
    }

    data class VishnuSuharsanamaDetailsModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * purchaseDetails has no SerializedName, so its JSON key must be spelled exactly so, lower
         * case included.
         */
        data class Details(
            @SerializedName("Items")
            val items: Items,
            val ModuleArticles: List<ModuleArticleItemModel> = ArrayList(),
            val SuccessFlag: String,
            val DesktopDownloadMessage: String,
            val MobileDownloadMessage: String,
            val purchaseDetails: PurchaseDetails,
            val Title: String = ""
        )
    }
}
