package com.syrerel.models

/**
 * Holds no state of its own; it only groups the nested model types.
 */
class Models {
    // Sarvashtakavarga model, with its chart and ashtakavarga types.
    data class SarvashtakavargaModel(
        var items:MutableList<Item>  = mutableListOf(),
        var charts:MutableList<Chart>  = mutableListOf()
    ) {
        /**
         * A default Chart has sign number 0 and empty lists; copy() is shallow, so copies share
         * and mutate the same lists.
         */
        data class Chart(
            var signNumber:Int = 0,
            var planets:MutableList<String> = mutableListOf(),
            var lagnaFlag:String = "",
            var innerPlanets:MutableList<String> = mutableListOf(),
            var retroFlag:String = "",
            var ashtakavarga:AshtakavargaModel = AshtakavargaModel()
        ){
            /**
             * One string list per body, ascendant included; all start empty.
             */
            data class AshtakavargaModel(
                var sun:MutableList<String> = mutableListOf(),
                var moon:MutableList<String> = mutableListOf(),
                var mars:MutableList<String> = mutableListOf(),
                var mercury:MutableList<String> = mutableListOf(),
                var jupiter:MutableList<String> = mutableListOf(),
                var venus:MutableList<String> = mutableListOf(),
                var saturn:MutableList<String> = mutableListOf(),
                var ascendant:MutableList<String> = mutableListOf(),
                var rahu:MutableList<String> = mutableListOf(),
                var ketu:MutableList<String> = mutableListOf()
            )
        }

    }

}
