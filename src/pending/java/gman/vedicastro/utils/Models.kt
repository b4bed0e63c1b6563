package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

object Models {




    data class AddKarakasModel(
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
    ){
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String
        )

    }

    data class ArticleListModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class Details(
            val Items: ArrayList<Item> = ArrayList(),
            val SuccessFlag: String = "",
            val count: Int = 0,
            val start: Int = 0,
            val end: Int = 0
        ) {
            /**
             * Renaming any property breaks its JSON mapping.
             */
            data class Item(
                val Id: String="",
                val Title: String="",
                val Link: String="",
                val Image: String="",
                val Description: String="",
                val PublishDate: String="",
                val Category: String="",
                val Tags: String="",
                val FullDescription: String="",
            )
        }
    }
}
