package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

/**
 * Every property here stores one UI label in the SharedPreferences passed in, under a key spelled
 * exactly like the property name. Renaming a property without also changing its key string leaves
 * the stored text under the old key. The getter then falls back to the resource. If anything else
 * writes a non-String value to one of these keys, getString throws ClassCastException instead of
 * falling back.
 */
class LanguagePrefs(val languageprefs: SharedPreferences) {


    /**
     * Lookup order: a value stored under "str_south_indian" wins. If none is stored, the string
     * resource is used. If App.appContext is null, the default passed in is also null, getString
     * returns null, and the hard-coded English literal after ?: is the last resort. A stored value
     * is returned as is, even an empty one, so neither fallback replaces it.
     */
    var str_south_indian: String
        get() = languageprefs.getString(
            "str_south_indian",
            App.appContext?.getString(R.string.str_south_indian)
        ) ?: "South Indian"
        set(str_south_indian) = languageprefs.edit()
            .putString("str_south_indian", str_south_indian).apply()
    var str_east_indian: String
        get() = languageprefs.getString(
            "str_east_indian",
            App.appContext?.getString(R.string.str_east_indian)
        ) ?: "East Indian"
        set(str_east_indian) = languageprefs.edit()
            .putString("str_east_indian", str_east_indian).apply()
    var str_choose_karaka_scheme: String
        get() = languageprefs.getString(
            "str_choose_karaka_scheme",
            App.appContext?.getString(R.string.str_choose_karaka_scheme)
        ) ?: "Choose Karaka Scheme"
        set(str_choose_karaka_scheme) = languageprefs.edit()
            .putString("str_choose_karaka_scheme", str_choose_karaka_scheme).apply()
    /**
     * "str_karaka_7" and "str_karaka_8" below are separate keys, so each label can be stored and
     * changed on its own.
     */
    var str_karaka_7: String
        get() = languageprefs.getString(
            "str_karaka_7",
            App.appContext?.getString(R.string.str_karaka_7)
        ) ?: "Karaka 7"
        set(str_karaka_7) = languageprefs.edit()
            .putString("str_karaka_7", str_karaka_7).apply()
    var str_karaka_8: String
        get() = languageprefs.getString(
            "str_karaka_8",
            App.appContext?.getString(R.string.str_karaka_8)
        ) ?: "Karaka 8"
        set(str_karaka_8) = languageprefs.edit()
            .putString("str_karaka_8", str_karaka_8).apply()
    /**
     * Same pattern: stored "str_equal_hora", then the resource, then the literal.
     */
    var str_equal_hora: String
        get() = languageprefs.getString(
            "str_equal_hora",
            App.appContext?.getString(R.string.str_equal_hora)
        ) ?: "Equal Hora"
        set(str_equal_hora) = languageprefs.edit()
            .putString("str_equal_hora", str_equal_hora).apply()

    var str_choose_arudha_padas: String
        get() = languageprefs.getString(
            "str_choose_arudha_padas",
            App.appContext?.getString(R.string.str_choose_arudha_padas)
        ) ?: "Choose Arudha Padas"
        set(str_choose_arudha_padas) = languageprefs.edit()
            .putString("str_choose_arudha_padas", str_choose_arudha_padas).apply()

    /**
     * The setter chains edit(), putString and apply() over three lines. It writes the key
     * "str_house_based" that the getter reads.
     */
    var str_house_based: String
        get() = languageprefs.getString(
            "str_house_based",
            App.appContext?.getString(R.string.str_house_based)
        ) ?: "House Based"
        set(str_house_based) = languageprefs.edit()
            .putString("str_house_based", str_house_based)
            .apply()

    var str_degree_based: String
        get() = languageprefs.getString(
            "str_degree_based",
            App.appContext?.getString(R.string.str_degree_based)
        ) ?: "Degree Based"
        set(str) = languageprefs.edit().putString("str_degree_based", str)
            .apply()

    var str_back: String
        get() = languageprefs.getString(
            "str_back",
            App.appContext?.getString(R.string.str_back)
        ) ?: "Back"
        set(back) = languageprefs.edit().putString("str_back", back)
            .apply()

    var str_Login: String
        get() = languageprefs.getString(
            "str_Login",
            App.appContext?.getString(R.string.str_Login)
        ) ?: "Login"
        set(login) = languageprefs.edit().putString("str_Login", login)
            .apply()

    var str_signup_email_hint: String
        get() = languageprefs.getString(
            "str_signup_email_hint",
            App.appContext?.getString(R.string.str_signup_email_hint)
        ) ?: "Enter Address"
        set(str_signup_email_hint) = languageprefs.edit()
            .putString("str_signup_email_hint", str_signup_email_hint).apply()

    var str_signup_enter_pwd: String
        get() = languageprefs.getString(
            "str_signup_enter_pwd",
            App.appContext?.getString(R.string.str_signup_enter_pwd)
        ) ?: "Enter Password"
        set(str_signup_enter_pwd) = languageprefs.edit()
            .putString("str_signup_enter_pwd", str_signup_enter_pwd).apply()


    /**
     * The key keeps the spelling "str_curent_password". Stored values are found only under this
     * exact spelling.
     */
    var str_curent_password: String
        get() = languageprefs.getString(
            "str_curent_password",
            App.appContext?.getString(R.string.str_curent_password)
        ) ?: "Current Password"
        set(str_curent_password) = languageprefs.edit()
            .putString("str_curent_password", str_curent_password).apply()

    var str_new_password: String
        get() = languageprefs.getString(
            "str_new_password",
            App.appContext?.getString(R.string.str_curent_password)
        ) ?: "New Password"
        set(str_new_password) = languageprefs.edit()
            .putString("str_new_password", str_new_password).apply()

    var str_signup_cnfmpwd: String
        get() = languageprefs.getString(
            "str_signup_cnfmpwd",
            App.appContext?.getString(R.string.str_signup_cnfmpwd)
        ) ?: "Confirm Password"
        set(str_signup_cnfmpwd) = languageprefs.edit()
            .putString("str_signup_cnfmpwd", str_signup_cnfmpwd).apply()

    var str_please_enter_your_name: String
        get() = languageprefs.getString(
            "str_please_enter_your_name",
            App.appContext?.getString(R.string.str_please_enter_your_name)
        ) ?: "Please enter your name"
        set(str_please_enter_your_name) = languageprefs.edit()
            .putString("str_please_enter_your_name", str_please_enter_your_name).apply()

    var str_enter_password: String
        get() = languageprefs.getString(
            "str_enter_password",
            App.appContext?.getString(R.string.str_enter_password)
        ) ?: "Please enter a password"
        set(str_enter_password) = languageprefs.edit()
            .putString("str_enter_password", str_enter_password).apply()


    var str_enter_oldpassword: String
        get() = languageprefs.getString(
            "str_enter_oldpassword",
            App.appContext?.getString(R.string.str_enter_oldpassword)
        ) ?: "Please enter a old password"
        set(str_enter_oldpassword) = languageprefs.edit()
            .putString("str_enter_oldpassword", str_enter_oldpassword).apply()

    var str_enter_newpassword: String
        get() = languageprefs.getString(
            "str_enter_newpassword",
            App.appContext?.getString(R.string.str_enter_newpassword)
        ) ?: "Please enter a New password"
        set(str_enter_newpassword) = languageprefs.edit()
            .putString("str_enter_newpassword", str_enter_newpassword).apply()


    var str_enter_confirm_password: String
        get() = languageprefs.getString(
            "str_enter_confirm_password",
            App.appContext?.getString(R.string.str_enter_confirm_password)
        ) ?: "Please enter a confirm password"
        set(str_enter_confirm_password) = languageprefs.edit()
            .putString("str_enter_confirm_password", str_enter_confirm_password).apply()

    var str_not_match_password: String
        get() = languageprefs.getString(
            "str_not_match_password",
            App.appContext?.getString(R.string.str_not_match_password)
        ) ?: "Passwords do not match"
        set(str_not_match_password) = languageprefs.edit()
            .putString("str_not_match_password", str_not_match_password).apply()


    /**
     * The fallback literal is a full sentence. It is shown only when no stored value and no
     * context are available.
     */
    var str_make_sure_device: String
        get() = languageprefs.getString(
            "str_make_sure_device",
            App.appContext?.getString(R.string.str_make_sure_device)
        ) ?: "Please make sure your device is connected to the internet and try again!"
        set(str_make_sure_device) = languageprefs.edit()
            .putString("str_make_sure_device", str_make_sure_device).apply()

    var str_choose_location: String
        get() = languageprefs.getString(
            "str_choose_location",
            App.appContext?.getString(R.string.str_choose_location)
        ) ?: "Choose a Location"
        set(str_choose_location) = languageprefs.edit()
            .putString("str_choose_location", str_choose_location).apply()


    var str_valid_email: String
        get() = languageprefs.getString(
            "str_valid_email",
            App.appContext?.getString(R.string.str_valid_email)
        ) ?: "Please enter a valid email address"
        set(str_valid_email) = languageprefs.edit()
            .putString("str_valid_email", str_valid_email).apply()

    var str_valid_password: String
        get() = languageprefs.getString(
            "str_valid_password",
            App.appContext?.getString(R.string.str_valid_password)
        ) ?: "Please enter a valid password"
        set(str_valid_password) = languageprefs.edit()
            .putString("str_valid_password", str_valid_password).apply()

    /**
     * Same pattern for "str_loading".
     */
    var str_loading: String
        get() = languageprefs.getString(
            "str_loading",
            App.appContext?.getString(R.string.str_loading)
        ) ?: "Loading"
        set(str_loading) = languageprefs.edit()
            .putString("str_loading", str_loading).apply()

    var str_Change_Photo: String
        get() = languageprefs.getString(
            "str_Change_Photo",
            App.appContext?.getString(R.string.str_Change_Photo)
        ) ?: "Select Photo"
        set(str_Change_Photo) = languageprefs.edit()
            .putString("str_Change_Photo", str_Change_Photo).apply()

    var str_Take_photo_from_camera: String
        get() = languageprefs.getString(
            "str_Take_photo_from_camera",
            App.appContext?.getString(R.string.str_Take_photo_from_camera)
        ) ?: "Take Photo"
        set(str_Take_photo_from_camera) = languageprefs.edit()
            .putString("str_Take_photo_from_camera", str_Take_photo_from_camera).apply()

    var str_From_Gallery: String
        get() = languageprefs.getString(
            "str_From_Gallery",
            App.appContext?.getString(R.string.str_From_Gallery)
        ) ?: "Select from Photo Library"
        set(str_From_Gallery) = languageprefs.edit()
            .putString("str_From_Gallery", str_From_Gallery).apply()

    /**
     * This is the same three-step chain on one line: the stored value, then the resource, then the
     * literal "Email" only when both are absent.
     */
    var str_email: String
        get() = languageprefs.getString("str_email", App.appContext?.getString(R.string.str_email)) ?: "Email"
        set(str_email) = languageprefs.edit()
            .putString("str_email", str_email).apply()

    var str_password: String
        get() = languageprefs.getString(
            "str_password",
            App.appContext?.getString(R.string.str_password)
        ) ?: "Password"
        set(str_password) = languageprefs.edit()
            .putString("str_password", str_password).apply()

    /**
     * The same chain applies: stored "str_name", then the resource, then "Name".
     */
    var str_name: String
        get() = languageprefs.getString("str_name", App.appContext?.getString(R.string.str_name)) ?: "Name"
        set(str_name) = languageprefs.edit()
            .putString("str_name", str_name).apply()

    var str_delete_reminder: String
        get() = languageprefs.getString(
            "str_delete_reminder",
            App.appContext?.getString(R.string.str_delete_reminder)
        ) ?: "Are you sure you want to delete this Reminder?"
        set(str_delete_reminder) = languageprefs.edit()
            .putString("str_delete_reminder", str_delete_reminder).apply()


    /**
     * The literal "Alert!" is reached only when nothing is stored and App.appContext is null.
     */
    var str_alert: String
        get() = languageprefs.getString("str_alert", App.appContext?.getString(R.string.str_alert)) ?: "Alert!"
        set(str_alert) = languageprefs.edit()
            .putString("str_alert", str_alert).apply()


    /**
     * Same chain: stored "str_ok", then the resource, then "OK".
     */
    var str_ok: String
        get() = languageprefs.getString("str_ok", App.appContext?.getString(R.string.str_ok)) ?: "OK"
        set(str_ok) = languageprefs.edit()
            .putString("str_ok", str_ok).apply()


    /**
     * The key is "str_continue_sess_cancel_txt", not a plain cancel key. Any screen or sync code
     * that writes the Cancel label must use this exact string.
     */
    var str_continue_sess_cancel_txt: String
        get() = languageprefs.getString(
            "str_continue_sess_cancel_txt",
            App.appContext?.getString(R.string.str_continue_sess_cancel_txt)
        ) ?: "Cancel"
        set(str_continue_sess_cancel_txt) = languageprefs.edit()
            .putString("str_continue_sess_cancel_txt", str_continue_sess_cancel_txt).apply()




    /**
     * The setter parameter has a different name, but the key "str_reminder_alert" is what ties
     * this setter to its getter. The parameter name has no effect on storage.
     */
    var str_reminder_alert: String
        get() = languageprefs.getString(
            "str_reminder_alert",
            App.appContext?.getString(R.string.str_reminder_alert)
        ) ?: "You don't have any reminders!"
        set(reminder_message40) = languageprefs.edit()
            .putString("str_reminder_alert", reminder_message40).apply()


    var str_reminder_message_v2: String
        get() = languageprefs.getString(
            "str_reminder_message_v2",
            App.appContext?.getString(R.string.str_reminder_message_v2)
        ) ?: "Set yourself a gentle reminder to write on your cosmic journal !"
        set(str_reminder_message_v2) = languageprefs.edit()
            .putString("str_reminder_message_v2", str_reminder_message_v2).apply()
    var str_Add_Reminder: String
        get() = languageprefs.getString(
            "str_Add_Reminder",
            App.appContext?.getString(R.string.str_Add_Reminder)
        ) ?: "Add Reminder"
        set(str_Add_Reminder) = languageprefs.edit()
            .putString("str_Add_Reminder", str_Add_Reminder).apply()
    var str_setPrimary: String
        get() = languageprefs.getString(
            "str_setPrimary",
            App.appContext?.getString(R.string.str_setPrimary)
        ) ?: "Set as Primary"
        set(str_setPrimary) = languageprefs.edit()
            .putString("str_setPrimary", str_setPrimary).apply()

    /**
     * Same pattern: stored "str_need_active_subscription", then the resource, then the literal.
     */
    var str_need_active_subscription: String
        get() = languageprefs.getString(
            "str_need_active_subscription",
            App.appContext?.getString(R.string.str_need_active_subscription)
        ) ?: "You need an active subscription"
        set(str_need_active_subscription) = languageprefs.edit()
            .putString("str_need_active_subscription", str_need_active_subscription).apply()

    /**
     * Same pattern for "str_search_location".
     */
    var str_search_location: String
        get() = languageprefs.getString(
            "str_search_location",
            App.appContext?.getString(R.string.str_search_location)
        ) ?: "Search Location"
        set(str_search_location) = languageprefs.edit()
            .putString("str_search_location", str_search_location).apply()

    /**
     * The long English literal is returned only when the key is absent and App.appContext is null.
     * In normal runs the resource text is what appears.
     */
    var str_karma_chakra_des: String
        get() = languageprefs.getString(
            "str_karma_chakra_des",
            App.appContext?.getString(R.string.str_karma_chakra_des)
        ) ?: "The chakra,which has the biggest score on the picture above is the chakra on which you need to work the most in this lifetime.as it indicates the biggest amount of karmastored in that chakra.It also reveals that the majority of your life lessons will come to you in this life through this chakra."
        set(str_karma_chakra_des) = languageprefs.edit()
            .putString("str_karma_chakra_des", str_karma_chakra_des).apply()
}
