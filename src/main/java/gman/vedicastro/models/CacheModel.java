/*
 * Holds a response carrying a MasterClearFlag and version strings for several cached data sets:
 * dashboard, search, report profile, profile, settings, shortcuts and offline locations. Gson
 * fills it, and each getter maps null to "", so a missing version reads as an empty string.
 * Versions are opaque strings; this class never compares or parses them.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import static gman.vedicastro.models.BaseModel.string;

public class CacheModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * Initialised so getItems is not null when the Items key is absent. A JSON null for Items
     * still replaces it with null.
     */
    @SerializedName("Items")
    @Expose
    private Items items = new Items();


    public Items getItems() {
        return items;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    /**
     * This class is static nested, unlike the inner classes of the other models, so the
     * initialiser above can create it with new Items() without an outer instance.
     */
    public static class Items {

        /**
         * Kept as a string, and this class does not decide which value means clear.
         */
        @SerializedName("MasterClearFlag")
        @Expose
        private String masterClearFlag;

        @SerializedName("CustomDashboardVersion")
        @Expose
        private String customDashboardVersion;

        @SerializedName("SearchVersion")
        @Expose
        private String searchVersion;

        @SerializedName("ReportProfileVersion")
        @Expose
        private String reportProfileVersion;

        @SerializedName("ProfileVersion")
        @Expose
        private String profileVersion;
        @SerializedName("SettingVersion")
        @Expose
        private String settingVersion;

        @SerializedName("ShortcutVersion")
        @Expose
        private String shortcutVersion;

        @SerializedName("OfflineLocationVersion")
        @Expose
        private String offlineLocationVersion;


        public String getShortcutVersion() {
            return string(shortcutVersion);
        }

        public String getSettingVersion() {
            return string(settingVersion);
        }

        public String getProfileVersion() {
            return string(profileVersion);
        }

        public String getReportProfileVersion() {
            return BaseModel.string(reportProfileVersion);
        }

        public String getSearchVersion() {
            return string(searchVersion);
        }

        public String getCustomDashboardVersion() {
            return string(customDashboardVersion);
        }

        public String getMasterClearFlag() {
            return BaseModel.string(masterClearFlag);
        }

        public String getOfflineLocationVersion() {
            return BaseModel.string(offlineLocationVersion);
        }

    }
}
