package com.syrerel.models

import java.util.ArrayList
import java.util.Date

// Nested model classes for the monthly transit calendar, the moorthi nirnaya list and muhurta divisions.
object Models {
    data class MonthlyTransitCalendarModel(
        val items: Items = Items(),
    )

{
        data class Items(
            val Header: List<String> = ArrayList(),
            val InnerItems: List<InnerItem> = ArrayList(),
            val Title: String = "",
            val Type: String = ""
        ) {
            /**
             * With no arguments, both timestamps default to the moment the InnerItem is built, not
             * to an empty date.
             */
            data class InnerItem(
                val Column1: String = "",
                val Column2: String = "",
                val Column3: String = "",
                val ReOrderTime: Long = 0,
                val Sign: String = "",
                val startTimeStamp: Date = Date(),
                val endTimeStamp: Date = Date(),
                val SignId: String = "",
            )
        }
    }


    data class MoorthiNirnayaModel(
        var items: List<Item> = ArrayList()
    )
{
        /**
         * caption and value default to null, not to empty strings.
         */
        data class Item(
            var caption: String? = null,
            var value: String? = null
        )
    }


    /**
     * Unlike the other models, only AdditionalDetails has a default; the rest must always be
     * passed.
     */
    data class MuhurtaDivisionsModel (
        val StartTime : String,
        val EndTime : String,
        val Muhurat : String,
        val GowriPanchang : String,
        val AdditionalDetails : String = ""
        )
}
