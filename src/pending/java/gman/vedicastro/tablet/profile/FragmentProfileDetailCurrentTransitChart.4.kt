/*
 * Declares a fragment built on BaseFragment that, as shown, holds only state: nullable layout
 * containers, nullable string flags, a list of string maps, a selection index and views that must
 * be assigned before use.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.logging.L
import gman.vedicastro.models.CurrentTransitChartModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    private var layoutChart: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    var ChartFlag: String? = null
    @JvmField
    var ChartType_3: String? = null
    /**
     * Being a val, the list reference never changes, but its entries can; it starts empty.
     */
    private val charts: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Unlike charts, this starts null, so readers must handle the null case.
     */
    private var list: ArrayList<String>? = null

    private var ShowHouseNumber: String? = null
    /**
     * Starts at 0, the first index.
     */
    private var SelectedPosition: Int = 0

    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var lay_d1_info: LinearLayoutCompat

    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView


    private var BirthPlanetsFlag: String? = null

}
