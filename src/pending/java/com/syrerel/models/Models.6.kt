package com.syrerel.models

class Models {

    /**
     * Every property has a default, so these classes can be built with no arguments; lists start
     * empty and strings blank, never null.
     */
    data class DestinyPointModel(var charts: List<Chart> = mutableListOf(), var destinyDetails: List<DestinyDetailModel> = mutableListOf()) {
        data class Chart(
            var signNumber: Int = 0,
            var planets: List<String> = mutableListOf(),
            var lagnaFlag: String = "",
            var innerPlanets: List<String> = mutableListOf(),
            var retroFlag: String = "",
            var destinyFlag: String = ""
        )

        data class DestinyDetailModel(
            var title: String = "",
            var subTitle: String = "",
            var descTitle: String = "",
            var desc: String = ""
        )
    }
}
