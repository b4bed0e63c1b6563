package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

/**
 * Fragment for the Bhinna Ashtakavarga reduction screen.
 */
class FragmentBhinnaAshtakavargReduction : BaseFragment() {
    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()

    lateinit var ascendent_tick: AppCompatImageView
    lateinit var ascdent_holder: LinearLayoutCompat
    lateinit var default_tick: AppCompatImageView

    var SelectedPosition: Int = 0
    
    /*  Set the sign image for the given sign number */
    
    private fun setPlanetsImage(image: AppCompatImageView, signNumber: Int) {
        // Only 1 to 11 map to their own sign; 12 and any other value, including 0 or negative,
        // fall through to Pisces.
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

    private fun setTextSizeAndText(layout: LinearLayoutCompat, txt: String) {
        val tv = AppCompatTextView(mActivity)
        tv.text = txt
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.gravity = Gravity.CENTER
        tv.typeface = robotoBold
        tv.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        tv.setTextColor(getAttributeColor(mActivity, R.attr.appThemeTextColor))
        // Appends a new view on every call; existing children stay, so the layout must be cleared
        // before it is refilled.
        layout.addView(tv)
    }

    private fun clearAllViews() {
        // One try covers all 36 layouts, so the first exception leaves every later layout
        // uncleared.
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
        } catch (e: Exception) {
            L.error(e)
        }
    }

    fun getScreenWidth(activity: Activity): Int {
        val point = Point()
        // Size in pixels of the default display, so point.x is the width.
        activity.windowManager.defaultDisplay.getSize(point)

        return point.x
    }

    /***
     * To set the ticks according to selected ascendent
     */
    fun selectAcs(pos: Int) {
        try {
            if (!prefs.isAppInOfflineMode()) {

                ascdent_holder.visibility = View.VISIBLE
                SelectedPosition = pos - 1

                /* Show the ascendant tick when the selected chart detail is the lagna */
                if (baseModel!!.details.charts[0].chartDetails[SelectedPosition].lagnaFlag == "Y") {
                    ascendent_tick.visibility = View.VISIBLE
                    default_tick.visibility = View.GONE
                } else {
                    ascendent_tick.visibility = View.GONE
                    default_tick.visibility = View.VISIBLE
                }
            }

        } catch (e: Exception) {
            L.error(e)
        }

    }
    
}
