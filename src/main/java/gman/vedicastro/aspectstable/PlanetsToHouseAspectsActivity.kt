/*
 * Fetches and draws a table of planet-to-house aspects for one profile. onCreate takes the profile
 * and location from intent extras, falling back to stored values, then initViews shows the profile
 * name, wires the profile picker and calls getData. getData posts the ProfileId and, on success,
 * clears and rebuilds two areas: verticalScrollArea gets a blank corner cell and then one planet
 * name per row, and horizontalScrollArea gets a header row and then one row of aspect cells per
 * planet. Every cell in both areas is 100 px high, so the name column stays level with the grid
 * rows.
 */
package gman.vedicastro.aspectstable

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPlanetsHouseAspectsBinding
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

class PlanetsToHouseAspectsActivity : BaseActivity() {
    lateinit var binding: ActivityPlanetsHouseAspectsBinding
    /**
     * Starts empty, but onCreate replaces it with the intent extra or the master profile id. The
     * picker callback changes it later, and getData sends whatever it holds when called.
     */
    var ProfileId: String? = ""
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    var ProfileName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If languageSet fails, the error is only printed and the screen still opens in whichever
        // language was already active.
        try {
            languageSet(baseContext)
        } catch (ignored: Exception) {ignored.printStackTrace()}

        binding = ActivityPlanetsHouseAspectsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // A missing PageName extra gives an empty title instead of null.
        val pageName = if (intent != null && intent.hasExtra("PageName")) intent.extras?.get("PageName") as String? else null
        setupNavigationBar(pageName ?: "", "")

        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)

        val updated_name_change = findViewById<AppCompatTextView>(R.id.updated_name_change)
        updated_name_change.text = getPrefs().languagePrefs!!.str_change
        // Each lookup prefers the intent extra and falls back to the stored value when the extra
        // is absent or null. For example, opened without "ProfileId", the screen uses the master
        // profile's id. All of these must be set before initViews, which shows ProfileName and
        // starts the first request.
        ProfileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: getPrefs().masterProfileId
        ProfileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: getPrefs().masterProfileName
        lat = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null) ?: getZLatitude()
        lon = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null) ?: getZLongitude()
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: getZLocationOffset()
        placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null) ?: getZLocationName()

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

    private fun initViews() {
        try {
            binding.includeProfilePicker.updatedName.text = ProfileName
            // Picking a profile swaps the id and name, shows the new name and fetches again.
            // getData clears both areas before drawing, so the new table replaces the old one
            // instead of being appended below it.
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(this,binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item!!.profileId
                        ProfileName = item!!.profileName
                        binding.includeProfilePicker.updatedName.text = ProfileName
                        getData()
                    }
                })

            }
            // The first load uses the id resolved in onCreate.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun getData() {
        try {
            if (isNetworkAvailable(this)) {
                // Both callbacks dismiss this HUD before doing anything else, so it closes even if
                // building the table throws.
                ProgressHUD.show(this)
                val fields = java.util.HashMap<String, String?>()
                fields["ProfileId"] = ProfileId
                PostRetrofit.getService().getPlanetsToHouse(PostRetrofit.fieldsWithCutomLocation(fields))
                    .enqueue(object : Callback<Models.AspectsPlanetToHouseModel> {
                        override fun onFailure(call: Call<Models.AspectsPlanetToHouseModel>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }

                        }

                        override fun onResponse(call: Call<Models.AspectsPlanetToHouseModel>, response: Response<Models.AspectsPlanetToHouseModel>) {
                            try {
                                ProgressHUD.dismissHUD()
                                // A response that is not successful only closes the HUD, and any
                                // table already on screen stays as it was.
                                if (response.isSuccessful) {
                                    // The details are read before the views are cleared. A null
                                    // body throws here into the catch, which leaves the previous
                                    // table untouched.
                                    val details: Models.AspectsPlanetToHouseModel.Details = response.body()!!.details
                                    binding.verticalScrollArea.removeAllViews()
                                    binding.horizontalScrollArea.removeAllViews()
                                    val header = details.header
                                    // Empty corner cell above the planet name column
                                    val cornerCell = AppCompatTextView(this@PlanetsToHouseAspectsActivity)
                                    cornerCell.typeface = NativeUtils.helvaticaBold()
                                    cornerCell.textSize = 13f
                                    cornerCell.setPadding(16, 8, 16, 8)
                                    cornerCell.gravity = Gravity.CENTER
                                    cornerCell.text = ""
                                    // Its height of 100 matches the header label cells, so the
                                    // first planet name lines up with the first row of aspect
                                    // cells.
                                    val layoutPlanetLp = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100)
                                    cornerCell.layoutParams = layoutPlanetLp
                                    cornerCell.setTextColor(getAttributeColor(this@PlanetsToHouseAspectsActivity, R.attr.appThemeTextColor))

                                    // Each item becomes one row: its name cell goes into the
                                    // vertical area and its aspect cells into the horizontal area.
                                    // An empty items list adds nothing at all, not even the corner
                                    // cell or the header.
                                    details.items.forEachIndexed { index, item ->
                                        val aspectPlanetValues = AppCompatTextView(this@PlanetsToHouseAspectsActivity)
                                        aspectPlanetValues.typeface = NativeUtils.helvaticaBold()
                                        aspectPlanetValues.textSize = 13f
                                        aspectPlanetValues.setPadding(16, 8, 16, 8)
                                        aspectPlanetValues.gravity = Gravity.CENTER
                                        aspectPlanetValues.text = item.planetName
                                        val layoutPlanetLp = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100)
                                        aspectPlanetValues.layoutParams = layoutPlanetLp

                                        aspectPlanetValues.apply {
                                            // Rows at index 0, 2, 4 are tinted and rows 1, 3 are
                                            // transparent. The grid cells use the same rule below,
                                            // so each stripe runs across the whole row.
                                            if (index % 2 == 0) {
                                                aspectPlanetValues.setBackgroundColor(getAttributeColor(this@PlanetsToHouseAspectsActivity, R.attr.appBackgroundColor_10))
                                                aspectPlanetValues.setTextColor(getAttributeColor(this@PlanetsToHouseAspectsActivity, R.attr.appDarkTextColor))
                                            } else {
                                                aspectPlanetValues.setBackgroundColor(Color.TRANSPARENT)
                                                aspectPlanetValues.setTextColor(getAttributeColor(this@PlanetsToHouseAspectsActivity, R.attr.appDarkTextColor))
                                            }
                                        }
                                        // The corner cell goes in only before the first name. This
                                        // shifts the name column down one row to match the header
                                        // row added to the horizontal area.
                                        if (index == 0){
                                            binding.verticalScrollArea.addView(cornerCell)
                                            binding.verticalScrollArea.addView(aspectPlanetValues)
                                        }else{
                                            binding.verticalScrollArea.addView(aspectPlanetValues)
                                        }


                                        val horizontalScroll = LinearLayoutCompat(this@PlanetsToHouseAspectsActivity)
                                        horizontalScroll.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                        horizontalScroll.orientation = LinearLayoutCompat.HORIZONTAL

                                        // A headerList is made for every row but filled and added
                                        // only when index is 0. The number of labels therefore
                                        // follows the first item's aspects, and any extra cells in
                                        // a longer later row have no label above them.
                                        val headerList = LinearLayoutCompat(this@PlanetsToHouseAspectsActivity)
                                        headerList.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                        headerList.orientation = LinearLayoutCompat.HORIZONTAL



                                        item.aspects.forEachIndexed { itemIndex, planetValues ->
                                            val aspectPlanetValues = AppCompatTextView(this@PlanetsToHouseAspectsActivity)
                                            aspectPlanetValues.typeface = NativeUtils.helvaticaMedium()
                                            aspectPlanetValues.textSize = 13f
                                            aspectPlanetValues.setPadding(16, 24, 16, 24)
                                            aspectPlanetValues.gravity = Gravity.CENTER
                                            // A width of 150 plus a right margin of 4 gives each
                                            // column 154 px. The header labels use the same size
                                            // and margin, so each label sits over its values.
                                            val layoutParams = LinearLayoutCompat.LayoutParams(150, 100)
                                            layoutParams.setMargins(0, 0, 4, 0)
                                            aspectPlanetValues.layoutParams = layoutParams
                                            aspectPlanetValues.text = planetValues

                                            if (index == 0) {
                                                try {
                                                    // This val hides the data cell inside the try, so
                                                    // only the header label is set up here. After the
                                                    // block, the name refers to the data cell again.
                                                    val aspectPlanetValues = AppCompatTextView(this@PlanetsToHouseAspectsActivity)
                                                    aspectPlanetValues.typeface = NativeUtils.helvaticaBold()
                                                    aspectPlanetValues.textSize = 13f
                                                    aspectPlanetValues.setPadding(16, 24, 16, 24)
                                                    aspectPlanetValues.gravity = Gravity.CENTER
                                                    val layoutParams = LinearLayoutCompat.LayoutParams(150, 100)
                                                    layoutParams.setMargins(0, 0, 4, 0)
                                                    aspectPlanetValues.layoutParams = layoutParams
                                                    aspectPlanetValues.setTextColor(getAttributeColor(this@PlanetsToHouseAspectsActivity, R.attr.appThemeTextColor))
                                                    // The header shows the first two characters, so
                                                    // "abc" becomes "ab". A header entry shorter than
                                                    // two characters is shown whole, and a missing
                                                    // header[itemIndex] leaves the label empty, so
                                                    // later labels stay in line with their columns.
                                                    aspectPlanetValues.text = header.getOrNull(itemIndex)?.take(2) ?: ""
                                                    headerList.addView(aspectPlanetValues)
                                                }catch (e:Exception){
                                                    L.error(e)
                                                }

                                            }
                                            // The striping keys on the row index, not itemIndex,
                                            // so all cells in a row share one colour.
                                            aspectPlanetValues.apply {
                                                if (index % 2 == 0) {
                                                    aspectPlanetValues.setBackgroundColor(getAttributeColor(this@PlanetsToHouseAspectsActivity, R.attr.appBackgroundColor_10))
                                                    aspectPlanetValues.setTextColor(getAttributeColor(this@PlanetsToHouseAspectsActivity, R.attr.appDarkTextColor))
                                                } else {
                                                    aspectPlanetValues.setBackgroundColor(Color.TRANSPARENT)
                                                    aspectPlanetValues.setTextColor(getAttributeColor(this@PlanetsToHouseAspectsActivity, R.attr.appDarkTextColor))
                                                }
                                            }
                                            horizontalScroll.addView(aspectPlanetValues)
                                        }
                                        // The header row is added just above the first data row,
                                        // which puts it at the top of the grid.
                                        if (index == 0){
                                            binding.horizontalScrollArea.addView(headerList)
                                            binding.horizontalScrollArea.addView(horizontalScroll)
                                        }else{
                                            binding.horizontalScrollArea.addView(horizontalScroll)
                                        }

                                    }


                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }

                        }
                    })
            } else
                L.t(getPrefs().languagePrefs!!.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }

    }
}
