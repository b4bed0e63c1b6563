/*
 * Declares a fragment extending BaseFragment whose body holds only thirty-eight non-null
 * AppCompatTextView properties, each of which must be assigned before it is first read.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseFragment

/**
 * No method in this body assigns the properties, so callers must not read them until something
 * else has set them.
 */
class FragmentSarvatobhadraChakra : BaseFragment() {

    // Late-initialised text view properties for the grid cells numbered 40 to 77.
    lateinit var v_tv_d_40: AppCompatTextView
    lateinit var v_tv_d_41: AppCompatTextView
    lateinit var v_tv_d_42: AppCompatTextView
    lateinit var v_tv_d_43: AppCompatTextView
    lateinit var v_tv_d_44: AppCompatTextView
    lateinit var v_tv_d_45: AppCompatTextView
    lateinit var v_tv_d_46: AppCompatTextView
    lateinit var v_tv_d_47: AppCompatTextView
    lateinit var v_tv_d_48: AppCompatTextView
    lateinit var v_tv_d_49: AppCompatTextView
    lateinit var v_tv_d_50: AppCompatTextView
    lateinit var v_tv_d_51: AppCompatTextView
    lateinit var v_tv_d_52: AppCompatTextView
    lateinit var v_tv_d_53: AppCompatTextView
    lateinit var v_tv_d_54: AppCompatTextView
    lateinit var v_tv_d_55: AppCompatTextView
    lateinit var v_tv_d_56: AppCompatTextView
    lateinit var v_tv_d_57: AppCompatTextView
    lateinit var v_tv_d_58: AppCompatTextView
    lateinit var v_tv_d_59: AppCompatTextView
    lateinit var v_tv_d_60: AppCompatTextView
    lateinit var v_tv_d_61: AppCompatTextView
    lateinit var v_tv_d_62: AppCompatTextView
    lateinit var v_tv_d_63: AppCompatTextView
    lateinit var v_tv_d_64: AppCompatTextView
    lateinit var v_tv_d_65: AppCompatTextView
    lateinit var v_tv_d_66: AppCompatTextView
    lateinit var v_tv_d_67: AppCompatTextView
    lateinit var v_tv_d_68: AppCompatTextView
    lateinit var v_tv_d_69: AppCompatTextView
    lateinit var v_tv_d_70: AppCompatTextView
    lateinit var v_tv_d_71: AppCompatTextView
    lateinit var v_tv_d_72: AppCompatTextView
    lateinit var v_tv_d_73: AppCompatTextView
    lateinit var v_tv_d_74: AppCompatTextView
    lateinit var v_tv_d_75: AppCompatTextView
    lateinit var v_tv_d_76: AppCompatTextView
    /**
     * The suffixes run from 40 to 77 without gaps, which gives thirty-eight properties, all
     * sharing the same type and the same lateinit rule.
     */
    lateinit var v_tv_d_77: AppCompatTextView

}
