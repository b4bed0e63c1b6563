package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Only details carries an explicit JSON key; every other property name is read as its key
     * verbatim, so renaming one silently leaves it unfilled.
     */
    data class CreateReminderListModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Items and SuccessFlag have no defaults, so Gson bypasses the constructor and an absent
         * key leaves a field null instead of its default.
         */
        data class Details(
            val Items: List<Item>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val SuccessFlag: String,
            val EmptyMessage: String = "",
            val DeleteMessage: String = "",
            val Message: String = "",
            val MahaDashaEnableFlag: String = "N",
        ) {
            data class Item(
                val MasterId: String,
                val Type: String,
                val Text: String,
                val PushDisableFlag : String,
                val CalendarEnableFlag: String,
                val PushNotificationEnableFlag: String,
                val SelectedJson: List<SelectedJsonModel>
            ) {
                /**
                 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson
                 * keeps these defaults for absent keys.
                 */
                data class SelectedJsonModel(
                    var NatalHouse: String = "",
                    var NatalPlanet: String = "",
                    var SectionType: String = "",
                    var TransitPlanet: String = "",
                    val Type: String = "",
                    val DisplayTitle: String = "",
                    val DisplayValues: ArrayList<String> = arrayListOf(),
                    val SelectValues: ArrayList<String> = arrayListOf()
                )
            }
        }
    }


}
