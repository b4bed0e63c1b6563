package gman.vedicastro.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Models {

    /**
     * With no no-arg constructor here, Gson skips Kotlin's null checks, so a key missing from the
     * response leaves a non-null property null.
     */
    data class GenerateChartListDataModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String,
        @SerializedName("Message") val message: String?
    ) {
        data class Details(
            @SerializedName("Items") val `items`: Item,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("count") val count: String,
            @SerializedName("end") val end: String,
            @SerializedName("start") val start: String,
            @SerializedName("Message") val message: String?
        ) {
            data class Item(
                @SerializedName("ChartToken") val chartToken: String,
                @SerializedName("ChartName") val chartName: String,
                @SerializedName("ChartType") val chartType: String,
                @SerializedName("ProfileSign") val profileSign: String,
                @SerializedName("SouthChart") val southChartItems: ArrayList<ChartItem>,
                @SerializedName("NorthChart") val northChartItems: ArrayList<ChartItem>
            ) {
                data class ChartItem(
                    @SerializedName("SignNumber")
                    @Expose
                    var signNumber: Int? = 0,
                    @SerializedName("Planets")
                    @Expose
                    val planets: List<String> = arrayListOf(),
                    @SerializedName("LagnaFlag")
                    @Expose
                    val lagnaFlag: String? = "",
                    @SerializedName("InnerPlanets")
                    @Expose
                    val innerPlanets: List<String> = arrayListOf()
                )
            }
        }
    }
}
