/*
 * Declares the view fields that the chart-building code writes into and the request values that
 * getData reads. The south layout has one group of fields per house, the east layout has a
 * parallel set prefixed e_, and the north layout has one text view per cell, sig_1 to sig_12.
 * Almost every field here is lateinit, so each view must be assigned after the layout is set and
 * before the charts are filled. Reading one earlier throws UninitializedPropertyAccessException.
 * baseModel and Ascendant, by contrast, hold values from construction.
 */
package gman.vedicastro.profile

import android.graphics.Point
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the Bhinna Ashtakavarga reduction charts for profileId and builds one list item per
 * chart in lay_container. Each item holds a south, an east and a north layout of twelve cells, and
 * only one of them is visible.
 */
class BhinnaAshtakavargaReductionActivity : BaseActivity() {

    @JvmField
    var profileId = ""
    /**
     * Must be assigned before getData, or reading it throws UninitializedPropertyAccessException.
     * It sets both the request flag and which of the three charts is visible.
     */
    private lateinit var NorthFlag: String
    /**
     * Must be assigned before getData. It is passed unchanged as the chart type.
     */
    private lateinit var ChartType: String
    /**
     * This is created eagerly, so unlike the lateinit fields, reading it can never fail for being
     * unassigned.
     */
    private var baseModel = BaseModel<BhinnaAshtakavargaModel>()
    /**
     * Starts empty, and that empty value is sent if nothing assigns it before getData.
     */
    private var Ascendant = ""
    /**
     * This is the root of the south layout. The group that follows is an outer holder, an image,
     * an acs text view and an inner s_holder, and it repeats below for each house, numbered by
     * word.
     */
    internal lateinit var south_chart_holder: RelativeLayout
    internal lateinit var holder_one: RelativeLayout
    internal lateinit var s_one_image: AppCompatImageView
    internal lateinit var s_one_acs: AppCompatTextView
    internal lateinit var s_holder_one: RelativeLayout

    internal lateinit var holder_two: RelativeLayout
    internal lateinit var s_two_image: AppCompatImageView
    internal lateinit var s_two_acs: AppCompatTextView
    internal lateinit var s_holder_two: RelativeLayout

    internal lateinit var holder_three: RelativeLayout
    internal lateinit var s_three_image: AppCompatImageView
    internal lateinit var s_three_acs: AppCompatTextView
    internal lateinit var s_holder_three: RelativeLayout

    internal lateinit var holder_four: RelativeLayout
    internal lateinit var s_four_image: AppCompatImageView
    internal lateinit var s_four_acs: AppCompatTextView
    internal lateinit var s_holder_four: RelativeLayout

    internal lateinit var holder_five: RelativeLayout
    internal lateinit var s_five_image: AppCompatImageView
    internal lateinit var s_five_acs: AppCompatTextView
    internal lateinit var s_holder_five: RelativeLayout

    internal lateinit var holder_six: RelativeLayout
    internal lateinit var s_six_image: AppCompatImageView
    internal lateinit var s_six_acs: AppCompatTextView
    internal lateinit var s_holder_six: RelativeLayout

    internal lateinit var holder_seven: RelativeLayout
    internal lateinit var s_seven_image: AppCompatImageView
    internal lateinit var s_seven_acs: AppCompatTextView
    internal lateinit var s_holder_seven: RelativeLayout

    internal lateinit var holder_eight: RelativeLayout
    internal lateinit var s_eight_image: AppCompatImageView
    internal lateinit var s_eight_acs: AppCompatTextView
    internal lateinit var s_holder_eight: RelativeLayout

    internal lateinit var holder_nine: RelativeLayout
    internal lateinit var s_nine_image: AppCompatImageView
    internal lateinit var s_nine_acs: AppCompatTextView
    internal lateinit var s_holder_nine: RelativeLayout

    internal lateinit var holder_ten: RelativeLayout
    internal lateinit var s_ten_image: AppCompatImageView
    internal lateinit var s_ten_acs: AppCompatTextView
    internal lateinit var s_holder_ten: RelativeLayout

    /**
     * The last two south groups list twelve before eleven and have no outer holder. Their names
     * use the spellings twele, elven and eleven as written, and any reference must match those
     * spellings exactly.
     */
    internal lateinit var s_twele_image: AppCompatImageView
    internal lateinit var s_twele_acs: AppCompatTextView
    internal lateinit var s_holder_twele: RelativeLayout

    internal lateinit var s_elven_image: AppCompatImageView
    internal lateinit var s_eleven_acs: AppCompatTextView
    internal lateinit var s_holder_elven: RelativeLayout


    /**
     * cholder_one to cholder_ten are ten separate lateinit text views, numbered by word like the
     * house groups. Each one must be assigned before it is read.
     */
    internal lateinit var cholder_one: AppCompatTextView
    internal lateinit var cholder_two: AppCompatTextView
    internal lateinit var cholder_three: AppCompatTextView
    internal lateinit var cholder_four: AppCompatTextView
    internal lateinit var cholder_five: AppCompatTextView
    internal lateinit var cholder_six: AppCompatTextView
    internal lateinit var cholder_seven: AppCompatTextView
    internal lateinit var cholder_eight: AppCompatTextView
    internal lateinit var cholder_nine: AppCompatTextView
    internal lateinit var cholder_ten: AppCompatTextView


    /**
     * This is the root of the east layout, followed by holder, image and acs fields for each house
     * with the e_ prefix. House twelve keeps all three fields, spelled twele, while house eleven
     * has only its acs text view.
     */
    internal lateinit var east_chart_holder: RelativeLayout
    internal lateinit var e_holder_one: RelativeLayout
    internal lateinit var e_one_image: AppCompatImageView
    internal lateinit var e_one_acs: AppCompatTextView
    internal lateinit var e_holder_two: RelativeLayout
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_two_acs: AppCompatTextView
    internal lateinit var e_holder_three: RelativeLayout
    internal lateinit var e_three_image: AppCompatImageView
    internal lateinit var e_three_acs: AppCompatTextView
    internal lateinit var e_holder_four: RelativeLayout
    internal lateinit var e_four_image: AppCompatImageView
    internal lateinit var e_four_acs: AppCompatTextView
    internal lateinit var e_holder_five: RelativeLayout
    internal lateinit var e_five_image: AppCompatImageView
    internal lateinit var e_five_acs: AppCompatTextView
    internal lateinit var e_holder_six: RelativeLayout
    internal lateinit var e_six_image: AppCompatImageView
    internal lateinit var e_six_acs: AppCompatTextView
    internal lateinit var e_holder_seven: RelativeLayout
    internal lateinit var e_seven_image: AppCompatImageView
    internal lateinit var e_seven_acs: AppCompatTextView
    internal lateinit var e_holder_eight: RelativeLayout
    internal lateinit var e_eight_image: AppCompatImageView
    internal lateinit var e_eight_acs: AppCompatTextView
    internal lateinit var e_holder_nine: RelativeLayout
    internal lateinit var e_nine_image: AppCompatImageView
    internal lateinit var e_nine_acs: AppCompatTextView
    internal lateinit var e_holder_ten: RelativeLayout
    internal lateinit var e_ten_image: AppCompatImageView
    internal lateinit var e_ten_acs: AppCompatTextView
    internal lateinit var e_holder_twele: RelativeLayout
    internal lateinit var e_twele_image: AppCompatImageView
    internal lateinit var e_twele_acs: AppCompatTextView
    internal lateinit var e_eleven_acs: AppCompatTextView

    /**
     * This is the root of the north layout. Its cells are the sig_ text views that follow, one per
     * position from 1 to 12.
     */
    internal lateinit var north_chart_holder: RelativeLayout

    //North
    internal lateinit var sig_1: AppCompatTextView

    /**
     * Each sig_ field is a separate lateinit property. A cell that is not assigned before the
     * north layout is filled throws on its first read; it is not skipped.
     */
    internal lateinit var sig_2: AppCompatTextView

    internal lateinit var sig_3: AppCompatTextView

    internal lateinit var sig_4: AppCompatTextView

    internal lateinit var sig_5: AppCompatTextView

    internal lateinit var sig_6: AppCompatTextView

    internal lateinit var sig_7: AppCompatTextView

    internal lateinit var sig_8: AppCompatTextView

    internal lateinit var sig_9: AppCompatTextView

    internal lateinit var sig_10: AppCompatTextView

    internal lateinit var sig_11: AppCompatTextView

    internal lateinit var sig_12: AppCompatTextView

    /**
     * txt_planet_name comes after the north cells but, like them, is lateinit and must be assigned
     * before any read.
     */
    internal lateinit var txt_planet_name: AppCompatTextView




}
