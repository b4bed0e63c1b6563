package gman.vedicastro.chatbot.model

import java.util.ArrayList

/**
 * Unlike ChatBotModel, no field has a default, so every value, nested ones included, must be
 * supplied non-null.
 */
data class  ChatBotMahadashaModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val CurrentDashaText: String,
        val Items: ArrayList<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val AgeText: String,
            val DisplayPlanet: String,
            val EndTime: String,
            val Planet: String,
            val StartTime: String,
            val YearsTxt: String
        )
    }
}
