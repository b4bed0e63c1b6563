package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.SharedProfileDetailModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileDetail_v4 : BaseFragment() {

    companion object {
        var isNeedToRefresh:Boolean = false
        lateinit var communi_cator: ICenterFragmentCommunicator
        var editFlag: Boolean = false
        interface ICenterFragmentCommunicator {
            fun centerFragmentCallback(bundle: Bundle?)
        }
    }

    private var modulesDetail: JSONObject? = null

    private var modules1: MutableList<Modules> = mutableListOf()
        private var modules2: MutableList<Modules> = mutableListOf()

    private fun loadModules() {

        try {

            // Lists are rebuilt only when both TopLayer and BottomLayer exist; otherwise modules1
            // and modules2 keep their previous contents.
            if (modulesDetail != null && modulesDetail!!.has("TopLayer") && modulesDetail!!.has("BottomLayer")) {

                var arr: JSONArray? = null
                var arr2: JSONArray? = null
                var arr3: JSONArray? = null

                arr = modulesDetail!!.getJSONArray("TopLayer")
                arr2 = modulesDetail!!.getJSONArray("BottomLayer")

                // Banner is required as well: if it is absent, getJSONArray throws, the outer
                // catch logs it and neither module list is refilled.
                arr3 = modulesDetail!!.getJSONArray("Banner")


                // ButtonSector is optional. Any failure reading it or its Text hides the button
                // rather than aborting the whole load.
                try {
                    val jsonObject = modulesDetail!!.getJSONObject("ButtonSector")

                    if (canvas != null) {
                        canvas!!.text = jsonObject.getString("Text")
                    }
                    if (canvas != null) {
                        // Link is read when the button is clicked, not now, so a missing Link only
                        // logs when tapped.
                        canvas!!.setOnClickListener {
                            try {
                                if (activity != null) {
                                    canOpenUrl(activity as Activity, jsonObject.getString("Link"))
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (canvas != null) {
                        canvas!!.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (canvas != null) {
                        canvas!!.visibility = View.GONE
                    }
                }


                // Only the first banner entry is shown; any further entries are ignored.
                if (arr3.length() > 0) {
                    playstore!!.visibility = View.VISIBLE
                    load(
                        playstore!!,
                        arr3.getJSONObject(0).getString("ImagePath")
                    )
                } else {
                    playstore!!.visibility = View.GONE
                }






                // Cleared first so repeated loads replace the rows instead of appending
                // duplicates.
                modules1.clear()
                for (i in 0 until arr.length()) {
                    val jsonObject = arr.getJSONObject(i)

                    modules1.add(
                        Modules(
                            jsonObject.getString("Name"),
                            jsonObject.getString("Type"), jsonObject.getString("Tag")
                        )
                    )
                }


                modules2.clear()
                for (i in 0 until arr2!!.length()) {
                    val jsonObject = arr2.getJSONObject(i)

                    modules2.add(
                        Modules(
                            jsonObject.getString("Name"),
                            jsonObject.getString("Type"), jsonObject.getString("Tag")
                        )
                    )
                }


            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    private var add_single_holder: LinearLayoutCompat? = null

    private var add_single_holder2: LinearLayoutCompat? = null

    private val list: java.util.ArrayList<HashMap<String, String>> =
        java.util.ArrayList<HashMap<String, String>>()
    var DefaultUserId: String? = null
    var ProfileId: String? = null
    var profileName: String? = null
    var chartlist: java.util.ArrayList<String>? = null
    var chartlistdesc: java.util.ArrayList<String>? = null
    private var naklist: java.util.ArrayList<String>? = null
    private var naklistdes: java.util.ArrayList<String>? = null
    private var add_list: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null

    private var playstore: AppCompatImageView? = null
    private var canvas: AppCompatTextView? = null

    private var selectModuleType = ""

    fun shareProfileLink(ProfileId: String?) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            val params = HashMap<String, String>()
            params["ProfileId"] = ProfileId!!
            params["UserToken"] = NativeUtils.getUserToken()

            PostRetrofit.getService()
                .callShareChart(params)
                .enqueue(object : Callback<BaseModel<SharedProfileDetailModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<SharedProfileDetailModel?>?>,
                        response: Response<BaseModel<SharedProfileDetailModel?>?>
                    ) {
                        try {
                            // Dismissed before anything else so the HUD closes even if building
                            // the share sheet throws.
                            ProgressHUD.dismissHUD()

                            if (response.isSuccessful) {
                                val userResponse = response.body()

                                // Only a successFlag of "Y" opens the share sheet; any other reply
                                // just closes the HUD.
                                if (userResponse != null && userResponse.successFlag == "Y") {
                                    val share = Intent(Intent.ACTION_SEND)
                                    share.type = "text/plain"
                                    CustomShareSheetDialog(
                                        "Text",
                                        prefs.getLanguagePrefs().str_cosmic_insights,
                                        prefs.getLanguagePrefs().str_profile_of + " " + profileName + " " + getString(
                                            R.string.str_via_cosmic
                                        ) + " \n\n" + userResponse.details!!.url,
                                        null,
                                        "",
                                        false,
                                        null
                                    ).show(requireActivity().supportFragmentManager, "CustomShareSheet")
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<SharedProfileDetailModel?>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })


        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Always reloads from modulesDetail first, so each query filters the full module set, not the
     * result of the previous query. A null or empty query shows every module.
     */
    private fun filterModules(query: String?) {
        try {
            loadModules()

            if (query != null && query.isNotEmpty()) {
                val filteredList1 = ArrayList<Modules>()
                var filteredList2 = ArrayList<Modules>()

                modules1!!.forEach {
                    // Locale.ROOT keeps case-folding independent of the device language, so the
                    // same query matches the same names everywhere.
                    if (it.name.lowercase(Locale.ROOT).contains(
                            query.lowercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        filteredList1.add(it)
                    }
                }

                modules2!!.forEach {
                    if (it.name.lowercase(Locale.ROOT).contains(
                            query.lowercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        filteredList2.add(it)
                    }
                }
                // The filtered copies replace the lists. The next loadModules call clears and
                // refills them from modulesDetail, so nothing is lost between queries.
                modules1!!.clear()
                modules1 = filteredList1

                modules2!!.clear()
                modules2 = filteredList2
            }

            // Old rows are removed before inflating, otherwise each call would stack another copy
            // of every row.
            add_single_holder!!.removeAllViews()
            add_single_holder2!!.removeAllViews()

            for (i in modules1.indices) {
                val vi: View = View.inflate(getmActivity(), R.layout.profile_single_row_child, null)
                setValues(vi, modules1!!.get(i).name, modules1!!.get(i).type)
                add_single_holder!!.addView(vi)
            }

            for (i in modules2.indices) {
                val vi: View = View.inflate(getmActivity(), R.layout.profile_single_row_child, null)
                setValues(vi, modules2!!.get(i).name, modules2!!.get(i).type)
                add_single_holder2!!.addView(vi)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    fun onAttachToParentFragment(fragment: Fragment?) {

        try {
            // If the fragment does not implement the interface, the cast error is only printed.
            // communi_cator keeps its earlier value, shared by all instances, or stays
            // uninitialised, in which case the tablet path of customVimshottariDasha throws.
            communi_cator= fragment as ICenterFragmentCommunicator
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun selectIdentificationModule(SelectType: String) {
        DashBoard.isFromDeeplink = false

        selectModuleType = SelectType

        clearAllViews()
        // An empty query rebuilds every row unfiltered.
        filterModules("")
    }

    private fun customVimshottariDasha(planetName: String, alertDialog: AlertDialog) {
        // Tablets hand the request to the parent through communi_cator; phones open a separate
        // activity with the same extras.
        if (resources.getBoolean(R.bool.isTablet)) {

            //Call Dasha Details Fragment with Planet Key
            val bundle = Bundle()
            bundle.putString("Type", "VIMSHOTTARI_DASHA_DETAILS")
            bundle.putString("ProfileName", profileName)
            bundle.putString("ProfileId", ProfileId)
            bundle.putString("CustomPlanet", planetName)
            // DefaultUserId is added only when set, so the receiver sees the key absent rather
            // than null.
            if (DefaultUserId != null) {
                bundle.putString("DefaultUserId", DefaultUserId)
            }

            communi_cator.centerFragmentCallback(bundle)
        } else {
            val i = Intent(getmActivity(), ProfileMahadashaList::class.java)
            i.putExtra("ProfileId", ProfileId)
            i.putExtra("ProfileName", profileName)
            i.putExtra("CustomPlanet", planetName)
            if (DefaultUserId != null) {
                i.putExtra("DefaultUserId", DefaultUserId)
            }
            startActivity(i)
        }
        // Runs after either path, so the dialog closes once navigation has been started.
        alertDialog.dismiss()
    }

    inner class DeleteProfile : AsyncTask<String, Void, Boolean>() {
        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val MAC_data: HashMap<String, String> = HashMap()
                MAC_data["ProfileId"] = params[0]
                MAC_data["UserToken"] = NativeUtils.getUserToken()

                val response = PostHelper().performPostCall(
                    "https://api.service.example/v5/public/app/deleteprofiles",
                    MAC_data,
                    getmActivity() as Context?
                )
                // Any non-null response counts as success; its content is not inspected. A
                // cancelled task counts as failure.
                return !isCancelled && response != null
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.dismissHUD()
            if (result) {
                val intent = Intent(getmActivity(), DashBoard::class.java)
                //Clear all activities and start new task
                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so screens of the
                // deleted profile cannot be returned to with Back.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Runs on the main thread, so views can be touched here. All four lists and both
            // containers must be non-null before execute.
            chartlist!!.clear()
            chartlistdesc!!.clear()
            naklist!!.clear()
            naklistdes!!.clear()
            add_content!!.removeAllViews()
            add_list!!.removeAllViews()

            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {


                val MAC_data: HashMap<String, String> = HashMap()
                // When DefaultUserId is set, it is sent in place of the signed-in user's token.
                if (DefaultUserId != null) {
                    MAC_data["UserToken"] = DefaultUserId!!
                } else {
                    MAC_data["UserToken"] = NativeUtils.getUserToken()
                }
                MAC_data["ProfileId"] = ProfileId!!
                // Callers must pass latitude then longitude. Fewer than two params throws and is
                // caught, returning false.
                MAC_data["DeviceLatitude"] = params[0]
                MAC_data["DeviceLongitude"] = params[1]
                MAC_data["UpdatedVersionFlag"] = "BB"

                dataregResponse = PostHelper().performPostCall(
                    "https://api.service.example/v5/public/profile/profiledetails",
                    MAC_data,
                    getmActivity() as Context?
                )

                // A null response throws here, which the catch turns into false.
                L.m("res", "res PROFILE_DETAIL res ${dataregResponse!!}")


            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            // An empty body is treated the same as no response.
            return !isCancelled && dataregResponse != null && dataregResponse!!.isNotEmpty()
        }
    }
}
