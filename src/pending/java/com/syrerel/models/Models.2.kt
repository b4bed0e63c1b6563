package com.syrerel.models

/**
 * Nested classes here are not inner, so they need no Models instance.
 */
class Models {

    /**
     * Changing a var alters equals and hashCode, which breaks lookup while an instance sits in a
     * set or as a map key.
     */
    data class AscendantModel(
        var sign:String,
        var startTime:String,
        var endTime:String,
        var currentFlag:String
    )

    /**
     * "InnerDetailsplanetDivisionalData": []
     */

    data class AvasthasModel(

        val Items:ArrayList<ArrayList<String>> = arrayListOf(),
        val Header:ArrayList<String> = arrayListOf(),

        val InnerDetailsplanetDivisionalData : ArrayList<InnerPlanet> = arrayListOf(),

        val SuccessFlag:String = "",

        val Title:String = "",

        val Message : String = ""
    ){
        /**
        "SignNumber":"","NakshatraNumber":""
         */
        data class InnerPlanet(
            val SignNumber:String = "",
            val NakshatraNumber:String = "",
        )
    }

}
