/*
 * Groups header strings and InnerItem rows under section, title and type strings.
 */
package gman.vedicastro.profile.model

data class ItemModel(
    val Header: List<String> = ArrayList(),
    val InnerItems: List<InnerItem> = ArrayList(),
    val Section: String = "",
    val Title: String = "",
    val Type: String = ""
)
