package gman.vedicastro.chatbot.model

/**
 * All five properties are required constructor parameters, unlike the nested models, whose fields
 * all have defaults.
 */
class MakeChartModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * With every field defaulted, DetailsModel() gives empty strings, an empty Items list and an
     * empty DataModel.
     */
    data class DetailsModel(
        val Items: ArrayList<ItemsModel> = arrayListOf(),
        val Message: String = "",
        val Data: DataModel = DataModel(),
        val SuccessFlag: String = "") {

        data class ItemsModel(val ProfileId: String = "", val Value: String = "", val Deeplink: String = "")

        data class DataModel(val ProfileId: String = "", val Ascendant: String = "", val Sign: String = "", val Naksahtra: String = "")
    }
}
