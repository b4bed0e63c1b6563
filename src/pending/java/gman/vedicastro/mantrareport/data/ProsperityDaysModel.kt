package gman.vedicastro.mantrareport.data

import gman.vedicastro.utils.Models

/**
 * Flags, counts, scores, times and prices in this model are all held as String, so callers must
 * parse or compare them as text.
 */
data class ProsperityDaysModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val PurchaseDetails: PurchaseDetailsModel,
        val YearStartDate: String,
        val YearEndDate: String,
        val SuccessFlag: String
    ) {
        /**
         * Only Options has a default, an empty list. Every other property must be supplied when an
         * Item is constructed.
         */
        data class Item(
            val Color: String,
            val Options: List<Option> = ArrayList(),
            val SubTitle: String,
            val Description: String,
            val Hint: String,
            val Table: List<TableItem>,
            val ListTable: List<String>,
            val ScrollingIndex: String,
            val ButtonText: String,
            val Title: String,
            val Header: String,
            val SubHeader: String,
            val Type: String
        ) {
            data class Option(
                val Key: String,
                val SelectedFlag: String,
                val Value: String
            )

            /**
             * Content is a var ArrayList, so it can be appended to or replaced after construction.
             * Content and ListTable default to empty lists when no value is given.
             */
            data class TableItem(
                val Title: String,
                val SubTitle: String,
                val SubTitleHighlight: List<Models.HighlightTextModel>,
                val Count: String,
                var Content: ArrayList<ContentModel> = ArrayList(),
                val ListTable: List<String> = ArrayList(),
                val Header: List<String>,
                val Value: String
            ) {
                /**
                 * Every property has a default, so ContentModel can be built with no arguments and
                 * filled in field by field. All are var, so instances can change after creation,
                 * and equals and hashCode change with them.
                 */
                data class ContentModel(
                    var Column1: String = "",
                    var Column2: String = "",
                    var Column3: String = "",
                    var Day: String = "",
                    var Date: String = "",
                    var Month: String = "",
                    var ColorCode: String = "",
                    var CrownFlag: String = "",
                    var TotalScore: String = "",
                    var DayColor: String = "",
                    var DayColorCode: String = "",
                    var SelectedDayColorCode: String = "",
                    var HighlightFlag: String = "",
                    var Moment: ArrayList<String> = ArrayList()
                )
            }
        }

        data class PurchaseDetailsModel(
            val AndroidProfileProductId: String,
            val AndroidUnlimitedProductId: String,
            val BackgroundColor: String,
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
            val Name: String,
            val EventName: String,
            val PackName: String,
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

            data class ProfileDetail(
                val ProfileId: String,
                val ProfileName: String
            )
        }
    }
}
