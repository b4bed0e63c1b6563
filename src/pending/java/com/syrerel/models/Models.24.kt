package com.syrerel.models

import java.util.ArrayList

/**
 * Holds no state; it only groups the nested model classes.
 */
class Models {
    /* Retrograde planets dates api model class*/
    data class RetrogradePlanetsDatesModel(
        val EmptyMessage: String,
        val Items: List<Item>
    ) {
        /**
         * Only NakshatraId and ReOrderTime have defaults (zero); every other field must be
         * supplied when constructing an Item.
         */
        data class Item(
            val CycleLength: String,
            val DateTime: String,
            val DisplayText: String,
            val EndTime: String,
            val Nakshatra: String,
            val NakshatraId: Int = 0,
            val NakshatraPada: String,
            val NatalPlanets: String,
            val Planet: String,
            val RetroText: String,
            val StartTime: String,
            val Timestamp: Int,
            val ReOrderTime: Long = 0L,
        )
    }

    /* Sankranti api model class*/
    data class SankrantiModel(
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Only the two ViewChart index lists are var, so they can be reassigned after
         * construction. Every field defaults to an empty value, so DetailsModel() never holds
         * null.
         */
        data class DetailsModel(
            val StartYear: String = "",
            var ViewChartDateIndex: ArrayList<List<String>> = ArrayList(),
            var ViewChartIndex: ArrayList<String> = ArrayList(),
            val EndYear: String = "",
            val Header: ArrayList<String> = ArrayList(),
            val Items: ArrayList<List<String>> = ArrayList(),
            val SuccessFlag: String = ""
        )
    }

    data class SanskritYearModel(
        val position: Int = 0,
        val yearName: String = ""
    )


}
