package com.syrerel.models

// Data holders for chart results, among them the Digbala table and the divisional
// nakshatra chart, with their nested types.
class Models {

    /**
     * Every field has a default, so it builds with no arguments: EmptyMessage "None", all lists
     * empty.
     */
    data class DigbalaModel(
        val EmptyMessage: String = "None",
        val FromArudhaLagna: ArrayList<FromArudhaLagnaModel> = ArrayList(),
        val FromLagna: ArrayList<FromLagnaModel> = ArrayList(),
        val TableItems: ArrayList<String> = ArrayList(),
        val TableItemsHeader: ArrayList<String> = ArrayList()
    ) {
        /**
         * Same fields as FromLagnaModel but a distinct type, so instances of the two never compare
         * equal.
         */
        data class FromArudhaLagnaModel(
            val Deity: String,
            val Planet: String
        )

        data class FromLagnaModel(
            val Deity: String,
            val Planet: String
        )
    }

    data class DivisionalNakshatraModel(
        var items: List<Item> = ArrayList()
    ) {
        data class Item(
            var chartType: String = "",
            var details: List<Detail> = ArrayList()
        ) {
            /**
             * nakshatraId and pada are strings, empty by default.
             */
            data class Detail(
                var planet: String = "",
                var signName: String = "",
                var nakshatraId: String = "",
                var nakshatra: String = "",
                var pada: String = ""
            )
        }
    }
}
