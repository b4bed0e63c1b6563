/*
 * Shows the house cusp table for one birth profile, together with an optional list of related
 * articles. onCreate picks the profile from intent extras, or from the master profile in prefs. It
 * then decides whether the screen was opened from a push or a deep link. On that path it refreshes
 * purchases first and either loads data or opens the purchase pop-up. getData posts the profile id
 * to the house cusp service and binds both lists from the reply. The profile picker and the back
 * button reuse the profileId and isOpenedFromPush state set here.
 */
package gman.vedicastro.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityHouseCuspBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.HouseCuspModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HouseCuspActivity : BaseActivity() {
    lateinit var binding: ActivityHouseCuspBinding

    /**
     * Starts empty and is filled in onCreate before the first getData call; the profile picker
     * overwrites it later, and getData reads it each time it is called.
     */
    var profileId = ""
    lateinit var profileName: String
    /**
     * Read in onCreate to choose the purchase-check path and in onBackPressed to choose whether
     * the dashboard is relaunched.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while setting the language is only printed, so the layout still inflates and
        // the screen opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityHouseCuspBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        // The articles list has nested scrolling turned off, so the enclosing layout does the
        // scrolling.
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The event is logged only when Pricing.getHouseCusp() is true, so the flag passed to
        // eventnew here is always true.
        if (Pricing.getHouseCusp()) {
            NativeUtils.eventnew("house_cusp", Pricing.getHouseCusp(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "house_cusp_view")
        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))


        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).setText(
            getPrefs().languagePrefs.str_change
        )
        setupNavigationBar(
            getPrefs().languagePrefs.str_add_on_title_house_cusp, "househusp"
        )

        // The two checks are independent: the IsFromPush extra is copied as given, while any VIEW
        // intent that carries a data URI forces the flag to true whatever the extra says.
        intent?.let {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null) {
                if (intent.action != null && intent.action!!.equals(
                        Intent.ACTION_VIEW, ignoreCase = true
                    )
                ) {
                    isOpenedFromPush = true
                }
            }
        }

        // A missing extra or a null value falls back to the master profile stored in prefs; the
        // name below follows the same rule.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
            ?: getPrefs().masterProfileId
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                ?: getPrefs().masterProfileName

        // On the push path nothing loads until the purchase refresh calls back; if the feature is
        // still not granted, getData is never called and the purchase pop-up opens instead, with
        // the same product string passed as both productId and Goto.
        if (isOpenedFromPush) {
            GetPurchasedItems(this@HouseCuspActivity) { _, _, _, _ ->
                val isHouseCuspGiven = Pricing.getHouseCusp()
                if (isHouseCuspGiven) {
                    getData()
                } else {
                    val intent = Intent(this@HouseCuspActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1253")
                    intent.putExtra("Goto", "1253")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else {
            getData()
        }

        binding.tvHeaderSign.setText(getPrefs().languagePrefs.str_sign)
        binding.tvHeaderHouse.setText(getPrefs().languagePrefs.str_house)
        binding.tvHeaderNakshtraPada.setText(getPrefs().languagePrefs.str_nakshatra_slash_pada)
        binding.tvHeaderStartCenterDegress.setText(getPrefs().languagePrefs.str_start_center_degress)

        binding.layoutProfilePicker.updatedName.text = profileName
        // The callback updates profileId, profileName and the label before calling getData, so the
        // new request is sent for the newly chosen profile.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        getData()
                    }
                })
        }
    }

    fun getData() {
        // Without a network only a toast is shown; the HUD is never opened, so nothing has to
        // dismiss it.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val queryMap = HashMap<String, String>()
            queryMap["ProfileId"] = profileId

            queryMap["ModuleArticlesFlag"] = "Y"
            // The map goes through fieldsWithPrimaryLocation before the call is built, so
            // ProfileId and the articles flag are sent along with whatever that helper adds.
            val retrofitCall = PostRetrofit.getService().callHouseCusp(PostRetrofit.fieldsWithPrimaryLocation(queryMap))

            retrofitCall.enqueue(object : Callback<BaseModel<HouseCuspModel>?> {
                override fun onFailure(call: Call<BaseModel<HouseCuspModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<HouseCuspModel>?>,
                    response: Response<BaseModel<HouseCuspModel>?>
                ) {
                    // The HUD is dismissed first on both callback paths; after that, an
                    // unsuccessful response, a null body or null details all leave the screen
                    // unchanged without any message.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val resp = response.body()
                        if (resp != null) {
                            resp.details?.let { details ->

                                try {
                                    val module_article_items = details.moduleArticles
                                    val module_article_items_strings = convertListToJsonArray(module_article_items)
                                    println("module_article_items Size ==> " + module_article_items_strings.length())
                                    // An empty converted array hides the whole articles section,
                                    // so a previous profile's articles do not stay visible.
                                    if (module_article_items_strings.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(this@HouseCuspActivity, module_article_items_strings)
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }

                                // The layout manager and adapter are replaced on every successful
                                // reply, so reloading from the picker swaps in the new profile's
                                // rows.
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager =
                                    LinearLayoutManager(this@HouseCuspActivity, LinearLayoutManager.VERTICAL, false)
                                binding.recyclerView.isNestedScrollingEnabled = false
                                binding.recyclerView.adapter = RecyclerViewAdapter(details.items)
                            }
                        }
                    }
                }
            })
        } else L.t(R.string.str_make_sure_device)
    }

    override fun onBackPressed() {
        try {
            // When the screen was opened from a push, the dashboard is started as a fresh task
            // that clears the old one; super.onBackPressed still runs afterwards and closes this
            // screen.
            if (isOpenedFromPush) {
                val intent = Intent(this@HouseCuspActivity,
                    DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Binds rows from the list given at construction; the list is never changed in place, so a new
     * adapter instance is needed for new data.
     */
    private inner class RecyclerViewAdapter(val models: List<HouseCuspModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_housecusp, parent, false
                )
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.grahas.text = models[position].getHouse()

            // Even positions (0, 2, 4…) get the tinted background and odd positions are made
            // transparent; both branches set a colour because recycled rows keep their old
            // background.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(
                    this@HouseCuspActivity.getAttributeColor(
                        R.attr.appBackgroundColor_10
                    )
                )
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }

            // The nakshatra/pada cell is filled by setNakshatraClick from the item's nakshatra id,
            // name and pada, rather than by setting its text directly.
            setNakshatraClick(holder.nakshatra_pada,
                models[position].nakshatraId,
                models[position].nakshatra,
                models[position].pada);

            holder.lord.text = models[position].sign
            // The start and center degrees share one cell, with two line breaks between them, e.g.
            // the start value, a blank line, then the center value.
            holder.sign_dregree.text =
                models[position].startDegree + "\n\n" + models[position].centerDegree
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the four cell views once per inflated row, so binding does not repeat the
         * findViewById calls.
         */
        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView
            var nakshatra_pada: AppCompatTextView
            var lord: AppCompatTextView
            var sign_dregree: AppCompatTextView

            init {
                grahas = v.findViewById(R.id.grahas)
                nakshatra_pada = v.findViewById(R.id.nakshatra_pada)
                lord = v.findViewById(R.id.lord)
                sign_dregree = v.findViewById(R.id.sign_dregree)
            }
        }
    }
}
