/*
 * Gson response shapes; JSON keys match property names, except that @SerializedName maps the key
 * "Details".
 */
package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Every parameter has a default, so Kotlin adds a no-arg constructor and absent keys stay as
     * empty strings.
     */
    data class YogasProfileListModel(
        @SerializedName("Details") val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
    }


    class VishnuSuharsanamaDetailsModel(
        @SerializedName("Details") private val details: Details,
    ){

        /**
         * Declares no fields, so it stores nothing from JSON.
         */
        class Details{
        }
    }

}
