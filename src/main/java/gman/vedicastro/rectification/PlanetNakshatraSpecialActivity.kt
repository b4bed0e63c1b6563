/*
 * Fetches a profile's nakshatra special table from the server and draws it as a fixed first column
 * beside a block of columns that scroll sideways. onCreate resolves the profile and location from
 * intent extras, falling back to stored defaults, then initViews wires the profile picker and
 * triggers the first load. getNakshathraSpecialList posts the current ProfileId and rebuilds both
 * scroll areas from the response. ProfileId and ProfileName are shared state that the picker
 * overwrites before each reload, so every request uses whichever profile was chosen last.
 */
package gman.vedicastro.rectification

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPlanetNakshatraSpecialBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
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

class PlanetNakshatraSpecialActivity : BaseActivity() {
    lateinit var binding: ActivityPlanetNakshatraSpecialBinding
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    /**
     * Profile used by every request; set once in onCreate and replaced each time the picker
     * returns a profile.
     */
    var ProfileId: String = ""
    var ProfileName: String? = null

    /**
     * Any exception while resolving extras or binding views is logged by the outer catch, and
     * initViews is then skipped, so no request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            // The layout must be set before setupNavigationBar, floatingViewListener and the
            // binding lookups below, since they work on views of this layout.
            binding = ActivityPlanetNakshatraSpecialBinding.inflate(layoutInflater)
            val view: View = binding.root
            setContentView(view)
            setupNavigationBar(getPrefs().languagePrefs.str_nakshatra_special, "")
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            binding.includeProfilePicker.updatedNameChange.text = getPrefs().languagePrefs.str_change
            // Each value prefers its intent extra; when the extra is absent, or its value is null,
            // the Elvis operator falls back to the stored default, e.g. no "ProfileId" extra gives
            // getPrefs().masterProfileId.
            ProfileId = if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else {
                null
            } ?: getPrefs().masterProfileId

            ProfileName = if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else {
                null
            } ?: getPrefs().masterProfileName

            lat = if (intent != null && intent.hasExtra("lat")) {
                intent.extras?.get("lat") as String?
            } else {
                null
            } ?: getZLatitude()

            lon = if (intent != null && intent.hasExtra("lon")) {
                intent.extras?.get("lon") as String?
            } else {
                null
            } ?: getZLongitude()

            locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
                intent.extras?.get("locationOffset") as String?
            } else {
                null
            } ?: getZLocationOffset()

            // The extra key here is all lower-case "placename", unlike the field name, so callers
            // must use that exact spelling.
            placeName = if (intent != null && intent.hasExtra("placename")) {
                intent.extras?.get("placename") as String?
            } else {
                null
            } ?: getZLocationName()

            initViews()
        } catch (e: java.lang.Exception) {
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
     * Must run after ProfileId and ProfileName are resolved, because it shows the name and starts
     * the first load with that id.
     */
    private fun initViews() {
        try {
            binding.includeProfilePicker.updatedName.text = ProfileName
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(this@PlanetNakshatraSpecialActivity, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Selecting a profile replaces the shared id and name and reloads, so the
                    // table always follows the picker.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = ProfileName
                        getNakshathraSpecialList()
                    }
                })

            }
            getNakshathraSpecialList()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends ProfileId, passed through PostRetrofit.fieldsWithCutomLocation, and on success
     * rebuilds both scroll areas from scratch; with no network it only reports
     * str_make_sure_device through L.t, and no request or progress HUD is started.
     */
    fun getNakshathraSpecialList() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val postFields = HashMap<String, String>()
                postFields["ProfileId"] = ProfileId
                PostRetrofit.getService().getNakshatraSpecial(PostRetrofit.fieldsWithCutomLocation(postFields))
                    .enqueue(object : Callback<Models.NakshatrasSpecialModel?> {
                        override fun onResponse(
                            call: Call<Models.NakshatrasSpecialModel?>,
                            response: Response<Models.NakshatrasSpecialModel?>) {
                            try {
                                // The HUD is dismissed first in both callbacks so it closes even
                                // when parsing below throws.
                                ProgressHUD.dismissHUD()
                                if (response.isSuccessful) {
                                    val nakshatrasSpecialModel = response.body()
                                    // A null body or null details throws here and falls to the
                                    // catch below, which logs it; since the views are cleared only
                                    // after this line, the previous table stays on screen.
                                    val details = nakshatrasSpecialModel?.details!!
                                    // Both areas are emptied before rebuilding so a reload after a
                                    // profile change replaces rows instead of appending to them.
                                    binding.verticalScrollArea.removeAllViews()
                                    binding.horizontalScrollArea.removeAllViews()
                                    // header[0] titles the fixed column and header[1..] title the
                                    // scrolled columns; an empty header list throws on list[0] and
                                    // is logged by the catch.
                                    val list = details.header
                                    val headerTextView = AppCompatTextView(this@PlanetNakshatraSpecialActivity)
                                    headerTextView.typeface = NativeUtils.helvaticaBold()
                                    headerTextView.textSize = 13f
                                    headerTextView.setPadding(16, 24, 16, 24)
                                    headerTextView.text = list[0]
                                    // Every cell is 120 px tall in both areas, so the fixed column
                                    // and the scrolled rows keep the same height.
                                    headerTextView.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 120)
                                    headerTextView.setTextColor(getAttributeColor(this@PlanetNakshatraSpecialActivity, R.attr.appThemeTextColor))
                                    // One pass per item builds its fixed-column cell and its
                                    // scrolled row together, so index j refers to the same row on
                                    // both sides; with no items nothing is added, not even the
                                    // headers.
                                    for (j in 0 until details.items.size) {
                                        val item = details.items[j]
                                        val verticalTextView = AppCompatTextView(this@PlanetNakshatraSpecialActivity)
                                        verticalTextView.typeface = NativeUtils.helvaticaBold()
                                        verticalTextView.textSize = 13f
                                        verticalTextView.setPadding(16, 24, 16, 24)
                                        verticalTextView.text = item.column1
                                        verticalTextView.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 120)
                                        // Even rows get the tinted background, odd rows do not:
                                        // rows 0, 2 and 4 are tinted while 1 and 3 are clear.
                                        if (j % 2 == 0) {
                                            verticalTextView.setBackgroundColor(getAttributeColor(this@PlanetNakshatraSpecialActivity, R.attr.appBackgroundColor_10))
                                            verticalTextView.setTextColor(getAttributeColor(this@PlanetNakshatraSpecialActivity, R.attr.appDarkTextColor))
                                        } else {
                                            // The container background shows through on odd rows.
                                            verticalTextView.setBackgroundColor(Color.TRANSPARENT)
                                            verticalTextView.setTextColor(getAttributeColor(this@PlanetNakshatraSpecialActivity, R.attr.appDarkTextColor))
                                        }
                                        // The header cell is added only on the first pass, just
                                        // before row 0, so it appears once at the top; the
                                        // scrolled header row follows the same rule below.
                                        if (j == 0) {
                                            binding.verticalScrollArea.addView(headerTextView)
                                            binding.verticalScrollArea.addView(verticalTextView)
                                        } else {
                                            binding.verticalScrollArea.addView(verticalTextView)
                                        }
                                        // horizontalLayout holds this item's scrolled cells;
                                        // horizontalHeaderLayout is filled only when j is 0.
                                        val horizontalLayout = LinearLayoutCompat(this@PlanetNakshatraSpecialActivity)
                                        horizontalLayout.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                        horizontalLayout.orientation = LinearLayoutCompat.HORIZONTAL

                                        val horizontalHeaderLayout = LinearLayoutCompat(this@PlanetNakshatraSpecialActivity)
                                        horizontalHeaderLayout.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                        horizontalHeaderLayout.orientation = LinearLayoutCompat.HORIZONTAL

                                        // Starts at 1 because header[0] belongs to the fixed
                                        // column; a header of 5 entries yields 4 scrolled cells
                                        // per row.
                                        for (k in 1 until list.size) {
                                            val horizontalTextView = AppCompatTextView(this@PlanetNakshatraSpecialActivity)
                                            horizontalTextView.typeface = NativeUtils.helvaticaMedium()
                                            horizontalTextView.textSize = 13f
                                            horizontalTextView.setPadding(16, 24, 16, 24)
                                            // Fixed 300 by 120 px cells with a 4 px right gap keep
                                            // each data cell aligned under its header cell, which
                                            // uses the same params.
                                            val params = LinearLayoutCompat.LayoutParams(300, 120)
                                            params.setMargins(0, 0, 4, 0)
                                            horizontalTextView.layoutParams = params


                                            val headerHorizontalTextView = AppCompatTextView(this@PlanetNakshatraSpecialActivity)
                                            headerHorizontalTextView.typeface = NativeUtils.helvaticaBold()
                                            headerHorizontalTextView.textSize = 13f
                                            headerHorizontalTextView.setPadding(16, 24, 16, 24)
                                            val headerParams = LinearLayoutCompat.LayoutParams(300, 120)
                                            headerParams.setMargins(0, 0, 4, 0)
                                            headerHorizontalTextView.layoutParams = headerParams
                                            headerHorizontalTextView.setTextColor(getAttributeColor(this@PlanetNakshatraSpecialActivity, R.attr.appThemeTextColor))

                                            // Only k from 1 to 4 is mapped to item.column2 through
                                            // column5; a longer header still adds cells for extra
                                            // k, but their data and header text stay empty.
                                            when (k) {
                                                1 -> {
                                                    horizontalTextView.text = item.column2
                                                    headerHorizontalTextView.text = list[k]
                                                }

                                                2 -> {
                                                    // column3 is turned into text with toString before
                                                    // being shown.
                                                    horizontalTextView.text = item.column3.toString() + ""
                                                    headerHorizontalTextView.text = list[k]
                                                }

                                                3 -> {
                                                    horizontalTextView.text = item.column4
                                                    headerHorizontalTextView.text = list[k]
                                                }

                                                4 -> {
                                                    horizontalTextView.text = item.column5
                                                    headerHorizontalTextView.text = list[k]
                                                }
                                            }

                                            // Uses the row index j, not the column k, so all cells
                                            // of one item share the stripe of its fixed-column
                                            // cell.
                                            if (j % 2 == 0) {
                                                horizontalTextView.setBackgroundColor(getAttributeColor(this@PlanetNakshatraSpecialActivity, R.attr.appBackgroundColor_10))
                                                horizontalTextView.setTextColor(getAttributeColor(this@PlanetNakshatraSpecialActivity, R.attr.appDarkTextColor))

                                            } else {
                                                horizontalTextView.setBackgroundColor(Color.TRANSPARENT)
                                                horizontalTextView.setTextColor(getAttributeColor(this@PlanetNakshatraSpecialActivity, R.attr.appDarkTextColor))
                                            }
                                            // Header cells are built for every row but attached
                                            // only on row 0; on other rows they are discarded.
                                            if (j == 0) {
                                                horizontalHeaderLayout.addView(headerHorizontalTextView)
                                                horizontalLayout.addView(horizontalTextView)
                                            } else {
                                                horizontalLayout.addView(horizontalTextView)
                                            }
                                        }

                                        // The header row goes in before row 0's cells, matching
                                        // the order used in the fixed column.
                                        if (j == 0) {
                                            binding.horizontalScrollArea.addView(horizontalHeaderLayout)
                                            binding.horizontalScrollArea.addView(horizontalLayout)
                                        } else {
                                            binding.horizontalScrollArea.addView(horizontalLayout)
                                        }
                                    }
                                }
                            } catch (ex: java.lang.Exception) {
                                L.error(ex)
                            }
                        }

                        // A transport failure closes the HUD and logs the error; the table shown
                        // before the request stays as it was.
                        override fun onFailure(call: Call<Models.NakshatrasSpecialModel?>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else {
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (e: java.lang.Exception) {
            // Exceptions raised while building or sending the request are logged here, and if one
            // occurs after ProgressHUD.show, nothing dismisses the HUD.
            L.error(e)
        }
    }
}
