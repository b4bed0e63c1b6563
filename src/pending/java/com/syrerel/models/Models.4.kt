package com.syrerel.models

import java.util.Calendar

class Models {

    data class BirthPanchangModel(
        val Title: String = "",
        val SubTitle: String = "",
        val SubType: String = "",
        val Details: List<BirthPanchangModel.DetailsModel> = emptyList<DetailsModel>()
    )
    {
        /**
         * Each default Time is a new Calendar holding the moment of construction, so two
         * default-built instances may compare unequal.
         */
        data class DetailsModel(var Title: String = "", val Description: String = "", var Time: Calendar = Calendar.getInstance())
    }

    data class ChartLocalModel(val HouseNumber: Int=0, val SignNumber: Int=0, val Planets: String="", val LagnaFlag : String="", val InnerPlanets: String="", val RetroFlag: String="", val RetroValue: String="", val PlanetName: String="", val NormalDegree: String="")


}
