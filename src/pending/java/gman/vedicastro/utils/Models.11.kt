package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

// Chandrastama model and its nested details, info text, item and inner item types,
// with their defaults and generated data members.
class Models {

    /**
     * Every parameter has a default, so Kotlin also creates a no-argument constructor that Gson
     * can use, and keys missing from the response keep these defaults. A JSON null still replaces
     * a default.
     */
    data class ChandrastamaModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Property names are the JSON keys as written, so renaming one (Items, InfoTxt) stops it
         * from being filled.
         */
        data class Details(
            val Items: ArrayList<Item> = arrayListOf(),
            val InfoTxt: InfoTxtModel = InfoTxtModel(),
            val SuccessFlag: String = "",
            val Title: String = "",
            val Message: String = "",
        ) {
            data class InfoTxtModel(
                val Title: String = "",
                val SubTitle: String = "",
                val Description: String = "",
                val Image: String = "",
                val Weblink: String = "",
            )

            data class Item(
                val Title: String = "",
                val MonthTimeStamp: String = "",
                val InnerItems: List<InnerItemsModel> = arrayListOf()
            ) {
                /**
                 * Every value, DaysLeft included, stays a string exactly as received.
                 */
                data class InnerItemsModel(
                    val ProfileName: String = "",
                    val ProfileId: String = "",
                    val Sign: String = "",
                    val RelationshipText: String = "",
                    val SubText: String = "",
                    val DaysLeft: String = "",
                    val RemindarText: String = "",
                    val ChandraAstamaDate: String = "",
                    val DateString: String = "",
                )
            }
        }
    }

}
