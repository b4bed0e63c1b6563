package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    data class RisingSignModel(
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
             * Columns are declared 1, 10–15, then 2–9. Positional construction and componentN
             * follow this order, not the numeric one.
             */
            data class Item(
                @SerializedName("Column1")
                val column1: String,
                @SerializedName("Column10")
                val column10: String,
                @SerializedName("Column11")
                val column11: String,
                @SerializedName("Column12")
                val column12: String,
                @SerializedName("Column13")
                val column13: String,
                @SerializedName("Column14")
                val column14: String,
                @SerializedName("Column15")
                val column15: String,
                @SerializedName("Column2")
                val column2: String,
                @SerializedName("Column3")
                val column3: String,
                @SerializedName("Column4")
                val column4: String,
                @SerializedName("Column5")
                val column5: String,
                @SerializedName("Column6")
                val column6: String,
                @SerializedName("Column7")
                val column7: String,
                @SerializedName("Column8")
                val column8: String,
                @SerializedName("Column9")
                val column9: String
            )
        }
    }


    data class RitualDetailsModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    )

}
