/*
 * Holds the shapes of a dashboard payload as plain mutable holders with no behaviour of their own.
 * The nested DetailsModel carries the bulk of the data, mostly as strings, and it points to lists
 * of the other two nested types. Callers have to interpret each string flag themselves, because no
 * field here is a Boolean. Nothing in these types checks or converts values; whatever is assigned
 * is kept as is.
 */
package gman.vedicastro.custom_dashboard.model

//自定义主页模型
class CustomDashboardModel {
    /**
     * A separate field from the SuccessFlag inside DetailsModel, so setting one never changes the
     * other. Being private with no accessor shown, it can only be reached from inside this class.
     */
    private var SuccessFlag: String? = null

    /**
     * The earlier fields are nullable and default to null, so a caller must handle null for them.
     * The later fields are non-null and default to an empty string or emptyList(), so reads never
     * see null. Being a data class, equals, hashCode and copy cover every constructor property.
     * copy() is shallow, so a copied instance shares the same Items and WhatsNewContent lists.
     * CompatibilityShownFlag and CompatabilityShownFlag are two distinct properties that each keep
     * their own value.
     */
    data class DetailsModel(
        var SuccessFlag: String? = null,
        var Items: List<ItemModel>? = null,
        var TransitRemediesListArray: List<TransitRemediesModel>? = null,
        var ShadbalaShownFlag: String? = null,
        var ShadbalaTableShownFlag: String? = null,
        var CustomReminderShownFlag: String? = null,
        var ChartAnalysisFlag: String? = null,
        var PrashnaMargaFlawShowFlag: String? = null,
        var PrashnaMargaSphutaShowFlag: String? = null,
        var PrashnaSubscriptionFlag: String? = null,
        var AstronomicalDataShowFlag: String? = null,
        var SarvatoBhadraChakraShowFlag: String? = null,
        var GocharaFromMoonShowFlag: String? = null,
        var BodyPartsTableShowFlag: String? = null,
        var AshtakavargaKakshayaShowFlag: String? = null,
        var DinamTarabalaShowFlag: String? = null,
        var RectifyTimeShowFlag: String? = null,
        var D10ChartAnalysisFlag: String? = null,
        var VedicVastuFlag: String? = null,
        var CompatibilityShownFlag: String? = null,
        var ShowWhiteListPopup: String? = null,
        var CompatabilityShownFlag: String? = null,
        var RedeemUrl: String? = null,
        var WebSubscriptionFlag: String? = null,
        var AppWebsiteSubscriptionFlag: String? = null,
        var iPadSubscriptionFlag: String? = null,
        var MasterProfileId: String? = null,
        var DefaultChartTab: String? = null,
        var OuterPlanets: String? = null,
        var RahuNode: String? = null,
        var PanchaPakshiNotificationFlag: String? = null,
        var PanchakaRahitaNotificationFlag: String? = null,
        var HoraNotificationFlag: String? = null,
        var AscendantNotificationFlag: String? = null,
        var NakshatraNotificationFlag: String? = null,
        var Ayanamsa: String? = null,
        var UserEmail: String? = null,
        var MasterProfileDateofBirth: String? = null,
        var MasterProfileDeviceOffset: String? = null,
        var MasterProfileLatitude: String? = null,
        var MasterProfileLongitude: String? = null,
        var MasterProfilePlace: String? = null,
        var ProfileCount: String? = null,
        var NickName: String? = null,
        var NickImage: String? = null,
        var SpecialEventDateTime: String? = null,
        var MasterProfileName: String? = null,
        var ConfirmationTitle: String? = null,
        var ConfirmationText: String? = null,
        var DeActivatedFlag: String? = null,
        var SubscriptionFlag: String? = null,
        var SubscriptionStatus: String? = null,
        var NotificationCount: String? = null,
        var TimeFormat: String? = null,
        var iOSPlaceAPIKey: String = "",
        var BrowserAPIKey: String = "",
        var iOSPlaceAPINewKey: String = "",
        var AndroidPlaceAPIKey: String = "",
        var UpdateAppVersion: String = "",
        var UpdatePopupHeader: String = "",
        var UpdatePopupText: String = "",
        var UpdateButtonText: String = "",
        var UpdatePopupLink: String = "",
        var CurrentTheme: String = "",
        var WhatsNewTitle: String = "",
        var WhatsNewDiscription: String = "",
        var WhatsNewContent: List<String> = emptyList(),
        var CustomReminderEmptyText: String = "",
        var WhatsNewButtonText: String = "",
        var EditOverRideFlag: String = "",
        var BucketName: String = "",
        var AccessKey: String = "",
        var SecretKey: String = "",
        var LocationCitiesOnlyFlag: String = "",
        var AndroidLanguageVersion: String = "",
    )
    /**
     * A plain class with no properties, not a data class. Two instances are therefore equal only
     * when they are the same object.
     */
    class ItemModel(
    )
    /**
     * Equality and hashCode depend only on Title and Type. For example, two entries whose Title
     * and Type are both null compare equal, so a Set would keep just one of them.
     */
    data class TransitRemediesModel(
        var Title: String? = null,
        var Type: String? = null,
    )
}
