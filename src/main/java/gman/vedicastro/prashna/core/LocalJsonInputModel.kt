/*
 * One multiple-choice option with its random number, serialized by Gson as Choice and
 * RandomNumber.
 */
package gman.vedicastro.prashna.core

import com.google.gson.annotations.SerializedName

data class LocalJsonInputModel(
    @SerializedName("Choice") var choice: String = "",
    @SerializedName("RandomNumber") var randomNumber: String = ""
)
