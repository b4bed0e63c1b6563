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

}
