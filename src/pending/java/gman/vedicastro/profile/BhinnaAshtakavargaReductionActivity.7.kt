package gman.vedicastro.profile

import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.getAttributeColor

// This file shows part of the class BhinnaAshtakavargaReductionActivity. This part holds the
// helpers that set the sign images, build the text cells for the chart layouts, and clear them.
// Members used here but declared elsewhere in the class:
//   robotoBold: Typeface
//   s_twele_txt: LinearLayoutCompat
//   s_one_txt: LinearLayoutCompat
//   s_two_txt: LinearLayoutCompat
//   s_three_txt: LinearLayoutCompat
//   s_four_txt: LinearLayoutCompat
//   s_elven_txt: LinearLayoutCompat
//   s_ten_txt: LinearLayoutCompat
//   s_five_txt: LinearLayoutCompat
//   s_nine_txt: LinearLayoutCompat
//   s_eight_txt: LinearLayoutCompat
//   s_seven_txt: LinearLayoutCompat
//   s_six_txt: LinearLayoutCompat
//   e_twele_txt: LinearLayoutCompat
//   e_one_txt: LinearLayoutCompat
//   e_two_txt: LinearLayoutCompat
//   e_three_txt: LinearLayoutCompat
//   e_four_txt: LinearLayoutCompat
//   e_elven_txt: LinearLayoutCompat
//   e_ten_txt: LinearLayoutCompat
//   e_five_txt: LinearLayoutCompat
//   e_nine_txt: LinearLayoutCompat
//   e_eight_txt: LinearLayoutCompat
//   e_seven_txt: LinearLayoutCompat
//   e_six_txt: LinearLayoutCompat
//   twele_txt: LinearLayoutCompat
//   one_txt: LinearLayoutCompat
//   two_txt: LinearLayoutCompat
//   four_txt: LinearLayoutCompat
//   three_txt: LinearLayoutCompat
//   elven_txt: LinearLayoutCompat
//   ten_txt: LinearLayoutCompat
//   five_txt: LinearLayoutCompat
//   nine_txt: LinearLayoutCompat
//   eight_txt: LinearLayoutCompat
//   seven_txt: LinearLayoutCompat
//   six_txt: LinearLayoutCompat
class BhinnaAshtakavargaReductionActivity : BaseActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Signs 1 to 11 map to their own image. Every other value, including 12, 0 and out-of-range
     * numbers, falls through to the Pisces image.
     */
    private fun setPlanetsImage(image: AppCompatImageView, signNumber: Int) {
        when (signNumber) {
            1 -> image.setImageResource(R.drawable.ic_chart_new_aries)
            2 -> image.setImageResource(R.drawable.ic_chart_new_taurus)
            3 -> image.setImageResource(R.drawable.ic_chart_new_gemini)
            4 -> image.setImageResource(R.drawable.ic_chart_new_cancer)
            5 -> image.setImageResource(R.drawable.ic_chart_new_leo)
            6 -> image.setImageResource(R.drawable.ic_chart_new_virgo)
            7 -> image.setImageResource(R.drawable.ic_chart_new_libra)
            8 -> image.setImageResource(R.drawable.ic_chart_new_scorpio)
            9 -> image.setImageResource(R.drawable.ic_chart_new_sagitarrius)
            10 -> image.setImageResource(R.drawable.ic_chart_new_capricorn)
            11 -> image.setImageResource(R.drawable.ic_chart_new_aquarius)
            else -> image.setImageResource(R.drawable.ic_chart_new_pisces)
        }
    }

    /**
     * Each call appends a new cell to the layout and never replaces an existing one, so the caller
     * must clear the layout before filling it again.
     */
    private fun setTextSizeAndText(layout:LinearLayoutCompat, txt:String){
        val view = AppCompatTextView(this)
        view.text = txt
        // Size is in scaled pixels, so it follows the user's system font-size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        view.gravity = Gravity.CENTER
        view.typeface = robotoBold
        view.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        // The text color is read from the theme attribute at call time, so it matches whichever
        // theme the activity is using.
        view.setTextColor(this.getAttributeColor(R.attr.appThemeTextColor))
        layout.addView(view)
    }

    /**
     * Empties all 36 chart cell layouts (the s_, e_ and unprefixed sets of twelve), so cells added
     * by setTextSizeAndText do not pile up when the charts are drawn again.
     */
    private fun clearAllViews() {
        // All removals share one try block: if one throws, the layouts after it keep their old
        // cells and the error is only logged.
        try {
            s_twele_txt.removeAllViews()
            s_one_txt.removeAllViews()
            s_two_txt.removeAllViews()
            s_three_txt.removeAllViews()
            s_elven_txt.removeAllViews()
            s_four_txt.removeAllViews()
            s_ten_txt.removeAllViews()
            s_five_txt.removeAllViews()
            s_nine_txt.removeAllViews()
            s_eight_txt.removeAllViews()
            s_seven_txt.removeAllViews()
            s_six_txt.removeAllViews()
            e_twele_txt.removeAllViews()
            e_one_txt.removeAllViews()
            e_two_txt.removeAllViews()
            e_three_txt.removeAllViews()
            e_elven_txt.removeAllViews()
            e_four_txt.removeAllViews()
            e_ten_txt.removeAllViews()
            e_five_txt.removeAllViews()
            e_nine_txt.removeAllViews()
            e_eight_txt.removeAllViews()
            e_seven_txt.removeAllViews()
            e_six_txt.removeAllViews()
            twele_txt.removeAllViews()
            one_txt.removeAllViews()
            two_txt.removeAllViews()
            three_txt.removeAllViews()
            elven_txt.removeAllViews()
            four_txt.removeAllViews()
            ten_txt.removeAllViews()
            five_txt.removeAllViews()
            nine_txt.removeAllViews()
            eight_txt.removeAllViews()
            seven_txt.removeAllViews()
            six_txt.removeAllViews()
        }
        catch (e:Exception)
        {
            L.error(e)
        }
    }

    private fun SelectAcs(pos :Int)
    {
    }
}
