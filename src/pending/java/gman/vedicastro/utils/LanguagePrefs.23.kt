package gman.vedicastro.utils

import android.content.SharedPreferences

// Each property reads and writes one string in the shared preferences,
// falling back to its default text when the stored value is absent.
class LanguagePrefs(private val languageprefs: SharedPreferences) {
    
        /**
         * Defaults apply only when the key is absent. A stored empty string comes back as is, so
         * setting any property here to "" shows blank text rather than the English fallback.
         * getString is declared nullable, which is why every getter repeats its default after the
         * elvis operator to return a non-null String. The curly quotes in this default are literal
         * Unicode characters and form part of the text.
         */
        var str_do_you_have_yes_no: String
            get() = languageprefs.getString("str_do_you_have_yes_no", "Do you have a question that requires a “Yes” or “No” answer or Multiple Choice?") ?: "Do you have a question that requires a “Yes” or “No” answer or Multiple Choice?"
            set(value) = languageprefs.edit().putString("str_do_you_have_yes_no", value).apply()
        /**
         * Every setter in this class opens its own editor and calls apply(). That updates the
         * in-memory value at once and writes to disk in the background, so a getter read right
         * after a setter already sees the new text. Setting many properties in a row makes one
         * separate write per property, and nothing groups them into a single edit.
         */
        var str_yes_or_no: String
            get() = languageprefs.getString("str_yes_or_no", "Yes or No") ?: "Yes or No"
            set(value) = languageprefs.edit().putString("str_yes_or_no", value).apply()
    
        var str_multiple_choice: String
            get() = languageprefs.getString("str_multiple_choice", "Multiple Choice") ?: "Multiple Choice"
            set(value) = languageprefs.edit().putString("str_multiple_choice", value).apply()
    
        var str_yes_or_no_question: String
            get() = languageprefs.getString("str_yes_or_no_question", "Yes or No Question") ?: "Yes or No Question"
            set(value) = languageprefs.edit().putString("str_yes_or_no_question", value).apply()
    
        var str_multiple_choice_question: String
            get() = languageprefs.getString("str_multiple_choice_question", "Multiple Choice Question") ?: "Multiple Choice Question"
            set(value) = languageprefs.edit().putString("str_multiple_choice_question", value).apply()
    
        var str_your_question: String
            get() = languageprefs.getString("str_your_question", "Type your Question") ?: "Type your Question"
            set(value) = languageprefs.edit().putString("str_your_question", value).apply()
    
        var str_please_pick_random_number: String
            get() = languageprefs.getString("str_please_pick_random_number", "Please pick a random number") ?: "Please pick a random number"
            set(value) = languageprefs.edit().putString("str_please_pick_random_number", value).apply()
    
        var str_this_must_be_a_random: String
            get() = languageprefs.getString("str_this_must_be_a_random", "This must be a random number and not your favorite number.") ?: "This must be a random number and not your favorite number."
            set(value) = languageprefs.edit().putString("str_this_must_be_a_random", value).apply()
    
        /**
         * Whatever is stored replaces this short default in full. The getter never combines it
         * with other text.
         */
        var str_enter_number: String
            get() = languageprefs.getString("str_enter_number", "No.") ?: "No."
            set(value) = languageprefs.edit().putString("str_enter_number", value).apply()
    
        var str_how_many_choice: String
            get() = languageprefs.getString("str_how_many_choice", "How many choices do you need?") ?: "How many choices do you need?"
            set(value) = languageprefs.edit().putString("str_how_many_choice", value).apply()
    
        var str_two_choice: String
            get() = languageprefs.getString("str_two_choice", "2 Choices") ?: "2 Choices"
            set(value) = languageprefs.edit().putString("str_two_choice", value).apply()
    
        var str_three_choice: String
            get() = languageprefs.getString("str_three_choice", "3 Choices") ?: "3 Choices"
            set(value) = languageprefs.edit().putString("str_three_choice", value).apply()
    
        var str_four_choice: String
            get() = languageprefs.getString("str_four_choice", "4 Choices") ?: "4 Choices"
            set(value) = languageprefs.edit().putString("str_four_choice", value).apply()
    
        var str_pick_from_below_the_number: String
            get() = languageprefs.getString("str_pick_from_below_the_number", "Pick from below the number of multiple choices you would like.") ?: "Pick from below the number of multiple choices you would like."
            set(value) = languageprefs.edit().putString("str_pick_from_below_the_number", value).apply()
    
        var str_add_your_choices: String
            get() = languageprefs.getString("str_add_your_choices", "Add your choices") ?: "Add your choices"
            set(value) = languageprefs.edit().putString("str_add_your_choices", value).apply()
    
        var str_all_fields_are_mandatory: String
            get() = languageprefs.getString("str_all_fields_are_mandatory", "all fields are mandatory") ?: "all fields are mandatory"
            set(value) = languageprefs.edit().putString("str_all_fields_are_mandatory", value).apply()
    
        var str_type_your_choice: String
            get() = languageprefs.getString("str_type_your_choice", "Type your choice") ?: "Type your choice"
            set(value) = languageprefs.edit().putString("str_type_your_choice", value).apply()
    
        var str_answer_a: String
            get() = languageprefs.getString("str_answer_a", "Answer (a)") ?: "Answer (a)"
            set(value) = languageprefs.edit().putString("str_answer_a", value).apply()
    
        var str_answer_b: String
            get() = languageprefs.getString("str_answer_b", "Answer (b)") ?: "Answer (b)"
            set(value) = languageprefs.edit().putString("str_answer_b", value).apply()
    
        var str_answer_c: String
            get() = languageprefs.getString("str_answer_c", "Answer (c)") ?: "Answer (c)"
            set(value) = languageprefs.edit().putString("str_answer_c", value).apply()
    
        var str_answer_d: String
            get() = languageprefs.getString("str_answer_d", "Answer (d)") ?: "Answer (d)"
            set(value) = languageprefs.edit().putString("str_answer_d", value).apply()
    
        /**
         * The range 1 to 249 lives only in this text and in the message below. Nothing in this
         * class checks a number against it. Changing the accepted range means updating both
         * defaults and any translations already stored under both keys.
         */
        var str_1_to_249: String
            get() = languageprefs.getString("str_1_to_249", "1 to 249") ?: "1 to 249"
            set(value) = languageprefs.edit().putString("str_1_to_249", value).apply()
    
        var str_enter_answer: String
            get() = languageprefs.getString("str_enter_answer", "enter answer") ?: "enter answer"
            set(value) = languageprefs.edit().putString("str_enter_answer", value).apply()
    
        /**
         * This pairs with the range label above. The two texts have to state the same bounds, or
         * the label and the error message will disagree.
         */
        var str_must_1_to_249: String
            get() = languageprefs.getString("str_must_1_to_249", "Your number must be between 1 to 249") ?: "Your number must be between 1 to 249"
            set(value) = languageprefs.edit().putString("str_must_1_to_249", value).apply()
    
        var str_you_must_select: String
            get() = languageprefs.getString("str_you_must_select", "You must select an option") ?: "You must select an option"
            set(value) = languageprefs.edit().putString("str_you_must_select", value).apply()
    
    
        var str_title_generic_mantra: String
            get() = languageprefs.getString("str_title_generic_mantra", "Generic Mantra") ?: "Generic Mantra"
            set(value) = languageprefs.edit().putString("str_title_generic_mantra", value).apply()
    
        var str_title_personalize_mantra: String
            get() = languageprefs.getString("str_title_personalize_mantra", "Personalized Mantra") ?: "Personalized Mantra"
            set(value) = languageprefs.edit().putString("str_title_personalize_mantra", value).apply()
    
        /**
         * The default here is the service's own name. It is returned unchanged until a translation
         * is stored under this key, as with the next few properties.
         */
        var str_youtube: String
            get() = languageprefs.getString("str_youtube", "Youtube") ?: "Youtube"
            set(value) = languageprefs.edit().putString("str_youtube", value).apply()
    
        var str_instagram: String
            get() = languageprefs.getString("str_instagram", "Instagram") ?: "Instagram"
            set(value) = languageprefs.edit().putString("str_instagram", value).apply()
    
        var str_facebook: String
            get() = languageprefs.getString("str_facebook", "Facebook") ?: "Facebook"
            set(value) = languageprefs.edit().putString("str_facebook", value).apply()
    
        var str_blog: String
            get() = languageprefs.getString("str_blog", "Blog") ?: "Blog"
            set(value) = languageprefs.edit().putString("str_blog", value).apply()
    
        var str_featured_tools: String
            get() = languageprefs.getString("str_featured_tools", "Featured Tools") ?: "Featured Tools"
            set(value) = languageprefs.edit().putString("str_featured_tools", value).apply()
    
        var str_need_nick_name: String
            get() = languageprefs.getString("str_need_nick_name", "You need to enter your nickname") ?: "You need to enter your nickname"
            set(value) = languageprefs.edit().putString("str_need_nick_name", value).apply()
    
    
        /**
         * This default is plain text with no link or formatting. A stored value replaces it whole
         * and is returned exactly as stored.
         */
        var str_share_community_question: String
            get() = languageprefs.getString("str_share_community_question", "Shared from Cosmic Insights Community") ?: "Shared from Cosmic Insights Community"
            set(value) = languageprefs.edit().putString("str_share_community_question", value).apply()
    
    
        var str_subscribe: String
            get() = languageprefs.getString("str_subscribe", "Subscribe") ?: "Subscribe"
            set(value) = languageprefs.edit().putString("str_subscribe", value).apply()
    
        var str_choghadiya_muhurat: String
            get() = languageprefs.getString("str_choghadiya_muhurat", "Choghadiya Muhurat") ?: "Choghadiya Muhurat"
            set(value) = languageprefs.edit().putString("str_choghadiya_muhurat", value).apply()
    
        var str_gowri_panchang: String
            get() = languageprefs.getString("str_gowri_panchang", "Gowri Panchang") ?: "Gowri Panchang"
            set(value) = languageprefs.edit().putString("str_gowri_panchang", value).apply()
    
         /**
          * The key string, not the property name, is what links this property to values already
          * stored. Changing the key's spelling makes every read fall back to the default until
          * something is written under the new key.
          */
         var str_muhurta_diviosions: String
            get() = languageprefs.getString("str_muhurta_diviosions", "Muhurta Divisions") ?: "Muhurta Divisions"
            set(value) = languageprefs.edit().putString("str_muhurta_diviosions", value).apply()
    
    
    
        var str_nakshtra_community: String
            get() = languageprefs.getString("str_nakshtra_community", "Nakshatra Community") ?: "Nakshatra Community"
            set(value) = languageprefs.edit().putString("str_nakshtra_community", value).apply()
    
        var str_pinned: String
            get() = languageprefs.getString("str_pinned", "Pinned") ?: "Pinned"
            set(value) = languageprefs.edit().putString("str_pinned", value).apply()
    
        var str_pinned_question: String
            get() = languageprefs.getString("str_pinned_question", "Pinned Question") ?: "Pinned Question"
            set(value) = languageprefs.edit().putString("str_pinned_question", value).apply()
    
        var str_details: String
            get() = languageprefs.getString("str_details", "Details") ?: "Details"
            set(value) = languageprefs.edit().putString("str_details", value).apply()
    
        var str_advanced_panchang: String
            get() = languageprefs.getString("str_advanced_panchang", "Advanced Panchang") ?: "Advanced Panchang"
            set(value) = languageprefs.edit().putString("str_advanced_panchang", value).apply()
    
        var str_share_your_experience: String
            get() = languageprefs.getString("str_share_your_experience", "Share your experience") ?: "Share your experience"
            set(value) = languageprefs.edit().putString("str_share_your_experience", value).apply()
    
        var str_new: String
            get() = languageprefs.getString("str_new", "New") ?: "New"
            set(value) = languageprefs.edit().putString("str_new", value).apply()
    
          var str_east: String
            get() = languageprefs.getString("str_east", "East") ?: "East"
            set(value) = languageprefs.edit().putString("str_east", value).apply()
    
        /**
         * Indentation shifts from here on but the pattern does not change. Each property still
         * uses one key, one default, and one setter that calls apply().
         */
        var str_east_chart: String
        get() = languageprefs.getString("str_east_chart", "East Chart") ?: "East Chart"
        set(value) = languageprefs.edit().putString("str_east_chart", value).apply()
    /**
     * The key is matched character for character against stored data. Renaming the property is
     * harmless, but editing this key hides any translation already saved.
     */
    var str_searc_conjunctions: String
        get() = languageprefs.getString("str_searc_conjunctions", "Search for Conjunctions") ?: "Search for Conjunctions"
        set(value) = languageprefs.edit().putString("str_searc_conjunctions", value).apply()
    var str_choose_planet: String
        get() = languageprefs.getString("str_choose_planet", "Choose Planets") ?: "Choose Planets"
        set(value) = languageprefs.edit().putString("str_choose_planet", value).apply()
    var str_time_period: String
        get() = languageprefs.getString("str_time_period", "Time Period") ?: "Time Period"
        set(value) = languageprefs.edit().putString("str_time_period", value).apply()
    var str_future_dates: String
        get() = languageprefs.getString("str_future_dates", "Future dates") ?: "Future dates"
        set(value) = languageprefs.edit().putString("str_future_dates", value).apply()
    /**
     * The stored key ends in 1, exactly as written here. A lookup under the key without the 1
     * finds nothing and gets the caller's own default instead.
     */
    var str_past_dates1: String
        get() = languageprefs.getString("str_past_dates1", "Past dates") ?: "Past dates"
        set(value) = languageprefs.edit().putString("str_past_dates1", value).apply()
    var str_time_range: String
        get() = languageprefs.getString("str_time_range", "Time Range") ?: "Time Range"
        set(value) = languageprefs.edit().putString("str_time_range", value).apply()
    var str_from_date: String
        get() = languageprefs.getString("str_from_date", "From date") ?: "From date"
        set(value) = languageprefs.edit().putString("str_from_date", value).apply()
    var str_to_date: String
        get() = languageprefs.getString("str_to_date", "To date") ?: "To date"
        set(value) = languageprefs.edit().putString("str_to_date", value).apply()
    var str_switch_to_online: String
        get() = languageprefs.getString("str_switch_to_online", "You are Currently in Offline Mode. Tap here to Go Online") ?: "You are Currently in Offline Mode. Tap here to Go Online"
        set(value) = languageprefs.edit().putString("str_switch_to_online", value).apply()
    var str_go_offline: String
        get() = languageprefs.getString("str_go_offline", "Go Offline") ?: "Go Offline"
        set(value) = languageprefs.edit().putString("str_go_offline", value).apply()
    var str_go_online: String
        get() = languageprefs.getString("str_go_online", "Go Online") ?: "Go Online"
        set(value) = languageprefs.edit().putString("str_go_online", value).apply()
    var str_conditional_dasha: String
        get() = languageprefs.getString("str_conditional_dasha", "Conditional Dasha") ?: "Conditional Dasha"
        set(value) = languageprefs.edit().putString("str_conditional_dasha", value).apply()
    var str_included: String
        get() = languageprefs.getString("str_included", "Included") ?: "Included"
        set(value) = languageprefs.edit().putString("str_included", value).apply()
    /**
     * The default ends in " - ", trailing space included. Text built by appending to this value
     * depends on that ending. A stored translation replaces the whole string, separator and all,
     * so it must carry its own.
     */
    var str_local_time: String
        get() = languageprefs.getString("str_local_time", "Local time - ") ?: "Local time - "
        set(value) = languageprefs.edit().putString("str_local_time", value).apply()
    /**
     * The default is upper case, but the getter returns stored text unchanged. Once a value is
     * stored, its case comes from whatever was written.
     */
    var str_on_capital: String
        get() = languageprefs.getString("str_on_capital", "ON") ?: "ON"
        set(value) = languageprefs.edit().putString("str_on_capital", value).apply()
    /**
     * This is the counterpart of the ON label and follows the same case rule: upper case only
     * while nothing is stored for this key.
     */
    var str_off_capital: String
        get() = languageprefs.getString("str_off_capital", "OFF") ?: "OFF"
        set(value) = languageprefs.edit().putString("str_off_capital", value).apply()
    var str_transit_planets: String
        get() = languageprefs.getString("str_transit_planets", "Transit Planets") ?: "Transit Planets"
        set(value) = languageprefs.edit().putString("str_transit_planets", value).apply()
    var str_updated: String
        get() = languageprefs.getString("str_updated", "Updated") ?: "Updated"
        set(value) = languageprefs.edit().putString("str_updated", value).apply()
}
