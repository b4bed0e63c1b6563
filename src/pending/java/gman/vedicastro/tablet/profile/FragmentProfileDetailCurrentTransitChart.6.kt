/*
 * Holds the inputs and views for the additional details shown beneath the transit chart. The
 * profile, chart type, time, place and coordinate fields are non-null strings that start empty,
 * while Ascendant and DefaultUserId are nullable. The show/hide image, the details container and
 * the panchapakshi list are lateinit and must be bound before use. The Chandrabala container is
 * nullable instead.
 */
package gman.vedicastro.tablet.profile

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * Shows the extra details under the current transit chart. The internal fields are the request
 * inputs and are sent as they stand, empty strings included.
 */
class FragmentProfileDetailCurrentTransitChart :BaseFragment(){

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater
    internal var ProfileId : String = ""
    internal var ChartType_3 : String = ""
    private var Ascendant: String? = null
    private var ShowHouseNumber: String = ""
    private lateinit var img_show_hide: AppCompatImageView
    private lateinit var lay_additional_details: LinearLayoutCompat
    private lateinit var recylerView_panchapakshi: RecyclerView
    internal var timeforservice: String = ""
    internal var lat: String = ""
    internal var lon: String = ""
    internal var placeName: String = ""
    internal var ProfileName: String = ""
    private var DefaultUserId: String? = null

    private var llChandrabalaContainer: LinearLayoutCompat? =null

    /**
     * Calendar.getInstance gives the current date and time at the moment the fragment is built.
     */
    internal val changeCalender: Calendar = Calendar.getInstance()
    /**
     * This list starts empty.
     */
    private val appendJsonInputs = ArrayList<AppendJsonInput>()

}
