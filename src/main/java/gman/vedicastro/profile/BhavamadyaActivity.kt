/*
 * Shows a table of start, middle and end degrees per house for one profile, and an optional list
 * of related articles, loaded from a server request. onCreate resolves the profile and location
 * from intent extras, falling back to stored preferences and inherited z-prefixed values. It then
 * calls initViews, which shows the profile name, wires the profile picker and starts the first
 * fetch. getBavamadhyaDetails sends ProfileId and, on a response, rebuilds two containers: a
 * vertical column of house labels and a horizontal area of degree rows, with header cells added
 * only before the first row. ProfileId and ProfileName are shared state that the picker overwrites
 * before each re-fetch, and isOpenedFromPush changes what the back button does.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityBhavamadyaBinding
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
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BhavamadyaActivity : BaseActivity() {
    /**
     * Assigned in onCreate from the inflated layout; any access before that assignment, or after
     * inflation failed, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBhavamadyaBinding

    /**
     * Starts empty and is replaced in onCreate by the extra or prefs.masterProfileId, then by each
     * picker selection; getBavamadhyaDetails always sends whatever value it holds at call time.
     */
    private var ProfileId = ""
    /**
     * Displayed in the profile picker label; kept in step with ProfileId by onCreate and the
     * picker callback.
     */
    var ProfileName: String? = null
    /**
     * True when the screen was reached from a push extra or a VIEW intent with data; onBackPressed
     * reads it to decide whether to open DashBoard first.
     */
    private var isOpenedFromPush = false

    /**
     * These four location values default to empty strings until onCreate fills them from extras or
     * the inherited z-prefixed fallbacks.
     */
    private var placeName: String? = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // The whole setup runs inside one try, so an exception at any step is logged and every
        // later step, including initViews and the first fetch, is skipped.
        try {
            super.onCreate(savedInstanceState)

            try {
                // A failure here is printed and ignored so that the layout is still inflated.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivityBhavamadyaBinding.inflate(layoutInflater)
            setContentView(binding.root)

            edgeToEdgeSupportTop(binding.root)

            setupNavigationBar(prefs.languagePrefs.str_bhavamadya, "bavamadhya")

            // These events fire on every onCreate while Pricing.getBavamadhya() is true, including when
            // the activity is recreated.
            if (Pricing.getBavamadhya()) {
                NativeUtils.eventnew("bava_madhya", Pricing.getBavamadhya(), true)
                CIOPurchaseEvent("", "", false, false, true, true, "bava_madhya_view")
            }

            // Nested scrolling is switched off so the RecyclerView does not take part in nested
            // scroll handling with its parent.
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            floatingViewListener(findViewById(R.id.rlFloatingShortCut))

            // Each extra is read with a cast to String?, so an extra of another type throws
            // ClassCastException and lands in the outer catch. Example: an intent with ProfileId
            // "abc" yields "abc", while a missing or null extra yields prefs.masterProfileId.
            ProfileId = (if(intent != null && intent.hasExtra("ProfileId"))
                            intent.extras?.get("ProfileId") as String?
                        else null)
                            ?: prefs.masterProfileId

            ProfileName = (if(intent != null && intent.hasExtra("ProfileName"))
                            intent.extras?.get("ProfileName") as String?
                        else null)
                            ?: prefs.masterProfileName

            // Coordinates and offset fall back to the inherited zLatitude, zLongitude and
            // zLocationOffset when the extras are absent or null.
            lat = (if(intent != null && intent.hasExtra("lat"))
                    intent.extras?.get("lat") as String?
                    else null)
                    ?: zLatitude

            lon = (if(intent != null && intent.hasExtra("lon"))
                    intent.extras?.get("lon") as String?
                    else null)
                    ?: zLongitude

            locationOffset = (if(intent != null && intent.hasExtra("locationOffset"))
                                intent.extras?.get("locationOffset") as String?
                            else null)
                            ?: zLocationOffset

            // The key here is the lowercase "placename", so callers must use exactly that
            // spelling; otherwise zLocationName is used.
            placeName = (if (intent != null && intent.hasExtra("placename")) {
                intent.extras?.get("placename") as String?
            }
            else null) ?: zLocationName

            // Either condition marks the screen as push-opened. The VIEW check runs second, so a
            // VIEW intent with data sets true even when IsFromPush was passed as false.
            if (intent != null) {
                if (intent.hasExtra("IsFromPush")) {
                    isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
                }
                if (intent.data != null && intent.action != null) {
                    if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }

            // Sets the label of the change control from the localized strings held in preferences.
            findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

            // Must run after ProfileId and ProfileName are resolved above, because it displays the
            // name and immediately fetches data for that id.
            initViews()

        } catch (e : Exception){
            L.error(e)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * When push-opened, DashBoard is started with CLEAR_TASK and NEW_TASK, which clears the
     * current task and makes it the new root. super.onBackPressed still runs in both cases.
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
        }
        catch (e :Exception){
            L.error(e)
        }
    }

    private fun initViews() {
        try {
            // The name is shown before the request returns, so it is visible even if the fetch
            // fails.
            binding.layoutProfilePicker.updatedName.text = ProfileName

            // Every selection overwrites ProfileId and ProfileName, updates the label and issues a
            // new request; the response then clears and rebuilds the table for the new profile.
            binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange, object :
                    ProfileSelectDialog.Companion.OnProfileSelect {                override fun onProfileSelect(profileListModel: ProfileListModel.Item) {
                    ProfileId = profileListModel.profileId
                    ProfileName = profileListModel.profileName
                    binding.layoutProfilePicker.updatedName.text = ProfileName
                    getBavamadhyaDetails()
                }

                })
            }

            getBavamadhyaDetails()
        }
        catch (e :Exception){
            // Errors here are only printed, unlike the other handlers, which use L.error.
            e.printStackTrace()
        }
    }

    /**
     * Does nothing but show a message when offline. Otherwise it shows the progress HUD and posts
     * ProfileId with ModuleArticlesFlag set to "Y", wrapped by fieldsWithCutomLocation, as an
     * asynchronous Retrofit call. The result is handled in onResponse or onFailure.
     */
    fun getBavamadhyaDetails() {
        try {
            if (this.isNetworkAvailable()) {
                ProgressHUD.show(this)
                val params: HashMap<String, String> = HashMap()
                params["ProfileId"] = ProfileId
                params["ModuleArticlesFlag"] = "Y"

                PostRetrofit.getService().getBhavamadhya(
                    PostRetrofit.fieldsWithCutomLocation(
                        params
                    )
                ).enqueue(object : Callback<Models.BhavamadhyaModel?> {
                    override fun onResponse(
                        call: Call<Models.BhavamadhyaModel?>,
                        response: Response<Models.BhavamadhyaModel?>
                    ) {
                        try {
                            // The HUD is dismissed before any check, so it closes on unsuccessful
                            // responses and on parsing exceptions as well.
                            ProgressHUD.dismissHUD()

                            if (!response.isSuccessful) {
                                // An unsuccessful HTTP status returns silently and leaves the
                                // previously drawn table in place.
                                return
                            }

                            val mBD = response.body()
                            // A null body or null details throws here; the outer catch logs it,
                            // and the table is neither cleared nor rebuilt.
                            val details = mBD!!.details!!

                            try {
                                // The article block has its own try, so a failure here does not
                                // stop the house table from being drawn. An empty array hides the
                                // section, and a non-empty one is given to a new adapter.
                                val module_article_items = convertListToJsonArray(details.moduleArticles);

                                println("module_article_items Size ==> "+module_article_items!!.length())

                                if(module_article_items!!.length()>0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@BhavamadyaActivity,module_article_items)
                                }else{
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            }catch (e :Exception){
                                e.printStackTrace()
                            }

                            // Header cells are added once, before the first house row
                            binding.verticalScrollArea.removeAllViews()
                            // Both containers are emptied first so that a re-fetch after a profile
                            // change replaces the old rows instead of appending to them.
                            binding.horizontalScrollArea.removeAllViews()

                            // The three localized labels fix the column order start, middle, end
                            // and are later matched to pick each cell's value.
                            val row_headers = arrayOf<String>(getString(R.string.str_start), getString(R.string.str_middle), getString(R.string.str_end))
                            // This header cell is created once per response and is attached only
                            // in the first loop pass, so an empty items list leaves both
                            // containers empty.
                            val cell_house = AppCompatTextView(this@BhavamadyaActivity)
                            cell_house.typeface = NativeUtils.helvaticaBold()
                            cell_house.textSize = 13f
                            cell_house.setPadding(16, 8, 16, 8)
                            cell_house.gravity = Gravity.CENTER
                            cell_house.text = getString(R.string.str_house)
                            cell_house.layoutParams =
                                LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150)
                            cell_house.setTextColor(
                                getAttributeColor(
                                    this@BhavamadyaActivity,
                                    R.attr.appThemeTextColor
                                )
                            )

                            // Each item adds one house cell to the vertical column and one
                            // three-cell row to the horizontal area. Both use a height of 150, so
                            // the label column lines up with the data rows beside it.
                            for (i in 0 until details.items.size) {

                                val item = details.items[i]

                                val cell_house2 = AppCompatTextView(this@BhavamadyaActivity)
                                cell_house2.typeface = NativeUtils.helvaticaBold()
                                cell_house2.textSize = 13f
                                cell_house2.setPadding(16, 8, 16, 8)
                                cell_house2.gravity = Gravity.CENTER
                                cell_house2.text = item.house
                                cell_house2.layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        150
                                    )

                                // Even rows get the appBackgroundColor_10 background and odd rows
                                // stay transparent, with the same text color in both. Example:
                                // items 0 and 2 are shaded and item 1 is not.
                                if ((i % 2) == 0) {
                                    cell_house2.setBackgroundColor(
                                        getAttributeColor(
                                            this@BhavamadyaActivity,
                                            R.attr.appBackgroundColor_10
                                        )
                                    )

                                    cell_house2.setTextColor(
                                        getAttributeColor(
                                            this@BhavamadyaActivity,
                                            R.attr.appDarkTextColor
                                        )
                                    )
                                } else {
                                    cell_house2.setBackgroundColor(Color.TRANSPARENT)
                                    cell_house2.setTextColor(
                                        getAttributeColor(
                                            this@BhavamadyaActivity,
                                            R.attr.appDarkTextColor
                                        )
                                    )
                                }
                                // On the first pass the header cell goes in above the first house
                                // cell, so the column holds one more child than there are items.
                                if (i == 0) {
                                    binding.verticalScrollArea.addView(cell_house)
                                    binding.verticalScrollArea.addView(cell_house2)
                                } else {
                                    binding.verticalScrollArea.addView(cell_house2)
                                }

                                // llg2 is the data row for this item. llg3 is a header row that is
                                // built on every pass but attached only when i is 0.
                                val llg2 = LinearLayoutCompat(this@BhavamadyaActivity)
                                llg2.layoutParams = LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                llg2.orientation = LinearLayoutCompat.HORIZONTAL

                                val llg3 = LinearLayoutCompat(this@BhavamadyaActivity)
                                llg3.layoutParams = LinearLayoutCompat.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                llg3.orientation = LinearLayoutCompat.HORIZONTAL
                                // For each column, text is the degree value cell and text2 is the
                                // matching header label cell.
                                for (j in row_headers.indices) {
                                    val text = AppCompatTextView(this@BhavamadyaActivity)
                                    text.typeface = NativeUtils.helvaticaMedium()
                                    text.textSize = 13f
                                    text.setPadding(16, 24, 16, 24)
                                    text.gravity = Gravity.CENTER
                                    // Cells are a fixed 300 by 150 pixels with a 4-pixel right
                                    // margin, so a row of three is 900 pixels plus margins and may
                                    // need horizontal scrolling.
                                    val params = LinearLayoutCompat.LayoutParams(300, 150)
                                    params.setMargins(0, 0, 4, 0)
                                    text.layoutParams = params

                                    val text2 = AppCompatTextView(this@BhavamadyaActivity)
                                    text2.typeface = NativeUtils.helvaticaBold()
                                    text2.textSize = 13f
                                    text2.setPadding(16, 24, 16, 24)
                                    text2.gravity = Gravity.CENTER
                                    val params2 = LinearLayoutCompat.LayoutParams(300, 150)
                                    params2.setMargins(0, 0, 4, 0)
                                    text2.layoutParams = params2
                                    text2.setTextColor(
                                        getAttributeColor(
                                            this@BhavamadyaActivity,
                                            R.attr.appThemeTextColor
                                        )
                                    )

                                    // Because row_headers is built from these same strings, the
                                    // match always selects by index: j = 0 gives startDegree, j =
                                    // 1 gives midDegree and j = 2 gives endDegree.
                                    if (row_headers[j].equals(
                                            getString(R.string.str_start),
                                            ignoreCase = true
                                        )
                                    ) {
                                        text.text = "" + item.startDegree
                                        text2.text = "" + row_headers[j]
                                    } else if (row_headers[j].equals(
                                            getString(R.string.str_middle),
                                            ignoreCase = true
                                        )
                                    ) {
                                        text.text = item.midDegree
                                        text2.text = "" + row_headers[j]
                                    } else if (row_headers[j].equals(
                                            getString(R.string.str_end),
                                            ignoreCase = true
                                        )
                                    ) {
                                        text.text = item.endDegree
                                        text2.text = "" + row_headers[j]
                                    }

                                    if ((i % 2) == 0) {
                                        text.setBackgroundColor(
                                            getAttributeColor(
                                                this@BhavamadyaActivity,
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        text.setTextColor(
                                            getAttributeColor(
                                                this@BhavamadyaActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                    } else {
                                        text.setBackgroundColor(Color.TRANSPARENT)
                                        text.setTextColor(
                                            getAttributeColor(
                                                this@BhavamadyaActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                    }
                                    // Header labels are collected only while building the first
                                    // item's row; later items add value cells only.
                                    if (i == 0) {
                                        llg3.addView(text2)
                                        llg2.addView(text)
                                    } else {
                                        llg2.addView(text)
                                    }
                                }
                                // The first pass adds the header row above the first data row,
                                // which mirrors the extra header cell in the vertical column.
                                if (i == 0) {
                                    binding.horizontalScrollArea.addView(llg3)
                                    binding.horizontalScrollArea.addView(llg2)
                                } else {
                                    binding.horizontalScrollArea.addView(llg2)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On a network or conversion failure the HUD is closed and the throwable
                    // logged; the existing table stays unchanged.
                    override fun onFailure(call: Call<Models.BhavamadhyaModel?>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                // When offline no request is made, and the localized connectivity message is shown
                // instead.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
