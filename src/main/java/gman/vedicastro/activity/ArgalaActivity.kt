/*
 * Shows Argala tables for one profile. onCreate takes the profile id and name from the launching
 * intent, falling back to the stored master profile, and then either calls getData or, for a push
 * or deep-link launch without access, opens NewInAppPopUp instead. getData posts the profile id,
 * fills an optional articles list and rebuilds two side-by-side tables of house values in the
 * container view. Choosing another profile in the picker dialog replaces ProfileId and ProfileName
 * and calls getData again. isOpenedFromPush is set once in onCreate and decides both the access
 * routing and where back navigation goes.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityArgalaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArgalaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ArgalaActivity : BaseActivity() {
    /**
     * Read by getData on every request; set in onCreate and replaced whenever a profile is picked
     * in the dialog.
     */
    lateinit var ProfileId: String
    lateinit var ProfileName: String
    /**
     * True when the IsFromPush extra is true or the activity was started by an ACTION_VIEW intent
     * with data; it gates the paywall route and the back-press redirect.
     */
    private var isOpenedFromPush = false
    lateinit var binding: ActivityArgalaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language only prints the trace, so the screen is still built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityArgalaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        // The articles list is laid out vertically and does not handle nested scrolling itself.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Analytics events are sent only when Pricing.getArgala() is true; the push branch below
        // logs its own event for both outcomes.
        if (Pricing.getArgala()) {
            NativeUtils.eventnew("argala", Pricing.getArgala(), true)
            CIOPurchaseEvent("","",false,false,true,true,"argala_view")
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        setupNavigationBar(prefs.languagePrefs.str_add_on_title_argala, "argala")

        //  get intent data
        if (intent != null) {
            // The extra is read only when present, so without it the flag keeps its default of
            // false.
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // A deep link marks the launch as push-originated even if IsFromPush was false; the
            // action match ignores case.
            if (intent.data != null && intent.action != null) {
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true))
                    isOpenedFromPush = true
            }
            // A missing extra or a null value gives an empty id, which is replaced by the master
            // profile id just below.
            ProfileId =
                if (intent != null && intent.hasExtra("ProfileId")) intent.extras
                    ?.get("ProfileId") as String? ?: "" else ""
            // A missing or null name falls back to the master profile name, which must be non-null
            // here.
            ProfileName =
                if (intent != null && intent.hasExtra("ProfileName")) intent.extras
                    ?.get("ProfileName") as String? ?: prefs.masterProfileName!! else prefs.masterProfileName!!
        }
        if (ProfileId.isEmpty())
            ProfileId = prefs.masterProfileId!!
        // Only push or deep-link launches are checked for access here; a normal launch always
        // loads data.
        if (isOpenedFromPush) {
            if (Pricing.getArgala()) {
                NativeUtils.event("PDArgala", true)
                getData()
            } else {
                NativeUtils.event("PDArgala", false)
                // Without access, the screen forwards the profile id and push flag to the purchase
                // popup and finishes, so back from the popup does not return to an empty Argala
                // screen.
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("IsFromPush", true)
                intent.putExtra("productId", "1245")
                startActivity(intent)
                finish()
            }
        } else
            getData()

        // The picker shows the current name and reloads the tables for whichever profile the
        // dialog returns.
        binding.layoutProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.layoutProfilePicker.updatedName.text = ProfileName
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this, binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = ProfileName
                        getData()
                    }
                }
            )
        }
    }

    /**
     * Does nothing when there is no connection: no progress HUD, no request and no message. The
     * request holds ProfileId and ModuleArticlesFlag "Y", passed through fieldsWithPrimaryLocation
     * before posting.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val initialdata: HashMap<String, String> = HashMap()
            initialdata["ProfileId"] = ProfileId
            initialdata["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().callArgala(
                PostRetrofit.fieldsWithPrimaryLocation(initialdata)
            ).enqueue(object : Callback<BaseModel<ArgalaModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ArgalaModel>>,
                    response: Response<BaseModel<ArgalaModel>>
                ) {
                    // The HUD is dismissed before any checks, so it closes even when the body is
                    // missing or the success flag is not Y.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful && response.body() != null) {
                        val model = response.body()
                        // Any flag other than Y, in any case, leaves the current tables and
                        // articles untouched.
                        if (model!!.successFlag.equals("Y", true)) {
                            val details = model.details
                            // Article errors are caught here so that a bad articles list does not
                            // stop the tables from being built below.
                            try {
                                val array = convertListToJsonArray(details.moduleArticles)
                                println("module_article_items Size ==> ${array.length()}")
                                // An empty list hides the whole articles section rather than
                                // showing an empty list.
                                if (array.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles
                                        .adapter = ArticlesListCommonAdapater(this@ArgalaActivity, array)
                                } else
                                    binding.layoutIncludeArticles.layArticles.gone()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            if (details != null) {
                                val container =
                                    findViewById<LinearLayoutCompat>(R.id.container)
                                // Clearing first means a reload after a profile change replaces
                                // the rows instead of appending to them.
                                container.removeAllViews()
                                // The first row is built on its own because it carries both table
                                // titles and the divider views; both data lists need at least one
                                // entry for the index-zero reads below.
                                val dataRow = LayoutInflater.from(this@ArgalaActivity)
                                    .inflate(R.layout.item_aragala_values, null)
                                val tvHouse = dataRow.findViewById<AppCompatTextView>(R.id.tv_house)
                                val tvTitle1 = dataRow.findViewById<AppCompatTextView>(R.id.tv_title1)
                                val tvH1 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h1)
                                val tvH2 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2)
                                val tvH3 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h3)
                                val tvH4 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h4)

                                val tvTitle2 = dataRow.findViewById<AppCompatTextView>(R.id.tv_title2)
                                val tvH21 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2_1)
                                val tvH22 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2_2)
                                val tvH23 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2_3)
                                val tvH24 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2_4)
                                val view1 = dataRow.findViewById<View>(R.id.view1)
                                val view2 = dataRow.findViewById<View>(R.id.view2)

                                // Row zero of each table is filled from index 0, with the house
                                // label taken only from the first table's data.
                                tvTitle1.text = details.tableOneTitle
                                tvHouse.text = details.tableDataOne[0].houseTxt
                                tvH1.text = details.tableDataOne[0].secHouse
                                tvH2.text = details.tableDataOne[0].fourHouse
                                tvH3.text = details.tableDataOne[0].fiveHouse
                                tvH4.text = details.tableDataOne[0].eleHouse
                                // Each cell gets the themed background colour resolved from the
                                // appBackgroundColor_10 attribute.
                                tvHouse.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvH1.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvH2.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvH3.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvH4.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))

                                tvTitle2.text = details.tableTwoTitle
                                tvH21.text = details.tableDataSec[0].secHouse
                                tvH22.text = details.tableDataSec[0].fourHouse
                                tvH23.text = details.tableDataSec[0].fiveHouse
                                tvH24.text = details.tableDataSec[0].eleHouse
                                tvH21.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvH22.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvH23.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvH24.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvTitle1.visibility = View.VISIBLE
                                tvTitle2.visibility = View.VISIBLE
                                tvTitle1.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                tvTitle2.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))

                                // Example: with 12 entries in tableDataOne, this header row plus
                                // 11 loop rows gives 12 rows in the container.
                                container.addView(dataRow)

                                // Each later row reads index i from both lists, so tableDataSec
                                // must have at least as many entries as tableDataOne.
                                for (i in 1 until details.tableDataOne.size) {
                                    val dataRow = LayoutInflater.from(this@ArgalaActivity)
                                        .inflate(R.layout.item_aragala_values, null)
                                    val tvHouse = dataRow.findViewById<AppCompatTextView>(R.id.tv_house)
                                    val tvTitle1 = dataRow.findViewById<AppCompatTextView>(R.id.tv_title1)
                                    val tvH1 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h1)
                                    val tvH2 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2)
                                    val tvH3 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h3)
                                    val tvH4 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h4)

                                    val tvTitle2 = dataRow.findViewById<AppCompatTextView>(R.id.tv_title2)
                                    val tvH21 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2_1)
                                    val tvH22 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2_2)
                                    val tvH23 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2_3)
                                    val tvH24 = dataRow.findViewById<AppCompatTextView>(R.id.tv_h2_4)
                                    val view1 = dataRow.findViewById<View>(R.id.view1)
                                    val view2 = dataRow.findViewById<View>(R.id.view2)
                                    // Titles and dividers are hidden so that only the first row
                                    // shows headings.
                                    tvTitle1.visibility = View.GONE
                                    tvTitle2.visibility = View.GONE
                                    view1.visibility = View.GONE
                                    view2.visibility = View.GONE

                                    // The house label comes only from the first table's data; the
                                    // second table's cells in the same row show its values for the
                                    // same index.
                                    tvHouse.text = details.tableDataOne[i].houseTxt
                                    tvHouse.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))

                                    tvH1.text = details.tableDataOne[i].secHouse
                                    tvH2.text = details.tableDataOne[i].fourHouse
                                    tvH3.text = details.tableDataOne[i].fiveHouse
                                    tvH4.text = details.tableDataOne[i].eleHouse
                                    tvH21.text = details.tableDataSec[i].secHouse
                                    tvH22.text = details.tableDataSec[i].fourHouse
                                    tvH23.text = details.tableDataSec[i].fiveHouse
                                    tvH24.text = details.tableDataSec[i].eleHouse
                                    container.addView(dataRow)
                                }
                            }
                        }
                    }
                }

                // A network failure only closes the HUD and logs the error; the previous tables
                // stay on screen.
                override fun onFailure(call: Call<BaseModel<ArgalaModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * After a push or deep-link launch there may be no screen below this one, so DashBoard is
     * started in a fresh task before this activity finishes; errors during this are logged rather
     * than thrown.
     */
    override fun onBackPressed() {
        try {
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
