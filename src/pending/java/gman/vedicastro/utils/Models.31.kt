package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

class Models {






    data class MDTithiPraveshaModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * StartYear, EndYear and ModuleArticles are the only optional fields here; every other
         * field must be supplied when constructing.
         */
        data class DetailsModel(
            val StartYear: String = "" ,
            val ViewChartDateIndex: ArrayList<List<String>>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList() ,
            val ViewChartIndex: ArrayList<String>,
            val EndYear: String = "" ,
            val Header: List<String>,
            val Items: List<List<String>>,
            val TabList: ArrayList<TabListArray>,
            val SuccessFlag: String
        ) {

            /**
             * Only TabTitle is required; TabKey and SelectedFlag default to empty strings.
             */
            data class TabListArray(
                val TabKey: String = "",
                val TabTitle: String,
                val SelectedFlag: String = ""
            )
        }
    }

    data class ModernCompatibilityModel(
        val Details: DetailModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    )


}
