package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

/**
 * Provides getters and setters for translated UI strings, each read from the shared
 * preferences with a built-in English fallback.
 */
class LanguagePrefs {

    /**
     * Every getter reads from and every setter writes to this one store. Each key is spelled the
     * same as the matching R.string name, so a key and its resource id are renamed together.
     */
    private val languageprefs: SharedPreferences

    /**
     * Lookup order: the stored value for the key, then the app's string resource, then the
     * hard-coded English literal. When App.appContext is null the default passed in is null, so a
     * missing key falls through to the literal. The result is never null.
     */
    fun getStr_something_went_wrong(): String {
        // The resource string is fetched on every call, even when the key is stored, because the
        // default argument is evaluated before getString runs. A stored empty string is returned
        // as is, because only null triggers the literal.
        return languageprefs.getString("str_something_went_wrong", App.appContext?.getString(R.string.str_something_went_wrong))?:"Something went wrong,Please try again"
    }

    /**
     * apply() updates the in-memory map at once, so the next getter sees the new value, but it
     * writes to disk in the background and reports no failure. Each setter makes its own edit, so
     * storing many strings runs one apply per string.
     */
    fun setStr_something_went_wrong(value: String) {
        languageprefs.edit().putString("str_something_went_wrong", value).apply()
    }

    /**
     * The getter and setter of each pair must use exactly the same key text. A mismatch makes the
     * setter's value unreadable, and the getter keeps returning the fallback.
     */
    fun getStr_enable_loc(): String {
        return languageprefs.getString("str_enable_loc", App.appContext?.getString(R.string.str_enable_loc))?:"We can show you the Nakshatra Panchang and Hora for the day based on where you are. And to do this we would need access to your location"
    }

    fun setStr_enable_loc(value: String) {
        languageprefs.edit().putString("str_enable_loc", value).apply()
    }

    /**
     * This fallback holds raw HTML underline tags and is returned unparsed. A stored translation
     * under this key is returned the same way, so it needs the same markup wherever the markup
     * matters.
     */
    fun getStr_change_underline(): String {
        return languageprefs.getString("str_change_underline", App.appContext?.getString(R.string.str_change_underline))?:"<u>Change</u>"
    }

    fun setStr_change_underline(value: String) {
        languageprefs.edit().putString("str_change_underline", value).apply()
    }

    fun getStr_nakshatra(): String {
        return languageprefs.getString("str_nakshatra", App.appContext?.getString(R.string.str_nakshatra))?:"Nakshatra"
    }

    fun setStr_nakshatra(value: String) {
        languageprefs.edit().putString("str_nakshatra", value).apply()
    }

    fun getStr_bodypart(): String {
        return languageprefs.getString("str_bodypart", App.appContext?.getString(R.string.str_bodypart))?:"Body Part"
    }

    fun setStr_bodypart(value: String) {
        languageprefs.edit().putString("str_bodypart", value).apply()
    }

    fun getStr_buy_panchapakshi(): String {
        return languageprefs.getString("str_buy_panchapakshi", App.appContext?.getString(R.string.str_buy_panchapakshi))?:"Buy the panchapakshi add-on to unlock all the features"
    }

    fun setStr_buy_panchapakshi(value: String) {
        languageprefs.edit().putString("str_buy_panchapakshi", value).apply()
    }

    /**
     * The hint number is part of the key. Reordering or renumbering these methods changes which
     * stored translation each hint position shows.
     */
    fun getStr_hint_1(): String {
        return languageprefs.getString("str_hint_1", App.appContext?.getString(R.string.str_hint_1))?:"Find the activity of your bird - (Succeed, Energise, Action, Relax and Caution) based on exact sunrise time of your location"
    }

    fun setStr_hint_1(value: String) {
        languageprefs.edit().putString("str_hint_1", value).apply()
    }

    fun getStr_hint_2(): String {
        return languageprefs.getString("str_hint_2", App.appContext?.getString(R.string.str_hint_2))?:"Sub activity of your bird"
    }

    fun setStr_hint_2(value: String) {
        languageprefs.edit().putString("str_hint_2", value).apply()
    }

    fun getStr_hint_3(): String {
        return languageprefs.getString("str_hint_3", App.appContext?.getString(R.string.str_hint_3))?:"Activities of other birds"
    }

    fun setStr_hint_3(value: String) {
        languageprefs.edit().putString("str_hint_3", value).apply()
    }

    fun getStr_hint_4(): String {
        return languageprefs.getString("str_hint_4", App.appContext?.getString(R.string.str_hint_4))?:"Friendship/ Enemity between birds attributes of the bird based on waning/waxing moon"
    }

    fun setStr_hint_4(value: String) {
        languageprefs.edit().putString("str_hint_4", value).apply()
    }

    fun getStr_hint_5(): String {
        return languageprefs.getString("str_hint_5", App.appContext?.getString(R.string.str_hint_5))?:"Days of succeed and caution for bird"
    }

    fun setStr_hint_5(value: String) {
        languageprefs.edit().putString("str_hint_5", value).apply()
    }

    fun getStr_hint_6(): String {
        return languageprefs.getString("str_hint_6", App.appContext?.getString(R.string.str_hint_6))?:"Push notification"
    }

    fun setStr_hint_6(value: String) {
        languageprefs.edit().putString("str_hint_6", value).apply()
    }

    /**
     * The three transit-score labels are separate keys. Setting one never changes the others, and
     * each falls back on its own.
     */
    fun getStr_interpretation_simple(): String {
        return languageprefs.getString("str_interpretation_simple", App.appContext?.getString(R.string.str_interpretation_simple))?:"Transit Score (Simple)"
    }

    fun setStr_interpretation_simple(value: String) {
        languageprefs.edit().putString("str_interpretation_simple", value).apply()
    }

    fun getStr_interpretation_points(): String {
        return languageprefs.getString("str_interpretation_points", App.appContext?.getString(R.string.str_interpretation_points))?:"Transit Score (Point based)"
    }

    fun setStr_interpretation_points(value: String) {
        languageprefs.edit().putString("str_interpretation_points", value).apply()
    }

    fun getStr_interpretation_kakshya(): String {
        return languageprefs.getString("str_interpretation_kakshya", App.appContext?.getString(R.string.str_interpretation_kakshya))?:"Transit Score  (Kakshya based)"
    }

    fun setStr_interpretation_kakshya(value: String) {
        languageprefs.edit().putString("str_interpretation_kakshya", value).apply()
    }

    /**
     * Like every getter here, this never writes a value. Until its setter is called the key stays
     * absent, and the resource or literal is used each time.
     */
    fun getStr_sun_sankranti(): String {
        return languageprefs.getString("str_sun_sankranti", App.appContext?.getString(R.string.str_sun_sankranti))?:"Sun Sankranti Score"
    }

    fun setStr_sun_sankranti(value: String) {
        languageprefs.edit().putString("str_sun_sankranti", value).apply()
    }

    fun getStr_from_asc(): String {
        return languageprefs.getString("str_from_asc", App.appContext?.getString(R.string.str_from_asc))?:"From ASC"
    }

    fun setStr_from_asc(value: String) {
        languageprefs.edit().putString("str_from_asc", value).apply()
    }

    fun getStr_from_moon(): String {
        return languageprefs.getString("str_from_moon", App.appContext?.getString(R.string.str_from_moon))?:"From Moon"
    }

    fun setStr_from_moon(value: String) {
        languageprefs.edit().putString("str_from_moon", value).apply()
    }

    fun getStr_from_dasha_lord(): String {
        return languageprefs.getString("str_from_dasha_lord", App.appContext?.getString(R.string.str_from_dasha_lord))?:"From Dasha Lord"
    }

    fun setStr_from_dasha_lord(value: String) {
        languageprefs.edit().putString("str_from_dasha_lord", value).apply()
    }

    fun getStr_prosperity(): String {
        return languageprefs.getString("str_prosperity", App.appContext?.getString(R.string.str_prosperity))?:"Prosperity"
    }

    fun setStr_prosperity(value: String) {
        languageprefs.edit().putString("str_prosperity", value).apply()
    }

    fun getStr_gains(): String {
        return languageprefs.getString("str_gains", App.appContext?.getString(R.string.str_gains))?:"Gains Vs Efforts"
    }

    fun setStr_gains(value: String) {
        languageprefs.edit().putString("str_gains", value).apply()
    }

    fun getStr_wealth(): String {
        return languageprefs.getString("str_wealth", App.appContext?.getString(R.string.str_wealth))?:"Wealth"
    }

    fun setStr_wealth(value: String) {
        languageprefs.edit().putString("str_wealth", value).apply()
    }

    fun getStr_shopper(): String {
        return languageprefs.getString("str_shopper", App.appContext?.getString(R.string.str_shopper))?:"Shopper Type"
    }

    fun setStr_shopper(value: String) {
        languageprefs.edit().putString("str_shopper", value).apply()
    }

    fun getStr_content(): String {
        return languageprefs.getString("str_content", App.appContext?.getString(R.string.str_content))?:"Contentment"
    }

    fun setStr_content(value: String) {
        languageprefs.edit().putString("str_content", value).apply()
    }

    fun getStr_saturn_influence(): String {
        return languageprefs.getString("str_saturn_influence", App.appContext?.getString(R.string.str_saturn_influence))?:"Ages of Saturn Influence"
    }

    fun setStr_saturn_influence(value: String) {
        languageprefs.edit().putString("str_saturn_influence", value).apply()
    }

    fun getStr_aware_saturn(): String {
        return languageprefs.getString("str_aware_saturn", App.appContext?.getString(R.string.str_aware_saturn))?:"Nakshatras to be aware of for Saturn transit"
    }

    fun setStr_aware_saturn(value: String) {
        languageprefs.edit().putString("str_aware_saturn", value).apply()
    }

    fun getStr_mars(): String {
        return languageprefs.getString("str_mars", App.appContext?.getString(R.string.str_mars))?:"Ages of Mars influence"
    }

    fun setStr_mars(value: String) {
        languageprefs.edit().putString("str_mars", value).apply()
    }

    fun getStr_aware_mars(): String {
        return languageprefs.getString("str_aware_mars", App.appContext?.getString(R.string.str_aware_mars))?:"Nakshatras to be aware of for Mars transit"
    }

    fun setStr_aware_mars(value: String) {
        languageprefs.edit().putString("str_aware_mars", value).apply()
    }

    fun getStr_rahu(): String {
        return languageprefs.getString("str_rahu", App.appContext?.getString(R.string.str_rahu))?:"Ages of Rahu Influence"
    }

    fun setStr_rahu(value: String) {
        languageprefs.edit().putString("str_rahu", value).apply()
    }

    fun getStr_aware_rahu(): String {
        return languageprefs.getString("str_aware_rahu", App.appContext?.getString(R.string.str_aware_rahu))?:"Nakshatras to be aware of for Rahu transit"
    }

    fun setStr_aware_rahu(value: String) {
        languageprefs.edit().putString("str_aware_rahu", value).apply()
    }

    fun getStr_jupiter(): String {
        return languageprefs.getString("str_jupiter", App.appContext?.getString(R.string.str_jupiter))?:"Age of Jupiter Influence"
    }

    fun setStr_jupiter(value: String) {
        languageprefs.edit().putString("str_jupiter", value).apply()
    }

    fun getStr_aware_jupiter(): String {
        return languageprefs.getString("str_aware_jupiter", App.appContext?.getString(R.string.str_aware_jupiter))?:"Nakshatras to be aware of for Jupiter transit"
    }

    fun setStr_aware_jupiter(value: String) {
        languageprefs.edit().putString("str_aware_jupiter", value).apply()
    }

    fun getStr_venus(): String {
        return languageprefs.getString("str_venus", App.appContext?.getString(R.string.str_venus))?:"Age of Venus Infuence"
    }

    fun setStr_venus(value: String) {
        languageprefs.edit().putString("str_venus", value).apply()
    }

    fun getStr_aware_venus(): String {
        return languageprefs.getString("str_aware_venus", App.appContext?.getString(R.string.str_aware_venus))?:"Nakshatras to be aware of for Venus transit"
    }

    fun setStr_aware_venus(value: String) {
        languageprefs.edit().putString("str_aware_venus", value).apply()
    }

    fun getStr_ketu(): String {
        return languageprefs.getString("str_ketu", App.appContext?.getString(R.string.str_ketu))?:"Ages of Ketu influence"
    }

    fun setStr_ketu(value: String) {
        languageprefs.edit().putString("str_ketu", value).apply()
    }

    fun getStr_aware_ketu(): String {
        return languageprefs.getString("str_aware_ketu", App.appContext?.getString(R.string.str_aware_ketu))?:"Nakshatras to be aware of for Ketu transit"
    }

    fun setStr_aware_ketu(value: String) {
        languageprefs.edit().putString("str_aware_ketu", value).apply()
    }

    fun getStr_moon_influence(): String {
        return languageprefs.getString("str_moon_influence", App.appContext?.getString(R.string.str_moon_influence))?:"Ages of Moon Influence"
    }

    fun setStr_moon_influence(value: String) {
        languageprefs.edit().putString("str_moon_influence", value).apply()
    }

    fun getStr_aware_moon(): String {
        return languageprefs.getString("str_aware_moon", App.appContext?.getString(R.string.str_aware_moon))?:"Nakshatras to be aware of for Moon transit"
    }

    fun setStr_aware_moon(value: String) {
        languageprefs.edit().putString("str_aware_moon", value).apply()
    }

    fun getStr_sun(): String {
        return languageprefs.getString("str_sun", App.appContext?.getString(R.string.str_sun))?:"Age of Sun Influence"
    }

    fun setStr_sun(value: String) {
        languageprefs.edit().putString("str_sun", value).apply()
    }

    fun getStr_aware_sun(): String {
        return languageprefs.getString("str_aware_sun", App.appContext?.getString(R.string.str_aware_sun))?:"Nakshatras to be aware of for Sun transit"
    }

    fun setStr_aware_sun(value: String) {
        languageprefs.edit().putString("str_aware_sun", value).apply()
    }

    fun getStr_mercury(): String {
        return languageprefs.getString("str_mercury", App.appContext?.getString(R.string.str_mercury))?:"Age of Mercury Infuence"
    }

    fun setStr_mercury(value: String) {
        languageprefs.edit().putString("str_mercury", value).apply()
    }

    fun getStr_aware_mercury(): String {
        return languageprefs.getString("str_aware_mercury", App.appContext?.getString(R.string.str_aware_mercury))?:"Nakshatras to be aware of for Mercury transit"
    }

    fun setStr_aware_mercury(value: String) {
        languageprefs.edit().putString("str_aware_mercury", value).apply()
    }

    /**
     * Calling any setter with a value stores that value over the resource text for good, even
     * after the app language changes. The getters have no way to clear a key and return to the
     * resource text.
     */
    fun getStr_planets(): String {
        return languageprefs.getString("str_planets", App.appContext?.getString(R.string.str_planets))?:"Planets"
    }

    fun setStr_planets(value: String) {
        languageprefs.edit().putString("str_planets", value).apply()
    }
}
