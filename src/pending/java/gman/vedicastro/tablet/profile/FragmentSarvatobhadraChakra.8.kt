/*
 * Declares a fragment that extends BaseFragment and holds references to a large set of text views,
 * plus a list view, a pop-up adapter reference, a private nullable string and a public identifier
 * string. The class body declares fields only, with no methods or overrides. The text view fields
 * are lateinit, so they must be assigned before anything reads them. The remaining fields start
 * out null or with a default value, so they can be read at any time, but the nullable ones need
 * checks.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.widget.ListView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.SarvatobhadraChakraModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Inherits all lifecycle behaviour from BaseFragment unchanged; the fields below are the only
 * members it adds.
 */
class FragmentSarvatobhadraChakra : BaseFragment() {

    /**
     * Each text view field is lateinit and non-null, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. All of them must be set before any code writes text
     * into them. The numeric suffixes run from 3 to 119 but skip 10 to 12, 22, 99, 100 and 110 to
     * 112. Code that maps a number to one of these fields must not assume a continuous range.
     */
    lateinit var v_tv_3:AppCompatTextView 
 lateinit var v_tv_4:AppCompatTextView 
 lateinit var v_tv_5:AppCompatTextView 
 lateinit var v_tv_6:AppCompatTextView 
 lateinit var v_tv_7:AppCompatTextView 
 lateinit var v_tv_8:AppCompatTextView 
 lateinit var v_tv_9:AppCompatTextView 
 lateinit var v_tv_13:AppCompatTextView 
 lateinit var v_tv_14:AppCompatTextView 
 lateinit var v_tv_15:AppCompatTextView 
 lateinit var v_tv_16:AppCompatTextView 
 lateinit var v_tv_17:AppCompatTextView 
 lateinit var v_tv_18:AppCompatTextView 
 lateinit var v_tv_19:AppCompatTextView 
 lateinit var v_tv_20:AppCompatTextView 
 lateinit var v_tv_21:AppCompatTextView 
 lateinit var v_tv_23:AppCompatTextView 
 lateinit var v_tv_24:AppCompatTextView 
 lateinit var v_tv_25:AppCompatTextView 
 lateinit var v_tv_26:AppCompatTextView 
 lateinit var v_tv_27:AppCompatTextView 
 lateinit var v_tv_28:AppCompatTextView 
 lateinit var v_tv_29:AppCompatTextView 
 lateinit var v_tv_30:AppCompatTextView 
 lateinit var v_tv_31:AppCompatTextView 
 lateinit var v_tv_32:AppCompatTextView 
 lateinit var v_tv_33:AppCompatTextView 
 lateinit var v_tv_34:AppCompatTextView 
 lateinit var v_tv_35:AppCompatTextView 
 lateinit var v_tv_36:AppCompatTextView 
 lateinit var v_tv_37:AppCompatTextView 
 lateinit var v_tv_38:AppCompatTextView 
 lateinit var v_tv_39:AppCompatTextView 
 lateinit var v_tv_40:AppCompatTextView 
 lateinit var v_tv_41:AppCompatTextView 
 lateinit var v_tv_42:AppCompatTextView 
 lateinit var v_tv_43:AppCompatTextView 
 lateinit var v_tv_44:AppCompatTextView 
 lateinit var v_tv_45:AppCompatTextView 
 lateinit var v_tv_46:AppCompatTextView 
 lateinit var v_tv_47:AppCompatTextView 
 lateinit var v_tv_48:AppCompatTextView 
 lateinit var v_tv_49:AppCompatTextView 
 lateinit var v_tv_50:AppCompatTextView 
 lateinit var v_tv_51:AppCompatTextView 
 lateinit var v_tv_52:AppCompatTextView 
 lateinit var v_tv_53:AppCompatTextView 
 lateinit var v_tv_54:AppCompatTextView 
 lateinit var v_tv_55:AppCompatTextView 
 lateinit var v_tv_56:AppCompatTextView 
 lateinit var v_tv_57:AppCompatTextView 
 lateinit var v_tv_58:AppCompatTextView 
 lateinit var v_tv_59:AppCompatTextView 
 lateinit var v_tv_60:AppCompatTextView 
 lateinit var v_tv_61:AppCompatTextView 
 lateinit var v_tv_62:AppCompatTextView 
 lateinit var v_tv_63:AppCompatTextView 
 lateinit var v_tv_64:AppCompatTextView 
 lateinit var v_tv_65:AppCompatTextView 
 lateinit var v_tv_66:AppCompatTextView 
 lateinit var v_tv_67:AppCompatTextView 
 lateinit var v_tv_68:AppCompatTextView 
 lateinit var v_tv_69:AppCompatTextView 
 lateinit var v_tv_70:AppCompatTextView 
 lateinit var v_tv_71:AppCompatTextView 
 lateinit var v_tv_72:AppCompatTextView 
 lateinit var v_tv_73:AppCompatTextView 
 lateinit var v_tv_74:AppCompatTextView 
 lateinit var v_tv_75:AppCompatTextView 
 lateinit var v_tv_76:AppCompatTextView 
 lateinit var v_tv_77:AppCompatTextView 
 lateinit var v_tv_78:AppCompatTextView 
 lateinit var v_tv_79:AppCompatTextView 
 lateinit var v_tv_80:AppCompatTextView 
 lateinit var v_tv_81:AppCompatTextView 
 lateinit var v_tv_82:AppCompatTextView 
 lateinit var v_tv_83:AppCompatTextView 
 lateinit var v_tv_84:AppCompatTextView 
 lateinit var v_tv_85:AppCompatTextView 
 lateinit var v_tv_86:AppCompatTextView 
 lateinit var v_tv_87:AppCompatTextView 
 lateinit var v_tv_88:AppCompatTextView 
 lateinit var v_tv_89:AppCompatTextView 
 lateinit var v_tv_90:AppCompatTextView 
 lateinit var v_tv_91:AppCompatTextView 
 lateinit var v_tv_92:AppCompatTextView 
 lateinit var v_tv_93:AppCompatTextView 
 lateinit var v_tv_94:AppCompatTextView 
 lateinit var v_tv_95:AppCompatTextView 
 lateinit var v_tv_96:AppCompatTextView 
 lateinit var v_tv_97:AppCompatTextView 
 lateinit var v_tv_98:AppCompatTextView 
 lateinit var v_tv_101:AppCompatTextView 
 lateinit var v_tv_102:AppCompatTextView 
 lateinit var v_tv_103:AppCompatTextView 
 lateinit var v_tv_104:AppCompatTextView 
 lateinit var v_tv_105:AppCompatTextView 
 lateinit var v_tv_106:AppCompatTextView 
 lateinit var v_tv_107:AppCompatTextView 
 lateinit var v_tv_108:AppCompatTextView 
 lateinit var v_tv_109:AppCompatTextView 
 lateinit var v_tv_113:AppCompatTextView 
 lateinit var v_tv_114:AppCompatTextView 
 lateinit var v_tv_115:AppCompatTextView 
 lateinit var v_tv_116:AppCompatTextView 
 lateinit var v_tv_117:AppCompatTextView 
 lateinit var v_tv_118:AppCompatTextView 
 /**
  * This is the highest suffix, so a numbered lookup past 119 has no matching field.
  */
 lateinit var v_tv_119:AppCompatTextView
    /**
     * Private and nullable, starting as null; every reader inside the class must handle the case
     * where it was never set.
     */
    private var Planet: String? = null
    /**
     * Public and nullable rather than lateinit, so reading it before assignment returns null
     * instead of throwing, and callers must null-check it.
     */
    var lst: ListView? = null
    /**
     * Private nullable adapter reference that starts as null, so no AdapterPopUp instance exists
     * here until one is assigned.
     */
    private var adpop: AdapterPopUp? = null
    /**
     * Public, mutable, non-null String whose type is inferred from its initializer. Readers never
     * need a null check, and any code holding the fragment can overwrite it.
     */
    var profileId = ""


}
