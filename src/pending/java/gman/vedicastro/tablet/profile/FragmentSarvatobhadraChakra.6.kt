/*
 * Holds text-view references for a fragment built on BaseFragment, adding fields but no methods of
 * its own. Each field is lateinit, so it must be assigned before its first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseFragment

class FragmentSarvatobhadraChakra : BaseFragment() {
    /**
     * All 38 fields are public and mutable, so any code holding the fragment can set or replace
     * them, and none is nullable, so none can be cleared by assigning null.
     */
    lateinit var v_tv_d_80: AppCompatTextView
    lateinit var v_tv_d_81: AppCompatTextView
    lateinit var v_tv_d_82: AppCompatTextView
    lateinit var v_tv_d_83: AppCompatTextView
    lateinit var v_tv_d_84: AppCompatTextView
    lateinit var v_tv_d_85: AppCompatTextView
    lateinit var v_tv_d_86: AppCompatTextView
    lateinit var v_tv_d_87: AppCompatTextView
    lateinit var v_tv_d_88: AppCompatTextView
    lateinit var v_tv_d_89: AppCompatTextView
    lateinit var v_tv_d_90: AppCompatTextView
    lateinit var v_tv_d_91: AppCompatTextView
    lateinit var v_tv_d_92: AppCompatTextView
    lateinit var v_tv_d_93: AppCompatTextView
    lateinit var v_tv_d_94: AppCompatTextView
    lateinit var v_tv_d_95: AppCompatTextView
    lateinit var v_tv_d_96: AppCompatTextView
    lateinit var v_tv_d_97: AppCompatTextView
    lateinit var v_tv_d_98: AppCompatTextView
    lateinit var v_tv_d_99: AppCompatTextView
    lateinit var v_tv_d_101: AppCompatTextView
    lateinit var v_tv_d_102: AppCompatTextView
    lateinit var v_tv_d_103: AppCompatTextView
    lateinit var v_tv_d_104: AppCompatTextView
    lateinit var v_tv_d_105: AppCompatTextView
    lateinit var v_tv_d_106: AppCompatTextView
    lateinit var v_tv_d_107: AppCompatTextView
    lateinit var v_tv_d_108: AppCompatTextView
    lateinit var v_tv_d_109: AppCompatTextView
    lateinit var v_tv_d_113: AppCompatTextView
    lateinit var v_tv_d_114: AppCompatTextView
    lateinit var v_tv_d_115: AppCompatTextView
    lateinit var v_tv_d_116: AppCompatTextView
    lateinit var v_tv_d_117: AppCompatTextView
    lateinit var v_tv_d_118: AppCompatTextView
    lateinit var v_tv_d_119: AppCompatTextView
    /**
     * The suffixes cover 78 to 109 except 100, then 113 to 119, and 78 and 79 are declared last.
     */
    lateinit var v_tv_d_78: AppCompatTextView
    lateinit var v_tv_d_79: AppCompatTextView
}
