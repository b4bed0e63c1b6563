package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {


        data class LordsAspectPlanetModel(
            @SerializedName("Details")
            val details: Details,
            @SerializedName("ServerCurrentTime")
            val serverCurrentTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Timezone")
            val timezone: String,
            @SerializedName("Tz")
            val tz: String
        ) {
            data class Details(
                @SerializedName("Header")
                val header: List<String>,
                @SerializedName("Items")
                val items: List<Item>,
                @SerializedName("SuccessFlag")
                val successFlag: String
            ) {
                /**
                 * Gson can fill these classes without calling the constructor, so a missing key
                 * may leave a non-null property holding null.
                 */
                data class Item(
                    @SerializedName("HouseNumber")
                    val houseNumber: String,
                    @SerializedName("InnerItems")
                    val innerItems: List<String>
                )
            }
        }
        
}
