package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

// Gson response models together with their nested detail and item types.
class Models {
    /**
     * The SerializedName keys must match the JSON exactly, case included. The Kotlin property
     * names can be renamed freely.
     */
    data class PersonalLuckModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * Gson builds this without calling the Kotlin constructor because not every parameter has
         * a default. So the empty ArrayList is not applied when ModuleArticles is absent, and
         * non-null fields can still hold null.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("ModuleArticles") val moduleArticles: List<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("Header") val header: List<String>,
            @SerializedName("FilterList") val filterList: List<FilterListModel>,
            @SerializedName("PaginationDateTime") val paginationDateTime: String,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("EmptyMessage") val emptyMessage: String
        ) {
            data class FilterListModel(
                @SerializedName("Key") val key: String,
                @SerializedName("Value") val value: String
            )

            /**
             * Timestamp is an Int, so a JSON number outside the 32-bit range makes parsing fail.
             */
            data class Item(
                @SerializedName("EndTime") val endTime: String,
                @SerializedName("NatalPlanets") val natalPlanets: String,
                @SerializedName("StartTime") val startTime: String,
                @SerializedName("Timestamp") val timestamp: Int,
                @SerializedName("TransitPlanet") val transitPlanet: String,
                @SerializedName("DisplayText") val displayText: String,
            )
        }
    }

    data class PlanetListModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            data class Item(
                @SerializedName("DisplayText") val displayText: String,
                @SerializedName("Key") val key: String
            )
        }
    }
}
