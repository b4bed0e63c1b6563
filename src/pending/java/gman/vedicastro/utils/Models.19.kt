package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /*DoshaRemedy Model Start*/
    class DoshaRemedyModel(private val SuccessFlag: String) {

        /**
         * SuccessFlag and Title have no defaults and must always be supplied. Each list field
         * defaults to a fresh empty ArrayList per instance, never a shared one.
         */
        data class DetailsModel(
            val SuccessFlag: String,
            val Title: String,
            val Header : ArrayList<String> = arrayListOf(),
            val Items : ArrayList<ItemModel> = arrayListOf(),
            val DoshaTableDetails : ArrayList<DoshaTableDetailsModel> = arrayListOf(),
            val ModuleArticles : ArrayList<ModuleArticleItemModel> = arrayListOf(),
        ) {

            data class HighlightModel (
                val Text : String = "",
            )

            data class InnerDetailsModel (
                val InnerValue : String = "",
                val InnerCaptionType : String = "",
                val InnerCaption : String = "",
            )

            /**
             * Every field has a default, so ItemModel() is valid with all-empty values. The lists
             * are mutable, so equals and hashCode follow their current contents.
             */
            data class ItemModel (
                val Key : String = "",
                val Caption : String = "",
                val Mantra : String = "",
                val Image : String = "",
                val Value : String = "",
                val Present : String = "",
                val PresentHighlight : ArrayList<HighlightModel> = arrayListOf(),
                val canceled : String = "",
                val canceledHighlight : ArrayList<HighlightModel> = arrayListOf(),
                val DoshaValue : String = "",
                val InnerDetails : ArrayList<InnerDetailsModel> = arrayListOf(),
            )

            /**
             * HighlightIndex is a String, so any numeric use needs parsing first.
             */
            data class DoshaTableDetailsModel (
                val Key : String = "",
                val Caption : String = "",
                val Value : String = "",
                val HighlightIndex : String = ""
            )

        }

    }

}
