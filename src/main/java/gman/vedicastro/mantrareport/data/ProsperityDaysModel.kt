/*
 * Gives Gson the shape of a JSON response for a prosperity-days report, so it can build typed
 * objects from it. The top-level model wraps server time, timezone fields and a success flag
 * around one details object. That object holds a list of display items and one purchase-details
 * block. Items carry selectable options and table rows, and rows carry per-day content entries.
 * Every scalar, including flags, counts, prices and dates, is kept as a String, so code that reads
 * these models must do any numeric or date conversion itself.
 */
package gman.vedicastro.mantrareport.data

import com.google.gson.annotations.SerializedName
import gman.vedicastro.utils.Models

/**
 * Gson fills these properties by reflection, so the JSON keys in the annotations, not the Kotlin
 * names, must match the server response.
 */
data class ProsperityDaysModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * Kotlin nested classes are static by default, so Gson can create each of these models without
     * an enclosing instance.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("PurchaseDetails") val purchaseDetails: PurchaseDetailsModel,
        @SerializedName("YearStartDate") val yearStartDate: String,
        @SerializedName("YearEndDate") val yearEndDate: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * One display block of the report; its table rows, plain string list and options sit side
         * by side, and a single item may fill only some of them.
         */
        data class Item(
            @SerializedName("Color") val color: String,
            @SerializedName("Options") val options: List<Option> = ArrayList(),
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("Description") val description: String,
            @SerializedName("Hint") val hint: String,
            @SerializedName("Table") val table: List<TableItem>,
            @SerializedName("ListTable") val listTable: List<String>,
            @SerializedName("ScrollingIndex") val scrollingIndex: String,
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("Title") val title: String,
            @SerializedName("Header") val header: String,
            @SerializedName("SubHeader") val subHeader: String,
            @SerializedName("Type") val type: String
        ) {
            /**
             * One choice in an item's option list; SelectedFlag is read as a raw string and is
             * never turned into a Boolean here.
             */
            data class Option(
                @SerializedName("Key") val key: String,
                @SerializedName("SelectedFlag") val selectedFlag: String,
                @SerializedName("Value") val value: String
            )

            /**
             * One table row; content is declared as a var ArrayList, so callers can replace it or
             * add entries after parsing.
             */
            data class TableItem(
                @SerializedName("Title") val title: String,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("SubTitleHighlight") val subTitleHighlight: List<Models.HighlightTextModel>,
                @SerializedName("Count") val count: String,
                @SerializedName("Content") var content: ArrayList<ContentModel> = ArrayList(),
                @SerializedName("ListTable") val listTable: List<String> = ArrayList(),
                @SerializedName("Header") val header: List<String>,
                @SerializedName("Value") val value: String
            ) {
                /**
                 * Every parameter has a default, so Kotlin generates a no-argument constructor.
                 * Gson uses it, and any key missing from the JSON keeps its empty string or empty
                 * list instead of becoming null.
                 */
                data class ContentModel(
                    @SerializedName("Column1") var column1: String = "",
                    @SerializedName("Column2") var column2: String = "",
                    @SerializedName("Column3") var column3: String = "",
                    @SerializedName("Day") var day: String = "",
                    @SerializedName("Date") var date: String = "",
                    @SerializedName("Month") var month: String = "",
                    @SerializedName("ColorCode") var colorCode: String = "",
                    var CrownFlag: String = "",
                    @SerializedName("TotalScore") var totalScore: String = "",
                    @SerializedName("DayColor") var dayColor: String = "",
                    @SerializedName("DayColorCode") var dayColorCode: String = "",
                    @SerializedName("SelectedDayColorCode") var selectedDayColorCode: String = "",
                    @SerializedName("HighlightFlag") var highlightFlag: String = "",
                    @SerializedName("Moment") var moment: ArrayList<String> = ArrayList()
                )
            }
        }

        /**
         * Mixes annotated properties with unannotated ones such as IOSProfileProductId,
         * MaxProfilePackCount and the Web fields. The unannotated ones only parse while their
         * names match the JSON keys exactly.
         */
        data class PurchaseDetailsModel(
            @SerializedName("AndroidProfileProductId") val androidProfileProductId: String,
            @SerializedName("AndroidUnlimitedProductId") val androidUnlimitedProductId: String,
            @SerializedName("BackgroundColor") val backgroundColor: String,
            @SerializedName("BackgroundImage") val backgroundImage: String,
            @SerializedName("ButtonEndColor") val buttonEndColor: String,
            @SerializedName("ButtonStartColor") val buttonStartColor: String,
            @SerializedName("ButtonTxt") val buttonTxt: String,
            @SerializedName("DemoVideoId") val demoVideoId: String,
            @SerializedName("DemoVideoLink") val demoVideoLink: String,
            @SerializedName("Description") val description: String,
            val IOSProfileProductId: String,
            val IOSUnlimitedProductId: String,
            @SerializedName("IconPath") val iconPath: String,
            @SerializedName("ImagePath") val imagePath: String,
            @SerializedName("InnerListPageFlag") val innerListPageFlag: String,
            val MaxProfilePackCount: String,
            @SerializedName("Name") val name: String,
            @SerializedName("EventName") val eventName: String,
            @SerializedName("PackName") val packName: String,
            @SerializedName("PackType") val packType: String,
            @SerializedName("PlanetName") val planetName: String,
            @SerializedName("Product_List") val product_List: List<Product>,
            @SerializedName("ProfileDetails") val profileDetails: List<ProfileDetail>,
            @SerializedName("ProfileId") val profileId: List<String>,
            val PurchaseType: String,
            @SerializedName("SubDescription") val subDescription: String,
            @SerializedName("SubscriptionText") val subscriptionText: String,
            @SerializedName("Tag") val tag: String,
            @SerializedName("ThreePack") val threePack: String,
            @SerializedName("ThreePackPrice") val threePackPrice: String,
            @SerializedName("Type") val type: String,
            @SerializedName("Unlimited") val unlimited: String,
            @SerializedName("UnlimitedPrice") val unlimitedPrice: String,
            val WebProfileProductId: String,
            val WebThreePackPrice: String,
            val WebUnlimitedPrice: String,
            val WebUnlimitedProductId: String
        ) {
            // Four of these eight properties have no annotation, IOS_PackId, PackCount, WebPrice
            // and Web_PackId, and depend on exact key spelling.
            data class Product(
                @SerializedName("Android_PackId") val android_PackId: String,
                val IOS_PackId: String,
                val PackCount: String,
                @SerializedName("Price") val price: String,
                @SerializedName("PurchaseFlag") val purchaseFlag: String,
                @SerializedName("Title") val title: String,
                val WebPrice: String,
                val Web_PackId: String
            )

            // Pairs one profile id with its display name, alongside the parent's separate list of
            // bare profile ids.
            data class ProfileDetail(
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("ProfileName") val profileName: String
            )
        }
    }
}
