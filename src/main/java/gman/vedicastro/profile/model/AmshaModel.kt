package gman.vedicastro.profile.model

/**
 * Every field has a default, so a no-argument instance exists and absent values stay empty.
 */
data class AmshaModel(
    val Details: DetailsModel= DetailsModel(),
    val ServerCurrentTime: String= "",
    val SuccessFlag: String= "",
    val Timezone: String= "",
    val Tz: String= ""
){
    /**
     * Inside AmshaModel this nested type shadows the top-level DetailsModel of this package.
     */
    data class DetailsModel(
        val DivisionalNakshatra: List<DivisionalNakshatraModel> = java.util.ArrayList(),
        val SuccessFlag: String = ""
    ){
        data class DivisionalNakshatraModel(
            val ChartType: String = "",
            val Details: List<Detail> = java.util.ArrayList()
        ){
            /**
             * NakshatraId and Pada are strings, so they must be parsed before numeric use.
             */
            data class Detail(
                val Nakshatra: String = "",
                val NakshatraId: String = "",
                val Pada: String = "",
                val Planet: String = "",
                val PlanetKey: String = "",
                val SignName: String = ""
            )
        }
    }
}
