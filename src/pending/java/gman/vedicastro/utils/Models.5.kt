package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson calls it, and keys
     * missing from the JSON keep these empty values. Unannotated properties match JSON keys by
     * their exact names.
     */
    data class AvasthasModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class Details(
            val Items: java.util.ArrayList<java.util.ArrayList<String>> = java.util.ArrayList(),
            val ModuleArticles: java.util.ArrayList<ModuleArticleItemModel> = java.util.ArrayList(),
            val Header: java.util.ArrayList<String> = java.util.ArrayList(),
            val InnerDetailsplanetDivisionalData: java.util.ArrayList<InnerPlanet> = java.util.ArrayList(),
            val SuccessFlag: String = "",
            val Title: String = "",
            val Message: String = ""
        ) {
            data class InnerPlanet(
                val SignNumber: String = "",
                val NakshatraNumber: String = ""
            )
        }
    }

    /**
     * With no defaults there is no no-arg constructor, so Gson builds the object without running
     * one. A missing key then leaves null in a non-null property.
     */
    data class BhavamadhyaModel(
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
         * For the same reason, Gson skips the ModuleArticles default; it only applies when the
         * object is built from Kotlin.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            val ModuleArticles: List<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("EndDegree")
                val endDegree: String,
                @SerializedName("House")
                val house: String,
                @SerializedName("MidDegree")
                val midDegree: String,
                @SerializedName("StartDegree")
                val startDegree: String
            )
        }
    }
}
