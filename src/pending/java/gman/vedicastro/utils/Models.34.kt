package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Gson matches every property except details to a JSON key of exactly the same name, capitals
     * included, so renaming a property stops it being filled.
     */
    data class MoortiNirnayaModel(
        @SerializedName("Details") val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String,
    ) {
        /**
         * Gson creates these objects without calling the constructor, so the default values apply
         * only when they are built in Kotlin.
         */
        data class Details(
            val Items: List<Item>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val SuccessFlag: String,
            val PaginationDateTime: String,
            val Message: String
        ) {
            data class Item(
                val Planet: String,
                val PlanetKey : String,
                val StartTime : String,
                val DisplayStartDate : String,
                val StartDate : String,
                val EndTime : String,
                val DisplayEndDate: String,
                val EndDate: String,

                val NakshatraName: String,
                val NakshatraId: String,
                val Sign: String,
                val DisplaySign: String = "",
                val NirnayaText : String
            )
        }
    }

}
