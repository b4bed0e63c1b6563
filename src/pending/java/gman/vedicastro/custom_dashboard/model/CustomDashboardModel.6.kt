/*
 * Nested classes mirror a dashboard JSON response for Gson. The root holds a Details object, that
 * object holds an Item list, and the InnerItemModel level holds a title, a display type and a
 * Details list of DetailModel rows. Each row is a flat record of strings and lists, one property
 * per JSON key, and a row can again hold a Details list of DetailModel_2. The classes are nested
 * rather than inner, so none of them holds a reference to its enclosing object.
 */
package gman.vedicastro.custom_dashboard.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these classes by reflection, so Kotlin's non-null types are not enforced. A JSON key
 * that is missing or null leaves a lateinit field unset, and reading it throws
 * UninitializedPropertyAccessException.
 */
class CustomDashboardModel {
    /**
     * The key "Details" is used at three levels, each with a different type. Here it is an object,
     * under InnerItemModel it is a list of DetailModel, and under DetailModel it is a list of
     * DetailModel_2.
     */
    @SerializedName("Details")
    private lateinit var Details: DetailsModel

    class DetailsModel {

        /**
         * Gson fills this from the JSON array under "Item", one ItemModel per element, and an
         * empty array gives an empty list.
         */
        @SerializedName("Item")
        private lateinit var Item: List<ItemModel>

        /**
         * ItemModel declares no properties of its own, so Gson reads no keys into an ItemModel.
         * InnerItemModel is only a type declared inside it, not a field.
         */
        class ItemModel {

            // InnerItemModel is nested, not inner, so it needs no enclosing ItemModel and Gson can
            // create it on its own.
            class InnerItemModel {

                @SerializedName("Title")
                private lateinit var Title: String

                /**
                 * Each element of this JSON array becomes one DetailModel through the data class
                 * below.
                 */
                @SerializedName("Details")
                private lateinit var Details: List<DetailModel>

                /**
                 * This is kept as the raw string from JSON, and nothing here maps it to a fixed
                 * set of values.
                 */
                @SerializedName("DisplayType")
                private lateinit var DisplayType: String

                data class DetailModel(

                    @SerializedName("Caption")
                    @Expose
                    var Caption: String,

                    @SerializedName("Title")
                    @Expose
                    var Title: String,

                    @SerializedName("DisplayType")
                    @Expose
                    var DisplayType: String,

                    @SerializedName("SubType")
                    @Expose
                    var SubType: String,

                    @SerializedName("SubTitle")
                    @Expose
                    var SubTitle: String,

                    @SerializedName("HoraName")
                    @Expose
                    var HoraName: String,

                    @SerializedName("ImagePath")
                    @Expose
                    var ImagePath: String,

                    @SerializedName("AdditionalDetails")
                    @Expose
                    var AdditionalDetails: List<AdditionalDetailModel>,

                    @SerializedName("SubHora")
                    @Expose
                    var SubHora: List<SubHoraModel>,

                    @SerializedName("NakshatraId")
                    @Expose
                    var NakshatraId: String,

                    @SerializedName("Link")
                    @Expose
                    var Link: String,

                    @SerializedName("Header")
                    @Expose
                    var Header: String,

                    @SerializedName("ActivityImage")
                    @Expose
                    var ActivityImage: String,

                    @SerializedName("MaximumLimit")
                    @Expose
                    var MaximumLimit: String,

                    @SerializedName("Image")
                    @Expose
                    var Image: String,

                    @SerializedName("InnerTitle")
                    @Expose
                    var InnerTitle: String,

                    @SerializedName("InnerCaption")
                    @Expose
                    var InnerCaption: String,

                    @SerializedName("DescriptionText")
                    @Expose
                    var DescriptionText: String,

                    @SerializedName("DescriptionHighlight")
                    @Expose
                    var DescriptionHighlight: List<HighlightModel>,

                    @SerializedName("MusicNameHindi")
                    @Expose
                    var MusicNameHindi: String,

                    @SerializedName("MusicUrl")
                    var MusicUrl: String,

                    @SerializedName("Url")
                    var Url: String,

                    @SerializedName("MusicName")
                    var MusicName: String,

                    @SerializedName("PadaDetails")
                    var PadaDetails: List<PadaDetailModel>,

                    @SerializedName("Chandrabala")
                    var Chandrabala: String,

                    @SerializedName("Tarabala")
                    var Tarabala: String,

                    @SerializedName("SunriseTime")
                    @Expose
                    var SunriseTime: String,

                    @SerializedName("SunsetTime")
                    @Expose
                    var SunsetTime: String,

                    @SerializedName("MoonriseTime")
                    @Expose
                    var MoonriseTime: String,

                    @SerializedName("MoonsetTime")
                    @Expose
                    var MoonsetTime: String,

                    @SerializedName("ChandrabalaEndDate")
                    @Expose
                    var ChandrabalaEndDate: String,

                    @SerializedName("ChandrabalaSigns")
                    @Expose
                    var ChandrabalaSigns: List<ChandrabalaSignsModel>,

                    @SerializedName("TarabalaEndDate")
                    @Expose
                    var TarabalaEndDate: String,

                    @SerializedName("TarabalaSigns")
                    @Expose
                    var TarabalaSigns: List<ChandrabalaSignsModel>,

                    @SerializedName("Details")
                    @Expose
                    var Details: List<DetailModel_2> = ArrayList()
                ) {

                }
            }
        }
    }
}
