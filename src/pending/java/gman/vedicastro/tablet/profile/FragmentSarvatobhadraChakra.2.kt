/*
 * Declares a fragment built on BaseFragment that holds forty-three text view references, numbered
 * 26 through 68, and has no logic of its own. Each reference is lateinit, so whatever code assigns
 * them must do so before anything reads them.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseFragment

/**
 * Declares no overrides, so its creation and view lifecycle are whatever BaseFragment provides.
 */
class FragmentSarvatobhadraChakra : BaseFragment() {

    /**
     * Reading any of these fields before it is assigned throws
     * UninitializedPropertyAccessException. Checking isInitialized on the property reference tests
     * for that first.
     */
    lateinit var v_tv_26: AppCompatTextView
    lateinit var v_tv_27: AppCompatTextView
    lateinit var v_tv_28: AppCompatTextView
    lateinit var v_tv_29: AppCompatTextView
    lateinit var v_tv_30: AppCompatTextView
    lateinit var v_tv_31: AppCompatTextView
    lateinit var v_tv_32: AppCompatTextView
    lateinit var v_tv_33: AppCompatTextView
    lateinit var v_tv_34: AppCompatTextView
    lateinit var v_tv_35: AppCompatTextView
    lateinit var v_tv_36: AppCompatTextView
    lateinit var v_tv_37: AppCompatTextView
    lateinit var v_tv_38: AppCompatTextView
    lateinit var v_tv_39: AppCompatTextView
    lateinit var v_tv_40: AppCompatTextView
    lateinit var v_tv_41: AppCompatTextView
    lateinit var v_tv_42: AppCompatTextView
    lateinit var v_tv_43: AppCompatTextView
    lateinit var v_tv_44: AppCompatTextView
    lateinit var v_tv_45: AppCompatTextView
    lateinit var v_tv_46: AppCompatTextView
    lateinit var v_tv_47: AppCompatTextView
    lateinit var v_tv_48: AppCompatTextView
    lateinit var v_tv_49: AppCompatTextView
    lateinit var v_tv_50: AppCompatTextView
    lateinit var v_tv_51: AppCompatTextView
    lateinit var v_tv_52: AppCompatTextView
    lateinit var v_tv_53: AppCompatTextView
    lateinit var v_tv_54: AppCompatTextView
    lateinit var v_tv_55: AppCompatTextView
    lateinit var v_tv_56: AppCompatTextView
    lateinit var v_tv_57: AppCompatTextView
    lateinit var v_tv_58: AppCompatTextView
    lateinit var v_tv_59: AppCompatTextView
    lateinit var v_tv_60: AppCompatTextView
    lateinit var v_tv_61: AppCompatTextView
    lateinit var v_tv_62: AppCompatTextView
    lateinit var v_tv_63: AppCompatTextView
    lateinit var v_tv_64: AppCompatTextView
    lateinit var v_tv_65: AppCompatTextView
    lateinit var v_tv_66: AppCompatTextView
    lateinit var v_tv_67: AppCompatTextView
    /**
     * The numbering runs without gaps from v_tv_26 to this field, and every field shares the same
     * type.
     */
    lateinit var v_tv_68: AppCompatTextView

}
