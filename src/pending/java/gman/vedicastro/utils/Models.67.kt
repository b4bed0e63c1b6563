/*
 * Nested classes give Gson a place to map a JSON "SubscriptionType" string array into Items.
 */
package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    class VishnuSuharsanamaDetailsModel {
        class Details {
            class Items(
                @SerializedName("SubscriptionType") val SubscriptionType: ArrayList<String>,
            ) {
            }
        }
    }
}
