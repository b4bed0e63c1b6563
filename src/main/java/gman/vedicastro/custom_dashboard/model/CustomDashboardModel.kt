/*
 * Describes the JSON reply of a custom dashboard request so that Gson can map it onto Kotlin
 * objects. The root holds a success flag, server time and timezone text, plus one DetailsModel.
 * DetailsModel carries account, profile, feature-flag and popup settings as strings, and a list of
 * ItemModel dashboards. Each dashboard holds InnerItemModel sections whose DetailModel entries
 * nest further lists, down to DetailModel_2, highlight, hora, sign and pada records. Data flows
 * one way, from JSON into these objects, and no type holds logic except one toString override.
 */
package gman.vedicastro.custom_dashboard.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Root of the reply. Every field except Details is a String, so flags and times arrive as text
 * that callers must parse or compare themselves. Details starts as a fresh DetailsModel, so a
 * reply that lacks the key still yields an object to read. An explicit JSON null is still written
 * in by Gson despite the non-null Kotlin type.
 */
data class CustomDashboardModel (
    @Expose @SerializedName("SuccessFlag") var SuccessFlag: String = "",
    @Expose @SerializedName("Details") var Details : DetailsModel = DetailsModel(),
    @Expose @SerializedName("ServerCurrentTime") var ServerCurrentTime: String = "",
    @Expose @SerializedName("Timezone") var Timezone: String = "",
    @Expose @SerializedName("Tz") var Tz: String = ""
) {

    /**
     * Declared as a nested class, not an inner one, so it holds no reference to the root model and
     * Gson can construct it on its own. Every parameter has a default, so Kotlin emits a
     * no-argument constructor, and keys missing from the reply keep their empty defaults. As a
     * plain class it gets no generated equals, hashCode or toString. CompatibilityShownFlag and
     * CompatabilityShownFlag are bound to two distinct JSON keys and are filled independently.
     */
    class DetailsModel(
        @Expose @SerializedName("SuccessFlag") var SuccessFlag: String = "",
        @Expose @SerializedName("Items") var Items: List<ItemModel> = mutableListOf(),
        @Expose @SerializedName("TransitRemediesListArray") var TransitRemediesListArray: List<TransitRemediesModel> = mutableListOf(),
        @Expose @SerializedName("ShadbalaShownFlag") var ShadbalaShownFlag : String = "",
        @Expose @SerializedName("ShadbalaTableShownFlag") var ShadbalaTableShownFlag : String = "",
        @Expose @SerializedName("CustomReminderShownFlag") var CustomReminderShownFlag : String = "",
        @Expose @SerializedName("ChartAnalysisFlag") var ChartAnalysisFlag : String = "",
        @Expose @SerializedName("PrashnaMargaFlawShowFlag") var PrashnaMargaFlawShowFlag : String = "",
        @Expose @SerializedName("PrashnaMargaSphutaShowFlag") var PrashnaMargaSphutaShowFlag : String = "",
        @Expose @SerializedName("PrashnaSubscriptionFlag") var PrashnaSubscriptionFlag : String = "",
        @Expose @SerializedName("AstronomicalDataShowFlag") var AstronomicalDataShowFlag : String = "",
        @Expose @SerializedName("SarvatoBhadraChakraShowFlag") var SarvatoBhadraChakraShowFlag : String = "",
        @Expose @SerializedName("GocharaFromMoonShowFlag") var GocharaFromMoonShowFlag : String = "",
        @Expose @SerializedName("BodyPartsTableShowFlag") var BodyPartsTableShowFlag: String = "",
        @Expose @SerializedName("AshtakavargaKakshayaShowFlag") var AshtakavargaKakshayaShowFlag : String = "",
        @Expose @SerializedName("DinamTarabalaShowFlag") var DinamTarabalaShowFlag : String = "",
        @Expose @SerializedName("RectifyTimeShowFlag") var RectifyTimeShowFlag: String = "",
        @Expose @SerializedName("D10ChartAnalysisFlag") var D10ChartAnalysisFlag : String = "",
        @Expose @SerializedName("VedicVastuFlag") var VedicVastuFlag : String = "",
        @Expose @SerializedName("CompatibilityShownFlag") var CompatibilityShownFlag: String = "",
        @Expose @SerializedName("ShowWhiteListPopup") var ShowWhiteListPopup: String = "",
        @Expose @SerializedName("CompatabilityShownFlag") var CompatabilityShownFlag : String = "",
        @Expose @SerializedName("RedeemUrl") var RedeemUrl: String = "",
        @Expose @SerializedName("WebSubscriptionFlag") var WebSubscriptionFlag : String = "",
        @Expose @SerializedName("AppWebsiteSubscriptionFlag") var AppWebsiteSubscriptionFlag : String = "",
        @Expose @SerializedName("iPadSubscriptionFlag") var iPadSubscriptionFlag : String = "",
        @Expose @SerializedName("MasterProfileId") var MasterProfileId: String = "",
        @Expose @SerializedName("DefaultChartTab") var DefaultChartTab: String = "",
        @Expose @SerializedName("OuterPlanets") var OuterPlanets: String = "",
        @Expose @SerializedName("RahuNode") var RahuNode: String = "",
        @Expose @SerializedName("PanchaPakshiNotificationFlag") var PanchaPakshiNotificationFlag: String = "",
        @Expose @SerializedName("PanchakaRahitaNotificationFlag") var PanchakaRahitaNotificationFlag: String = "",
        @Expose @SerializedName("HoraNotificationFlag") var HoraNotificationFlag: String = "",
        @Expose @SerializedName("AscendantNotificationFlag") var AscendantNotificationFlag: String = "",
        @Expose @SerializedName("NakshatraNotificationFlag") var NakshatraNotificationFlag: String = "",
        @Expose @SerializedName("Ayanamsa") var Ayanamsa: String = "",
        @Expose @SerializedName("UserEmail") var UserEmail: String = "",
        @Expose @SerializedName("MasterProfileDateofBirth") var MasterProfileDateofBirth: String = "",
        @Expose @SerializedName("MasterProfileDeviceOffset") var MasterProfileDeviceOffset: String = "",
        @Expose @SerializedName("MasterProfileLatitude") var MasterProfileLatitude: String = "",
        @Expose @SerializedName("MasterProfileLongitude") var MasterProfileLongitude: String = "",
        @Expose @SerializedName("MasterProfilePlace") var MasterProfilePlace: String = "",
        @Expose @SerializedName("ProfileCount") var ProfileCount: String = "",
        @Expose @SerializedName("NickName") var NickName: String = "",
        @Expose @SerializedName("NickImage") var NickImage: String = "",
        @Expose @SerializedName("SpecialEventDateTime") var SpecialEventDateTime: String = "",
        @Expose @SerializedName("MasterProfileName") var MasterProfileName: String = "",
        @Expose @SerializedName("ConfirmationTitle") var ConfirmationTitle: String = "",
        @Expose @SerializedName("ConfirmationText") var ConfirmationText: String = "",
        @Expose @SerializedName("DeActivatedFlag") var DeActivatedFlag: String = "",
        @Expose @SerializedName("SubscriptionFlag") var SubscriptionFlag: String = "",
        @Expose @SerializedName("SubscriptionStatus") var SubscriptionStatus: String = "",
        @Expose @SerializedName("NotificationCount") var NotificationCount: String = "",
        @Expose @SerializedName("TimeFormat") var TimeFormat: String = "",
        @Expose @SerializedName("iOSPlaceAPIKey") var iOSPlaceAPIKey: String = "",
        @Expose @SerializedName("BrowserAPIKey") var BrowserAPIKey: String = "",
        @Expose @SerializedName("iOSPlaceAPINewKey") var iOSPlaceAPINewKey: String = "",
        @Expose @SerializedName("AndroidPlaceAPIKey") var AndroidPlaceAPIKey: String = "",
        @Expose @SerializedName("UpdateAppVersion") var UpdateAppVersion: String = "",
        @Expose @SerializedName("UpdatePopupHeader") var UpdatePopupHeader: String = "",
        @Expose @SerializedName("UpdatePopupText") var UpdatePopupText: String = "",
        @Expose @SerializedName("UpdateButtonText") var UpdateButtonText: String = "",
        @Expose @SerializedName("UpdatePopupLink") var UpdatePopupLink: String = "",
        @Expose @SerializedName("CurrentTheme") var CurrentTheme: String = "",
        @Expose @SerializedName("WhatsNewTitle") var WhatsNewTitle: String = "",
        @Expose @SerializedName("WhatsNewDiscription") var WhatsNewDiscription: String = "",
        @Expose @SerializedName("WhatsNewContent") var WhatsNewContent: List<String> = mutableListOf(),
        @Expose @SerializedName("CustomReminderEmptyText") var CustomReminderEmptyText: String = "",
        @Expose @SerializedName("WhatsNewButtonText") var WhatsNewButtonText: String = "",
        @Expose @SerializedName("EditOverRideFlag") var EditOverRideFlag: String = "",
        @Expose @SerializedName("BucketName") var BucketName: String = "",
        @Expose @SerializedName("AccessKey") var AccessKey: String = "",
        @Expose @SerializedName("SecretKey") var SecretKey: String = "",
        @Expose @SerializedName("LocationCitiesOnlyFlag") var LocationCitiesOnlyFlag: String = "",
        @Expose @SerializedName("AndroidLanguageVersion") var AndroidLanguageVersion: String = ""
    ) {


		/**
		 * Holds the InnerItem list and scopes the nested types.
		 */
		class ItemModel {

            /**
             * Defaults to null, unlike the empty-list defaults elsewhere. A dashboard without an
             * InnerItem key leaves this null, so callers must null-check it before iterating.
             */
            @SerializedName("InnerItem")
            val innerItems: List<InnerItemModel>? = null

            // The dashboard's tab name, id and default flag (CustomDashboardSelectActivity)
            @SerializedName("Name")
            val name: String = ""

            @SerializedName("DashboardId")
            val dashboardId: String = ""

            @SerializedName("DefaultFlag")
            val defaultFlag: String = ""

			data class InnerItemModel(

				val Section: String = "",

				val Title: String = "",

				val Details: List<DetailModel> = ArrayList(),

				val DisplayType: String = "",

				val ReorderFlag: String = ""
			) {

				/**
				 * One displayed entry within a section. Which of its many fields are filled
				 * depends on the entry, and unused ones keep their empty defaults.
				 * AdditionalDetails, SubHora, DescriptionHighlight, PadaDetails and the sign lists
				 * each map to one of the nested data classes below. Its own Details list holds
				 * DetailModel_2 objects, one level deeper and with a smaller shape.
				 */
				class DetailModel(

					var Caption: String = "",

					var Title: String = "",

					var DisplayType: String = "",

					var SubType: String = "",

					var SubTitle: String = "",

					var HoraName: String = "",

					var ImagePath: String = "",

					var AdditionalDetails: List<AdditionalDetailModel> = ArrayList(),

					var SubHora: List<SubHoraModel> = ArrayList(),

					var NakshatraId: String = "",

					var Link: String = "",

					var Header: String = "",

					var ActivityImage: String = "",

					var MaximumLimit: String = "",

					var Image: String = "",

					var InnerTitle: String = "",

					var InnerCaption: String = "",

					var DescriptionText: String = "",

					var DescriptionHighlight: List<HighlightModel> = ArrayList(),

					var MusicNameHindi: String = "",

					var MusicUrl: String = "",

					var Url: String = "",

					var MusicName: String = "",

					var PadaDetails: List<PadaDetailModel> = ArrayList(),

					var Chandrabala: String = "",

					var Tarabala: String = "",

					var SunriseTime: String = "",

					var SunsetTime: String = "",

					var MoonriseTime: String = "",

					var MoonsetTime: String = "",

					var ChandrabalaEndDate: String = "",

					var ChandrabalaSigns: List<ChandrabalaSignsModel> = ArrayList(),

					var TarabalaEndDate: String = "",

					// Tarabala signs share the Chandrabala sign model
					var TarabalaSigns: List<ChandrabalaSignsModel> = ArrayList(),

					var Details: List<DetailModel_2> = ArrayList()
				) {

                    data class AdditionalDetailModel(

                        @SerializedName("Name")
                        @Expose
                        var Name: String = "",

                        @SerializedName("Url")
                        @Expose
                        var Url: String = ""
                    )

                    /**
                     * Element type of DetailModel.Details. HighlighText keeps that spelling
                     * because the property name is the JSON key it reads. equals, hashCode and
                     * copy are still generated from all seven constructor properties; only
                     * toString is replaced.
                     */
                    data class DetailModel_2(
                        var Caption: String = "",
                        var Title: String = "",
                        var NakshatraId: String = "",
                        var HighlighText: List<HighlightModel> = ArrayList(),
                        var SubTitle: String = "",
                        var DetailsDescription: String = "",
                        var PurchaseFlag: String = ""
                    ) {
                        // Text form is labelled "DetailModel" rather than the class name.
                        override fun toString(): String =
                            "DetailModel(Caption=$Caption, Title=$Title, NakshatraId=$NakshatraId, HighlighText=$HighlighText, SubTitle=$SubTitle, DetailsDescription=$DetailsDescription, PurchaseFlag=$PurchaseFlag)"
                    }

                    /**
                     * Wraps a single Text string. Both DescriptionHighlight and
                     * DetailModel_2.HighlighText are therefore read as JSON arrays of objects,
                     * each object with a Text key.
                     */
                    data class HighlightModel(
                        var Text: String = ""
                    )

                    /**
                     * One sub-period listed under DetailModel.SubHora. StartTime and EndTime stay
                     * as the strings the server sent and are not parsed here.
                     */
                    data class SubHoraModel(
                        var HoraName: String = "",
                        var StartTime: String = "",
                        var EndTime: String = ""
                    )

                    /**
                     * A titled group used by both the Chandrabala and Tarabala lists. Details here
                     * is a list of plain strings, unlike the object lists named Details in the
                     * enclosing classes.
                     */
                    data class ChandrabalaSignsModel(
                        var Title: String = "",
                        var Details: List<String> = ArrayList()
                    )

                    /**
                     * Entry in PadaDetails, with the same three-string shape as SubHoraModel. It
                     * reads a Title key where SubHoraModel reads HoraName, so the two cannot share
                     * one class without changing the keys they read.
                     */
                    data class PadaDetailModel(
                        var Title: String = "",
                        var StartTime: String = "",
                        var EndTime: String = ""
                    )
				}
			}
		}

        // Item of TransitRemediesListArray. NewProductFlag defaults to "N" rather than an empty
        // string. When Gson builds the object through the generated no-argument constructor, a
        // remedy whose JSON omits that key therefore reads as "N".
        data class TransitRemediesModel(
            var Name: String = "",
            var Deeplink: String = "",
            var NewProductFlag: String = "N",
            var Type: String = ""
        )
    }

}
