package gman.vedicastro.panchang.data

/**
 * Every field, even flags and numbers, is held as a String, so callers must parse or compare the
 * text themselves.
 */
data class PanchangCalendarModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val Date: String,
            val Day: String,
            val MonthName: String,
            val DayNumber: String,
            val Items: List<ItemX>,
            val VikramaSamvataNumber: String
        ) {
            /**
             * One timed entry within a day, each end given as both a display and a formatted
             * string.
             */
            data class ItemX(
                val DisplayName: String,
                val EndTimeDisplay: String,
                val EndTimeFormated: String,
                val Id: String,
                val StartTimeDisplay: String,
                val StartTimeFormated: String,
                val Type: String
            )
        }
    }
}
