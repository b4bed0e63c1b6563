/*
 * Declares a fragment built on BaseFragment that only holds late-initialised AppCompatTextView
 * references and defines no behaviour of its own.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseFragment

/**
 * Every field below is lateinit and non-null, so each must be assigned before its first read, or
 * the read throws UninitializedPropertyAccessException.
 */
class FragmentSarvatobhadraChakra : BaseFragment() {

    /**
     * The fields are public vars, so code outside the class can assign or replace any of them.
     */
    lateinit var v_tv_68: AppCompatTextView
    lateinit var v_tv_69: AppCompatTextView
    lateinit var v_tv_70: AppCompatTextView
    lateinit var v_tv_71: AppCompatTextView
    lateinit var v_tv_72: AppCompatTextView
    lateinit var v_tv_73: AppCompatTextView
    lateinit var v_tv_74: AppCompatTextView
    lateinit var v_tv_75: AppCompatTextView
    lateinit var v_tv_76: AppCompatTextView
    lateinit var v_tv_77: AppCompatTextView
    lateinit var v_tv_78: AppCompatTextView
    lateinit var v_tv_79: AppCompatTextView
    lateinit var v_tv_80: AppCompatTextView
    lateinit var v_tv_81: AppCompatTextView
    lateinit var v_tv_82: AppCompatTextView
    lateinit var v_tv_83: AppCompatTextView
    lateinit var v_tv_84: AppCompatTextView
    lateinit var v_tv_85: AppCompatTextView
    lateinit var v_tv_86: AppCompatTextView
    lateinit var v_tv_87: AppCompatTextView
    lateinit var v_tv_88: AppCompatTextView
    lateinit var v_tv_89: AppCompatTextView
    lateinit var v_tv_90: AppCompatTextView
    lateinit var v_tv_91: AppCompatTextView
    lateinit var v_tv_92: AppCompatTextView
    lateinit var v_tv_93: AppCompatTextView
    lateinit var v_tv_94: AppCompatTextView
    lateinit var v_tv_95: AppCompatTextView
    lateinit var v_tv_96: AppCompatTextView
    lateinit var v_tv_97: AppCompatTextView
    lateinit var v_tv_98: AppCompatTextView
    lateinit var v_tv_99: AppCompatTextView
    /**
     * The suffixes are not one continuous range, since there is no v_tv_100, so code that
     * addresses these fields by number has to allow for the gap.
     */
    lateinit var v_tv_101: AppCompatTextView
    lateinit var v_tv_102: AppCompatTextView
    lateinit var v_tv_103: AppCompatTextView
    lateinit var v_tv_104: AppCompatTextView
    lateinit var v_tv_105: AppCompatTextView
    lateinit var v_tv_106: AppCompatTextView
    lateinit var v_tv_107: AppCompatTextView
    lateinit var v_tv_108: AppCompatTextView
    lateinit var v_tv_109: AppCompatTextView

    /**
     * A second gap follows, with the suffixes jumping from 109 to 113.
     */
    lateinit var v_tv_113: AppCompatTextView
    lateinit var v_tv_114: AppCompatTextView
}
