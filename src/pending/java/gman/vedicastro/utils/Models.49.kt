package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Gson fills these fields without calling the Kotlin constructor, so a key missing from the
     * response leaves a non-null String or List holding null. Check fields that may be absent
     * before use.
     */
    data class RectificationDasaModel(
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
            data class Item(
                @SerializedName("DasaName")
                val dasaName: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

    /**
     * Field names and key spellings must match the response exactly; a renamed key makes Gson
     * leave that field null.
     */
    data class RectificationDasaEventModel(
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
             * Only keys column1 to column7 are read; Gson drops any other column in the response.
             */
            data class Item(
                @SerializedName("column1")
                val column1: String,
                @SerializedName("column2")
                val column2: String,
                @SerializedName("column3")
                val column3: String,
                @SerializedName("column4")
                val column4: String,
                @SerializedName("column5")
                val column5: String,
                @SerializedName("column6")
                val column6: String,
                @SerializedName("column7")
                val column7: String
            )
        }
    }

}
