package gman.vedicastro.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

class Models {


    @Keep
    data class YogasProfileListModel(

        @SerializedName("Details")
        val details : Details,

        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String

    ) {
        /**
         * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson
         * can call. Keys missing from the response then keep these empty defaults.
         */
        @Keep
        data class Details(

            val Items : ArrayList<Item>  = arrayListOf(),
            val FilterList : ArrayList<Filter>  = arrayListOf(),
            val ModuleArticles : ArrayList<ModuleArticleItemModel>  = arrayListOf(),

            val SuccessFlag: String = "",
            val TotalCount: Int = 0,
            val StartIndex: Int = 0,
            val EndIndex: Int = 0,
            val YogaName: String = "",
            val YogaDescription: String = "",
            val YogaHighlight: List<HighlightTextModel> = emptyList(),
            val Title: String = "",
            val Message: String = "",
            val ProfileCount: String = "",
            val ProfileEmptyText: String = "",
            val ButtonDisplayFlag: String = "",
            val ButtonText: String = ""

        ) {

            @Keep
            data class Filter(
                val Key: String = "",
                val Value: String = "",
                val Default: String = ""
            )


            @Keep
            data class Item(
                val YogaName: String = "",
                val ProfileCount: String = "",
                val Id: String = "",
                val ProfileId: String = "",
                val ProfileName: String = "",
                val FolderId: String = "",
                val Name: String = "",
                val Result: String = "",
                val Definition: String = ""
            )

        }

    }


}
