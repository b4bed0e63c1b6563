package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

/**
 * Property names can be renamed freely, but the SerializedName keys must match the server JSON
 * exactly, or Gson leaves those fields unset.
 */
class Models {

    data class HoraExplorerDetailsModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * Gson bypasses the Kotlin constructor here, so the arrayListOf() default is not applied
         * and moduleArticles may still be null when the key is absent.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("ModuleArticles") val moduleArticles: List<ModuleArticleItemModel> = arrayListOf(),
        ) {
            data class Item(
                @SerializedName("CurrentTime") val currentTime: String,
                @SerializedName("HoraList") val horaList: List<Hora>,
                @SerializedName("PlaceName") val placeName: String,
                @SerializedName("Latitude") val latitude: String,
                @SerializedName("Longitude") val longitude: String,
                @SerializedName("LocationOffset") val locationOffset: String,
                @SerializedName("CurrentCityFlag") val currentCityFlag: String
            ) {
                /**
                 * Flags, dates and times stay raw server strings; callers parse them.
                 */
                data class Hora(
                    @SerializedName("CurrentHoraFlag") val currentHoraFlag: String,
                    @SerializedName("EndDate") val endDate: String,
                    @SerializedName("EndTime") val endTime: String,
                    @SerializedName("HoraImage") val horaImage: String,
                    @SerializedName("HoraName") val horaName: String,
                    @SerializedName("StartDate") val startDate: String,
                    @SerializedName("StartTime") val startTime: String
                )
            }

        }
    }

}
