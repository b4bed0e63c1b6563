/*
 * Holds one calendar cell's values. The adapter changes highlight when a day is tapped, and a day
 * of "0" is drawn as a blank cell.
 */
package gman.vedicastro.mantrareport.data

data class DayModel(
    val day: String = "",
    val month: String = "",
    val year: String = "",
    var layoutColorCode: String = "",
    var highlight: Boolean = false,
    var UnlockDays: String = "",
    var isWeekEnd: Boolean = false,
    var Date: String = "",
    var ColorCode :String = "",
    val DayColorCode: String = "",

    var SelectedDayColorCode: String = "",
    var HighlightFlag:String ="",

)
