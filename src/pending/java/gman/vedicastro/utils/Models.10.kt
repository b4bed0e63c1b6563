package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Only details is mapped by SerializedName; the other properties must keep names matching
     * their JSON keys.
     */
    data class ChandraKriyaVelaAvastaModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Gson skips this constructor, so a missing ModuleArticles or Message arrives null, not
         * default.
         */
        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val Title: String,
            val Message: String = "",
        ) {
            data class Item(
                val Title: String,
                val Description: String
            )
        }
    }
}
