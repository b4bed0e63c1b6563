/*
 * Shows one profile's Sayanadi avasthas as rows of planet, avastha name and strength. onCreate
 * takes the profile from the intent extras, falling back to the master profile in prefs, and calls
 * getData. getData posts the ProfileId and, on success, fills the RecyclerView with a new
 * RecyclerViewAdapter. Picking another profile in ProfileSelectDialog replaces profileId and
 * profileName and calls getData again. isOpenedFromPush comes from an extra or a VIEW intent and
 * makes back navigation restart DashBoard in a new task.
 */
package gman.vedicastro.profile

import android.content.Intent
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
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySayanadiAvasthasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SayanadiAvasthasModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SayanadiAvasthasActivity : BaseActivity() {
    lateinit var binding: ActivitySayanadiAvasthasBinding
    private var isOpenedFromPush = false
    var profileId: String = ""
    var profileName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure to apply the language is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding = ActivitySayanadiAvasthasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        binding.includeProfilePicker.updatedNameChange.text =
            prefs.languagePrefs.str_change
        setupNavigationBar(
            prefs.languagePrefs.str_sayanadi_avasthas, "sayanadiavasthas"
        )


        // The extra is read only when present, so without it the flag stays false.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // A VIEW intent that carries data counts as opened from push even without the extra, so
        // back also leads to DashBoard.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(
                Intent.ACTION_VIEW, ignoreCase = true
            )
        ) {
            isOpenedFromPush = true
        }
        // The extra is used only when present and non-null; for example, with no "ProfileId"
        // extra, prefs.masterProfileId is used.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName

        // Each selection replaces the current profile and reloads, so the list is rebuilt for the
        // new profile.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName
                        getData()
                    }
                })
        }

        binding.includeProfilePicker.updatedName.text = profileName
        // Initial load for the profile resolved above.
        getData()
    }

    /**
     * Without a network only the L.t message is shown and no request is made. The HUD shown before
     * the request is dismissed in both callbacks.
     */
    fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The body carries only ProfileId and is passed through
            // PostRetrofit.fieldsWithCutomLocation before sending.
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            PostRetrofit.getService()
                .getSayanadiAvasthasModel(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(object :
                    Callback<BaseModel<SayanadiAvasthasModel>> {
                    override fun onFailure(
                        call: Call<BaseModel<SayanadiAvasthasModel>>, t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<SayanadiAvasthasModel>>,
                        response: Response<BaseModel<SayanadiAvasthasModel>>,
                    ) {
                        ProgressHUD.dismissHUD()
                        // A non-successful response, or a null body or details, leaves the current
                        // list as it is and shows nothing.
                        if (response.isSuccessful) {
                            val details = response.body()?.details
                            details?.let { details ->
                                binding.recyclerSayanadi.setHasFixedSize(true)
                                binding.recyclerSayanadi.layoutManager =
                                    LinearLayoutManager(this@SayanadiAvasthasActivity, RecyclerView.VERTICAL, false)
                                binding.recyclerSayanadi.isNestedScrollingEnabled = false
                                binding.recyclerSayanadi.adapter = RecyclerViewAdapter(details.items)
                            }
                        }
                    }

                })
        } else {
            L.t(R.string.str_make_sure_device)
        }

    }

    override fun onBackPressed() {
        // The normal back handling runs first. When the screen was opened from push, DashBoard is
        // then started with clear-task and new-task flags so it replaces the back stack.
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Binds SayanadiAvasthasModel.Item rows by position; models is the items list from one
     * response.
     */
    private inner class RecyclerViewAdapter(val models: List<SayanadiAvasthasModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_sayanadi_avasthas, parent, false
            )
            // Column headers are localised once per inflated view, not on each bind.
            v.findViewById<AppCompatTextView>(R.id.tv_header_planet).text =
                prefs.languagePrefs.str_planet
            v.findViewById<AppCompatTextView>(R.id.tv_title_avasthas).text =
                prefs.languagePrefs.str_add_on_title_avasthas
            v.findViewById<AppCompatTextView>(R.id.tv_header_strength).text =
                prefs.languagePrefs.str_strength
            return ViewHolder(v!!)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txt_planet.text = models[position].planet
            holder.txt_avasthas.text = models[position].avasthaName
            holder.txt_strength.text = models[position].strength
            holder.tv_title_avasthas.text = prefs.languagePrefs.str_add_on_title_avasthas
            // Only the first row shows lay_item, so the header block appears once, above row 0.
            // Rows are recycled, so the else branch must hide it again.
            if (position == 0) {
                holder.lay_item.visibility = View.VISIBLE
            } else {
                holder.lay_item.visibility = View.GONE
            }

            // Even positions get appBackgroundColor_10 and odd ones are transparent. For example,
            // rows 0, 2 and 4 are shaded while 1 and 3 are not; the explicit 0 and 1 cases match
            // the parity rule.
            when (position) {
                0 -> {
                    holder.lay_item_detail.setBackgroundColor(getAttributeColor(this@SayanadiAvasthasActivity, R.attr.appBackgroundColor_10))
                }
                1 -> {
                    holder.lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
                }
                else -> {
                    if (position % 2 == 0) {
                        holder.lay_item_detail.setBackgroundColor(getAttributeColor(this@SayanadiAvasthasActivity, R.attr.appBackgroundColor_10))
                    } else {
                        holder.lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return models!!.size
        }

        /**
         * Looks up each row's views once per holder so binding does not search the view tree
         * again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_planet: AppCompatTextView = v.findViewById(R.id.txt_planet)
            var txt_avasthas: AppCompatTextView = v.findViewById(R.id.txt_avasthas)
            var txt_strength: AppCompatTextView = v.findViewById(R.id.txt_strength)
            var tv_title_avasthas: AppCompatTextView = v.findViewById(R.id.tv_title_avasthas)
            var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)
            var lay_item_detail: LinearLayoutCompat = v.findViewById(R.id.lay_item_detail)
        }
    }
}
