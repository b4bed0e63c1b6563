package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Gson matches JSON keys to property names exactly, so the capitalised names must stay as they
     * are; details is lowercase and relies on its annotation for the "Details" key.
     */
    data class EPhemerisListModel(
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
            val ModuleArticles: List<ModuleArticleItemModel> = arrayListOf(),
        ) {
            data class Item(
                val DateTime: String,
                val InnerItems: List<InnerItem>
            ) {
                data class InnerItem(
                    val Planet: String,
                    val RetroFlag: String,
                    val SubTitle: String,
                    val Title: String
                )
            }
        }
    }

    data class ExclusiveListModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val SuccessFlag: String,
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Items: ArrayList<ItemModel> = arrayListOf(),
        ) {
            /**
             * Every field has a default, so Kotlin generates a no-arg constructor and Gson keeps
             * these empty strings for keys missing from the JSON.
             */
            data class ItemModel(
                val InstagramPostId: String = "",
                val ImagePath: String = "",
                val Url: String = ""
            )
        }
    }

}
