package com.syrerel.models

// Plain data holders with default values for the Badhaka planets and Binna Ashtakavarga charts.
class Models {
    /**
     * Every parameter has a default, so a no-argument constructor also exists; an unfilled model
     * holds empty lists, empty strings and sign number 0.
     */
    data class BadhakaPlanetsModel(
        var items: List<BadhakaPlanetsModel.Item> = ArrayList(),
        var northChart: List<BadhakaPlanetsModel.Chart> = ArrayList(),
        var southChart: List<BadhakaPlanetsModel.Chart> = ArrayList(),
        var badhakeshSignNumber: Int = 0,
        var badhakeshPlanet: String = ""
    ) {
        data class Item(
            var caption: String = "",
            var value: String = ""
        )

        data class Chart(
            var signNumber: Int = 0,
            var planets: List<String> = ArrayList(),
            var lagnaFlag: String = "",
            var innerPlanets: List<String> = ArrayList(),
            var retroFlag: String = "",
            var badhakaFlag: String = ""
        )
    }

    data class BinnaAshtakavargaModel(
        var charts: List<BinnaAshtakavargaModel.ChartModel> = ArrayList()
    ) {
        data class ChartModel(
            var planet: String = "",
            var chartDetails: List<BinnaAshtakavargaModel.ChartModel.Chart> = ArrayList()
        ) {
            /**
             * Same fields as BadhakaPlanetsModel.Chart but without badhakaFlag, so the two chart
             * types cannot be swapped for each other.
             */
            data class Chart(
                var signNumber: Int = 0,
                var planets: List<String> = ArrayList(),
                var lagnaFlag: String = "",
                var innerPlanets: List<String> = ArrayList(),
                var retroFlag: String = ""
            )
        }
    }

}
