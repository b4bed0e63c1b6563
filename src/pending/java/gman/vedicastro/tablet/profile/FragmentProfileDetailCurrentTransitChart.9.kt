/*
 * Keeps the Panchapakshi rows in one private list next to lateinit date, coordinate, place and
 * profile values. Because none of those can hold null, each must be set before it is read.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import java.util.Date
import org.json.JSONArray

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    /**
     * A private val: the list reference is fixed, and rows change only by adding to or clearing
     * this same object.
     */
    private val panchapakshiList = ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>()




    /**
     * These must be assigned before a panchapakshi row is tapped. The click handlers read them
     * outside the bind try/catch, and an unassigned lateinit throws.
     */
    lateinit var selectedDate: Date

    /**
     * A non-null lateinit String: once set it can never hold null, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lat: String

    /**
     * Same lateinit rule as lat.
     */
    lateinit var lon: String

    lateinit var placeName: String

    /**
     * ProfileId and ProfileName follow the same lateinit rule, so a read before assignment throws
     * rather than yielding null.
     */
    lateinit var ProfileId: String

    lateinit var ProfileName: String

}
