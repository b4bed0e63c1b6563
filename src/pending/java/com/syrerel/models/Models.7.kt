package com.syrerel.models

class Models {

    /**
     * Every field has a default, so this can be built with no arguments; lists start empty, never
     * null.
     */
    data class DetailedTarabalaModel(
        var tableOneTitle: String = "",
        var tableDataOne: List<TableData> = arrayListOf(),

        var tableTwoTitle: String = "",
        var tableDataSec: List<TableData> = arrayListOf(),

        var tableThirdTitle: String = "",
        var tableDataThird: List<TableData> = arrayListOf(),

        var navataraTable: List<String> = arrayListOf(),
        var attributesData: List<String> = arrayListOf()
    ) {
        data class TableData(
            var hashValue: String = "",
            var nakshatraNo: String = "",
            var nakshatraName: String = "",
            var lord: String = "",
            var innerPlanets: List<String> = arrayListOf(),
            var rules: String = ""
        )
    }

    /**
     * Omitted fields fall back to empty lists and an empty chartType.
     */
    data class DetailsModel(
        val Charts: List<ChartModel> = arrayListOf(),
        val DivisionalNakshatra: List<Nakshatra> = arrayListOf(),
        val chartType: String = ""
    )
}
