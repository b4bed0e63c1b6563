package gman.vedicastro.profile

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TarabalaChandrabalaActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class ProfileDetailCurrentTransitChart : BaseActivity() {
    private lateinit var binding: ActivityProfileDetailCurrentTransitChartBinding
    private var inflater: LayoutInflater? = null
    var opened: Boolean = false

    var img_show_hide: AppCompatImageView? = null
    var lay_additional_details: LinearLayoutCompat? = null
    var tithiYogaTitle: AppCompatTextView? = null
    var tithiYogaCount: AppCompatTextView? = null

    /**
     * Sent as-is on every request; nothing in this class changes it.
     */
    private var ShowHouseNumber: String = "Y"

    var ProfileName: String = ""

    var ProfileId: String? = null
    private var DefaultUserId: String? = null
    private var lat: String? = null
    private var lon: String? = null
    private var placeName: String? = null
    private var timeforservice: String? = null
    private var ChartType: String? = null
    private var Ascendant: String? = null
    private val changeCalender: Calendar = Calendar.getInstance()

    private var locationOffset: String? = null

    // Offset of the calendar's time zone in whole hours
    fun getLocationOffset(): String {
        // Integer division truncates toward zero, so half-hour zones lose their minutes: +5:30 is
        // 19,800,000 ms, giving "5", and -3:30 gives "-3". The offset is read at the calendar's
        // own instant, so daylight saving at that moment counts.
        return changeCalender.timeZone.getOffset(changeCalender.timeInMillis).div((1000 * 60 * 60)).toString()
    }

    private val appendJsonInputs: MutableList<AppendJsonInput> = ArrayList()

    private fun getAdditionalDetails() {
        val map: HashMap<String, String?> = HashMap()

        // Inputs are attached only for the D1 chart. An empty list is still sent, as "[]".
        if (ChartType == "D1") {
            val appendJsonInputDataStr = Gson().toJson(appendJsonInputs)
            map["AppendJsonInput"] = appendJsonInputDataStr
        }

        Ascendant?.let {
            map["Ascendant"] = it
        }

        map["ProfileId"] = ProfileId
        map["BadhakaFortunaFlag"] = "Y"
        map["ShowHouseNumber"] = ShowHouseNumber

        // A set DefaultUserId takes precedence over the signed-in user's token.
        DefaultUserId?.let {
            map["UserToken"] = it
        } ?: kotlin.run {
            map["UserToken"] = NativeUtils.getUserToken()
        }

        map["DateTime"] = timeforservice
        map["Latitude"] = lat
        map["Longitude"] = lon
        map["ChartType"] = ChartType
        // This sends the stored locationOffset field, while the Tarabala/Chandrabala intents send
        // getLocationOffset() computed from changeCalender. The two can differ. A null here is
        // kept as a null map value.
        map["LocationOffset"] = locationOffset


        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            PostRetrofit.getService().getAdvancedDetails(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(object : Callback<PanchangAdditionaDetailsModel> {
                override fun onResponse(call: Call<PanchangAdditionaDetailsModel>, response: Response<PanchangAdditionaDetailsModel>) {
                    ProgressHUD.dismissHUD()
                    // A non-successful HTTP response only dismisses the progress dialog and
                    // changes no views.
                    if (response.isSuccessful) {
                        val model = response.body()
                        try {
                            // Marked opened as soon as any successful response arrives, even one
                            // with a null body.
                            opened = true

                            // Each successful response flips the panel, so calling this twice
                            // hides what the first call showed. The rotation is 360 when open and
                            // 90 when closed. A failed or offline call leaves the panel as it was.
                            if (lay_additional_details != null && lay_additional_details!!.visibility == View.GONE) {
                                if (img_show_hide != null) img_show_hide!!.rotation = 360f
                                if (lay_additional_details != null) lay_additional_details!!.visibility = View.VISIBLE
                            } else {
                                if (img_show_hide != null) img_show_hide!!.rotation = 90f
                                if (lay_additional_details != null) lay_additional_details!!.visibility = View.GONE
                            }

                            if (model != null) {
                                val panchang = model.details.panchangDetails
                                // Only the first panchang group is shown: its title and its
                                // details list.
                                if (panchang.size > 0) {
                                    val tv_titlePanchang = findViewById<AppCompatTextView>(R.id.tv_titlePanchang)
                                    val recylerView = findViewById<RecyclerView>(R.id.recylerView)
                                    recylerView.setHasFixedSize(true)
                                    recylerView.layoutManager = LinearLayoutManager(this@ProfileDetailCurrentTransitChart, LinearLayoutManager.VERTICAL, false)
                                    recylerView.isNestedScrollingEnabled = false
                                    if (tv_titlePanchang != null) tv_titlePanchang.text = panchang[0].title
                                    try {
                                        recylerView.adapter = PanchangAdapter(panchang[0].details)
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }
                            }

                            //Tithi & yoga
                            if (model?.details?.tithiYogaDetails != null && model.details.tithiYogaDetails.size > 0) {
                                val tithiYogaList = model.details.tithiYogaDetails
                                tithiYogaTitle!!.text = prefs.getLanguagePrefs().str_add_on_title_tithiyoga
                                tithiYogaCount!!.text = tithiYogaList[0].title
                                val layoutTithiYoga = findViewById<View>(R.id.layoutTithiYoga)
                                layoutTithiYoga?.setOnClickListener { }
                            }

                            //Hora
                            try {
                                if (model?.details?.currentHora != null){
                                    val tv_body_hora = findViewById<AppCompatTextView>(R.id.tv_body_hora)
                                    if (tv_body_hora != null)
                                        tv_body_hora.text = model.details.currentHora
                                    val layoutHora = findViewById<View>(R.id.layoutHora)
                                    layoutHora?.setOnClickListener { }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                            //Current dasha
                            try {
                                if (model?.details?.currentDasha != null) {
                                    val layoutCurrentDasha = findViewById<View>(R.id.layoutCurrentDasha)
                                    // A missing layoutCurrentDasha throws here. That is caught by
                                    // this section's try, so later sections still run.
                                    layoutCurrentDasha.visibility = View.VISIBLE
                                    val currentDasha = findViewById<AppCompatTextView>(R.id.tvCurrentDashaValue)
                                    if (currentDasha != null) currentDasha!!.text = model.details.currentDasha
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }

                            //Panchapakshi
                            try {
                                if (model?.details?.panchapakshiDetails != null) {
                                    val list = model.details.panchapakshiDetails
                                    val recyclerView = findViewById<RecyclerView>(R.id.recylerView_panchapakshi)
                                    // The list is made visible even when empty; an adapter is
                                    // attached only when it has items.
                                    recyclerView.visibility=View.VISIBLE
                                    if (list.size > 0) {
                                        recyclerView.setHasFixedSize(true)
                                        recyclerView.layoutManager = LinearLayoutManager(this@ProfileDetailCurrentTransitChart, LinearLayoutManager.VERTICAL, false)
                                        recyclerView.isNestedScrollingEnabled = false
                                        recyclerView.adapter = PanchaPakshiAdapter(list)
                                    }
                                    val layoutPanchapakshi = findViewById<View>(R.id.layout_panchapakshi)
                                    layoutPanchapakshi?.setOnClickListener { }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }

                            //Tarabala & chandrabala
                            if (model?.details?.tarabalaChandrabala != null) {
                                val list = model.details.tarabalaChandrabala
                                // The container is cleared before the cards are added, so repeated
                                // responses replace the cards rather than stacking them. Tarabala
                                // is added first and so sits above Chandrabala.
                                binding.llChandrabalaContainer.removeAllViews()

                                /*   Tarabala*/if (list.isNotEmpty() && list[0].subType.equals("TARABALA", ignoreCase = true)) {
                                val tarabalaModel = list[0]
                                var view: View? = null
                                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                try {
                                    view = inflater.inflate(R.layout.item_dashboard_today_inner_3, null)
                                    val time = view!!.findViewById<AppCompatTextView>(R.id.tv_time)
                                    val title = view.findViewById<AppCompatTextView>(R.id.tv_title)
                                    val body = view.findViewById<AppCompatTextView>(R.id.tv_body)
                                    val rlRootLayer = view.findViewById<LinearLayoutCompat>(R.id.rlRootLayer)
                                    // The locked state shows the localized Tarabala title and a
                                    // purchase prompt in place of the data. The purchase state is
                                    // checked again when the card is clicked, so a purchase made
                                    // later takes effect without re-rendering.
                                    if (Pricing.getTarabalaAndChandrabala()) {
                                        title.text = tarabalaModel.title
                                        body.text = tarabalaModel.tarabalaEndDate
                                        time.text = tarabalaModel.caption
                                    } else {
                                        title.text = prefs.getLanguagePrefs().str_tarabala
                                        time.gone()
                                        body.text = prefs.getLanguagePrefs().str_purchase_unlock
                                    }
                                    rlRootLayer.setOnClickListener {
                                        if (NativeUtils.isDeveiceConnected()) {
                                            if (Pricing.getTarabalaAndChandrabala()) {
                                                // The event is always logged under "Tarabala", for
                                                // this card and for the Chandrabala card; the flag
                                                // tells unlocked from locked.
                                                NativeUtils.event("Tarabala", true)
                                                val intent = Intent(this@ProfileDetailCurrentTransitChart,
                                                        TarabalaChandrabalaActivity::class.java)
                                                intent.putExtra("type", "tarabala")
                                                intent.putExtra("ProfileId", ProfileId)
                                                intent.putExtra("ProfileName", ProfileName)
                                                intent.putExtra("lat", lat)
                                                intent.putExtra("lon", lon)
                                                intent.putExtra("placename", placeName)
                                                // Latitude, longitude and place name are each put
                                                // under two key spellings. The second locationOffset
                                                // put overwrites the first with the same value.
                                                intent.putExtra("locationOffset", getLocationOffset())
                                                intent.putExtra("latitude", lat)
                                                intent.putExtra("longitude", lon)
                                                intent.putExtra("placeName", placeName)
                                                intent.putExtra("locationOffset", getLocationOffset())
                                                // changeCalender is set once when the activity is
                                                // created, so this is that day's date rather than
                                                // the date of the click.
                                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                                                startActivity(intent)
                                            } else {
                                                // Logged as locked before the purchase screen opens.
                                                NativeUtils.event("Tarabala", false)
                                                val intent = Intent(this@ProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                                                // Both the Tarabala and Chandrabala cards open the
                                                // same product with the "chandrabala" deeplink.
                                                intent.putExtra("productId", "1093")
                                                intent.putExtra("deeplink", "chandrabala")
                                                startActivity(intent)
                                            }
                                        } else {
                                            // Offline clicks only show a message and start
                                            // nothing.
                                            L.t(prefs.getLanguagePrefs().str_make_sure_device)
                                        }
                                    }
                                    binding.llChandrabalaContainer.addView(view)
                                    println(":// profileDetailsCurrentTransit ")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    e.printStackTrace()
                                    println(":// profileDetailsCurrentTransit " + Unit)
                                }
                            }
                                /*   Chandrabala*/
                                if (list.size > 1 && list[1].subType.equals("CHANDRABALA", ignoreCase = true)) {
                                    val chandrabalaModel = list[1]
                                    val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    try {
                                        val view = inflater.inflate(R.layout.item_chandrabala, null)
                                        val t3 = view.findViewById<AppCompatTextView>(R.id.t3)
                                        val t4 = view.findViewById<AppCompatTextView>(R.id.t4)
                                        val llRootLayer = view.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
                                        // This RecyclerView belongs to the inflated card, not the
                                        // activity's recylerView used for the panchang list.
                                        val recylerView = view.findViewById<RecyclerView>(R.id.recylerView)
                                        recylerView.setHasFixedSize(true)
                                        recylerView.layoutManager = LinearLayoutManager(this@ProfileDetailCurrentTransitChart, LinearLayoutManager.VERTICAL, false)
                                        recylerView.isNestedScrollingEnabled = false

                                        // For example, "Aries - favourable" splits into "Aries "
                                        // and " favourable" and renders as bold "Aries" followed
                                        // by " -  favourable". Parts after a second hyphen are
                                        // dropped. An empty subTitle yields one empty part and
                                        // blank text. The second part is not escaped, so any
                                        // markup in it is interpreted by Html.fromHtml.
                                        val arrayString = chandrabalaModel.subTitle.split("-").toTypedArray()
                                        if (arrayString.size > 1) {
                                            // The first part is trimmed of leading and trailing
                                            // whitespace and control characters before it is
                                            // bolded; the second is used as is.
                                            t3.text = Html.fromHtml("<b>" + arrayString[0].trim { it <= ' ' } + "</b> - " + arrayString[1])
                                        } else if (arrayString.size == 1) {
                                            t3.text = arrayString[0]
                                        }
                                        t4.text = chandrabalaModel.chandrabalaEndDate
                                        recylerView.adapter = TarabalaAdapter(chandrabalaModel.chandrabalaSigns)
                                        llRootLayer.setOnClickListener {
                                            if (NativeUtils.isDeveiceConnected()) {
                                                if (Pricing.getTarabalaAndChandrabala()) {
                                                    NativeUtils.event("Tarabala", true)
                                                    val intent = Intent(this@ProfileDetailCurrentTransitChart,
                                                            TarabalaChandrabalaActivity::class.java)
                                                    intent.putExtra("type", "chandrabala")
                                                    intent.putExtra("ProfileId", ProfileId)
                                                    intent.putExtra("ProfileName", ProfileName)
                                                    intent.putExtra("lat", lat)
                                                    intent.putExtra("lon", lon)
                                                    intent.putExtra("placename", placeName)
                                                    intent.putExtra("locationOffset", getLocationOffset())
                                                    intent.putExtra("latitude", lat)
                                                    intent.putExtra("longitude", lon)
                                                    intent.putExtra("placeName", placeName)
                                                    intent.putExtra("locationOffset", getLocationOffset())
                                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                                                    startActivity(intent)
                                                } else {
                                                    NativeUtils.event("Tarabala", false)
                                                    val intent = Intent(this@ProfileDetailCurrentTransitChart, NewInAppPopUp::class.java)
                                                    intent.putExtra("productId", "1093")
                                                    intent.putExtra("deeplink", "chandrabala")
                                                    startActivity(intent)
                                                }
                                            } else {
                                                L.t(prefs.getLanguagePrefs().str_make_sure_device)
                                            }
                                        }
                                        println(":// profileDetailsCurrentTransit-1 ")
                                        binding.llChandrabalaContainer.addView(view)
                                    } catch (e: Exception) {
                                        L.m("Error", e.message)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Logging is wrapped so that a failure inside the logger cannot escape
                            // the callback.
                            try {
                                L.error(e)
                            } catch (e1: Exception) {
                                L.error(e1)
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<PanchangAdditionaDetailsModel>, t: Throwable) {
                    // The progress dialog is dismissed on every outcome, including network
                    // failure.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // Offline, no request is made and no progress dialog is shown.
            L.t(R.string.str_make_sure_device)
        }

    }

    /**
     * Gson takes the JSON keys from these property names, so renaming InputName or InputValue
     * changes the request payload.
     */
    private inner class AppendJsonInput(var InputName: String, var InputValue: String)

    /**
     * Uses the same row layout as PanchangAdapter; only the model type differs.
     */
    private inner class PanchaPakshiAdapter(private val list: List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail>) : RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val tv_title = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
            private val tv_body_processed = view.findViewById<AppCompatTextView>(R.id.tv_body_processed)!!

            fun bindItems(model: PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail) {
                tv_title.text = model.title
                tv_body_processed.text = model.value
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dashboard_today_inner_2, viewGroup, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            viewHolder.bindItems(list[i])
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    private inner class PanchangAdapter(private val list: List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail>) : RecyclerView.Adapter<PanchangAdapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val tv_title = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
            private val tv_body_processed = view.findViewById<AppCompatTextView>(R.id.tv_body_processed)!!

            fun bindItems(model: PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail) {
                tv_title.text = model.title
                tv_body_processed.text = model.value
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dashboard_today_inner_2, viewGroup, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            viewHolder.bindItems(list[i])
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Entries may be null in the list type, but setData force-unwraps them, so a null sign throws
     * when it is bound.
     */
    private class TarabalaAdapter(private val aListTarabala: List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSign?>) : RecyclerView.Adapter<TarabalaAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val t1 = view.findViewById<AppCompatTextView>(R.id.t1)!!
            private val t2 = view.findViewById<AppCompatTextView>(R.id.t2)!!

            fun setData(sign: PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSign?) {
                t1.text = sign!!.signNumber.toString()
                // Every hyphen becomes a CRLF line break. For example, "Aries-Taurus" shows on two
                // lines.
                t2.text = sign.SignContent.replace("-".toRegex(), "\r\n")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chandrabala_inner, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.setData(aListTarabala[position])
        }

        override fun getItemCount(): Int {
            return aListTarabala.size
        }
    }
}
