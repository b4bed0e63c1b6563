package gman.vedicastro.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    data class GrahaArudhasModel(
        @Expose
        @SerializedName("Details")
        val details: Details,
        @Expose
        @SerializedName("ServerCurrentTime")
        val ServerCurrentTime: String,
        @Expose
        @SerializedName("SuccessFlag")
        val SuccessFlag: String,
        @Expose
        @SerializedName("Timezone")
        val Timezone: String,
        @Expose
        @SerializedName("Tz")
        val Tz: String
    ) {
        data class Details(
            @Expose
            @SerializedName("ChartDisplayFlag")
            val ChartDisplayFlag: String,
            @Expose
            @SerializedName("ChartTypeDisplayFlag")
            val ChartTypeDisplayFlag: String,
            @Expose
            @SerializedName("Charts")
            val charts: List<Chart>,
            @Expose
            @SerializedName("Header")
            val Header: List<String>,
            @Expose
            @SerializedName("SuccessFlag")
            val SuccessFlag: String,
            @Expose
            @SerializedName("Table")
            val table: List<Table>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf()
        ) {
            /**
             * SignNumber is parsed as an Int. The other fields, flags included, stay raw strings.
             */
            data class Chart(
                @Expose
                @SerializedName("InnerPlanets")
                val InnerPlanets: List<String>,
                @Expose
                @SerializedName("LagnaFlag")
                val LagnaFlag: String,
                @Expose
                @SerializedName("Planets")
                val Planets: List<String>,
                @Expose
                @SerializedName("RetroFlag")
                val RetroFlag: String,
                @Expose
                @SerializedName("SignNumber")
                val SignNumber: Int
            )

            /**
             * One row of three string columns. The keys are fixed as Column1 to Column3.
             */
            data class Table(
                @Expose
                @SerializedName("Column1")
                val Column1: String,
                @Expose
                @SerializedName("Column2")
                val Column2: String,
                @Expose
                @SerializedName("Column3")
                val Column3: String
            )
        }
    }

    /**
     * The empty default lets HighlightTextModel() be built with no argument.
     */
    data class HighlightTextModel(
        val Text: String = ""
    )


}
