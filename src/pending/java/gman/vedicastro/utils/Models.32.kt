package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    data class ModernCompatibilityModel(
        val Details: DetailModel,
        val SuccessFlag: String
    ) {
        /**
         * ModuleArticles is the only field with a default, so a caller may omit it and gets a new,
         * empty, mutable list for each instance. No list is shared between instances.
         */
        data class DetailModel(
            val Items: List<Item>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val Overall_colour: String,
            val Overall_text: String,
            val Overall_Type: String,
            val Profile1ZodiacSign: String,
            val Profile2ZodiacSign: String,
            val SuccessFlag: String
        ) {
            data class Item(
                val Details: List<Detail>,
                val Type: String
            ) {
                /**
                 * Score, Max_Score and the flags are held as strings. Any arithmetic or comparison
                 * must parse them first, and a non-numeric value fails there rather than at
                 * construction.
                 */
                data class Detail(
                    val Additional_features: List<AdditionalFeature>,
                    val ButtonDescription: String,
                    val ButtonColor: String,
                    val ButtonName: String,
                    val ButtonType: String,
                    val Caption: String,
                    val Title: String,
                    val CommentColor: String,
                    val Loveflag: String,
                    val Max_Score: String,
                    val Result: String,
                    val Score: String,
                    val Single: String,
                    val Type: String
                ) {
                    data class AdditionalFeature(
                        val BG_Colour: String,
                        val Description: String,
                        val HighLighter: List<String>,
                        val Text_Colour: String,
                        val Title: String,
                        val Type: String
                    )
                }
            }
        }
    }

}
