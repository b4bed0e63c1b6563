/*
 * Gson-mapped response for claiming a reward, nested in three levels. The top level holds time and
 * timezone fields, a Details wrapper carries its own SuccessFlag, and the inner Details holds the
 * link, texts, logo and button labels.
 */
package gman.vedicastro.referal.model

import com.google.gson.annotations.SerializedName

data class ClaimRewardsModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
){
    data class DetailsModel(
        @SerializedName("Details") val details: DetailsInnerModel,
        @SerializedName("SuccessFlag") val successFlag: String
    ){
        data class DetailsInnerModel(
            @SerializedName("Link") val link: String,
            @SerializedName("Description") val description: String,
            @SerializedName("HighlightDescription") val highlightDescription: List<String>,
            @SerializedName("LinkType") val linkType: String,
            @SerializedName("Logo") val logo:String,
            @SerializedName("Title") val title: String,
            @SerializedName("AndroidIds") val androidIds: ArrayList<String> = ArrayList<String>(),
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("CloseButtonText") val closeButtonText: String
        )
    }
}
