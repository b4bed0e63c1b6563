/*
 * Holds private state for an Ashtakavarga fragment: birth latitude, longitude and location offset
 * as strings, a birth calendar, a string list and a layout reference.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import java.util.ArrayList
import java.util.Calendar

class FragmentAshtakavarga : BaseFragment() {

    // region Variables
    private var NorthFlag: String? = null
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: ArrayList<String>
    private var lay_fields: LinearLayoutCompat? = null

    private var birthLat: String = ""
    private var birthLon: String = ""
    /**
     * Calendar.getInstance() starts at the current moment in the default time zone and locale, so
     * it holds no birth date until it is set.
     */
    private val birthCalendar = Calendar.getInstance()
    private var birthLocationOffset = ""
    // endregion


}
