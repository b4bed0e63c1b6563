package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Gson fills these fields by reflection without running the constructor, so a key missing from
     * the JSON leaves a non-null property holding null despite its Kotlin type.
     */
    data class RectificationListModel(
        @SerializedName("Details")
        val details: Details, @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String, @SerializedName("SuccessFlag")
        val successFlag: String, @SerializedName("Timezone")
        val timezone: String, @SerializedName("Tz")
        val tz: String
    ) {


        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("TimeIntervals")
            val timeIntervals: List<TimeInterval>
        ) {
            data class Item(
                @SerializedName("RectificationName")
                val rectificationName: String,
                @SerializedName("Type")
                val type: String
            )

            /**
             * Value stays a string even when it looks numeric. Renaming the property is harmless,
             * but the SerializedName key must match the response.
             */
            data class TimeInterval(
                @SerializedName("TimeText")
                val timeText: String,
                @SerializedName("Value")
                val value: String
            )
        }
    }

    /**
     * This has the same envelope fields as RectificationListModel, but its nested Details and Item
     * are separate classes despite the shared names.
     */
    data class RectificationPlanetPositionModel(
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
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {


            /**
             * Degree and RetroFlag arrive as strings, so any numeric or boolean use needs a parse,
             * and a blank value fails there, not during deserialization.
             */
            data class Item(
                @SerializedName("D1Dignities")
                val d1Dignities: String,
                @SerializedName("D1Sign")
                val d1Sign: String,
                @SerializedName("D9Dignities")
                val d9Dignities: String,
                @SerializedName("D9Sign")
                val d9Sign: String,
                @SerializedName("Degree")
                val degree: String,
                @SerializedName("Planet")
                val planet: String,
                @SerializedName("RetroFlag")
                val retroFlag: String
            )
        }
    }
}
