/*
 * Declares Gson-mapped data classes for a response that holds a nullable details block and a
 * success flag.
 */
package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

object Models {
    data class VishnuSuharsanamaDetailsModel(val details: Details?, private val SuccessFlag: String) {

        /**
         * The JSON key "Items" maps to items, while the other fields use their own names as keys.
         */
        data class Details(@SerializedName("Items") private val items: Items, private val ModuleArticles: List<ModuleArticleItemModel> = arrayListOf(), private val SuccessFlag: String, private val DesktopDownloadMessage: String, private val MobileDownloadMessage: String, private val purchaseDetails: PurchaseDetails, private val Title: String) {

        }
    }

}
