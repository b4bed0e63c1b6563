package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

// Response models for the how-to-use list, with their details and item types.
class Models {

    data class HowtoUseListModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * count, start and end arrive as strings, so they must be parsed before any arithmetic.
         */
        data class Details(
            @SerializedName("All_Items")
            val allItems: List<AllItem>,
            @SerializedName("count")
            val count: String,
            @SerializedName("Discover_Items")
            val discoverItems: List<DiscoverItem>,
            @SerializedName("end")
            val end: String,
            @SerializedName("start")
            val start: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class AllItem(
                @SerializedName("BannerImage")
                val bannerImage: String,
                @SerializedName("BlogLink")
                val blogLink: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("ReadTimeText")
                val readTimeText: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("WebBannerImage")
                val webBannerImage: String
            )

            /**
             * Has the same fields as AllItem but is a separate type, so the two lists cannot be
             * mixed without mapping.
             */
            data class DiscoverItem(
                @SerializedName("BannerImage")
                val bannerImage: String,
                @SerializedName("BlogLink")
                val blogLink: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("ReadTimeText")
                val readTimeText: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("WebBannerImage")
                val webBannerImage: String
            )
        }
    }

}
