package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Field names mirror the server's JSON keys. Message is the only nullable field here.
     */
    data class GenerateChartListModel(@SerializedName("Details") val details: Details,
                                      @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
                                      @SerializedName("SuccessFlag") val successFlag: String,
                                      @SerializedName("Timezone") val timezone: String,
                                      @SerializedName("Tz") val tz: String,
                                      @SerializedName("Message") val message: String?)
    {
        /**
         * ModuleArticles has no SerializedName, so Gson matches it by the field name itself. Its
         * empty-list default is applied only when Details is built in Kotlin. Gson does not run
         * this constructor, so the field is null when the key is absent.
         */
        data class Details(@SerializedName("Items") val items: ArrayList<Item>,
                           val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
                           @SerializedName("SuccessFlag") val successFlag: String,
                           @SerializedName("count") val count: String,
                           @SerializedName("end") val end: String,
                           @SerializedName("start") val start: String,
                           @SerializedName("Message") val message: String?,
                           @SerializedName("EmptyProfile") val emptyProfile: String,
                           @SerializedName("AddProfile") val addProfile: String,
                           @SerializedName("EditProfile") val editProfile: String) {
            data class Item(@SerializedName("ChartToken") val chartToken: String,
                            @SerializedName("ChartName") val chartName: String,
                            @SerializedName("ChartType") val chartType: String,
                            @SerializedName("ProfileSign") val profileSign: String,
                           )
        }

    }
}
