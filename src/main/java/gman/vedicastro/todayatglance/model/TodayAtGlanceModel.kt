/*
 * Gson-mapped shape of the day summary response: a top-level envelope with timezone and server
 * time wraps DetailsModel, whose Items each hold a list of SectionModel entries.
 */
package gman.vedicastro.todayatglance.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class TodayAtGlanceModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Message") val message: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("ColorCode") val colorCode: String,
        @SerializedName("Items") val items: ArrayList<ItemModel>
    ) {
        data class ItemModel(
            @SerializedName("Section") val section: ArrayList<SectionModel>,
            @SerializedName("Title") val title: String,
            @SerializedName("Type") val type: String,
            @SerializedName("SubDesc") val subDesc: String,
            @SerializedName("Image") val image: String =""
        ) {
            data class SectionModel(
                @SerializedName("Title") val title: String,
                @SerializedName("Description") val description: String="",
                @SerializedName("TitleDisplay") val titleDisplay: String ,
                @SerializedName("Image") val image: String ="")
        }
    }
}
