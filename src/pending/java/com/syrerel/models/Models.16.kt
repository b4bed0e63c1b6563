package com.syrerel.models

import java.util.ArrayList

// Panchang calendar data types and their nested item, additional item and detail models,
// each holding its fields with default values.
class Models {

    /**
     * Each default creates a new empty ArrayList, so instances never share a list. Because every
     * parameter has a default, Kotlin also generates a no-argument constructor.
     */
    data class PanchangCalendarModel(
        var items : List<ItemModel> = ArrayList(),
        var additionalItems : List<AdditionalItemModel> = ArrayList()
    ) {
        data class AdditionalItemModel(
            var title : String = "",
            var subType : String = "",
            var titleColorCode : String = ""
        )

        /**
         * Data-class equality includes details, so two items are equal only when their detail
         * lists match element by element.
         */
        data class ItemModel(
            var title : String = "",
            var subType : String = "",
            var heading : String = "",
            var details : List<DetailModel> = ArrayList()
        ) {
            data class DetailModel(
                var title : String = "",
                var description : String = "",
                var subTitle : String = "",
                var yogaStartTime : String = "",
                var yogaEndTime : String = "",
                var nakshatraId : String = "",
                var nakshatraTxt : String = ""
            )
        }
    }

}
