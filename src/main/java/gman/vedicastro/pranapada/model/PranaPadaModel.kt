/*
 * Holds a PranaPada response parsed by Gson, where SerializedName maps each capitalised JSON key
 * onto its property. ServerCurrentTime has no annotation, so its JSON key is the property name
 * itself.
 */
package gman.vedicastro.pranapada.model

import com.google.gson.annotations.SerializedName

class PranaPadaModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
) {
    /**
     * Nested payload in which Items is a list of rows, each a list of strings. Every field
     * defaults to empty when the object is built without arguments.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: ArrayList<ArrayList<String>> = ArrayList(),
        @SerializedName("Header") val header: ArrayList<String> = ArrayList(),
        @SerializedName("HeaderKey") val headerKey: ArrayList<String> = ArrayList(),
        @SerializedName("NakshatraKey") val nakshatraKey: ArrayList<String> = ArrayList(),
        @SerializedName("Message") val message: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = ""
    )
}
