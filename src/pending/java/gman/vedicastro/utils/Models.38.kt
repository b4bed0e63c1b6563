package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

// The NakshatraAspectLattaModel holder and its nested Detail type, which hold
// the aspect details and their article list.
class Models {

    data class NakshatraAspectLattaModel(
        val Details: Detail,
        val SuccessFlag: String,
    ) {

        /**
         * ModuleArticles defaults to a fresh empty list for each instance, so no two Details share
         * one.
         */
        data class Detail(
            val Items: List<List<String>>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val Header: List<String>,
            val SuccessFlag: String
        )
    }
}
