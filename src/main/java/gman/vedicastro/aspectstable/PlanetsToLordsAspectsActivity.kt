/*
 * Shows a grid of aspect values for one profile, fetched from the server, and lets the user switch
 * profiles. onCreate resolves the profile and location from intent extras, falling back to stored
 * or inherited values, and then calls initViews. initViews wires the profile picker and makes the
 * first getData call. getData clears and rebuilds two containers: verticalScrollArea holds a blank
 * corner cell followed by one label per row, and horizontalScrollArea holds a header row followed
 * by one row of cells per item. Because every row and header cell is 100 px tall, the label column
 * stays level with the cell rows.
 */
package gman.vedicastro.aspectstable

import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPlanetsToLordsAspectsBinding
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

class PlanetsToLordsAspectsActivity : BaseActivity() {
    /**
     * Profile sent as the only field in the request map. It is replaced whenever a profile is
     * picked in the dialog.
     */
    var ProfileId = ""
    /**
     * Text shown in the profile picker label. It is updated together with ProfileId so that the
     * label and the fetched data refer to the same profile.
     */
    var ProfileName: String? = null
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    /**
     * Assigned in onCreate before initViews runs. getData and the dialog callback dereference it,
     * so calling them earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPlanetsToLordsAspectsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure here is only printed, and the screen is still built with whatever language is
        // current.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPlanetsToLordsAspectsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        val rlFloatingShortCut: RelativeLayout = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)

        // Stays empty when the extra is absent or null, so the navigation bar then gets an empty
        // title.
        var PageName = ""
        if (intent != null && intent.hasExtra("PageName")) {
            val extras = intent.extras
            PageName = extras?.get("PageName") as String? ?: ""
        }

        setupNavigationBar(PageName, "")
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            getPrefs().languagePrefs.str_change

        // The apply receiver is ignored; the assignment inside the block is what sets the field.
        // The intent extra wins when present and non-null. Otherwise the stored master profile id
        // is used.
        ProfileId.apply {
            ProfileId =
                if (intent != null && intent.hasExtra("ProfileId")) {
                    intent.extras?.get("ProfileId") as String?
                } else {
                    null
                } ?: getPrefs().masterProfileId
        }

        // Same rule as ProfileId, falling back to the stored master profile name.
        ProfileName.apply {
            ProfileName =
                if (intent != null && intent.hasExtra("ProfileName")) {
                    intent.extras?.get("ProfileName") as String?
                } else {
                    null
                } ?: getPrefs().masterProfileName
        }

        // Each location field is taken from its intent extra when present and non-null, else from
        // the matching z value. Note that the place name is read from the lowercase key
        // "placename".
        lat.apply {
            lat =
                if (intent != null && intent.hasExtra("lat")) {
                    intent.extras?.get("lat") as String?
                } else {
                    null
                } ?: zLatitude
        }

        lon.apply {
            lon =
                if (intent != null && intent.hasExtra("lon")) {
                    intent.extras?.get("lon") as String?
                } else {
                    null
                } ?: zLongitude
        }
        locationOffset.apply {
            locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
                intent.extras?.get("locationOffset") as String?
            } else {
                null
            } ?: zLocationOffset
        }

        placeName.apply {
            placeName = if (intent != null && intent.hasExtra("placename")) {
                intent.extras?.get("placename") as String?
            } else {
                null
            } ?: zLocationName
        }
        // Runs last, so the picker label shows the resolved name and the first request uses the
        // resolved ProfileId.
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
     * Any exception while wiring the picker or starting the first request is only printed, leaving
     * the screen without data.
     */
    private fun initViews() {
        try {
            binding.includeProfilePicker.updatedName.text = ProfileName
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                // Picking a profile updates both fields and the label, then calls getData again.
                // That call clears and redraws the whole table for the new profile.
                ProfileSelectDialog.show(
                    this,
                    binding.includeProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            binding.includeProfilePicker.updatedName.text = ProfileName
                            getData()
                        }
                    })
            }
            // Initial load for the profile resolved in onCreate.
            getData()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the aspect table for ProfileId and renders it. Without a network connection no
     * request is made and only the localized message from str_make_sure_device is passed to L.t.
     */
    fun getData() {
        try {
            if (isNetworkAvailable(this)) {
                // The progress HUD is dismissed first thing in both onFailure and onResponse, so
                // it does not outlive the request.
                ProgressHUD.show(this)
                // The request map carries only ProfileId and is passed through
                // fieldsWithCutomLocation before being sent.
                val callPre = PostRetrofit.getService().getPlanetToLordsAspects(
                    PostRetrofit.fieldsWithCutomLocation(hashMapOf("ProfileId" to ProfileId))
                )
                // The call is asynchronous. On Android, Retrofit delivers these callbacks on the
                // main thread, which is what lets onResponse modify views directly.
                callPre.enqueue(object :
                    Callback<Models.LordsAspectPlanetModel> {
                    // On failure the existing table is left untouched and the error is only
                    // logged.
                    override fun onFailure(call: Call<Models.LordsAspectPlanetModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            t.printStackTrace()
                            // Interpolating Unit prints the fixed text "kotlin.Unit", not anything
                            // from the response.
                            println(":// response model ${Unit}")
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)

                        }
                    }

                    override fun onResponse(
                        call: Call<Models.LordsAspectPlanetModel>,
                        response: Response<Models.LordsAspectPlanetModel>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // For a non-successful response nothing is cleared, so the previous
                            // table stays on screen.
                            if (response.isSuccessful) {
                                // A null body or null details throws here, before anything is
                                // removed. The outer catch logs the exception and the old table
                                // remains.
                                val longList = response.body()?.details!!
                                // Both containers must be emptied before rebuilding, otherwise a
                                // profile switch would append a second table under the first.
                                binding.verticalScrollArea.removeAllViews()
                                binding.horizontalScrollArea.removeAllViews()

                                // Labels for the columns. Their count is not checked against the
                                // cell count.
                                val headers: List<String> = longList.header

                                // Blank corner cell that sits above the row labels. Its 100 px
                                // height matches the header row, so label i lines up with cell row
                                // i.
                                val horizontalArea = AppCompatTextView(this@PlanetsToLordsAspectsActivity)
                                horizontalArea.setTypeface(NativeUtils.helvaticaBold())
                                horizontalArea.textSize = 13.toFloat()
                                horizontalArea.setPadding(16, 8, 16, 8)
                                horizontalArea.gravity =
                                    android.view.Gravity.CENTER
                                horizontalArea.text = ""
                                horizontalArea.layoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    100
                                )


                                horizontalArea.setTextColor(
                                    getAttributeColor(
                                        this@PlanetsToLordsAspectsActivity,
                                        R.attr.appThemeTextColor
                                    )
                                )


                                // Each item becomes one table row: a label in the vertical area
                                // and a row of cells in the horizontal area. With no items,
                                // nothing is added at all, not even the corner cell or the header
                                // row.
                                for (lIndex in 0 until longList.items.size) {
                                    val listModel = longList.items[lIndex]
                                    val verticalArea = AppCompatTextView(this@PlanetsToLordsAspectsActivity)
                                    verticalArea.setTypeface(NativeUtils.helvaticaBold())
                                    verticalArea.textSize = 13.toFloat()
                                    verticalArea.setPadding(16, 8, 16, 8)
                                    verticalArea.gravity =
                                        android.view.Gravity.CENTER
                                    verticalArea.text = listModel.houseNumber
                                    verticalArea.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        100
                                    )
                                    // Zebra striping: rows 0, 2, 4 and so on get the tinted
                                    // background, while odd rows are transparent. The text color
                                    // is the same in both cases.
                                    if (lIndex % 2 == 0) {
                                        verticalArea.setBackgroundColor(
                                            getAttributeColor(
                                                this@PlanetsToLordsAspectsActivity,
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        verticalArea.setTextColor(
                                            getAttributeColor(
                                                this@PlanetsToLordsAspectsActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                    } else {
                                        verticalArea.setBackgroundColor(
                                            Color.TRANSPARENT
                                        )
                                        verticalArea.setTextColor(
                                            getAttributeColor(
                                                this@PlanetsToLordsAspectsActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                    }

                                    // The first row is preceded by the empty corner cell
                                    if (lIndex == 0) {
                                        binding.verticalScrollArea.addView(horizontalArea)
                                        binding.verticalScrollArea.addView(verticalArea)
                                    } else {
                                        binding.verticalScrollArea.addView(verticalArea)
                                    }


                                    // Holds this row's cells side by side; each cell is appended
                                    // as the inner loop runs.
                                    val linearLayout1 = LinearLayoutCompat(this@PlanetsToLordsAspectsActivity)
                                    linearLayout1.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    linearLayout1.orientation =
                                        LinearLayoutCompat.HORIZONTAL
                                    // Created for every row, but it only receives cells and gets
                                    // attached when lIndex is 0.
                                    val horizontalHeaderLayout = LinearLayoutCompat(this@PlanetsToLordsAspectsActivity)
                                    horizontalHeaderLayout.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    horizontalHeaderLayout.orientation =
                                        LinearLayoutCompat.HORIZONTAL


                                    // The number of header cells equals the first row's innerItems
                                    // size, not headers.size. For example, with 9 headers and 7
                                    // cells in row 0, only 7 header cells are built. Later rows
                                    // with more cells have no header above the extra ones.
                                    for (iIndex in 0 until listModel.innerItems.size) {

                                        val textView = AppCompatTextView(this@PlanetsToLordsAspectsActivity)
                                        textView.setTypeface(NativeUtils.helvaticaMedium())
                                        textView.textSize = 13.toFloat()
                                        textView.setPadding(16, 24, 16, 24)
                                        textView.gravity =
                                            android.view.Gravity.CENTER
                                        // Fixed 150 by 100 px plus a 4 px right margin, so each
                                        // column takes 154 px. The header cells use the same
                                        // sizes, so they sit exactly over their columns.
                                        val textViewLayoutParams = LinearLayoutCompat.LayoutParams(
                                            150,
                                            100
                                        )
                                        textViewLayoutParams.setMargins(0, 0, 4, 0)

                                        textView.layoutParams = textViewLayoutParams
                                        textView.text = listModel.innerItems[iIndex]
                                        // Column headers are built once, while filling the first row
                                        if (lIndex == 0) {
                                            // A failure building one header cell is logged and
                                            // skipped, and the data cell is still added. The
                                            // headers after it then shift one column to the left.
                                            try {
                                                val headerTextView = AppCompatTextView(this@PlanetsToLordsAspectsActivity)
                                                headerTextView.setTypeface(NativeUtils.helvaticaBold())
                                                headerTextView.textSize = 13.toFloat()
                                                headerTextView.setPadding(16, 24, 16, 24)
                                                headerTextView.gravity =
                                                    android.view.Gravity.CENTER
                                                val headerTextViewLayoutParams = LinearLayoutCompat.LayoutParams(
                                                    150,
                                                    100
                                                )
                                                headerTextViewLayoutParams.setMargins(0, 0, 4, 0)

                                                headerTextView.layoutParams = headerTextViewLayoutParams
                                                headerTextView.setTextColor(
                                                    getAttributeColor(
                                                        this@PlanetsToLordsAspectsActivity,
                                                        R.attr.appThemeTextColor
                                                    )
                                                )
                                                // The header shows the first two characters, so
                                                // "Sun" becomes "Su". A shorter entry is shown whole
                                                // and a missing one leaves the cell empty, so later
                                                // header cells stay over their columns.
                                                headerTextView.text = headers.getOrNull(iIndex)?.take(2) ?: ""
                                                horizontalHeaderLayout.addView(headerTextView)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }

                                        }


                                        // Uses the same parity rule as the row label, so a label
                                        // and its cells share one background.
                                        if (lIndex % 2 == 0) {
                                            textView.setBackgroundColor(
                                                getAttributeColor(
                                                    this@PlanetsToLordsAspectsActivity,
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            textView.setTextColor(
                                                getAttributeColor(
                                                    this@PlanetsToLordsAspectsActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        } else {
                                            textView.setBackgroundColor(
                                                Color.TRANSPARENT
                                            )
                                            textView.setTextColor(
                                                getAttributeColor(
                                                    this@PlanetsToLordsAspectsActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        }
                                        linearLayout1.addView(textView)
                                    }

                                    // The header row is added just before the first data row, so
                                    // it always sits at the top of the horizontal area.
                                    if (lIndex == 0) {
                                        binding.horizontalScrollArea.addView(horizontalHeaderLayout)
                                        binding.horizontalScrollArea.addView(linearLayout1)
                                    } else {
                                        binding.horizontalScrollArea.addView(linearLayout1)
                                    }

                                }


                            }
                        } catch (e: Exception) {
                            // An exception part-way through leaves the rows built so far on
                            // screen, after the old table has already been cleared.
                            L.error(e)
                        }
                    }
                })
            } else {
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (e: java.lang.Exception) {
            // Covers exceptions thrown while checking the network or starting the request; these
            // are only logged.
            L.error(e)
        }
    }
}
