/*
 * Describes the JSON body of a mahadasha reply for Gson: success flag, server time and timezone at
 * the top level, while Details holds the current dasha text and the list of period items.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class  ChatBotMahadashaModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("CurrentDashaText") val currentDashaText: String,
        @SerializedName("Items") val items: ArrayList<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * One period in that list; its start and end times stay raw strings, so any date parsing
         * or formatting is left to the caller.
         */
        data class Item(
            @SerializedName("AgeText") val ageText: String,
            @SerializedName("DisplayPlanet") val displayPlanet: String,
            @SerializedName("EndTime") val endTime: String,
            @SerializedName("Planet") val planet: String,
            @SerializedName("StartTime") val startTime: String,
            @SerializedName("YearsTxt") val yearsTxt: String
        )
    }
}
