/*
 * Returns the nakshatra name that getNakshatraName gives for the first value from
 * getPlanetFullDegree(1, ...) at the stored date and offset.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import java.util.Date

class JanmaNakshatraHelper(
    private val dateTime: Date,
    private val locationOffset: String,
    private val meanOrTrueNode: Boolean
) {
    fun jenmaNakshatra(): String {
        val pos = getPlanetFullDegree(
            1,
            dateTime,
            locationOffset
        )
        // The pada is read from the result but is not returned.
        val nakshatraLord: Models.NakshatraLord = getNakshatraName(pos[0])
        val nakshatra = nakshatraLord.nakshatra
        val pada = nakshatraLord.position
        return nakshatra
    }
}
