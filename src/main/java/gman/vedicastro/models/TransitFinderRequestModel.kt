/*
 * Mutable request holder pairing Type, Values and Details with parallel display fields; every
 * property defaults to empty, so callers can fill it step by step.
 */
package gman.vedicastro.models

import java.util.ArrayList

class TransitFinderRequestModel(
    var Type: String = "",
    var Values: ArrayList<String> = arrayListOf(),
    var Details: ArrayList<DetailModel> = arrayListOf(),
    var DisplayTitle: String = "",
    var DisplayValues: ArrayList<String> = arrayListOf(),
    var DisplayDetails: ArrayList<DetailModel> = arrayListOf()
) {

    data class DetailModel(
        var Planet: String = "",
        var Sign: String = "",
        var Values: String = ""
    )
}
