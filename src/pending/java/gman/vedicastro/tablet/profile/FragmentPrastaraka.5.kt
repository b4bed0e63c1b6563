/*
 * A fragment that only holds state: three nullable layout containers and a list view, all starting
 * null, plus a public planet name, the birth offset, latitude and longitude as strings starting
 * empty, and a calendar.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar

class FragmentPrastaraka : BaseFragment() {
    private var lay_fields: LinearLayoutCompat? = null
    private var lay_container: LinearLayoutCompat? = null
    private var layout_container: LinearLayoutCompat? = null

    var Planet: String? = null

    private var recyclerView: RecyclerView? = null


    var birthLocationOffset: String = ""
    var birthLat: String = ""
    var birthLon: String = ""

    /**
     * Set to the time this fragment is constructed; val fixes which Calendar object is held, but
     * its fields can still be changed.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
}
