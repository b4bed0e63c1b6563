/*
 * Fetches a table of house-lord aspects for one profile and draws it as a grid with a fixed label
 * column and a horizontally scrolling body. onCreate reads the profile and location from the
 * launching intent, falling back to stored or inherited defaults, then calls initViews. initViews
 * wires the profile picker and makes the first getData call. getData posts ProfileId and, on
 * success, clears and rebuilds both scroll areas. Picking another profile replaces ProfileId and
 * ProfileName and calls getData again, so the same rebuild path serves both the first load and
 * every reload.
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
import gman.vedicastro.databinding.ActivityLordsToLordsAspectsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LordsToLordsAspectsActivity : BaseActivity() {
    lateinit var binding: ActivityLordsToLordsAspectsBinding
    /**
     * Holds the only key that getData puts into the request map itself; it stays empty until
     * onCreate assigns it and changes whenever the picker reports a selection.
     */
    var ProfileId: String = ""
    /**
     * Text shown in the picker label, set in onCreate and replaced together with ProfileId on each
     * selection.
     */
    var ProfileName: String? = null
    /**
     * These four location fields are filled in onCreate from the intent extras or, failing that,
     * from the inherited z values.
     */
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception in setup is logged here, so a failure before initViews leaves the screen
        // without data rather than crashing.
        try {
            super.onCreate(savedInstanceState)
            try {
                // A language failure has its own catch so it cannot stop the layout from being
                // inflated below.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // binding is lateinit and must be assigned before initViews or getData touch it, or
            // Kotlin throws an UninitializedPropertyAccessException.
            binding = ActivityLordsToLordsAspectsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)

            val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(rlFloatingShortCut)

            // An absent PageName gives "" and a present but null one gives null, which
            // setupNavigationBar receives as "" through the elvis below; a non-String value would
            // throw a ClassCastException, caught by the outer catch.
            val pageName = if (intent != null && intent.hasExtra("PageName")) {
                intent.extras?.get("PageName") as String?
            } else {
                ""
            }

            setupNavigationBar(pageName ?: "", "")

            findViewById<AppCompatTextView>(R.id.updated_name_change).text =
                prefs.languagePrefs.str_change

            // A missing or null extra falls back to the stored default
            ProfileId = (if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else {
                null
            }) ?: prefs.masterProfileId
            ProfileName = (if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else {
                null
            }) ?: prefs.masterProfileName

            // The extra keys are matched exactly as written, so a sender must use "lat", "lon",
            // "locationOffset" and the lowercase "placename".
            lat = (if (intent != null && intent.hasExtra("lat")) {
                intent.extras?.get("lat") as String?
            } else {
                null
            }) ?: zLatitude
            lon = (if (intent != null && intent.hasExtra("lon")) {
                intent.extras?.get("lon") as String?
            } else {
                null
            }) ?: zLongitude
            locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) {
                intent.extras?.get("locationOffset") as String?
            } else {
                null
            }) ?: zLocationOffset

            placeName = (if (intent != null && intent.hasExtra("placename")) {
                intent.extras?.get("placename") as String?
            } else {
                null
            }) ?: zLocationName

            // Runs last so ProfileId and ProfileName are already resolved when the first request
            // is built.
            initViews()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass and add no behavior of their
     * own.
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
     * Shows the current name, lets the user pick another profile, and starts the first load.
     */
    private fun initViews() {
        try {
            binding.includeProfilePicker.updatedName.text = ProfileName
            // A selection updates both profile fields and the label before reloading, so the new
            // request is sent with the new ProfileId.
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(
                    this, binding.includeProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            binding.includeProfilePicker.updatedName.text = ProfileName
                            getData()
                        }
                    })
            }
            // The first load uses the profile resolved in onCreate.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends ProfileId and rebuilds the grid from the response; when the device is offline it only
     * shows a message, and the existing grid is left as it is.
     */
    fun getData() {
        try {
            if (isNetworkAvailable(this)) {
                // The HUD is shown only when a request is actually sent, and each callback path
                // dismisses it first.
                ProgressHUD.show(this)
                val param = HashMap<String, String>()
                param["ProfileId"] = ProfileId
                // The returned fields, not the bare map, form the request body sent by
                // getLordToLord.
                val dataFields = PostRetrofit.fieldsWithCutomLocation(param)
                // enqueue runs the call asynchronously, and Retrofit on Android delivers the
                // callbacks on the main thread, which is why onResponse can build and add views
                // directly.
                PostRetrofit.getService().getLordToLord(dataFields).enqueue(object :
                    Callback<Models.PlanetsAspectsHouseLord?> {
                    override fun onFailure(
                        call: Call<Models.PlanetsAspectsHouseLord?>,
                        t: Throwable
                    ) {
                        try {
                            // A network failure is only logged; no message is shown and the
                            // previous grid stays.
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<Models.PlanetsAspectsHouseLord?>,
                        response: Response<Models.PlanetsAspectsHouseLord?>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // A non-successful status dismisses the HUD and changes nothing else.
                            if (response.isSuccessful) {
                                val myResponse: Models.PlanetsAspectsHouseLord? = response.body()

                                // If the body or its details are null, the !! throws and the catch
                                // at the end logs it; because this happens before the views are
                                // removed, the old grid survives.
                                val data = myResponse?.details!!


                                // Both areas are cleared so that a reload after a profile change
                                // replaces the grid instead of appending to it.
                                binding.verticalScrollArea.removeAllViews()
                                binding.horizontalScrollArea.removeAllViews()

                                val header = data.header

                                // Blank corner cell that sits above the row labels; its height of
                                // 100 matches the header cells, so each label lines up with its
                                // row.
                                val headerTextVertical =
                                    AppCompatTextView(this@LordsToLordsAspectsActivity)
                                headerTextVertical.typeface = NativeUtils.helvaticaBold()
                                headerTextVertical.textSize = 13f
                                headerTextVertical.setPadding(16, 8, 16, 8)
                                headerTextVertical.gravity = Gravity.CENTER
                                headerTextVertical.text = ""
                                headerTextVertical.layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        100
                                    )
                                headerTextVertical.setTextColor(
                                    this@LordsToLordsAspectsActivity.getAttributeColor(R.attr.appDarkTextColor)
                                )


                                // Each item becomes one label in the vertical area and one row in
                                // the horizontal area. With an empty item list neither area gets
                                // any children, not even the corner cell or the header row.
                                for (i in data.items.indices) {
                                    val item = data.items[i]
                                    val verticalTextView =
                                        AppCompatTextView(this@LordsToLordsAspectsActivity)
                                    verticalTextView.typeface = NativeUtils.helvaticaBold()
                                    verticalTextView.textSize = 13f
                                    verticalTextView.setPadding(16, 8, 16, 8)
                                    verticalTextView.gravity = Gravity.CENTER
                                    verticalTextView.text = item.houseLord
                                    verticalTextView.layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                            100
                                        )

                                    // Even indices are tinted and odd ones transparent, so rows 0,
                                    // 2 and 4 are shaded; the text colour is the same in both
                                    // branches.
                                    if (i % 2 == 0) {
                                        verticalTextView.setBackgroundColor(
                                            this@LordsToLordsAspectsActivity.getAttributeColor(
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        verticalTextView.setTextColor(
                                            this@LordsToLordsAspectsActivity.getAttributeColor(R.attr.appDarkTextColor)
                                        )
                                    } else {
                                        verticalTextView.setBackgroundColor(Color.TRANSPARENT)
                                        verticalTextView.setTextColor(
                                            this@LordsToLordsAspectsActivity.getAttributeColor(R.attr.appDarkTextColor)
                                        )
                                    }
                                    //Add views in vertical only for first round
                                    if (i == 0) {
                                        // The corner cell is added just before the first label, so
                                        // the label column has one extra cell to match the header
                                        // row on the right.
                                        binding.verticalScrollArea.addView(headerTextVertical)
                                        binding.verticalScrollArea.addView(verticalTextView)
                                    } else {
                                        binding.verticalScrollArea.addView(verticalTextView)
                                    }

                                    // A new horizontal row is made for each item. The header row
                                    // is also created on each pass, but it is filled and added
                                    // only when i is 0.
                                    val horizontalArea = LinearLayoutCompat(
                                        this@LordsToLordsAspectsActivity
                                    )
                                    horizontalArea.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    horizontalArea.orientation = LinearLayoutCompat.HORIZONTAL

                                    val horizontalAreaHeader = LinearLayoutCompat(
                                        this@LordsToLordsAspectsActivity
                                    )
                                    horizontalAreaHeader.layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        )
                                    horizontalAreaHeader.orientation = LinearLayoutCompat.HORIZONTAL

                                    // Each innerValue entry becomes a 150 by 100 cell with a
                                    // 4-unit right margin. Rows are as long as their own lists, so
                                    // lists of different lengths give rows of different lengths.
                                    for (j in item.innerValue.indices) {
                                        val horizontalTextView =
                                            AppCompatTextView(this@LordsToLordsAspectsActivity)
                                        horizontalTextView.typeface = NativeUtils.helvaticaMedium()
                                        horizontalTextView.textSize = 13f
                                        // Vertical padding here is 24 against 8 in the label
                                        // column, but the fixed height of 100 keeps rows and
                                        // labels the same height.
                                        horizontalTextView.setPadding(16, 24, 16, 24)
                                        horizontalTextView.gravity = Gravity.CENTER
                                        horizontalTextView.layoutParams =
                                            LinearLayoutCompat.LayoutParams(
                                                150,
                                                100
                                            ).also { it.setMargins(0, 0, 4, 0) }

                                        horizontalTextView.text = item.innerValue[j]

                                        // Header cells are built only while laying out row 0, one
                                        // for each of its columns. If row 0 has 9 values, header
                                        // entries 0 to 8 are used and any later ones are not
                                        // shown.
                                        if (i == 0) {
                                            try {
                                                val horizontalTextViewHeader =
                                                    AppCompatTextView(this@LordsToLordsAspectsActivity)
                                                horizontalTextViewHeader.typeface =
                                                    NativeUtils.helvaticaBold()
                                                horizontalTextViewHeader.textSize = 13f
                                                horizontalTextViewHeader.setPadding(16, 24, 16, 24)
                                                horizontalTextViewHeader.gravity = Gravity.CENTER
                                                horizontalTextViewHeader.layoutParams =
                                                    LinearLayoutCompat.LayoutParams(
                                                        150,
                                                        100
                                                    ).also { it.setMargins(0, 0, 4, 0) }

                                                // Header cells use the theme text colour and have no
                                                // background, which sets them apart from the striped
                                                // data rows.
                                                horizontalTextViewHeader.setTextColor(
                                                    this@LordsToLordsAspectsActivity.getAttributeColor(
                                                        R.attr.appThemeTextColor
                                                    )
                                                )
                                                // The header shows the first two characters, so
                                                // "Sun" becomes "Su". A shorter entry is shown whole
                                                // and a missing one leaves the cell empty, so later
                                                // header cells stay over their columns.
                                                horizontalTextViewHeader.text =
                                                    header.getOrNull(j)?.take(2) ?: ""
                                                horizontalAreaHeader.addView(horizontalTextViewHeader)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }

                                        // Uses the same parity rule as the label column, so each
                                        // data row's stripe matches its label's stripe.
                                        if (i % 2 == 0) {
                                            horizontalTextView.setBackgroundColor(
                                                this@LordsToLordsAspectsActivity.getAttributeColor(
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            horizontalTextView.setTextColor(
                                                this@LordsToLordsAspectsActivity.getAttributeColor(R.attr.appDarkTextColor)
                                            )
                                        } else {
                                            horizontalTextView.setBackgroundColor(Color.TRANSPARENT)
                                            horizontalTextView.setTextColor(
                                                this@LordsToLordsAspectsActivity.getAttributeColor(
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        }

                                        // Cells are appended in list order, so column j of every
                                        // row sits under header cell j.
                                        horizontalArea.addView(horizontalTextView)
                                    }

                                    // Add views in horizontal only for first round
                                    if (i == 0) {
                                        // The header row goes before row 0, so the horizontal area
                                        // ends up with one child more than the number of items.
                                        // With 12 items, both areas hold 13 children and line up
                                        // row for row.
                                        binding.horizontalScrollArea.addView(horizontalAreaHeader)
                                        binding.horizontalScrollArea.addView(horizontalArea)
                                    } else {
                                        binding.horizontalScrollArea.addView(horizontalArea)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                // Offline case: only a message using the language-specific string is shown, and no
                // request is sent.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while building or sending the request; failures inside the
            // callbacks are handled there.
            L.error(e)
        }
    }
}
