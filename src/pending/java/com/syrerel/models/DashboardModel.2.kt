package com.syrerel.models

import java.util.ArrayList

/**
 * Because its only parameter has a default, Kotlin also generates a no-argument constructor, so
 * the class can be built without passing anything.
 */
class DashboardModel(var SuccessFlag: String = "") {

    /**
     * Nested rather than inner, so it is built without a DashboardModel instance and holds no
     * reference to one. Every parameter has a default, so the constructor never leaves a field
     * null: strings start empty and each call creates its own empty ArrayList.
     */
    class DetailsModel(

    var SuccessFlag: String = "",
    var Items:List<ItemModel> = ArrayList(),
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
    var UserSelectedLanguage: String = "",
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
    var DeActivatedFlag: String = ""

      )

}
