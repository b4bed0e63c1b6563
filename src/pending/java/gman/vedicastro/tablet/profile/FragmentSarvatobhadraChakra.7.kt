/*
 * Declares a fragment that only holds state: nullable references to an inflater, two popup views
 * with their popup holders, a list and five text views, plus a late-initialized planet string. The
 * class declares no methods, so every field stays null or unassigned until other code sets it.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.prefs

class FragmentSarvatobhadraChakra : BaseFragment() {

    private var lay_inflater: LayoutInflater? = null
    private var filterPopup_view: View? = null
    private var filter_popup: CustomPopupAchorDown? = null
    var lst: ListView? = null
    private var morePopup_view: View? = null
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    var tv_planet: AppCompatTextView? = null
    var tv_filter: AppCompatTextView? = null
    var ascendant: AppCompatTextView? = null
    var moon: AppCompatTextView? = null
    var sun: AppCompatTextView? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, unlike the
     * nullable fields above, which read as null.
     */
    private lateinit var Planet: String

}
