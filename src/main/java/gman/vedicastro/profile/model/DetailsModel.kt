/*
 * Pairs a list of ItemModel entries with a success flag, both defaulting to empty.
 */
package gman.vedicastro.profile.model

data class DetailsModel(
    val Items:List<ItemModel> = ArrayList(),
    val SuccessFlag: String="",
)
