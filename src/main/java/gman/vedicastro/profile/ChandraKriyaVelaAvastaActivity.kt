/*
 * Shows, for one profile, a list of titled entries and an optional block of articles, both loaded
 * from the server. onCreate picks the profile from intent extras or the stored master profile,
 * sets up the profile picker and calls getData. Choosing another profile replaces profileId and
 * profileName and calls getData again. getData fills binding.recyclerView with a
 * RecyclerViewAdapter over the returned items and the articles list with
 * ArticlesListCommonAdapater. isOpenedFromPush is worked out from the intent in onCreate, and
 * onBackPressed uses it to decide whether DashBoard starts as a fresh task.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChandraKriyaVelaAvastaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class ChandraKriyaVelaAvastaActivity : BaseActivity() {
    lateinit var binding: ActivityChandraKriyaVelaAvastaBinding
    var profileId: String = ""
    var profileName: String = ""
    /**
     * True when the IsFromPush extra is true or the launching intent is an ACTION_VIEW with data;
     * only onBackPressed reads it.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure in languageSet is only printed, so the layout still inflates and the
            // screen opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityChandraKriyaVelaAvastaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // The articles list gets its layout manager once here; the main list gets a new one on
        // each load that returns items.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs!!.languagePrefs!!.str_change
        setupNavigationBar(
            prefs!!.languagePrefs!!.str_chandra_kriya_vela,
            "chandrakriyavelaavasta"
        )
        // The two analytics events fire only when this check returns true, and that same value
        // goes to eventnew.
        if (Pricing.getChandraKriyaVelaAvastha()) {
            NativeUtils.eventnew(
                "chadra_kriya_avasthas_vela",
                Pricing.getChandraKriyaVelaAvastha(),
                true
            )
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "chandrakriya_avastha_vela_view"
            )
        }

        // The extra is read only when present; the ACTION_VIEW check below can only set the flag
        // to true, so a deep link counts as opened from push even when the extra is false.
        if (intent.hasExtra("IsFromPush")) isOpenedFromPush =
            intent.getBooleanExtra("IsFromPush", false)
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                Intent.ACTION_VIEW, true
            )
        ) isOpenedFromPush = true
        // If the ProfileId or ProfileName extra is missing or null, the master profile stored in
        // prefs is used, so both fields are set before the first getData.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs!!.getMasterProfileId()
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs!!.getMasterProfileName()

        binding.layProfilePicker.updatedNameChange.text = prefs!!.languagePrefs!!.str_change
        // The picker callback changes the profile and reloads; the name label is updated before
        // the request, whether or not that request later succeeds.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layProfilePicker.updatedName.text = profileName
                    getData()
                }
            })
        }
        binding.layProfilePicker.updatedName.text = profileName
        // The first load runs only after profileId is resolved, since getData sends whatever
        // profileId holds at call time.
        getData()
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
    }

    fun getData() {
        // With no network only a toast is shown, and the rows from any earlier load stay on
        // screen.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The request carries ProfileId and ModuleArticlesFlag "Y", and goes through
            // PostRetrofit.fieldsWithCutomLocation before it is sent.
            val fields = HashMap<String, String>()
            fields["ProfileId"] = profileId
            fields["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().getchandrakriyavelaavastaData(PostRetrofit.fieldsWithCutomLocation(fields))
                .enqueue(object : Callback<Models.ChandraKriyaVelaAvastaModel> {
                    override fun onFailure(call: Call<Models.ChandraKriyaVelaAvastaModel>, t: Throwable) {
                        // The progress HUD is dismissed in both callbacks so it never stays up; a
                        // failure is only logged and the screen is left as it was.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<Models.ChandraKriyaVelaAvastaModel>, response: Response<Models.ChandraKriyaVelaAvastaModel>) {
                        ProgressHUD.dismissHUD()
                        // An unsuccessful HTTP status, a null body, null details or a successFlag
                        // other than "Y" (in any letter case) all leave the list and the articles
                        // untouched.
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null && model.details != null) {
                                if (model.details!!.successFlag.equals("Y", true)) {
                                    // An empty items list clears any adapter from an earlier load,
                                    // so an earlier profile's rows do not remain.
                                    if (model.details!!.items.size > 0) {
                                        // The layout manager and adapter are replaced on each
                                        // load, so a profile switch shows only the new profile's
                                        // items.
                                        binding.recyclerView.setHasFixedSize(true)
                                        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
                                        binding.recyclerView.isNestedScrollingEnabled = false
                                        binding.recyclerView.adapter = RecyclerViewAdapter(model.details!!.items)
                                    } else {
                                        binding.recyclerView.adapter = null
                                    }
                                    try {
                                        // Any exception while building or showing articles is only
                                        // printed; the item list set above stays in place. When no
                                        // articles come back the section is hidden, but its old
                                        // adapter is not cleared.
                                        val module_article_items = convertListToJsonArray(model.details!!.moduleArticles)
                                        println("module_article_items Size ==> " + module_article_items.length())
                                        if (module_article_items.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                            binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                ArticlesListCommonAdapater(this@ChandraKriyaVelaAvastaActivity, module_article_items)
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(prefs!!.languagePrefs!!.str_make_sure_device)
        }
    }

    /**
     * Binds each item's title and description into item_chandra_kriya_vela_avasta rows; the list
     * it is given is used as is and never changed.
     */
    private inner class RecyclerViewAdapter(val models: List<Models.ChandraKriyaVelaAvastaModel.Details.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_chandra_kriya_vela_avasta, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]
            holder.tv_title.text = model.title
            holder.tv_desc.text = model.description
            // Only the last row hides its divider. With 3 items, positions 0 and 1 show it and
            // position 2 hides it. Both branches are needed because recycled holders keep the
            // visibility from their last bind.
            if (position == models.size - 1) {
                gone(holder.view_divider)
            } else {
                visible(holder.view_divider)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * The three views are looked up once in init, so binding does no repeated
             * findViewById.
             */
            var tv_title: AppCompatTextView
            var tv_desc: AppCompatTextView
            var view_divider: View

            init {
                tv_title = v.findViewById(R.id.tv_title)
                tv_desc = v.findViewById(R.id.tv_desc)
                view_divider = v.findViewById(R.id.view_divider)
            }
        }
    }

    override fun onBackPressed() {
        try {
            // From a push, DashBoard is started with CLEAR_TASK and NEW_TASK, so it becomes the
            // root of a new task. super.onBackPressed still runs afterwards, and any exception is
            // logged instead of thrown.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
