package com.syrerel.models

class Models {


    data class PanchangTithiModel(
        val tithiId: Int = 0,
        val tithi: String = "",
        val firstKarana: String = "",
        val firstPlanet: String = "",
        val lastKarana: String = "",
        val lastPlanet: String = "",
        val devata: String = "",
        val planet: String = "",
        val direction: String = "",
        val guna: String = "",
        val dagdhaRashis: String = "",
    )

    data class PanchangYogaModel(
        val position: Int = 0,
        val yogaName: String = "",
        val yogiPlanet: String = "",
        val avayogiPlanet: String = ""
    )

    /**
     * Equality and hashCode include the mutable lists, so adding to items or highlightText changes
     * the hash; an instance mutated while used as a set element or map key can no longer be found.
     */
    data class PanchapakshiModel(
        var items: MutableList<Item> = ArrayList(),
        var bird: String = "",
        var birthBirdCaption: String = "",
        var tithi: String = "",
        var note: String = "",
        var highlightText: MutableList<HighlightText> = ArrayList(),
        var todaySunriseTime: String = "",
        var overallSucceed: Overall = Overall(),
        var overallDying: Overall = Overall(),
        var BirthActivityPosition: Int = 0,
    ) {
        /**
         * Item is not a data class, so it compares by identity; two PanchapakshiModel values are
         * equal only when their items lists hold the same Item instances.
         */
        class Item {
            private var activity: String? = null
            private var image: String? = null
            private var startTime: String? = null
            private var endTime: String? = null
            private var ipStartTime: String? = null
            private var ipEndTime: String? = null
        }
        data class HighlightText(
            val text: String = ""
        )

    }
    }
