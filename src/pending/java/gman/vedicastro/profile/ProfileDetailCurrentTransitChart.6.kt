/*
 * Declares the state of a BaseActivity subclass for the transit chart screen: a view-binding
 * handle, the house and popup chart lists, inflated container and label references, and profile,
 * location and display settings. The birth-planets and ashtakavarga flags default to "N" and the
 * house-number flag to "Y", while the other settings start null. AppendJsonInput is a Gson-mapped
 * holder with a single Key string, collected in appendJsonInputs.
 */
package gman.vedicastro.profile

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import org.json.JSONObject

class ProfileDetailCurrentTransitChart : BaseActivity() {

    /**
     * Backs AdapterPopUp. Each entry holds ChartType for the label and Selected, which shows the
     * tick only when it is "Y".
     */
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * lateinit with no initializer, so reading binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProfileDetailCurrentTransitChartBinding

    /**
     * Typed as MutableList so entries can be added in place; it starts empty.
     */
    private val appendJsonInputs: MutableList<AppendJsonInput> = ArrayList()


    /**
     * One map per house, with keys SignNumber, HouseNumber, Planets, ShowRedBg and LagnaFlag.
     */
    private var charts: ArrayList<HashMap<String, String>> = ArrayList()
    private var add_content: LinearLayoutCompat? = null
    private var asc_name: AppCompatTextView? = null
    private var nak_container: LinearLayoutCompat? = null
    private var inflater: LayoutInflater? = null
    var ProfileId: String? = null
    private var BirthPlanetsFlag: String? = "N"
    private var AshtakavarhaOnOffFlag: String? = "N"

    private var ShowHouseNumber: String? = "Y"
    private var ShowPlanet: String? = null
    private var Ascendant: String? = null
    private var DefaultUserId: String? = null
    var lon: String? = null
    private var ChartType: String? = null
    private var ChartFlag: String? = null
    var timeforservice: String? = null
    var lat: String? = null


    /**
     * Declared inner rather than nested, so each instance keeps a reference to the enclosing
     * activity.
     */
    private inner class AppendJsonInput {
        @SerializedName("Key")
        @Expose
        var Key: String? = null

    }

}
