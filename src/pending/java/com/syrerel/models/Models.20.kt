package com.syrerel.models

class Models {

    class PanchapakshiModel {
        private lateinit var bird: String

        data class Overall(
            var caption: String = "",
            var subTitle: String = "",
            var birdsArray: List<Bird> = ArrayList()
        ) {

            data class Bird(
                var bird: String = "",
                var image: String = "",
                var subText: String = ""
            )
        }
    }

    data class PlanetDetails(
        val PlanetName: String = "",
        val Details: List<DetailsModel> = ArrayList(),
        val PlanetImage: String = ""
    ) {
        /**
         * Being nested, this is a separate type from PlanetDignitiesModel.DetailsModel despite
         * sharing its name.
         */
        data class DetailsModel(
            val Title: String = "",
            val Description: String = "",
            val NakshatraId: String = ""
        )
    }

    data class PlanetDignitiesModel(
        var chartType: String = "",
        var chartKey: String = "",
        var details: List<DetailsModel> = ArrayList()
    ) {
        data class DetailsModel(var planet: String = "", var planetKey: String = "", var description: String = "")
    }

    /**
     * Unlike the other models here, every field is required and has no default, so this class has
     * no no-argument constructor.
     */
    data class PlanetaryWarModel(
        val Planet: String,
        val Winner: String,
        val Loser: String
    )
}
