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

    internal val changeCalender: Calendar = Calendar.getInstance()
    private val appendJsonInputs = ArrayList<AppendJsonInput>()
    private fun getAdditionalDetails() {

        val params = HashMap<String, String>()
        // The AppendJsonInput list is serialized to JSON and sent only for the "D1" chart type.
        // Other chart types omit the key entirely.
        if (ChartType_3.equals("D1"))
        {
            params.put("AppendJsonInput", Gson().toJson(appendJsonInputs))
        }
        // The Ascendant key is left out when no ascendant is set, rather than sent as an empty
        // value.
        Ascendant?.let {
            params["Ascendant"] = it
        }
        params["ProfileId"] = ProfileId
        params["BadhakaFortunaFlag"] = "Y"
        params["ShowHouseNumber"] = ShowHouseNumber
        // A local copy lets the nullable var be smart-cast. Without an explicit user id, the
        // request falls back to the token from NativeUtils.
        val defaultUserId = DefaultUserId
        if (defaultUserId != null) {
            params["UserToken"] = defaultUserId
        } else {
            params["UserToken"] =NativeUtils.getUserToken()
        }
        params["DateTime"] = timeforservice
        params["Latitude"] = lat
        params["Longitude"] = lon
        params["ChartType"] =ChartType_3
        params.put("LocationOffset", getLocationOffset())
        // When offline, no request is made and the HUD is never shown, so there is nothing to
        // dismiss.
        if (NativeUtils.isDeveiceConnected()){
            ProgressHUD.show(requireActivity())
            PostRetrofit.getService().getAdvancedDetails(PostRetrofit.fieldsWithCutomLocation(params))
                    .enqueue(object : Callback<PanchangAdditionaDetailsModel> {
                        override fun onResponse(
                                call: Call<PanchangAdditionaDetailsModel>,
                                response: Response<PanchangAdditionaDetailsModel>
                        ) {
                            // The HUD is dismissed first on every response. A non-successful
                            // response does nothing beyond this.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val mainData = response.body()
                                try {
                                    // Each successful response toggles the section. If it is
                                    // hidden, it opens with the arrow at 360°; otherwise it closes
                                    // with the arrow at 90°. A second response therefore collapses
                                    // what the first one opened.
                                    setOpened(true)
                                    if (lay_additional_details.visibility == View.GONE) {
                                        img_show_hide.rotation = 360f
                                        lay_additional_details.visibility = View.VISIBLE
                                    } else {
                                        img_show_hide.rotation = 90f
                                        lay_additional_details.visibility = View.GONE
                                    }
                                    // Only the first panchang entry is shown, and only when the
                                    // body is non-null and the list is non-empty.
                                    if (mainData!=null && mainData.details.panchangDetails.size > 0) {
                                        // If the fragment's view is null here, the exception is
                                        // caught by the outer handler and every later section of
                                        // this response is skipped.
                                        val tvtitle=   getInflateView()!!.findViewById<AppCompatTextView>(R.id.tv_titlePanchang)
                                        val recyclerView = getInflateView()!!.findViewById<RecyclerView>(R.id.recylerView)
                                        recyclerView.setHasFixedSize(true)
                                        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                        recyclerView?.isNestedScrollingEnabled = false
                                        tvtitle?.text = mainData.details.panchangDetails[0].title
                                        try {
                                            recyclerView.adapter = PanchangAdapter(mainData.details.panchangDetails[0].details)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                    // Only the title of the first tithi-yoga entry is shown.
                                    if (mainData?.details?.tithiYogaDetails != null && mainData.details.tithiYogaDetails.size > 0) {
                                        getInflateView()!!.findViewById<TextView>(R.id.tv_title).text = getPrefs().languagePrefs.str_add_on_title_tithiyoga
                                        getInflateView()!!.findViewById<TextView>(R.id.tv_body).text = mainData.details.tithiYogaDetails.get(0).title
                                        getInflateView()!!.findViewById<View>(R.id.layoutTithiYoga)?.setOnClickListener(TithiYogaClickListener(this@FragmentProfileDetailCurrentTransitChart))
                                    }
                                    // Each remaining section has its own try, so a failure in one
                                    // section does not stop the sections after it.
                                    try {
                                        if (mainData?.details?.currentHora != null) {
                                            getInflateView()!!.findViewById<AppCompatTextView>(R.id.tv_body_hora)?.setText(mainData.details.currentHora)
                                            getInflateView()!!.findViewById<View>(R.id.layoutHora)?.setOnClickListener(HoraClickListener(this@FragmentProfileDetailCurrentTransitChart))
                                        }
                                    } catch (e: java.lang.Exception) {
                                        L.error(e)
                                    }

                                    try {
                                        if (mainData?.details?.currentDasha != null) {
                                            // The dasha row is only ever made visible here, never
                                            // hidden, so it keeps showing after a later response
                                            // without a dasha.
                                            getInflateView()!!.findViewById<View>(R.id.layoutCurrentDasha).visibility=View.VISIBLE
                                            getInflateView()!!.findViewById<AppCompatTextView>(R.id.tvCurrentDashaValue)?.setText(mainData.details.currentDasha)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        L.error(e)
                                    }

                                    try {
                                        if (mainData?.details?.panchapakshiDetails != null) {
                                            // This local val shadows the property of the same
                                            // name, so the property is not assigned by this block.
                                            val recylerView_panchapakshi = getInflateView()!!.findViewById<RecyclerView>(R.id.recylerView_panchapakshi)
                                            // The list is made visible even when it is empty. The
                                            // adapter is attached only for a non-empty list, while
                                            // the click listener is attached in both cases.
                                            recylerView_panchapakshi.visibility = View.VISIBLE
                                            if (mainData.details.panchapakshiDetails.size > 0) {
                                                recylerView_panchapakshi.setHasFixedSize(true)
                                                recylerView_panchapakshi.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                                recylerView_panchapakshi.isNestedScrollingEnabled = false
                                                recylerView_panchapakshi.adapter = PanchaPakshiAdapter(mainData.details.panchapakshiDetails)
                                            }
                                            getInflateView()!!.findViewById<View>(R.id.layout_panchapakshi)?.setOnClickListener(PanchapakshiClickListener(this@FragmentProfileDetailCurrentTransitChart))
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                    try {
                                        if (mainData?.details?.tarabalaChandrabala != null) {
                                            // The container is cleared before rows are added, so
                                            // repeated responses replace the rows instead of
                                            // stacking them. The container must already be set, or
                                            // the !! throws and the whole block is skipped.
                                            llChandrabalaContainer!!.removeAllViews()
                                            // data is read only when isTarabala is true, and
                                            // isTarabala becomes true only after data has been
                                            // assigned from a non-empty list.
                                            lateinit var data : PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel
                                            var isTarabala =false

                                            if ( mainData!!.details.tarabalaChandrabala.size > 0 ) {
                                                data = mainData.details.tarabalaChandrabala[0]
                                                // Order matters. Entry 0 is drawn only if its
                                                // subType is "TARABALA", compared ignoring case.
                                                isTarabala = data.subType.equals("TARABALA",true)
                                            }
                                            try {
                                                if (isTarabala) {
                                                    val inflater = requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

                                                    try {
                                                        // Inflating with a null root drops the layout params
                                                        // from the XML root, so the row takes the
                                                        // container's default params when it is added.
                                                        val view = inflater.inflate(R.layout.item_dashboard_today_inner_3, null)
                                                        val tv_caption = view.findViewById<AppCompatTextView>(R.id.tv_time)
                                                        val t1 = view.findViewById<AppCompatTextView>(R.id.tv_title)
                                                        val t2 = view.findViewById<AppCompatTextView>(R.id.tv_body)
                                                        val rl = view.findViewById<LinearLayoutCompat>(R.id.rlRootLayer)

                                                        // Without the purchase, the row shows the generic
                                                        // tarabala title and a purchase prompt, and the
                                                        // caption is hidden.
                                                        if(Pricing.tarabalaAndChandrabala){
                                                            t1.text = data.title
                                                            t2.text = data.tarabalaEndDate
                                                            tv_caption.text = data.caption

                                                        }else{
                                                            t1.text = getPrefs().languagePrefs.str_tarabala
                                                            tv_caption.gone()
                                                            t2.text = getPrefs().languagePrefs.str_purchase_unlock
                                                        }

                                                        rl.setOnClickListener {
                                                            // Connectivity is checked again at click time, not
                                                            // only when the row was built.
                                                            if(NativeUtils.isDeveiceConnected()){
                                                                if(Pricing.tarabalaAndChandrabala){
                                                                    NativeUtils.event("Tarabala",true)
                                                                    val bundle = Bundle()
                                                                    // Each value is stored under two key spellings, for
                                                                    // example "Type"/"type" and "lat"/"latitude", so
                                                                    // both keys carry the same value.
                                                                    bundle.putString("Type","TARABALA")
                                                                    bundle.putString("type","tarabala")
                                                                    bundle.putString("ProfileId",ProfileId)
                                                                    bundle.putString("ProfileName",ProfileName)
                                                                    bundle.putString("lat",lat)
                                                                    bundle.putString("lon",lon)
                                                                    bundle.putString("latitude",lat)
                                                                    bundle.putString("longitude",lon)
                                                                    bundle.putString("placename",placeName)
                                                                    bundle.putString("placeName",placeName)
                                                                    bundle.putString("locationOffset", getLocationOffset())
                                                                    // The date comes from changeCalender, not from
                                                                    // timeforservice, and is formatted as zero-padded
                                                                    // year-month-day.
                                                                    bundle.putString("dateformated",NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                                                                    FragmentProfileDetail_v4.communi_cator!!.centerFragmentCallback(bundle)
                                                                }else{
                                                                    NativeUtils.event("Tarabala",false)
                                                                    var intent  = Intent(requireContext(), NewInAppPopUp::class.java)
                                                                    // Both the tarabala and chandrabala rows open the
                                                                    // same product id with the "chandrabala" deeplink.
                                                                    intent.putExtra("productId","1093")
                                                                    intent.putExtra("deeplink","chandrabala")
                                                                    startActivity(intent)
                                                                }
                                                            }else{
                                                                L.t(getPrefs().languagePrefs.str_make_sure_device)
                                                            }


                                                        }

                                                        llChandrabalaContainer!!.addView(view)
                                                        println(":// profileDetailsCurrentTransit " )

                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        println(":// profileDetailsCurrentTransit " + e.printStackTrace())
                                                    }



                                                }
                                                // Entry 1 is considered only when there are at least
                                                // two entries. It is drawn only if its subType is
                                                // "CHANDRABALA", ignoring case. The isTarabala flag
                                                // is reused for this check.
                                                if(mainData!!.details.tarabalaChandrabala.size>1){
                                                    data = mainData.details.tarabalaChandrabala[1]
                                                    isTarabala = data.subType.equals("CHANDRABALA",true)


                                                    if(isTarabala){

                                                        var inflater = requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater


                                                        try {
                                                            val view = inflater.inflate(R.layout.item_chandrabala, null)
                                                            val t3 = view.findViewById<AppCompatTextView>(R.id.t3)
                                                            val t4 = view.findViewById<AppCompatTextView>(R.id.t4)
                                                            val rl = view.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
                                                            val recylerView = view.findViewById<RecyclerView>(R.id.recylerView)
                                                            recylerView.setHasFixedSize(true)
                                                            recylerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                                            recylerView.isNestedScrollingEnabled = false
                                                            // The subtitle is split on every "-", but only the
                                                            // first two pieces are used. For example, "A - B -
                                                            // C" shows a bold "A", then " - ", then " B ". The
                                                            // text after the second dash is dropped.
                                                            val x = data.subTitle.split("-").toTypedArray()
                                                            if (x.size > 1) {
                                                                // The trim predicate removes spaces and control
                                                                // characters from the first piece only. The second
                                                                // piece keeps its leading space.
                                                                t3.text = Html.fromHtml("<b>" + x[0].trim { it <= ' ' } + "</b> - " + x[1])
                                                            } else if (x.size == 1) {
                                                                t3.text = x[0]
                                                            }

                                                            t4.setText( data.chandrabalaEndDate)

                                                            val adapter33 = TarabalaAdapter(data.chandrabalaSigns)
                                                            recylerView.adapter = adapter33

                                                            rl.setOnClickListener {
                                                                if(NativeUtils.isDeveiceConnected()){
                                                                    if(Pricing.tarabalaAndChandrabala){
                                                                        NativeUtils.event("Tarabala",true)
                                                                        val bundle = Bundle()
                                                                        bundle.putString("Type","CHANDRABALA")
                                                                        bundle.putString("type","chandrabala")
                                                                        bundle.putString("ProfileId",ProfileId)
                                                                        bundle.putString("ProfileName",ProfileName)
                                                                        bundle.putString("lat",lat)
                                                                        bundle.putString("lon",lon)
                                                                        bundle.putString("latitude",lat)
                                                                        bundle.putString("longitude",lon)
                                                                        bundle.putString("placename",placeName)
                                                                        bundle.putString("placeName",placeName)
                                                                        bundle.putString("locationOffset", getLocationOffset())
                                                                        bundle.putString("dateformated",NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                                                                        // Unlike the tarabala row, this call does nothing
                                                                        // when the callback is null.
                                                                        FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(bundle)
                                                                    }else{
                                                                        NativeUtils.event("Tarabala",false)
                                                                        var intent  = Intent(requireContext(), NewInAppPopUp::class.java)
                                                                        intent.putExtra("productId","1093")
                                                                        intent.putExtra("deeplink","chandrabala")
                                                                        startActivity(intent)
                                                                    }
                                                                }else{
                                                                    L.t(getPrefs().languagePrefs.str_make_sure_device)
                                                                }

                                                            }

                                                            println(":// profileDetailsCurrentTransit-1 " )
                                                            llChandrabalaContainer!!.addView(view);




                                                        } catch (e: Exception) {
                                                            L.m("Error",e.message);
                                                        }




                                                    }

                                                }


                                            } catch (e: Exception) {
                                                L.error( e)
                                            }

                                        }

                                    } catch (e: Exception) {
                                        L.error(e)
                                    }


                                } catch (e: Exception) {
                                    L.error( e);
                                }
                            }

                        }

                        // On failure, the layout is left exactly as it was. Only the HUD is
                        // dismissed and the error logged.
                        override fun onFailure(call: Call<PanchangAdditionaDetailsModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error( t);
                        }
                    })
        }
        else{
            // The offline message here comes from a string resource, while the row click handlers
            // use the language-preference text.
            L.t(R.string.str_make_sure_device)
        }
    }

}
