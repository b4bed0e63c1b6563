/*
 * Holds a dashboard response as a tree of mutable Kotlin classes. DashboardModel wraps a few
 * top-level strings and one DetailsModel, which carries account, subscription, notification and
 * display settings plus lists of items, top-header pairs and transit remedies. Each ItemModel
 * groups DetailModel entries, and each DetailModel can nest further lists of sub-horas,
 * highlights, pada details, sign groups and second-level DetailModel_2 entries. Every property is
 * a var with a default, so any class can be built empty and filled in afterwards, and flags and
 * counts are held as strings. No methods are declared, so behaviour comes only from Kotlin's
 * generated accessors and, for data classes, equals, hashCode, toString and copy.
 */
package com.syrerel.models

/**
 * Generated equals compares details too, but DetailsModel is not a data class, so that comparison
 * is by reference: two fresh DashboardModel() instances have equal strings yet different
 * DetailsModel objects, so equals returns false. copy() is shallow and leaves the copy pointing at
 * the same DetailsModel, so editing one model's details changes the other's.
 */
data class DashboardModel(
    var successFlag: String = "",
    var details: DetailsModel = DetailsModel(),
    var serverCurrentTime: String = "",
    var timezone: String = "",
    var tz: String = ""
) {
    /**
     * A plain class rather than a data class, so it has no structural equals, hashCode, copy or
     * readable toString. Default list expressions run on each construction, so two empty instances
     * get separate ArrayLists. The list fields are typed as read-only List, so replacing a list
     * means assigning a new one to the var.
     */
    class DetailsModel(
        var successFlag: String = "",
        var items: List<ItemModel> = arrayListOf(),
        var transitRemediesListArray: List<TransitRemediesModel> = arrayListOf(),
        var shadbalaShownFlag: String = "",
        var shadbalaTableShownFlag: String = "",
        var customReminderShownFlag: String = "",
        var chartAnalysisFlag: String = "",
        var prashnaMargaFlawShowFlag: String = "",
        var prashnaMargaSphutaShowFlag: String = "",
        var prashnaSubscriptionFlag: String = "",
        var astronomicalDataShowFlag: String = "",
        var sarvatoBhadraChakraShowFlag: String = "",
        var gocharaFromMoonShowFlag: String = "",
        var bodyPartsTableShowFlag: String = "",
        var ashtakavargaKakshayaShowFlag: String = "",
        var userSelectedLanguage: String = "",
        var dinamTarabalaShowFlag: String = "",
        var rectifyTimeShowFlag: String = "",
        var d10ChartAnalysisFlag: String = "",
        var vedicVastuFlag: String = "",
        var compatibilityShownFlag: String = "",
        var showWhiteListPopup: String = "",
        var compatabilityShownFlag: String = "",
        var redeemUrl: String = "",
        var webSubscriptionFlag: String = "",
        var appWebsiteSubscriptionFlag: String = "",
        var iPadSubscriptionFlag: String = "",
        var masterProfileId: String = "",
        var defaultChartTab: String = "",
        var outerPlanets: String = "",
        var rahuNode: String = "",
        var panchaPakshiNotificationFlag: String = "",
        var panchakaRahitaNotificationFlag: String = "",
        var horaNotificationFlag: String = "",
        var ascendantNotificationFlag: String = "",
        var nakshatraNotificationFlag: String = "",
        var ayanamsa: String = "",
        var userEmail: String = "",
        var masterProfileDateofBirth: String = "",
        var masterProfileDeviceOffset: String = "",
        var masterProfileLatitude: String = "",
        var masterProfileLongitude: String = "",
        var masterProfilePlace: String = "",
        var profileCount: String = "",
        var nickName: String = "",
        var nickImage: String = "",
        var specialEventDateTime: String = "",
        var masterProfileName: String = "",
        var confirmationTitle: String = "",
        var confirmationText: String = "",
        var deActivatedFlag: String = "",
        var subscriptionFlag: String = "",
        var subscriptionStatus: String = "",
        var notificationCount: String = "",
        var timeFormat: String = "",
        var nodeDomain: String = "",
        var iOSPlaceAPIKey: String = "",
        var browserAPIKey: String = "",
        var iOSPlaceAPINewKey: String = "",
        var androidPlaceAPIKey: String = "",
        var updateAppVersion: String = "",
        var updatePopupHeader: String = "",
        var updatePopupText: String = "",
        var updateButtonText: String = "",
        var updatePopupLink: String = "",
        var currentTheme: String = "",
        var whatsNewTitle: String = "",
        var whatsNewDiscription: String = "",
        var whatsNewContent: List<String> = arrayListOf(),
        var customReminderEmptyText: String = "",
        var whatsNewButtonText: String = "",
        var editOverRideFlag: String = "",
        var bucketName: String = "",
        var accessKey: String = "",
        var secretKey: String = "",
        var locationCitiesOnlyFlag: String = "",
        var userSelectedDashboard: String = "",
        var topHeaderSection: List<TopHeaderSectionModel> = arrayListOf(),
        var androidLanguageVersion: String = "",
        var announcementsId: String = "",
        var announcementsTitle: String = "",
        var announcementsText: String = "",
        var announcementsLink: String = "",
        var announcementsLinkType: String = "",
        var announcementsType: String = "",
        var announcementsImage: String = "",
        var announcementsButtonText: String = ""
    ) {
        // details is a MutableList, unlike the other lists here, so entries can be added or
        // removed in place. Because hashCode includes that list, an ItemModel used as a HashMap
        // key or HashSet element cannot be found again after its details change.
        data class ItemModel(
            var section: String = "",
            var title: String = "",
            var details: MutableList<DetailModel> = ArrayList(),
            var displayType: String = "",
            var reorderFlag: String = "") {

            /**
             * One flat class covers hora, nakshatra, music, sunrise and sunset, chandrabala and
             * tarabala fields together. Any field left unset keeps an empty string or empty list,
             * so readers should test for empty, not null. Its own details list holds DetailModel_2
             * entries, one level below ItemModel.details.
             */
            data class DetailModel(var caption: String = "", var title: String = "", var textColorCode: String = "", var textColor: String = "", var buttonTextColor: String = "", var backgroundImage: String = "", var titleKey: String = "", var displayType: String = "", var subType: String = "", var subTitle: String = "", var buttonText: String = "", var icon: String = "", var horaName: String = "", var imagePath: String = "", var additionalDetails: List<AdditionalDetailModel> = ArrayList(), var subHora: List<SubHoraModel> = ArrayList(), var nakshatraId: String = "", var link: String = "", var header: String = "", var activityImage: String = "", var maximumLimit: String = "", var image: String = "", var innerTitle: String = "", var innerCaption: String = "", var descriptionText: String = "", var descriptionHighlight: List<HighlightModel> = ArrayList(), var musicNameHindi: String = "", var musicUrl: String = "", var url: String = "", var musicName: String = "", var padaDetails: List<PadaDetailModel> = ArrayList(), var chandrabala: String = "", var tarabala: String = "", var sunriseTime: String = "", var sunsetTime: String = "", var moonriseTime: String = "", var moonsetTime: String = "", var chandrabalaEndDate: String = "", var chandrabalaSigns: List<ChandrabalaSignsModel> = ArrayList(), var tarabalaEndDate: String = "", var tarabalaSigns: List<ChandrabalaSignsModel> = ArrayList(), var details: List<DetailModel_2> = ArrayList()) {

                /**
                 * A name and url pair used as the element type of additionalDetails.
                 */
                data class AdditionalDetailModel(
                    var name: String = "",
                    var url: String = ""
                )

                /**
                 * Shared by both chandrabalaSigns and tarabalaSigns, so a change to this type
                 * affects both lists; details holds plain strings.
                 */
                data class ChandrabalaSignsModel(
                    var title: String = "",
                    var details: List<String> = ArrayList()
                )

                /**
                 * Outside code reaches it as DetailModel.DetailModel_2, the name its callers use.
                 * Every property has a default, so Kotlin also generates
                 * a no-argument constructor; give any added property a default too.
                 */
                data class DetailModel_2 (
                    var caption: String = "",
                    var title: String = "",
                    var nakshatraId: String = "",
                    var highlighText: List<HighlightModel> = ArrayList(),
                    var subTitle: String = "",
                    var detailsDescription: String = "",
                    var purchaseFlag: String = "",
                )

                /**
                 * Element type of both descriptionHighlight and DetailModel_2.highlighText, so
                 * adding a property here changes both.
                 */
                data class HighlightModel (
                    var text: String = "",
                )

                /**
                 * Pairs a header date and hour time with a list of SubDashaModel entries.
                 */
                data class DashaModel(
                    var headerDate: String = "",
                    var headerHourTime: String = "",
                    var dasha: List<SubDashaModel> = ArrayList(),
                )

                /**
                 * isCurrentMahaDasha is a string, so any check on it is a string comparison, not a
                 * Boolean test.
                 */
                data class SubDashaModel (
                    var dashaName: String = "",
                    var shortDescription: String = "",
                    var period: String = "",
                    var isCurrentMahaDasha: String = "",
                )

                /**
                 * details here is a single PadaDetailModel with a default empty instance, while
                 * DetailModel.padaDetails is a list of the same type.
                 */
                data class PadaModel(
                    var headerDate: String = "",
                    var headerHourTime: String = "",
                    var rashiName: String = "",
                    var nakName: String = "",
                    var nakPada: String = "",
                    var duration: String = "",
                    var details: PadaDetailModel = PadaDetailModel()
                )

                /**
                 * Start and end times stay as strings; nothing here parses or orders them.
                 */
                data class PadaDetailModel(
                    var title: String = "",
                    var startTime: String = "",
                    var endTime: String = ""
                )

                /**
                 * Shares SubHoraModel with DetailModel.subHora, so both hold sub-hora entries of
                 * the same shape.
                 */
                data class HoraModel(
                    var headerDate: String = "",
                    var headerHourTime: String = "",
                    var horaName: String = "",
                    var horaLord: String = "",
                    var horaDescription: String = "",
                    var subHoraDescription: String = "",
                    var rulingPlanets: String = "",
                    var subHora: List<SubHoraModel> = ArrayList()
                )

                /**
                 * startTime and endTime are strings, so sorting on them is lexical unless callers
                 * parse them first.
                 */
                data class SubHoraModel(
                    var horaName: String = "",
                    var startTime: String = "",
                    var endTime: String = "",
                )
            }
        }


        // A key and value pair for topHeaderSection; nothing here prevents duplicate keys within
        // that list.
        data class TopHeaderSectionModel(
            var key: String = "",
            var value: String = ""
        )

        // newProductFlag defaults to "N" rather than an empty string, so a freshly built instance
        // reads "N" until it is set.
        data class TransitRemediesModel(
            var name: String = "",
            var deeplink: String = "", // Deep-link
            var newProductFlag: String = "N",
            var type: String = "",
        )
    }
}
