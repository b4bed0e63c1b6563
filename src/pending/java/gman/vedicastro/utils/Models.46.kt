package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

/**
 * Nested classes here are static, not inner, so Gson can build them without a Models instance.
 * Keep them non-inner.
 */
class Models{

    // Planets aspects house lord

    data class PlanetsAspectsHouseLord(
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
         * Gson ignores JSON keys that have no matching field. If a key is missing, Gson can leave
         * these non-null fields as null, because it may create the object without calling the
         * constructor.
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
                @SerializedName("HouseLord")
                val houseLord: String,
                @SerializedName("InnerValue")
                val innerValue: List<String>
            )
        }
    }


    data class PrasnaMargaFlawsModel(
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
             * Only five columns are mapped. Any further column keys in the response are dropped.
             */
            data class Item(
                @SerializedName("Column1")
                val column1: String,
                @SerializedName("Column2")
                val column2: String,
                @SerializedName("Column3")
                val column3: String,
                @SerializedName("Column4")
                val column4: String,
                @SerializedName("Column5")
                val column5: String
            )
        }
    }




}
