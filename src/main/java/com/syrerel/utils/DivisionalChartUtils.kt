/*
 * Supplies fixed lists of chart keys and turns a key into a display title. The three lists are not
 * subsets of one another: the birth chart list has D5, D6 and D8 but no BHAVACHALIT, while the
 * text list has BHAVACHALIT but none of D5, D6 or D8. getChartDescription covers every key in all
 * three lists and passes anything else through unchanged.
 */
package com.syrerel.utils

class DivisionalChartUtils {
    companion object {

        /**
         * Get charts to generate birth details chart
         */
        @JvmStatic
        fun getBirthChartKeys(): List<String> {
            // Unlike getChartKeys, this list includes D5, D6 and D8 and leaves out BHAVACHALIT.
            return listOf(
                "D1", "SUN", "MOON",
                "D2", "D3", "D4", "D5", "D6", "D7", "D8", "D9", "D10", "D11", "D12", "D16", "D20", "D24", "D27", "D30", "D40", "D45", "D60"
            )
        }

        /**
         * Get all chart keys for text responses (planet tables, etc.)
         */
        @JvmStatic
        fun getChartKeys(): List<String> {
            return listOf(
                "D1", "SUN", "MOON", "BHAVACHALIT",
                "D2", "D3", "D4", "D7", "D9", "D10", "D11", "D12", "D16", "D20", "D24", "D27", "D30", "D40", "D45", "D60"
            )
        }

        /**
         * Get standard divisional charts only
         * Excludes special types (SUN, MOON, BHAVACHALIT)
         */
        @JvmStatic
        fun getChartKeysWithoutSpecialTypes(): List<String> {
            // The order matches getChartKeys with its three special entries removed, so both lists
            // can be walked in parallel.
            return listOf(
                "D1", "D2", "D3", "D4", "D7", "D9", "D10", "D11", "D12",
                "D16", "D20", "D24", "D27", "D30", "D40", "D45", "D60"
            )
        }

        /**
         * Get descriptive title for chart type
         */
        @JvmStatic
        fun getChartDescription(chartType: String): String {
            // Matching is exact and case sensitive, so "d9" or an unknown key is returned as it
            // stands rather than failing.
            return when (chartType) {
                "D1" -> "D1 Rashi"
                "SUN" -> "Sun Chart"
                "MOON" -> "Moon Chart"
                "BHAVACHALIT" -> "Bhava Chalit"
                "D2" -> "D2 Hora"
                "D3" -> "D3 Drekkana"
                "D4" -> "D4 Chaturthamsha"
                "D5" -> "D5 Panchamsa"
                "D6" -> "D6 Shashthamsa"
                "D7" -> "D7 Saptamamsha"
                "D8" -> "D8 Ashtamsa"
                "D9" -> "D9 Navamsha"
                "D10" -> "D10 Dashamsha"
                "D11" -> "D11 Rudramsa"
                "D12" -> "D12 Dvadashamsha"
                "D16" -> "D16 Shodashamsha"
                "D20" -> "D20 Vimshamsha"
                "D24" -> "D24 Chaturvimshamsha"
                "D27" -> "D27 Saptavimshamsha"
                "D30" -> "D30 Trimshamsha"
                "D40" -> "D40 Khavedamsha"
                "D45" -> "D45 Akshavedamsha"
                "D60" -> "D60 Shashtiamsha"
                else -> chartType
            }
        }
    }
}
