package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

// Holds the planet aspect and sign response models, with their nested detail
// and item types.
class Models {



    data class PlanetsAspectingPlanetsModel(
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
         * SuccessFlag is read both here and on the outer model, each separately, as a string.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("Aspects")
                val aspects: List<String>,
                @SerializedName("PlanetName")
                val planetName: String
            )
        }
    }
    data class PlanetsAspectingSignModel(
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
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Keyed by "InnerItems" and "Sign", so it cannot stand in for the planet Item.
             */
            data class Item(
                @SerializedName("InnerItems")
                val innerItems: List<String>,
                @SerializedName("Sign")
                val sign: String
            )
        }
    }



}
