package gman.vedicastro.utils

import android.content.SharedPreferences

// Accessors for localised string preferences, each read from and written to the shared
// preferences store, with a fallback English text when no value is saved.
class LanguagePrefs(private val languageprefs: SharedPreferences) {

    /**
     * Every property follows one pattern, and the key string is the storage contract. A property's
     * getter and setter must use the same key, or a saved translation is written where it is never
     * read and the English fallback shows instead. getString is typed as nullable, so the elvis
     * repeats the fallback to keep each property non-null.
     */
    var str_water: String
        get() = languageprefs.getString("str_water", "Water") ?: "Water"
        set(value) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a get straight after this set already returns the new text. A failed disk write
            // is not reported to the caller. Each setter opens its own editor, so saving many
            // strings makes one commit per property.
            languageprefs.edit().putString("str_water", value).apply()
        }

    /**
     * An empty saved string is returned as it is, not replaced by the fallback, because the
     * fallback applies only when the key is absent. If the key was stored with a non-String type,
     * getString throws ClassCastException instead of falling back.
     */
    var str_yoga: String
        get() = languageprefs.getString("str_yoga", "Yoga") ?: "Yoga"
        set(value) {
            languageprefs.edit().putString("str_yoga", value).apply()
        }

    var str_every_wed: String
        get() = languageprefs.getString("str_every_wed", "Every Wednesday") ?: "Every Wednesday"
        set(value) {
            languageprefs.edit().putString("str_every_wed", value).apply()
        }

    var str_every_thurs: String
        get() = languageprefs.getString("str_every_thurs", "Every Thursday") ?: "Every Thursday"
        set(value) {
            languageprefs.edit().putString("str_every_thurs", value).apply()
        }

    var str_every_fri: String
        get() = languageprefs.getString("str_every_fri", "Every Friday") ?: "Every Friday"
        set(value) {
            languageprefs.edit().putString("str_every_fri", value).apply()
        }

    var str_every_sat: String
        get() = languageprefs.getString("str_every_sat", "Every Saturday") ?: "Every Saturday"
        set(value) {
            languageprefs.edit().putString("str_every_sat", value).apply()
        }

    var str_every_day: String
        get() = languageprefs.getString("str_every_day", "Every Day") ?: "Every Day"
        set(value) {
            languageprefs.edit().putString("str_every_day", value).apply()
        }

    /**
     * The fallback ends in a dash with no trailing space, so any text placed after it needs its
     * own separator.
     */
    var str_maximum_date: String
        get() = languageprefs.getString("str_maximum_date", "Maximum Date -") ?: "Maximum Date -"
        set(value) {
            languageprefs.edit().putString("str_maximum_date", value).apply()
        }

    var str_times_count: String
        get() = languageprefs.getString("str_times_count", "times") ?: "times"
        set(value) {
            languageprefs.edit().putString("str_times_count", value).apply()
        }

    /**
     * Like str_maximum_date, the fallback ends in a dash with no trailing space.
     */
    var str_pdf_report: String
        get() = languageprefs.getString("str_pdf_report", "PDF Reports -") ?: "PDF Reports -"
        set(value) {
            languageprefs.edit().putString("str_pdf_report", value).apply()
        }

    var str_yogas_in: String
        get() = languageprefs.getString("str_yogas_in", "Yogas in") ?: "Yogas in"
        set(value) {
            languageprefs.edit().putString("str_yogas_in", value).apply()
        }

    /**
     * The fallback starts with an apostrophe and no leading space, so it only reads correctly when
     * joined straight onto the preceding word.
     */
    var str_spl_chats: String
        get() = languageprefs.getString("str_spl_chats", "'s Chart") ?: "'s Chart"
        set(value) {
            languageprefs.edit().putString("str_spl_chats", value).apply()
        }

    var str_remedies: String
        get() = languageprefs.getString("str_remedies", "Remedies") ?: "Remedies"
        set(value) {
            languageprefs.edit().putString("str_remedies", value).apply()
        }

    /**
     * Longer fallbacks are written twice, once as the getString default and once after the elvis.
     * Both copies should be edited together, or the text shown depends on which path supplied it.
     */
    var str_rituals_remedies: String
        get() = languageprefs.getString("str_rituals_remedies", "Vedic Rituals And Remedies")
            ?: "Vedic Rituals And Remedies"
        set(value) {
            languageprefs.edit().putString("str_rituals_remedies", value).apply()
        }

    var str_today_glance: String
        get() = languageprefs.getString("str_today_glance", "Today at a Glance for")
            ?: "Today at a Glance for"
        set(value) {
            languageprefs.edit().putString("str_today_glance", value).apply()
        }

    /**
     * Like str_on and str_to, this is a fragment rather than a full sentence. The stored text must
     * fit wherever callers join it with other words.
     */
    var str_bird_suffix: String
        get() = languageprefs.getString("str_bird_suffix", "bird is") ?: "bird is"
        set(value) {
            languageprefs.edit().putString("str_bird_suffix", value).apply()
        }

    var str_on: String
        get() = languageprefs.getString("str_on", "on") ?: "on"
        set(value) {
            languageprefs.edit().putString("str_on", value).apply()
        }

    var str_to: String
        get() = languageprefs.getString("str_to", "to") ?: "to"
        set(value) {
            languageprefs.edit().putString("str_to", value).apply()
        }

    /**
     * Keys are case-sensitive. This one is "str_Community" with a capital C, and a value saved
     * under "str_community" would not be found here.
     */
    var str_Community: String
        get() = languageprefs.getString("str_Community", "Community") ?: "Community"
        set(value) {
            languageprefs.edit().putString("str_Community", value).apply()
        }

    var str_upvote: String
        get() = languageprefs.getString("str_upvote", "Upvote") ?: "Upvote"
        set(value) {
            languageprefs.edit().putString("str_upvote", value).apply()
        }

    var str_follow: String
        get() = languageprefs.getString("str_follow", "Follow") ?: "Follow"
        set(value) {
            languageprefs.edit().putString("str_follow", value).apply()
        }

    var str_question: String
        get() = languageprefs.getString("str_question", "Question") ?: "Question"
        set(value) {
            languageprefs.edit().putString("str_question", value).apply()
        }

    var str_new_question: String
        get() = languageprefs.getString("str_new_question", "New Question") ?: "New Question"
        set(value) {
            languageprefs.edit().putString("str_new_question", value).apply()
        }

    var str_start_your_question: String
        get() = languageprefs.getString("str_start_your_question",
            "Start your question with \u201cWhat\u201d, \u201cHow\u201d, \u201cWhy\u201d, etc.")
            ?: "Start your question with \u201cWhat\u201d, \u201cHow\u201d, \u201cWhy\u201d, etc."
        set(value) {
            languageprefs.edit().putString("str_start_your_question", value).apply()
        }

    var str_include_the_description_here: String
        get() = languageprefs.getString("str_include_the_description_here",
            "Include the description here")
            ?: "Include the description here"
        set(value) {
            languageprefs.edit().putString("str_include_the_description_here", value).apply()
        }

    var str_add_an_answer: String
        get() = languageprefs.getString("str_add_an_answer", "Add an answer") ?: "Add an answer"
        set(value) {
            languageprefs.edit().putString("str_add_an_answer", value).apply()
        }

    var str_comm_answer: String
        get() = languageprefs.getString("str_comm_answer", "Answer") ?: "Answer"
        set(value) {
            languageprefs.edit().putString("str_comm_answer", value).apply()
        }

    var str_question_error: String
        get() = languageprefs.getString("str_question_error", "You need to type your question")
            ?: "You need to type your question"
        set(value) {
            languageprefs.edit().putString("str_question_error", value).apply()
        }

    var str_experience_error: String
        get() = languageprefs.getString("str_experience_error", "You need to type your experience")
            ?: "You need to type your experience"
        set(value) {
            languageprefs.edit().putString("str_experience_error", value).apply()
        }

    var str_post_answer: String
        get() = languageprefs.getString("str_post_answer", "Post Your Answer")
            ?: "Post Your Answer"
        set(value) {
            languageprefs.edit().putString("str_post_answer", value).apply()
        }

    var str_following: String
        get() = languageprefs.getString("str_following", "Following") ?: "Following"
        set(value) {
            languageprefs.edit().putString("str_following", value).apply()
        }

    var str_delete_question: String
        get() = languageprefs.getString("str_delete_question", "Delete Question")
            ?: "Delete Question"
        set(value) {
            languageprefs.edit().putString("str_delete_question", value).apply()
        }

    var str_comm_report: String
        get() = languageprefs.getString("str_comm_report", "Report") ?: "Report"
        set(value) {
            languageprefs.edit().putString("str_comm_report", value).apply()
        }

    var str_edit_question: String
        get() = languageprefs.getString("str_edit_question", "Edit Question") ?: "Edit Question"
        set(value) {
            languageprefs.edit().putString("str_edit_question", value).apply()
        }

    var str_mark_answered: String
        get() = languageprefs.getString("str_mark_answered", "Mark as Answered")
            ?: "Mark as Answered"
        set(value) {
            languageprefs.edit().putString("str_mark_answered", value).apply()
        }

    var str_pin_question: String
        get() = languageprefs.getString("str_pin_question", "Pin Question") ?: "Pin Question"
        set(value) {
            languageprefs.edit().putString("str_pin_question", value).apply()
        }

    var str_un_pin_question: String
        get() = languageprefs.getString("str_un_pin_question", "Unpin Question")
            ?: "Unpin Question"
        set(value) {
            languageprefs.edit().putString("str_un_pin_question", value).apply()
        }

    var str_your_answer: String
        get() = languageprefs.getString("str_your_answer", "Type your Answer") ?: "Type your Answer"
        set(value) {
            languageprefs.edit().putString("str_your_answer", value).apply()
        }

    var str_answer_error: String
        get() = languageprefs.getString("str_answer_error", "You need to enter your answer")
            ?: "You need to enter your answer"
        set(value) {
            languageprefs.edit().putString("str_answer_error", value).apply()
        }

    var str_what_is_your_question: String
        get() = languageprefs.getString("str_what_is_your_question", "What is your question?")
            ?: "What is your question?"
        set(value) {
            languageprefs.edit().putString("str_what_is_your_question", value).apply()
        }

    var str_leaderboard: String
        get() = languageprefs.getString("str_leaderboard", "Leaderboard") ?: "Leaderboard"
        set(value) {
            languageprefs.edit().putString("str_leaderboard", value).apply()
        }

    var str_answers: String
        get() = languageprefs.getString("str_answers", "Answers") ?: "Answers"
        set(value) {
            languageprefs.edit().putString("str_answers", value).apply()
        }

    var str_weekly: String
        get() = languageprefs.getString("str_weekly", "Weekly") ?: "Weekly"
        set(value) {
            languageprefs.edit().putString("str_weekly", value).apply()
        }

    var str_overall: String
        get() = languageprefs.getString("str_overall", "Overall") ?: "Overall"
        set(value) {
            languageprefs.edit().putString("str_overall", value).apply()
        }

    var str_weekly_leaderboard: String
        get() = languageprefs.getString("str_weekly_leaderboard", "Weekly Leaderboard")
            ?: "Weekly Leaderboard"
        set(value) {
            languageprefs.edit().putString("str_weekly_leaderboard", value).apply()
        }

    var str_overall_leaderboard: String
        get() = languageprefs.getString("str_overall_leaderboard", "Overall Leaderboard")
            ?: "Overall Leaderboard"
        set(value) {
            languageprefs.edit().putString("str_overall_leaderboard", value).apply()
        }

    /**
     * The fallback carries <u> tags, so this value is markup rather than plain text. Where it is
     * shown without HTML parsing the tags appear literally, and a saved translation without them
     * has no underline.
     */
    var str_read_more_u: String
        get() = languageprefs.getString("str_read_more_u", "<u>Read More</u>") ?: "<u>Read More</u>"
        set(value) {
            languageprefs.edit().putString("str_read_more_u", value).apply()
        }

    var str_entries: String
        get() = languageprefs.getString("str_entries", "Entries") ?: "Entries"
        set(value) {
            languageprefs.edit().putString("str_entries", value).apply()
        }

    var str_streak: String
        get() = languageprefs.getString("str_streak", "Streak") ?: "Streak"
        set(value) {
            languageprefs.edit().putString("str_streak", value).apply()
        }

    var str_summary: String
        get() = languageprefs.getString("str_summary", "Summary") ?: "Summary"
        set(value) {
            languageprefs.edit().putString("str_summary", value).apply()
        }

    var str_feed: String
        get() = languageprefs.getString("str_feed", "Feed") ?: "Feed"
        set(value) {
            languageprefs.edit().putString("str_feed", value).apply()
        }

    /**
     * The upper case is part of the stored string itself. The getter applies no case change, so a
     * translation saved here is shown in whatever case it was stored.
     */
    var str_top_emotions: String
        get() = languageprefs.getString("str_top_emotions", "TOP EMOTIONS") ?: "TOP EMOTIONS"
        set(value) {
            languageprefs.edit().putString("str_top_emotions", value).apply()
        }

    var str_top_activities: String
        get() = languageprefs.getString("str_top_activities", "TOP ACTIVITIES") ?: "TOP ACTIVITIES"
        set(value) {
            languageprefs.edit().putString("str_top_activities", value).apply()
        }

    var str_occurance: String
        get() = languageprefs.getString("str_occurance", "OCCURANCE") ?: "OCCURANCE"
        set(value) {
            languageprefs.edit().putString("str_occurance", value).apply()
        }

    var str_no_of_occurance: String
        get() = languageprefs.getString("str_no_of_occurance", "No of Occurrence")
            ?: "No of Occurrence"
        set(value) {
            languageprefs.edit().putString("str_no_of_occurance", value).apply()
        }

    var str_hashtag: String
        get() = languageprefs.getString("str_hashtag", "HashTag") ?: "HashTag"
        set(value) {
            languageprefs.edit().putString("str_hashtag", value).apply()
        }

    var str_waxing_nmoon: String
        get() = languageprefs.getString("str_waxing_nmoon", "Waxing  Moon") ?: "Waxing  Moon"
        set(value) {
            languageprefs.edit().putString("str_waxing_nmoon", value).apply()
        }

    var str_wanning_moon: String
        get() = languageprefs.getString("str_wanning_moon", "Wanning Moon") ?: "Wanning Moon"
        set(value) {
            languageprefs.edit().putString("str_wanning_moon", value).apply()
        }

    var str_moon_phases: String
        get() = languageprefs.getString("str_moon_phases", "MOON PHASES") ?: "MOON PHASES"
        set(value) {
            languageprefs.edit().putString("str_moon_phases", value).apply()
        }

    var str_add_note: String
        get() = languageprefs.getString("str_add_note", "add note") ?: "add note"
        set(value) {
            languageprefs.edit().putString("str_add_note", value).apply()
        }

    var str_karma_through_your_chakras: String
        get() = languageprefs.getString("str_karma_through_your_chakras",
            "Count your karma through your chakras in percentage")
            ?: "Count your karma through your chakras in percentage"
        set(value) {
            languageprefs.edit().putString("str_karma_through_your_chakras", value).apply()
        }

    var str_title_prana_dasha: String
        get() = languageprefs.getString("str_title_prana_dasha", "Prana Dasha") ?: "Prana Dasha"
        set(value) {
            languageprefs.edit().putString("str_title_prana_dasha", value).apply()
        }

    var str_title_pratyantar_dasha: String
        get() = languageprefs.getString("str_title_pratyantar_dasha", "Pratyantar Dasha")
            ?: "Pratyantar Dasha"
        set(value) {
            languageprefs.edit().putString("str_title_pratyantar_dasha", value).apply()
        }

    var str_title_sookshama_dasha: String
        get() = languageprefs.getString("str_title_sookshama_dasha", "Sookshama Dasha")
            ?: "Sookshama Dasha"
        set(value) {
            languageprefs.edit().putString("str_title_sookshama_dasha", value).apply()
        }

    var str_low_in_energy: String
        get() = languageprefs.getString("str_low_in_energy", "low in energy") ?: "low in energy"
        set(value) {
            languageprefs.edit().putString("str_low_in_energy", value).apply()
        }

    var str_very_energetic: String
        get() = languageprefs.getString("str_very_energetic", "very energetic")
            ?: "very energetic"
        set(value) {
            languageprefs.edit().putString("str_very_energetic", value).apply()
        }

    var str_key_nakshatra_in_your_chart: String
        get() = languageprefs.getString("str_key_nakshatra_in_your_chart", "Key Nakshatra in your chart")
            ?: "Key Nakshatra in your chart"
        set(value) {
            languageprefs.edit().putString("str_key_nakshatra_in_your_chart", value).apply()
        }
}
