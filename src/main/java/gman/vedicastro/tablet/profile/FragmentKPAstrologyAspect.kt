/*
 * Shows a KP astrology aspect table for one profile as a grid, with a fixed left column of planet
 * names and a horizontally scrollable area of cells. onCreateView reads the profile and a mode
 * flag from the arguments, wires the profile picker, and calls getData, which picks one of two
 * network requests by that flag. Both requests pass a purchase check and a connectivity check,
 * parse into the same model, and hand it to bindData, which rebuilds the grid from scratch.
 * Picking another profile updates profileId and profileName and repeats the same request, so the
 * mode chosen at creation stays fixed.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KPAstrologyAspectOnKpCuspModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentKPAstrologyAspect : BaseFragment() {

    /**
     * Root view inflated in onCreateView. The profile picker callback and bindData both find their
     * views through it, so neither may run before onCreateView has assigned it.
     */
    lateinit var inflateView: View

    /**
     * Set once from the arguments. True requests aspects on cusps and false requests planetary
     * aspects; both answers share one model type and one renderer.
     */
    private var isAspectOnKpCusp: Boolean = false
    /**
     * Sent as the only request parameter. It starts from the argument or the master profile and is
     * replaced whenever the picker returns a profile.
     */
    var profileId: String = ""
    var profileName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_kp_astrology_aspect_on_kp_cusp, container, false)

        val arguments = arguments
        mBaseActivity!!.setupNavigationBar(arguments?.getString("title").toString(), "", true, inflateView)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().languagePrefs.str_change
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // A missing argument falls back to the stored master profile, so a request always has an
        // id to send.
        profileId = arguments?.getString("ProfileId") ?: getPrefs().masterProfileId
        profileName = arguments?.getString("ProfileName") ?: getPrefs().masterProfileName
        // The Bundle itself must be present for this line. A Bundle without the key yields false,
        // which selects the planetary-aspect request.
        isAspectOnKpCusp = arguments?.getBoolean("isAspectOnKpCusp")!!

        // Picker visibility changes only when this key is present; without it, the layout's own
        // setting stands. Opened from a canvas, the picker is hidden, so the profile cannot be
        // changed there.
        if (arguments != null && arguments.containsKey("IsFromCanvas")) {
            if (arguments.getBoolean("IsFromCanvas", false)) {
                // The hosting canvas shows through.
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.GONE
            } else
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.VISIBLE
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            // On selection the id and label change before getData runs, so the refetch uses the
            // new profile in the same mode.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    getData()
                }
            })
        }
        getData()
        return inflateView
    }

    /**
     * Dispatches on isAspectOnKpCusp. It serves both the first load and every reload after a
     * profile change.
     */
    fun getData() {
        if (isAspectOnKpCusp)
            getAspectOnKpCusp()
        else
            getPlanetaryAspect()
    }

    @SuppressLint("SetTextI18n")
    private fun getAspectOnKpCusp() {
        // Without the KP purchase no request is made, and the user is sent to the purchase screen
        // instead.
        if (Pricing.getKP_Astrology()) {
            // When offline, a localized message goes to L.t and nothing is fetched, so any grid
            // already drawn stays in place.
            if (NativeUtils.isDeveiceConnected()) {
                // This progress indicator is dismissed as the first step of both onResponse and
                // onFailure, so it never outlives the call.
                ProgressHUD.show(activity)
                val param = HashMap<String, String>()
                param["ProfileId"] = profileId
                GetRetrofit.getServiceWithoutLocation().callKPAstrologyAspectOnKpCusp(param).enqueue(object : Callback<BaseModel<KPAstrologyAspectOnKpCuspModel>> {

                    override fun onResponse(call: Call<BaseModel<KPAstrologyAspectOnKpCuspModel>>, response: Response<BaseModel<KPAstrologyAspectOnKpCuspModel>>) {
                        // The try covers both dismissal and binding, so an exception from a
                        // malformed body goes to L.error instead of escaping the callback.
                        try {
                            ProgressHUD.dismissHUD()
                            // Only a successful HTTP response whose successFlag equals Y, ignoring
                            // case, reaches bindData. Any other answer leaves the previous grid
                            // unchanged.
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model != null && model.successFlag.equals("Y", true)) {
                                    val details = model.details
                                    bindData(details)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<KPAstrologyAspectOnKpCuspModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } else
            activity!!.gotoPurchaseActivity("1262", true, true)
    }

    @SuppressLint("SetTextI18n")
    private fun getPlanetaryAspect() {
        // Uses the same gate, indicator and response handling as getAspectOnKpCusp. Only the
        // endpoint differs, and its answer is read into the same model type.
        if (Pricing.getKP_Astrology()) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)
                val param = HashMap<String, String>()
                param["ProfileId"] = profileId
                GetRetrofit.getServiceWithoutLocation().callKPAstrologyPlanetaryAspect(param).enqueue(object : Callback<BaseModel<KPAstrologyAspectOnKpCuspModel>> {

                    override fun onResponse(call: Call<BaseModel<KPAstrologyAspectOnKpCuspModel>>, response: Response<BaseModel<KPAstrologyAspectOnKpCuspModel>>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model != null && model.successFlag.equals("Y", true)) {
                                    val details = model.details
                                    bindData(details)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<KPAstrologyAspectOnKpCuspModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } else
            activity!!.gotoPurchaseActivity("1262", true, true)
    }

    /**
     * Rebuilds the grid. The fixed column gets one label per item and the scrollable area gets one
     * row of cells per item, with every view 150 px tall so both containers line up row for row.
     * Before the first item, a header is added: a blank 150 px spacer in the fixed column and a
     * row of the first item's detail keys in the scrollable area. For example, with 3 items of 12
     * details each, the fixed column ends with 4 views and the scrollable area with 4 rows of 12
     * cells.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData(chartsModel: KPAstrologyAspectOnKpCuspModel?) {
        // A null model draws nothing and keeps the old grid.
        if (chartsModel != null) {
            try {

                val verticalFixedColumnLayout = inflateView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                val horizontalScrollableRowLayout = inflateView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
                // Both containers are cleared first, so a reload replaces the grid instead of
                // appending to it. An empty items list therefore leaves both containers empty.
                verticalFixedColumnLayout.removeAllViews()
                horizontalScrollableRowLayout.removeAllViews()
                for (i in chartsModel.items.indices) {

                    val items = chartsModel.items[i]
                    // Header keys come only from the first item. Each column lines up with its key
                    // only if every item lists its details in the same order and count.
                    if (i == 0) {

                        val textView1 = AppCompatTextView(requireActivity())
                        // This blank spacer is the same height as the header row, keeping the
                        // first planet label level with the first data row.
                        val layoutParams1 = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150)
                        textView1.layoutParams = layoutParams1
                        textView1.setBackgroundColor(Color.TRANSPARENT)
                        verticalFixedColumnLayout.addView(textView1)
                        val rowLayout = LinearLayoutCompat(requireActivity())
                        rowLayout.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        rowLayout.orientation = LinearLayoutCompat.HORIZONTAL

                        for (z in items.details.indices) {
                            val details = items.details[z]
                            val textView = AppCompatTextView(requireActivity())
                            textView.typeface = NativeUtils.helvaticaMedium()
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_title))
                            textView.setPadding(24, 24, 24, 24)
                            textView.text = details.key
                            // Header cells are 260 by 150 px with a 4 px right gap, matching the
                            // data cells below so the columns stay aligned.
                            val layoutParams = LinearLayoutCompat.LayoutParams(260, 150)
                            layoutParams.setMargins(0, 0, 4, 0)
                            textView.layoutParams = layoutParams
                            textView.setTextColor(activity!!.getAttributeColor(R.attr.appThemeTextColor))
                            textView.setBackgroundColor(Color.TRANSPARENT)
                            rowLayout.addView(textView)
                        }
                        horizontalScrollableRowLayout.addView(rowLayout)
                    }

                    val textView2 = AppCompatTextView(requireActivity())
                    textView2.typeface = NativeUtils.helvaticaMedium()
                    textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_normal))
                    textView2.setPadding(24, 24, 24, 24)
                    textView2.text = items.planet
                    val layoutParams2 = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150)
                    textView2.layoutParams = layoutParams2
                    textView2.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                    // Even indices are tinted: items 0, 2 and 4 get the stripe colour, while 1, 3
                    // and 5 stay transparent. The header row is never striped.
                    if (i % 2 == 0)
                        textView2.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                    else
                        textView2.setBackgroundColor(Color.TRANSPARENT)
                    verticalFixedColumnLayout.addView(textView2)

                    val rowLayout = LinearLayoutCompat(requireActivity())
                    rowLayout.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    rowLayout.orientation = LinearLayoutCompat.HORIZONTAL

                    for (z in items.details.indices) {
                        val details = items.details[z]
                        val textView = AppCompatTextView(requireActivity())
                        textView.typeface = NativeUtils.helvaticaMedium()
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_normal))
                        textView.setPadding(24, 24, 24, 24)
                        // Each cell shows the detail's items text, under the header cell holding
                        // the same detail's key.
                        textView.text = details.items
                        val layoutParams = LinearLayoutCompat.LayoutParams(260, 150)
                        layoutParams.setMargins(0, 0, 4, 0)
                        textView.layoutParams = layoutParams
                        textView.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                        // A row's cells take the same stripe as its planet label, so each row
                        // reads as one band across both containers.
                        if (i % 2 == 0)
                            textView.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                        else
                            textView.setBackgroundColor(Color.TRANSPARENT)
                        rowLayout.addView(textView)
                    }
                    horizontalScrollableRowLayout.addView(rowLayout)


                }


            } catch (e: Exception) {
                L.error(e)
            }
        }
    }


}
