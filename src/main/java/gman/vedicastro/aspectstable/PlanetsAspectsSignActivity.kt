/*
 * Shows a table for one profile, fetched from a server call, that lists signs down one side and
 * one row of values across for each sign. onCreate settles the profile and location from intent
 * extras, falling back to stored or inherited values, and then calls initViews. initViews wires
 * the profile picker and calls getData. getData posts the profile id, and its response callback
 * clears two scroll areas and rebuilds them cell by cell: sign names go into the vertical area and
 * each row of values into the horizontal area. The first row also adds a corner cell and a header
 * row, so both areas keep the same number of 100 px rows. Choosing another profile updates
 * ProfileId and ProfileName and runs getData again, which replaces the whole table.
 */
package gman.vedicastro.aspectstable

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPlanetsAspectsSignBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProfileSelectDialog.Companion.OnProfileSelect
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the selected profile in mutable fields so that the picker callback and getData share it.
 */
class PlanetsAspectsSignActivity : BaseActivity() {
    lateinit var binding: ActivityPlanetsAspectsSignBinding
    /**
     * Starts empty and is set in onCreate before any request. It is sent as the only explicit
     * request field and is overwritten whenever the user picks a profile.
     */
    var ProfileId: String = ""
    /**
     * Nullable because the intent extra is read as String?. It is shown as the label of the
     * profile picker.
     */
    var ProfileName: String? = ""
    /**
     * These four location fields are filled in onCreate from extras. When an extra is absent or
     * null, the inherited z-prefixed value is used instead.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while applying the language is only printed, so the screen still inflates and
        // loads.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPlanetsAspectsSignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // The PageName extra becomes the title. When it is missing or null, the title is an empty
        // string.
        var PageName: String? = null
        if (intent != null && intent.hasExtra("PageName")) {
            PageName = intent.extras?.get("PageName") as String?
        }
        setupNavigationBar(PageName ?: "", "")
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().languagePrefs.str_change
        // The extra wins only when it is present and non-null. An absent key and a key holding
        // null both fall through to the master profile id from prefs.
        ProfileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        } ?: getPrefs().masterProfileId
        // Follows the same pattern as ProfileId, so a name and an id passed together come from the
        // same source only when both extras are present.
        ProfileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        } ?: getPrefs().masterProfileName

        // Each location value uses the same fallback chain. Note that the place name is read from
        // the lowercase key "placename".
        lat = if (intent != null && intent.hasExtra("lat")) {
            intent.extras?.get("lat") as String?
        } else {
            null
        } ?: zLatitude
        lon = if (intent != null && intent.hasExtra("lon")) {
            intent.extras?.get("lon") as String?
        } else {
            null
        } ?: zLongitude
        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
            intent.extras?.get("locationOffset") as String?
        } else {
            null
        } ?: zLocationOffset
        placeName = if (intent != null && intent.hasExtra("placename")) {
            intent.extras?.get("placename") as String?
        } else {
            null
        } ?: zLocationName
        // Runs last because it shows ProfileName and starts getData with ProfileId, so both must
        // already be resolved.
        initViews()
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
     * Sets up the picker and triggers the first load. Any exception during setup is printed and
     * not rethrown, which leaves an empty table.
     */
    private fun initViews() {
        try {
            binding.includeProfilePicker.updatedName.text = ProfileName
            // Tapping the picker opens ProfileSelectDialog, anchored on the updatedNameChange
            // view, with a callback that receives the chosen profile.
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener(View.OnClickListener { v: View? ->
                ProfileSelectDialog.show(
                    this@PlanetsAspectsSignActivity,
                    binding.includeProfilePicker.updatedNameChange,
                    object : OnProfileSelect {
                        // The fields are updated before getData runs, so the new request carries
                        // the newly chosen profile id and the label matches it.
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            binding.includeProfilePicker.updatedName.text = ProfileName
                            getData()
                        }
                    })
            })
            // Loads the table for the profile resolved in onCreate.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the whole table for the current ProfileId. When offline, it only shows a message and
     * leaves the existing table untouched. Every online call shows the HUD, and both the response
     * and failure callbacks dismiss it.
     */
    internal fun getData() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val input = HashMap<String, String>()
                // Only ProfileId is put here. Any other fields come from fieldsWithCutomLocation.
                input["ProfileId"] = ProfileId
                PostRetrofit.getService()
                    .getPlanetAspectSign(PostRetrofit.fieldsWithCutomLocation(input))
                    .enqueue(object : Callback<Models.PlanetsAspectingSignModel?> {
                        override fun onResponse(
                            call: Call<Models.PlanetsAspectingSignModel?>,
                            response: Response<Models.PlanetsAspectingSignModel?>
                        ) {
                            try {
                                // Dismissed first, so the HUD closes even when parsing or view
                                // building below throws.
                                ProgressHUD.dismissHUD()
                                // A non-success status skips the rebuild, so the previously drawn
                                // table stays on screen.
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    // A null body or null details throws here, before either area
                                    // is cleared. The catch at the end logs it and the old table
                                    // remains.
                                    val details = model?.details!!
                                    // Both areas are cleared before rebuilding, otherwise a reload
                                    // after a profile change would append a second table below the
                                    // first.
                                    binding.verticalScrollArea.removeAllViews()
                                    binding.horizontalScrollArea.removeAllViews()
                                    // Header entries are matched to columns by index i inside the
                                    // cell loop.
                                    val header = details.header
                                    // Empty corner cell above the sign column
                                    val signText = AppCompatTextView(this@PlanetsAspectsSignActivity)
                                    signText.typeface = NativeUtils.helvaticaBold()
                                    signText.textSize = 13f
                                    signText.setPadding(16, 8, 16, 8)
                                    signText.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                                    signText.text = ""
                                    // Its height of 100 px equals the header cell height, so the
                                    // left column and the header row stay level.
                                    signText.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        100
                                    )
                                    signText.setTextColor(
                                        getAttributeColor(
                                            this@PlanetsAspectsSignActivity,
                                            R.attr.appThemeTextColor
                                        )
                                    )
                                    // Each item becomes one table row: its sign goes in the left
                                    // column and its innerItems go across. An empty items list
                                    // clears the table and adds nothing, not even the corner cell.
                                    for (j in details.items.indices) {
                                        val item: Models.PlanetsAspectingSignModel.Details.Item = details.items[j]
                                        val verticalTextView = AppCompatTextView(
                                            this@PlanetsAspectsSignActivity
                                        )
                                        verticalTextView.typeface = NativeUtils.helvaticaBold()
                                        verticalTextView.textSize = 13f
                                        verticalTextView.setPadding(16, 8, 16, 8)
                                        verticalTextView.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                                        verticalTextView.text = item.sign
                                        verticalTextView.layoutParams = LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                            100
                                        )
                                        // Even rows (j = 0, 2, 4 …) get the tinted background and
                                        // odd rows are transparent. The text colour is the same in
                                        // both branches. The same parity test is used for the data
                                        // cells, so a stripe runs across both areas.
                                        if (j % 2 == 0) {
                                            verticalTextView.setBackgroundColor(
                                                getAttributeColor(
                                                    this@PlanetsAspectsSignActivity,
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            verticalTextView.setTextColor(
                                                getAttributeColor(
                                                    this@PlanetsAspectsSignActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        } else {
                                            verticalTextView.setBackgroundColor(Color.TRANSPARENT)
                                            verticalTextView.setTextColor(
                                                getAttributeColor(
                                                    this@PlanetsAspectsSignActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        }
                                        // The corner cell is added only once, before the first
                                        // sign. For example, with 3 items the vertical area holds
                                        // 4 views (corner, sign0, sign1, sign2), matching header,
                                        // row0, row1, row2 in the horizontal area.
                                        if (j == 0) {
                                            binding.verticalScrollArea.addView(signText)
                                            binding.verticalScrollArea.addView(verticalTextView)
                                        } else {
                                            binding.verticalScrollArea.addView(verticalTextView)
                                        }
                                        // Holds this row's data cells. horizontalHouseListView is
                                        // filled with header cells only while building the first
                                        // row.
                                        val houseListView = LinearLayoutCompat(
                                            this@PlanetsAspectsSignActivity
                                        )
                                        houseListView.layoutParams = LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        )
                                        houseListView.orientation = LinearLayoutCompat.HORIZONTAL
                                        val horizontalHouseListView = LinearLayoutCompat(
                                            this@PlanetsAspectsSignActivity
                                        )
                                        horizontalHouseListView.layoutParams = LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        )
                                        horizontalHouseListView.orientation = LinearLayoutCompat.HORIZONTAL
                                        // One cell per innerItems entry. Each cell is a fixed 150
                                        // px by 100 px with a 4 px right margin, so columns line
                                        // up only while every row has the same count. The number
                                        // of header cells follows the first row's count: extra
                                        // header entries are not shown and missing ones become
                                        // empty cells.
                                        for (i in item.innerItems.indices) {
                                            val horizontalInnerlevel = AppCompatTextView(
                                                this@PlanetsAspectsSignActivity
                                            )
                                            horizontalInnerlevel.typeface = NativeUtils.helvaticaMedium()
                                            horizontalInnerlevel.textSize = 13f
                                            horizontalInnerlevel.setPadding(16, 24, 16, 24)
                                            horizontalInnerlevel.gravity = Gravity.CENTER
                                            val params = LinearLayoutCompat.LayoutParams(
                                                150,
                                                100
                                            )
                                            params.setMargins(0, 0, 4, 0)
                                            horizontalInnerlevel.layoutParams = params
                                            horizontalInnerlevel.text = item.innerItems[i]
                                            // The first row also builds the header row from the first two letters of each header
                                            if (j == 0) {
                                                // An exception while building one header cell is
                                                // logged and only that header cell is dropped. The
                                                // data cell for the same column is still added
                                                // afterwards.
                                                try {
                                                    val planetListHorizontal =
                                                        AppCompatTextView(this@PlanetsAspectsSignActivity)
                                                    planetListHorizontal.typeface = NativeUtils.helvaticaBold()
                                                    planetListHorizontal.textSize = 13f
                                                    planetListHorizontal.setPadding(16, 24, 16, 24)
                                                    planetListHorizontal.gravity = Gravity.CENTER
                                                    val params1 = LinearLayoutCompat.LayoutParams(
                                                        150,
                                                        100
                                                    )
                                                    params1.setMargins(0, 0, 4, 0)
                                                    planetListHorizontal.layoutParams = params1
                                                    planetListHorizontal.setTextColor(
                                                        getAttributeColor(
                                                            this@PlanetsAspectsSignActivity,
                                                            R.attr.appThemeTextColor
                                                        )
                                                    )
                                                    // The header shows the first two characters, so
                                                    // "Sun" becomes "Su". A shorter entry is shown whole
                                                    // and a missing one leaves the cell empty, so later
                                                    // header cells stay over their columns.
                                                    planetListHorizontal.text = header.getOrNull(i)?.take(2) ?: ""
                                                    horizontalHouseListView.addView(planetListHorizontal)
                                                } catch (e: Exception) {
                                                    L.error(e)
                                                }
                                            }
                                            // Applies the same even/odd striping as the sign cell
                                            // of this row, using the same j.
                                            if (j % 2 == 0) {
                                                horizontalInnerlevel.setBackgroundColor(
                                                    getAttributeColor(
                                                        this@PlanetsAspectsSignActivity,
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                                horizontalInnerlevel.setTextColor(
                                                    getAttributeColor(
                                                        this@PlanetsAspectsSignActivity,
                                                        R.attr.appDarkTextColor
                                                    )
                                                )
                                            } else {
                                                horizontalInnerlevel.setBackgroundColor(Color.TRANSPARENT)
                                                horizontalInnerlevel.setTextColor(
                                                    getAttributeColor(
                                                        this@PlanetsAspectsSignActivity,
                                                        R.attr.appDarkTextColor
                                                    )
                                                )
                                            }
                                            // Cells are appended left to right in innerItems
                                            // order.
                                            houseListView.addView(horizontalInnerlevel)
                                        }
                                        // For the first row, the header row goes in before the
                                        // data row, keeping the horizontal area one view ahead of
                                        // the item count, just like the vertical area.
                                        if (j == 0) {
                                            binding.horizontalScrollArea.addView(horizontalHouseListView)
                                            binding.horizontalScrollArea.addView(houseListView)
                                        } else {
                                            binding.horizontalScrollArea.addView(houseListView)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any failure while building views is logged. Views added before
                                // the failure stay on screen, so the table can be left partly
                                // built.
                                L.error(e)
                            }
                        }

                        // Called for network or conversion failures. The HUD is closed and the
                        // error logged, and the table is left as it was.
                        override fun onFailure(call: Call<Models.PlanetsAspectingSignModel?>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else {
                // Offline case: a localized message is shown and no request is made.
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
