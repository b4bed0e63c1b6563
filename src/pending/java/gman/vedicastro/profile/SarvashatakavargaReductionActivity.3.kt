/*
 * Holds the state of an activity built on BaseActivity. It keeps a font size, a nullable typeface,
 * a text value and a nullable container. It also keeps view references for a chart holder, twelve
 * cell layouts with twelve text views, one image, a planet-name label, a profile-selection row and
 * a RecyclerView. The class declares no methods, so its fields are plain mutable properties.
 */
package gman.vedicastro.profile

import android.graphics.Typeface
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseActivity

class SarvashatakavargaReductionActivity  : BaseActivity() {
      var fontSize = 10
      /**
       * Starts as null, so any reader must use a null check or a safe call.
       */
      var robotoBold: Typeface? = null
      var Ascendant = ""
      var container: LinearLayoutCompat? = null

      /**
       * Each lateinit view below must be assigned before it is first read, because an earlier read
       * throws UninitializedPropertyAccessException.
       */
      lateinit var east_chart_holder: RelativeLayout
      lateinit var e_one_txt: LinearLayoutCompat
      lateinit var e_two_txt: LinearLayoutCompat
      lateinit var e_three_txt: LinearLayoutCompat
      lateinit var e_four_txt: LinearLayoutCompat
      lateinit var e_five_txt: LinearLayoutCompat
      lateinit var e_six_txt: LinearLayoutCompat
      lateinit var e_seven_txt: LinearLayoutCompat
      lateinit var e_eight_txt: LinearLayoutCompat
      lateinit var e_nine_txt: LinearLayoutCompat
      lateinit var e_ten_txt: LinearLayoutCompat
      lateinit var e_elven_txt: LinearLayoutCompat
      lateinit var e_twele_txt: LinearLayoutCompat

      /**
       * There are twelve text views, declared in the same order as the twelve layouts above.
       */
      lateinit var e_one_acs: AppCompatTextView
      lateinit var e_two_acs: AppCompatTextView
      lateinit var e_three_acs: AppCompatTextView
      lateinit var e_four_acs: AppCompatTextView
      lateinit var e_five_acs: AppCompatTextView
      lateinit var e_six_acs: AppCompatTextView
      lateinit var e_seven_acs: AppCompatTextView
      lateinit var e_eight_acs: AppCompatTextView
      lateinit var e_nine_acs: AppCompatTextView
      lateinit var e_ten_acs: AppCompatTextView
      lateinit var e_eleven_acs: AppCompatTextView
      lateinit var e_twele_acs: AppCompatTextView

        lateinit var e_six_image: AppCompatImageView

      lateinit var txt_planet_name: AppCompatTextView

      lateinit var update_profile_select: LinearLayoutCompat
      lateinit var update_profile_name: AppCompatTextView
      lateinit var update_profile_change: AppCompatTextView

      lateinit var recyclerView_ChartFlags: RecyclerView

}
