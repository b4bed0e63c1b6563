/*
 * Declares a data holder for dashboard settings with no behaviour of its own: an outer class with
 * one private nullable string, and a nested data class whose constructor carries every value. No
 * methods pass data between them, so there is no call order to follow. Callers fill DetailsModel
 * in one constructor call and then read its read-only properties.
 */
package gman.vedicastro.custom_dashboard.model

// Holds the dashboard's flags, keys and settings in the nested DetailsModel.
class CustomDashboardModel {
    /**
     * Starts as null and is private with no accessor in this class, so outside code can neither
     * read nor set it; it is separate from DetailsModel.SuccessFlag.
     */
    private var SuccessFlag: String? = null

    /**
     * As a nested rather than inner class, DetailsModel holds no reference to a
     * CustomDashboardModel and can be built on its own. Every parameter is a val with no default
     * and a non-null type, so a Kotlin caller must pass all of them. Being a data class, it gets
     * equals, hashCode, copy and componentN from these parameters; copy(TimeFormat = x) yields a
     * new instance with only that value changed. Flags are typed String rather than Boolean, so
     * callers compare text. Items, TransitRemediesListArray and WhatsNewContent are exposed as
     * read-only List types.
     */
    data class DetailsModel(
        val SuccessFlag:String,
        val Items:List<ItemModel>,
        val TransitRemediesListArray:List<TransitRemediesModel>,
        val ShadbalaShownFlag: String,
        val ShadbalaTableShownFlag: String,
        val CustomReminderShownFlag: String,
        val ChartAnalysisFlag: String,
        val PrashnaMargaFlawShowFlag: String,
        val PrashnaMargaSphutaShowFlag: String,
        val PrashnaSubscriptionFlag: String,
        val AstronomicalDataShowFlag: String,
        val SarvatoBhadraChakraShowFlag: String,
        val GocharaFromMoonShowFlag: String,
        val BodyPartsTableShowFlag: String,
        val AshtakavargaKakshayaShowFlag: String,
        val DinamTarabalaShowFlag: String,
        val RectifyTimeShowFlag: String,
        val D10ChartAnalysisFlag: String,
        val VedicVastuFlag: String,
        val CompatibilityShownFlag: String,
        val ShowWhiteListPopup: String,
        val CompatabilityShownFlag: String,


        val RedeemUrl: String,
        val WebSubscriptionFlag: String,
        val AppWebsiteSubscriptionFlag: String,
        val iPadSubscriptionFlag: String,
        val MasterProfileId: String,
        val DefaultChartTab: String,
        val OuterPlanets: String,
        val RahuNode: String,
        val PanchaPakshiNotificationFlag: String,
        val PanchakaRahitaNotificationFlag: String,
        val HoraNotificationFlag: String,
        val AscendantNotificationFlag: String,
        val NakshatraNotificationFlag: String,
        val Ayanamsa: String,
        val UserEmail: String,
        val MasterProfileDateofBirth: String,
        val MasterProfileDeviceOffset: String,
        val MasterProfileLatitude: String,
        val MasterProfileLongitude: String,
        val MasterProfilePlace: String,
        val ProfileCount: String,
        val NickName: String,
        val NickImage: String,
        val SpecialEventDateTime: String,
        val MasterProfileName: String,
        val ConfirmationTitle: String,
        val ConfirmationText: String,
        val DeActivatedFlag: String,
        val SubscriptionFlag: String,
        val SubscriptionStatus: String,
        val NotificationCount: String,
        val TimeFormat: String,
        val iOSPlaceAPIKey : String,
        val BrowserAPIKey: String,
        val iOSPlaceAPINewKey : String,
        val AndroidPlaceAPIKey: String,
        val UpdateAppVersion: String,
        val UpdatePopupHeader: String,
        val UpdatePopupText:String,
        val UpdateButtonText: String,
        val UpdatePopupLink: String,
        val CurrentTheme: String,
        val WhatsNewTitle: String,
        val WhatsNewDiscription: String,
        val WhatsNewContent: List<String>,
        val CustomReminderEmptyText: String,
        val WhatsNewButtonText: String,
        val EditOverRideFlag: String,
        val BucketName: String,
        val AccessKey: String,
        val SecretKey: String,
        val LocationCitiesOnlyFlag: String,
        val AndroidLanguageVersion: String
)
}
