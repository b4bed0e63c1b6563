package gman.vedicastro.referal.model

data class ClaimRewardsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
){
    data class DetailsModel(
        val Details: DetailsInnerModel,
        val SuccessFlag: String
    ){
        data class DetailsInnerModel(
            val Link: String,
            val Description: String,
            val HighlightDescription: List<String>,
            val LinkType: String,
            val Logo:String,
            val Title: String,
            val AndroidIds: ArrayList<String> = ArrayList<String>(),
            val ButtonText: String,
            val CloseButtonText: String
        )
    }
}
