package gman.vedicastro.prashna.core

/**
 * One option of a multiple-choice question. A list of these is turned into JSON by Gson for the
 * request's jsonInput.
 */
data class LocalJsonInputModel(
    var Choice: String = "",
    var RandomNumber: String = ""
)
