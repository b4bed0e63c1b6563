package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

/**
 * Holds only nested types for Gson parsing; the outer class has no members of its own.
 */
class Models {

    /**
     * Gson fills these fields by reflection without running Kotlin's null checks, so a key missing
     * from the JSON leaves a non-null property null.
     */
    data class CommunityReportListModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        data class Details(
            @SerializedName("Items") val items: Items,
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            data class Items(
                @SerializedName("Description") val description: String,
                @SerializedName("InnerItems") val innerItems: List<InnerItem>,
                @SerializedName("Title") val title: String
            ) {
                data class InnerItem(
                    @SerializedName("Id") val id: String,
                    @SerializedName("InnerFlag") val innerFlag: String,
                    @SerializedName("InnerItems") val innerItems: List<InnerItemX>,
                    @SerializedName("OptionText") val optionText: String,
                    @SerializedName("Key")
                    val key: String
                ) {
                    /**
                     * Second and last nesting level: these entries carry no InnerItems.
                     */
                    data class InnerItemX(
                        @SerializedName("Id") val id: String,
                        @SerializedName("OptionText") val optionText: String
                    )
                }
            }
        }
    }



}
