package gman.vedicastro.tablet.profile

import android.app.Activity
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

class FragmentBhinnaAshtakavarga : BaseFragment() {
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView

    private var SelectedPosition = 0
    private var baseModel: BaseModel<gman.vedicastro.models.BhinnaAshtakavargaModel>? = BaseModel()


    /**
     * Signs 1 to 11 map to their own icons. Any other value, whether 12, 0 or negative, shows the
     * Pisces icon.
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
     * Appends a new text view rather than replacing one, so a cell must be emptied with
     * clearAllViews before it is redrawn. Otherwise entries pile up.
     */
    private fun setTextSizeAndText(layout: LinearLayoutCompat, txt: String) {
        val txtView = AppCompatTextView(mActivity)
        txtView.text = txt
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        txtView.gravity = Gravity.CENTER
        txtView.typeface = robotoBold
        txtView.setBackgroundResource(R.drawable.circle_app_theme_image_color)
        txtView.setTextColor(getAttributeColor(mActivity, R.attr.appThemeTextColor))
        layout.addView(txtView)
    }

    private fun clearAllViews() {
        // All 36 cells are cleared inside one try. If one call throws, the cells after it keep
        // their old views.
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

    /**
     * Returns the default display's width in pixels.
     */
    fun getScreenWidth(activity: Activity): Int {
        val size = Point()
        activity.getWindowManager().getDefaultDisplay().getSize(size)
        return size.x
    }


    /**
     * Takes a 1-based sign position and stores it 0-based in SelectedPosition, so pos 1 reads
     * chartDetails[0] and pos 12 reads chartDetails[11]. In offline mode nothing changes, not even
     * the holder's visibility.
     */
    fun selectAcs(pos: Int) {
        try {
            if (!prefs.isAppInOfflineMode()) {
                ascdent_holder.visibility = View.VISIBLE
                SelectedPosition = pos - 1

                // Show the ascendant tick only when the selected sign holds the lagna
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
