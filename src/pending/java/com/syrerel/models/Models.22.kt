package com.syrerel.models

class Models {

    /**
     * Every field has a default, so each class can be built empty and filled in later.
     */
    data class PrastarakaModelNew(
        var c_items: MutableList<C_Item> = ArrayList(),
        var houseHeadingArray: MutableList<Heading> = ArrayList(),
    ) {

        data class Heading(
            var title: String = "",
            var subText: String = "",
            var planets: MutableList<String> = ArrayList(),
        )

        /**
         * One row per planet: twelve house columns plus a total, all kept as strings; nothing here
         * computes or checks the total.
         */
        data class Item(
            var planet: String = "",
            var house1: String = "",
            var house2: String = "",
            var house3: String = "",
            var house4: String = "",
            var house5: String = "",
            var house6: String = "",
            var house7: String = "",
            var house8: String = "",
            var house9: String = "",
            var house10: String = "",
            var house11: String = "",
            var house12: String = "",
            var total: String = "",
        )

        /**
         * Groups Item rows under one planet name.
         */
        data class C_Item(
            var planetName: String = "",
            var items: MutableList<Item> = ArrayList(),
        )
    }

}
