package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Gson fills these fields without calling the constructor, so the ArrayList() default is not
     * applied; if the JSON lacks a key, the field holds null despite its non-null type.
     */
    data class TransitFinderUpdatedModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("ModuleArticles")
        val moduleArticles: List<ModuleArticleItemModel> = ArrayList(),
        @SerializedName("PaginationDateTime")
        val paginationDateTime: String,
        @SerializedName("EmptyMessage")
        val emptyMessage: String,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ){
        data class Item(
            @SerializedName("CheckText")
            val checkText: String,
            @SerializedName("DateDisplayText")
            val dateDisplayText: String,
            @SerializedName("DateTime")
            val dateTime: String,
            @SerializedName("DisplayText")
            val displayText: String,
            @SerializedName("EndDateTime")
            val endDateTime: String,
            @SerializedName("StartDateTime")
            val startDateTime: String
        )
    }

    data class TransitNatalPlanetModel(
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
            val ModuleArticles: List<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("PaginationDateTime")
            val paginationDateTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("EmptyMessage")
            val emptyMessage: String
        ){
            /**
             * Timestamp is Int, so a JSON number outside the 32-bit range fails to parse.
             */
            data class Item(
                @SerializedName("EndTime")
                val endTime: String,
                @SerializedName("NatalPlanets")
                val natalPlanets: String,
                @SerializedName("StartTime")
                val startTime: String,
                @SerializedName("Timestamp")
                val timestamp: Int,
                @SerializedName("TransitPlanet")
                val transitPlanet: String,
                @SerializedName("DisplayText")
                val displayText: String
            )
        }
    }

}
