package com.syrerel.models

/**
 * Code outside this file reaches the nested model as DashboardModel.DetailsModel. Creating a
 * DashboardModel is not needed to build one.
 */
class DashboardModel {

    /**
     * This is a separate field from DetailsModel.SuccessFlag. DetailsModel is nested, not inner,
     * so it holds no reference to a DashboardModel instance and cannot read this one.
     */
    private var SuccessFlag : String = ""

    /**
     * Every property has a default, so on the JVM this also gets a no-argument constructor, and a
     * missing value reads as "" or an empty list, never null. Callers must treat "" as "not set".
     * The flags are strings, so checks on them are string comparisons. As a data class, equals,
     * hashCode, copy and componentN cover every parameter in declared order, so reordering
     * parameters changes positional construction and destructuring.
     */
    data class DetailsModel(
        var SuccessFlag : String = "",
        var Items : List<ItemModel> = ArrayList(),
        var TransitRemediesListArray : List<TransitRemediesModel> = ArrayList(),

        var ShadbalaShownFlag : String = "",
        var ShadbalaTableShownFlag : String = "",
        var CustomReminderShownFlag : String = "",
        var ChartAnalysisFlag : String = "",
        var PrashnaMargaFlawShowFlag : String = "",
        var PrashnaMargaSphutaShowFlag : String = "",
        var PrashnaSubscriptionFlag : String = "",
        var AstronomicalDataShowFlag : String = "",
        var SarvatoBhadraChakraShowFlag : String = "",
        var GocharaFromMoonShowFlag : String = "",
        var BodyPartsTableShowFlag : String = "",
        var AshtakavargaKakshayaShowFlag : String = "",
        var UserSelectedLanguage : String = "",
        var DinamTarabalaShowFlag : String = "",
        var RectifyTimeShowFlag : String = "",
        var D10ChartAnalysisFlag : String = "",
        var VedicVastuFlag : String = "",
        var CompatibilityShownFlag : String = "",
        var ShowWhiteListPopup : String = "",
        var CompatabilityShownFlag : String = "",
        var RedeemUrl : String = "",
        var WebSubscriptionFlag : String = "",
        var AppWebsiteSubscriptionFlag : String = "",
        var iPadSubscriptionFlag : String = "",
        var MasterProfileId : String = "",
        var DefaultChartTab : String = "",
        var OuterPlanets : String = "",
        var RahuNode : String = "",
        var PanchaPakshiNotificationFlag : String = "",
        var PanchakaRahitaNotificationFlag : String = "",
        var HoraNotificationFlag : String = "",
        var AscendantNotificationFlag : String = "",
        var NakshatraNotificationFlag : String = "",
        var Ayanamsa : String = "",
        var UserEmail : String = "",
        var MasterProfileDateofBirth : String = "",
        var MasterProfileDeviceOffset : String = "",
        var MasterProfileLatitude : String = "",
        var MasterProfileLongitude : String = "",
        var MasterProfilePlace : String = "",
        var ProfileCount : String = "",
        var NickName : String = "",
        var NickImage : String = "",
        var SpecialEventDateTime : String = "",
        var MasterProfileName : String = "",
        var ConfirmationTitle : String = "",
        var ConfirmationText : String = "",
        var DeActivatedFlag : String = "",
        var SubscriptionFlag : String = "",
        var SubscriptionStatus : String = "",
        var NotificationCount : String = "",
        var TimeFormat : String = "",
        var NodeDomain : String = "",
        var iOSPlaceAPIKey : String = "",
        var BrowserAPIKey : String = "",
        var iOSPlaceAPINewKey : String = "",
        var AndroidPlaceAPIKey : String = "",
        var UpdateAppVersion : String = "",

        var UpdatePopupHeader : String = "",
        var UpdatePopupText : String = "",
        var UpdateButtonText : String = "",
        var UpdatePopupLink : String = "",
        var CurrentTheme : String = "",
        var WhatsNewTitle : String = "",
        var WhatsNewDiscription : String = "",
        var WhatsNewContent : List<String> = ArrayList(),
        var CustomReminderEmptyText : String = "",
        var WhatsNewButtonText : String = "",
        var EditOverRideFlag : String = "",


        var BucketName : String = "",
        var AccessKey : String = "",
        var SecretKey : String = "",
        var LocationCitiesOnlyFlag : String = "",
        var UserSelectedDashboard : String = "",
        var TopHeaderSection : List<TopHeaderSectionModel> = ArrayList(),
        var AndroidLanguageVersion : String = "",

        var AnnouncementsId : String = "",
        var AnnouncementsTitle : String = "",
        var AnnouncementsText : String = "",
        var AnnouncementsLink : String = "",
        var AnnouncementsLinkType : String = "",
        var AnnouncementsType : String = "",
        var AnnouncementsImage : String = "",
        var AnnouncementsButtonText : String = ""
    )
}
