package gman.vedicastro.utils

import android.content.SharedPreferences

/**
 * Reads and writes display strings in the given SharedPreferences, one key per label. Each getter
 * returns the stored value if present, otherwise the English text hard-coded beside the key. Every
 * pair follows the same pattern, so a new label needs the same key string in both its getter and
 * its setter.
 */
class LanguagePrefs(private val languageprefs : SharedPreferences){

    /**
     * Keys are matched exactly, case included. Renaming or respelling a key string leaves any
     * value already saved under the old key unread, and the getter falls back to its default.
     */
    fun getStr_bhavamadya(): String{
        // getString is typed as nullable in Kotlin, so the elvis repeats the default to give
        // callers a non-null String. If the key holds a value of another type, getString throws
        // ClassCastException instead of returning the default.
        return languageprefs.getString("str_bhavamadya","Bava Madhya")?:"Bava Madhya"}
    /**
     * An empty string is stored as given, and the getter then returns "" rather than the default.
     * Only a missing key brings the default back.
     */
    fun setStr_bhavamadya(value : String){
        // apply() updates the in-memory map at once, so a getter on the same preferences sees the
        // new value immediately. The write to disk happens later and reports no failure. Each
        // setter opens its own editor, so setting many labels means many separate applies.
        languageprefs.edit().putString("str_bhavamadya",value).apply()}

    fun getStr_natal_planet(): String{
        return languageprefs.getString("str_natal_planet","Natal Planet")?:"Natal Planet"}
    fun setStr_natal_planet(value : String){
        languageprefs.edit().putString("str_natal_planet",value).apply()}

    fun getStr_natal_planets(): String{
        return languageprefs.getString("str_natal_planets","Natal Planets")?:"Natal Planets"}
    fun setStr_natal_planets(value : String){
        languageprefs.edit().putString("str_natal_planets",value).apply()}

    fun getStr_time_frame(): String{
        return languageprefs.getString("str_time_frame","Time Frame")?:"Time Frame"}
    fun setStr_time_frame(value : String){
        languageprefs.edit().putString("str_time_frame",value).apply()}

    fun getStr_custom(): String{
        return languageprefs.getString("str_custom","Custom")?:"Custom"}
    fun setStr_custom(value : String){
        languageprefs.edit().putString("str_custom",value).apply()}

    /**
     * This key is separate from "str_this_year" below, even though both default to "This Year".
     * Setting one does not change the other.
     */
    fun getWhole_year(): String{
        return languageprefs.getString("whole_year","This Year")?:"This Year"}
    fun setWhole_year(value : String){
        languageprefs.edit().putString("whole_year",value).apply()}

    fun getStr_this_month(): String{
        return languageprefs.getString("str_this_month","This Month")?:"This Month"}
    fun setStr_this_month(value : String){
        languageprefs.edit().putString("str_this_month",value).apply()}

    /**
     * Independent of "whole_year" above; see the note there.
     */
    fun getStr_this_year(): String{
        return languageprefs.getString("str_this_year","This Year")?:"This Year"}
    fun setStr_this_year(value : String){
        languageprefs.edit().putString("str_this_year",value).apply()}

    /**
     * The trailing underscore is part of the key, and the getter and setter must both keep it.
     */
    fun getStr_upcoming_(): String{
        return languageprefs.getString("str_upcoming_","Upcoming")?:"Upcoming"}
    fun setStr_upcoming_(value : String){
        languageprefs.edit().putString("str_upcoming_",value).apply()}

    fun getStr_transit_natal_planet(): String{
        return languageprefs.getString("str_transit_natal_planet","Transit Planets Over Natal Planets")?:"Transit Planets Over Natal Planets"}
    fun setStr_transit_natal_planet(value : String){
        languageprefs.edit().putString("str_transit_natal_planet",value).apply()}

    fun getStr_exact_conjuction(): String{
        return languageprefs.getString("str_exact_conjuction","Exact Conjuction")?:"Exact Conjuction"}
    fun setStr_exact_conjuction(value : String){
        languageprefs.edit().putString("str_exact_conjuction",value).apply()}

    fun getStr_all_aspects_table(): String{
        return languageprefs.getString("str_all_aspects_table","Aspecting Planets List")?:"Aspecting Planets List"}
    fun setStr_all_aspects_table(value : String){
        languageprefs.edit().putString("str_all_aspects_table",value).apply()}

    fun getStr_planet_aspect_planet(): String{
        return languageprefs.getString("str_planet_aspect_planet","Planet Aspects Planets")?:"Planet Aspects Planets"}
    fun setStr_planet_aspect_planet(value : String){
        languageprefs.edit().putString("str_planet_aspect_planet",value).apply()}

    fun getStr_planets_being_aspected(): String{
        return languageprefs.getString("str_planets_being_aspected","The Planets being aspected")?:"The Planets being aspected"}
    fun setStr_planets_being_aspected(value : String){
        languageprefs.edit().putString("str_planets_being_aspected",value).apply()}

    fun getStr_planets_to_house(): String{
        return languageprefs.getString("str_planets_to_house","Planets to Houses")?:"Planets to Houses"}
    fun setStr_planets_to_house(value : String){
        languageprefs.edit().putString("str_planets_to_house",value).apply()}

    fun getStr_houses_being_aspected(): String{
        return languageprefs.getString("str_houses_being_aspected","The Houses being aspected")?:"The Houses being aspected"}
    fun setStr_houses_being_aspected(value : String){
        languageprefs.edit().putString("str_houses_being_aspected",value).apply()}

    fun getStr_lord_to_house(): String{
        return languageprefs.getString("str_lord_to_house","Lord To House")?:"Lord To House"}
    fun setStr_lord_to_house(value : String){
        languageprefs.edit().putString("str_lord_to_house",value).apply()}

    fun getStr_houses_aspected_lords(): String{
        return languageprefs.getString("str_houses_aspected_lords","The Houses are being aspected by Lords")?:"The Houses are being aspected by Lords"}
    fun setStr_houses_aspected_lords(value : String){
        languageprefs.edit().putString("str_houses_aspected_lords",value).apply()}

    fun getStr_lords_to_lords(): String{
        return languageprefs.getString("str_lords_to_lords","Lords To Lords")?:"Lords To Lords"}
    fun setStr_lords_to_lords(value : String){
        languageprefs.edit().putString("str_lords_to_lords",value).apply()}

    fun getStr_lords_to_lords_aspects(): String{
        return languageprefs.getString("str_lords_to_lords_aspects","The Lords of Houses being aspectecd by Lords")?:"The Lords of Houses being aspectecd by Lords"}
    fun setStr_lords_to_lords_aspects(value : String){
        languageprefs.edit().putString("str_lords_to_lords_aspects",value).apply()}

    fun getStr_planets_aspecting_signs(): String{
        return languageprefs.getString("str_planets_aspecting_signs","Planets Aspecting Signs")?:"Planets Aspecting Signs"}
    fun setStr_planets_aspecting_signs(value : String){
        languageprefs.edit().putString("str_planets_aspecting_signs",value).apply()}

    fun getStr_planets_to_lords(): String{
        return languageprefs.getString("str_planets_to_lords","Planets to Lords")?:"Planets to Lords"}
    fun setStr_planets_to_lords(value : String){
        languageprefs.edit().putString("str_planets_to_lords",value).apply()}

    fun getStr_time_interval(): String{
        return languageprefs.getString("str_time_interval","Time Interval")?:"Time Interval"}
    fun setStr_time_interval(value : String){
        languageprefs.edit().putString("str_time_interval",value).apply()}

    fun getStr_rectfication_dasa(): String{
        return languageprefs.getString("str_rectfication_dasa","Rectification Dasa")?:"Rectification Dasa"}
    fun setStr_rectfication_dasa(value : String){
        languageprefs.edit().putString("str_rectfication_dasa",value).apply()}

    fun getStr_rectification_dasaevent(): String{
        return languageprefs.getString("str_rectification_dasaevent","Rectification Dasa Event")?:"Rectification Dasa Event"}
    fun setStr_rectification_dasaevent(value : String){
        languageprefs.edit().putString("str_rectification_dasaevent",value).apply()}

    /**
     * The key is read and written under this exact spelling. Changing it in only one of the two
     * methods splits stored and read values.
     */
    fun getStr_evetns(): String{
        return languageprefs.getString("str_evetns","Events")?:"Events"}
    fun setStr_evetns(value : String){
        languageprefs.edit().putString("str_evetns",value).apply()}

    fun getStr_rectification_events(): String{
        return languageprefs.getString("str_rectification_events","Rectification Events")?:"Rectification Events"}
    fun setStr_rectification_events(value : String){
        languageprefs.edit().putString("str_rectification_events",value).apply()}

    fun getStr_rectification(): String{
        return languageprefs.getString("str_rectification","Rectification")?:"Rectification"}
    fun setStr_rectification(value : String){
        languageprefs.edit().putString("str_rectification",value).apply()}

    fun getStr_transit_finder_updated(): String{
        return languageprefs.getString("str_transit_finder_updated","Transit Finder Updated")?:"Transit Finder Updated"}
    fun setStr_transit_finder_updated(value : String){
        languageprefs.edit().putString("str_transit_finder_updated",value).apply()}

    fun getStr_same_sign(): String{
        return languageprefs.getString("str_same_sign","Same Sign")?:"Same Sign"}
    fun setStr_same_sign(value : String){
        languageprefs.edit().putString("str_same_sign",value).apply()}

    fun getStr_same_nakshatra(): String{
        return languageprefs.getString("str_same_nakshatra","Same Nakshatra")?:"Same Nakshatra"}
    fun setStr_same_nakshatra(value : String){
        languageprefs.edit().putString("str_same_nakshatra",value).apply()}

    /**
     * The "3" is only part of the label text. Nothing in this class ties it to any orb used in
     * calculations, so changing one does not change the other.
     */
    fun getStr_degree_orb(): String{
        return languageprefs.getString("str_degree_orb","3 degree orb")?:"3 degree orb"}
    fun setStr_degree_orb(value : String){
        languageprefs.edit().putString("str_degree_orb",value).apply()}

    fun getStr_limit_exceeds(): String{
        return languageprefs.getString("str_limit_exceeds","Limit Exceeds")?:"Limit Exceeds"}
    fun setStr_limit_exceeds(value : String){
        languageprefs.edit().putString("str_limit_exceeds",value).apply()}

    fun getStr_past_date_finder(): String{
        return languageprefs.getString("str_past_date_finder","Past Date")?:"Past Date"}
    fun setStr_past_date_finder(value : String){
        languageprefs.edit().putString("str_past_date_finder",value).apply()}

    fun getStr_current_date_finder(): String{
        return languageprefs.getString("str_current_date_finder","Current Date")?:"Current Date"}
    fun setStr_current_date_finder(value : String){
        languageprefs.edit().putString("str_current_date_finder",value).apply()}

    fun getStr_choose_transit_list(): String{
        return languageprefs.getString("str_choose_transit_list","Choose Transit List")?:"Choose Transit List"}
    fun setStr_choose_transit_list(value : String){
        languageprefs.edit().putString("str_choose_transit_list",value).apply()}

    fun getStr_date_option(): String{
        return languageprefs.getString("str_date_option","Date Option")?:"Date Option"}
    fun setStr_date_option(value : String){
        languageprefs.edit().putString("str_date_option",value).apply()}

    fun getStr_kota_chakra(): String{
        return languageprefs.getString("str_kota_chakra","Kota Chakra")?:"Kota Chakra"}
    fun setStr_kota_chakra(value : String){
        languageprefs.edit().putString("str_kota_chakra",value).apply()}

    fun getStr_personalized_rituals(): String{
        return languageprefs.getString("str_personalized_rituals","Personalized Rituals")?:"Personalized Rituals"}
    fun setStr_personalized_rituals(value : String){
        languageprefs.edit().putString("str_personalized_rituals",value).apply()}

    fun getStr_personalized_rituals_monthly(): String{
        return languageprefs.getString("str_personalized_rituals_monthly","Personalized Rituals Monthly")?:"Personalized Rituals Monthly"}
    fun setStr_personalized_rituals_monthly(value : String){
        languageprefs.edit().putString("str_personalized_rituals_monthly",value).apply()}

    fun getStr_sign_ingress(): String{
        return languageprefs.getString("str_sign_ingress","Sign Ingress Report")?:"Sign Ingress Report"}
    fun setStr_sign_ingress(value : String){
        languageprefs.edit().putString("str_sign_ingress",value).apply()}

    fun getStr_planetary_speed(): String{
        return languageprefs.getString("str_planetary_speed","Planetary Speeds")?:"Planetary Speeds"}
    fun setStr_planetary_speed(value : String){
        languageprefs.edit().putString("str_planetary_speed",value).apply()}

    fun getStr_custom_vimshottari_dasha(): String{
        return languageprefs.getString("str_custom_vimshottari_dasha","Custom Vimshottari Dasha")?:"Custom Vimshottari Dasha"}
    fun setStr_custom_vimshottari_dasha(value : String){
        languageprefs.edit().putString("str_custom_vimshottari_dasha",value).apply()}

    /**
     * In Kotlin, "$" followed by a digit does not start a string template, so "$5.99" is the
     * literal text shown. A translated or stored value replaces the whole string, price included.
     */
    fun getStr_5_99(): String{
        return languageprefs.getString("str_5_99","$5.99")?:"$5.99"}
    fun setStr_5_99(value : String){
        languageprefs.edit().putString("str_5_99",value).apply()}

    /**
     * As with "$5.99", "$108" is literal text, not a template.
     */
    fun getStr_108(): String{
        return languageprefs.getString("str_108","$108")?:"$108"}
    fun setStr_108(value : String){
        languageprefs.edit().putString("str_108",value).apply()}

    fun getStr_select_custom_planet(): String{
        return languageprefs.getString("str_select_custom_planet","Select Custom Planet")?:"Select Custom Planet"}
    fun setStr_select_custom_planet(value : String){
        languageprefs.edit().putString("str_select_custom_planet",value).apply()}

    fun getStr_sample_chart_generator(): String{
        return languageprefs.getString("str_sample_chart_generator","Sample Chart Generator")?:"Sample Chart Generator"}
    fun setStr_sample_chart_generator(value : String){
        languageprefs.edit().putString("str_sample_chart_generator",value).apply()}

    fun getStr_planet_relationship(): String{
        return languageprefs.getString("str_planet_relationship","Planet Relationship")?:"Planet Relationship"}
    fun setStr_planet_relationship(value : String){
        languageprefs.edit().putString("str_planet_relationship",value).apply()}

    fun getStr_sayanadi_avasthas(): String{
        return languageprefs.getString("str_sayanadi_avasthas","Sayanadi Avasthas")?:"Sayanadi Avasthas"}
    fun setStr_sayanadi_avasthas(value : String){
        languageprefs.edit().putString("str_sayanadi_avasthas",value).apply()}

    fun getStr_sign_Aries(): String{
        return languageprefs.getString("str_sign_Aries","Aries")?:"Aries"}
    fun setStr_sign_Aries(value : String){
        languageprefs.edit().putString("str_sign_Aries",value).apply()}

    fun getStr_choose_the_timeformat(): String{
        return languageprefs.getString("str_choose_the_timeformat","Choose the time format")?:"Choose the time format"}
    fun setStr_choose_the_timeformat(value : String){
        languageprefs.edit().putString("str_choose_the_timeformat",value).apply()}

    /**
     * The "12" appears only in the label. This class does not enforce any limit on hours.
     */
    fun getStr_max_hours_12(): String{
        return languageprefs.getString("str_max_hours_12","Max Hours - 12")?:"Max Hours - 12"}
    fun setStr_max_hours_12(value : String){
        languageprefs.edit().putString("str_max_hours_12",value).apply()}

    fun getStr_choose_city(): String{
        return languageprefs.getString("str_choose_city","Choose City")?:"Choose City"}
    fun setStr_choose_city(value : String){
        languageprefs.edit().putString("str_choose_city",value).apply()}

    fun getStr_strength(): String{
        return languageprefs.getString("str_strength","Strength")?:"Strength"}
    fun setStr_strength(value : String){
        languageprefs.edit().putString("str_strength",value).apply()}

    fun getStr_startsection(): String{
        return languageprefs.getString("str_startsection","Start Section")?:"Start Section"}
    fun setStr_startsection(value : String){
        languageprefs.edit().putString("str_startsection",value).apply()}

    fun getStr_endsection(): String{
        return languageprefs.getString("str_endsection","End Section")?:"End Section"}
    fun setStr_endsection(value : String){
        languageprefs.edit().putString("str_endsection",value).apply()}

    fun getStr_for_you(): String{
        return languageprefs.getString("str_for_you","For You")?:"For You"}
    fun setStr_for_you(value : String){
        languageprefs.edit().putString("str_for_you",value).apply()}

    fun getStr_for_everyone(): String{
        return languageprefs.getString("str_for_everyone","For Everyone")?:"For Everyone"}
    fun setStr_for_everyone(value : String){
        languageprefs.edit().putString("str_for_everyone",value).apply()}

    /**
     * The default is a bare "'s" with no name in front. The stored value is returned alone, so any
     * name has to be joined to it by the caller.
     */
    fun getStr_add_name_(): String{
        return languageprefs.getString("str_add_name_","'s")?:"'s"}
    fun setStr_add_name_(value : String){
        languageprefs.edit().putString("str_add_name_",value).apply()}

    fun getStr_permanant_relation(): String{
        return languageprefs.getString("str_permanant_relation","Permanant Relation")?:"Permanant Relation"}
    fun setStr_permanant_relation(value : String){
        languageprefs.edit().putString("str_permanant_relation",value).apply()}

    fun getStr_temporary_relation(): String{
        return languageprefs.getString("str_temporary_relation","Temporary Relation")?:"Temporary Relation"}
    fun setStr_temporary_relation(value : String){
        languageprefs.edit().putString("str_temporary_relation",value).apply()}

    fun getStr_compound_relation(): String{
        return languageprefs.getString("str_compound_relation","Compound Relation")?:"Compound Relation"}
    fun setStr_compound_relation(value : String){
        languageprefs.edit().putString("str_compound_relation",value).apply()}

    /**
     * The default ends without a trailing space or name. The returned text is only the prefix.
     */
    fun getStr_profile_of(): String{
        return languageprefs.getString("str_profile_of","Profile of")?:"Profile of"}
    fun setStr_profile_of(value : String){
        languageprefs.edit().putString("str_profile_of",value).apply()}

    fun getStr_via_cosmic(): String{
        return languageprefs.getString("str_via_cosmic","via Cosmic Insights")?:"via Cosmic Insights"}
    fun setStr_via_cosmic(value : String){
        languageprefs.edit().putString("str_via_cosmic",value).apply()}

}
