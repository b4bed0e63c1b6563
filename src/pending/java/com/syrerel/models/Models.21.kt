package com.syrerel.models

class Models {

    // MARK: - Chart-wise Planet Positions
    data class PlanetsInDivisionalChartsModel(
        var planet: String = "",
        var details: MutableList<DetailsModel> = ArrayList()
    ) {
        data class DetailsModel(
            var chart: String = "",
            var signName: String = "",
            var signDisplay: String = ""
        )
    }

    /**
     * Every property has a default, so these models can be built empty and filled field by field.
     */
    data class PrastarakaModel(
        var items: MutableList<Item> = ArrayList(),
        var houseHeadingArray: MutableList<Heading> = ArrayList()
    ) {
        data class Heading(
            var title: String = "",
            var subText: String = "",
            var planets: MutableList<String> = ArrayList()
        )
        /**
         * One row per planet: twelve house values and a total, all held as strings, so nothing
         * here checks that the total matches the houses.
         */
        data class Item(
            var planet: String = "",
            var house1: String = "",
            var house2: String = "",
            var house3: String = "",
            var house4: String = "",
            var house5: String = "",
            var house6: String = "",
            var house7: String = "",
            var house8: String = "",
            var house9: String = "",
            var house10: String = "",
            var house11: String = "",
            var house12: String = "",
            var total: String = ""
        )
    }

}
