/*
 * Holds a birth time and location but declares no members using them.
 */
package com.syrerel.helpers

import java.util.Date

class MoortiNirnayaHelper(
    private val birthDateTime: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String
) {


}
