/*
 * Holds a panchang calendar response that Gson builds from JSON: an envelope wraps details, whose
 * items are days, each carrying a list of timed entries.
 */
package gman.vedicastro.panchang.data

import com.google.gson.annotations.SerializedName

data class PanchangCalendarModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * Both Item and DetailsModel read the same key, Items, at different nesting levels.
         */
        data class Item(
            @SerializedName("Date") val date: String,
            @SerializedName("Day") val day: String,
            @SerializedName("MonthName") val monthName: String,
            val DayNumber: String,
            @SerializedName("Items") val items: List<ItemX>,
            @SerializedName("VikramaSamvataNumber") val vikramaSamvataNumber: String
        ) {
            /**
             * Start and end times stay plain strings here, both display and formatted forms.
             */
            data class ItemX(
                @SerializedName("DisplayName") val displayName: String,
                val EndTimeDisplay: String,
                val EndTimeFormated: String,
                @SerializedName("Id") val id: String,
                @SerializedName("StartTimeDisplay") val startTimeDisplay: String,
                val StartTimeFormated: String,
                @SerializedName("Type") val type: String
            )
        }
    }
}
