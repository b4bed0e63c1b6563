package gman.vedicastro.mantrareport.data

/**
 * Every field is a non-null String, including the flag and time values, so callers compare or
 * parse them as text.
 */
data class MantraReportModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val DayFullText: String,
        val DayNumberText: String,
        val Items: List<Item>,
        val Options: List<Option>,
        val PickerEndDate: String,
        val YearStartDate: String,
        val YearEndDate: String,
        val PickerStartDate: String,
        val PurchaseDetails: PurchaseDetailsModel,
        val SuccessFlag: String,
        val Title: String
    ) {
        /**
         * SubscriptionDisplayType is List<Any>, so its elements carry no static type and need a
         * type check before use.
         */
        data class InnerItem(
            val CategoryDisplay: String,
            val CategoryFlag: String,
            val ColorCode: String,
            val Description: String,
            val DetailsFlag: String,
            val Id: String,
            val Image: String,
            val OrderRanking: String,
            val SubText: String,
            val SubscriptionDisplayType: List<Any>,
            val Text: String
        )

        data class Item(
            val Date: String,
            val DayFullText: String,
            val DayNumberText: String,
            val HighlightFlag: String,
            val InnerItems: List<InnerItem>
        )

        data class Option(
            val Key: String,
            val SelectedFlag: String,
            val Value: String
        )

        /**
         * Prices, counts and flags are Strings. MaxProfilePackCount, ThreePack and the price
         * fields must be parsed before any arithmetic, so a non-numeric value fails at that parse
         * rather than here.
         */
        data class PurchaseDetailsModel(
            val AndroidProfileProductId: String,
            val Name: String,
            val Title: String,
            val AndroidUnlimitedProductId: String,
            val BackgroundColor: String,
            val EventName: String,
            val BackgroundImage: String,
            val ButtonEndColor: String,
            val ButtonStartColor: String,
            val ButtonTxt: String,
            val DemoVideoId: String,
            val DemoVideoLink: String,
            val Description: String,
            val IOSProfileProductId: String,
            val IOSUnlimitedProductId: String,
            val IconPath: String,
            val ImagePath: String,
            val InnerListPageFlag: String,
            val MaxProfilePackCount: String,
            val PackType: String,
            val PlanetName: String,
            val Product_List: List<Product>,
            val ProfileDetails: List<ProfileDetail>,
            val ProfileId: List<String>,
            val PurchaseType: String,
            val SubDescription: String,
            val SubscriptionText: String,
            val Tag: String,
            val ThreePack: String,
            val ThreePackPrice: String,
            val Type: String,
            val Unlimited: String,
            val UnlimitedPrice: String,
            val WebProfileProductId: String,
            val WebThreePackPrice: String,
            val WebUnlimitedPrice: String,
            val WebUnlimitedProductId: String
        ) {
            // PackCount and Price are also text. Each platform has its own pack id field.
            data class Product(
                val Android_PackId: String,
                val IOS_PackId: String,
                val PackCount: String,
                val Price: String,
                val PurchaseFlag: String,
                val Title: String,
                val WebPrice: String,
                val Web_PackId: String
            )


            // ProfileId is a single String here, while PurchaseDetailsModel.ProfileId is a
            // List<String>.
            data class ProfileDetail(
                val ProfileId: String,
                val ProfileName: String
            )
        }
    }
}
