/*
 * Defines plain data holders for a custom dashboard and has no logic of its own. The outer class
 * carries a single success flag that must be assigned before it is read. The nested DetailsModel
 * groups every detail value as a mutable property. Flags, identifiers, coordinates, dates and
 * counts are all kept as Strings rather than typed values, so any caller that compares or parses
 * them has to do the conversion itself. No method enforces an order of calls or shares state
 * beyond these fields.
 */
package gman.vedicastro.custom_dashboard.model

/**
 * The outer class has no constructor parameters, so an instance starts with SuccessFlag unset.
 */
class CustomDashboardModel {
    /**
     * Because this is lateinit and has no default, reading it before any assignment throws
     * UninitializedPropertyAccessException. A caller that cannot be sure it was set should check
     * ::SuccessFlag.isInitialized first. DetailsModel keeps a separate SuccessFlag of its own that
     * is unrelated to this one.
     */
    lateinit var SuccessFlag: String

    /**
     * This is a nested class, not an inner one, so it holds no reference to an outer
     * CustomDashboardModel and can be built on its own. Every parameter has a default, so on the
     * JVM Kotlin also generates a no-argument constructor. With no arguments, each String starts
     * as "" and each list as an empty ArrayList, never null. Code that reads a field therefore
     * sees "" for anything not supplied and should test for emptiness rather than null. The list
     * parameters are typed as read-only List, so callers cannot add to them through this type
     * without a cast. Assigning a new list replaces it whole.
     */
    class DetailsModel(var SuccessFlag: String = "",
                       var Items: List<ItemModel> = ArrayList(),
                       var TransitRemediesListArray: List<TransitRemediesModel> = ArrayList(),
                       var ShadbalaShownFlag: String = "",
                       var ShadbalaTableShownFlag: String = "",
                       var CustomReminderShownFlag: String = "",

                       var ChartAnalysisFlag: String = "",
                       var PrashnaMargaFlawShowFlag: String = "",
                       var PrashnaMargaSphutaShowFlag: String = "",
                       var PrashnaSubscriptionFlag: String = "",
                       var AstronomicalDataShowFlag: String = "",
                       var SarvatoBhadraChakraShowFlag: String = "",
                       var GocharaFromMoonShowFlag: String = "",
                       var BodyPartsTableShowFlag: String = "",
                       var AshtakavargaKakshayaShowFlag: String = "",
                       var DinamTarabalaShowFlag: String = "",
                       var RectifyTimeShowFlag: String = "",
                       var D10ChartAnalysisFlag: String = "",
                       var VedicVastuFlag: String = "",
                       var CompatibilityShownFlag: String = "",
                       var ShowWhiteListPopup: String = "",
                       var CompatabilityShownFlag: String = "",
                       var RedeemUrl: String = "",
                       var WebSubscriptionFlag: String = "",
                       var AppWebsiteSubscriptionFlag: String = "",
                       var iPadSubscriptionFlag: String = "",
                       var MasterProfileId: String = "",
                       var DefaultChartTab: String = "",
                       var OuterPlanets: String = "",
                       var RahuNode: String = "",
                       var PanchaPakshiNotificationFlag: String = "",
                       var PanchakaRahitaNotificationFlag: String = "",
                       var HoraNotificationFlag: String = "",
                       var AscendantNotificationFlag: String = "",
                       var NakshatraNotificationFlag: String = "",
                       var Ayanamsa: String = "",
                       var UserEmail: String = "",
                       var MasterProfileDateofBirth: String = "",
                       var MasterProfileDeviceOffset: String = "",
                       var MasterProfileLatitude: String = "",
                       var MasterProfileLongitude: String = "",
                       var MasterProfilePlace: String = "",
                       var ProfileCount: String = "",
                       var NickName: String = "",
                       var NickImage: String = "",
                       var SpecialEventDateTime: String = "",
                       var MasterProfileName: String = "",
                       var ConfirmationTitle: String = "",
                       var ConfirmationText: String = "",
                       var DeActivatedFlag: String = "",
                       var SubscriptionFlag: String = "",
                       var SubscriptionStatus: String = "",
                       var NotificationCount: String = "",
                       var TimeFormat: String = "",
                       var iOSPlaceAPIKey: String = "",
                       var extra53: String = "",
                       var extra54: String = "",
                       var extra55: String = "",
                       var extra56: String = "",
                       var extra57: String = "",
                       var extra58: String = "",
                       var extra59: String = "",
                       var extra60: String = "",
                       var extra61: String = "",
                       var extra62: String = "",
                       var extra63: String = "",
                       var extraList: List<ItemModel> = ArrayList(),
                       var extra64: String = "",
                       var extra65: String = "",
                       var extra66: String = "",
                       var extra67: String = "",
                       var extra68: String = "",
                       var extra69: String = "",
                       var extra70: String = "",
                       var extra71: String = "") {

    }

}
