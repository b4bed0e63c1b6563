package gman.vedicastro.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

// Chart explanation models and their nested detail, item, inner detail and profile detail models,
// which hold the parsed chart explanation data.
class Models {

    // Chart Model
    @Keep
    data class ChartExplanationModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val ServerCurrentTime: String,
        @SerializedName("SuccessFlag")
        val SuccessFlag: String,
        @SerializedName("Timezone")
        val Timezone: String,
        @SerializedName("Tz")
        val Tz: String
    ) {
        @Keep
        data class Details(
            @SerializedName("ButtonText")
            val ButtonText: String,
            @SerializedName("Items")
            val Items: List<Item>,

            // Not annotated; Gson maps it by its field name
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("ProfileDetails")
            val profileDetails: ProfileDetails,
            @SerializedName("SuccessFlag")
            val SuccessFlag: String
        ) {
            /**
             * Each Item groups its InnerDetails under one Section, with a Title and SubTitle.
             */
            @Keep
            data class Item(
                @SerializedName("InnerDetails")
                val InnerDetails: List<InnerDetail>,
                @SerializedName("Section")
                val Section: String,
                @SerializedName("SubTitle")
                val SubTitle: String,
                @SerializedName("Title")
                val Title: String
            )

            /**
             * Every value, NakshatraId included, is kept as the String read from the JSON.
             */
            @Keep
            data class InnerDetail(
                @SerializedName("Details")
                val Details: String,
                @SerializedName("House")
                val House: String,
                @SerializedName("HouseLord")
                val HouseLord: String,
                @SerializedName("NakshatraId")
                val NakshatraId: String,
                @SerializedName("NakshatraName")
                val NakshatraName: String,
                @SerializedName("Planet")
                val Planet: String,
                @SerializedName("Sign")
                val Sign: String,
                @SerializedName("Type")
                val Type: String
            )

            /**
             * Latitude and Longitude stay Strings, so parse them before any numeric use.
             */
            @Keep
            data class ProfileDetails(
                @SerializedName("DateOfBirth")
                val DateOfBirth: String,
                @SerializedName("Latitude")
                val Latitude: String,
                @SerializedName("Longitude")
                val Longitude: String,
                @SerializedName("Place")
                val Place: String,
                @SerializedName("ProfileName")
                val ProfileName: String
            )
        }
    }
}
