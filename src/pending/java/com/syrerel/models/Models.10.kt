package com.syrerel.models

import java.util.Date

// Nested data holder classes for horoscope and planetary details.
class Models {
    data class HouseDetails(
        val Title: String = "",
        val Details: List<DetailsModel> = ArrayList()
    ) {
        data class DetailsModel(
            val Title: String = "",
            val Description: String = "",
            val NakshatraId: String = ""
        )
    }

    /**
     * karaka is the only mutable field, so it can be assigned after planetName and degree are
     * fixed.
     */
    data class KarakaModel(
        val planetName: String = "",
        val degree: Int = 0,
        var karaka: String = ""
    )

    data class LordModel(
        val lord: String = "",
        val years: Int = 0
    )

    // Mahadasha row
    data class MahadashaModel(
        val Planet: String = "",
        val YearsTxt: String = "",
        val StartTime: String = "",
        val EndTime: String = "",
        val StartTimeStamp: Date = Date(),
        val EndTimeStamp: Date = Date(),
        val DisplayPlanet: String = ""
    )

    data class JaiminiKarakasModel(
        var items: List<Item> = ArrayList()
    ) {
        data class Item(
            var title: String = "",
            var description: String = ""
        )
    }

    /**
     * Every field is required, so unlike the other models this one has no no-argument constructor;
     * only endTime and currentFlag can change after construction.
     */
    data class HoraModel(
        val hora: String,
        val startTime: String,
        var endTime: String,
        val mantra: String,
        var currentFlag: String,
        val imageUrl: String,
        val mantraUrl: String
    )
}
