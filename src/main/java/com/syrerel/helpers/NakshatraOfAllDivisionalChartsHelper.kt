/*
 * Collects each planet's sign, nakshatra and pada for sixteen divisional charts, D1 through D60,
 * as computed by SyreRel for one moment and place. getData calls getItem once per chart in a fixed
 * order through a single SyreRel instance. getItem turns each chart's divisionalNakshatra rows
 * into Item details under a display title. The constructor values go unchanged to every chart, so
 * all items describe the same moment and differ only in the chart code.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.models.Models.DivisionalNakshatraModel
import java.util.Date

/**
 * outerPlanets and trueNode are forwarded to SyreRel.getChart as they are, and dateTime, latitude,
 * longitude and locationOffset give the moment and place for every chart.
 */
class NakshatraOfAllDivisionalChartsHelper(
    private val outerPlanets: Boolean,
    private val trueNode: Boolean,
    private val dateTime: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String
) {
    fun getData(): DivisionalNakshatraModel {
        val divisionalNakshatraModel = DivisionalNakshatraModel()

        // One SyreRel instance serves every chart request.
        val divisionalNakshatra = SyreRel()
        // Items are appended in this order, D1 first and D60 last, so list position follows this
        // call sequence rather than any sort.
        divisionalNakshatraModel.items.add(
            getItem(
                divisionalNakshatra,
                "D1 Rashi",
                "D1"
            )
        )

        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D2 Hora", "D2"))
        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D3 Drekkana", "D3"))

        divisionalNakshatraModel.items.add(
            getItem(
                divisionalNakshatra,
                "D4 Chaturthamsha",
                "D4"
            )
        )

        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D7 Saptamamsha", "D7"))
        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D9 Navamsha", "D9"))
        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D10 Dashamsha", "D10"))

        divisionalNakshatraModel.items.add(
            getItem(
                divisionalNakshatra,
                "D12 Dvadashamsha",
                "D12"
            )
        )

        divisionalNakshatraModel.items.add(
            getItem(
                divisionalNakshatra,
                "D16 Shodashamsha",
                "D16"
            )
        )

        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D20 Vimshamsha", "D20"))

        divisionalNakshatraModel.items.add(
            getItem(
                divisionalNakshatra,
                "D24 Chaturvimshamsha",
                "D24"
            )
        )

        divisionalNakshatraModel.items.add(
            getItem(
                divisionalNakshatra,
                "D27 Saptavimshamsha",
                "D27"
            )
        )

        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D30 Trimshamsha", "D30"))
        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D40 Khavedamsha", "D40"))
        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D45 Akshavedamsha", "D45"))
        divisionalNakshatraModel.items.add(getItem(divisionalNakshatra, "D60 Shashtiamsha", "D60"))

        return divisionalNakshatraModel
    }

    /**
     * divisionalChartType is the code, such as D9, that selects the chart, while chartTitle is
     * only carried into the returned Item.
     */
    private fun getItem(
        divisionalChart: SyreRel,
        chartTitle: String,
        divisionalChartType: String
    ): DivisionalNakshatraModel.Item {
        // Every chart is requested with the same fixed leading arguments, Ascendant and the NORTH
        // chart type, so only the chart code changes between calls.
        val divisionalChart1: Models.DetailsModel = divisionalChart.getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            divisionalChartType,
            SyreRel.ChartType.NORTH,
            this.outerPlanets,
            this.trueNode,
            this.dateTime,
            this.latitude,
            this.longitude,
            this.locationOffset
        )
        val details: java.util.ArrayList<DivisionalNakshatraModel.Item.Detail> =
            java.util.ArrayList<DivisionalNakshatraModel.Item.Detail>()
        // Copies each row field by field in SyreRel's order; an empty divisionalNakshatra list
        // yields an Item with no details.
        for (item in divisionalChart1.divisionalNakshatra) {
            details.add(
                DivisionalNakshatraModel.Item.Detail(
                    item.planet,
                    item.sign,
                    item.nakshatraId,
                    item.nakshatra,
                    item.pada
                )
            )
        }
        return DivisionalNakshatraModel.Item(chartTitle, details)
    }
}
