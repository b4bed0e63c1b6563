/*
 * Holds the inputs for a transit calculation: the transit moment and place, node mode, planet and
 * display switches, a period, a filter key, and the birth place and moment. Every value is a
 * private read-only constructor property, and the class body declares no members.
 */
package gman.vedicastro.offline.dbhelper

import java.util.Date

/**
 * The planet, pada, sign, load-more, year and month arguments have defaults, so callers may leave
 * them out; all other arguments must be passed.
 */
class TransitHelper
    (
        private val transitTime: Date,
        private val latitude: String,
        private val longitude: String,
        private val locationOffset: String,
        private val timeFormat: String,
        private val meanOrTrueNode: Boolean,
        private val selectedPlanet: String = "",
        private val forPada: Boolean = false,
        private val forSign: Boolean = false,
        private val loadMore: Boolean = false,
        private val year: Int = 2022,
        private val month: Int = 1,
        private val fileterKey: String,
        private val birthLat: String,
        private val birthLon: String,
        private val birthLocationOffset: String,
        private val birthCalendar: Date
) {

}
