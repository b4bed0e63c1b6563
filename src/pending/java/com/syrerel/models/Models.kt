package com.syrerel.models

/**
 * Holds no state and only groups the nested models.
 */
class Models {
    data class ArudhaPadasModel(
        var Charts: MutableList<Chart> = mutableListOf()
    ) {
        /**
         * Every property has a default, so a no-argument constructor exists. equals and hashCode
         * read the mutable lists, so changing a list also changes both.
         */
        data class Chart(
            var signNumber: Int = 0,
            var planets: MutableList<String> = mutableListOf(),
            var lagnaFlag: String = "",
            var innerPlanets: MutableList<String> = mutableListOf(),
            var retroFlag: String = ""
        )
    }
    data class ArabicPartsModel(
        var items: MutableList<Part> = mutableListOf()
    ) {
        data class Part(
            var arabicParts: String = "",
            var zodiacDegree: String = "",
            var normalDegree: String = "",
            var sign: String = "",
            var nakshatra: String = "",
            var nakshatraId: String = "",
            var pada: String = "",
            var degreeDt: String = ""
        )
    }
    data class AprakashGrahasModel(
        var items: MutableList<ItemModel> = mutableListOf()
    ) {
        /**
         * Text fields default to null, not empty, but nakshatraPada defaults to 0.
         */
        data class ItemModel(
            var title: String? = null,
            var sign: String? = null,
            var degree: String? = null,
            var nakshatra: String? = null,
            var nakshatraId: String? = null,
            var lord: String? = null,
            var nakshatraPada: Int = 0
        )
    }
}
