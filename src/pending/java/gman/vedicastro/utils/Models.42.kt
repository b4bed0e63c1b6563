package gman.vedicastro.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {
    /**
     * Keep stops shrinking from renaming these classes, because Gson maps JSON keys to property
     * names by reflection. Only details has SerializedName, so renaming any other property changes
     * its key.
     */
    @Keep
    data class NakshatraPraveshaListModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Every parameter has a default, so a no-argument constructor exists and keys missing from
         * the JSON keep these defaults.
         */
        @Keep
        data class Details(
            val Items: List<Item> = ArrayList(),
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val SuccessFlag: String = "",
            val ShowProfileFilter: String = "",
            val ShowTransitFilter: String = "",
            val Title: String = "",
            val HighlightText: List<HighlightTextModel> = emptyList(),
            val NextFetchDate: String = "",
            val Message: String = ""
        ) {
            @Keep
            data class Item(
                val StartTime: String = "",
                val DisplayStartTime: String = "",
                val DisplayStartDate: String = "",
                val EndTime: String = "",
                val DisplayEndTime: String = ""
            )

        }
    }

}
