/*
 * Builds the advanced nadi nakshatra request from a set of fields: profile, planet key, scheme, a
 * Calendar moment, and the place's latitude, longitude and offset. Profile, planet and scheme
 * changes call getData directly. Date, time, place and the day arrows go through
 * updateLocationOffset instead, which redraws the moment, fetches the offset for the new moment
 * with GetUTC, and only then calls getData. Every successful response replaces items. GroupAdapter
 * then gives each group its own nested EntryAdapter.
 */
package gman.vedicastro.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshatraAdvancedBinding
import gman.vedicastro.databinding.ItemNadiNakshatraBinding
import gman.vedicastro.databinding.ItemNakshatraAdvancedBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Advanced nadi nakshatra analysis (nakshatra/getadvancednadinakshatra) of a profile for a planet,
 * a nakshatra scheme (27 or 28) and a moment at a place. Profile, planet, date, time and place can
 * be changed, and the arrows step the moment back and forward by a day; each change reloads.
 */
class NakshatraAdvancedActivity : BaseActivity() {

    private lateinit var binding: ActivityNakshatraAdvancedBinding
    private val items = ArrayList<Models.NakshatraAdvancedModel.DetailsModel.Item>()
    /**
     * This is the single moment sent as DateTime. It starts at the current time, and the pickers
     * and arrows change it in place.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var profileId = ""
    private var profileName = ""
    /**
     * The English key sent as Planet. The label on screen is set separately from the language
     * prefs, starting with the Moon text in onCreate.
     */
    private var planet = "Moon"
    /**
     * Matches the spinner's first entry, so the spinner's initial selection callback finds no
     * change and does not load a second time.
     */
    private var nakshatraSchema = "27"
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var placeName = ""
    /**
     * When true, back navigation opens DashBoard as a fresh task instead of just returning.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNakshatraAdvancedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.languagePrefs.str_nakshatra_advanced, "nakshatraadvanced")
        isOpenedFromPush = intent?.getBooleanExtra("IsFromPush", false) ?: false

        profileId = prefs.masterProfileId
        profileName = prefs.masterProfileName
        // The starting place and its offset are taken from the zLatitude, zLongitude,
        // zLocationOffset and zLocationName values.
        latitude = zLatitude
        longitude = zLongitude
        locationOffset = zLocationOffset
        placeName = zLocationName
        binding.updatedName.text = profileName
        binding.updatedPlace.text = placeName
        binding.planetName.text = prefs.languagePrefs.str_planet_moon
        binding.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
        binding.updatedDateChange.text = prefs.languagePrefs.str_change
        binding.updatedTimeChange.text = prefs.languagePrefs.str_change
        binding.planetChange.text = prefs.languagePrefs.str_change
        gone(binding.nakshatraSelect)
        // Fills the date and time labels before the first load, because getData itself never
        // updates them.
        showMoment()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = GroupAdapter()

        val schemes = arrayOf("27", "28")
        val schemeAdapter = ArrayAdapter(this, R.layout.spinner_text_1, schemes)
        schemeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        binding.nakshtraSpinner.adapter = schemeAdapter
        binding.nakshtraSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinners report their initial selection. Position 0 is "27", which equals the
                // default, so only a real change to "28" or back reloads.
                if (schemes[position] != nakshatraSchema) {
                    nakshatraSchema = schemes[position]
                    getData()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.updatedName.text = profileName
                    getData()
                }
            })
        }
        binding.planetSelect.setOnClickListener { choosePlanet() }
        binding.updatedDateChange.setOnClickListener {
            // DatePickerDialog's month is 0-based like Calendar.MONTH, so it is passed through
            // unchanged. calendar.set with year, month and day keeps the hour and minute already
            // set.
            DatePickerDialog(this, { _, year, month, day ->
                calendar.set(year, month, day)
                updateLocationOffset()
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
        }
        binding.updatedTimeChange.setOnClickListener {
            // false selects a 12-hour picker, which matches the "hh:mm a" time label.
            TimePickerDialog(this, { _, hour, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minute
                updateLocationOffset()
            }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], false).show()
        }
        binding.updatedPlaceChange.setOnClickListener {
            // Request code 1 must match the check in onActivityResult.
            startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
        }
        binding.imageNavigation.setOnClickListener {
            // calendar.add rolls across month and year ends, so stepping back from the 1st lands
            // on the last day of the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            updateLocationOffset()
        }
        binding.imageNavigation1.setOnClickListener {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            updateLocationOffset()
        }
        getData()
    }

    override fun onBackPressed() {
        try {
            // NEW_TASK with CLEAR_TASK makes DashBoard the root of a fresh task, so backing out of
            // a screen opened from a push lands on the dashboard. super.onBackPressed then
            // finishes this activity.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun choosePlanet() {
        val lp = prefs.languagePrefs
        val planets = linkedMapOf(
            "Moon" to lp.str_planet_moon, "Sun" to lp.str_planet_sun, "Mars" to lp.str_planet_mars,
            "Mercury" to lp.str_planet_mercury, "Jupiter" to lp.str_planet_jupiter, "Venus" to lp.str_planet_venus,
            "Saturn" to lp.str_planet_saturn, "Rahu" to lp.str_planet_rahu, "Ketu" to lp.str_planet_ketu,
            "Ascendant" to lp.str_planet_ascendant
        )
        val popup = PopupMenu(this, binding.planetChange)
        planets.values.forEachIndexed { index, title -> popup.menu.add(Menu.NONE, index, index, title) }
        popup.setOnMenuItemClickListener { menuItem ->
            planet = planets.keys.elementAt(menuItem.itemId)
            binding.planetName.text = menuItem.title
            getData()
            true
        }
        popup.show()
    }

    private fun showMoment() {
        binding.updatedDate.text = NativeUtils.dateFormatter("MMM dd, yyyy").format(calendar.time)
        binding.updatedTime.text = NativeUtils.dateFormatter("hh:mm a").format(calendar.time)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the place search that carries PLACE is used. A cancelled
        // search leaves the place and offset unchanged.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null && data.hasExtra("PLACE")) {
            placeName = data.getStringExtra("PLACE").toString()
            latitude = data.getStringExtra("LATITUDE").toString()
            longitude = data.getStringExtra("LONGITUDE").toString()
            binding.updatedPlace.text = placeName
            updateLocationOffset()
        }
    }

    /** The place's offset for the chosen moment is looked up before reloading. */
    private fun updateLocationOffset() {
        showMoment()
        // With no connection or no latitude, only the labels update. No reload happens and
        // locationOffset keeps its previous value.
        if (!NativeUtils.isDeveiceConnected() || latitude.isEmpty()) return
        // Only the fourth callback value, the offset, is used. getData runs inside the callback,
        // so every reload sends an offset computed for the current moment and place.
        GetUTC(this, calendar.time, latitude, longitude, placeName) { _, _, _, offset, _ ->
            locationOffset = offset
            getData()
        }.execute()
    }

    private fun getData() {
        if (!NativeUtils.isDeveiceConnected()) {
            L.t(prefs.languagePrefs.str_make_sure_device)
            return
        }
        val map = HashMap<String, String>()
        map["ProfileId"] = profileId
        map["Planet"] = planet
        map["NakshatraSchema"] = nakshatraSchema
        // DateTime is sent in 24-hour form, so the 2:05 PM shown on screen is sent as 14:05:00.
        map["DateTime"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
        map["Latitude"] = latitude
        map["Longitude"] = longitude
        map["LocationOffset"] = locationOffset
        ProgressHUD.show(this)
        PostRetrofit.getService().getNakshatraAdvanced(PostRetrofit.fieldsWithCutomLocation(map))
            .enqueue(object : Callback<Models.NakshatraAdvancedModel> {
                override fun onFailure(call: Call<Models.NakshatraAdvancedModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.NakshatraAdvancedModel>, response: Response<Models.NakshatraAdvancedModel>) {
                    ProgressHUD.dismissHUD()
                    try {
                        // A null body or missing Details leaves the previous rows in place.
                        // Otherwise items is rebuilt, skipping null entries.
                        val details = response.body()?.Details ?: return
                        items.clear()
                        for (item in details.Items) if (item != null) items.add(item)
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
    }

    private fun showDescription(title: String, desc: String) {
        AlertDialog.Builder(this, alertDialogTheme)
            .setTitle(title)
            .setMessage(HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(prefs.languagePrefs.str_ok, null)
            .show()
    }

    /** One row per group (Item): its title over the list of its entries. */
    inner class GroupAdapter : RecyclerView.Adapter<GroupAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemNakshatraAdvancedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.row.tvTitle.text = item.Title
            // The group row shows only its title. The caption, sub-description and info views
            // belong to the shared layout and stay hidden here.
            gone(holder.row.caption)
            gone(holder.row.subdes)
            gone(holder.row.info)
            val inner = ArrayList<Models.NakshatraAdvancedModel.DetailsModel.Item.InnerItem>()
            for (entry in item.Items) if (entry != null) inner.add(entry)
            // Each bind builds a new layout manager and a new EntryAdapter over a null-free copy
            // of the group's entries, so a recycled row never shows another group's entries.
            holder.row.recyclerInner.layoutManager = LinearLayoutManager(this@NakshatraAdvancedActivity)
            holder.row.recyclerInner.isNestedScrollingEnabled = false
            holder.row.recyclerInner.adapter = EntryAdapter(inner)
        }

        override fun getItemCount() = items.size

        inner class ViewHolder(val row: ItemNakshatraAdvancedBinding) : RecyclerView.ViewHolder(row.root)
    }

    /** One entry: its caption, value and sub-description, and the nakshatras it names; a tap shows its description. */
    inner class EntryAdapter(private val entries: List<Models.NakshatraAdvancedModel.DetailsModel.Item.InnerItem>) :
        RecyclerView.Adapter<EntryAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemNadiNakshatraBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = entries[position]
            holder.row.caption.text = entry.Title.DisplayCaption
            holder.row.value.text = entry.Value
            holder.row.subdes.text = entry.SubDesc
            // Only details flagged ShowNakshatraName "Y" are named, joined with ", ". Two flagged
            // details named A and B give "Caption A, B". With none flagged, the caption shows
            // alone.
            val names = entry.Details.filterNotNull().filter { it.ShowNakshatraName == "Y" }.joinToString(", ") { it.NakshatraName }
            holder.row.des.text = if (names.isNotEmpty()) entry.Caption + " " + names else entry.Caption
            holder.row.dividerView.visibility = if (position == entries.size - 1) View.GONE else View.VISIBLE
            holder.itemView.setOnClickListener {
                // The entry's own Desc wins, and the title's Desc is the fallback. If both are
                // empty, a tap does nothing.
                val desc = if (entry.Desc.isNotEmpty()) entry.Desc else entry.Title.Desc
                if (desc.isNotEmpty()) showDescription(entry.Title.DisplayCaption, desc)
            }
        }

        override fun getItemCount() = entries.size

        inner class ViewHolder(val row: ItemNadiNakshatraBinding) : RecyclerView.ViewHolder(row.root)
    }
}
