/*
 * Shows three planet-relationship tables (compound, temporary and permanent) for one profile,
 * using data fetched from the server. onCreate picks the profile from the launching intent, or
 * from the stored master profile, and then calls getData. getData posts the profile id and, on a
 * successful response, clears the container and passes each table's row list and header list to
 * its builder method. Each builder inflates a tab layout and fills two panes: a left column of row
 * labels and a grid of header cells and data cells, with every row 240 pixels high so the two
 * panes line up. Picking another profile in the picker updates profileId and profileName and runs
 * the fetch again; when the screen was opened from a push, back opens the dashboard as a new task.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPlanetRealationshipBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetRelationShipModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the chosen profile so that onCreate, the picker callback and getData all use the same
 * values; each successful fetch rebuilds all three tables.
 */
class PlanetRealationshipActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any view access; the response callback and the three builders
     * add views to binding.layoutAdd, so getData can only run after this is inflated.
     */
    lateinit var binding: ActivityPlanetRealationshipBinding
    /**
     * Stays false unless the "IsFromPush" extra is true; onBackPressed reads it to decide whether
     * to start the dashboard before closing.
     */
    private var isOpenedFromPush = false
    /**
     * Sent as the only "ProfileId" field of every request. It starts empty and is replaced in
     * onCreate by the intent extra or the master profile, and later by each picker selection.
     */
    var profileId = ""
    /**
     * Only shown in the picker's name label; the request does not use it.
     */
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Any exception thrown while applying the language is printed and ignored, so the
            // layout is still inflated and the screen still opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The binding must exist before the picker label, the floating shortcut and the navigation
        // bar are set up, because all of them read views from the inflated layout.
        binding = ActivityPlanetRealationshipBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        binding.includeProfilePicker.updatedNameChange.setText(prefs.languagePrefs.str_change)
        setupNavigationBar(prefs.languagePrefs.str_planet_relationship, "planetrelationship")

        // When the extra is missing, isOpenedFromPush keeps its default of false and back
        // navigation stays plain.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush =
                intent.getBooleanExtra("IsFromPush", false)
        }
        // The extra takes priority. If the extra is missing, or is present but null, the elvis
        // operator falls back to prefs.masterProfileId. For example, a launch with no extras
        // requests the master profile's tables.
        profileId =
            intent?.takeIf { it.hasExtra("ProfileId") }?.extras?.get("ProfileId") as String?
                ?: prefs.masterProfileId
        profileName =
            intent?.takeIf { it.hasExtra("ProfileName") }?.extras?.get("ProfileName") as String?
                ?: prefs.masterProfileName
        profileName =
            intent?.takeIf { it.hasExtra("ProfileName") }?.extras?.get("ProfileName") as String?
                ?: prefs.masterProfileName

        // A selection overwrites both fields, updates the label and calls getData again. Because
        // getData clears layoutAdd on success, the new profile's tables replace the old ones
        // instead of being added below them.
        binding.includeProfilePicker. updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this,binding.includeProfilePicker. updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding. includeProfilePicker.updatedName.text = profileName
                        getData()
                    }
                })
        }
        // Runs after both fields are resolved, so the label and the first request use the intent
        // or master profile.
        binding. includeProfilePicker.updatedName.text = profileName
        getData()

    }

    /**
     * Fetches the relationship tables for the current profileId. Without a network connection it
     * passes the localized message to L.t and sends nothing, so any tables already on screen stay.
     * With a connection it shows the progress HUD before sending; both callbacks dismiss it, so
     * each request hides it exactly once.
     */
    fun getData() {
        if (isNetworkAvailable(this@PlanetRealationshipActivity)) {
            ProgressHUD.show(this@PlanetRealationshipActivity)
            // The map holds only ProfileId; fieldsWithCutomLocation receives it, and its result is
            // what getPlanetRelationshipModel posts.
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId

            // enqueue sends the call asynchronously. Retrofit on Android delivers the callbacks on
            // the main thread, which lets onResponse change views directly.
            PostRetrofit.getService().getPlanetRelationshipModel(PostRetrofit.fieldsWithCutomLocation(map))
                .enqueue(object :
                    Callback<BaseModel<PlanetRelationShipModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PlanetRelationShipModel>>,
                        response: Response<BaseModel<PlanetRelationShipModel>>
                    ) {
                        // Dismissed before the status check so the HUD also closes for non-2xx
                        // responses.
                        ProgressHUD.dismissHUD()
                        // For a non-2xx status nothing is drawn and the previous tables stay in
                        // place.
                        if (response.isSuccessful) {
                            var responseBody = response.body()
                            // Each table arrives as two lists: rows whose column1 to column6 hold
                            // the cell texts, and header strings. Header index 0 labels the left
                            // column and the other indices label the data columns.
                            val details = responseBody?.details!!
                            val compoundRelationShipitem =
                                details.compoundRelationship
                            val compoundRelationShipHeaderitem =
                                details.compoundRelationshipHeader
                            val permanentRelationShipitem =
                                details.permanentRelationship
                            val permanentRelationShipHeaderitem =
                                details.permanentRelationshipHeader
                            val temperoaryRelationShipitem =
                                details.temperoaryRelationship
                            val temperoaryRelationShipHeaderitem =
                                details.temperoaryRelationshipHeader
                            // The tables are appended to layoutAdd in this order: compound,
                            // temporary, permanent. layoutAdd is cleared first, so each
                            // successful fetch, including one after a profile change, replaces
                            // the tables already shown.
                            binding.layoutAdd.removeAllViews()
                            addCompundRelationView(
                                compoundRelationShipitem!!,
                                compoundRelationShipHeaderitem!!
                            )
                            addtemporaryRelationView(
                                temperoaryRelationShipitem!!,
                                temperoaryRelationShipHeaderitem!!
                            )
                            addPermanentRelationView(
                                permanentRelationShipitem!!,
                                permanentRelationShipHeaderitem!!
                            )
                        }
                    }

                    // Called when the request cannot be made or its response cannot be processed.
                    // It only logs, so the screen keeps whatever tables it already had.
                    override fun onFailure(
                        call: Call<BaseModel<PlanetRelationShipModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            // No request is made in this branch, so the HUD is never shown and needs no dismissal.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Builds the permanent table from n rows and h headers. The left pane gets the corner cell
     * header[0] followed by n label cells taken from column1. The right pane gets one header row
     * of h-1 cells, then n rows of h-1 data cells. Example: three rows with headers [P, A, B, C]
     * give a left pane of 4 cells and a right pane of 4 rows with 3 cells each. When n is 0 the
     * row loop never runs, so only the title appears. get(0) is read for the corner, so the header
     * list needs at least one entry.
     */
    private fun addPermanentRelationView(
        permanentRelationShipitem: List<PlanetRelationShipModel.Relationship>,
        permanentRelationShipHeaderitem: List<String>
    ) {
        //Add Tab View
        val tabView =
            layoutInflater.inflate(R.layout.layout_relation_tab, null)
        // The two panes are looked up inside the freshly inflated tab. Every table gets its own
        // tab, so the builders never share pane views.
        val horizontalScrollArea =
            tabView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
        val verticalScrollArea =
            tabView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
        // Clearing both panes ensures they hold only the cells built below, whatever the layout
        // file places in them.
        horizontalScrollArea.removeAllViews()
        verticalScrollArea.removeAllViews()

        val title = tabView.findViewById<AppCompatTextView>(R.id.tv_title)
        // Each builder sets its own localized title on its tab; this one uses the
        // permanent-relation string.
        title.text = prefs.languagePrefs.str_permanant_relation
        // Corner cell at the top of the left pane. It is 130 wide and 240 high, matching the
        // header row's height on the right. It is only added while building row 0.
        val tvStringValCom123 = AppCompatTextView(this)
        tvStringValCom123.setTypeface(NativeUtils.helvaticaBold())
        tvStringValCom123.setTextSize(13f)
        tvStringValCom123.setPadding(16, 8, 16, 8)
        tvStringValCom123.setGravity(Gravity.CENTER)
        tvStringValCom123.setText(permanentRelationShipHeaderitem?.get(0))
        tvStringValCom123.setLayoutParams(
            LinearLayoutCompat.LayoutParams(
                130,
                240
            )
        )
        tvStringValCom123.setTextColor(
            getAttributeColor(this, R.attr.appThemeTextColor)
        )
        // Each pass adds one label to the left pane and one data row to the right pane. Both are
        // 240 high, so row i lines up across the two panes.
        for (i in 0 until ((permanentRelationShipitem?.size!!))) {
            val headlinerow = permanentRelationShipitem?.get(i)
            val tvStringValCom_planets = AppCompatTextView(this)
            tvStringValCom_planets.setTypeface(NativeUtils.helvaticaBold())
            tvStringValCom_planets.setTextSize(13f)
            tvStringValCom_planets.setPadding(8, 8, 8, 8)
            tvStringValCom_planets.setGravity(Gravity.CENTER)
            // column1 of each row becomes the row label in the left pane and never appears in the
            // grid.
            tvStringValCom_planets.setText(headlinerow?.column1)
            tvStringValCom_planets.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    240
                )
            )

            // Zebra striping. Even indices get the appBackgroundColor_10 tint and odd indices are
            // transparent, so row 0 is tinted, row 1 is clear and row 2 is tinted. The data cells
            // below use the same rule, so a whole row shares one shade.
            if (i % 2 == 0) {
                tvStringValCom_planets.setBackgroundColor(getAttributeColor(this, R.attr.appBackgroundColor_10))
                tvStringValCom_planets.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
            } else {
                tvStringValCom_planets.setBackgroundColor(Color.TRANSPARENT)
                tvStringValCom_planets.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
            }
            // The corner cell goes in just before the first label, so the left pane reads
            // header[0], label 0, label 1 and so on. This mirrors the right pane, where the header
            // row sits above data row 0.
            if (i == 0) {
                verticalScrollArea.addView(tvStringValCom123)
                verticalScrollArea.addView(tvStringValCom_planets)
            } else {
                verticalScrollArea.addView(tvStringValCom_planets)
            }
            // Horizontal container for this row's data cells. It wraps to their combined width and
            // is 240 high to match the label beside it.
            val rowLayot = LinearLayoutCompat(this)
            rowLayot.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    240
                )
            )
            rowLayot.setOrientation(LinearLayout.HORIZONTAL)
            // Receives the header cells. It is only filled and added to the pane while building
            // row 0.
            val headerrowLayot = LinearLayoutCompat(this)
            headerrowLayot.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    240
                )
            )
            headerrowLayot.setOrientation(LinearLayout.HORIZONTAL)
            // t runs from 1 to h-1, and cell t shows column t+1. Example: six headers give t = 1
            // to 5, which shows column2 to column6. No branch covers t above 5, so with more than
            // six headers the extra cells are added with no text.
            for (t in 1 until ((permanentRelationShipHeaderitem?.size!!))) {
                val tvStringValCom_data = AppCompatTextView(this)
                tvStringValCom_data.setTypeface(NativeUtils.helvaticaMedium())
                tvStringValCom_data.setTextSize(13f)
                tvStringValCom_data.setPadding(8, 16, 8, 16)
                tvStringValCom_data.setGravity(Gravity.CENTER)
                // Each data cell is 240 wide with 8-pixel margins on both sides, so it takes 256
                // pixels of row width. Four columns make a row 1024 pixels wide.
                var anotherParam =
                    LinearLayoutCompat.LayoutParams(240, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
                anotherParam.setMargins(
                    8, // Left Margin
                    0,      // Top Margin
                    8, // Right Margin
                    0       // Bottom Margin
                );
                tvStringValCom_data.setLayoutParams(anotherParam)
                when (t) {
                    1 ->
                        tvStringValCom_data.setText(headlinerow?.column2)

                    2 ->
                        tvStringValCom_data.setText(headlinerow?.column3)

                    3 ->
                        tvStringValCom_data.setText(headlinerow?.column4)

                    4 ->
                        tvStringValCom_data.setText(headlinerow?.column5)

                    5 ->
                        tvStringValCom_data.setText(headlinerow?.column6)

                }
                // On row 0 only, a header cell is built for the same t, with the same width and
                // margins as the data cell, so each header sits directly above its column. It uses
                // the theme text colour instead of the dark text colour of the data.
                if (i == 0) {
                    // Any exception while building a header cell is logged. The data cell for that
                    // t is still coloured and added afterwards.
                    try {
                        var tvStringValCom_headernames = AppCompatTextView(this)
                        tvStringValCom_headernames.setTypeface(NativeUtils.helvaticaBold())
                        tvStringValCom_headernames.setTextSize(13f)
                        tvStringValCom_headernames.setPadding(8, 16, 8, 16)
                        tvStringValCom_headernames.setGravity(Gravity.CENTER)
                        var anotherParam =
                            LinearLayoutCompat.LayoutParams(
                                240,
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT
                            );
                        anotherParam.setMargins(
                            8, // Left Margin
                            0,      // Top Margin
                            8, // Right Margin
                            0       // Bottom Margin
                        );
                        tvStringValCom_headernames.setLayoutParams(anotherParam)
                        tvStringValCom_headernames.setTextColor(
                           getAttributeColor(this, R.attr.appThemeTextColor)
                        )
                        // Every branch sets header[t], so header index t titles the column that
                        // shows column t+1. Indices above 5 leave the header cell empty, just as
                        // they leave the data cell empty.
                        when (t) {
                            0 ->
                                tvStringValCom_headernames.setText(
                                    permanentRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            1 ->
                                tvStringValCom_headernames.setText(
                                    permanentRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            2 ->
                                tvStringValCom_headernames.setText(
                                    permanentRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            3 ->
                                tvStringValCom_headernames.setText(
                                    permanentRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            4 ->
                                tvStringValCom_headernames.setText(
                                    permanentRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            5 ->
                                tvStringValCom_headernames.setText(
                                    permanentRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                        }
                        // Header cells are added in t order, which keeps them in the same
                        // left-to-right order as the data cells in each row.
                        headerrowLayot.addView(tvStringValCom_headernames)
                    } catch (e: java.lang.Exception) {
                        L.error(e)
                    }
                }

                // Same even and odd rule as the row label, so the label and its data cells share
                // one background.
                if (i % 2 == 0) {
                    tvStringValCom_data.setBackgroundColor(getAttributeColor(this, R.attr.appBackgroundColor_10))
                    tvStringValCom_data.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
                } else {
                    tvStringValCom_data.setBackgroundColor(Color.TRANSPARENT)
                    tvStringValCom_data.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
                }
                rowLayot.addView(tvStringValCom_data)
            }
            // On row 0 the header row goes in first, so the right pane reads header row, row 0,
            // row 1 and so on.
            if (i == 0) {
                horizontalScrollArea.addView(headerrowLayot)
                horizontalScrollArea.addView(rowLayot)
            } else {
                horizontalScrollArea.addView(rowLayot)
            }
        }
        // Appended after any tabs already in layoutAdd. getData clears layoutAdd before the first
        // builder runs, so a refetch does not duplicate tables.
        binding.layoutAdd.addView(tabView)

    }

    /**
     * This builds the temporary table with the same two-pane layout and row rules as the permanent
     * table.
     */
    private fun addtemporaryRelationView(
        temperoaryRelationShipitem: List<PlanetRelationShipModel.Relationship>,
        temperoaryRelationShipHeaderitem: List<String>
    ) {
        //Add Tab View
        val tabView =
            layoutInflater.inflate(R.layout.layout_relation_tab, null)
        val horizontalScrollArea =
            tabView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
        val verticalScrollArea =
            tabView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
        horizontalScrollArea.removeAllViews()
        verticalScrollArea.removeAllViews()

        val title = tabView.findViewById<AppCompatTextView>(R.id.tv_title)
        // Only the title string differs from the permanent table here. The corner cell below uses
        // the same 130 by 240 size and padding.
        title.text = prefs.languagePrefs.str_temporary_relation
        val tvStringValCom12 = AppCompatTextView(this)
        tvStringValCom12.setTypeface(NativeUtils.helvaticaBold())
        tvStringValCom12.setTextSize(13f)
        tvStringValCom12.setPadding(16, 8, 16, 8)
        tvStringValCom12.setGravity(Gravity.CENTER)
        tvStringValCom12.setText(temperoaryRelationShipHeaderitem?.get(0))
        tvStringValCom12.setLayoutParams(
            LinearLayoutCompat.LayoutParams(
                130,
                240
            )
        )
        tvStringValCom12.setTextColor(
            getAttributeColor(this, R.attr.appThemeTextColor)

        )
        // Each pass adds one label to the left pane and one data row to the right pane. The corner
        // cell is added only in the first pass.
        for (i in 0 until ((temperoaryRelationShipitem?.size!!))) {
            val headlinerow = temperoaryRelationShipitem?.get(i)
            val tvStringValCom_planets = AppCompatTextView(this)
            tvStringValCom_planets.setTypeface(NativeUtils.helvaticaBold())
            tvStringValCom_planets.setTextSize(13f)
            tvStringValCom_planets.setPadding(8, 8, 8, 8)
            tvStringValCom_planets.setGravity(Gravity.CENTER)
            tvStringValCom_planets.setText(headlinerow?.column1)
            tvStringValCom_planets.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    240
                )
            )

            if (i % 2 == 0) {
                tvStringValCom_planets.setBackgroundColor(getAttributeColor(this, R.attr.appBackgroundColor_10))
                tvStringValCom_planets.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
            } else {
                tvStringValCom_planets.setBackgroundColor(Color.TRANSPARENT)
                tvStringValCom_planets.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
            }
            if (i == 0) {
                verticalScrollArea.addView(tvStringValCom12)
                verticalScrollArea.addView(tvStringValCom_planets)
            } else {
                verticalScrollArea.addView(tvStringValCom_planets)
            }
            val rowLayot = LinearLayoutCompat(this)
            rowLayot.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    240
                )
            )
            rowLayot.setOrientation(LinearLayout.HORIZONTAL)
            // Filled with header cells and added to the pane only while building row 0.
            var headerrowLayot = LinearLayoutCompat(this)
            headerrowLayot.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    240
                )
            )
            headerrowLayot.setOrientation(LinearLayout.HORIZONTAL)
            // Cell t shows column t+1 of the same row. Six headers give five data cells, column2
            // to column6.
            for (t in 1 until ((temperoaryRelationShipHeaderitem?.size!!))) {
                val tvStringValCom_data = AppCompatTextView(this)
                tvStringValCom_data.setTypeface(NativeUtils.helvaticaMedium())
                tvStringValCom_data.setTextSize(13f)
                tvStringValCom_data.setPadding(8, 16, 8, 16)
                tvStringValCom_data.setGravity(Gravity.CENTER)
                // Each cell takes 240 plus two 8-pixel margins, which is 256 pixels, the same as
                // in the permanent table, so the two grids have equal column widths.
                var anotherParam =
                    LinearLayoutCompat.LayoutParams(
                        240,
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                    );
                anotherParam.setMargins(
                    8, // Left Margin
                    0,      // Top Margin
                    8, // Right Margin
                    0       // Bottom Margin
                );
                tvStringValCom_data.setLayoutParams(anotherParam)
                when (t) {
                    1 ->
                        tvStringValCom_data.setText(headlinerow?.column2)

                    2 ->
                        tvStringValCom_data.setText(headlinerow?.column3)

                    3 ->
                        tvStringValCom_data.setText(headlinerow?.column4)

                    4 ->
                        tvStringValCom_data.setText(headlinerow?.column5)

                    5 ->
                        tvStringValCom_data.setText(headlinerow?.column6)

                }
                // Header cells are built only for row 0 and match the data cells' width, so each
                // header sits over its column. A failure while building one is logged and skipped.
                if (i == 0) {
                    try {
                        var tvStringValCom_headernames = AppCompatTextView(this)
                        tvStringValCom_headernames.setTypeface(NativeUtils.helvaticaBold())
                        tvStringValCom_headernames.setTextSize(13f)
                        tvStringValCom_headernames.setPadding(8, 16, 8, 16)
                        tvStringValCom_headernames.setGravity(Gravity.CENTER)
                        var anotherParam =
                            LinearLayoutCompat.LayoutParams(
                                240,
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT
                            );
                        anotherParam.setMargins(
                            8, // Left Margin
                            0,      // Top Margin
                            8, // Right Margin
                            0       // Bottom Margin
                        );
                        tvStringValCom_headernames.setLayoutParams(anotherParam)
                        tvStringValCom_headernames.setTextColor(
                            getAttributeColor(this, R.attr.appThemeTextColor)
                        )
                        when (t) {
                            0 ->
                                tvStringValCom_headernames.setText(
                                    temperoaryRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            1 ->
                                tvStringValCom_headernames.setText(
                                    temperoaryRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            2 ->
                                tvStringValCom_headernames.setText(
                                    temperoaryRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            3 ->
                                tvStringValCom_headernames.setText(
                                    temperoaryRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            4 ->
                                tvStringValCom_headernames.setText(
                                    temperoaryRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                            5 ->
                                tvStringValCom_headernames.setText(
                                    temperoaryRelationShipHeaderitem?.get(
                                        t
                                    )
                                )

                        }
                        headerrowLayot.addView(tvStringValCom_headernames)
                    } catch (e: java.lang.Exception) {
                        L.error(e)
                    }
                }

                // Besides striping the data cell, this block also sets the header row's
                // background. On even rows it is transparent, and row 0 is the only row whose
                // header row is added, so the visible header row always stays untinted.
                if (i % 2 == 0) {
                    tvStringValCom_data.setBackgroundColor(
                        getAttributeColor(
                            this,
                            R.attr.appBackgroundColor_10
                        )
                    )
                    tvStringValCom_data.setTextColor(
                        getAttributeColor(
                            this,
                            R.attr.appDarkTextColor
                        )
                    )
                    headerrowLayot.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    headerrowLayot.setBackgroundColor(
                        getAttributeColor(
                            this,
                            R.attr.appBackgroundColor_10
                        )
                    )
                    tvStringValCom_data.setBackgroundColor(Color.TRANSPARENT)
                    tvStringValCom_data.setTextColor(
                        getAttributeColor(
                            this,
                            R.attr.appDarkTextColor
                        )
                    )
                }
                rowLayot.addView(tvStringValCom_data)
            }
            // Row 0 puts the header row above the first data row, matching the corner cell above
            // the first label in the left pane.
            if (i == 0) {
                horizontalScrollArea.addView(headerrowLayot)
                horizontalScrollArea.addView(rowLayot)
            } else {
                horizontalScrollArea.addView(rowLayot)
            }
        }
        // Added after the compound tab, because getData calls the compound builder first.
        binding.layoutAdd.addView(tabView)

    }

    /**
     * Builds the compound table with the same two-pane layout as the other two tables. The
     * differences are the column width of 220 instead of 240, taller data-cell padding (24 above
     * and below instead of 16) and wider label padding (16 at the sides). With h headers each data
     * row holds h-1 cells, and row i reads its texts from compoundRelationShipitem[i].
     */
    private fun addCompundRelationView(
        compoundRelationShipitem: List<PlanetRelationShipModel.Relationship>,
        compoundRelationShipHeaderItem: List<String>
    ) {
//Add Tab View
        val tabView =
            layoutInflater.inflate(R.layout.layout_relation_tab, null)
        val horizontalScrollArea =
            tabView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
        val verticalScrollArea =
            tabView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
        horizontalScrollArea.removeAllViews()
        verticalScrollArea.removeAllViews()

        val title = tabView.findViewById<AppCompatTextView>(R.id.tv_title)
        // The compound table's localized title. It is the first tab added to layoutAdd after the
        // clear.
        title.text = prefs.languagePrefs.str_compound_relation
        val tvStringValCom12 = AppCompatTextView(this)
        tvStringValCom12.setTypeface(NativeUtils.helvaticaBold())
        tvStringValCom12.setTextSize(13f)
        // Unlike the other two corner cells, this one has equal 8-pixel padding on every side,
        // while the row labels below get 16 at the sides.
        tvStringValCom12.setPadding(8, 8, 8, 8)
        tvStringValCom12.setGravity(Gravity.CENTER)
        tvStringValCom12.setText(compoundRelationShipHeaderItem?.get(0))
        tvStringValCom12.setLayoutParams(
            LinearLayoutCompat.LayoutParams(
                130,
                240
            )
        )
        tvStringValCom12.setTextColor(
            getAttributeColor(this, R.attr.appThemeTextColor)

        )
        // An empty row list skips this loop completely, so the tab shows only its title, with no
        // corner cell and no header row.
        for (i in 0 until ((compoundRelationShipitem?.size!!))) {
            val headlinerow = compoundRelationShipitem?.get(i)
            val tvStringValCom_planets = AppCompatTextView(this)
            tvStringValCom_planets.setTypeface(NativeUtils.helvaticaBold())
            tvStringValCom_planets.setTextSize(13f)
            // The row labels have 16-pixel side padding here, against 8 in the other tables. All
            // labels fill the left pane's width because of MATCH_PARENT.
            tvStringValCom_planets.setPadding(16, 8, 16, 8)
            tvStringValCom_planets.setGravity(Gravity.CENTER)
            tvStringValCom_planets.setText(headlinerow?.column1)
            tvStringValCom_planets.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    240
                )
            )

            if (i % 2 == 0) {
                tvStringValCom_planets.setBackgroundColor(getAttributeColor(this, R.attr.appBackgroundColor_10))
                tvStringValCom_planets.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
            } else {
                tvStringValCom_planets.setBackgroundColor(Color.TRANSPARENT)
                tvStringValCom_planets.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
            }
            if (i == 0) {
                verticalScrollArea.addView(tvStringValCom12)
                verticalScrollArea.addView(tvStringValCom_planets)
            } else {
                verticalScrollArea.addView(tvStringValCom_planets)
            }
            val rowLayot = LinearLayoutCompat(this)
            rowLayot.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    240
                )
            )
            rowLayot.setOrientation(LinearLayout.HORIZONTAL)
            var headerrowLayot = LinearLayoutCompat(this)
            headerrowLayot.setLayoutParams(
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    240
                )
            )
            headerrowLayot.setOrientation(LinearLayout.HORIZONTAL)
            // t runs from 1 to h-1, so five headers give four cells, column2 to column5. That is
            // the 944-pixel row from the width comment below.
            for (t in 1 until ((compoundRelationShipHeaderItem?.size!!))) {
                val tvStringValCom_data = AppCompatTextView(this)
                tvStringValCom_data.setTypeface(NativeUtils.helvaticaMedium())
                tvStringValCom_data.setTextSize(13f)
                // The 24-pixel top and bottom padding applies to data cells only; header cells
                // keep 16, but every cell has a MATCH_PARENT height inside a 240-high row, so all
                // rows stay the same height.
                tvStringValCom_data.setPadding(8, 24, 8, 24)
                tvStringValCom_data.setGravity(Gravity.CENTER)
                // Compound cells are 220 wide with margins of 8 and 8. A row of four cells is
                // therefore (220 + 16) * 4 = 944 pixels. The header cells below share the 220
                // width and margins.
                var anotherParam =
                    LinearLayoutCompat.LayoutParams(
                        220,
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                    );
                anotherParam.setMargins(
                    8, // Left Margin
                    0,      // Top Margin
                    8, // Right Margin
                    0       // Bottom Margin
                );
                tvStringValCom_data.setLayoutParams(anotherParam)
                // Reads the row from the list again by index i instead of through headlinerow;
                // both refer to the same row object.
                when (t) {
                    1 ->
                        tvStringValCom_data.setText(compoundRelationShipitem?.get(i)?.column2)

                    2 ->
                        tvStringValCom_data.setText(compoundRelationShipitem?.get(i)?.column3)

                    3 ->
                        tvStringValCom_data.setText(compoundRelationShipitem?.get(i)?.column4)

                    4 ->
                        tvStringValCom_data.setText(compoundRelationShipitem?.get(i)?.column5)

                    5 ->
                        tvStringValCom_data.setText(compoundRelationShipitem?.get(i)?.column6)

                }
                // Header cells for row 0 use the same 220 width and margins as the data cells, so
                // columns line up. Exceptions while building one are logged.
                if (i == 0) {
                    try {
                        var tvStringValCom_headernames = AppCompatTextView(this)
                        tvStringValCom_headernames.setTypeface(NativeUtils.helvaticaBold())
                        tvStringValCom_headernames.setTextSize(13f)
                        tvStringValCom_headernames.setPadding(8, 16, 8, 16)
                        tvStringValCom_headernames.setGravity(Gravity.CENTER)
                        var anotherParam =
                            LinearLayoutCompat.LayoutParams(
                                220,
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT
                            );
                        anotherParam.setMargins(
                            8, // Left Margin
                            0,      // Top Margin
                            8, // Right Margin
                            0       // Bottom Margin
                        );
                        tvStringValCom_headernames.setLayoutParams(anotherParam)
                        tvStringValCom_headernames.setTextColor(
                            getAttributeColor(this, R.attr.appThemeTextColor)
                        )
                        // Each branch sets header[t]. An index above 5 leaves the header cell
                        // empty.
                        when (t) {
                            0 ->
                                tvStringValCom_headernames.setText(
                                    compoundRelationShipHeaderItem?.get(
                                        t
                                    )
                                )

                            1 ->
                                tvStringValCom_headernames.setText(
                                    compoundRelationShipHeaderItem?.get(
                                        t
                                    )
                                )

                            2 ->
                                tvStringValCom_headernames.setText(
                                    compoundRelationShipHeaderItem?.get(
                                        t
                                    )
                                )

                            3 ->
                                tvStringValCom_headernames.setText(
                                    compoundRelationShipHeaderItem?.get(
                                        t
                                    )
                                )

                            4 ->
                                tvStringValCom_headernames.setText(
                                    compoundRelationShipHeaderItem?.get(
                                        t
                                    )
                                )

                            5 ->
                                tvStringValCom_headernames.setText(
                                    compoundRelationShipHeaderItem?.get(
                                        t
                                    )
                                )

                        }
                        headerrowLayot.addView(tvStringValCom_headernames)
                    } catch (e: java.lang.Exception) {
                        L.error(e)
                    }
                }

                // Data cells follow the even-tinted, odd-clear rule. The header row is set to
                // transparent on row 0, the only row where it is added.
                if (i % 2 == 0) {
                    tvStringValCom_data.setBackgroundColor(getAttributeColor(this, R.attr.appBackgroundColor_10))
                    tvStringValCom_data.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
                    headerrowLayot.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    headerrowLayot.setBackgroundColor(getAttributeColor(this, R.attr.appBackgroundColor_10))
                    tvStringValCom_data.setBackgroundColor(Color.TRANSPARENT)
                    tvStringValCom_data.setTextColor(getAttributeColor(this, R.attr.appDarkTextColor))
                }
                rowLayot.addView(tvStringValCom_data)
            }
            // Places the header row above the first data row, mirroring the corner cell above the
            // first label.
            if (i == 0) {
                horizontalScrollArea.addView(headerrowLayot)
                horizontalScrollArea.addView(rowLayot)
            } else {
                horizontalScrollArea.addView(rowLayot)
            }
        }
        // The compound tab is the first added after getData clears layoutAdd, so it appears at the
        // top.
        binding.layoutAdd.addView(tabView)
    }

    /**
     * When the screen was opened from a push, this starts DashBoard with NEW_TASK and CLEAR_TASK,
     * which clears the current task and makes the dashboard its new root. super.onBackPressed then
     * finishes this screen. Without the push flag only super runs. Any exception thrown here is
     * logged instead of propagating.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(
                    this@PlanetRealationshipActivity,
                    DashBoard::class.java
                )
                // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags are
                // added.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Runs after startActivity in the push case, so the dashboard is already starting when
            // this activity finishes.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
