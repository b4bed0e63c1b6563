package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    class VishnuSuharsanamaDetailsModel {
        class Details {
            /**
             * Gson builds this without running the constructor, so a missing "SubscriptionType"
             * key yields null rather than an empty list.
             */
            class Items(
                @SerializedName("SubscriptionType") val SubscriptionType: ArrayList<String>,
            ) {

                /**
                 * Every parameter has a default, so Kotlin generates a no-argument constructor and
                 * Gson keeps these defaults for missing keys.
                 */
                data class InnerItem(
                    @SerializedName("DesktopImagePath") val DesktopImagePath: String = "",
                    @SerializedName("EnglishMantra") val EnglishMantra: String = "",
                    @SerializedName("HindiMantra") val HindiMantra: String = "",
                    @SerializedName("Index") val Index: String = "",
                    @SerializedName("MantraId") val MantraId: String = "",
                    @SerializedName("MobileImagePath") val MobileImagePath: String = "",
                    @SerializedName("Nakshatra") val Nakshatra: String = "",
                    @SerializedName("Title") val Title: String = "",
                    @SerializedName("SubscriptionType") val SubscriptionType: ArrayList<String> = arrayListOf(),
                    @SerializedName("My_Identifiers") val Identifiers: MyIdentifiers = MyIdentifiers(),
                    @SerializedName("FreeFlag") val FreeFlag: String = "",


                    ) {

                    data class MyIdentifiers(
                        @SerializedName("AndroidProductId") val AndroidProductId: String = "",
                        @SerializedName("IOSProductId") val IOSProductId: String = "",
                        @SerializedName("PurchaseBanner") val PurchaseBanner: String = "",
                        @SerializedName("Description") val Description: String = "",
                        @SerializedName("WebProductId") val WebProductId: String = "",
                    )
                }

                /**
                 * Same keys as InnerItem.MyIdentifiers, so either parses the same object.
                 */
                data class My_Identifiers(
                    @SerializedName("AndroidProductId") val AndroidProductId: String = "",
                    @SerializedName("IOSProductId") val IOSProductId: String = "",
                    @SerializedName("PurchaseBanner") val PurchaseBanner: String = "",
                    @SerializedName("Description") val Description: String = "",
                    @SerializedName("WebProductId") val WebProductId: String = "",
                )

                /**
                 * With no default values there is no no-argument constructor, so Gson fills fields
                 * by reflection and a key absent from the JSON leaves its field null despite the
                 * non-null type.
                 */
                data class ProductId(
                    @SerializedName("AndroidProductId") val AndroidProductId: String,
                    @SerializedName("IOSProductId") val IOSProductId: String,
                    @SerializedName("WebProductId") val WebProductId: String,
                )
            }
        }
    }
}
