package com.syrerel.models

// Data models for nakshatra details, nakshatra lords, nara chakra and navatra.
class Models {

    /**
     * Nakshatra detail
     *
     */

    data class NakshatraDetails(val Title: String = "", val ShortDesc: String = "", val Details : List<DetailsModel> = mutableListOf(), val Image: String = ""){
        /**
         * Empty strings are the defaults, so a missing title or value reads as blank rather than
         * null.
         */
        data class DetailsModel(val Title : String = "", val Value : String = "")
    }

    /**
     * No field has a default, so every value must be supplied.
     */
    data class NavatraModel(
        val Data: List<DataModel>,
        val JanmaNakshatra: String,
        val SuccessFlag: String,
        val TipsTricksID: String
    ) {
        data class DataModel(
            val Details: List<Detail>,
            val Title: TitleModel
        ) {
            data class Detail(
                val NakshatraId: String,
                val NakshatraName: String
            )

            data class TitleModel(
                val Caption: String,
                val Desc: String,
                val SubDesc: String
            )
        }
    }

    /**
     * Every field has a default, so NakshatraLord() needs no arguments; this relies on LordModel
     * also being constructible without arguments.
     */
    data class NakshatraLord(val position: Int = 0, val nakshatra : String = "", val lordModel : LordModel = LordModel())

    data class NaraChakraModel(
        val FilterList: List<Filter>,
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        data class Filter(
            val Key: String,
            val Value: String
        )

        data class Item(
            val BodyPart: String,
            val Nakshatra: String,
            val NakshatraId: String
        )
    }

}
