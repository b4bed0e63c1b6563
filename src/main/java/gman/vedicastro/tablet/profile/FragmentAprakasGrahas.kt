/*
 * Shows a profile's Aprakash Grahas table: each row gives a graha's title, its sign and degree,
 * its nakshatra and pada, and its lord. onCreateView resolves which profile to show, from
 * arguments, the master profile or a later dialog pick, into the profile and birth fields. It then
 * fills the list one of two ways. In offline mode getOfflineData computes the rows locally from
 * the birth time and place. Otherwise getData fetches them by profile id. Each path installs its
 * own adapter over its own model type, and both adapters share one row layout.
 */
package gman.vedicastro.tablet.profile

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
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AprakashGrahasHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AprakashGrahasModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class FragmentAprakasGrahas : BaseFragment() {

    /**
     * Only assigned once the data arrives. Both data paths replace its layout manager and adapter
     * each time they succeed.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var inflateView: View
    /**
     * Empty until onCreateView or a profile pick fills it. The online request sends only this id,
     * while the offline calculation uses the birth fields below instead.
     */
    private var profileId = ""
    private var profileName = ""
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    /**
     * Starts at the current moment. It keeps that time, or the last value set, whenever no date is
     * given or a date fails to parse, and the offline calculation then runs with it.
     */
    val birthCalendar = Calendar.getInstance()
    private var isOpenedFromPush = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_aprakas_grahas, container, false)


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        // Analytics events are sent only when the Aprakash Grahas access check passes.
        if (Pricing.getAprakashGrahas()) {
            NativeUtils.eventnew("aprakash_grahas", Pricing.getAprakashGrahas(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "aprakash_grahas_view")
        }

        // Both branches set the same title. Only the second argument differs: it is empty offline
        // and "arabicparts" online.
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(
                prefs.languagePrefs.str_add_on_title_aprakash_grahas,
                "",
                true, inflateView
            )
        } else {
            mBaseActivity!!.setupNavigationBar(
                prefs.languagePrefs.str_add_on_title_aprakash_grahas,
                "arabicparts",
                true,
                inflateView
            )
        }

        arguments?.let {
            // The master profile's id and name are defaults here, used only when the argument key
            // is absent.
            profileId = it.getString("ProfileId", prefs.getMasterProfileId())
            profileName = it.getString("ProfileName", prefs.getMasterProfileName())
            if (prefs.isAppInOfflineMode) {
                // Kotlin's toString on a null String gives the text "null", so a missing key
                // stores that text rather than an empty value.
                birthLat = it.getString("birthlat").toString()
                birthLon = it.getString("birthlon").toString()
                birthLocationOffset = it.getString("birthlocationOffset").toString()
                try {
                    // A missing key likewise yields "null", which is not empty. The parse then
                    // throws and is logged, and the calendar keeps its current value.
                    if (it.getString("formatedDate").toString().isNotEmpty()) {
                        // Arguments carry the date in a display pattern, e.g. "Mon, Jan 05 1990,
                        // 07:30 AM". The master profile below and dialog picks use "yyyy-MM-dd
                        // HH:mm:ss" instead.
                        val dateTime = NativeUtils.dateFormatter(
                            "EEE, MMM dd yyyy, hh:mm a"
                        ).parse(it.getString("formatedDate"))
                        birthCalendar.time = dateTime
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

        } ?: run {
            // With no arguments at all, the master profile's id and name are set, and offline its
            // birth place and time.
            profileId = prefs.getMasterProfileId()
            profileName = prefs.getMasterProfileName()
            if (prefs.isAppInOfflineMode) {
                birthLat = prefs.masterProfileLatitude
                birthLon = prefs.masterProfileLongitude
                birthLocationOffset = prefs.masterProfileLocationOffset
                try {
                    // Parse errors are caught and logged, so birthCalendar stays at the current
                    // time.
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }


        recyclerView = inflateView.findViewById(R.id.recyclerView)


        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_grahas).text =
            prefs.languagePrefs.str_grahas

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sign_degree).text =
            prefs.languagePrefs.str_sign_degree
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text =
            prefs.languagePrefs.str_nakshatra_slash_pada
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName


        // Tapping the profile row opens a picker. A pick overwrites all profile and birth fields,
        // updates the shown name and reloads through the path for the current mode.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            birthLat = item.latitude
                            birthLon = item.longitude
                            birthLocationOffset = item.locationOffset
                            // This parse has no try/catch, so an exception here escapes the
                            // listener.
                            val dateTime = NativeUtils.dateFormatter(
                                "yyyy-MM-dd HH:mm:ss"
                            ).parse(item.dateOfBirth)
                            birthCalendar.time = dateTime
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName
                            // The mode is read again at pick time, not taken from when the screen
                            // opened.
                            if (prefs.isAppInOfflineMode) {
                                getOfflineData()
                            } else {
                                getData()
                            }

                        }
                    })
            }

        // The first load depends on this check. If it fails, no data is loaded and the in-app
        // purchase screen opens instead.
        if (Pricing.getArabicParts()) {
            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }
        } else {
            val intent = Intent(
                mActivity,
                NewInAppPopUp::class.java
            )
            // The same value goes in as both the product id and the "Goto" extra, alongside the
            // IsFromPush flag.
            intent.putExtra(
                "productId",
                "1251"
            )
            intent.putExtra("Goto", "1251")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }

        return inflateView
    }

    /**
     * Builds the rows locally from birth time, latitude, longitude and location offset. No network
     * or access check is involved.
     */
    private fun getOfflineData() {
        // Any exception from the calculation or list setup is only printed. The list then keeps
        // whatever adapter it had before.
        try {
            val grahasHelper =
                AprakashGrahasHelper(
                    birthCalendar.time,
                    birthLat,
                    birthLon,
                    birthLocationOffset
                ).calculateData()

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayout.VERTICAL, false)
            recyclerView.isNestedScrollingEnabled = false
            // The list shows the helper's items in the order the helper returns them.
            recyclerView.adapter = OfflineRecyclerViewAdapter(grahasHelper.getData().items)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the rows from the server for profileId. Before the request it checks access, then
     * connectivity. If either check fails, the list is left untouched.
     */
    private fun getData() {
        try {
            if (Pricing.getAprakashGrahas()) {
                if (NativeUtils.isDeveiceConnected()) {
                    // The progress HUD shown here is dismissed in both the response and the
                    // failure callbacks.
                    ProgressHUD.show(mActivity)
                    GetRetrofit.getServiceWithLocation().callAprakashGrahas(
                        profileId,
                        "Y"
                    )
                        .enqueue(object :
                            Callback<BaseModel<AprakashGrahasModel>> {
                            override fun onResponse(
                                call: Call<BaseModel<AprakashGrahasModel>>,
                                response: Response<BaseModel<AprakashGrahasModel>>
                            ) {
                                // The HUD is dismissed before any checks, so error responses also
                                // clear it.
                                ProgressHUD.dismissHUD()

                                // An unsuccessful status, an empty body or null details leaves the
                                // list unchanged, with no message shown.
                                if (response.isSuccessful) {
                                    val grahasModel = response.body()
                                    if (grahasModel != null) {
                                        val detailsrec = grahasModel.details
                                        if (detailsrec != null) {

                                            // The layout manager is built from activity, which is
                                            // null if the fragment has been detached by the time
                                            // the response arrives.
                                            recyclerView.setHasFixedSize(true)
                                            recyclerView.layoutManager =
                                                LinearLayoutManager(
                                                    activity,
                                                    LinearLayout.VERTICAL,
                                                    false
                                                )
                                            recyclerView.isNestedScrollingEnabled = false

                                            recyclerView.adapter =
                                                RecyclerViewAdapter(detailsrec.items)
                                        }

                                    }
                                }
                            }

                            override fun onFailure(
                                call: Call<BaseModel<AprakashGrahasModel>>,
                                t: Throwable
                            ) {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            }
                        })
                } else {
                    // Shows a connectivity message, and no request is sent.
                    L.t(R.string.str_make_sure_device)
                }
            } else {
                // Here the purchase screen is passed its own product value, in the same three
                // extras used in onCreateView.
                val intent = Intent(
                    mActivity,
                    NewInAppPopUp::class.java
                )
                intent.putExtra(
                    "productId",
                    "1223"
                )
                intent.putExtra("Goto", "1223")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }

        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Binds the locally computed items. The nakshatra id and name come through toString, so a null
     * value shows up as the text "null".
     */
    internal inner class OfflineRecyclerViewAdapter(val models: List<Models.AprakashGrahasModel.ItemModel>) :
        RecyclerView.Adapter<OfflineRecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_grahas_child, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.grahas.text = models[position].title

            // setNakshatraClick receives the nakshatra id, name and pada for the nakshatra/pada
            // cell. The pada is turned into text with string concatenation.
            mBaseActivity!!.setNakshatraClick(
                holder.nakshatra_pada,
                models[position].nakshatraId.toString(),
                models[position].nakshatra.toString(),
                "" + models[position].nakshatraPada
            )
            holder.lord.text = models[position].lord

            // Sign and degree share one cell, split by a line break. For example, sign "Aries" and
            // degree "12°" give "Aries\n12°".
            val ss =
                SpannableString(models[position].sign + "\n" + models[position].degree)
            val s = models[position].sign.toString()
            // Tapping opens SignDetailActivity with the sign name as the "SignName" extra.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(requireContext(), SignDetailActivity::class.java)
                            .putExtra("SignName", s)
                    )
                }

                // Keeps the link's default drawing but forces the underline on.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }

            // The link covers only the sign part: in "Aries\n12°" that is indices 0 to 5, so the
            // degree line stays plain text.
            ss.setSpan(clickableSpan, 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.sign_dregree.text = ss
            // Without LinkMovementMethod, taps on the span would not reach onClick.
            holder.sign_dregree.movementMethod = LinkMovementMethod.getInstance()
            // Sets the color the link text takes while it is pressed.
            holder.sign_dregree.highlightColor=getAttributeStyleColor(R.attr.appDarkTextColor)

        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView = v.findViewById(R.id.grahas)
            var nakshatra_pada: AppCompatTextView = v.findViewById(R.id.nakshatra_pada)
            var lord: AppCompatTextView = v.findViewById(R.id.lord)
            var sign_dregree: AppCompatTextView = v.findViewById(R.id.sign_dregree)

        }
    }

    /**
     * Binds the server items using the same row layout. Unlike the offline adapter, it passes
     * nakshatra fields as they arrive, without toString.
     */
    internal inner class RecyclerViewAdapter(val models: List<AprakashGrahasModel.ItemModel>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_grahas_child, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.grahas.text = models[position].title

            mBaseActivity!!.setNakshatraClick(
                holder.nakshatra_pada,
                models[position].nakshatraId,
                models[position].nakshatra,
                "" + models[position].nakshatraPada
            )
            holder.lord.text = models[position].lord

            val ss =
                SpannableString(models[position].sign + "\n" + models[position].degree)
            // The span length comes from the sign name, while the tap target below uses a
            // different field.
            val s = models[position].sign
            // This adapter's tap sends signId as the "SignName" extra. The offline adapter sends
            // the sign name instead.
            val ids=models[position].signId
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(requireContext(), SignDetailActivity::class.java)
                            .putExtra("SignName", ids)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }

            // As in the offline adapter, only the sign text before the line break is clickable.
            ss.setSpan(clickableSpan, 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.sign_dregree.text = ss
            holder.sign_dregree.movementMethod = LinkMovementMethod.getInstance()
            holder.sign_dregree.highlightColor=getAttributeStyleColor(R.attr.appDarkTextColor)

        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Its holder fields match the offline holder, since both inflate item_grahas_child.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView = v.findViewById(R.id.grahas)
            var nakshatra_pada: AppCompatTextView = v.findViewById(R.id.nakshatra_pada)
            var lord: AppCompatTextView = v.findViewById(R.id.lord)
            var sign_dregree: AppCompatTextView = v.findViewById(R.id.sign_dregree)

        }
    }

}
