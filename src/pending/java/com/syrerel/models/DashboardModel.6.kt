/*
 * Defines a dashboard model. The outer class holds a nullable success flag and a nested
 * DetailsModel, whose many private text, list and flag fields each start as either an empty string
 * or null. The only function, DetailsModel.toString, reads every field and joins them into one
 * line of label=value pairs. No field is lateinit, so toString works on a fresh instance without
 * any earlier calls; a new DetailsModel prints as "DetailsModel(SuccessFlag=, Items=null,
 * TransitRemediesListArray=null, ...". List fields are rendered through the list's own toString,
 * which in turn uses each element's toString.
 */
package com.syrerel.models

/**
 * Holds only a top-level flag and one DetailsModel. This class declares no toString, so printing
 * it does not show the nested DetailsModel text.
 */
class DashboardModel {
    /**
     * This flag is separate from DetailsModel.SuccessFlag. This one starts null and the nested one
     * starts as an empty string, so the two can differ on a fresh object.
     */
    private var SuccessFlag: String? = null
    /**
     * Starts null, so a new DashboardModel has no DetailsModel, and none of the nested fields
     * exist until one is assigned.
     */
    private var Details: DetailsModel? = null

    /**
     * This is a nested class, not inner, so it keeps no reference to a DashboardModel instance and
     * can be created on its own. Every property is private and this class declares no accessors,
     * so its values are only read through toString.
     */
    class DetailsModel {
        /**
         * Fields declared as String = "" start as an empty string, while the String? ones start as
         * null. Readers must treat both "" and null as meaning no value, depending on which field
         * they read.
         */
        private var SuccessFlag: String = ""
        /**
         * A read-only List type; code holding this reference cannot add or remove items through
         * it.
         */
        private var Items: List<ItemModel>? = null
        /**
         * A null list and an empty list print differently in toString. Null gives
         * "TransitRemediesListArray=null", while an empty list gives
         * "TransitRemediesListArray=[]".
         */
        private var TransitRemediesListArray: List<TransitRemediesModel>? = null
        /**
         * Non-null String fields like this one print with nothing after the equals sign when
         * unset, for example "ShadbalaShownFlag=, ". An empty value therefore leaves no visible
         * marker in the text.
         */
        private var ShadbalaShownFlag: String = ""
        private var ShadbalaTableShownFlag: String = ""
        private var CustomReminderShownFlag: String = ""
        private var ChartAnalysisFlag: String = ""
        private var PrashnaMargaFlawShowFlag: String = ""
        private var PrashnaMargaSphutaShowFlag: String = ""
        private var PrashnaSubscriptionFlag: String = ""
        /**
         * This and the other nullable flags print as the word null when unset. In the toString
         * output, an unset field cannot be told apart from one holding the string "null".
         */
        private var AstronomicalDataShowFlag: String? = null
        private var SarvatoBhadraChakraShowFlag: String? = null
        private var GocharaFromMoonShowFlag: String? = null
        private var BodyPartsTableShowFlag: String? = null
        private var AshtakavargaKakshayaShowFlag: String? = null
        private var UserSelectedLanguage: String? = null
        private var DinamTarabalaShowFlag: String? = null
        private var RectifyTimeShowFlag: String? = null
        private var D10ChartAnalysisFlag: String? = null
        private var VedicVastuFlag: String? = null
        /**
         * This field and CompatabilityShownFlag below are separate properties with separate
         * values. Setting one leaves the other unchanged, and toString prints both.
         */
        private var CompatibilityShownFlag: String? = null
        private var ShowWhiteListPopup: String? = null
        private var CompatabilityShownFlag: String? = null
        private var RedeemUrl: String? = null
        private var WebSubscriptionFlag: String? = null
        private var AppWebsiteSubscriptionFlag: String? = null
        private var iPadSubscriptionFlag: String? = null
        /**
         * The profile id is kept as text, and its empty default is the only built-in marker of no
         * profile.
         */
        private var MasterProfileId: String = ""
        private var DefaultChartTab: String = ""
        private var OuterPlanets: String = ""
        private var RahuNode: String = ""
        private var PanchaPakshiNotificationFlag: String = ""
        private var PanchakaRahitaNotificationFlag: String = ""
        private var HoraNotificationFlag: String = ""
        private var AscendantNotificationFlag: String = ""
        private var NakshatraNotificationFlag: String = ""
        private var Ayanamsa: String? = null
        private var UserEmail: String? = null
        private var MasterProfileDateofBirth: String = ""
        private var MasterProfileDeviceOffset: String = ""
        private var MasterProfileLatitude: String = ""
        private var MasterProfileLongitude: String = ""
        private var MasterProfilePlace: String = ""
        /**
         * The count is text, not a number. With the empty default, toInt() throws
         * NumberFormatException and toIntOrNull() returns null.
         */
        private var ProfileCount: String = ""
        private var NickName: String = ""
        private var NickImage: String = ""
        private var SpecialEventDateTime: String = ""
        private var MasterProfileName: String = ""
        private var ConfirmationTitle: String = ""
        private var ConfirmationText: String = ""
        private var DeActivatedFlag: String? = null
        private var SubscriptionFlag: String? = null
        private var SubscriptionStatus: String? = null
        /**
         * Unlike ProfileCount, this count starts null rather than empty, so a caller converting it
         * must check for null first.
         */
        private var NotificationCount: String? = null
        private var TimeFormat: String? = null
        private var NodeDomain: String? = null
        private var iOSPlaceAPIKey: String? = null
        private var BrowserAPIKey: String? = null
        private var iOSPlaceAPINewKey: String? = null
        private var AndroidPlaceAPIKey: String? = null
        /**
         * Held as nullable text like the other update-popup fields. Each of these five fields can
         * be null independently of the rest.
         */
        private var UpdateAppVersion: String? = null
        private var UpdatePopupHeader: String? = null
        private var UpdatePopupText: String? = null
        private var UpdateButtonText: String? = null
        private var UpdatePopupLink: String? = null
        private var CurrentTheme: String? = null
        private var WhatsNewTitle: String? = null
        private var WhatsNewDiscription: String? = null
        /**
         * Printed through List.toString, which joins items with ", " inside brackets and adds no
         * quotes. A list of "a" and "b" prints "WhatsNewContent=[a, b]", the same text as a single
         * item "a, b".
         */
        private var WhatsNewContent: List<String>? = null
        private var CustomReminderEmptyText: String = ""
        private var WhatsNewButtonText: String? = null
        private var EditOverRideFlag: String? = null
        private var BucketName: String? = null
        private var AccessKey: String? = null
        private var SecretKey: String? = null
        private var LocationCitiesOnlyFlag: String? = null
        private var UserSelectedDashboard: String? = null
        /**
         * Each element is printed by its own toString, so what this field contributes to the
         * DetailsModel text depends on that type.
         */
        private var TopHeaderSection: List<TopHeaderSectionModel>? = null
        private var AndroidLanguageVersion: String = ""
        /**
         * An untouched DetailsModel has every announcement field set to "". These fields are
         * independent, so a set id does not imply a set title, link or image.
         */
        private var AnnouncementsId: String = ""
        private var AnnouncementsTitle: String = ""
        private var AnnouncementsText: String = ""
        private var AnnouncementsLink: String = ""
        private var AnnouncementsLinkType: String = ""
        private var AnnouncementsType: String = ""
        private var AnnouncementsImage: String = ""
        private var AnnouncementsButtonText: String = ""

        /**
         * Each label in this string is a hand-written literal. Renaming, adding or removing a
         * property does not update the output, so the string must be edited to match. Properties
         * appear in declaration order. For example, with SuccessFlag "Y" and Items null, the
         * output begins "DetailsModel(SuccessFlag=Y, Items=null, ...".
         */
        override fun toString(): String {
            // Built as one expression that mixes string templates and + joins. String.plus takes
            // Any?, so each nullable field is appended as its text or the word null, and the
            // closing Char ')' is appended as ")".
            return "DetailsModel(SuccessFlag=$SuccessFlag, Items=$Items, TransitRemediesListArray=" + TransitRemediesListArray + ", ShadbalaShownFlag=" + ShadbalaShownFlag + ", ShadbalaTableShownFlag=" + ShadbalaTableShownFlag + ", CustomReminderShownFlag=" + CustomReminderShownFlag + ", ChartAnalysisFlag=" + ChartAnalysisFlag + ", PrashnaMargaFlawShowFlag=" + PrashnaMargaFlawShowFlag + ", PrashnaMargaSphutaShowFlag=" + PrashnaMargaSphutaShowFlag + ", PrashnaSubscriptionFlag=" + PrashnaSubscriptionFlag + ", AstronomicalDataShowFlag=" + AstronomicalDataShowFlag + ", SarvatoBhadraChakraShowFlag=" + SarvatoBhadraChakraShowFlag + ", GocharaFromMoonShowFlag=" + GocharaFromMoonShowFlag + ", BodyPartsTableShowFlag=" + BodyPartsTableShowFlag + ", AshtakavargaKakshayaShowFlag=" + AshtakavargaKakshayaShowFlag + ", UserSelectedLanguage=" + UserSelectedLanguage + ", DinamTarabalaShowFlag=" + DinamTarabalaShowFlag + ", RectifyTimeShowFlag=" + RectifyTimeShowFlag + ", D10ChartAnalysisFlag=" + D10ChartAnalysisFlag + ", VedicVastuFlag=" + VedicVastuFlag + ", CompatibilityShownFlag=" + CompatibilityShownFlag + ", ShowWhiteListPopup=" + ShowWhiteListPopup + ", CompatabilityShownFlag=" + CompatabilityShownFlag + ", RedeemUrl=" + RedeemUrl + ", WebSubscriptionFlag=" + WebSubscriptionFlag + ", AppWebsiteSubscriptionFlag=" + AppWebsiteSubscriptionFlag + ", iPadSubscriptionFlag=" + iPadSubscriptionFlag + ", MasterProfileId=" + MasterProfileId + ", DefaultChartTab=" + DefaultChartTab + ", OuterPlanets=" + OuterPlanets + ", RahuNode=" + RahuNode + ", PanchaPakshiNotificationFlag=" + PanchaPakshiNotificationFlag + ", PanchakaRahitaNotificationFlag=" + PanchakaRahitaNotificationFlag + ", HoraNotificationFlag=" + HoraNotificationFlag + ", AscendantNotificationFlag=" + AscendantNotificationFlag + ", NakshatraNotificationFlag=" + NakshatraNotificationFlag + ", Ayanamsa=" + Ayanamsa + ", UserEmail=" + UserEmail + ", MasterProfileDateofBirth=" + MasterProfileDateofBirth + ", MasterProfileDeviceOffset=" + MasterProfileDeviceOffset + ", MasterProfileLatitude=" + MasterProfileLatitude + ", MasterProfileLongitude=" + MasterProfileLongitude + ", MasterProfilePlace=" + MasterProfilePlace + ", ProfileCount=" + ProfileCount + ", NickName=" + NickName + ", NickImage=" + NickImage + ", SpecialEventDateTime=" + SpecialEventDateTime + ", MasterProfileName=" + MasterProfileName + ", ConfirmationTitle=" + ConfirmationTitle + ", ConfirmationText=" + ConfirmationText + ", DeActivatedFlag=" + DeActivatedFlag + ", SubscriptionFlag=" + SubscriptionFlag + ", SubscriptionStatus=" + SubscriptionStatus + ", NotificationCount=" + NotificationCount + ", TimeFormat=" + TimeFormat + ", NodeDomain=" + NodeDomain + ", iOSPlaceAPIKey=" + iOSPlaceAPIKey + ", BrowserAPIKey=" + BrowserAPIKey + ", iOSPlaceAPINewKey=" + iOSPlaceAPINewKey + ", AndroidPlaceAPIKey=" + AndroidPlaceAPIKey + ", UpdateAppVersion=" + UpdateAppVersion + ", UpdatePopupHeader=" + UpdatePopupHeader + ", UpdatePopupText=" + UpdatePopupText + ", UpdateButtonText=" + UpdateButtonText + ", UpdatePopupLink=" + UpdatePopupLink + ", CurrentTheme=" + CurrentTheme + ", WhatsNewTitle=" + WhatsNewTitle + ", WhatsNewDiscription=" + WhatsNewDiscription + ", WhatsNewContent=" + WhatsNewContent + ", CustomReminderEmptyText=" + CustomReminderEmptyText + ", WhatsNewButtonText=" + WhatsNewButtonText + ", EditOverRideFlag=" + EditOverRideFlag + ", BucketName=" + BucketName + ", AccessKey=" + AccessKey + ", SecretKey=" + SecretKey + ", LocationCitiesOnlyFlag=" + LocationCitiesOnlyFlag + ", UserSelectedDashboard=" + UserSelectedDashboard + ", TopHeaderSection=" + TopHeaderSection + ", AndroidLanguageVersion=" + AndroidLanguageVersion + ", AnnouncementsId=" + AnnouncementsId + ", AnnouncementsTitle=" + AnnouncementsTitle + ", AnnouncementsText=" + AnnouncementsText + ", AnnouncementsLink=" + AnnouncementsLink + ", AnnouncementsLinkType=" + AnnouncementsLinkType + ", AnnouncementsType=" + AnnouncementsType + ", AnnouncementsImage=" + AnnouncementsImage + ", AnnouncementsButtonText=" + AnnouncementsButtonText + ')'
        }

    }

}
