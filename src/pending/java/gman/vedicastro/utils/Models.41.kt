package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {
    /**
     * Every parameter has a default, so Gson can use the no-argument constructor: absent JSON keys
     * keep these defaults, but an explicit JSON null still sets a non-null property.
     */
    data class NakshatraPraveshaDetailModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class Details(
            val Items: List<Item> = mutableListOf(),
            val Description: String = "",
            val SuccessFlag: String = ""
        ) {
            data class Item(
                val Type: String = "",
                val Title: String = "",
                val Description: String = "",
                val ImagePath: String = "",
                val HighlightText: List<HighlightTextModel> = emptyList(),
                val InnerTable: List<InnerTableItem> = emptyList(),
                val InnerItems:List<String> = emptyList()
            ) {
                data class InnerItem(
                    val NakshatraId: String = "",
                    val NakshatraName: String = "",
                    val ShowUpcomingDateFlag: String = ""
                )

                data class InnerTableItem(
                    val Title:String = "",
                    val Description:ArrayList<String> = arrayListOf(),
                    val InnerItems: List<InnerItem> = emptyList()
                )
            }
        }
    }
}
