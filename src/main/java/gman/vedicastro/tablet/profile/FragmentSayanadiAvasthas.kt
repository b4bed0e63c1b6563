/*
 * Shows the Sayanadi avasthas of one profile as a list. onCreateView takes the profile id and name
 * from the fragment arguments or from the master profile in prefs, wires the profile picker and
 * starts getData. getData posts the profile id through PostRetrofit. On a successful reply that
 * has details, it installs a RecyclerViewAdapter over the returned items. The picker callback and
 * getData share profileId, so each request uses the latest selection.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SayanadiAvasthasModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSayanadiAvasthas : BaseFragment() {
    lateinit var inflateView: View
    lateinit var recycler_sayanadi: RecyclerView

    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat

    /**
     * Profile sent with every request. It stays empty until onCreateView fills it from the
     * arguments or prefs.
     */
    var profileId: String = ""
    var profileName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_sayanadi_avasthas, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_sayanadi_avasthas, "sayanadiavasthas", true, inflateView)
        // Arguments win when present. A bundle without the key, or no bundle at all, falls back to
        // the master profile from prefs.
        arguments?.let {
            profileId = it.getString("ProfileId", prefs.masterProfileId)
            profileName = it.getString("ProfileName", prefs.masterProfileName)
        } ?: run {
            profileId = prefs.masterProfileId
            profileName = prefs.masterProfileName
        }
        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById(R.id.includeProfilePicker)
        recycler_sayanadi = inflateView.findViewById(R.id.recycler_sayanadi)
        update_profile_name.text = profileName

        // A pick updates the name label at once but reloads only when NativeUtils reports a
        // connected device. Otherwise the old list stays under the new name.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    update_profile_name.text = profileName
                    if (NativeUtils.isDeveiceConnected()) getData()
                }
            })
        }
        // The first fetch runs only after recycler_sayanadi is bound, because the response
        // callback writes to it.
        getData()
        return inflateView
    }

    fun getData() {
        // With no network, L.t shows R.string.str_make_sure_device and no request is sent, so any
        // list already shown stays as it was.
        if (!activity!!.isNetworkAvailable()) {
            L.t(R.string.str_make_sure_device)
            return
        }
        //======call webservice for getting avasthas data=======================
        ProgressHUD.show(activity)
        // Only String values go into this map, so the later cast to HashMap<String, String>
        // matches what it holds; adding a non-string value would break that.
        val jsonReq = HashMap<String, Any>()
        jsonReq["ProfileId"] = profileId
        PostRetrofit
            .getService()
            .getSayanadiAvasthasModel(PostRetrofit.fieldsWithCutomLocation(jsonReq as HashMap<String, String>))
            .enqueue(object : Callback<BaseModel<SayanadiAvasthasModel>> {
                override fun onFailure(call: Call<BaseModel<SayanadiAvasthasModel>>, t: Throwable) {
                    // A failed call only hides the progress HUD and logs the error, leaving the
                    // current list on screen.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<SayanadiAvasthasModel>>,
                                        response: Response<BaseModel<SayanadiAvasthasModel>>) {
                    ProgressHUD.dismissHUD()
                    // A non-successful status, a null body or null details change nothing. Each
                    // successful load replaces the adapter and sets the layout manager again.
                    if (response.isSuccessful) {
                        response.body()?.details?.let {
                            recycler_sayanadi.setHasFixedSize(true)
                            recycler_sayanadi.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                            recycler_sayanadi.isNestedScrollingEnabled = false
                            recycler_sayanadi.adapter = RecyclerViewAdapter(it.items)
                        }
                    }
                }
            })
    }

    //====recycler adapter for avasthas list================
    private inner class RecyclerViewAdapter
    /**
     * models comes straight from the response items, and its size is the row count.
     */
    constructor(val models: List<SayanadiAvasthasModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_sayanadi_avasthas, parent, false)
            (v.findViewById<View>(R.id.tv_header_planet) as AppCompatTextView).text = prefs.languagePrefs.str_planet
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txt_planet.text = models[position].planet
            holder.txt_avasthas.text = models[position].avasthaName
            holder.txt_strength.text = models[position].strength
            holder.tv_title_avasthas.text = prefs.languagePrefs.str_add_on_title_avasthas
            // Only row 0 shows lay_item, so the title block appears once at the top. The else
            // branch is needed because a recycled holder may have been row 0 before.
            if (position == 0) holder.lay_item.visibility = View.VISIBLE else
                holder.lay_item.visibility = View.GONE
            // Row 0 and the even rows from 2 on get appBackgroundColor_10, while row 1 and the odd
            // rows are transparent. For example, positions 0, 1, 2, 3 give tinted, clear, tinted,
            // clear. Every branch sets a colour, so recycled rows never keep a stale one.
            if (position == 0)
                holder.lay_item_detail.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
            else if (position != 1) {
                if (position % 2 == 0)
                    holder.lay_item_detail.setBackgroundColor(
                        activity!!.getAttributeColor(R.attr.appBackgroundColor_10)
                    )
                else
                    holder.lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
            } else {
                holder.lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
            }

        }

        override fun getItemCount(): Int {
            // An empty items list gives zero rows, so neither the title block nor any row is
            // drawn.
            return models.size
        }

        //==========View holder for avasthas list=========================
        inner class ViewHolder (v: View) : RecyclerView.ViewHolder(v) {
            /**
             * Each view is looked up once in init, then reused on every bind of this holder.
             */
            var txt_planet: AppCompatTextView
            var txt_avasthas: AppCompatTextView
            var txt_strength: AppCompatTextView
            var tv_title_avasthas: AppCompatTextView
            var lay_item: LinearLayoutCompat
            var lay_item_detail: LinearLayoutCompat

            init {
                txt_planet = v.findViewById(R.id.txt_planet)
                txt_avasthas = v.findViewById(R.id.txt_avasthas)
                txt_strength = v.findViewById(R.id.txt_strength)
                tv_title_avasthas = v.findViewById(R.id.tv_title_avasthas)
                lay_item = v.findViewById(R.id.lay_item)
                lay_item_detail = v.findViewById(R.id.lay_item_detail)
            }
        }
    }
}
