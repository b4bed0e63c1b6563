package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {
    data class AspectClickModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val SuccessFlag: String,
            val Title: String,
            val Header: ArrayList<String> = arrayListOf(),
            val Items: ArrayList<ItemModel> = arrayListOf()
        ) {
            /**
             * Every parameter has a default, so Kotlin also generates a no-arg constructor.
             */
            data class ItemModel(
                val HouseName: String = "",
                val HouseKey: String = "",
                val PlanetAspect: String = "",
                val SignAspect: String = ""
            )
        }
    }

    data class AspectsAllTableListModel(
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
         * ModuleArticles has no annotation, so its property name is its JSON key.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("TYPE")
                val type: String,
                @SerializedName("Title")
                val title: String
            )
        }
    }

}
