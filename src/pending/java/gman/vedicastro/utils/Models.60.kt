package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {



    data class StoreReportModel(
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
            @SerializedName("MessageItem")
            val messageItem: MessageItem,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class MessageItem(
                @SerializedName("Description")
                val description: String,
                @SerializedName("Title")
                val title: String
            )
        }
    }


    data class TransitFinderFilterModel(
        val Details: DetailsModel, val ServerCurrentTime: String, val SuccessFlag: String, val Timezone: String, val Tz: String
    ) {
        data class DetailsModel(
            val CelebrityTitle: String,
            val Conditions: Conditions,
            val Header: String,
            val Items: Items,
            val ShowPlanetInSearchFlag: String,
            val SuccessFlag: String)
        data class Conditions(
            val Key1: String, val Key2: String, val Title: String
        )
        data class Items(
            val Dina: List<DinaModel>, val Karana: List<KaranaModel>, val Nakshatra: List<NakshatraModel>, val Planet: List<PlanetModel>, val PlanetOnly: List<PlanetOnlyModel>, val Sign: List<SignModel>, val Tithi: List<TithiModel>, val Yoga: List<YogaModel>,
        )

    }
}
