package com.syrerel.models

import java.util.Date

// Nested model classes for transit, tithi and nakshatra data.
// ChartModel and Nakshatra are nested classes of Models declared alongside these.
class Models {

    /**
     * Every property has a default, so an empty instance can be built and filled in later.
     */
    data class TithiPraveshaModel(
        var charts: List<ChartModel> = arrayListOf(),
        var divisionalNakshatra: List<Nakshatra> = arrayListOf(),
        var tithiName: String = "",
        var praveshaDateTime: String = ""
    )


    data class TransitFinderModel(
        val EmptyMessage: String,
        val Items: List<Item>,
        val PaginationDateTime: String,
        val SuccessFlag: String
    ) {
        /**
         * Only DateDisplayText, Planet and Sign have defaults; the three Date fields, DisplayText
         * and SortValue must always be supplied.
         */
        data class Item(
            val DateDisplayText: String = "",
            val DateTime: Date,
            val DisplayText: String,
            val EndDateTime: Date,
            val Planet: String = "",
            val Sign: String = "",
            val SortValue: Long,
            val StartDateTime: Date
        )
    }



    data class UpcomingNakshatraTransitModel(
        val Items: List<Item>,
        val PaginationDateTime: String,
        val SuccessFlag: String
    ) {
        /**
         * Times and ids are kept as plain strings here, unlike the Date fields above.
         */
        data class Item(
            val DateTime: String,
            val EndTime: String,
            val Nakshatra: String,
            val NakshatraId: String,
            val NakshatraPada: String,
            val Planet: String
        )
    }



}
