/*
 * Declares a BaseFragment subclass whose only state is a set of public, mutable lateinit
 * AppCompatTextView references for chakra grid cells. Each reference must be assigned before its
 * first read, because reading an unassigned lateinit property throws
 * UninitializedPropertyAccessException.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseFragment

// Lateinit text view properties for the chakra grid cells, covering v_tv_114 to v_tv_119
// and the v_tv_d_ series from 3 to 39.
class FragmentSarvatobhadraChakra : BaseFragment() {
    /**
     * Being var, each reference can be reassigned later, for instance to a view from a rebuilt
     * layout.
     */
    lateinit var v_tv_114: AppCompatTextView
    lateinit var v_tv_115: AppCompatTextView
    lateinit var v_tv_116: AppCompatTextView
    lateinit var v_tv_117: AppCompatTextView
    lateinit var v_tv_118: AppCompatTextView
    lateinit var v_tv_119: AppCompatTextView
    /**
     * Each cell is a separate property rather than an array element, so code reaches a cell only
     * by its exact name, not by an index.
     */
    lateinit var v_tv_d_13: AppCompatTextView
    lateinit var v_tv_d_14: AppCompatTextView
    lateinit var v_tv_d_15: AppCompatTextView
    lateinit var v_tv_d_16: AppCompatTextView
    lateinit var v_tv_d_17: AppCompatTextView
    lateinit var v_tv_d_18: AppCompatTextView
    lateinit var v_tv_d_19: AppCompatTextView
    lateinit var v_tv_d_20: AppCompatTextView
    lateinit var v_tv_d_21: AppCompatTextView
    lateinit var v_tv_d_23: AppCompatTextView
    lateinit var v_tv_d_24: AppCompatTextView
    lateinit var v_tv_d_25: AppCompatTextView
    lateinit var v_tv_d_26: AppCompatTextView
    lateinit var v_tv_d_27: AppCompatTextView
    lateinit var v_tv_d_28: AppCompatTextView
    lateinit var v_tv_d_29: AppCompatTextView
    /**
     * Properties follow string sort order of their names, which is why v_tv_d_3 comes after
     * v_tv_d_29 and v_tv_d_4 after v_tv_d_39.
     */
    lateinit var v_tv_d_3: AppCompatTextView
    lateinit var v_tv_d_30: AppCompatTextView
    lateinit var v_tv_d_31: AppCompatTextView
    lateinit var v_tv_d_32: AppCompatTextView
    lateinit var v_tv_d_33: AppCompatTextView
    lateinit var v_tv_d_34: AppCompatTextView
    lateinit var v_tv_d_35: AppCompatTextView
    lateinit var v_tv_d_36: AppCompatTextView
    lateinit var v_tv_d_37: AppCompatTextView
    lateinit var v_tv_d_38: AppCompatTextView
    lateinit var v_tv_d_39: AppCompatTextView
    lateinit var v_tv_d_4: AppCompatTextView
    lateinit var v_tv_d_5: AppCompatTextView
    lateinit var v_tv_d_6: AppCompatTextView
    lateinit var v_tv_d_7: AppCompatTextView
    lateinit var v_tv_d_8: AppCompatTextView
    lateinit var v_tv_d_9: AppCompatTextView
}
