package gman.vedicastro.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class Models {

    @Keep
    data class StickerListModel(
        @SerializedName("Details") val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        @Keep
        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String
        ) {
            @Keep
            data class Item(
                val Identifier: String,
                val InnerItems: List<InnerItem>,
                val SubscriptionType: ArrayList<String> =  ArrayList(),
                val Identifiers: MyIdentifiers =  MyIdentifiers(),
                val Title: String,
                val publisher: String,
                val tray_image: String,
                val Android_tray_image: String
            ) {
                @Keep
                data class InnerItem(
                    val Title: String,
                    val WhatsAppImage: String,
                    val iMessageImage: String,
                    val WhatsAppImageAndroid: String
                )

                /**
                 * Every parameter has a default, so absent keys come through as empty strings.
                 */
                @Keep
                data class MyIdentifiers(
                    val AndroidProductId: String = "",
                    val IOSProductId: String = "",
                    val PurchaseBanner: String = "",
                    val Description: String = "",
                    val WebProductId: String = ""
                )
            }
        }
    }
}
