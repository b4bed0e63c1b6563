package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Models {
    data class CommonClick(
        val Link: String = "",
        val LinkType: String = "",
        val Url: String = ""
    )

    data class CommonModel(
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
            @SerializedName("Message")
            val message: String
        )
    }

    /**
     * There are no annotations here, so each property name is its JSON key and renaming one breaks
     * parsing.
     */
    data class ChatHoraModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Items: ArrayList<ItemModel> = arrayListOf(),
            val SuccessFlag: String
        ) {
            data class ItemModel(
                val SubType: String,
                val Image: String,
                val Title: String,
                val Caption: String,
                val DisplayType: String,
                val Header: String
            )
        }
    }


}
