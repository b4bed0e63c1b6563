package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

// Nested data models for Sankranti, Sarvatobhadra Chakra Vedhas and send ICS file responses.
class Models {


    /**
     * All fields are non-null types, so no null checks are made on read.
     */
    data class SankrantiModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * ModuleArticles is the only field with a default, so Kotlin code building this may leave
         * it out and get a new empty list; every other field must be given.
         */
        data class DetailsModel(
            val StartYear: String,
            val ViewChartDateIndex: ArrayList<List<String>>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val ViewChartIndex: ArrayList<String>,
            val EndYear: String,
            val Header: List<String>,
            val Items: List<List<String>>,
            val SuccessFlag: String
        )
    }

    data class SarvatobhadraChakraVedhasModel(
        val Items: List<Item>,
        val SuccessFlag: String

    ) {
        data class Item(
            val Details: List<List<String>>,
            val Description: List<String>,
            val Header: List<String>,
            val Section: String,
            val Title: String,
            val Type: String
        )
    }

    data class SendIcsFileModel(
        val Details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    )

}
