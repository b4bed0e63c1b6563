/*
 * Shows, for one profile, a grid of planets against their aspect entries, built entirely in code
 * from a network response. onCreate reads the page title, profile and location values from intent
 * extras, or falls back to stored preferences and the z-prefixed values. initViews then shows the
 * profile name, wires the profile picker and calls getData. getData posts the profile id and, on a
 * successful reply, clears both scroll areas and rebuilds them. Planet names go into
 * verticalScrollArea, and a header row plus one row of cells per item go into
 * horizontalScrollArea. Picking another profile updates ProfileId and ProfileName and calls
 * getData again, which replaces the whole grid.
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
import gman.vedicastro.databinding.ActivityPlanetAspectsPlanetBinding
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

class PlanetAspectsPlanetActivity : BaseActivity() {

    private lateinit var binding: ActivityPlanetAspectsPlanetBinding


    /**
     * Location values set once in onCreate, from intent extras when present or from the z-prefixed
     * fallbacks otherwise.
     */
    private var placeName: String? = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    /**
     * ProfileId is empty until onCreate fills it. It names the profile that getData requests and
     * is replaced whenever the picker reports a selection.
     */
    var ProfileName: String? = null
    var ProfileId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while applying the language is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // binding is lateinit and must be assigned here, before initViews and getData touch it;
        // using it earlier would throw.
        binding = ActivityPlanetAspectsPlanetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.root)

        // The extra is cast to String?, so an extra of another type throws a ClassCastException. A
        // missing title becomes an empty string.
        val PageName = if (intent != null && intent.hasExtra("PageName")) {
            intent.extras?.get("PageName") as String?
        } else null

        setupNavigationBar(PageName ?: "", "")

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text =
            getPrefs().languagePrefs?.str_change

        // An intent extra takes priority, and a missing or null one falls back to the master
        // profile. For example, opening the screen with no ProfileId extra loads the master
        // profile.
        ProfileId =
            (if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else null) ?: getPrefs().masterProfileId


        ProfileName =
            (if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else null) ?: getPrefs().masterProfileName

        // lat, lon, locationOffset and placeName follow the same rule: the extra if present and
        // non-null, otherwise the matching z-prefixed value.
        lat = (if (intent != null && intent.hasExtra("lat")) {
            intent.extras?.get("lat") as String?
        } else null) ?: zLatitude

        lon = (if (intent != null && intent.hasExtra("lon")) {
            intent.extras?.get("lon") as String?
        } else null) ?: zLongitude

        locationOffset =
            (if (intent != null && intent.hasExtra("locationOffset")) {
                intent.extras?.get("locationOffset") as String?
            } else null) ?: zLocationOffset

        placeName = (if (intent != null && intent.hasExtra("placename")) {
            intent.extras?.get("placename") as String?
        } else null) ?: zLocationName

        // Runs last so that ProfileId and ProfileName are set before the first request goes out.
        initViews()

    }

    /**
     * These lifecycle overrides only call super and add no behavior.
     */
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
     * Sets the picker label, registers the picker callback and starts the first load; any
     * exception here is printed and the screen stays empty.
     */
    private fun initViews() {
        try {
            binding.includeProfilePicker.updatedName.text = ProfileName

            // Each selection overwrites both profile fields and reloads. The old grid stays
            // visible until the new response clears it.
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(this@PlanetAspectsPlanetActivity, binding.includeProfilePicker.updatedNameChange,

                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            binding.includeProfilePicker.updatedName.text = ProfileName
                            getData()
                        }
                    })

            }

            // First load for the profile chosen in onCreate.
            getData()
        } catch
            (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * Does nothing but report a message when the device is offline. Otherwise it shows the
     * progress HUD, which both the response and failure callbacks dismiss.
     */
    fun getData() {
        try {
            if (this@PlanetAspectsPlanetActivity.isNetworkAvailable()) {

                ProgressHUD.show(this@PlanetAspectsPlanetActivity)
                // Only ProfileId is put in the map. Anything else sent comes from
                // PostRetrofit.fieldsWithCutomLocation.
                var map = HashMap<String, String>()
                map["ProfileId"] = ProfileId


                // enqueue is asynchronous. On Android, Retrofit delivers these callbacks on the
                // main thread, which is why the views can be changed directly inside them.
                PostRetrofit.getService().getPlanetAspectsPlanet(
                    PostRetrofit.fieldsWithCutomLocation(map)
                ).enqueue(object : Callback<Models.PlanetsAspectingPlanetsModel?> {
                    override fun onResponse(
                        call: Call<Models.PlanetsAspectingPlanetsModel?>,
                        response: Response<Models.PlanetsAspectingPlanetsModel?>
                    ) {
                        try {
                            // Dismissed before anything else, so the HUD closes even when reading
                            // the body throws.
                            ProgressHUD.dismissHUD()
                            // For a non-successful status nothing else happens, and the previous
                            // grid stays on screen.
                            if (response.isSuccessful) {
                                val modelData = response.body()

                                // A null body or null details throws here. The exception is caught
                                // and logged below, and because it happens before the views are
                                // removed, the old grid remains.
                                val details = modelData?.details!!

                                // Both areas are cleared before rebuilding, so a reload after a
                                // profile change does not append duplicate rows.
                                binding.verticalScrollArea.removeAllViews()
                                binding.horizontalScrollArea.removeAllViews()

                                // Column titles; entry j labels the j-th aspect column.
                                val header = details.header

                                // Blank corner cell placed above the planet name column
                                val textViewEnpty =
                                    AppCompatTextView(this@PlanetAspectsPlanetActivity)
                                textViewEnpty.setTypeface(NativeUtils.helvaticaBold())
                                textViewEnpty.textSize = 13f
                                textViewEnpty.setPadding(16, 8, 16, 8)
                                textViewEnpty.gravity = Gravity.CENTER
                                textViewEnpty.text = ""
                                // Height 100 matches the header cells on the right, so this corner
                                // cell occupies the header row's height and the first planet name
                                // lines up with the first data row.
                                textViewEnpty.layoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    100
                                )
                                textViewEnpty.setTextColor(
                                    getAttributeColor(
                                        this@PlanetAspectsPlanetActivity,
                                        R.attr.appThemeTextColor
                                    )
                                )

                                // Item i yields one name cell in the left column and one row of
                                // cells on the right. An empty item list leaves both areas empty,
                                // with no header and no corner cell.
                                details.items.forEachIndexed { i, item ->
                                    val textView =
                                        AppCompatTextView(this@PlanetAspectsPlanetActivity)
                                    textView.setTypeface(NativeUtils.helvaticaBold())
                                    textView.textSize = 13f
                                    textView.setPadding(16, 8, 16, 8)
                                    textView.gravity = Gravity.CENTER
                                    textView.text = item.planetName
                                    textView.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        100
                                    )

                                    // Even rows are shaded and odd rows transparent, with the same
                                    // text color in both. Data cells use the identical rule below,
                                    // so each stripe runs across both areas.
                                    if (i % 2 == 0) {
                                        textView.setBackgroundColor(
                                            getAttributeColor(
                                                this@PlanetAspectsPlanetActivity,
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        textView.setTextColor(
                                            getAttributeColor(
                                                this@PlanetAspectsPlanetActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                    } else {
                                        textView.setBackgroundColor(Color.TRANSPARENT)
                                        textView.setTextColor(
                                            getAttributeColor(
                                                this@PlanetAspectsPlanetActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                    }
                                    // The corner cell is added once, before the first name, which
                                    // shifts the names down by one row to sit beside the data rows
                                    // rather than the header row.
                                    if (i == 0) {
                                        binding.verticalScrollArea.addView(textViewEnpty)
                                        binding.verticalScrollArea.addView(textView)
                                    } else {

                                        binding.verticalScrollArea.addView(textView)
                                    }

                                    // Holds the data cells for item i, one per aspect entry.
                                    val linearHorizontalAspectDataEntries =
                                        LinearLayoutCompat(this@PlanetAspectsPlanetActivity)
                                    linearHorizontalAspectDataEntries.layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        )
                                    linearHorizontalAspectDataEntries.orientation =
                                        LinearLayoutCompat.HORIZONTAL


                                    // Created for every item but only filled and attached when i
                                    // is 0.
                                    val linearHorizontalHeader =
                                        LinearLayoutCompat(this@PlanetAspectsPlanetActivity)
                                    linearHorizontalHeader.layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        )
                                    linearHorizontalHeader.orientation =
                                        LinearLayoutCompat.HORIZONTAL

                                    // j is the column index. Because header cells are made only
                                    // while looping over the first item's aspects, the header has
                                    // as many cells as that first item has entries, and a later
                                    // row with more entries extends past the header.
                                    item.aspects.forEachIndexed { j, it ->
                                        val textViewIndividual =
                                            AppCompatTextView(this@PlanetAspectsPlanetActivity)
                                        textViewIndividual.setTypeface(NativeUtils.helvaticaMedium())
                                        textViewIndividual.textSize = 13f
                                        textViewIndividual.setPadding(16, 24, 16, 24)
                                        textViewIndividual.gravity = Gravity.CENTER
                                        // 150 by 100 with a right margin of 4 matches the header
                                        // cells exactly, which keeps the columns aligned.
                                        val txtParams = LinearLayoutCompat.LayoutParams(150, 100)
                                        txtParams.setMargins(0, 0, 4, 0)
                                        textViewIndividual.layoutParams = txtParams


                                        // The aspect entry is shown as given, with no formatting.
                                        textViewIndividual.text = it

                                        // The first row also builds the header row from the first two letters of each header
                                        if (i == 0) {
                                            // A failure building one header cell is logged and
                                            // skipped, and the data cell for that column is still
                                            // added.
                                            try {
                                                val textViewIndividualHeader =
                                                    AppCompatTextView(this@PlanetAspectsPlanetActivity)
                                                textViewIndividualHeader.setTypeface(NativeUtils.helvaticaBold())
                                                textViewIndividualHeader.textSize = 13f
                                                textViewIndividualHeader.setPadding(16, 24, 16, 24)
                                                textViewIndividualHeader.gravity = Gravity.CENTER
                                                val txtParams =
                                                    LinearLayoutCompat.LayoutParams(
                                                        150,
                                                        100
                                                    )
                                                txtParams.setMargins(0, 0, 4, 0)
                                                textViewIndividualHeader.layoutParams = txtParams

                                                textViewIndividualHeader.setTextColor(
                                                    getAttributeColor(
                                                        this@PlanetAspectsPlanetActivity,
                                                        R.attr.appThemeTextColor
                                                    )
                                                )
                                                // The header shows the first two characters, so
                                                // "Sun" becomes "Su". A shorter entry is shown whole
                                                // and a missing one leaves the cell empty, so later
                                                // header cells stay over their columns.
                                                textViewIndividualHeader.text =
                                                    header.getOrNull(j)?.take(2) ?: ""

                                                linearHorizontalHeader.addView(
                                                    textViewIndividualHeader
                                                )
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }

                                        // Same stripe rule as the name cell at the same index i.
                                        if (i % 2 == 0) {
                                            textViewIndividual.setBackgroundColor(
                                                getAttributeColor(
                                                    this@PlanetAspectsPlanetActivity,
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            textViewIndividual.setTextColor(
                                                getAttributeColor(
                                                    this@PlanetAspectsPlanetActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        } else {
                                            textViewIndividual.setBackgroundColor(Color.TRANSPARENT)
                                            textViewIndividual.setTextColor(
                                                getAttributeColor(
                                                    this@PlanetAspectsPlanetActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        }

                                        linearHorizontalAspectDataEntries.addView(
                                            textViewIndividual
                                        )

                                    }


                                    // The header row must be added before the first data row, so
                                    // that it sits above row 0.
                                    if (i == 0) {
                                        binding.horizontalScrollArea.addView(linearHorizontalHeader)
                                        binding.horizontalScrollArea.addView(
                                            linearHorizontalAspectDataEntries
                                        )
                                    } else {
                                        binding.horizontalScrollArea.addView(
                                            linearHorizontalAspectDataEntries
                                        )
                                    }


                                }


                            }
                        } catch (e: Exception) {
                            // Any exception while building is logged. Since the areas were already
                            // cleared, a part-built grid may remain.
                            L.error(e)
                        }


                    }

                    // Called for network or conversion failures. The HUD is closed, the error is
                    // logged and the grid is left unchanged.
                    override fun onFailure(
                        call: Call<Models.PlanetsAspectingPlanetsModel?>,
                        t: Throwable
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }
                })

            } else {
                // Passes the localized message to L.t. No request is made and no HUD is shown.
                L.t(getPrefs().languagePrefs?.str_make_sure_device)
            }
        } catch (E: Exception) {
            // Catches exceptions thrown while preparing or enqueuing the request.
            L.error(
                E
            )
        }
    }


}
