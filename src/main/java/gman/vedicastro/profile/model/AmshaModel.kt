/*
 * Maps a nested JSON response for Gson, where SerializedName binds each capitalized JSON key to a
 * camel-case property. A top-level envelope holds a DetailsModel, whose list holds divisional
 * chart entries that each carry a chart type and per-planet placements. Every property has a
 * default, so a key missing from the JSON leaves an empty string or an empty list.
 */
package gman.vedicastro.profile.model

import com.google.gson.annotations.SerializedName

data class AmshaModel(
    @SerializedName("Details") val details: DetailsModel= DetailsModel(),
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String= "",
    @SerializedName("SuccessFlag") val successFlag: String= "",
    @SerializedName("Timezone") val timezone: String= "",
    @SerializedName("Tz") val tz: String= ""
){
    /**
     * This nested class is separate from the package-level DetailsModel, and inside AmshaModel the
     * name resolves to this one.
     */
    data class DetailsModel(
        @SerializedName("DivisionalNakshatra") val divisionalNakshatra: List<DivisionalNakshatraModel> = java.util.ArrayList(),
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ){
        data class DivisionalNakshatraModel(
            @SerializedName("ChartType") val chartType: String = "",
            @SerializedName("Details") val details: List<Detail> = java.util.ArrayList()
        ){
            /**
             * Every value here, including NakshatraId and Pada, is kept as a raw string.
             */
            data class Detail(
                @SerializedName("Nakshatra") val nakshatra: String = "",
                @SerializedName("NakshatraId") val nakshatraId: String = "",
                @SerializedName("Pada") val pada: String = "",
                @SerializedName("Planet") val planet: String = "",
                @SerializedName("PlanetKey") val planetKey: String = "",
                @SerializedName("SignName") val signName: String = ""
            )
        }
    }
}
