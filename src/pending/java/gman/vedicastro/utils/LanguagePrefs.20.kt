package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// String preference properties, each reading or writing one localized label in the
// language preferences.
class LanguagePrefs(ctx: Context) {

    /**
     * Only the file handle is kept. ctx is a plain constructor parameter, so no Context reference
     * outlives construction. getSharedPreferences hands back the same instance for a given file
     * name within a process, so every LanguagePrefs sees writes made through any other one.
     * MODE_PRIVATE limits the file to this app.
     */
    private val languageprefs: SharedPreferences =
        ctx.getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE)

    /**
     * This is the pattern for every property below. The key string, not the property name, is what
     * gets persisted. Renaming a property is harmless, but changing its key leaves previously
     * stored text unreachable, and the getter falls back to the English default.
     */
    var str_dosha: String
        get() = languageprefs.getString("str_dosha", "Dosha") ?: "Dosha"
        set(value) {
            // apply() updates the in-memory map at once, so the getter returns the new value
            // immediately. The write to disk happens in the background and reports no failure.
            // Each setter opens its own editor, so assigning many labels in a row queues one write
            // per label rather than a single batch.
            languageprefs.edit().putString("str_dosha", value).apply()
        }

    var str_deva: String
        get() = languageprefs.getString("str_deva", "Deva") ?:  "Deva"
        set(value) {
            languageprefs.edit().putString("str_deva", value).apply()
        }
    var str_manushya: String
        get() = languageprefs.getString("str_manushya", "Manushya") ?:  "Manushya"
        set(value) {
            languageprefs.edit().putString("str_manushya", value).apply()
        }

    var str_dhruva: String
        get() = languageprefs.getString("str_dhruva", "Dhruva") ?:  "Dhruva"
        set(value) {
            languageprefs.edit().putString("str_dhruva", value).apply()
        }

    var str_dharma: String
        get() = languageprefs.getString("str_dharma", "Dharma") ?:  "Dharma"
        set(value) {
            languageprefs.edit().putString("str_dharma", value).apply()
        }

    var str_artha: String
        get() = languageprefs.getString("str_artha", "Artha") ?:  "Artha"
        set(value) {
            languageprefs.edit().putString("str_artha", value).apply()
        }
    var str_kama: String
        get() = languageprefs.getString("str_kama", "Kama") ?:  "Kama"
        set(value) {
            languageprefs.edit().putString("str_kama", value).apply()
        }

    var str_moksha: String
        get() = languageprefs.getString("str_moksha", "Moksha") ?:  "Moksha"
        set(value) {
            languageprefs.edit().putString("str_moksha", value).apply()
        }

    var str_every_sunday: String
        get() = languageprefs.getString("str_every_sunday", "Every Sunday") ?:  "Every Sunday"
        set(value) {
            languageprefs.edit().putString("str_every_sunday", value).apply()
        }

    var str_earth: String
        get() = languageprefs.getString("str_earth", "Earth") ?:  "Earth"
        set(value) {
            languageprefs.edit().putString("str_earth", value).apply()
        }

    var str_fire: String
        get() = languageprefs.getString("str_fire", "Fire") ?:  "Fire"
        set(value) {
            languageprefs.edit().putString("str_fire", value).apply()
        }

    var str_air: String
        get() = languageprefs.getString("str_air", "Air") ?:  "Air"
        set(value) {
            languageprefs.edit().putString("str_air", value).apply()
        }

    var str_ether: String
        get() = languageprefs.getString("str_ether", "Ether") ?:  "Ether"
        set(value) {
            languageprefs.edit().putString("str_ether", value).apply()
        }

    var str_adho_mukha: String
        get() = languageprefs.getString("str_adho_mukha", "Adho Mukha") ?:  "Adho Mukha"
        set(value) {
            languageprefs.edit().putString("str_adho_mukha", value).apply()
        }

    var str_urdhwa_mukha: String
        get() = languageprefs.getString("str_urdhwa_mukha", "Urdhwa Mukha") ?:  "Urdhwa Mukha"
        set(value) {
            languageprefs.edit().putString("str_urdhwa_mukha", value).apply()
        }

    var str_tiryagana_mukha: String
        get() = languageprefs.getString("str_tiryagana_mukha", "Tiryanga Mukha") ?:  "Tiryanga Mukha"
        set(value) {
            languageprefs.edit().putString("str_tiryagana_mukha", value).apply()
        }

    /**
     * The English default carries its gloss in parentheses. A stored translation replaces the
     * whole string, parentheses included, so the gloss appears only if the stored text has one.
     */
    var str_apas: String
        get() = languageprefs.getString("str_apas", "Apas (Water)") ?:  "Apas (Water)"
        set(value) {
            languageprefs.edit().putString("str_apas", value).apply()
        }

    var str_agni: String
        get() = languageprefs.getString("str_agni", "Agni (Fire)") ?:  "Agni (Fire)"
        set(value) {
            languageprefs.edit().putString("str_agni", value).apply()
        }

    /**
     * Declared val, so this class never writes "str_water". It returns whatever is already stored
     * under that key in this file, or "Water" when the key is absent.
     */
    val str_water: String
        get() = languageprefs.getString("str_water", "Water") ?:  "Water"

    var str_every_monday: String
        get() = languageprefs.getString("str_every_monday", "Every Monday") ?:  "Every Monday"
        set(value) {
            languageprefs.edit().putString("str_every_monday", value).apply()
        }

    var str_every_tuesday: String
        get() = languageprefs.getString("str_every_tuesday", "Every Tuesday") ?:  "Every Tuesday"
        set(value) {
            languageprefs.edit().putString("str_every_tuesday", value).apply()
        }

    var str_gotit: String
        get() = languageprefs.getString("str_gotit", "Got it") ?:  "Got it"
        set(value) {
            languageprefs.edit().putString("str_gotit", value).apply()
        }
    var str_in: String
        get() = languageprefs.getString("str_in", "in") ?:  "in"
        set(value) {
            languageprefs.edit().putString("str_in", value).apply()
        }

    var str_janma: String
        get() = languageprefs.getString("str_janma", "Janma") ?:  "Janma"
        set(value) {
            languageprefs.edit().putString("str_janma", value).apply()
        }
    var str_karana: String
        get() = languageprefs.getString("str_karana", "Karana") ?:  "Karana"
        set(value) {
            languageprefs.edit().putString("str_karana", value).apply()
        }
    var str_kshema: String
        get() = languageprefs.getString("str_kshema", "Kshema") ?:  "Kshema"
        set(value) {
            languageprefs.edit().putString("str_kshema", value).apply()
        }
    var str_kapha: String
        get() = languageprefs.getString("str_kapha", "Kapha") ?:  "Kapha"
        set(value) {
            languageprefs.edit().putString("str_kapha", value).apply()
        }
    var str_kaalam: String
        get() = languageprefs.getString("str_kaalam", "Kaalam") ?:  "Kaalam"
        set(value) {
            languageprefs.edit().putString("str_kaalam", value).apply()
        }
    /**
     * The default ends in " -" with nothing after it, and the getter returns it unchanged. Any
     * value shown after the dash has to be appended by the caller.
     */
    var str_moonsign: String
        get() = languageprefs.getString("str_moonsign", "Moon Sign -") ?:  "Moon Sign -"
        set(value) {
            languageprefs.edit().putString("str_moonsign", value).apply()
        }

    var str_minimum_date: String
        get() = languageprefs.getString("str_minimum_date", "Minimum Date -") ?:  "Minimum Date -"
        set(value) {
            languageprefs.edit().putString("str_minimum_date", value).apply()
        }
    /**
     * The limit 59 is part of the text itself. A stored translation replaces the number along with
     * the words, so the figure displayed is whatever the stored string contains.
     */
    var str_max_min: String
        get() = languageprefs.getString("str_max_min", "Max Minutes - 59") ?:  "Max Minutes - 59"
        set(value) {
            languageprefs.edit().putString("str_max_min", value).apply()
        }
    var str_mitra: String
        get() = languageprefs.getString("str_mitra", "Mitra") ?:  "Mitra"
        set(value) {
            languageprefs.edit().putString("str_mitra", value).apply()
        }

    var str_max_sec: String
        get() = languageprefs.getString("str_max_sec", "Max Seconds - 59") ?:  "Max Seconds - 59"
        set(value) {
            languageprefs.edit().putString("str_max_sec", value).apply()
        }
    var str_enter_sec: String
        get() = languageprefs.getString("str_enter_sec", "Please enter Seconds") ?:  "Please enter Seconds"
        set(value) {
            languageprefs.edit().putString("str_enter_sec", value).apply()
        }
    var str_enter_min: String
        get() = languageprefs.getString("str_enter_min", "Please enter Minutes") ?:  "Please enter Minutes"
        set(value) {
            languageprefs.edit().putString("str_enter_min", value).apply()
        }
    /**
     * As with the minutes and seconds labels, the 23 lives inside the string and is replaced
     * wholesale by any stored translation.
     */
    var str_max_hours: String
        get() = languageprefs.getString("str_max_hours", "Max Hours - 23") ?:  "Max Hours - 23"
        set(value) {
            languageprefs.edit().putString("str_max_hours", value).apply()
        }
    var str_max_date_sel_month: String
        get() = languageprefs.getString("str_max_date_sel_month", "Max Date in Selected Month -") ?:  "Max Date in Selected Month -"
        set(value) {
            languageprefs.edit().putString("str_max_date_sel_month", value).apply()
        }

    /**
     * The 31 is fixed text, while str_max_date_sel_month ends in a dash instead. The
     * month-specific label therefore carries no number of its own.
     */
    var str_max_date: String
        get() = languageprefs.getString("str_max_date", "Max Date - 31") ?:  "Max Date - 31"
        set(value) {
            languageprefs.edit().putString("str_max_date", value).apply()
        }
    var str_enter_year: String
        get() = languageprefs.getString("str_enter_year", "Please enter Year") ?:  "Please enter Year"
        set(value) {
            languageprefs.edit().putString("str_enter_year", value).apply()
        }

    var str_naidhana: String
        get() = languageprefs.getString("str_naidhana", "Naidhana") ?:  "Naidhana"
        set(value) {
            languageprefs.edit().putString("str_naidhana", value).apply()
        }

    var str_nadi_nakshatra: String
        get() = languageprefs.getString("str_nadi_nakshatra", "Nadi Nakshatra") ?:  "Nadi Nakshatra"
        set(value) {
            languageprefs.edit().putString("str_nadi_nakshatra", value).apply()
        }

    var str_enter_hours: String
        get() = languageprefs.getString("str_enter_hours", "Please enter Hours") ?:  "Please enter Hours"
        set(value) {
            languageprefs.edit().putString("str_enter_hours", value).apply()
        }

    var str_prayatak: String
        get() = languageprefs.getString("str_prayatak", "Pratyak") ?:  "Pratyak"
        set(value) {
            languageprefs.edit().putString("str_prayatak", value).apply()
        }

    var str_pram_mithra: String
        get() = languageprefs.getString("str_pram_mithra", "Param Mitra") ?:  "Param Mitra"
        set(value) {
            languageprefs.edit().putString("str_pram_mithra", value).apply()
        }

    var str_pitta: String
        get() = languageprefs.getString("str_pitta", "Pitta") ?:  "Pitta"
        set(value) {
            languageprefs.edit().putString("str_pitta", value).apply()
        }

    var str_panchak: String
        get() = languageprefs.getString("str_panchak", "Panchak") ?:  "Panchak"
        set(value) {
            languageprefs.edit().putString("str_panchak", value).apply()
        }

    var str_add_atleast_minute: String
        get() = languageprefs.getString("str_add_atleast_minute", "Please add at least one Minute") ?:  "Please add at least one Minute"
        set(value) {
            languageprefs.edit().putString("str_add_atleast_minute", value).apply()
        }

    var str_rajas: String
        get() = languageprefs.getString("str_rajas", "Rajas") ?:  "Rajas"
        set(value) {
            languageprefs.edit().putString("str_rajas", value).apply()
        }

    var str_rakshasa: String
        get() = languageprefs.getString("str_rakshasa", "Rakshasha") ?: "Rakshasha"
        set(value) {
            languageprefs.edit().putString("str_rakshasa", value).apply()
        }

    var str_star_nakshatra: String
        get() = languageprefs.getString("str_star_nakshatra", "Star (nakshatra)") ?: "Star (nakshatra)"
        set(value) {
            languageprefs.edit().putString("str_star_nakshatra", value).apply()
        }

    var str_swara_yoga: String
        get() = languageprefs.getString("str_swara_yoga", "Swara Yoga") ?: "Swara Yoga"
        set(value) {
            languageprefs.edit().putString("str_swara_yoga", value).apply()
        }

    var str_sampat: String
        get() = languageprefs.getString("str_sampat", "Sampat") ?: "Sampat"
        set(value) {
            languageprefs.edit().putString("str_sampat", value).apply()
        }

    var str_sadhana: String
        get() = languageprefs.getString("str_sadhana", "Sadhana") ?: "Sadhana"
        set(value) {
            languageprefs.edit().putString("str_sadhana", value).apply()
        }

    var str_sattva: String
        get() = languageprefs.getString("str_sattva", "Sattva") ?: "Sattva"
        set(value) {
            languageprefs.edit().putString("str_sattva", value).apply()
        }

    var str_shiva: String
        get() = languageprefs.getString("str_shiva", "Shiva") ?: "Shiva"
        set(value) {
            languageprefs.edit().putString("str_shiva", value).apply()
        }

    var str_tamas: String
        get() = languageprefs.getString("str_tamas", "Tamas") ?: "Tamas"
        set(value) {
            languageprefs.edit().putString("str_tamas", value).apply()
        }

    var str_no_planets_to_yoga: String
        get() = languageprefs.getString("str_no_planets_to_yoga", "There are no planets close to yogataras") ?: "There are no planets close to yogataras"
        set(value) {
            languageprefs.edit().putString("str_no_planets_to_yoga", value).apply()
        }

    var str_up_coming: String
        get() = languageprefs.getString("str_up_coming", "Upcoming") ?: "Upcoming"
        set(value) {
            languageprefs.edit().putString("str_up_coming", value).apply()
        }

    var str_ugra: String
        get() = languageprefs.getString("str_ugra", "Ugra") ?: "Ugra"
        set(value) {
            languageprefs.edit().putString("str_ugra", value).apply()
        }

    var str_vipat: String
        get() = languageprefs.getString("str_vipat", "Vipat") ?: "Vipat"
        set(value) {
            languageprefs.edit().putString("str_vipat", value).apply()
        }

    var str_vayu: String
        get() = languageprefs.getString("str_vayu", "Vayu (Air)") ?: "Vayu (Air)"
        set(value) {
            languageprefs.edit().putString("str_vayu", value).apply()
        }

    var str_vata: String
        get() = languageprefs.getString("str_vata", "Vata") ?: "Vata"
        set(value) {
            languageprefs.edit().putString("str_vata", value).apply()
        }

    var str_nakshatra_tempermant: String
        get() = languageprefs.getString("str_nakshatra_tempermant", "What is Nakshatra Temperament?") ?: "What is Nakshatra Temperament?"
        set(value) {
            languageprefs.edit().putString("str_nakshatra_tempermant", value).apply()
        }

    var str_tempermant_percent: String
        get() = languageprefs.getString("str_tempermant_percent", "Your Temperament Percentage") ?: "Your Temperament Percentage"
        set(value) {
            languageprefs.edit().putString("str_tempermant_percent", value).apply()
        }

    var str_orientation_percent: String
        get() = languageprefs.getString("str_orientation_percent", "Your Orientation Percentage") ?: "Your Orientation Percentage"
        set(value) {
            languageprefs.edit().putString("str_orientation_percent", value).apply()
        }
    var str_nakshatra_orientation: String
        get() = languageprefs.getString("str_nakshatra_orientation", "What is Nakshatra Orientation?") ?: "What is Nakshatra Orientation?"
        set(value) {
            languageprefs.edit().putString("str_nakshatra_orientation", value).apply()
        }

    var str_trimurti_percent: String
        get() = languageprefs.getString("str_trimurti_percent", "Your Trimurti Percentage") ?: "Your Trimurti Percentage"
        set(value) {
            languageprefs.edit().putString("str_trimurti_percent", value).apply()
        }
    var str_nakshatra_trimurti: String
        get() = languageprefs.getString("str_nakshatra_trimurti", "What is Nakshatra Trimurti") ?: "What is Nakshatra Trimurti"
        set(value) {
            languageprefs.edit().putString("str_nakshatra_trimurti", value).apply()
        }

}
