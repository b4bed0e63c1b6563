/*
 * Shows an offline table of Arabic parts for one birth profile. It reads birth time, latitude,
 * longitude and location offset from the intent, falling back to the master profile in prefs.
 * getData passes these to ArabicPartsHelper and puts the returned parts in a vertical list.
 * Picking another profile in ProfileSelectDialog overwrites the same fields and calls getData
 * again, so those fields are the state the screen shares.
 */
package gman.vedicastro.offline.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.ArabicPartsHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineArabicPartsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import java.util.Calendar
import java.util.Date

class OfflineProfileDetailArabicPartsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the first getData call, which writes to binding.recyclerView.
     */
    lateinit var binding: ActivityOfflineArabicPartsBinding
    var profileId = ""
    var profileName = ""
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * One shared instance that is changed in place. If no date is parsed, it keeps the time at
     * which the activity was created, and getData computes the chart for that moment.
     */
    val birthCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_arabic_parts)
        binding = ActivityOfflineArabicPartsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        findViewById<AppCompatTextView>(R.id.tvSwitchToOnline).text = prefs.languagePrefs.str_switch_to_online
        configOfflineToOnlineSwitcher()

        // Each field takes the intent extra only when it exists and is a String. Otherwise the
        // elvis falls back to the master profile value in prefs, so a missing "birthlat" extra
        // yields prefs.masterProfileLatitude.
        profileId = (if (intent!=null&&intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null) ?: prefs.masterProfileId
        profileName = (if (intent!=null&&intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null) ?: prefs.masterProfileName
        birthLat = (if (intent!=null&&intent.hasExtra("birthlat")) intent.extras?.get("birthlat") as String? else null) ?:prefs.masterProfileLatitude
        birthLon = (if (intent!=null&&intent.hasExtra("birthlon")) intent.extras?.get("birthlon") as String? else null) ?:prefs.masterProfileLongitude
        birthLocationOffset = (if (intent!=null&&intent.hasExtra("birthlocationOffset")) intent.extras?.get("birthlocationOffset") as String? else null) ?:prefs.masterProfileLocationOffset
        // A bad or missing date string is only logged. The calendar then keeps its earlier time
        // rather than stopping the screen.
        try {
            if (intent.hasExtra("formatedDate")) {
                // This pattern expects text like "Tue, Jan 05 1990, 08:30:00 PM".
                val formatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                val date = formatter.parse(intent.getStringExtra("formatedDate"))
                birthCalendar.time = date
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitleArabicParts.text = prefs.languagePrefs.str_add_on_title_arabic_parts
        binding.includeProfilePicker.updatedName.text = profileName
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            // On selection, every birth field is replaced before getData runs, so the new list
            // never mixes two profiles.
            ProfileSelectDialog.show(this@OfflineProfileDetailArabicPartsActivity, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.includeProfilePicker.updatedName.text = profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    // The expected format is like "1990-01-05 20:30:00". If parsing fails or
                    // returns null, the chart uses the current Date.
                    birthCalendar.time = runCatching { NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth) }.getOrNull() ?: Date()
                    getData()
                }
            })
        }

        getData()
    }

    /**
     * Runs the calculation on the calling thread, which is the UI thread from both call sites.
     * Each call sets up the list again with a new adapter that replaces the old one.
     */
    fun getData() {
        val helper = ArabicPartsHelper()
        // The true node setting is passed first, so the node position depends on it.
        val trueNode = NativeUtils.getTrueNode()
        val res = helper.getArabicParts(trueNode, birthCalendar.time, birthLat, birthLon, birthLocationOffset)
        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@OfflineProfileDetailArabicPartsActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = RecyclerViewAdapter(res.items)
        }
    }

    /**
     * Holds the list it is given and never changes it, so the row count stays models.size until
     * getData builds a new adapter.
     */
    private inner class RecyclerViewAdapter internal constructor(val models: List<Models.ArabicPartsModel.Part>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The header labels are set once per new row view, not in onBindViewHolder, because
            // they are the same for every position.
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_arabic_part, parent, false).apply {
                findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign
                findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree
                findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada
            })
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.grahas.text = models[position].arabicParts
            // Gives the nakshatra id, name and pada to setNakshatraClick, which fills the cell
            // from them.
            setNakshatraClick(holder.nakshatra_pada,
                models[position].nakshatraId,models[position].nakshatra,models[position].pada)
            // The view named lord shows the sign, and sign_dregree shows zodiacDegree.
            holder.lord.text = models[position].sign
            holder.sign_dregree.text = models[position].zodiacDegree
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up each cell view once when the row is created, so binding only sets text.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView = v.findViewById(R.id.grahas)
            var nakshatra_pada: AppCompatTextView = v.findViewById(R.id.nakshatra_pada)
            var lord: AppCompatTextView = v.findViewById(R.id.lord)
            var sign_dregree: AppCompatTextView = v.findViewById(R.id.sign_dregree)
        }
    }

}
