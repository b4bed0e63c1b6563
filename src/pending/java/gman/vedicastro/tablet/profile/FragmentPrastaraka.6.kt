/*
 * A fragment holding nullable references to layout and list views, plus public birth coordinates,
 * offset and moment.
 */
package gman.vedicastro.tablet.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.models.PrastarakaModelNew
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar

class FragmentPrastaraka : BaseFragment() {

    /**
     * These views start null, so each use needs a null check.
     */
    private var lay_fields: LinearLayoutCompat? = null
    private var layout_container: LinearLayoutCompat? = null
    private var lay_container: LinearLayoutCompat? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Latitude, longitude and offset are stored as text and are public, so other code can set
     * them.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * Starts at the current time in the default zone; the reference is fixed, but its fields can
     * still change.
     */
    val birthCalendar: Calendar = Calendar.getInstance()



}
