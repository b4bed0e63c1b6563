/*
 * Fetches a lord-to-house aspects table for one profile and draws it as two parts: a column of
 * planet names in `verticalScrollArea` and a grid of cells in `horizontalScrollArea`. `onCreate`
 * takes the profile and location values from intent extras, falling back to stored preferences or
 * the `getZ*` helpers, and then calls `initViews`. `initViews` sets up the profile picker and
 * makes the first request through `getData`. `getData` posts the `ProfileId` and, on a successful
 * response, clears both areas and rebuilds every row. The header row is built only while the first
 * item is processed. Picking another profile replaces `ProfileId` and `ProfileName` and runs
 * `getData` again.
 */
package gman.vedicastro.aspectstable

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityLordHouseAspectsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.retrofit.PostRetrofit.fieldsWithCutomLocation
import gman.vedicastro.utils.Models.AspectsLordToHouseModel
import gman.vedicastro.utils.NativeUtils.helvaticaBold
import gman.vedicastro.utils.NativeUtils.helvaticaMedium
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state is kept in mutable fields, so a profile chosen in the picker replaces the values
 * that came from the intent.
 */
class LordToHouseAspectsActivity : BaseActivity() {
    lateinit var binding: ActivityLordHouseAspectsBinding
    /**
     * The only key this class puts into the request map; it starts empty and is filled in
     * `onCreate` from the extra or `masterProfileId`.
     */
    var ProfileId: String = ""
    var ProfileName: String? = null
    /**
     * These four are filled in `onCreate` from the extras "placename", "lat", "lon" and
     * "locationOffset", or from the matching `getZ*` call when an extra is absent.
     */
    private var placeName = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in `languageSet` is printed and ignored, so the screen is still built in the
        // default language.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // `binding` has to be inflated before `setContentView` and before `initViews` reads
        // `binding.includeProfilePicker`.
        binding = ActivityLordHouseAspectsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        // Each extra is read the same way: if the key is present, its value is cast to `String?`,
        // and a missing key or a null value falls back. For example, no "PageName" passes "" to
        // `setupNavigationBar`.
        val pageName: String? =
            if (intent != null && intent.hasExtra("PageName")) intent.extras!!["PageName"] as String? else null
        setupNavigationBar(pageName ?: "", "")

        findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_scroll_content).text = getPrefs().languagePrefs.str_scroll_content
        // Without a "ProfileId" extra, the master profile from preferences is shown.
        ProfileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras!!["ProfileId"] as String? else null)
                ?: getPrefs().masterProfileId

        ProfileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras!!["ProfileName"] as String? else null)
            ?: getPrefs().masterProfileName

        // The location values fall back to the `getZ*` helpers when the intent does not carry
        // them.
        lat = (if (intent != null && intent.hasExtra("lat")) intent.extras!!["lat"] as String? else null)
            ?: getZLatitude()

        lon = (if (intent != null && intent.hasExtra("lon")) intent.extras!!["lon"] as String? else null)
            ?: getZLongitude()

        locationOffset =
            (if (intent != null && intent.hasExtra("locationOffset")) intent.extras!!["locationOffset"] as String? else null)
                ?: getZLocationOffset()

        placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras!!["placename"] as String? else null)
            ?: getZLocationName()

        // Runs last, so `ProfileId` and `ProfileName` are already resolved before the first
        // request goes out.
        initViews()
    }

    /**
     * Each of these lifecycle overrides only calls the superclass.
     */
    override fun onStart() = super.onStart()

    override fun onPause() = super.onPause()

    override fun onStop() = super.onStop()

    override fun onResume() = super.onResume()

    override fun onDestroy() = super.onDestroy()

    /**
     * Shows the current profile name, attaches the picker, and starts the first load; any
     * exception here is printed and the screen stays empty.
     */
    private fun initViews() {
        try {
            binding.includeProfilePicker.updatedName.text = ProfileName
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(
                    this@LordToHouseAspectsActivity,
                    binding.includeProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        // Updates the state and label before calling `getData`, so the new request
                        // carries the newly chosen id. `getData` clears the old views on success,
                        // so tables do not stack.
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            binding.includeProfilePicker.updatedName.text = ProfileName
                            getData()
                        }
                    }
                )
            }

            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one asynchronous request when the network is available. The progress HUD is shown
     * before the call and dismissed in both callbacks.
     */
    fun getData() {
        try {
            if (isNetworkAvailable(this@LordToHouseAspectsActivity)) {
                ProgressHUD.show(this)
                // The map holds only `ProfileId` and is passed through `fieldsWithCutomLocation`
                // before it is sent.
                val map: HashMap<String, String> = HashMap()
                map["ProfileId"] = ProfileId
                val call: Call<AspectsLordToHouseModel> = PostRetrofit.getService().getLordToHouse(
                    fieldsWithCutomLocation(map)
                )
                call.enqueue(object : Callback<AspectsLordToHouseModel?> {

                    // A failed call only dismisses the HUD and logs; any table already on screen
                    // stays unchanged.
                    override fun onFailure(call: Call<AspectsLordToHouseModel?>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<AspectsLordToHouseModel?>,
                        response: Response<AspectsLordToHouseModel?>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()

                            // A non-successful response only dismisses the HUD. A null body or
                            // null `details` throws here, before `removeAllViews`, so the outer
                            // catch logs it and the old table is kept.
                            if (response.isSuccessful) {
                                val table = response.body()!!.details!!
                                // Both areas are emptied first, so a reload for another profile
                                // replaces the grid instead of appending to it.
                                binding.verticalScrollArea.removeAllViews()
                                binding.horizontalScrollArea.removeAllViews()
                                val header = table.header
                                // An empty corner cell 150 px high that sits above the name
                                // column. It matches the 150 px header cells, so each 100 px name
                                // lines up with its 100 px row of cells.
                                val aTitle = AppCompatTextView(
                                    this@LordToHouseAspectsActivity
                                )
                                aTitle.typeface = helvaticaBold()
                                aTitle.textSize = 13f
                                aTitle.setPadding(16, 8, 16, 8)
                                aTitle.gravity = Gravity.CENTER
                                aTitle.text = ""
                                val llpTitle = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat
                                        .LayoutParams.MATCH_PARENT, 150)
                                aTitle.setTextColor(getAttributeColor(this@LordToHouseAspectsActivity, R.attr.appThemeTextColor))
                                aTitle.layoutParams = llpTitle
                                // Each item `i` gives one name cell and one row of cells. With an
                                // empty `items` list nothing is added, not even the title or the
                                // header.
                                for (i in table.items.indices) {
                                    val item = table.items[i]
                                    val planetName = AppCompatTextView(
                                        this@LordToHouseAspectsActivity
                                    )
                                    planetName.typeface = helvaticaBold()
                                    planetName.textSize = 13f
                                    planetName.setPadding(16, 8, 16, 8)
                                    planetName.gravity = Gravity.CENTER
                                    planetName.text = item.planetName
                                    val llpPlanetName = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat
                                            .LayoutParams.MATCH_PARENT, 100)
                                    // Zebra striping: rows 0, 2, 4… get the
                                    // `appBackgroundColor_10` tint and odd rows are transparent.
                                    // The text colour is the same in both cases.
                                    if (i % 2 ==0) {
                                        planetName.setBackgroundColor(getAttributeColor(
                                            this@LordToHouseAspectsActivity,
                                            R.attr.appBackgroundColor_10
                                        ))
                                        planetName.setTextColor(getAttributeColor(this@LordToHouseAspectsActivity, R.attr.appDarkTextColor))
                                    } else {
                                        planetName.setBackgroundColor(Color.TRANSPARENT)
                                        planetName.setTextColor(getAttributeColor(this@LordToHouseAspectsActivity, R.attr.appDarkTextColor))
                                    }

                                    planetName.layoutParams = llpPlanetName
                                    // The blank title goes in only once, directly above the first
                                    // planet name.
                                    if (i == 0) {
                                        binding.verticalScrollArea.addView(aTitle)
                                        binding.verticalScrollArea.addView(planetName)
                                    } else {
                                        binding.verticalScrollArea.addView(planetName)
                                    }
                                    // `h` holds one row of data cells; `hh` is created for every
                                    // row but only filled and added when `i == 0`.
                                    val h = LinearLayoutCompat(
                                        this@LordToHouseAspectsActivity
                                    )
                                    val llp = LinearLayoutCompat
                                        .LayoutParams(
                                            LinearLayoutCompat.LayoutParams
                                                .WRAP_CONTENT, LinearLayoutCompat.LayoutParams
                                                .WRAP_CONTENT
                                        )
                                    h.layoutParams = llp
                                    h.orientation = LinearLayout.HORIZONTAL
                                    val hh = LinearLayoutCompat(
                                        this@LordToHouseAspectsActivity
                                    )
                                    val hlp =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat
                                                .LayoutParams
                                                .WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                    hh.layoutParams = hlp
                                    hh.orientation = LinearLayout.HORIZONTAL
                                    // One 150×100 cell is made per `innerItems` entry, with a 4 px
                                    // right margin. A row's width therefore follows its own
                                    // `innerItems` count.
                                    for (j in item.innerItems.indices) {
                                        val from = AppCompatTextView(
                                            this@LordToHouseAspectsActivity
                                        )
                                        from.typeface = helvaticaMedium()
                                        from.textSize = 13f
                                        from.setPadding(16, 24, 16, 24)
                                        from.gravity = Gravity.CENTER
                                        val lp = LinearLayoutCompat.LayoutParams(150, 100)
                                        lp.setMargins(0, 0, 4, 0)
                                        from.layoutParams = lp
                                        from.text = item.innerItems[j]
                                        // Header cells are created inside the first row's loop, so
                                        // the header has as many cells as the first row's
                                        // `innerItems`. If `header` is shorter, `header[j]`
                                        // throws, and this catch skips that header cell while the
                                        // data cell is still added.
                                        if (i == 0) {
                                            try {
                                                val header_item =
                                                    AppCompatTextView(
                                                        this@LordToHouseAspectsActivity
                                                    )
                                                header_item.typeface = helvaticaBold()
                                                header_item.textSize = 13f
                                                header_item.setPadding(18, 24, 18, 24)
                                                header_item.gravity = Gravity.CENTER
                                                // 150 px tall, the same height as `aTitle`, so the
                                                // header row aligns with the blank corner of the
                                                // name column.
                                                val header_lp = LinearLayoutCompat.LayoutParams(150, 150)
                                                header_lp.setMargins(0, 0, 4, 0)
                                                header_item.layoutParams = header_lp
                                               header_item.setTextColor(getAttributeColor(this@LordToHouseAspectsActivity, R.attr.appThemeTextColor))
                                                header_item.text = header[j]
                                                hh.addView(header_item)
                                            } catch (re: Exception) {
                                                L.error(re)
                                            }
                                        }

                                        // Uses the same even/odd striping as the planet name, so
                                        // each name and its row share a background.
                                        if (i % 2 ==0) {
                                            from.setBackgroundColor(getAttributeColor(
                                                this@LordToHouseAspectsActivity,
                                                R.attr.appBackgroundColor_10))
                                            from.setTextColor(getAttributeColor(this@LordToHouseAspectsActivity, R.attr.appDarkTextColor))
                                        } else {
                                            from.setBackgroundColor(Color.TRANSPARENT)
                                            from.setTextColor(getAttributeColor(this@LordToHouseAspectsActivity, R.attr.appDarkTextColor))
                                        }
                                        h.addView(from)
                                    }
                                    // The header row is added ahead of the first data row, and
                                    // only once.
                                    if (i == 0) {
                                        binding.horizontalScrollArea.addView(hh)
                                        binding.horizontalScrollArea.addView(h)
                                    } else {
                                        binding.horizontalScrollArea.addView(h)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while building is logged; views already added before
                            // it stay on screen.
                            L.error(e)
                        }
                    }
                })
            } else {
                // When offline, only the localized message is shown; no HUD appears and no request
                // is made.
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            // Catches errors from building or enqueuing the request; the HUD may already have been
            // shown when such an error is thrown.
            L.error(e)
        }
    }
}
