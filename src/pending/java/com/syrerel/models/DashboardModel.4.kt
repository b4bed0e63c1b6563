/*
 * Describes the shape of one dashboard response as plain Kotlin types, with no logic of its own.
 * The outer class holds a private flag and nests DetailsModel, which carries per-user settings,
 * feature flags, profile data, popup texts and several lists. Every scalar in DetailsModel is a
 * String, yes/no flags included, so readers compare text rather than booleans. ItemModel,
 * TransitRemediesModel and TopHeaderSectionModel are used without imports, so they resolve from
 * this package.
 */
package com.syrerel.models

/**
 * Has no constructor parameters or methods; its only own state is the private lateinit flag below.
 */
class DashboardModel {

    /**
     * Being lateinit, reading it before any assignment throws
     * UninitializedPropertyAccessException; being private, only code inside DashboardModel can
     * assign it.
     */
    private lateinit var SuccessFlag: String

    /**
     * A nested (not inner) data class, so it can be built without a DashboardModel instance.
     * equals, hashCode, copy and componentN come from all constructor properties in declaration
     * order, so inserting a property shifts every later componentN. All properties are
     * non-nullable vals, so every value must be supplied, with an absent list passed as an empty
     * list rather than null.
     */
    data class DetailsModel(
        val SuccessFlag: String,
        val Items: List<ItemModel>,
        val TransitRemediesListArray: List<TransitRemediesModel>,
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
        val UserSelectedLanguage: String,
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
        val ConfirmationTitle:String,
        val ConfirmationText: String,
        val DeActivatedFlag : String,
        val SubscriptionFlag:String,
        val SubscriptionStatus: String,
        val NotificationCount: String,
        val TimeFormat: String,
        val NodeDomain: String,
        val iOSPlaceAPIKey: String,
        val BrowserAPIKey: String,
        val iOSPlaceAPINewKey: String,
        val AndroidPlaceAPIKey: String,
        val UpdateAppVersion: String,
        val UpdatePopupHeader: String,
        val UpdatePopupText: String,
        val UpdateButtonText: String,
        val UpdatePopupLink: String,
        val CurrentTheme: String,
        val WhatsNewTitle: String,
        val WhatsNewDiscription: String,
        val WhatsNewContent: List<String>,
        val CustomReminderEmptyText: String,
        val WhatsNewButtonText: String,
        val EditOverRideFlag: String,
        val BucketName : String,
        val AccessKey: String,
        val SecretKey: String,
        val LocationCitiesOnlyFlag : String,
        val UserSelectedDashboard: String,
        val TopHeaderSection: List<TopHeaderSectionModel>,
        val AndroidLanguageVersion: String,
        val AnnouncementsId: String,
        val AnnouncementsTitle: String,
        val AnnouncementsText: String,
        val AnnouncementsLink: String,
        val AnnouncementsLinkType: String,
        val AnnouncementsType: String,
        val AnnouncementsImage: String,
        val AnnouncementsButtonText: String
    )

}
