/*
 * Builds the contents of a chart box. Each colon-separated token in a box string becomes its own
 * TextView, styled by its prefix or suffix and colored from theme attributes read through
 * BaseActivity. setBoxInnerTextViews runs setTxtColor on every token first, and then one branch
 * may restyle the text or replace it. The two sign-image functions map the numbers 1 to 11 to
 * their own drawables and send every other number to the Pisces drawable. The box builder and both
 * image setters catch exceptions and log them through L instead of throwing.
 */
package gman.vedicastro.chartUtils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L

/**
 * Appends one TextView per token to linearLayout in token order. It never removes existing
 * children, so calling it twice on the same layout doubles the content. fontSize only lasts for
 * tokens that keep the default size, because header and circle tokens are forced to bold 10sp.
 */
fun setBoxInnerTextViews(baseActivity: BaseActivity, linearLayout: LinearLayoutCompat, boxTexts: String,
                  fontSize: Int, typefaceMedium: Typeface?, typefaceBold: Typeface?) {
    try {
        // Splitting on ':' keeps empty pieces, so an empty boxTexts or a doubled colon still adds
        // a blank TextView at that position.
        val planetInHouseArray = boxTexts.split(":").toTypedArray()
        println(":// planets split $boxTexts")
        for (i in planetInHouseArray.indices) {
            val textView = TextView(baseActivity)
            textView.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
            textView.typeface = typefaceMedium
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat());
            textView.text = planetInHouseArray[i]
            // Runs for every token before the branches below and gives zodiac-bearing text its
            // two-tone spans. Any branch that reassigns textView.text discards those spans.
            setTxtColor(planetInHouseArray[i],baseActivity,textView)
            // Branch order matters because each token gets only the first matching style. A token
            // starting with H is styled as a header even if it also ends with CIRCLE or R.
            if(planetInHouseArray[i].startsWith("H")){
                textView.typeface = typefaceBold;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                textView.gravity = Gravity.CENTER;
                textView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.appChartDifferTextColor));
            } else if(planetInHouseArray[i].endsWith("CIRCLE")) {
                // The CIRCLE marker is removed from the shown text and drawn as a circular
                // background instead, so "5CIRCLE" displays as 5 inside the circle.
                textView.typeface = typefaceBold
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                textView.text = planetInHouseArray[i].replace("CIRCLE", "")
                textView.setBackgroundResource(R.drawable.circle_app_theme_image_color);
                textView.gravity = Gravity.CENTER;
                textView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.appThemeTextColor))
            } else if (planetInHouseArray[i].endsWith("(P2)")) {
                // Assigning the plain string drops any spans setTxtColor added, so the whole token
                // takes the second-profile color.
                textView.text = planetInHouseArray[i]
                textView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.superImposeProfileSecondColor))
            } else if(planetInHouseArray[i].endsWith("(OC)")){
                // The (OC) suffix is removed before display, and the rest of the token is shown as
                // one plain string in the differ color.
                textView.text = planetInHouseArray[i]
                textView.text = planetInHouseArray[i].replace("(OC)", "")
                textView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.appChartDifferTextColor));
            }else if (planetInHouseArray[i].endsWith("R")) {
                // Only R-ending tokens that also contain a zodiac abbreviation get the three-tone
                // spans; all other R-ending tokens take the plain theme color. Tokens ending in "R
                // (t)" end with ')' and so never reach this branch.
                if(planetInHouseArray[i].contains("Ari") || planetInHouseArray[i].contains("Tau") || planetInHouseArray[i].contains("Gem") ||
                    planetInHouseArray[i].contains("Can") || planetInHouseArray[i].contains("Leo") || planetInHouseArray[i].contains("Vir") ||
                    planetInHouseArray[i].contains("Lib") || planetInHouseArray[i].contains("Sco") || planetInHouseArray[i].contains("Sag") ||
                    planetInHouseArray[i].contains("Cap") || planetInHouseArray[i].contains("Aqu") || planetInHouseArray[i].contains("Pis")) {
                    var zodiacStartIndex = 0
                    // The index comes from the first abbreviation in Ari-to-Pis order that the
                    // token contains, not from the leftmost one in the string. The final 0 is only
                    // a fallback, because the enclosing check already guarantees a match.
                    zodiacStartIndex = if (planetInHouseArray[i].contains("Ari")) {
                        planetInHouseArray[i].indexOf("Ari")
                    } else if (planetInHouseArray[i].contains("Tau")) {
                        planetInHouseArray[i].indexOf("Tau")
                    } else if (planetInHouseArray[i].contains("Gem")) {
                        planetInHouseArray[i].indexOf("Gem")
                    } else if (planetInHouseArray[i].contains("Can")) {
                        planetInHouseArray[i].indexOf("Can")
                    } else if (planetInHouseArray[i].contains("Leo")) {
                        planetInHouseArray[i].indexOf("Leo")
                    } else if (planetInHouseArray[i].contains("Vir")) {
                        planetInHouseArray[i].indexOf("Vir")
                    } else if (planetInHouseArray[i].contains("Lib")) {
                        planetInHouseArray[i].indexOf("Lib")
                    } else if (planetInHouseArray[i].contains("Sco")) {
                        planetInHouseArray[i].indexOf("Sco")
                    } else if (planetInHouseArray[i].contains("Sag")) {
                        planetInHouseArray[i].indexOf("Sag")
                    } else if (planetInHouseArray[i].contains("Cap")) {
                        planetInHouseArray[i].indexOf("Cap")
                    } else if (planetInHouseArray[i].contains("Aqu")) {
                        planetInHouseArray[i].indexOf("Aqu")
                    } else if (planetInHouseArray[i].contains("Pis")) {
                        planetInHouseArray[i].indexOf("Pis")
                    } else {
                        0
                    }
                    val spannable: Spannable = SpannableString(planetInHouseArray[i])
                    //default text color
                    val defaultTextColor = ForegroundColorSpan(baseActivity.getAttributeStyleColor(R.attr.appThemeTextColor))
                    //Planet & zodiac second color
                    val defaultTextColor50 = ForegroundColorSpan(baseActivity.getAttributeStyleColor(R.attr.appThemeTextColor_70))
                    //red color for planet retrograde state
                    val red = ForegroundColorSpan(Color.parseColor("#ff5151"))
                    // For "Ju Can R" (length 8), Can starts at index 3. The whole string gets the
                    // default color, indices 3 through 6 get the 70% color, and index 7 alone, the
                    // R, gets the red color.
                    spannable.setSpan(defaultTextColor, 0,planetInHouseArray[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(defaultTextColor50,zodiacStartIndex,planetInHouseArray[i].length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(red,planetInHouseArray[i].length - 1,planetInHouseArray[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.text = spannable
                } else {
                    textView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.appThemeTextColor))
                }
            } else if (planetInHouseArray[i].endsWith("R (t)")) {
                // Handles tokens ending in the five-character suffix "R (t)", which two spans
                // split into a default part and a highlighted tail.
                val spannable: Spannable = SpannableString(planetInHouseArray[i])
                var defaultTextColor = ForegroundColorSpan(baseActivity.getAttributeStyleColor(R.attr.appThemeTextColor))
                var red = ForegroundColorSpan(Color.parseColor("#ffa200"))
                // The split point is the length minus 6, one character before the suffix, so the
                // character in front of R is highlighted too. For "Sa R (t)" (length 8), indices 0
                // and 1 stay default and indices 2 through 7 get the second color. A token shorter
                // than six characters makes setSpan throw; the catch below logs it and no later
                // tokens are added.
                spannable.setSpan(defaultTextColor, 0,planetInHouseArray[i].length-6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(red,planetInHouseArray[i].length - 6,planetInHouseArray[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = spannable
            } else {
                // Tokens without a special marker keep the styling from setTxtColor, which this
                // call applies again.
                setTxtColor(planetInHouseArray[i],baseActivity,textView)
            }
            // Every token is added, styled or not, so the order of the layout's children matches
            // the order of the tokens.
            linearLayout.addView(textView)
        }
    } catch (e: Exception) {
        // Any exception ends the loop, and the views already added stay in linearLayout.
        L.error(e)
    }
}

/**
 * Matching is a case-sensitive substring search anywhere in text. A match colors the text up to
 * the abbreviation in the default theme color and from the abbreviation to the end in the 70%
 * color. Without a match the view's text color is set to the theme color.
 */
fun setTxtColor(text:String,baseActivity: BaseActivity,textView: TextView){
    if(text.contains("Ari") || text.contains("Tau") || text.contains("Gem") ||
        text.contains("Can") || text.contains("Leo") || text.contains("Vir") ||
        text.contains("Lib") || text.contains("Sco") || text.contains("Sag") ||
        text.contains("Cap") || text.contains("Aqu") || text.contains("Pis")) {
        var zodiacStartIndex = 0
        // As in setBoxInnerTextViews, the first abbreviation in Ari-to-Pis order wins. For "Leo
        // Ari" the dimming starts at index 4 (Ari), not at 0 (Leo).
        zodiacStartIndex = if (text.contains("Ari")) {
            text.indexOf("Ari")
        } else if (text.contains("Tau")) {
            text.indexOf("Tau")
        } else if (text.contains("Gem")) {
            text.indexOf("Gem")
        } else if (text.contains("Can")) {
            text.indexOf("Can")
        } else if (text.contains("Leo")) {
            text.indexOf("Leo")
        } else if (text.contains("Vir")) {
            text.indexOf("Vir")
        } else if (text.contains("Lib")) {
            text.indexOf("Lib")
        } else if (text.contains("Sco")) {
            text.indexOf("Sco")
        } else if (text.contains("Sag")) {
            text.indexOf("Sag")
        } else if (text.contains("Cap")) {
            text.indexOf("Cap")
        } else if (text.contains("Aqu")) {
            text.indexOf("Aqu")
        } else if (text.contains("Pis")) {
            text.indexOf("Pis")
        } else {
            0
        }
        val spannable: Spannable = SpannableString(text)
        //default text color
        val defaultTextColor = ForegroundColorSpan(baseActivity.getAttributeStyleColor(R.attr.appThemeTextColor))
        //Planet & zodiac second color
        val defaultTextColor50 = ForegroundColorSpan(baseActivity.getAttributeStyleColor(R.attr.appThemeTextColor_70))
        spannable.setSpan(defaultTextColor, 0,text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Unlike the retrograde case, this span runs to the very end of the text. For "Su Leo"
        // (length 6), indices 3 through 5 are dimmed.
        spannable.setSpan(defaultTextColor50,zodiacStartIndex,text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    } else {
        // The text already on the view stays as it is; only the view's overall text color changes.
        textView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.appThemeTextColor))
    }
}

/**
 * Sets the drawable for a 1-based sign number. The number 12 and every value outside 1 to 11,
 * including 0 and negative numbers, show the Pisces image.
 */
fun setBoxSignImage(imageView: AppCompatImageView, signNumber: Int) {
    try {
        when (signNumber) {
            1 -> {
                imageView.setImageResource(R.drawable.ic_zs_aries)
            }
            2 -> {
                imageView.setImageResource(R.drawable.ic_zs_taurus)
            }
            3 -> {
                imageView.setImageResource(R.drawable.ic_zs_gemini)
            }
            4 -> {
                imageView.setImageResource(R.drawable.ic_zs_cancer)
            }
            5 -> {
                imageView.setImageResource(R.drawable.ic_zs_leo)
            }
            6 -> {
                imageView.setImageResource(R.drawable.ic_zs_virgo)
            }
            7 -> {
                imageView.setImageResource(R.drawable.ic_zs_libra)
            }
            8 -> {
                imageView.setImageResource(R.drawable.ic_zs_scorpio)
            }
            9 -> {
                imageView.setImageResource(R.drawable.ic_zs_sagittarius)
            }
            10 -> {
                imageView.setImageResource(R.drawable.ic_zs_capricorn)
            }
            11 -> {
                imageView.setImageResource(R.drawable.ic_zs_aquarius)
            }
            else -> imageView.setImageResource(R.drawable.ic_zs_pisces)
        }
    } catch (e: Exception) {
        L.error(e)
    }

    // Local helper visible only inside setBoxSignImage. It appends s to the text already in
    // textView in the given color and leaves the earlier text untouched; a null or empty s appends
    // nothing.
    fun addText(textView: TextView, s: String?, color: Int) {
        if (s == null || s.isEmpty()) {
            return
        }
        val spannable: Spannable = SpannableString(s)
        // color is a color resource id resolved against the view's context, not a raw ARGB value.
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(textView.context, color))
        spannable.setSpan(foregroundColorSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(spannable)
    }
}

//New chart signs images
fun setBoxSignImageNew(imageView: AppCompatImageView, signNumber: Int) {
    // Uses the same number-to-sign mapping as setBoxSignImage but with the new chart drawables,
    // and out-of-range numbers again fall back to Pisces.
    try {
        when (signNumber) {
            1 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_aries)
            }
            2 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_taurus)
            }
            3 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_gemini)
            }
            4 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_cancer)
            }
            5 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_leo)
            }
            6 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_virgo)
            }
            7 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_libra)
            }
            8 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_scorpio)
            }
            9 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_sagitarrius)
            }
            10 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_capricorn)
            }
            11 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_aquarius)
            }
            else -> imageView.setImageResource(R.drawable.ic_chart_new_pisces)
        }
    } catch (e: Exception) {
        L.error(e)
    }

    // Same helper as the one in setBoxSignImage, scoped to this function.
    fun addText(textView: TextView, s: String?, color: Int) {
        if (s == null || s.isEmpty()) {
            return
        }
        val spannable: Spannable = SpannableString(s)
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(textView.context, color))
        spannable.setSpan(foregroundColorSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(spannable)
    }
}
