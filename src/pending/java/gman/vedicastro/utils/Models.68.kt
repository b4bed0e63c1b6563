package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
     * defaults for keys missing from the JSON.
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

        class Details{
            data class PurchaseDetails(
                val Title: String,
                val Key: String,
                val PurchaseType: String,
                val IOSProductId: String,
                val AndroidProductId: String,
                val ProductImage: String,
                val WebProductId: String,
                val Description: String,
                val UnlockedFlag: String,
                val Price: String,
                val INRPrice: String,
                val PACK: String,
                val BannerPath: String,
                val PurchaseBanner: String
            )
        }
    }

    /**
     * Without defaults Gson skips the constructor, so an absent key leaves a non-null String null.
     */
    data class WallpaperDataModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Items: Item,
            val SuccessFlag: String,
            val NextFetchDateTime: String
        ) {
            data class Item(
                val NakshatraName: String,
                val NakshatraId: String,
                val StartTime: String,
                val EndTime: String,
                val ImageUrl: String
            )
        }
    }
}
