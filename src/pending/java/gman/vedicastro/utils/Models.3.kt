package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

// Aspect response models, each with nested Details and Item classes that hold the header,
// items and planet data.
class Models {

    /**
     * Gson fills these fields by reflection without calling the constructor, so a key missing from
     * the JSON leaves a non-null property null. The annotation strings, not the Kotlin names, must
     * match the response keys.
     */
    data class AspectsLordToHouseModel(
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
             * Each row pairs a planet name with its list of InnerItems strings.
             */
            data class Item(
                @SerializedName("InnerItems")
                val innerItems: List<String>,
                @SerializedName("PlanetName")
                val planetName: String
            )
        }
    }


    data class AspectsPlanetToHouseModel(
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
             * Same shape as the lord-to-house row, but the strings come under the Aspects key.
             */
            data class Item(
                @SerializedName("Aspects")
                val aspects: List<String>,
                @SerializedName("PlanetName")
                val planetName: String
            )
        }
    }

}
