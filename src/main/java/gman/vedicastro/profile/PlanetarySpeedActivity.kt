/*
 * Shows a planetary speed table and a list of related articles for one profile, fetched from the
 * server and rebuilt each time the profile changes. onCreate sets up the screen, picks the profile
 * from intent extras or the saved master profile, and calls getData; the profile picker swaps
 * profileId and profileName and calls getData again. getData posts the request and, in its
 * callback, fills the articles list and builds the table in two parts: planet names go into
 * verticalScrollArea, and the value cells go into horizontal rows in horizontalScrollArea. Both
 * parts use the same 140 pixel row height, so their rows stay lined up. Back navigation goes to
 * DashBoard when the screen was opened from a push or a VIEW link.
 */
package gman.vedicastro.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPlanetarySpeedBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetarySpeedModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlanetarySpeedActivity : BaseActivity() {

    /**
     * Inflated in onCreate before setContentView; being lateinit, any access before that
     * assignment throws.
     */
    private lateinit var binding: ActivityPlanetarySpeedBinding
    /**
     * Becomes true from the "IsFromPush" extra or from an ACTION_VIEW launch that carries data;
     * only onBackPressed reads it.
     */
    private var isOpenedFromPush = false
    /**
     * Profile sent as ProfileId by getData; starts empty, is set in onCreate before the first
     * request, and is replaced when the user picks another profile.
     */
    var profileId = ""
    /**
     * Shown in the profile picker label; kept in step with profileId in onCreate and in the picker
     * callback.
     */
    var profileName = ""
    /**
     * Steps run in order: language, layout, analytics, articles list, labels, launch source,
     * profile, picker, then the first load, which needs profileId already resolved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityPlanetarySpeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)

        // Both events fire only when the Pricing check returns true, so the flag passed to
        // eventnew is always true here.
        if (Pricing.getPlanetarySpeed()) {
            NativeUtils.eventnew("planetary_speeds", Pricing.getPlanetarySpeed(), true)
            CIOPurchaseEvent(
                "", "",
                false,
                false,
                true,
                true,
                "planetary_speeds_view"
            )
        }
        // Fixed size tells RecyclerView its size does not depend on adapter contents, and nested
        // scrolling is turned off for the list.
        binding.layoutIncludeArticles.recyclerArticles.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PlanetarySpeedActivity, RecyclerView.VERTICAL, false)
        }
        // These views are looked up by id rather than through binding; floatingViewListener
        // receives the shortcut container.
        val floatingView = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingView)
        val updatedNameChange = findViewById<AppCompatTextView>(R.id.updated_name_change)
        updatedNameChange.text = prefs.languagePrefs.str_change
        val tv_scroll_content = findViewById<AppCompatTextView>(R.id.tv_scroll_content)
        tv_scroll_content.text = prefs.languagePrefs.str_scroll_content
        setupNavigationBar(prefs.languagePrefs.str_planetary_speed,"planetaryspeeds")
        // The extra is read only when present, so a missing extra leaves the flag false.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        // A VIEW launch with a data URI also counts as opened from push, even if the extra said
        // false.
        if (intent != null && intent.data != null && intent.action != null) {
            if (Intent.ACTION_VIEW.equals(intent.action, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // The extra must hold a String or null for the cast to work; when it is absent or null the
        // elvis falls back to prefs.masterProfileId. For example, a launch with no "ProfileId"
        // extra loads the master profile.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        } ?: prefs.masterProfileId
        // Same fallback as profileId, using prefs.masterProfileName, so the label and the request
        // normally describe the same profile.
        profileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        } ?: prefs.masterProfileName

        // Selecting a profile updates both fields and the label, then reloads. getData clears the
        // table before rebuilding it, so the new profile's rows replace the old ones and are not
        // appended.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this as Activity,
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
        // The label is set before the first request, so it shows the profile even while loading or
        // offline.
        binding.layoutProfilePicker.updatedName.text = profileName
        getData()
    }

    /**
     * Sends one request for the current profileId when online. Retrofit delivers the callback on
     * the main thread on Android, so views are changed directly there.
     */
    private fun getData() {
            if (isNetworkAvailable()) {
                // The HUD is dismissed in both onFailure and onResponse, so every enqueued call
                // closes it.
                ProgressHUD.show(this)
                val params = HashMap<String, String>()
                params["ProfileId"] = profileId
                // Always sent as "Y"; the moduleArticles list read from the response fills the
                // articles section.
                params["ModuleArticlesFlag"] = "Y"

                val call = PostRetrofit.getService().getPlanetarySpeed(PostRetrofit.fieldsWithCutomLocation(params))
                call.enqueue(object : Callback<BaseModel<PlanetarySpeedModel>> {
                    // On failure only the HUD is closed and the error is logged; the table and
                    // articles from an earlier load stay on screen and no message is shown.
                    override fun onFailure(call: Call<BaseModel<PlanetarySpeedModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<PlanetarySpeedModel>>, response: Response<BaseModel<PlanetarySpeedModel>>) {
                        // An unsuccessful HTTP status or a null body changes nothing beyond
                        // closing the HUD.
                        ProgressHUD.dismissHUD()
                        var details: PlanetarySpeedModel?
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null) {
                            details = model.details

                            // Kept in its own try so an articles error does not stop the table. A
                            // null details makes the !! throw here, which is caught; the null
                            // check below then skips the table.
                            try {
                                var module_article_items = details!!.moduleArticles
                                var tempModuleArticleItems = convertListToJsonArray(module_article_items)
                                println("module_article_items Size ==> " + tempModuleArticleItems.length())
                                // For example, 3 articles show the section with a new adapter,
                                // while 0 hides it and leaves any earlier adapter attached but
                                // invisible.
                                if (tempModuleArticleItems.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@PlanetarySpeedActivity, tempModuleArticleItems)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                            // The table is rebuilt only when details is non-null, successFlag
                            // equals "Y" ignoring case, and items is non-null; in every other case
                            // the previous table stays.
                            if (details != null) {
                                if ("Y".equals(details.successFlag, ignoreCase = true)) {
                                    val items = details.items
                                    if (items != null) {
                                        val verticalScrollArea: LinearLayoutCompat = findViewById(R.id.verticalScrollArea)
                                        val horizontalScrollArea: LinearLayoutCompat = findViewById(R.id.horizontalScrollArea)
                                        // Both areas are cleared so a reload for another profile
                                        // does not stack a second table. With an empty items list
                                        // the loop never runs, so both areas stay empty and no
                                        // header is drawn.
                                        verticalScrollArea.removeAllViews()
                                        horizontalScrollArea.removeAllViews()
                                        // Each item adds one planet view on the left and one
                                        // six-cell row on the right. The header is added only when
                                        // i is 0, before item 0, so it ends up as child 0 of both
                                        // areas and item i is child i + 1.
                                        for (i in items.indices) {
                                            val item = items[i]
                                            // Read on every pass but used only when i is 0; when
                                            // items is non-empty it must be non-null and hold at
                                            // least one entry, or the !! and [0] below throw
                                            // inside the callback.
                                            val headers = details.headersArray
                                            if (i == 0) {
                                                val headerView = AppCompatTextView(this@PlanetarySpeedActivity)
                                                // These params are replaced a few lines below by 220
                                                // by 140, so the header's final height is 140,
                                                // matching the right-hand header cells.
                                                headerView.layoutParams = LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                                    150
                                                )
                                                headerView.textSize = 15f
                                                headerView.setPadding(24, 24, 24, 24)
                                                // The first header labels the planet column; the
                                                // rest label the right-hand columns.
                                                headerView.text = headers!![0]
                                                val rowLayoutParams = LinearLayoutCompat.LayoutParams(220, 140) // Set desired width and height
                                                rowLayoutParams.setMargins(0, 0, 4, 0) // Set margin between views
                                                headerView.layoutParams = rowLayoutParams
                                                headerView.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                                                headerView.setBackgroundColor(Color.TRANSPARENT)
                                                verticalScrollArea.addView(headerView) // Add header to the left side
                                                val horizontalRow = LinearLayoutCompat(this@PlanetarySpeedActivity)
                                                horizontalRow.layoutParams = LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                )
                                                horizontalRow.orientation = LinearLayoutCompat.HORIZONTAL
                                                // Starting from index 1 gives headers.size - 1
                                                // right-hand header cells, while every data row has
                                                // six cells. Headers line up with the data only when
                                                // headersArray has seven entries: one for the left
                                                // column and six for the right.
                                                for (j in headers!!.indices) {
                                                    // Skip first header
                                                    if (j < 1) continue
                                                    val header = headers!![j]
                                                    val cellView = AppCompatTextView(this@PlanetarySpeedActivity)
                                                    cellView.typeface = NativeUtils.helvaticaMedium()
                                                    cellView.textSize = 15f
                                                    cellView.setPadding(24, 24, 24, 24)
                                                    cellView.text = header
                                                    // Every right-hand cell is 220 wide plus a 4 pixel
                                                    // right margin, so a full row of six spans 6 × 224 =
                                                    // 1344 pixels.
                                                    val rowLayoutParams1 = LinearLayoutCompat.LayoutParams(220, 140) // Set desired width and height
                                                    rowLayoutParams1.setMargins(0, 0, 4, 0) // Set margin between views
                                                    cellView.layoutParams = rowLayoutParams1
                                                    cellView.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                                                    cellView.setBackgroundColor(Color.TRANSPARENT)
                                                    horizontalRow.addView(cellView)
                                                }
                                                horizontalScrollArea.addView(horizontalRow) // Add headers row to the right side
                                            }
                                            // Planet name (Left-side column)
                                            val planetView = AppCompatTextView(this@PlanetarySpeedActivity)
                                            planetView.typeface = NativeUtils.helvaticaMedium()
                                            planetView.textSize = 13f
                                            planetView.setPadding(24, 24, 24, 24)
                                            planetView.text = item.planet
                                            planetView.layoutParams = LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                                140
                                            )
                                            planetView.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                            // Even items (0, 2, 4, …) get the shaded background
                                            // and odd ones stay transparent. Every cell of the
                                            // item repeats this test, so the whole row shares one
                                            // shade. For example, item 0, the first row under the
                                            // header, is shaded, and item 1 is clear.
                                            if (i % 2 == 0) {
                                                planetView.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                planetView.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            verticalScrollArea.addView(planetView)
                                            // Create a horizontal row for the data (Right-side scrollable)
                                            val horizontalRow = LinearLayoutCompat(this@PlanetarySpeedActivity)
                                            horizontalRow.layoutParams = LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                            )
                                            horizontalRow.orientation = LinearLayoutCompat.HORIZONTAL
                                            // Longitude Degree
                                            val longitudeDegreeView = AppCompatTextView(this@PlanetarySpeedActivity)
                                            longitudeDegreeView.typeface = NativeUtils.helvaticaMedium()
                                            longitudeDegreeView.textSize = 13f
                                            longitudeDegreeView.setPadding(24, 24, 24, 24)
                                            // Text is taken from the item as is, with no
                                            // formatting; the other five cells do the same with
                                            // their own fields.
                                            longitudeDegreeView.text = item.longitudeDegree
                                            val rowLayoutParams2 = LinearLayoutCompat.LayoutParams(220, 140) // Set desired width and height
                                            rowLayoutParams2.setMargins(0, 0, 4, 0) // Set margin between views
                                            longitudeDegreeView.layoutParams = rowLayoutParams2
                                            longitudeDegreeView.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                            if (i % 2 == 0) {
                                                longitudeDegreeView.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                longitudeDegreeView.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            horizontalRow.addView(longitudeDegreeView)
                                            // Longitude Speed
                                            val longitudeSpeedView = AppCompatTextView(this@PlanetarySpeedActivity)
                                            longitudeSpeedView.typeface = NativeUtils.helvaticaMedium()
                                            longitudeSpeedView.textSize = 13f
                                            longitudeSpeedView.setPadding(24, 24, 24, 24)
                                            longitudeSpeedView.text = item.longitudeSpeed
                                            val rowLayoutParams3 = LinearLayoutCompat.LayoutParams(220, 140) // Set desired width and height
                                            rowLayoutParams3.setMargins(0, 0, 4, 0) // Set margin between views
                                            longitudeSpeedView.layoutParams = rowLayoutParams3
                                            longitudeSpeedView.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                            if (i % 2 == 0) {
                                                longitudeSpeedView.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                longitudeSpeedView.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            horizontalRow.addView(longitudeSpeedView)
                                            // Latitude Degree
                                            val latitudeDegreeView = AppCompatTextView(this@PlanetarySpeedActivity)
                                            latitudeDegreeView.typeface = NativeUtils.helvaticaMedium()
                                            latitudeDegreeView.textSize = 13f
                                            latitudeDegreeView.setPadding(24, 24, 24, 24)
                                            latitudeDegreeView.text = item.latitudeDegree
                                            val rowLayoutParams4 = LinearLayoutCompat.LayoutParams(220, 140) // Set desired width and height
                                            rowLayoutParams4.setMargins(0, 0, 4, 0) // Set margin between views
                                            latitudeDegreeView.layoutParams = rowLayoutParams4
                                            latitudeDegreeView.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                            if (i % 2 == 0) {
                                                latitudeDegreeView.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                latitudeDegreeView.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            horizontalRow.addView(latitudeDegreeView)
                                            // Latitude Speed
                                            val latitudeSpeedView = AppCompatTextView(this@PlanetarySpeedActivity)
                                            latitudeSpeedView.typeface = NativeUtils.helvaticaMedium()
                                            latitudeSpeedView.textSize = 13f
                                            latitudeSpeedView.setPadding(24, 24, 24, 24)
                                            latitudeSpeedView.text = item.latitudeSpeed
                                            val rowLayoutParams5 = LinearLayoutCompat.LayoutParams(220, 140) // Set desired width and height
                                            rowLayoutParams5.setMargins(0, 0, 4, 0) // Set margin between views
                                            latitudeSpeedView.layoutParams = rowLayoutParams5
                                            latitudeSpeedView.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                            if (i % 2 == 0) {
                                                latitudeSpeedView.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                latitudeSpeedView.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            horizontalRow.addView(latitudeSpeedView)
                                            // Distance
                                            val distanceView = AppCompatTextView(this@PlanetarySpeedActivity)
                                            distanceView.typeface = NativeUtils.helvaticaMedium()
                                            distanceView.textSize = 13f
                                            distanceView.setPadding(24, 24, 24, 24)
                                            distanceView.text = item.distance
                                            val rowLayoutParams6 = LinearLayoutCompat.LayoutParams(220, 140) // Set desired width and height
                                            rowLayoutParams6.setMargins(0, 0, 4, 0) // Set margin between views
                                            distanceView.layoutParams = rowLayoutParams6
                                            distanceView.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                            if (i % 2 == 0) {
                                                distanceView.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                distanceView.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            horizontalRow.addView(distanceView)
                                            // Distance Speed
                                            val distanceSpeedView = AppCompatTextView(this@PlanetarySpeedActivity)
                                            distanceSpeedView.typeface = NativeUtils.helvaticaMedium()
                                            distanceSpeedView.textSize = 13f
                                            distanceSpeedView.setPadding(24, 24, 24, 24)
                                            distanceSpeedView.text = item.distanceSpeed
                                            val rowLayoutParams7 = LinearLayoutCompat.LayoutParams(220, 140) // Set desired width and height
                                            rowLayoutParams7.setMargins(0, 0, 4, 0) // Set margin between views
                                            distanceSpeedView.layoutParams = rowLayoutParams7
                                            distanceSpeedView.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                            if (i % 2 == 0) {
                                                distanceSpeedView.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                distanceSpeedView.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            horizontalRow.addView(distanceSpeedView)
                                            // The row is added only after all six cells are in it,
                                            // keeping it at index i + 1 to match the planet view
                                            // at the same index on the left.
                                            horizontalScrollArea.addView(horizontalRow)
                                        }
                                    }
                                }
                            }
                            }
                        }
                    }
                })
            } else {
                // Offline, no request is sent and no HUD is shown; only the message is passed to
                // L.t, and any earlier table stays.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
    }

    /**
     * super runs first, so the screen always closes. When opened from a push or link, DashBoard is
     * then started with CLEAR_TASK and NEW_TASK, which puts it in a fresh task in place of the
     * existing back stack, so back does not leave the app.
     */
    override fun onBackPressed() {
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
}
