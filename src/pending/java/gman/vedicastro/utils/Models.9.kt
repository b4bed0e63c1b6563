package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * All parameters have defaults, so Kotlin emits a no-arg constructor and Gson keeps these
     * defaults for absent keys. Fields without SerializedName match JSON keys by exact name, so
     * renaming one breaks parsing.
     */
    data class ChandraChartModel(
            @SerializedName("Details")
            val details: Details = Details(),
                val ServerCurrentTime: String = "",
                val SuccessFlag: String = "",
                val Timezone: String = "",
                val Tz: String = ""
    ) {
        /**
         * Missing keys leave empty lists and strings here, but an explicit JSON null still
         * replaces them.
         */
        data class Details(
                val Items: List<Item> = arrayListOf(),
                val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
                val planetDivisionalData: ArrayList<ArrayList<String>> = arrayListOf(),
                val InnerDetailsplanetDivisionalData: ArrayList<InnerPlanet> = arrayListOf(),
                val Header: ArrayList<String> = arrayListOf(),
                val SuccessFlag: String = "",
                val Title: String = "",
                val Message: String = ""
        ) {
            data class Item(
                    val SignNumber: String = "",
                    val HouseNumber: String = "",
                    val LagnaFlag: String = "",
                    val RetroFlag: String = "",
                    val Planets: ArrayList<String> = arrayListOf(),
                    val InnerPlanets: ArrayList<String> = arrayListOf(),
                    val SubElements: ArrayList<String> = arrayListOf()
            )

            data class InnerPlanet(
                    val SignNumber: String = "",
                    val NakshatraNumber: String = ""
            )
        }
    }
}
