package gman.vedicastro.models

import java.util.ArrayList

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor, and absent values
 * are empty strings or lists rather than null. This is not a data class, so equals compares
 * identity and no copy exists.
 */
class SoulPlanetModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    data class DetailsModel(
        val Title: String = "",
        val BackgroundColor: String = "",
        val SuccessFlag: String = "",
        val Type: String = "",
        val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
        val Items: ArrayList<ItemModel> = arrayListOf()
    ) {
        data class ItemModel(
            val Title: String = "",
            val BackgroundColor: String = "",
            val Type: String = "",
            val Details: ArrayList<DetailModel> = arrayListOf()
        ) {

            /**
             * Only eleven Column fields exist, so any further cells have nowhere to go. Lists are
             * mutable and equals covers them, so changing one changes equality and hashCode.
             */
            data class DetailModel(
                val Description: String = "",
                val BackgroundColor: String = "",
                val Type: String = "",
                val TextAlignement: String = "",
                val Image: String = "",
                val ButtonText: String = "",
                val HighlightText: ArrayList<String> = arrayListOf(),
                val Url: String = "",
                val InnerType: String = "",
                val Link: String = "",
                val Column1: String = "",
                val Column2: String = "",
                val Column3: String = "",
                val Column4: String = "",
                val Column5: String = "",
                val Column6: String = "",
                val Column7: String = "",
                val Column8: String = "",
                val Column9: String = "",
                val Column10: String = "",
                val Column11: String = ""
            )
        }
    }
}
