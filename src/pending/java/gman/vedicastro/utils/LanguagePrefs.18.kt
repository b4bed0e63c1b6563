package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// String properties, each backed by a preference entry that falls back to a built-in English text.
@Suppress("SpellCheckingInspection")
class LanguagePrefs(context: Context) {

    /**
     * The context is used only here and is not kept as a property, so an instance holds no
     * reference to it. Android returns the same SharedPreferences object for the same file name
     * within a process, so several LanguagePrefs instances see each other's writes at once.
     * Changing "LanguagePrefs" or MODE_PRIVATE switches to a different file, and every stored text
     * then falls back to its English default.
     */
    private val languageprefs: SharedPreferences =
        context.getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE)

    /**
     * getString returns the English default only when the key is absent. A stored empty string
     * comes back as "", and the default is not used. The ?: branch exists because getString is
     * typed String? while the property is String. With a non-null default it is not expected to be
     * reached.
     */
    var str_lifetime_price : String
        get() = languageprefs.getString("str_lifetime_price", "$199") ?: "$199"
        set(value){
            // apply() updates the in-memory values at once, so a following read in this process
            // sees the new text. The disk write happens later, and a failed write is not reported.
            // Each setter opens its own edit, so assigning many properties in a row queues one
            // write per property.
            languageprefs.edit().putString("str_lifetime_price", value).apply()
        }

    /**
     * The key literal is what gets stored, not the property name. The property can be renamed
     * freely, but editing the literal orphans values already saved. The getter then returns the
     * default until the setter runs again. The getter and setter literals must stay identical.
     */
    var str_lifetime_title : String
        get() = languageprefs.getString("str_lifetime_title", "Lifetime") ?: "Lifetime"
        set(value){
            languageprefs.edit().putString("str_lifetime_title", value).apply()
        }

    var str_one_time : String
        get() = languageprefs.getString("str_one_time", "one time") ?: "one time"
        set(value){
            languageprefs.edit().putString("str_one_time", value).apply()
        }

    var str_unlimited_charts : String
        get() = languageprefs.getString("str_unlimited_charts", "Unlimited Charts") ?: "Unlimited Charts"
        set(value){
            languageprefs.edit().putString("str_unlimited_charts", value).apply()
        }

    var str_silver_pack_included : String
        get() = languageprefs.getString("str_silver_pack_included", "Silver Pack Included") ?: "Silver Pack Included"
        set(value){
            languageprefs.edit().putString("str_silver_pack_included", value).apply()
        }

    var str_silver_plus_pack_included : String
        get() = languageprefs.getString("str_silver_plus_pack_included", "Silver Plus Pack Included") ?: "Silver Plus Pack Included"
        set(value){
            languageprefs.edit().putString("str_silver_plus_pack_included", value).apply()
        }

    var str_gold_pack_included : String
        get() = languageprefs.getString("str_gold_pack_included", "Gold Pack Included") ?: "Gold Pack Included"
        set(value){
            languageprefs.edit().putString("str_gold_pack_included", value).apply()
        }

    var str_i_agree_to_cosmic_insights : String
        get() = languageprefs.getString("str_i_agree_to_cosmic_insights", "By continuing, I agree to Stellar Path") ?: "By continuing, I agree to Stellar Path"
        set(value){
            languageprefs.edit().putString("str_i_agree_to_cosmic_insights", value).apply()
        }

    var str_terms_and_conditions : String
        get() = languageprefs.getString("str_terms_and_conditions", "Terms and Conditions") ?: "Terms and Conditions"
        set(value){
            languageprefs.edit().putString("str_terms_and_conditions", value).apply()
        }

    var str_and : String
        get() = languageprefs.getString("str_and", "and") ?: "Terms and Conditions"
        set(value){
            languageprefs.edit().putString("str_and", value).apply()
        }

    var str_subscription_details : String
        get() = languageprefs.getString("str_subscription_details", "Subscription Details") ?: "Subscription Details"
        set(value){
            languageprefs.edit().putString("str_subscription_details", value).apply()
        }

    var str_monthly_3_0 : String
        get() = languageprefs.getString("str_monthly_3_0", "Monthly(3.0)") ?: "Monthly(3.0)"
        set(value){
            languageprefs.edit().putString("str_monthly_3_0", value).apply()
        }

    var str_yearly_3_0 : String
        get() = languageprefs.getString("str_yearly_3_0", "Yearly(3.0)") ?: "Yearly(3.0)"
        set(value){
            languageprefs.edit().putString("str_yearly_3_0", value).apply()
        }

    /**
     * In Kotlin a "$" followed by a digit is not a template, so "$3.99 USD" stays literal text. A
     * default where "$" is followed by a letter would be read as a template and must be written as
     * "\$".
     */
    var str_monthly_usd : String
        get() = languageprefs.getString("str_monthly_usd", "$3.99 USD") ?: "$3.99 USD"
        set(value){
            languageprefs.edit().putString("str_monthly_usd", value).apply()
        }

    /**
     * Prices are fixed texts, not formatted from a number. "$199 USD" here and "$199" in
     * str_lifetime_price are separate entries, so updating one leaves the other unchanged.
     */
    var str_ifetime_199_usd : String
        get() = languageprefs.getString("str_ifetime_199_usd", "$199 USD") ?: "$199 USD"
        set(value){
            languageprefs.edit().putString("str_ifetime_199_usd", value).apply()
        }

    var str_one_time_with_slash : String
        get() = languageprefs.getString("str_one_time_with_slash", "/one time") ?: "/one time"
        set(value){
            languageprefs.edit().putString("str_one_time_with_slash", value).apply()
        }

    /**
     * The key literal keeps both leading underscores exactly as in the property name. Code reading
     * the same entry by key must copy it character for character.
     */
    var str__42_00_usd : String
        get() = languageprefs.getString("str__42_00_usd", "$42.00 USD") ?: "$42.00 USD"
        set(value){
            languageprefs.edit().putString("str__42_00_usd", value).apply()
        }

    var str_valid_yearly : String
        get() = languageprefs.getString("str_valid_yearly", "/yearly") ?: "/yearly"
        set(value){
            languageprefs.edit().putString("str_valid_yearly", value).apply()
        }

    var str_6_99_usd : String
        get() = languageprefs.getString("str_6_99_usd", "$6.99 USD") ?: "$6.99 USD"
        set(value){
            languageprefs.edit().putString("str_6_99_usd", value).apply()
        }

    /**
     * The period defaults start with "/" and carry no space. For example, str_6_99_usd followed by
     * this text gives "$6.99 USD/month". Any spacing has to come from the caller or from a stored
     * value.
     */
    var str_valid_month : String
        get() = languageprefs.getString("str_valid_month", "/month") ?: "/month"
        set(value){
            languageprefs.edit().putString("str_valid_month", value).apply()
        }

    var str_age : String
        get() = languageprefs.getString("str_age", "Age") ?: "Age"
        set(value){
            languageprefs.edit().putString("str_age", value).apply()
        }

    var str_alertness : String
        get() = languageprefs.getString("str_alertness", "Alertness") ?: "Alertness"
        set(value){
            languageprefs.edit().putString("str_alertness", value).apply()
        }

    var str_sayanadi : String
        get() = languageprefs.getString("str_sayanadi", "Shayanaadi") ?: "Shayanaadi"
        set(value){
            languageprefs.edit().putString("str_sayanadi", value).apply()
        }

    var str_mood : String
        get() = languageprefs.getString("str_mood", "Mood") ?: "Mood"
        set(value){
            languageprefs.edit().putString("str_mood", value).apply()
        }

    var str_asc : String
        get() = languageprefs.getString("str_asc", "Asc") ?: "Asc"
        set(value){
            languageprefs.edit().putString("str_asc", value).apply()
        }

    var str_su : String
        get() = languageprefs.getString("str_su", "Su") ?: "Su"
        set(value){
            languageprefs.edit().putString("str_su", value).apply()
        }

    var str_mo : String
        get() = languageprefs.getString("str_mo", "Mo") ?: "Mo"
        set(value){
            languageprefs.edit().putString("str_mo", value).apply()
        }

    var str_ma : String
        get() = languageprefs.getString("str_ma", "Ma") ?: "Ma"
        set(value){
            languageprefs.edit().putString("str_ma", value).apply()
        }

    var str_me : String
        get() = languageprefs.getString("str_me", "Me") ?: "Me"
        set(value){
            languageprefs.edit().putString("str_me", value).apply()
        }

    var str_ju : String
        get() = languageprefs.getString("str_ju", "Ju") ?: "Ju"
        set(value){
            languageprefs.edit().putString("str_ju", value).apply()
        }

    var str_ve : String
        get() = languageprefs.getString("str_ve", "Ve") ?: "Ve"
        set(value){
            languageprefs.edit().putString("str_ve", value).apply()
        }

    var str_sa : String
        get() = languageprefs.getString("str_sa", "Sa") ?: "Sa"
        set(value){
            languageprefs.edit().putString("str_sa", value).apply()
        }

    var str_ra : String
        get() = languageprefs.getString("str_ra", "Ra") ?: "Ra"
        set(value){
            languageprefs.edit().putString("str_ra", value).apply()
        }

    var str_ke : String
        get() = languageprefs.getString("str_ke", "Ke") ?: "Ke"
        set(value){
            languageprefs.edit().putString("str_ke", value).apply()
        }

    var str_tot : String
        get() = languageprefs.getString("str_tot", "Tot") ?: "Tot"
        set(value){
            languageprefs.edit().putString("str_tot", value).apply()
        }

    var str_chart_type : String
        get() = languageprefs.getString("str_chart_type", "Chart Type") ?: "Chart Type"
        set(value){
            languageprefs.edit().putString("str_chart_type", value).apply()
        }

    var str_house_planets : String
        get() = languageprefs.getString("str_house_planets", "House / Planets") ?: "House / Planets"
        set(value){
            languageprefs.edit().putString("str_house_planets", value).apply()
        }

    var str_graha_planet_aspects_from : String
        get() = languageprefs.getString("str_graha_planet_aspects_from", "Graha (Planet) Aspects from") ?: "Graha (Planet) Aspects from"
        set(value){
            languageprefs.edit().putString("str_graha_planet_aspects_from", value).apply()
        }

    var str_rashi_sign_aspects_from : String
        get() = languageprefs.getString("str_rashi_sign_aspects_from", "Rashi (Sign) Aspects from") ?: "Rashi (Sign) Aspects from"
        set(value){
            languageprefs.edit().putString("str_rashi_sign_aspects_from", value).apply()
        }

    var str_house_sign_planet_relationship : String
        get() = languageprefs.getString("str_house_sign_planet_relationship", "House / Sign / Planet / Relationship") ?: "House / Sign / Planet / Relationship"
        set(value){
            languageprefs.edit().putString("str_house_sign_planet_relationship", value).apply()
        }

    var str_www_cosmicinsights_app : String
        get() = languageprefs.getString("str_www_cosmicinsights_app", "www.stellarpath.example") ?: "www.stellarpath.example"
        set(value){
            languageprefs.edit().putString("str_www_cosmicinsights_app", value).apply()
        }

    var str_see_all : String
        get() = languageprefs.getString("str_see_all", "See All") ?: "See All"
        set(value){
            languageprefs.edit().putString("str_see_all", value).apply()
        }

    var str_mantra_for_today_s_nakshatra : String
        get() = languageprefs.getString("str_mantra_for_today_s_nakshatra", "Mantra for today's Nakshatra") ?: "Mantra for today's Nakshatra"
        set(value){
            languageprefs.edit().putString("str_mantra_for_today_s_nakshatra", value).apply()
        }

    /**
     * Like every entry here, this message is stored text, not a resource. A value saved by the
     * setter stays in place until it is set again or the preference file is cleared.
     */
    var str_failed_to_parse : String
        get() = languageprefs.getString("str_failed_to_parse", "Failed to parse purchase data.") ?: "Failed to parse purchase data."
        set(value){
            languageprefs.edit().putString("str_failed_to_parse", value).apply()
        }

    var str_choose_your_location : String
        get() = languageprefs.getString("str_choose_your_location", "Choose your Location") ?: "Choose your Location"
        set(value){
            languageprefs.edit().putString("str_choose_your_location", value).apply()
        }

    var str_delete_journal : String
        get() = languageprefs.getString("str_delete_journal", "Do you want to Delete this Journal") ?: "Do you want to Delete this Journal"
        set(value){
            languageprefs.edit().putString("str_delete_journal", value).apply()
        }

    var str_delete_profile : String
        get() = languageprefs.getString("str_delete_profile", "Delete Profile") ?: "Delete Profile"
        set(value){
            languageprefs.edit().putString("str_delete_profile", value).apply()
        }

    var str_divisional_charts : String
        get() = languageprefs.getString("str_divisional_charts", "Divisional charts") ?: "Divisional charts"
        set(value){
            languageprefs.edit().putString("str_divisional_charts", value).apply()
        }

    var str_d1_chart : String
        get() = languageprefs.getString("str_d1_chart", "D1 Chart") ?: "D1 Chart"
        set(value){
            languageprefs.edit().putString("str_d1_chart", value).apply()
        }

    var str_badhaka_details : String
        get() = languageprefs.getString("str_badhaka_details", "Badhaka Details") ?: "Badhaka Details"
        set(value){
            languageprefs.edit().putString("str_badhaka_details", value).apply()
        }

    var str_nadi_nakshatras : String
        get() = languageprefs.getString("str_nadi_nakshatras", "Nadi Nakshatras") ?: "Nadi Nakshatras"
        set(value){
            languageprefs.edit().putString("str_nadi_nakshatras", value).apply()
        }

    var str_navatara : String
        get() = languageprefs.getString("str_navatara", "Nava Tara") ?: "Nava Tara"
        set(value){
            languageprefs.edit().putString("str_navatara", value).apply()
        }

    var str_nakshatra_analysis : String
        get() = languageprefs.getString("str_nakshatra_analysis", "Nakshatra Analysis") ?: "Nakshatra Analysis"
        set(value){
            languageprefs.edit().putString("str_nakshatra_analysis", value).apply()
        }

    var str_navagraha_mantras : String
        get() = languageprefs.getString("str_navagraha_mantras", "Navagraha Mantras") ?: "Navagraha Mantras"
        set(value){
            languageprefs.edit().putString("str_navagraha_mantras", value).apply()
        }

    var str_vishnu_sahasranama_shloka : String
        get() = languageprefs.getString("str_vishnu_sahasranama_shloka", "Vishnu Sahasranamam Shloka") ?: "Vishnu Sahasranamam Shloka"
        set(value){
            languageprefs.edit().putString("str_vishnu_sahasranama_shloka", value).apply()
        }

    var str_vishnu_sahasranama_shloka_your_chart : String
        get() = languageprefs.getString("str_vishnu_sahasranama_shloka_your_chart", "Vishnu Sahasranamam Shlokas For Your Chart") ?: "Vishnu Sahasranamam Shlokas For Your Chart"
        set(value){
            languageprefs.edit().putString("str_vishnu_sahasranama_shloka_your_chart", value).apply()
        }

    var str_nakshatra_ganesha : String
        get() = languageprefs.getString("str_nakshatra_ganesha", "Nakshatra Ganesha") ?: "Nakshatra Ganesha"
        set(value){
            languageprefs.edit().putString("str_nakshatra_ganesha", value).apply()
        }

    var str_jyotirlingam : String
        get() = languageprefs.getString("str_jyotirlingam", "Jyotirlingam") ?: "Jyotirlingam"
        set(value){
            languageprefs.edit().putString("str_jyotirlingam", value).apply()
        }

    var str_nakshatra_table : String
        get() = languageprefs.getString("str_nakshatra_table", "Nakshatra table") ?: "Nakshatra table"
        set(value){
            languageprefs.edit().putString("str_nakshatra_table", value).apply()
        }

    var str_upagrahas_table : String
        get() = languageprefs.getString("str_upagrahas_table", "Upagrahas table") ?: "Upagrahas table"
        set(value){
            languageprefs.edit().putString("str_upagrahas_table", value).apply()
        }

    var str_aprakash_table : String
        get() = languageprefs.getString("str_aprakash_table", "Aprakash table") ?: "Aprakash table"
        set(value){
            languageprefs.edit().putString("str_aprakash_table", value).apply()
        }

    var str_atma_karaka_soul_planet : String
        get() = languageprefs.getString("str_atma_karaka_soul_planet", "Atma Karaka (Soul Planet)") ?: "Atma Karaka (Soul Planet)"
        set(value){
            languageprefs.edit().putString("str_atma_karaka_soul_planet", value).apply()
        }

    var str_pai_map : String
        get() = languageprefs.getString("str_pai_map", "Pai Map") ?: "Pai Map"
        set(value){
            languageprefs.edit().putString("str_pai_map", value).apply()
        }

}
