/*
 * Gson model of a chart-making response: an envelope with a success flag, timezone fields and
 * server time wraps a Details object holding a list of items and one data record.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

class MakeChartModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * Here and in the nested classes every parameter has a default, so Kotlin also generates a
     * no-argument constructor, and keys missing from the JSON keep these defaults.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: ArrayList<ItemsModel> = arrayListOf(),
        @SerializedName("Message") val message: String = "",
        @SerializedName("Data") val data: DataModel = DataModel(),
        @SerializedName("SuccessFlag") val successFlag: String = "") {

        data class ItemsModel(@SerializedName("ProfileId") val profileId: String = "", @SerializedName("Value") val value: String = "", @SerializedName("Deeplink") val deeplink: String = "")

        data class DataModel(@SerializedName("ProfileId") val profileId: String = "", @SerializedName("Ascendant") val ascendant: String = "", @SerializedName("Sign") val sign: String = "", val Naksahtra: String = "")
    }
}
