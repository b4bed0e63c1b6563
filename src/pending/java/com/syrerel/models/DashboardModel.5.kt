/*
 * Holds dashboard data in mutable, late-assigned properties: an outer DashboardModel with a single
 * SuccessFlag, and a nested DetailsModel with 87 properties, 83 of them strings and four of them
 * lists. Every property is declared lateinit, so a new instance starts empty and code elsewhere
 * must assign each value before it is read. Reading a property before it is assigned throws
 * UninitializedPropertyAccessException. DetailsModel overrides equals and hashCode, and both visit
 * every property in declaration order, which gives it value semantics. The outer class keeps
 * identity equality. Because the overrides read the properties themselves, they only work reliably
 * once an instance is fully populated.
 */
package com.syrerel.models

/**
 * DashboardModel does not override equals or hashCode, so two instances with the same SuccessFlag
 * are equal only when they are the same object.
 */
class DashboardModel {
    /**
     * Reading this before it is assigned throws. It is held as a String rather than a Boolean, so
     * any check on it is a text comparison.
     */
    lateinit var SuccessFlag: String

    /**
     * DetailsModel is a nested class, not an inner one, so it holds no reference to a
     * DashboardModel instance and can be created on its own. Its properties are independent of the
     * outer SuccessFlag. A Kotlin class is final by default, so the `is` check in equals matches
     * exactly this type.
     */
    class DetailsModel {

        /**
         * This is independent of the outer class's SuccessFlag. It is the first property compared
         * in equals and the seed value in hashCode.
         */
        lateinit var SuccessFlag: String

        /**
         * equals compares this through List.equals, element by element and in order. The same
         * items in a different order make two DetailsModel instances unequal, and content equality
         * also depends on how ItemModel defines its own equals.
         */
        lateinit var Items: List<ItemModel>

        /**
         * This follows the same list rule as Items: comparison is ordered and element-wise, and
         * relies on the element type's equals and hashCode.
         */
        lateinit var TransitRemediesListArray: List<TransitRemediesModel>

        /**
         * The show and shown flags are plain strings, so equality is exact and case-sensitive.
         * Values that differ only in case or surrounding whitespace make two instances unequal.
         */
        lateinit var ShadbalaShownFlag: String

        lateinit var ShadbalaTableShownFlag: String

        lateinit var CustomReminderShownFlag: String

        lateinit var ChartAnalysisFlag: String

        lateinit var PrashnaMargaFlawShowFlag: String

        lateinit var PrashnaMargaSphutaShowFlag: String

        lateinit var PrashnaSubscriptionFlag: String

        lateinit var AstronomicalDataShowFlag: String

        lateinit var SarvatoBhadraChakraShowFlag: String

        lateinit var GocharaFromMoonShowFlag: String

        lateinit var BodyPartsTableShowFlag: String

        lateinit var AshtakavargaKakshayaShowFlag: String

        lateinit var UserSelectedLanguage: String

        lateinit var DinamTarabalaShowFlag: String

        lateinit var RectifyTimeShowFlag: String

        lateinit var D10ChartAnalysisFlag: String

        lateinit var VedicVastuFlag: String

        /**
         * CompatibilityShownFlag and CompatabilityShownFlag further down are two distinct
         * properties. Each must be assigned separately, and each is compared and hashed on its
         * own.
         */
        lateinit var CompatibilityShownFlag: String

        lateinit var ShowWhiteListPopup: String

        /**
         * This is separate from CompatibilityShownFlag above. Assigning one leaves the other
         * unassigned, and equals or hashCode then throws when it reaches the unassigned one.
         */
        lateinit var CompatabilityShownFlag: String

        lateinit var RedeemUrl: String

        lateinit var WebSubscriptionFlag: String

        lateinit var AppWebsiteSubscriptionFlag: String

        lateinit var iPadSubscriptionFlag: String

        lateinit var MasterProfileId: String

        lateinit var DefaultChartTab: String

        lateinit var OuterPlanets: String

        lateinit var RahuNode: String

        lateinit var PanchaPakshiNotificationFlag: String

        lateinit var PanchakaRahitaNotificationFlag: String

        lateinit var HoraNotificationFlag: String

        lateinit var AscendantNotificationFlag: String

        lateinit var NakshatraNotificationFlag: String

        lateinit var Ayanamsa: String

        lateinit var UserEmail: String

        lateinit var MasterProfileDateofBirth: String

        lateinit var MasterProfileDeviceOffset: String

        lateinit var MasterProfileLatitude: String

        lateinit var MasterProfileLongitude: String

        lateinit var MasterProfilePlace: String

        /**
         * The count is held as text, so equality and hashing treat it as a string rather than a
         * number.
         */
        lateinit var ProfileCount: String

        lateinit var NickName: String

        lateinit var NickImage: String

        lateinit var SpecialEventDateTime: String

        lateinit var MasterProfileName: String

        lateinit var ConfirmationTitle: String

        lateinit var ConfirmationText: String

        lateinit var DeActivatedFlag: String

        lateinit var SubscriptionFlag: String

        lateinit var SubscriptionStatus: String

        lateinit var NotificationCount: String

        lateinit var TimeFormat: String

        lateinit var NodeDomain: String

        lateinit var iOSPlaceAPIKey: String

        lateinit var BrowserAPIKey: String

        lateinit var iOSPlaceAPINewKey: String

        lateinit var AndroidPlaceAPIKey: String

        lateinit var UpdateAppVersion: String

        lateinit var UpdatePopupHeader: String

        lateinit var UpdatePopupText: String

        lateinit var UpdateButtonText: String

        lateinit var UpdatePopupLink: String

        lateinit var CurrentTheme: String

        lateinit var WhatsNewTitle: String

        lateinit var WhatsNewDiscription: String

        /**
         * This is the only list of plain strings. An empty list equals any other empty list, and
         * its hashCode is 1, so two instances whose lists are both empty agree on this property.
         */
        lateinit var WhatsNewContent: List<String>

        lateinit var CustomReminderEmptyText: String

        lateinit var WhatsNewButtonText: String

        lateinit var EditOverRideFlag: String


        lateinit var BucketName: String


        lateinit var AccessKey: String

        lateinit var SecretKey: String

        lateinit var LocationCitiesOnlyFlag: String

        lateinit var UserSelectedDashboard: String

        /**
         * This list follows the same ordered, element-wise equality as Items, with content
         * equality depending on TopHeaderSectionModel's own equals.
         */
        lateinit var TopHeaderSection: List<TopHeaderSectionModel>

        lateinit var AndroidLanguageVersion: String

        lateinit var AnnouncementsId: String

        lateinit var AnnouncementsTitle: String

        lateinit var AnnouncementsText: String

        lateinit var AnnouncementsLink: String

        lateinit var AnnouncementsLinkType: String

        lateinit var AnnouncementsType: String

        lateinit var AnnouncementsImage: String

        lateinit var AnnouncementsButtonText: String

        /**
         * The method returns true at once for the same reference, and false for null or any object
         * that is not a DetailsModel. Otherwise it compares properties in declaration order and
         * returns false at the first mismatch. Properties after that first mismatch are never
         * read, so a partly assigned pair can compare unequal without throwing. Equal values that
         * continue up to an unassigned property throw instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DetailsModel) return false

            // On String and List operands, `!=` calls equals, so the comparison is structural
            // rather than by reference.
            if (SuccessFlag != other.SuccessFlag) return false
            if (Items != other.Items) return false
            if (TransitRemediesListArray != other.TransitRemediesListArray) return false

            // The compared fields follow the declaration order exactly. When a property is added,
            // it must be added here and in hashCode, or equal objects could produce different
            // hashes.
            if (ShadbalaShownFlag != other.ShadbalaShownFlag) return false
            if (ShadbalaTableShownFlag != other.ShadbalaTableShownFlag) return false
            if (CustomReminderShownFlag != other.CustomReminderShownFlag) return false
            if (ChartAnalysisFlag != other.ChartAnalysisFlag) return false
            if (PrashnaMargaFlawShowFlag != other.PrashnaMargaFlawShowFlag) return false
            if (PrashnaMargaSphutaShowFlag != other.PrashnaMargaSphutaShowFlag) return false
            if (PrashnaSubscriptionFlag != other.PrashnaSubscriptionFlag) return false
            if (AstronomicalDataShowFlag != other.AstronomicalDataShowFlag) return false
            if (SarvatoBhadraChakraShowFlag != other.SarvatoBhadraChakraShowFlag) return false
            if (GocharaFromMoonShowFlag != other.GocharaFromMoonShowFlag) return false
            if (BodyPartsTableShowFlag != other.BodyPartsTableShowFlag) return false
            if (AshtakavargaKakshayaShowFlag != other.AshtakavargaKakshayaShowFlag) return false
            if (UserSelectedLanguage != other.UserSelectedLanguage) return false
            if (DinamTarabalaShowFlag != other.DinamTarabalaShowFlag) return false
            if (RectifyTimeShowFlag != other.RectifyTimeShowFlag) return false
            if (D10ChartAnalysisFlag != other.D10ChartAnalysisFlag) return false
            if (VedicVastuFlag != other.VedicVastuFlag) return false
            if (CompatibilityShownFlag != other.CompatibilityShownFlag) return false
            if (ShowWhiteListPopup != other.ShowWhiteListPopup) return false
            if (CompatabilityShownFlag != other.CompatabilityShownFlag) return false
            if (RedeemUrl != other.RedeemUrl) return false
            if (WebSubscriptionFlag != other.WebSubscriptionFlag) return false
            if (AppWebsiteSubscriptionFlag != other.AppWebsiteSubscriptionFlag) return false
            if (iPadSubscriptionFlag != other.iPadSubscriptionFlag) return false
            if (MasterProfileId != other.MasterProfileId) return false
            if (DefaultChartTab != other.DefaultChartTab) return false
            if (OuterPlanets != other.OuterPlanets) return false
            if (RahuNode != other.RahuNode) return false
            if (PanchaPakshiNotificationFlag != other.PanchaPakshiNotificationFlag) return false
            if (PanchakaRahitaNotificationFlag != other.PanchakaRahitaNotificationFlag) return false
            if (HoraNotificationFlag != other.HoraNotificationFlag) return false
            if (AscendantNotificationFlag != other.AscendantNotificationFlag) return false
            if (NakshatraNotificationFlag != other.NakshatraNotificationFlag) return false
            if (Ayanamsa != other.Ayanamsa) return false
            if (UserEmail != other.UserEmail) return false
            if (MasterProfileDateofBirth != other.MasterProfileDateofBirth) return false
            if (MasterProfileDeviceOffset != other.MasterProfileDeviceOffset) return false
            if (MasterProfileLatitude != other.MasterProfileLatitude) return false
            if (MasterProfileLongitude != other.MasterProfileLongitude) return false
            if (MasterProfilePlace != other.MasterProfilePlace) return false
            if (ProfileCount != other.ProfileCount) return false
            if (NickName != other.NickName) return false
            if (NickImage != other.NickImage) return false
            if (SpecialEventDateTime != other.SpecialEventDateTime) return false
            if (MasterProfileName != other.MasterProfileName) return false
            if (ConfirmationTitle != other.ConfirmationTitle) return false
            if (ConfirmationText != other.ConfirmationText) return false
            if (DeActivatedFlag != other.DeActivatedFlag) return false
            if (SubscriptionFlag != other.SubscriptionFlag) return false
            if (SubscriptionStatus != other.SubscriptionStatus) return false
            if (NotificationCount != other.NotificationCount) return false
            if (TimeFormat != other.TimeFormat) return false
            if (NodeDomain != other.NodeDomain) return false
            if (iOSPlaceAPIKey != other.iOSPlaceAPIKey) return false
            if (BrowserAPIKey != other.BrowserAPIKey) return false
            if (iOSPlaceAPINewKey != other.iOSPlaceAPINewKey) return false
            if (AndroidPlaceAPIKey != other.AndroidPlaceAPIKey) return false
            if (UpdateAppVersion != other.UpdateAppVersion) return false
            if (UpdatePopupHeader != other.UpdatePopupHeader) return false
            if (UpdatePopupText != other.UpdatePopupText) return false
            if (UpdateButtonText != other.UpdateButtonText) return false
            if (UpdatePopupLink != other.UpdatePopupLink) return false
            if (CurrentTheme != other.CurrentTheme) return false
            if (WhatsNewTitle != other.WhatsNewTitle) return false
            if (WhatsNewDiscription != other.WhatsNewDiscription) return false
            // The list is compared element by element, so lists with the same strings in a
            // different order count as a mismatch.
            if (WhatsNewContent != other.WhatsNewContent) return false
            if (CustomReminderEmptyText != other.CustomReminderEmptyText) return false
            if (WhatsNewButtonText != other.WhatsNewButtonText) return false
            if (EditOverRideFlag != other.EditOverRideFlag) return false
            if (BucketName != other.BucketName) return false
            // Like every other property here, this must already be assigned on both objects, or
            // the read throws before any comparison happens.
            if (AccessKey != other.AccessKey) return false
            if (SecretKey != other.SecretKey) return false
            if (LocationCitiesOnlyFlag != other.LocationCitiesOnlyFlag) return false
            if (UserSelectedDashboard != other.UserSelectedDashboard) return false
            // The outcome here rests on TopHeaderSectionModel's own equals for each element, in
            // order.
            if (TopHeaderSection != other.TopHeaderSection) return false
            if (AndroidLanguageVersion != other.AndroidLanguageVersion) return false
            if (AnnouncementsId != other.AnnouncementsId) return false
            if (AnnouncementsTitle != other.AnnouncementsTitle) return false
            if (AnnouncementsText != other.AnnouncementsText) return false
            if (AnnouncementsLink != other.AnnouncementsLink) return false
            if (AnnouncementsLinkType != other.AnnouncementsLinkType) return false
            if (AnnouncementsType != other.AnnouncementsType) return false
            if (AnnouncementsImage != other.AnnouncementsImage) return false
            if (AnnouncementsButtonText != other.AnnouncementsButtonText) return false

            // Reaching this line means all 87 properties matched, the four lists included.
            return true
        }

        /**
         * The method folds each property into result by multiplying the running value by 31 and
         * adding the property's hash, in the same order as equals. Objects that equals reports as
         * equal therefore hash the same. Int arithmetic wraps on overflow without an exception, so
         * negative results are normal. Every property is read, so hashing, for example as a
         * HashMap key, throws if any property is unassigned. Because the properties are var,
         * changing one after insertion into a hash-based collection changes the hash, and the
         * entry can no longer be found.
         */
        override fun hashCode(): Int {
            // As a worked example, if SuccessFlag is "1", its String hash is 49. With an empty
            // Items list, whose hash is 1, the next line gives 31 * 49 + 1 = 1520.
            var result = SuccessFlag.hashCode()
            // A list's hash combines its elements' hashes in order, so reordering elements changes
            // the result even when the contents are the same.
            result = 31 * result + Items.hashCode()
            result = 31 * result + TransitRemediesListArray.hashCode()
            result = 31 * result + ShadbalaShownFlag.hashCode()
            result = 31 * result + ShadbalaTableShownFlag.hashCode()
            result = 31 * result + CustomReminderShownFlag.hashCode()
            result = 31 * result + ChartAnalysisFlag.hashCode()
            result = 31 * result + PrashnaMargaFlawShowFlag.hashCode()
            result = 31 * result + PrashnaMargaSphutaShowFlag.hashCode()
            result = 31 * result + PrashnaSubscriptionFlag.hashCode()
            result = 31 * result + AstronomicalDataShowFlag.hashCode()
            result = 31 * result + SarvatoBhadraChakraShowFlag.hashCode()
            result = 31 * result + GocharaFromMoonShowFlag.hashCode()
            result = 31 * result + BodyPartsTableShowFlag.hashCode()
            result = 31 * result + AshtakavargaKakshayaShowFlag.hashCode()
            result = 31 * result + UserSelectedLanguage.hashCode()
            result = 31 * result + DinamTarabalaShowFlag.hashCode()
            result = 31 * result + RectifyTimeShowFlag.hashCode()
            result = 31 * result + D10ChartAnalysisFlag.hashCode()
            result = 31 * result + VedicVastuFlag.hashCode()
            result = 31 * result + CompatibilityShownFlag.hashCode()
            result = 31 * result + ShowWhiteListPopup.hashCode()
            result = 31 * result + CompatabilityShownFlag.hashCode()
            result = 31 * result + RedeemUrl.hashCode()
            result = 31 * result + WebSubscriptionFlag.hashCode()
            result = 31 * result + AppWebsiteSubscriptionFlag.hashCode()
            result = 31 * result + iPadSubscriptionFlag.hashCode()
            result = 31 * result + MasterProfileId.hashCode()
            result = 31 * result + DefaultChartTab.hashCode()
            result = 31 * result + OuterPlanets.hashCode()
            result = 31 * result + RahuNode.hashCode()
            result = 31 * result + PanchaPakshiNotificationFlag.hashCode()
            result = 31 * result + PanchakaRahitaNotificationFlag.hashCode()
            result = 31 * result + HoraNotificationFlag.hashCode()
            result = 31 * result + AscendantNotificationFlag.hashCode()
            result = 31 * result + NakshatraNotificationFlag.hashCode()
            result = 31 * result + Ayanamsa.hashCode()
            result = 31 * result + UserEmail.hashCode()
            result = 31 * result + MasterProfileDateofBirth.hashCode()
            result = 31 * result + MasterProfileDeviceOffset.hashCode()
            result = 31 * result + MasterProfileLatitude.hashCode()
            result = 31 * result + MasterProfileLongitude.hashCode()
            result = 31 * result + MasterProfilePlace.hashCode()
            result = 31 * result + ProfileCount.hashCode()
            result = 31 * result + NickName.hashCode()
            result = 31 * result + NickImage.hashCode()
            result = 31 * result + SpecialEventDateTime.hashCode()
            result = 31 * result + MasterProfileName.hashCode()
            result = 31 * result + ConfirmationTitle.hashCode()
            result = 31 * result + ConfirmationText.hashCode()
            result = 31 * result + DeActivatedFlag.hashCode()
            result = 31 * result + SubscriptionFlag.hashCode()
            result = 31 * result + SubscriptionStatus.hashCode()
            result = 31 * result + NotificationCount.hashCode()
            result = 31 * result + TimeFormat.hashCode()
            result = 31 * result + NodeDomain.hashCode()
            result = 31 * result + iOSPlaceAPIKey.hashCode()
            result = 31 * result + BrowserAPIKey.hashCode()
            result = 31 * result + iOSPlaceAPINewKey.hashCode()
            result = 31 * result + AndroidPlaceAPIKey.hashCode()
            result = 31 * result + UpdateAppVersion.hashCode()
            result = 31 * result + UpdatePopupHeader.hashCode()
            result = 31 * result + UpdatePopupText.hashCode()
            result = 31 * result + UpdateButtonText.hashCode()
            result = 31 * result + UpdatePopupLink.hashCode()
            result = 31 * result + CurrentTheme.hashCode()
            result = 31 * result + WhatsNewTitle.hashCode()
            result = 31 * result + WhatsNewDiscription.hashCode()
            // Each string element contributes its own hash, so an empty WhatsNewContent adds 1 at
            // this step.
            result = 31 * result + WhatsNewContent.hashCode()
            result = 31 * result + CustomReminderEmptyText.hashCode()
            result = 31 * result + WhatsNewButtonText.hashCode()
            result = 31 * result + EditOverRideFlag.hashCode()
            result = 31 * result + BucketName.hashCode()
            result = 31 * result + AccessKey.hashCode()
            result = 31 * result + SecretKey.hashCode()
            result = 31 * result + LocationCitiesOnlyFlag.hashCode()
            result = 31 * result + UserSelectedDashboard.hashCode()
            // This depends on TopHeaderSectionModel's hashCode being consistent with its equals.
            result = 31 * result + TopHeaderSection.hashCode()
            result = 31 * result + AndroidLanguageVersion.hashCode()
            result = 31 * result + AnnouncementsId.hashCode()
            result = 31 * result + AnnouncementsTitle.hashCode()
            result = 31 * result + AnnouncementsText.hashCode()
            result = 31 * result + AnnouncementsLink.hashCode()
            result = 31 * result + AnnouncementsLinkType.hashCode()
            result = 31 * result + AnnouncementsType.hashCode()
            result = 31 * result + AnnouncementsImage.hashCode()
            result = 31 * result + AnnouncementsButtonText.hashCode()
            // The result can be any Int value after repeated wrapping. Only equality of hashes is
            // meaningful, not their size or sign.
            return result
        }
    }
}
