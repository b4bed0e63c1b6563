/*
 * Describes the JSON reply for a mantra report as a tree of Gson-mapped data classes. The root
 * holds server time, time zone and a success flag around one details object. That object carries
 * dated items with their inner entries, selectable options, picker and year date bounds, and a
 * purchase offer with its products and profiles. Nothing here parses or checks values, so every
 * flag, count, price and date stays a raw string for callers to interpret.
 */
package gman.vedicastro.mantrareport.data

import com.google.gson.annotations.SerializedName

data class MantraReportModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * Items and Options keep the order of their JSON arrays, and an empty array gives an empty
     * list. This successFlag and the root one come from separate "SuccessFlag" keys at different
     * levels.
     */
    data class DetailsModel(
        @SerializedName("DayFullText") val dayFullText: String,
        @SerializedName("DayNumberText") val dayNumberText: String,
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("Options") val options: List<Option>,
        @SerializedName("PickerEndDate") val pickerEndDate: String,
        @SerializedName("YearStartDate") val yearStartDate: String,
        @SerializedName("YearEndDate") val yearEndDate: String,
        @SerializedName("PickerStartDate") val pickerStartDate: String,
        @SerializedName("PurchaseDetails") val purchaseDetails: PurchaseDetailsModel,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Title") val title: String
    ) {
        /**
         * CategoryFlag and OrderRanking are matched by their own names. SubscriptionDisplayType
         * declares no element type, so Gson fills it with generic values such as maps, strings or
         * doubles, and callers must cast each element.
         */
        data class InnerItem(
            @SerializedName("CategoryDisplay") val categoryDisplay: String,
            val CategoryFlag: String,
            @SerializedName("ColorCode") val colorCode: String,
            @SerializedName("Description") val description: String,
            @SerializedName("DetailsFlag") val detailsFlag: String,
            @SerializedName("Id") val id: String,
            @SerializedName("Image") val image: String,
            val OrderRanking: String,
            @SerializedName("SubText") val subText: String,
            val SubscriptionDisplayType: List<Any>,
            @SerializedName("Text") val text: String
        )

        /**
         * Its innerItems come from the nested "InnerItems" array, so an entry without inner items
         * holds an empty list.
         */
        data class Item(
            @SerializedName("Date") val date: String,
            @SerializedName("DayFullText") val dayFullText: String,
            @SerializedName("DayNumberText") val dayNumberText: String,
            @SerializedName("HighlightFlag") val highlightFlag: String,
            @SerializedName("InnerItems") val innerItems: List<InnerItem>
        )

        /**
         * Holds one pair from the "Options" array, and selectedFlag is kept as text.
         */
        data class Option(
            @SerializedName("Key") val key: String,
            @SerializedName("SelectedFlag") val selectedFlag: String,
            @SerializedName("Value") val value: String
        )

        /**
         * Mixes annotated keys with unannotated ones, such as the IOS and Web ids,
         * MaxProfilePackCount and PurchaseType, which Gson matches by exact property name. Prices
         * and counts are strings, so any arithmetic needs parsing first.
         */
        data class PurchaseDetailsModel(
            @SerializedName("AndroidProfileProductId") val androidProfileProductId: String,
            @SerializedName("Name") val name: String,
            @SerializedName("Title") val title: String,
            @SerializedName("AndroidUnlimitedProductId") val androidUnlimitedProductId: String,
            @SerializedName("BackgroundColor") val backgroundColor: String,
            @SerializedName("EventName") val eventName: String,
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
            // Holds one entry of "Product_List". It keeps the Android, IOS and Web pack ids side
            // by side, with PackCount and both prices as strings.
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


            // Pairs a profile id with its name, while the parent's profileId list holds the ids
            // alone.
            data class ProfileDetail(
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("ProfileName") val profileName: String
            )
        }
    }
}
