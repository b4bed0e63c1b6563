/*
 * Shows one profile's table of planets with their sign and house, index number and deity for a
 * chosen divisional chart. The profile and birth fields and chartType are seeded in onCreateView
 * from the arguments or the master profile preferences. The profile dialog and the chart popup
 * change them and then reload. Loading goes through getData (network) or getOfflineData (local
 * helper), and both hand a DeitiesOfDivisionalModel to bindData, which rebuilds the rows. Loading
 * runs only when Pricing.getDeitiesDivisional() is true; otherwise NewInAppPopUp is started
 * instead.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.DeitiesOfDivisionalChartHelper

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DeitiesOfDivisionalModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentDeitiesOfDivisionalChart : BaseFragment() {
    lateinit var inflateView:View
    private var update_profile_select: LinearLayoutCompat? = null
    private var update_profile_name: AppCompatTextView? = null
    private var update_profile_change : AppCompatTextView? = null
    /**
     * Profile sent to the server by getData; replaced whenever another profile is picked in the
     * dialog.
     */
    var profileId: String = ""
    private var lay_inflater: LayoutInflater? = null
    private var morePopup_view: View? = null
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Chart codes shown in the popup; position i pairs with listdes[i], and both the adapter and
     * the item click rely on that pairing.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var chartView: AppCompatTextView? = null
    /**
     * Chart code sent with each load and compared against list entries to place the tick in the
     * popup.
     */
    private var chartType: String = ""
    private var layout_items: LinearLayoutCompat? = null
    var profileName: String = ""
    var birthLat: String = ""
    var birthLon: String = ""
    var birthLocationOffset: String = ""
    var birthPlace: String = ""
    /**
     * Birth moment used only by getOfflineData; it starts at the current time and is overwritten
     * when a date is parsed or a profile is picked.
     */
    val birthCalendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(gman.vedicastro.R.layout.fragment_deities_of_divisional_chart,
            container, false)

        inflateView.findViewById<AppCompatTextView>(gman.vedicastro.R.id.updated_name_change).text = prefs!!.getLanguagePrefs().str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sign_house).text=prefs!!.languagePrefs.str_sign_house
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_index).text=prefs!!.getLanguagePrefs().str_index
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_deity).text=prefs!!.languagePrefs.str_deity
        // A missing argument falls back to the master profile stored in preferences.
        profileId = (arguments?.getString("ProfileId") ?: prefs!!.masterProfileId).toString()
        profileName = (arguments?.getString("ProfileName") ?: prefs!!.masterProfileName).toString()
        mBaseActivity!!.setupNavigationBar(prefs!!.getLanguagePrefs().str_add_on_title_deites_of_divisional_chart, "deitiesofdivisional",true, inflateView)
        if (Pricing.getDeitiesDivisional()) {
            NativeUtils.eventnew("deities_divisional_chart",Pricing.getDeitiesDivisional(),true)
        }

        // Nothing changes unless the IsFromCanvas key exists. When it is true, the background is
        // set to colour 0 (fully transparent) and the navigation bar and profile selector are
        // hidden.
        if (arguments != null && arguments!!.containsKey("IsFromCanvas")) {
            if (arguments!!.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(
                    0
                )
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).gone()
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visible()
            }
        }

        // Birth details missing from the arguments, or no arguments at all, are the master
        // profile's.
        if (prefs!!.isAppInOfflineMode) {
            birthLat = arguments?.getString("birthlat") ?: prefs!!.masterProfileLatitude
            birthLon = arguments?.getString("birthlon") ?: prefs!!.masterProfileLongitude
            birthLocationOffset = arguments?.getString("birthlocationOffset") ?: prefs!!.masterProfileLocationOffset
            birthPlace = arguments?.getString("birthPlace").toString()
            try {
                // With no formatedDate, the master DOB is parsed as "yyyy-MM-dd HH:mm:ss". A
                // non-empty one is parsed as "EEE, MMM dd yyyy, hh:mm a". An empty one leaves
                // birthCalendar at its current time.
                if (arguments?.getString("formatedDate") == null) {
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs!!.masterProfileDOB)
                } else if (arguments!!.getString("formatedDate").toString().length > 0) {
                    val e = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(
                        arguments!!.getString(
                            "formatedDate"
                        )
                    )
                    birthCalendar.time = e
                }

            } catch (e: Exception) {
                // On a parse failure the error is logged and birthCalendar keeps whatever time it
                // held before.
                L.error(e)
            }
        }

        inflateView.findViewById<AppCompatTextView>(gman.vedicastro.R.id.updated_name).text = profileName
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text=prefs!!.languagePrefs.str_planet
        inflateView.findViewById<LinearLayoutCompat>(gman.vedicastro.R.id.updated_profile_select).setOnClickListener(View.OnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(gman.vedicastro.R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Every profile and birth field is replaced before reloading, so the new
                    // profile is loaded with the chart type already selected.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset
                        birthPlace = item.place
                        birthCalendar.time =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)

                        inflateView.findViewById<AppCompatTextView>(gman.vedicastro.R.id.updated_name).text = profileName

                        if (Pricing.getDeitiesDivisional()) {
                            if (prefs!!.isAppInOfflineMode) {
                                getOfflineData()
                            }else{
                                getData()
                            }
                        }else{
                            // Not entitled, so the purchase popup opens and no data is loaded.
                            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                            intent.putExtra("productId", "1218")
                            intent.putExtra("Goto","1218")
                            intent.putExtra("IsFromPush", true)
                            startActivity(intent)
                        }
                    }


                })

        })

        // Inflated once and reused as the content of every popup shown from chartView.
        morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
        val listView = morePopup_view!!.findViewById(R.id.lst) as ListView
        lay_inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        layout_items = inflateView.findViewById(R.id.layout_items) as LinearLayoutCompat
        chartView = inflateView.findViewById(R.id.mtv_planet) as AppCompatTextView
        // The argument lists are used only when both are present and non-empty; otherwise both
        // come from NativeUtils, so the two lists always come from the same source.
        if (arguments?.getStringArrayList("ChartTypes") != null && arguments?.getStringArrayList("ChartTypes")!!
                .size > 0 && arguments?.getStringArrayList("ChartTypesDes") != null && arguments?.getStringArrayList("ChartTypesDes")!!
                .size > 0
        ) {
            list = arguments?.getStringArrayList("ChartTypes")
            listdes = arguments?.getStringArrayList("ChartTypesDes")
        } else {
            list = NativeUtils.getChartTypes(false)
            listdes = NativeUtils.getChartTypesDescriptions(false)
        }

       // Drops the D11, SUN and MOON codes together with their descriptions so the two lists stay
       // index-aligned. remove by value does nothing when an entry is absent, and any exception is
       // logged.
       try {
           list!!.remove("D11")
           listdes!!.remove("D11 Rudramsa")
           list!!.remove("SUN")
           listdes!!.remove("Sun Chart")
           list!!.remove("MOON")
           listdes!!.remove("Moon Chart")
       }catch (e:Exception){
           L.error(e)
       }
        // The first load always uses D1, whatever the lists contain.
        chartType = "D1"

        listView.adapter = AdapterPopUp()

        chartView!!.setOnClickListener {
            // A new popup is anchored to the tapped view on each tap; my_popup keeps the latest
            // one so the item click can dismiss it.
            my_popup = CustomPopupAchorDown(it)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()

        }


        // The position indexes both lists: the code becomes chartType and the description becomes
        // the button text, then data reloads for the current profile.
        listView.setOnItemClickListener { parent, view, position, id ->
            chartType = list!![position]
            chartView!!.text = listdes!![position]
            my_popup!!.dismiss()
            if (prefs!!.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }
        }
        if (Pricing.getDeitiesDivisional()) {
            if (prefs!!.isAppInOfflineMode) {

                getOfflineData()
            }else{
                getData()
            }
        }
        else {
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1218")
            intent.putExtra("Goto","1218")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }


        return inflateView
    }

    /**
     * Does nothing at all without a connection. The progress HUD is dismissed on both response and
     * failure, and rows are rebuilt only for a successful body whose successFlag is "Y", ignoring
     * case; any other response leaves the previous rows in place.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            var call = GetRetrofit.getServiceWithLocation().callDeitiesDivisional(profileId, chartType, "Y")
            call.enqueue(object : Callback<BaseModel<DeitiesOfDivisionalModel>> {
                override fun onResponse(
                    call: Call<BaseModel<DeitiesOfDivisionalModel>>,
                    response: Response<BaseModel<DeitiesOfDivisionalModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            if (it.successFlag.equals("Y", true)) {
                                bindData(it.details)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<DeitiesOfDivisionalModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * Clears the old rows first, then adds a divider before each row, so a list of n items holds
     * 2n views. When the fragment has no activity the container is left empty. details must be
     * non-null.
     */
    private fun bindData(details: DeitiesOfDivisionalModel?) {
        layout_items!!.removeAllViews()
        if(activity!= null){
            for (i in 0 until  details!!.items.size){
                val itemView = View.inflate(activity, R.layout.item_deities_of_divisional_chart, null)
                val number = itemView.findViewById<AppCompatTextView>(R.id.number)
                val lord = itemView.findViewById<AppCompatTextView>(R.id.lord)
                val planets = itemView.findViewById<AppCompatTextView>(R.id.planets)
                val degree = itemView.findViewById<AppCompatTextView>(R.id.degree)
                // The view ids do not match their contents: number shows the planet, planets shows
                // the index number and degree shows the deity.
                number.text=details.items[i].planet
                planets.text=details.items[i].indexNumber
                degree.text=details.items[i].deity

                // house is "<house>,<sign>"; the sign part links to its detail screen
                var getHouse=details.items[i].house
              // house must contain at least one comma. Only its first two comma-separated parts
              // are kept, e.g. "3,Aries" stays "3,Aries", while "3,Aries,x" becomes "3,Aries".
              val  testString = SpannableString( details.items[i].house!!.split(",".toRegex() ).toTypedArray()[0]+","+
                      details.items[i].house!!.split(",".toRegex() ).toTypedArray()[1]
                )
                val cs: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {

                        // The second part of house, the sign, is passed as SignName to the sign
                        // detail screen.
                        startActivity(Intent(requireContext(), SignDetailActivity::class.java).putExtra("SignName", details.items[i].house!!.split(",".toRegex() ).toTypedArray()[1]))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds) // Handles default properties
                        ds.isUnderlineText = true // Keeps the underline
                    }
                }
                // The span runs from just after the first comma to the end. For "3,Aries", indexOf
                // gives 1, so characters 2 to 7 ("Aries") are clickable and the house number is
                // not.
                testString.setSpan(cs, getHouse!!.indexOf(",", 0, false) + 1, testString.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                lord.text = testString
                // Without LinkMovementMethod the ClickableSpan would draw but not receive taps.
                lord.movementMethod = LinkMovementMethod.getInstance()
                lord.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                val line = View.inflate(getmActivity(), R.layout.item_divider_line, null)
                layout_items!!.addView(line)
                layout_items!!.addView(itemView)

            }
        }
    }
    /**
     * Computes the same table locally and synchronously from the stored birth time and location,
     * with no progress HUD. The first component of the helper's result is a list of tuples, each
     * mapped to planet, deity, house and index number, in that order.
     */
    fun getOfflineData() {

            // This local list shadows the chart-code field of the same name inside this method.
            var list = DeitiesOfDivisionalChartHelper().getDeitiesOfDivisionalChart(
                NativeUtils.getTrueNode(), NativeUtils.getOuterPlanets(), chartType,
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
            ).component1()

            val details = DeitiesOfDivisionalModel()
            list.forEach {

                val item = DeitiesOfDivisionalModel().Item()
                item.planet = it.component1()
                item.deity = it.component2()
                item.house = it.component3()
                item.indexNumber = it.component4()
                details.items.add(item)
            }
        bindData(details)

    }

    /**
     * Backs the chart popup: the rows show listdes entries, and a tick marks the row whose code in
     * list equals chartType.
     */
    internal inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return listdes!!.size
        }

        override fun getItem(position: Int): Any {
            return listdes!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses recycled rows through the ViewHolder stored in the view's tag, inflating and
         * looking up the views only when no view is passed in.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val converView: View
            if (view == null) {
                holder = ViewHolder()
                converView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = converView.findViewById(R.id.value) as AppCompatTextView
                holder.tick = converView.findViewById(R.id.tick) as AppCompatImageView
                converView.tag = holder
            } else {
                converView = view
                holder = converView.tag as ViewHolder
            }
            holder.value!!.text = listdes!![position]
            // The tick is set on every bind, because a recycled row may still show the tick from a
            // previous position.
            if (chartType == list!![position]) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return converView
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }
}
