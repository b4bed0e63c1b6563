package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    data class Details(
        val Message: String,
        val SuccessFlag: String,
        val Title: String
    )

    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val Header: List<String>,
            val Table: List<List<String>>,
            val Titles: List<Title>
        ) {
            data class Title(
                val Description: String,
                val Title: String
            )
        }


    }

    /**
     * Gson fills these properties by reflection without running the constructor, so a key missing
     * from the JSON leaves a non-null property holding null.
     */
    data class DinaNakshatraDetailsModel(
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
         * Inside this class, this nested Details hides Models.Details, which has different fields.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("EndDateTime")
                val endDateTime: String,
                @SerializedName("EndDisplayTime")
                val endDisplayTime: String,
                @SerializedName("StartDateTime")
                val startDateTime: String,
                @SerializedName("StartDisplayTime")
                val startDisplayTime: String,
                @SerializedName("Value")
                val value: String
            )
        }
    }

    data class DoshaRemedyModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    )
}
