package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {
    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
     * defaults for keys missing from the JSON.
     */
    data class ExploreYogasProfileListModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime:String = "",
        val SuccessFlag: String = "",
        val Timezone:String = "",
        val Tz: String = ""
    )
    {
        /**
         * Capitalised property names double as the JSON keys.
         */
        data class Details(
            val Items: ArrayList<Item> = arrayListOf(),
            val ModuleArticles:ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val MinYear: String = "",
            val MaxYear: String = "",
            val EmptyMessage: String = "",
            val YogaEmptyText: String = ""
        ) {
            /**
             * Times stay raw strings, unparsed.
             */
            data class Item(
                val Title: String = "",
                val SubTitle: String = "",
                val SubText: String = "",
                val TithiYogaId: String = "",
                val DisplayTime: String = "",
                val StartTime: String = "",
                val EndTime: String = ""
            )
        }
    }
}
