/*
 * Fetches a bhava chart for one profile from the server and draws it in north, east or south
 * style, with a slider for chart font size and a list of linked articles. onCreate picks the
 * profile id, the birth date and time text, the place and the name from intent extras, falling
 * back to the master profile in prefs. It then wires the listeners and calls getData. getData
 * stores the reply in baseModel and redraws in the style held by ChartFlag. Every load method
 * rebuilds layoutChart from baseModel, and tapping a north-chart house sets SelectedPosition,
 * which the make-ascendant button reads before fetching again.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityBhavaChartBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhavaChalitChartModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BhavaChartActivity : BaseActivity() {
    /**
     * Zero-based index into details.charts. It is set only by a tap in the north chart (tapped
     * index minus one) and read by the make-ascendant button, so it stays 0 until a house is
     * tapped.
     */
    private var SelectedPosition = 0

    lateinit var binding: ActivityBhavaChartBinding


    /**
     * Profile sent with each request. It comes from the "ProfileId" extra, or
     * prefs.masterProfileId when that is absent or empty, and is replaced when another profile is
     * picked.
     */
    var ProfileId = ""
    /**
     * Display text: the formatted weekday and date, a comma, then dateTimeFormatConversion's
     * output in the user's time format. It is shown with the address in binding.date.
     */
    var dat: String? = null
    /**
     * True only when the activity was started with a data URI and ACTION_VIEW. It makes back open
     * DashBoard in a fresh task.
     */
    private var isOpenedFromPush = false
    var address: String? = null
    var nname: String? = null
    /**
     * Chart code sent with every request; nothing in this class changes it.
     */
    var ChartType = "D1"
    /**
     * Holds "north", "east" or "south" and picks which load method redraws after a fetch or a
     * slider move.
     */
    var ChartFlag: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    /**
     * Sign number sent as an ascendant override. An empty string asks for the chart without one.
     */
    private var Ascendant: String = ""
    /**
     * Last reply from the server. The three load methods and the ascendant button all dereference
     * its details with !!, so they only work after a reply has arrived.
     */
    private var baseModel = BaseModel<BhavaChalitChartModel>()

    /**
     * Fills the header from extras or master-profile prefs, hooks the slider, chart tabs, profile
     * picker and ascendant buttons, sets ChartFlag from the saved style, and then starts the first
     * fetch.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, so the layout still inflates.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityBhavaChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        setupNavigationBar(prefs.languagePrefs.str_add_on_title_bhava_chart,"bhavachart")
        val intent = intent
        if (intent != null && intent.data != null) {
            val action = intent.action
            if (action != null) {
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }
        NativeUtils.eventnew("bhava_chart", false, true)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text =
            prefs.languagePrefs.str_change
        binding.makeDefault.text = prefs.languagePrefs.str_default
        binding.makeAscdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
        (findViewById<View>(R.id.lay_zoom) as LinearLayoutCompat).visibility = View.VISIBLE
        // The slider stores font size minus 10 and the listener adds 10 back; for example, a saved
        // size of 14 shows progress 4.
        binding.layChartSelect.seekBar.progress = prefs.chartFontSizeCustomize - 10
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // A missing or empty extra leaves ProfileId empty, and the next line then swaps in the
        // master profile.
        if (intent.hasExtra("ProfileId")) ProfileId = intent.getStringExtra("ProfileId")!!
        if (ProfileId.isNotEmpty().not()) ProfileId = prefs.masterProfileId
        binding.layChartSelect.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Each move saves the size and redraws the current style at once. For example,
                    // progress 0 gives font size 10. Errors, such as a redraw before any data has
                    // arrived, are only logged.
                    prefs.chartFontSizeCustomize = progress + 10
                    if (ChartFlag.equals("north", ignoreCase = true)) loadNorthChart() else if (ChartFlag.equals(
                            "east",
                            ignoreCase = true
                        )
                    ) loadEastChart() else loadSouthChart()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        try {
            // The "Date" extra must match "MMM dd yyyy, hh:mm:ss a". For example, "Jan 05 1990,
            // 10:30:00 AM" formats to "Fri, Jan 05 1990" plus the converted time. Only
            // ParseException is caught here.
            if (intent.hasExtra("Date")) {
                val abc = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                val abcd = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                val source = intent.getStringExtra("Date")

                // Parse the string
                val date: Date = abc.parse(source)
                dat = abcd.format(date) + ", " + NativeUtils.dateTimeFormatConversion(
                    "MMM dd yyyy, hh:mm:ss a",
                    prefs.selectedTimeFormat,
                    intent.getStringExtra("Date")
                )
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            // Runs when there was no usable "Date" extra: the master profile DOB, in "yyyy-MM-dd
            // HH:mm:ss", builds the same text.
            if (dat.isNullOrEmpty()) {
                val abc = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val abcd = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                val source = prefs.masterProfileDOB

                // Parse the string
                val date: Date = abc.parse(source!!)!!
                dat = abcd.format(date) + ", " + NativeUtils.dateTimeFormatConversion(
                    "yyyy-MM-dd HH:mm:ss",
                    prefs.selectedTimeFormat,
                    prefs.masterProfileDOB
                )
            }

        } catch (e: Exception) {
            L.error(e)

        }
        // Closing the panel only hides it; Ascendant and the ticks keep their values.
        findViewById<View>(R.id.close_asc).setOnClickListener {
            binding.ascdentHolder.visibility = View.GONE
        }
        // Clearing Ascendant and fetching again returns to the chart without an override, and the
        // ticks show the default as chosen.
        binding.makeDefault.setOnClickListener {
            try {
                Ascendant = ""
                binding.ascendentTick.visibility = View.GONE
                binding.defaultTick.visibility = View.VISIBLE
                binding.ascdentHolder.visibility = View.GONE
                getData()
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
        // Uses the sign of the house at SelectedPosition in details.charts as the new ascendant
        // and fetches again. Without data the !! throws, and the error is only logged.
        binding.makeAscdent.setOnClickListener {
            try {
                Ascendant =
                    baseModel!!.details!!.charts!![SelectedPosition].signNumber.toString()
                binding.ascendentTick.visibility = View.VISIBLE
                binding.defaultTick.visibility = View.GONE
                binding.ascdentHolder.visibility = View.GONE
                getData()
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
        if (intent.hasExtra("Address")) address = intent.getStringExtra("Address")
        // An absent or empty "Address" extra falls back to the master profile's place. The "Name"
        // block below follows the same rule.
        if (address != null) {
            if (address!!.isNotEmpty().not()) address =
                prefs.masterProfileLocationName
        } else address = prefs.masterProfileLocationName
        if (intent.hasExtra("Name")) nname = intent.getStringExtra("Name")
        if (nname != null) {
            if (nname!!.isNotEmpty().not()) nname =
                prefs.masterProfileName
        } else nname = prefs.masterProfileName

        binding.layProfilePicker.updatedName.text = nname
        binding.date.text = "$dat - $address"
        binding.layChartSelect.tvNorth.setOnClickListener(View.OnClickListener { try { setNorthChartSelected() } catch (e: Exception) { L.error(e) } })
        binding.layChartSelect.tvSouth.setOnClickListener(View.OnClickListener { try { setSouthChartSelected() } catch (e: Exception) { L.error(e) } })
        binding.layChartSelect.tvEast.setOnClickListener(View.OnClickListener { try { setEastChartSelected() } catch (e: Exception) { L.error(e) } })
        // Picking a profile updates the id, date text, place and name on screen. It fetches again
        // only when online. If the new DOB fails to parse, dat keeps the old text.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@BhavaChartActivity, binding.layProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        try {
                            val abc =
                                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            val abcd = NativeUtils.dateFormatter("EEE, MMM dd yyyy")
                            val source = item.dateOfBirth

                            // Parse the string
                            val date: Date = abc.parse(source)
                            dat = abcd
                                .format(date) + ", " + NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                prefs.selectedTimeFormat,
                                item.dateOfBirth
                            )
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        address = item.place
                        binding.date.text = "$dat - $address"
                        nname = item.profileName
                        binding.layProfilePicker.updatedName.text = nname
                        binding.name.text = nname

                        if (NativeUtils.isDeveiceConnected()) getData()
                    }
                })
        }
        // Any saved style other than north or east draws as south.
        ChartFlag =
            if (NativeUtils.getNorthOrSouth().equals(
                    "north",
                    ignoreCase = true
                )
            ) "north" else if (NativeUtils.getNorthOrSouth().equals(
                    "east",
                    ignoreCase = true
                )
            ) "east" else "south"
        getData()
    }

    /**
     * Does nothing when offline. Otherwise it shows the HUD, sends ProfileId, ChartType and
     * Ascendant, and hides the HUD in both callbacks.
     */
    fun getData() {

        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val call = GetRetrofit.getServiceWithLocation().callBhavaChart(
                ProfileId,
                ChartType, Ascendant, "Y"
            )
            call.enqueue(object : Callback<BaseModel<BhavaChalitChartModel>?> {
                override fun onResponse(
                    call: Call<BaseModel<BhavaChalitChartModel>?>,
                    response: Response<BaseModel<BhavaChalitChartModel>?>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        // baseModel is replaced before successFlag is checked. A reply with
                        // another flag therefore still becomes the data that later slider moves
                        // and taps read, but it triggers no redraw here.
                        baseModel = response.body()!!
                        if (baseModel != null) {
                            if (baseModel!!.successFlag.equals("Y", ignoreCase = true)) {
                                try {
                                    val item: List<ModuleArticleItemModel> =
                                        baseModel!!.details!!.moduleArticles
                                    val moduleArticleItems = convertListToJsonArray(item)

                                    println("module_article_items Size ==> " + moduleArticleItems.length())
                                    // The article section is shown only when the reply holds at
                                    // least one article; otherwise it is hidden.
                                    if (moduleArticleItems.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visibility =
                                            View.VISIBLE
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@BhavaChartActivity,
                                                moduleArticleItems
                                            )
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.visibility =
                                            View.GONE
                                    }

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                // Redraws in the remembered style; each setter also records
                                // ChartFlag again.
                                if (ChartFlag.equals("north", ignoreCase = true)) {
                                    setNorthChartSelected()
                                } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                    setEastChartSelected()
                                } else {
                                    setSouthChartSelected()
                                }
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<BhavaChalitChartModel>?>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * Storing the flag first makes later fetches and slider moves keep the style the user picked.
     */
    private fun setNorthChartSelected() {
        ChartFlag = "north"
        loadNorthChart()
    }

    private fun setSouthChartSelected() {
        ChartFlag = "south"
        loadSouthChart()
    }

    private fun setEastChartSelected() {
        ChartFlag = "east"
        loadEastChart()
    }

    /**
     * From a push, back opens DashBoard as a new cleared task and finishes. Otherwise, a "Goto"
     * extra of "Home" starts DashBoard first. super.onBackPressed runs in every branch.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (intent.hasExtra("Goto")) if (intent.getStringExtra("Goto")
                .equals("Home", ignoreCase = true)
        ) {
            val intent_ = Intent(this, DashBoard::class.java)
            intent_.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent_.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent_)
        }
        super.onBackPressed()
    }

    /**
     * Marks the north tab, clears the container and draws one house per entry of northChartData.
     * The tap callback reads details.charts, not northChartData.
     */
    private fun loadNorthChart() {
        val sentNorth = binding.layChartSelect.tvNorth
        val sentSouth = binding.layChartSelect.tvSouth
        val sentEast = binding.layChartSelect.tvEast
        setNorthUpdated(sentNorth, sentSouth, sentEast)
        binding.layoutChart.removeAllViews()
        val northChartView: NorthChartView = NorthChartView(
            this,
            binding.layoutChart as ViewGroup,
            NorthChartView.IChartItemSelector { zodiac, planets, index ->
                binding.ascdentHolder.visibility = View.VISIBLE
                // Houses are passed to update numbered from 1 (i + 1), so subtracting one turns
                // the tapped index into a list position.
                SelectedPosition = index - 1
                // The ticks show whether the tapped house is already the lagna, so the panel shows
                // the current choice.
                if (baseModel!!.details!!.charts!![SelectedPosition].lagnaFlag.equals("Y")) {
                    binding.ascendentTick.visibility = View.VISIBLE
                    binding.defaultTick.visibility = View.GONE
                } else {
                    binding.ascendentTick.visibility = View.GONE
                    binding.defaultTick.visibility = View.VISIBLE
                }
            })
        for (i in 0 until baseModel!!.details!!.northChartData!!.size) {
            val z = baseModel!!.details!!.northChartData!!.get(i).signNumber
            // 3 marks the ascendant house, 0 every other house
            var basicMode = 0
            if (baseModel!!.details!!.northChartData!!.get(i).lagnaFlag.equals("Y"))
                basicMode = 3
            // Planet names are joined with ":". For example, ["Su","Me"] gives "Su:Me", and an
            // empty list gives "".
            val sb = StringBuilder()
            for (j in 0 until baseModel!!.details!!.northChartData!![i].planets!!.size) {
                sb.append(baseModel!!.details!!.northChartData!!.get(i).planets!!.get(j))
                if (j < baseModel!!.details!!.northChartData!!.get(i).planets!!.size - 1) {
                    sb.append(":")
                }
            }
            // A house with a null sign number throws here, and the rest of the houses are not
            // drawn.
            northChartView.update(
                z!!, sb.toString(), basicMode, i + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Draws from details.charts and also passes each house's lagnaFlag. It sets no tap callback,
     * so SelectedPosition is not changed in this style.
     */
    private fun loadSouthChart() {
        val sentNorth = binding.layChartSelect.tvNorth
        val sentSouth = binding.layChartSelect.tvSouth
        val sentEast = binding.layChartSelect.tvEast
        setSouthUpdated(sentNorth, sentSouth, sentEast)
        binding.layoutChart.removeAllViews()
        val southChartView = SouthChartView(this, binding.layoutChart)
        for (i in 0 until baseModel!!.details!!.charts!!.size) {
            val z = baseModel!!.details!!.charts!!.get(i).signNumber
            var basicMode = 0
            if (baseModel!!.details!!.charts!!.get(i).lagnaFlag.equals("Y"))
                basicMode = 3
            // Same ":" join as the north chart: one planet gives its name alone, with no
            // separator.
            val sb = StringBuilder()
            for (j in 0 until baseModel!!.details!!.charts!![i].planets!!.size) {
                sb.append(baseModel!!.details!!.charts!![i].planets!!.get(j))
                if (j < baseModel!!.details!!.charts!![i].planets!!.size - 1) {
                    sb.append(":")
                }
            }
            southChartView.update(
                z!!,
                sb.toString(),
                basicMode,
                i + 1,
                baseModel!!.details!!.charts!!.get(i).lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Builds the east style the same way as the south one, from details.charts, with lagnaFlag and
     * the saved font size, and with no tap callback.
     */
    private fun loadEastChart() {
        val btnNorth = binding.layChartSelect.tvNorth
        val btnSouth = binding.layChartSelect.tvSouth
        val btnEast = binding.layChartSelect.tvEast
        setEast(btnNorth, btnSouth, btnEast)
        binding.layoutChart.removeAllViews()
        val Chart = EastChartView(this, binding.layoutChart)
        for (i in 0 until baseModel!!.details!!.charts!!.size) {
            val z = baseModel!!.details!!.charts!![i].signNumber
            var basicMode = 0
            if (baseModel!!.details!!.charts!!.get(i).lagnaFlag.equals("Y"))
                basicMode = 3
            val sb = StringBuilder()
            for (j in 0 until baseModel!!.details!!.charts!![i].planets!!.size) {
                sb.append(baseModel!!.details!!.charts!![i].planets!!.get(j))
                if (j < baseModel!!.details!!.charts!![i].planets!!.size - 1) {
                    sb.append(":")
                }
            }
            // A null sign number throws here as in the other styles, so any houses after it are
            // not drawn.
            Chart.update(
                z!!,
                sb.toString(),
                basicMode,
                i + 1,
                baseModel!!.details!!.charts!![i].lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }
}
