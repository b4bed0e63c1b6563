package com.syrerel.models

import java.util.Date

// Container for nested data models.
class Models {

    /**
     * Both times default to the moment of construction, not to an unset value.
     */
    data class Sun(
        var riseTime: Date = Date(),
        var setTime: Date = Date(),
    )

    data class SpiritualityModel(
        var SuccessFlag: String = "",
        var Items: ArrayList<Item> = ArrayList()
    ) {
        data class Item(
            var Caption: String = "",
            var Value: String = "",
            var Mantra: String = "",
            var Image: String = "",
            var InnerDetails: List<InnerDetailsItem> = ArrayList()
        ) {
            /**
             * Unlike the other models here, both fields lack defaults, so every detail must be
             * built with a caption and a value.
             */
            data class InnerDetailsItem(
                var InnerCaption: String,
                var InnerValue: String
            )
        }
    }

    data class SuperImposeModel(
        var charts: List<Chart> = ArrayList()
    ) {
        data class Chart(
            var signNumber: String = "",
            var planets: List<String> = ArrayList(),
            var innerPlanets: List<String> = ArrayList(),
            var lagnaFlag: String = "",
            var retroFlag: String = ""
        )
    }
}
