package com.syrerel.models

object Models {

    /**
     * POJO class to handle chart data
     */
    data class ChartModel(
        val SignNumber: Int = 0,
        var Planets: MutableList<String> = ArrayList(),
        var LagnaFlag: String = "",
        val InnerPlanets: MutableList<String> = ArrayList(),
        val RetroFlag: String = "",
        var Ashtakavarga: String = "",
        var DestinyPointFlag: String = "",
        var RetroValue: String = "",
        val PlanetName: String = "",
        var HouseNumber: String = "",
        var HouseNumberInt: Int = 0,
        var PlanetDegree: Int = 0,
        var NormalDegree: String = "",
        var BirthLagnaFlag: String = ""
    )

    /**
     * Every property has a default, so this can be built with no arguments, and each instance gets
     * its own new list rather than one shared between instances.
     */
    data class DeitiesOfDivisionalChartModel(
        var items: MutableList<Item> = ArrayList()
    ) {
        /**
         * All five fields are strings defaulting to empty, and equality compares all of them.
         */
        data class Item(
            var planet: String = "",
            var deity: String = "",
            var house: String = "",
            var indexNumber: String = "",
            var degree: String = ""
        )
    }

}
