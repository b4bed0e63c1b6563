package com.syrerel.models

class Models {

    /**
     * Every property has a default, so each model here can be built with no arguments.
     */
    data class ShadbalaGraphModel(
            val items: ArrayList<Item> = arrayListOf()
    ) {
        data class Item(
                val details: ArrayList<Detail> = arrayListOf(),
                val title: String = ""
        )

        data class Detail(
                val caption: String = "",
                val value: String = "")
    }

    class SarvashtakavargaModel {

        /**
         * Points are held as text, and totalPoints is never derived from the other fields here.
         */
        data class Item(
                var houseNumber: String = "",
                var sun: String = "",
                var asc: String = "",
                var moon: String = "",
                var mars: String = "",
                var mercury: String = "",
                var jupiter: String = "",
                var venus: String = "",
                var saturn: String = "",
                var totalPoints: String = ""
        )
    }




}
