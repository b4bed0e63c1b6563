/*
 * Describes, for Gson, the JSON shape of a panchang details response: an outer envelope of status
 * and time-zone strings wraps one DetailsModel, which holds several lists of nested records. Each
 * property is bound to its JSON key by SerializedName, so Kotlin property names can change freely
 * but the annotation strings must match the server keys exactly. Gson builds these objects without
 * running the constructor's null checks, so a missing key can leave a non-null property holding
 * null at runtime.
 */
package gman.vedicastro.models

import com.google.gson.annotations.SerializedName

/**
 * Both this envelope and DetailsModel carry their own SuccessFlag key, and each is read
 * independently from its own level of the JSON.
 */
data class PanchangAdditionaDetailsModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("CurrentDasha") val currentDasha: String,
        @SerializedName("CurrentHora") val currentHora: String,
        @SerializedName("PanchangDetails") val panchangDetails: List<PanchangDetail>,
        @SerializedName("PanchapakshiDetails") val panchapakshiDetails: List<PanchapakshiDetail>,
        @SerializedName("TarabalaChandrabala") val tarabalaChandrabala: List<TarabalaChandrabalaModel>,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("TithiYogaDetails") val tithiYogaDetails: List<TithiYogaDetail>
    ) {
        data class PanchangDetail(
            @SerializedName("Details") val details: List<Detail>,
            @SerializedName("DisplayType") val displayType: String,
            @SerializedName("SubType") val subType: String,
            @SerializedName("Title") val title: String
        ) {
            /**
             * The HighlighText key string must keep this exact spelling to match the JSON;
             * renaming the Kotlin property alone does not affect parsing.
             */
            data class Detail(
                @SerializedName("Caption") val caption: String,
                @SerializedName("HighlighText") val highlighText: List<HighlighTextModel>,
                @SerializedName("NakshatraId") val nakshatraId: String,
                @SerializedName("Title") val title: String
            ){
                data class HighlighTextModel(
                    @SerializedName("Text") val text: String)
            }
        }

        data class PanchapakshiDetail(
            @SerializedName("Caption") val caption: String,
            @SerializedName("Title") val title: String,
            @SerializedName("NakshatraId") val nakshatraId: String
        )

        /**
         * End dates such as TarabalaEndDate arrive as raw strings, and no parsing into time values
         * is done here.
         */
        data class TarabalaChandrabalaModel(
            @SerializedName("Caption") val caption: String,
            @SerializedName("Title") val title: String,
            @SerializedName("SubType") val subType: String,
            @SerializedName("DisplayType") val displayType: String,
            @SerializedName("NakshatraId") val nakshatraId: String,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("TarabalaEndDate") val tarabalaEndDate: String,
            @SerializedName("ChandrabalaEndDate") val chandrabalaEndDate: String,
            @SerializedName("ChandrabalaSigns") val chandrabalaSigns: List<ChandrabalaSignsModel>
        ){
            /**
             * Each sign entry pairs a title with a plain list of detail strings rather than
             * further nested objects.
             */
            data class ChandrabalaSignsModel(
                @SerializedName("Title") val title: String,
                @SerializedName("Details") val details: List<String>
            )
        }

        data class TithiYogaDetail(
            @SerializedName("DisplayType") val displayType: String,
            @SerializedName("SubType") val subType: String,
            @SerializedName("Title") val title: String
        )
    }
}
