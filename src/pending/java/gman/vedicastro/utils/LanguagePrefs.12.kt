package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

// String preference properties, each reading a localised string with a built-in
// fallback and writing a new value back to the preferences.
class LanguagePrefs {

    /**
     * Keys are the property names. Renaming a key leaves any stored translation under the old
     * name, and the getter goes back to its fallback.
     */
    private val languageprefs: SharedPreferences

    /**
     * A missing key falls back to the bundled string resource, then to the English literal. The
     * literal is used only when the key is absent and App.appContext is null, because getString
     * then receives a null default.
     */
    var str_pin_profile: String
        get() = languageprefs.getString("str_pin_profile", App.appContext?.getString(R.string.str_pin_profile)) ?: "Pin Profile"
        set(value) = languageprefs.edit().putString("str_pin_profile", value).apply()

    /**
     * Once a value has been written for a key, neither the resource nor the literal fallback is
     * read for it again until the key is removed.
     */
    var str_unpin: String
        get() = languageprefs.getString("str_unpin", App.appContext?.getString(R.string.str_unpin)) ?: "Unpin"
        set(value) = languageprefs.edit().putString("str_unpin", value).apply()

    var str_pin: String
        get() = languageprefs.getString("str_pin", App.appContext?.getString(R.string.str_pin)) ?: "Pin"
        set(value) = languageprefs.edit().putString("str_pin", value).apply()

    /**
     * Up to str_save, the English literal must match the resource text in meaning. Only one of the
     * two is shown, depending on whether App.appContext is available.
     */
    var str_do_you_want_delete_profile: String
        get() = languageprefs.getString("str_do_you_want_delete_profile", App.appContext?.getString(R.string.str_do_you_want_delete_profile)) ?: "Are you sure you want to delete this profile?"
        set(value) = languageprefs.edit().putString("str_do_you_want_delete_profile", value).apply()

    var str_do_you_want_delete_reminder: String
        get() = languageprefs.getString("str_do_you_want_delete_reminder", App.appContext?.getString(R.string.str_do_you_want_delete_reminder)) ?: "Are you sure you want to delete this reminder?"
        set(value) = languageprefs.edit().putString("str_do_you_want_delete_reminder", value).apply()

    var str_cant_delete_profile: String
        get() = languageprefs.getString("str_cant_delete_profile", App.appContext?.getString(R.string.str_cant_delete_profile)) ?: "You can't delete the Master Profile"
        set(value) = languageprefs.edit().putString("str_cant_delete_profile", value).apply()

    var str_profile: String
        get() = languageprefs.getString("str_profile", App.appContext?.getString(R.string.str_profile)) ?: "Profile"
        set(value) = languageprefs.edit().putString("str_profile", value).apply()

    var str_profiles: String
        get() = languageprefs.getString("str_profiles", App.appContext?.getString(R.string.str_profiles)) ?: "Profiles"
        set(value) = languageprefs.edit().putString("str_profiles", value).apply()

    var str_enterDOB: String
        get() = languageprefs.getString("str_enterDOB", App.appContext?.getString(R.string.str_enterDOB)) ?: "Enter date of birth"
        set(value) = languageprefs.edit().putString("str_enterDOB", value).apply()

    var str_plsEnterDOB: String
        get() = languageprefs.getString("str_plsEnterDOB", App.appContext?.getString(R.string.str_plsEnterDOB)) ?: "Please enter Date of Birth"
        set(value) = languageprefs.edit().putString("str_plsEnterDOB", value).apply()

    var str_plsEnterTOB: String
        get() = languageprefs.getString("str_plsEnterTOB", App.appContext?.getString(R.string.str_plsEnterTOB)) ?: "Please enter Time of Birth"
        set(value) = languageprefs.edit().putString("str_plsEnterTOB", value).apply()

    var str_plsEnterPOB: String
        get() = languageprefs.getString("str_plsEnterPOB", App.appContext?.getString(R.string.str_plsEnterPOB)) ?: "Please enter Place of Birth"
        set(value) = languageprefs.edit().putString("str_plsEnterPOB", value).apply()

    var str_save: String
        get() = languageprefs.getString("str_save", App.appContext?.getString(R.string.str_save)) ?: "Save"
        set(value) = languageprefs.edit().putString("str_save", value).apply()

    /**
     * From here on, the default passed to getString is a literal, so a missing key already returns
     * it. The elvis literal only narrows the nullable return type, and it should be kept equal to
     * the default whenever either one is edited.
     */
    var str_editProfile: String
        get() = languageprefs.getString("str_editProfile", "Edit Profile") ?: "Edit Profile"
        set(value) = languageprefs.edit().putString("str_editProfile", value).apply()

    var str_addProfile: String
        get() = languageprefs.getString("str_addProfile", "Add Profile") ?: "Add Profile"
        set(value) = languageprefs.edit().putString("str_addProfile", value).apply()

    var str_delete: String
        get() = languageprefs.getString("str_delete", "Delete") ?: "Delete"
        set(value) = languageprefs.edit().putString("str_delete", value).apply()

    var str_cancel: String
        get() = languageprefs.getString("str_cancel", "Cancel") ?: "Cancel"
        set(value) = languageprefs.edit().putString("str_cancel", value).apply()

    /**
     * The fallback contains <u> underline tags. A stored translation needs them too if the text
     * should stay underlined, and wherever the text is shown as plain text the tags appear
     * literally.
     */
    var str_viewChart: String
        get() = languageprefs.getString("str_viewChart", "<u>View Chart</u>") ?: "<u>View Chart</u>"
        set(value) = languageprefs.edit().putString("str_viewChart", value).apply()

    /**
     * Same words as str_viewChart but without the underline tags, stored under its own key.
     */
    var str_view_Chart: String
        get() = languageprefs.getString("str_view_Chart", "View Chart") ?: "View Chart"
        set(value) = languageprefs.edit().putString("str_view_Chart", value).apply()

    /**
     * Like str_viewChart, the fallback includes <u> tags, so the same display rules apply.
     */
    var str_viewTimings: String
        get() = languageprefs.getString("str_viewTimings", "<u>View Timings</u>") ?: "<u>View Timings</u>"
        set(value) = languageprefs.edit().putString("str_viewTimings", value).apply()

    var str_Chandrashtama: String
        get() = languageprefs.getString("str_Chandrashtama", "Chandrashtama") ?: "Chandrashtama"
        set(value) = languageprefs.edit().putString("str_Chandrashtama", value).apply()

    /**
     * The long fallback text is repeated as both the default and the elvis literal, so a wording
     * change has to be made in both places.
     */
    var str_ChandrashtamaLongText: String
        get() = languageprefs.getString("str_ChandrashtamaLongText", "On Chandra Ashtama days(a period of 2.5 days when transit moon is 8 houses away from your natal moon), our mind is not in a balanced state to make correct decisions! The Moon will induce more negative thoughts in you, disturb your mind, confuse you, and stress you leaving you depressed and anxious. Just by being aware of these days, you can save your mind from the negative effects of the moon!") ?: "On Chandra Ashtama days(a period of 2.5 days when transit moon is 8 houses away from your natal moon), our mind is not in a balanced state to make correct decisions! The Moon will induce more negative thoughts in you, disturb your mind, confuse you, and stress you leaving you depressed and anxious. Just by being aware of these days, you can save your mind from the negative effects of the moon!"
        set(value) = languageprefs.edit().putString("str_ChandrashtamaLongText", value).apply()

    var str_sarvashtakavarga: String
        get() = languageprefs.getString("str_sarvashtakavarga", "Sarvashtakavarga") ?: "Sarvashtakavarga"
        set(value) = languageprefs.edit().putString("str_sarvashtakavarga", value).apply()

    var str_sarvashtakavarga_2: String
        get() = languageprefs.getString("str_sarvashtakavarga_2", "Sarvashtakavarga for Rahu, Ketu & Ascendant") ?: "Sarvashtakavarga for Rahu, Ketu & Ascendant"
        set(value) = languageprefs.edit().putString("str_sarvashtakavarga_2", value).apply()

    var str_bhinna_ashtakavarga: String
        get() = languageprefs.getString("str_bhinna_ashtakavarga", "Bhinna Ashtakavarga") ?: "Bhinna Ashtakavarga"
        set(value) = languageprefs.edit().putString("str_bhinna_ashtakavarga", value).apply()

    var str_prastaraka: String
        get() = languageprefs.getString("str_prastaraka", "Prastaraka") ?: "Prastaraka"
        set(value) = languageprefs.edit().putString("str_prastaraka", value).apply()

    var str_cosmic_compatibility_title: String
        get() = languageprefs.getString("str_cosmic_compatibility_title", "Cosmic Compatibility") ?: "Cosmic Compatibility"
        set(value) = languageprefs.edit().putString("str_cosmic_compatibility_title", value).apply()

    var str_cosmic_compatibility_description: String
        get() = languageprefs.getString("str_cosmic_compatibility_description", "The ultimate in-depth relationship compatibility resource") ?: "The ultimate in-depth relationship compatibility resource"
        set(value) = languageprefs.edit().putString("str_cosmic_compatibility_description", value).apply()

    /**
     * Same fallback text as str_cosmic_compatibility_description, but under a separate key, so the
     * two can hold different translations.
     */
    var str_cosmic_compatibility_description1: String
        get() = languageprefs.getString("str_cosmic_compatibility_description1", "The ultimate in-depth relationship compatibility resource") ?: "The ultimate in-depth relationship compatibility resource"
        set(value) = languageprefs.edit().putString("str_cosmic_compatibility_description1", value).apply()

    var str_check_compatibility: String
        get() = languageprefs.getString("str_check_compatibility", "Check Compatibility") ?: "Check Compatibility"
        set(value) = languageprefs.edit().putString("str_check_compatibility", value).apply()

    var str_asta_koota: String
        get() = languageprefs.getString("str_asta_koota", "Asta Koota") ?: "Asta Koota"
        set(value) = languageprefs.edit().putString("str_asta_koota", value).apply()

    var str_dasa_koota: String
        get() = languageprefs.getString("str_dasa_koota", "Dasa Koota") ?: "Dasa Koota"
        set(value) = languageprefs.edit().putString("str_dasa_koota", value).apply()

    var str_modern_method: String
        get() = languageprefs.getString("str_modern_method", "Modern Method") ?: "Modern Method"
        set(value) = languageprefs.edit().putString("str_modern_method", value).apply()

    /**
     * The fallback includes <u> tags, as in str_viewChart.
     */
    var str_choose_koota_system: String
        get() = languageprefs.getString("str_choose_koota_system", "<u>Choose a Koota System</u>") ?: "<u>Choose a Koota System</u>"
        set(value) = languageprefs.edit().putString("str_choose_koota_system", value).apply()

    var str_kuta: String
        get() = languageprefs.getString("str_kuta", "Kuta") ?: "Kuta"
        set(value) = languageprefs.edit().putString("str_kuta", value).apply()

    var str_man: String
        get() = languageprefs.getString("str_man", "Man") ?: "Man"
        set(value) = languageprefs.edit().putString("str_man", value).apply()

    var str_woman: String
        get() = languageprefs.getString("str_woman", "Woman") ?: "Woman"
        set(value) = languageprefs.edit().putString("str_woman", value).apply()

    var str_points: String
        get() = languageprefs.getString("str_points", "Points") ?: "Points"
        set(value) = languageprefs.edit().putString("str_points", value).apply()

    /**
     * The trailing dash is part of the fallback text, and a translation replaces it along with the
     * words.
     */
    var str_total_points: String
        get() = languageprefs.getString("str_total_points", "Total points -") ?: "Total points -"
        set(value) = languageprefs.edit().putString("str_total_points", value).apply()

    var str_articles: String
        get() = languageprefs.getString("str_articles", "Articles") ?: "Articles"
        set(value) = languageprefs.edit().putString("str_articles", value).apply()

    var str_read_more: String
        get() = languageprefs.getString("str_read_more", "Read More") ?: "Read More"
        set(value) = languageprefs.edit().putString("str_read_more", value).apply()

    var str_user_name: String
        get() = languageprefs.getString("str_user_name", "User Name") ?: "User Name"
        set(value) = languageprefs.edit().putString("str_user_name", value).apply()

    var str_north_chart: String
        get() = languageprefs.getString("str_north_chart", "North Chart") ?: "North Chart"
        set(value) = languageprefs.edit().putString("str_north_chart", value).apply()

    var str_south_chart: String
        get() = languageprefs.getString("str_south_chart", "South Chart") ?: "South Chart"
        set(value) = languageprefs.edit().putString("str_south_chart", value).apply()

    var str_north_and_south_chart: String
        get() = languageprefs.getString("str_north_and_south_chart", "North Chart & South Chart") ?: "North Chart & South Chart"
        set(value) = languageprefs.edit().putString("str_north_and_south_chart", value).apply()

    /**
     * The fallback names three chart styles, while the separate str_north_and_south_chart key
     * names two, so each needs its own translation.
     */
    var str_north_south_and_east_chart: String
        get() = languageprefs.getString("str_north_south_and_east_chart", "North Chart & South Chart & East Chart") ?: "North Chart & South Chart & East Chart"
        set(value) = languageprefs.edit().putString("str_north_south_and_east_chart", value).apply()

    var str_north: String
        get() = languageprefs.getString("str_north", "North") ?: "North"
        set(value) = languageprefs.edit().putString("str_north", value).apply()

    var str_south: String
        get() = languageprefs.getString("str_south", "South") ?: "South"
        set(value) = languageprefs.edit().putString("str_south", value).apply()

    var str_pada: String
        get() = languageprefs.getString("str_pada", "Pada") ?: "Pada"
        set(value) = languageprefs.edit().putString("str_pada", value).apply()

    var str_lord_and_pada: String
        get() = languageprefs.getString("str_lord_and_pada", "Lord / Pada") ?: "Lord / Pada"
        set(value) = languageprefs.edit().putString("str_lord_and_pada", value).apply()

    var str_rasi: String
        get() = languageprefs.getString("str_rasi", "Rasi") ?: "Rasi"
        set(value) = languageprefs.edit().putString("str_rasi", value).apply()

    var str_what_is_ashtakavarga: String
        get() = languageprefs.getString("str_what_is_ashtakavarga", "What is Ashtakavarga?") ?: "What is Ashtakavarga?"
        set(value) = languageprefs.edit().putString("str_what_is_ashtakavarga", value).apply()

    var str_upgrade_now: String
        get() = languageprefs.getString("str_upgrade_now", "UPGRADE NOW") ?: "UPGRADE NOW"
        set(value) = languageprefs.edit().putString("str_upgrade_now", value).apply()

    var str_brahma_muhurta: String
        get() = languageprefs.getString("str_brahma_muhurta", "Brahma Muhurta") ?: "Brahma Muhurta"
        set(value) = languageprefs.edit().putString("str_brahma_muhurta", value).apply()

    var str_what_is_brahma_muhurta: String
        get() = languageprefs.getString("str_what_is_brahma_muhurta", "What is Brahma Muhurta?") ?: "What is Brahma Muhurta?"
        set(value) = languageprefs.edit().putString("str_what_is_brahma_muhurta", value).apply()

    var str_change: String
        get() = languageprefs.getString("str_change", "Change") ?: "Change"
        set(value) = languageprefs.edit().putString("str_change", value).apply()

    var str_date: String
        get() = languageprefs.getString("str_date", "Date") ?: "Date"
        set(value) = languageprefs.edit().putString("str_date", value).apply()

}
