/*
 * Holds view references for a fragment: one chart container, sixteen text views, twelve relative
 * layouts, twelve linear layouts and three image views, all lateinit and visible across the
 * module. The class declares no methods, so these fields carry no behaviour of their own, and each
 * one must be assigned before it is first read.
 */
package gman.vedicastro.tablet.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

/**
 * Extends BaseFragment and adds only fields, so any lifecycle behaviour comes from the base class.
 */
class FragmentBhinnaAshtakavargReduction : BaseFragment() {

    /**
     * Reading this or any other lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException; isInitialized on the property reference can test it
     * first.
     */
    internal lateinit var north_chart_holder: RelativeLayout

    //textviews
    internal lateinit var sig_2: AppCompatTextView
    /**
     * Twelve cholder_ text views sit beside four sig_ ones, and declaration order does not follow
     * the numbering, so match them by name, not by position.
     */
    internal lateinit var cholder_four: AppCompatTextView
    internal lateinit var cholder_nine: AppCompatTextView
    internal lateinit var sig_4: AppCompatTextView
    internal lateinit var sig_3: AppCompatTextView
    internal lateinit var cholder_eight: AppCompatTextView
    internal lateinit var cholder_six: AppCompatTextView
    internal lateinit var sig_1: AppCompatTextView
    internal lateinit var cholder_three: AppCompatTextView
    internal lateinit var cholder_seven: AppCompatTextView
    internal lateinit var cholder_ten: AppCompatTextView
    internal lateinit var cholder_one: AppCompatTextView
    internal lateinit var cholder_five: AppCompatTextView
    internal lateinit var cholder_elven: AppCompatTextView
    internal lateinit var cholder_twele: AppCompatTextView
    internal lateinit var cholder_two: AppCompatTextView

    //holders
    internal lateinit var holder_six: RelativeLayout
    /**
     * Twelve holders, one for each number word from one to twele, with no gaps.
     */
    internal lateinit var holder_seven: RelativeLayout
    internal lateinit var holder_eight: RelativeLayout
    internal lateinit var holder_four: RelativeLayout
    internal lateinit var holder_five: RelativeLayout
    internal lateinit var holder_three: RelativeLayout
    internal lateinit var holder_twele: RelativeLayout
    internal lateinit var holder_nine: RelativeLayout
    internal lateinit var holder_elven: RelativeLayout
    internal lateinit var holder_two: RelativeLayout
    internal lateinit var holder_ten: RelativeLayout
    internal lateinit var holder_one: RelativeLayout

    //texts
    internal lateinit var twele_txt: LinearLayoutCompat
    /**
     * The twelve _txt layouts likewise cover one to twele with no gaps.
     */
    internal lateinit var eight_txt: LinearLayoutCompat
    internal lateinit var elven_txt: LinearLayoutCompat
    internal lateinit var six_txt: LinearLayoutCompat
    internal lateinit var two_txt: LinearLayoutCompat
    internal lateinit var seven_txt: LinearLayoutCompat
    internal lateinit var one_txt: LinearLayoutCompat
    internal lateinit var nine_txt: LinearLayoutCompat
    internal lateinit var four_txt: LinearLayoutCompat
    internal lateinit var five_txt: LinearLayoutCompat
    internal lateinit var three_txt: LinearLayoutCompat
    internal lateinit var ten_txt: LinearLayoutCompat

    //image
    internal lateinit var seven_image: AppCompatImageView
    /**
     * Only three image fields exist, for six, seven and eight; no other number has one.
     */
    internal lateinit var six_image: AppCompatImageView
    internal lateinit var eight_image: AppCompatImageView
}
