package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {
    /**
     * Gson fills these fields without running the constructor, so a key missing from the JSON
     * leaves a non-null property holding null at runtime.
     */
    data class MuhurthafinderCategoryModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {

        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("MaxDate") val maxDate: String,
            @SerializedName("MinDate") val minDate: String,
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            /**
             * Only isSelected is mutable, so it can change after parsing. Gson skips its default
             * value, but a missing key still leaves it false.
             */
            data class Item(
                @SerializedName("CategoryName") val categoryName: String,
                @SerializedName("InnerItems") val innerItems: List<InnerItem>,
                @SerializedName("Type") val type: String,
                @SerializedName("IsSelected") var isSelected: Boolean = false


            ) {
                data class InnerItem(
                    @SerializedName("Id") val id: String,
                    @SerializedName("Title") val title: String
                )
            }
        }
    }
    data class MuhurthasListModel(
        @SerializedName("Details") val details: List<Detail>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class Detail(
            @SerializedName("Title") val title: String,
            @SerializedName("Type") val type: String
        )
    }

}
