package gman.vedicastro.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import org.json.JSONArray
import org.json.JSONObject

// Text-span helpers for nakshatra links and highlighted terms,
// and JSON accessors that return defaults on error.

fun BaseActivity.setNakshatraOfflineClick(textView: AppCompatTextView, id: String, nakshatra: String, pada: String) {
    val setText = {
        val nakName = "<u>$nakshatra</u>"
        textView.setText(Html.fromHtml(if (pada.isNotEmpty()) "$nakName / $pada" else nakName))
    }
    // An empty id or "28" shows plain text with no underline, and the existing listener is left
    // unchanged.
    if (id.isNotEmpty() && id != "28") {
        setText()
        // the click is consumed without any action
        textView.setOnClickListener {
        }
    } else textView.text = if (pada.isNotEmpty()) "$nakshatra / $pada" else nakshatra
}

fun BaseActivity.setNakshatraClick(textView: AppCompatTextView, id: String, nakshatra: String, pada: String) {
    val nakName = "<u>$nakshatra</u>"
    // An empty id or "28" shows plain text with no underline and no click handler.
    if (id.isNotEmpty() && id != "28") {
        textView.setText(Html.fromHtml(if (pada.isNotEmpty()) "$nakName / $pada" else nakName))
        textView.setOnClickListener {
            try {
                // Exceptions from opening details are logged, so a bad id cannot crash the click
                // handler.
                openNakshatraDetails(id)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    } else textView.text = if (pada.isNotEmpty()) "$nakshatra / $pada" else nakshatra
}

/**
 * With four arguments, Kotlin picks the overload above, which has no default parameter, so this
 * one runs only when gotoDetails is passed explicitly.
 */
fun BaseActivity.setNakshatraClick(textView: AppCompatTextView, id: String, nakshatra: String, pada: String, gotoDetails: Boolean = true) {
    val setText = {
        val nakName = "<u>$nakshatra</u>"
        textView.setText(Html.fromHtml(if (pada.isNotEmpty()) "$nakName / $pada" else nakName))
    }
    if (id.isNotEmpty() && id != "28") {
        if (gotoDetails) {
            setText()
            textView.setOnClickListener {
                try {
                    openNakshatraDetails(id)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        } else textView.text = if (pada.isNotEmpty()) "$nakshatra / $pada" else nakshatra
    } else textView.text = if (pada.isNotEmpty()) "$nakshatra / $pada" else nakshatra
}

fun BaseActivity.setNakshatraClickWithSuffix(textView: AppCompatTextView, id: String, nakshatra: String, suffix: String) {
    val nakName = "<u>$nakshatra</u>"
    if (id.isNotEmpty() && id != "28") {
        textView.setText(Html.fromHtml(if (suffix.isNotEmpty()) "$nakName $suffix" else nakName))
        textView.setOnClickListener {
            try {
                openNakshatraDetails(id)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    } else textView.text = if (suffix.isNotEmpty()) "$nakshatra $suffix" else nakshatra
}

fun String.setSpan(highlightTextArray: JSONArray?): SpannableStringBuilder {
    return try {
        if (highlightTextArray != null && highlightTextArray.length() != 0) {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            // set the whole string to normal style first
            highlightedMessage.setSpan(StyleSpan(Typeface.NORMAL), 0, this.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            for (i in 0 until highlightTextArray.length()) {
                val json = highlightTextArray.getJSONObject(i)
                if (json.has("HighlightText") && json.getString("HighlightText").trim().isNotEmpty()) {
                    // The match ignores case and only the first occurrence is bolded. For example,
                    // "rohini" in "Mars in Rohini" gives start 8 and end 14.
                    val startIndex = this.indexOf(json.getString("HighlightText"), 0, true)
                    val endIndex = startIndex + json.getString("HighlightText").length
                    // The end check always passes once start is non-negative. A miss gives -1 and
                    // is skipped.
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    // "Text" is read only when "HighlightText" is missing or blank, so an entry
                    // never bolds both.
                    if (json.has("Text") && json.getString("Text").trim().isNotEmpty()) {
                        val startIndex = this.indexOf(json.getString("Text"), 0, true)
                        val endIndex = startIndex + json.getString("Text").length
                        if (startIndex >= 0 && endIndex >= 0) {
                            highlightedMessage.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            highlightedMessage
        } else {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            highlightedMessage
        }
    } catch (e: Exception) {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
}

/**
 * sets the bold hel_bold font on each of the given terms
 */
fun String.setSpanWithList(
    clickableTerms: List<String?>?,
    context: Context,
    fontFamily: Typeface?,
    makeClickable: Boolean = false,
    clickModel: Models.CommonClick = Models.CommonClick()
): SpannableStringBuilder {
    val spannableTerm = {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
    return try {
        println(":// setSpanWithJsonArray $clickableTerms")
        if (!clickableTerms.isNullOrEmpty()) {
            val span: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    // nothing set here
                }
            }
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            // This is a zero-length span at offset 4, so a receiver shorter than 4 characters
            // throws here and the catch returns the unstyled copy.
            highlightedMessage.setSpan(span, 4, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            for (act in clickableTerms) {
                // A null entry becomes empty and is then skipped by the blank check.
                val term = act ?: ""
                if (term.trim().isNotEmpty()) {
                    val startIndex = indexOf(term, 0, true)
                    val endIndex = startIndex + term.length
                    if (startIndex >= 0 && endIndex >= 0) {
                        // The typeface is rebuilt for every matched term. The fontFamily parameter
                        // is not used for these spans.
                        val typeface = androidx.core.graphics.TypefaceCompat.create(
                            context,
                            ResourcesCompat.getFont(context, R.font.hel_bold),
                            Typeface.BOLD
                        )
                        highlightedMessage.setSpan(CustomTypefaceSpan("hel_bold", typeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            highlightedMessage
        } else {
            spannableTerm()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        val span = Unit
        println(":// span error $span")
        spannableTerm()
    }
}

/**
 * sets the given font family on each of the given terms
 */
fun String.setSpanWithList(clickableTerms: List<String>?, context: Context, fontFamily: Typeface?): SpannableStringBuilder {
    return try {
        if (!clickableTerms.isNullOrEmpty()) {
            val span: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    println(":// clickableTerms click received ")
                }
            }
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            // This is a zero-length span at offset 4, so a receiver shorter than 4 characters
            // throws here and the catch returns the unstyled copy.
            highlightedMessage.setSpan(span, 4, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // One typeface is built once and shared by every matched term. A null fontFamily still
            // goes to TypefaceCompat.create.
            val onTypeface = androidx.core.graphics.TypefaceCompat.create(
                context,
                fontFamily,
                Typeface.NORMAL
            )
            println(":// setSpanWithList ==> $clickableTerms")
            // Only the first occurrence of each term is styled, and matching ignores case. Blank
            // terms are skipped.
            for (act in clickableTerms) {
                if (act.trim().isNotEmpty()) {
                    val startIndex = this.indexOf(act, 0, true)
                    val endIndex = startIndex + act.length
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(CustomTypefaceSpan("inter_semibold", onTypeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            highlightedMessage
        } else {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            highlightedMessage
        }
    } catch (e: Exception) {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
}

/**
 * pass highlight terms in which you want to add highlight
 */
fun String.setSpan(highlightTextArray: List<Models.HighlightTextModel>?): SpannableStringBuilder {
    return try {
        // A null or empty list returns a plain copy. The catch also returns a plain copy if any
        // span throws, dropping the spans added so far.
        if (!highlightTextArray.isNullOrEmpty()) {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            for (action in highlightTextArray) {
                if (action.text.trim().isNotEmpty()) {
                    val startIndex = this.indexOf(action.text, 0, true)
                    val endIndex = startIndex + action.text.length
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            highlightedMessage
        } else {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            highlightedMessage
        }
    } catch (e: Exception) {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
}

fun String.setHighLight(listStrings: List<String>): SpannableStringBuilder {
    val highlightedMessage = SpannableStringBuilder()
    highlightedMessage.append(this)
    try{
        listStrings.forEach {
            if (it.trim().isNotEmpty()) {
                // Unlike the other helpers, this match is case-sensitive and marks only the first
                // occurrence.
                val startIndex = this.indexOf(it)
                val endIndex = startIndex + it.length
                if (startIndex >= 0 && endIndex >= 0) {

                    val font = StyleSpan(Typeface.BOLD)
                    highlightedMessage.setSpan(font, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    println(":// String.setHighLight-- $it")
                    println(":// String.setHighLight-- $startIndex")
                    println(":// String.setHighLight-- $endIndex")
                    println(":// String.setHighLight----------------- ")

                }
            }
        }
    } catch (e : Exception) {
        // Spans added before the exception stay in the returned builder.
        e.printStackTrace()
    }
    println(":// String.setHighLight $highlightedMessage")
    return highlightedMessage
}

fun String.setSpanWithColor(highlightTextArray: JSONArray?): SpannableStringBuilder {
    return try {
        if (highlightTextArray != null && highlightTextArray.length() != 0) {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            // set the whole string to normal style first
            highlightedMessage.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                this.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (i in 0 until highlightTextArray.length()) {
                val json = highlightTextArray.getJSONObject(i)
                // The key here is "HighlightTxt", not the "HighlightText" read by setSpan.
                if (json.has("HighlightTxt") && json.getString("HighlightTxt").trim()
                        .isNotEmpty()
                ) {
                    val startIndex = this.indexOf(json.getString("HighlightTxt"), 0, true)
                    val endIndex = startIndex + json.getString("HighlightTxt").length
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Unlike setSpan, this key is checked independently of "HighlightTxt", so one
                // entry can mark two ranges. Only the "Text" range also gets the highlight colour.
                if (json.has("Text") && json.getString("Text").trim().isNotEmpty()) {
                    val startIndex = this.indexOf(json.getString("Text"), 0, true)
                    val endIndex = startIndex + json.getString("Text").length
                    if (startIndex >= 0 && endIndex >= 0) {
                        highlightedMessage.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        highlightedMessage.setSpan(
                            ForegroundColorSpan(
                                App.app!!.resources.getColor(R.color.color_highlight_font)
                            ),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            highlightedMessage
        } else {
            val highlightedMessage = SpannableStringBuilder()
            highlightedMessage.append(this)
            highlightedMessage
        }
    } catch (e: Exception) {
        val highlightedMessage = SpannableStringBuilder()
        highlightedMessage.append(this)
        highlightedMessage
    }
}

fun fromHtml(html: String?): Spanned {
    // A null input yields an empty Spanned instead of throwing.
    if (html == null) {
        return SpannableString("")
    }
    // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines.
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * A missing key or a failed read returns "", so callers cannot tell absent from empty.
 */
fun JSONObject.string(forKey: String): String {
    try {
        if (this.has(forKey)) {
            return this.getString(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return ""
}

/**
 * A missing key or a value that cannot be read as a number returns 0, and the failure is logged.
 */
fun JSONObject.int_(forKey: String): Int {
    try {
        if (this.has(forKey)) {
            return this.getInt(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return 0
}

/**
 * A missing key or a value that cannot be read as a boolean returns false.
 */
fun JSONObject.bool(forKey: String): Boolean {
    try {
        if (this.has(forKey)) {
            return this.getBoolean(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return false
}

/**
 * Returns a new empty array when the key is absent, so callers can iterate without null checks.
 */
fun JSONObject.jArray(forKey: String): JSONArray {
    try {
        if (this.has(forKey)) {
            return this.getJSONArray(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return JSONArray()
}

/**
 * Returns a new empty object when the key is absent or not an object.
 */
fun JSONObject.jObject(forKey: String): JSONObject {
    try {
        if (this.has(forKey)) {
            return this.getJSONObject(forKey)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return JSONObject()
}

fun JSONArray.jObject(forIndex: Int): JSONObject {
    try {
        // A negative index passes this check, then throws and is logged, so it returns an empty
        // object.
        if (forIndex < this.length()) {
            return this.getJSONObject(forIndex)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return JSONObject()
}

fun JSONArray.string(forIndex: Int): String {
    try {
        // A negative index passes this check, then throws and is logged, so it returns "".
        if (forIndex < this.length()) {
            return this.getString(forIndex)
        }
    } catch (e: Exception) {
        L.error(e)
    }
    return ""
}
