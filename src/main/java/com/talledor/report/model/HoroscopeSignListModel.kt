/*
 * Describes a JSON response that lists horoscope signs and products, which Gson maps onto these
 * nested data classes by their SerializedName keys. Every parameter has a default, so Kotlin
 * provides a no-argument constructor, and keys missing from the JSON keep their empty string or
 * empty list.
 */
package com.talledor.report.model

import com.google.gson.annotations.SerializedName

/**
 * Both this class and DetailsModel have a successFlag, each read from its own level of the JSON.
 */
data class HoroscopeSignListModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
) {
    /**
     * ICSSectionDisplayFlag, SelectedProfileCount and the outer ServerCurrentTime have no
     * SerializedName, so Gson matches them by their exact property names.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item> = ArrayList(),
        @SerializedName("Product_List") val product_List: List<ProductListItem> = ArrayList(),
        @SerializedName("Title") val title: String = "",
        @SerializedName("SubText") val subText: String = "",
        @SerializedName("ButtonText") val buttonText: String = "",
        @SerializedName("SubscriptionText") val subscriptionText: String = "",
        val ICSSectionDisplayFlag: String = "",
        val SelectedProfileCount: String = "",
        @SerializedName("ChooseSignFlag") val chooseSignFlag: String = "",
        @SerializedName("OrderId") val orderId: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ) {
        /**
         * One sign entry; its flags stay raw strings and are not converted here.
         */
        data class Item(
            @SerializedName("Type") val type: String = "",
            @SerializedName("Name") val name: String = "",
            @SerializedName("SignKey") val signKey: String = "",
            @SerializedName("SelectedFlag") val selectedFlag: String = "",
            @SerializedName("UnlockFlag") val unlockFlag: String = "",
            @SerializedName("ImagePath") val imagePath: String = ""
        )

        /**
         * Pairs an Android pack identifier with its price, both kept as text.
         */
        data class ProductListItem(
            @SerializedName("Android_PackId") val android_PackId: String = "",
            @SerializedName("Price") val price: String = ""
        )
    }
}
