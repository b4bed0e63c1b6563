package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences
import gman.vedicastro.App
import gman.vedicastro.R

// String properties stored in shared preferences. A missing value falls back to the app's
// string resource, then to a built-in English text.
class LanguagePrefs {

    /**
     * Reading App.appContext with !! throws if an instance is created before the application
     * context is set, so build this only after App has started. Every instance opens the same
     * private "Language" file, so all of them see the same values.
     */
    private val languageprefs: SharedPreferences =
        App.appContext!!.getSharedPreferences("Language", Context.MODE_PRIVATE)

    /**
     * Every property below follows this pattern. The getter returns the stored value whenever the
     * key exists, even if it was saved as empty text, because ?: only replaces null. The resource
     * default is looked up through a null-safe call, so the English literal is used only when the
     * key is missing and the app context is null. The setter's apply() updates the in-memory copy
     * at once and writes to disk later, so a read right after a set already sees the new value.
     * Each key equals its property name; renaming a key leaves values saved under the old one
     * unread.
     */
    var str_info_vipat: String
        get() = languageprefs.getString("str_info_vipat", App.appContext?.getString(R.string.str_info_vipat)) ?: "Danger - Vipat nakshatras are 3, 12, and 21. In practice planets placed in vipat nakshatras tend to lose some of their power and create obstacles in life."
        set(value) = languageprefs.edit().putString("str_info_vipat", value).apply()

    /**
     * Each nakshatra group in these texts steps by nine: n, n+9, n+18. For example, Kshema is 4,
     * 4+9=13 and 13+9=22.
     */
    var str_info_Kshema: String
        get() = languageprefs.getString("str_info_Kshema", App.appContext?.getString(R.string.str_info_Kshema)) ?: "Prosperity - Kshema nakshatras are 4, 13 and 22. Planets placed here are supported and their karaka prosper."
        set(value) = languageprefs.edit().putString("str_info_Kshema", value).apply()

    var str_info_Sadhana: String
        get() = languageprefs.getString("str_info_Sadhana", App.appContext?.getString(R.string.str_info_Sadhana)) ?: "Accomplishment - Sadhana nakshatras are 6, 15 and 24. All planets placed in sadhana nakshatras do well. They bring accomplishments, attainment and realisation of ambitions."
        set(value) = languageprefs.edit().putString("str_info_Sadhana", value).apply()

    var str_info_Naidhana: String
        get() = languageprefs.getString("str_info_Naidhana", App.appContext?.getString(R.string.str_info_Naidhana)) ?: "Destruction - Naidhana nakshatras are 7, 16 and 25 and planets placed in them may bring suffering and difficulty. Transits to naidhana nakshatra are especially challenging for malefics."
        set(value) = languageprefs.edit().putString("str_info_Naidhana", value).apply()

    var str_info_Mitra: String
        get() = languageprefs.getString("str_info_Mitra", App.appContext?.getString(R.string.str_info_Mitra)) ?: "Friend - Mitra nakshatras are 8, 17 and 26. All planets placed here are friendly and help in the progress of the chart"
        set(value) = languageprefs.edit().putString("str_info_Mitra", value).apply()

    var str_info_ParamMitra: String
        get() = languageprefs.getString("str_info_ParamMitra", App.appContext?.getString(R.string.str_info_ParamMitra)) ?: "Great Friend - Param mitra nakshatras are 9, 18 and 27. This is the nakshatra preceding the janma. All planets will be friendly and supportive."
        set(value) = languageprefs.edit().putString("str_info_ParamMitra", value).apply()

    /**
     * The key keeps this spelling, which differs from "Pratyak" in the text. Changing it would
     * stop values already saved under it from being read.
     */
    var str_info_prayatak: String
        get() = languageprefs.getString("str_info_prayatak", App.appContext?.getString(R.string.str_info_prayatak)) ?: "Obstacles - Pratyak nakshatras are 5, 14 and 23. Planets placed here suffer blocks according to their karaka or house rulership"
        set(value) = languageprefs.edit().putString("str_info_prayatak", value).apply()

    var str_info_profile_panchang_des_1: String
        get() = languageprefs.getString("str_info_profile_panchang_des_1", App.appContext?.getString(R.string.str_info_profile_panchang_des_1)) ?: "Panch means five Anga means limbs. Panchanga means the five limbs of the day. Panchanga is the Indian ephemeris, which takes into account the five sources of energy that support each day. The essence of the Panchanga is how the Sun and Moon relate to each on a daily basis."
        set(value) = languageprefs.edit().putString("str_info_profile_panchang_des_1", value).apply()

    var str_info_profile_panchang_des_2: String
        get() = languageprefs.getString("str_info_profile_panchang_des_2", App.appContext?.getString(R.string.str_info_profile_panchang_des_2)) ?: "The panchang follows the transits of the Moon, its daily quality as it travels through the zodiac and the nakshatras and the Moon's daily interaction with the Sun. The Sun is the Atma, eternal soul, our connection to the divine and Moon is the Jiva Atma, the living soul, our contact with the earth. How the mind and the soul interact is the story of the panchan"
        set(value) = languageprefs.edit().putString("str_info_profile_panchang_des_2", value).apply()

    var str_info_profile_pan_dina_des_1: String
        get() = languageprefs.getString("str_info_profile_pan_dina_des_1", App.appContext?.getString(R.string.str_info_profile_pan_dina_des_1)) ?: "Dina means day. Dina is one solar day that begins at sunrise and ends at sunrise of the next solar day. There are 360 dina in a solar year, one day for one degree of the zodiac. Different planets rule the days in the week. The day is known as Dina or Vaar and the name of planet is prefixed to Vaar to give a particular day. Dina connects to the Sun and therefore to the soul. Dina is the most important component of the panchang as it is the primary influence on the soul and the planet that rules the dina has a lot to say about how the soul feels about this incarnation."
        set(value) = languageprefs.edit().putString("str_info_profile_pan_dina_des_1", value).apply()

    var str_info_profile_pan_dina_des_2: String
        get() = languageprefs.getString("str_info_profile_pan_dina_des_2", App.appContext?.getString(R.string.str_info_profile_pan_dina_des_2)) ?: "From Sun to Saturday the Dinas and their planetary rulers are:"
        set(value) = languageprefs.edit().putString("str_info_profile_pan_dina_des_2", value).apply()

    /**
     * The literal uses \n breaks so that each weekday appears on its own line when shown.
     */
    var str_info_profile_pan_dina_des_3: String
        get() = languageprefs.getString("str_info_profile_pan_dina_des_3", App.appContext?.getString(R.string.str_info_profile_pan_dina_des_3)) ?: "Ravivaar- Sun's day \nSomvaar- Moon's day \nMangalvaar- Mars day \nBuddhvaar- Mercury's day \nBrihaspativaar or Guruvaar - Jupiter's day \nShukravaar- Venus's day \nShanivaar- Saturn's day"
        set(value) = languageprefs.edit().putString("str_info_profile_pan_dina_des_3", value).apply()

    /**
     * At 12° a day, the 360° cycle gives 360 / 12 = 30 tithis, which matches the thirty named in
     * the karana text.
     */
    var str_info_pro_pan_tithi: String
        get() = languageprefs.getString("str_info_pro_pan_tithi", App.appContext?.getString(R.string.str_info_pro_pan_tithi)) ?: "From their conjunction at the New moon, the Sun and the Moon move away from each other 12° per day. This is known as a lunar day or as a Tithi. The principles of divinity are the deities that rule the tithis. These are Agni, Ashwini Kumaras, Gauri, Ganapati, Nagas, Kartikeya, Aditya, Matrs, Durga, Diks, Kubera, Vishnu, Yama, Rudra, Chandra and Pitris. Understanding the tithi of the day shows what divine principle we are working with and how to get the best out of it."
        set(value) = languageprefs.edit().putString("str_info_pro_pan_tithi", value).apply()

    var str_info_pro_pan_star: String
        get() = languageprefs.getString("str_info_pro_pan_star", App.appContext?.getString(R.string.str_info_pro_pan_star)) ?: "Nakshatra is the original language of the stars that the ancient rishis connected to. To study the Moon's movement in the backdrop of the stars gave them an understanding of the deeper meaning of life. One nakshatra is how long the moon travels in one day."
        set(value) = languageprefs.edit().putString("str_info_pro_pan_star", value).apply()

    /**
     * The 27 yogas at 13° 20' each add up to 27 × 13⅓° = 360°, one full cycle.
     */
    var str_info_pro_pan_yoga: String
        get() = languageprefs.getString("str_info_pro_pan_yoga", App.appContext?.getString(R.string.str_info_pro_pan_yoga)) ?: "The yoga is formed by the daily connection between of the Sun and Moon. The Moon travels 13° 20' away from the Sun each day. These 13° 20' sections (similar length of a nakshatra) form a yoga. A yoga is a subtle blending of solar and lunar energies that give special indications every day. There are 27 such yogas formed and each one is linked to a particular nakshatra. Some are malefic in nature and others benefic."
        set(value) = languageprefs.edit().putString("str_info_pro_pan_yoga", value).apply()

    /**
     * A karana is half of a 12° tithi, so it spans 6°. That gives 360 / 6 = 60 karanas, two per
     * tithi.
     */
    var str_info_pro_pan_karana: String
        get() = languageprefs.getString("str_info_pro_pan_karana", App.appContext?.getString(R.string.str_info_pro_pan_karana)) ?: "The Karana is half a tithi. Karna means to take action, to do. The karanas have the ability to strengthen or mar a tithi. They represent the underlying influences. Karana are underlying energies and have to be studied as subordinate to the tithis not the other way round. Karana are the 6° difference between the Sun and the Moon. They are 60 in all. There are thirty tithis and sixty karanas."
        set(value) = languageprefs.edit().putString("str_info_pro_pan_karana", value).apply()

    var str_most_comprehensive: String
        get() = languageprefs.getString("str_most_comprehensive", App.appContext?.getString(R.string.str_most_comprehensive)) ?: "The Most Comprehensive"
        set(value) = languageprefs.edit().putString("str_most_comprehensive", value).apply()

    var str_powered_vedic: String
        get() = languageprefs.getString("str_powered_vedic", App.appContext?.getString(R.string.str_powered_vedic)) ?: "AI Powered Vedic Astrology App"
        set(value) = languageprefs.edit().putString("str_powered_vedic", value).apply()

    var str_personalized: String
        get() = languageprefs.getString("str_personalized", App.appContext?.getString(R.string.str_personalized)) ?: "Personalized 360°"
        set(value) = languageprefs.edit().putString("str_personalized", value).apply()

    var str_view_your_bchart: String
        get() = languageprefs.getString("str_view_your_bchart", App.appContext?.getString(R.string.str_view_your_bchart)) ?: "View of Your Birth Chart"
        set(value) = languageprefs.edit().putString("str_view_your_bchart", value).apply()

    var str_insights_using: String
        get() = languageprefs.getString("str_insights_using", App.appContext?.getString(R.string.str_insights_using)) ?: "Real-time Insights Using"
        set(value) = languageprefs.edit().putString("str_insights_using", value).apply()

    var str_modern_astronomy: String
        get() = languageprefs.getString("str_modern_astronomy", App.appContext?.getString(R.string.str_modern_astronomy)) ?: "Modern Astronomy + Ancient Astrology"
        set(value) = languageprefs.edit().putString("str_modern_astronomy", value).apply()

    var str_plan_your_day: String
        get() = languageprefs.getString("str_plan_your_day", App.appContext?.getString(R.string.str_plan_your_day)) ?: "Everything You Need To Plan Your Day"
        set(value) = languageprefs.edit().putString("str_plan_your_day", value).apply()

    var str_panchak_hora: String
        get() = languageprefs.getString("str_panchak_hora", App.appContext?.getString(R.string.str_panchak_hora)) ?: "- Panchang, Hora, Panchak, Pancha Pakshi & More"
        set(value) = languageprefs.edit().putString("str_panchak_hora", value).apply()

    var str_keep_track: String
        get() = languageprefs.getString("str_keep_track", App.appContext?.getString(R.string.str_keep_track)) ?: "Keep Track of"
        set(value) = languageprefs.edit().putString("str_keep_track", value).apply()

    var str_friends_family: String
        get() = languageprefs.getString("str_friends_family", App.appContext?.getString(R.string.str_keep_track)) ?: "Friends, Family and Clients"
        set(value) = languageprefs.edit().putString("str_friends_family", value).apply()

    var str_journal: String
        get() = languageprefs.getString("str_journal", App.appContext?.getString(R.string.str_journal)) ?: "Journal"
        set(value) = languageprefs.edit().putString("str_journal", value).apply()

    var str_my_journal: String
        get() = languageprefs.getString("str_my_journal", App.appContext?.getString(R.string.str_my_journal)) ?: "My Journal"
        set(value) = languageprefs.edit().putString("str_my_journal", value).apply()

    var str_set_journal_reminders: String
        get() = languageprefs.getString("str_set_journal_reminders", App.appContext?.getString(R.string.str_set_journal_reminders)) ?: "Set Journal Reminders"
        set(value) = languageprefs.edit().putString("str_set_journal_reminders", value).apply()

    var str_find_dates: String
        get() = languageprefs.getString("str_find_dates", App.appContext?.getString(R.string.str_find_dates)) ?: "Find Dates"
        set(value) = languageprefs.edit().putString("str_find_dates", value).apply()

    var str_notifications: String
        get() = languageprefs.getString("str_notifications", App.appContext?.getString(R.string.str_notifications)) ?: "Notifications"
        set(value) = languageprefs.edit().putString("str_notifications", value).apply()

    var str_subscription: String
        get() = languageprefs.getString("str_subscription", App.appContext?.getString(R.string.str_subscription)) ?: "Subscription"
        set(value) = languageprefs.edit().putString("str_subscription", value).apply()

    var str_referafriend: String
        get() = languageprefs.getString("str_referafriend", App.appContext?.getString(R.string.str_referafriend)) ?: "Refer a friend"
        set(value) = languageprefs.edit().putString("str_referafriend", value).apply()

    var str_account: String
        get() = languageprefs.getString("str_account", App.appContext?.getString(R.string.str_account)) ?: "ACCOUNT"
        set(value) = languageprefs.edit().putString("str_account", value).apply()

    var str_change_password: String
        get() = languageprefs.getString("str_change_password", App.appContext?.getString(R.string.str_change_password)) ?: "Change Password"
        set(value) = languageprefs.edit().putString("str_change_password", value).apply()

    /**
     * This one is read-only. With no setter, its value changes only if something else writes the
     * "str_profile_settings" key to the "Language" file.
     */
    val str_profile_settings: String
        get() = languageprefs.getString("str_profile_settings", App.appContext?.getString(R.string.str_profile_settings)) ?: "Profile Settings"
    
}
