/*
 * Declares a fragment subclass of BaseFragment that holds a nullable string, a nullable layout
 * container, a boolean flag and a nullable layout inflater, and adds no behaviour of its own.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentAshtakavarga : BaseFragment() {
    /**
     * Public and mutable, so code outside the class can assign it; it stays null until then.
     */
    var Identity: String? = null


    private var lay_fields: LinearLayoutCompat? = null
    private var RAHU_KETU_ASC = false
    private var lay_inflater: LayoutInflater? = null





}
