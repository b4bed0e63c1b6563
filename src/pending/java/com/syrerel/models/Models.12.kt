package com.syrerel.models

class Models {


    /**
     * Every field defaults to an empty string, so a no-argument instance exists; only Sign can
     * change after construction.
     */
    data class Nakshatra(
        val Planet : String = "",
        val ZodiacDegree : String = "",
        var Sign : String = "",
        val NakshatraId : String = "",
        val Nakshatra : String = "",
        val Pada  : String = "",
        val DegreeDt : String = "")


    /**
     * Only JanmaNakshatra has a default; every other field must be supplied.
     */
    data class NadiNakshatraModel(
        val Data: List<DataModel>,
        val FilterValue: List<FilterValueModel>,
        val Image: String,
        val JanmaNakshatra: String = "",
        val SuccessFlag: String
    ) {
        data class DataModel(
            val Caption: String,
            val Desc: String,
            val NakshatraId: String,
            val SubDesc: String,
            val Value: String
        )

        data class FilterValueModel(
            val Value: String,
            val key: String
        )
    }
}
