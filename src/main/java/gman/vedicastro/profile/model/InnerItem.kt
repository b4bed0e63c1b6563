/*
 * Holds one two-column row as strings, each defaulting to empty.
 */
package gman.vedicastro.profile.model

data class InnerItem(
    val Column1: String= "",
    val Column2: String= ""
)
