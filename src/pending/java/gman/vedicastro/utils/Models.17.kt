package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    data class CurrentYogaModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Items: ArrayList<Item> = ArrayList(),
            val SuccessFlag: String,
            val NextFetchDateTime: String,
            ) {
            data class Item(
                val YogaName: String,
                val Result: String,
                val Rules: String,
            )
        }
    }

    /**
     * The JSON key stays "Details"; only the Kotlin property name is lowercase.
     */
    data class CustomReminderCreateModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * MasterId and Message fall back to empty strings when omitted in Kotlin calls.
         */
        data class Details(
            val SuccessFlag: String,
            val MessageTitle: String,
            val MasterId: String = "",
            val Message: String = ""
        )
    }

    data class DeitiesHousesTableModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        data class DetailsModel(
            val Header: List<String>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val Items: List<List<String>>,
            val SuccessFlag: String
        )
    }
}
