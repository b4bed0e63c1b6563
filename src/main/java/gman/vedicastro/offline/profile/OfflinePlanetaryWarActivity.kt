/*
 * Shows the planetary war results for one birth chart, computed on the device from a birth time
 * and location. onCreate fills the chart inputs from intent extras, falls back to the stored
 * master profile and location values, and then calls getData. Choosing another profile in the
 * dialog overwrites those same fields and calls getData again, so these shared fields are the only
 * input to each computation. getData asks PlanetaryWarHelper for the rows, hands them to the inner
 * adapter, and switches between the table header and a no-data message.
 */
package gman.vedicastro.offline.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.PlanetaryWarHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflinePlanetaryWarBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date

class OfflinePlanetaryWarActivity : BaseActivity() {

    lateinit var binding: ActivityOfflinePlanetaryWarBinding
    /**
     * Starts at the current time and keeps that value unless the formatedDate extra parses or a
     * profile is chosen in the dialog.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
    var profileId: String = ""
    var profileName: String = ""
    var lat: String = ""
    var lon: String = ""
    var locationOffset: String = ""
    private var placeName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOfflinePlanetaryWarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_planetary_war, "planetarywar"
        )

        // Each extra is read only when the intent has the key. A missing key or a null value falls
        // through the elvis operator to the stored default.
        profileId =
            (if (intent != null && intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null)
                ?: prefs.getMasterProfileId()

        profileName =
            (if (intent != null && intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null)
                ?: prefs.getMasterProfileName()

        lat = (if (intent != null && intent.hasExtra("birthlat")) intent.extras?.get("birthlat") as String? else null)
            ?: getZLatitude()

        lon = (if (intent != null && intent.hasExtra("birthlon")) intent.extras?.get("birthlon") as String? else null)
            ?: getZLongitude()

        locationOffset =
            (if (intent != null && intent.hasExtra("birthlocationOffset")) intent.extras?.get("birthlocationOffset") as String? else null)
                ?: getZLocationOffset()

        placeName =
            (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null)
                ?: getZLocationName()

        // A parse failure is logged, and birthCalendar keeps the current time. If the extra's
        // value is null, the text "dateIsEmpty" is parsed instead; it fails the pattern and lands
        // in this catch. A null result from parse sets the time to now.
        try {
            if (intent.hasExtra("formatedDate")) {
                birthCalendar.time = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                    .parse(
                        (if (intent != null && intent.hasExtra("formatedDate")) intent.extras?.get("formatedDate") as String? else null)
                            ?: "dateIsEmpty"
                    ) ?: Date()
            }
        } catch (e: Exception) {
            L.error(e)
        }

        binding.includeProfilePicker.updatedName.text = profileName
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@OfflinePlanetaryWarActivity,
                binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        lat = item.latitude
                        lon = item.longitude
                        locationOffset = item.locationOffset
                        // Profiles store the birth date in the "yyyy-MM-dd HH:mm:ss" pattern, not
                        // the display pattern that the intent extra uses.
                        birthCalendar.time =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                .parse(item.dateOfBirth)

                        binding.includeProfilePicker.updatedName.text = profileName
                        // Recomputes the list so that it reflects the newly selected profile's
                        // time and place.
                        getData()
                    }
                })
        }
        getData()
    }

    fun getData() {
        // Each call builds a new layout manager and a new adapter. A profile change therefore
        // replaces the whole list instead of updating rows in place.
        val planetaryWarData =
            PlanetaryWarHelper().getPlanetaryWarData(birthCalendar.time, lat, lon, locationOffset)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        binding.recyclerView.setNestedScrollingEnabled(false)
        val adapter = RecyclerViewAdapter(planetaryWarData)
        binding.recyclerView.adapter = adapter
        binding.tvNoData.text = "No Planetary war detected in this chart"
        // With no rows, the header is hidden and the message is shown; with at least one row, the
        // reverse happens.
        if (planetaryWarData.size > 0) {
            binding.tvNoData.gone()
            binding.layHeader.visible()
        } else {
            binding.layHeader.gone()
            binding.tvNoData.visible()
        }
    }

    private inner class RecyclerViewAdapter(val models: ArrayList<Models.PlanetaryWarModel>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_planetary_war, parent,
                    false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Shades alternating rows: positions 0, 2, 4… get the themed tint. Odd rows are set to
            // transparent explicitly, because a recycled view may still carry the tint from an
            // earlier binding.
            if(position % 2 == 0)
                holder.itemView.setBackgroundColor(getAttributeColor(this@OfflinePlanetaryWarActivity, R.attr.appBackgroundColor_10))
            else holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            holder.planets.text = models[position].planet
            holder.winner.text = models[position].winner
            holder.loser.text = models[position].loser
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the three text views once, when the holder is created, so that binding a row
         * does not search the view tree again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var planets: AppCompatTextView
            var winner: AppCompatTextView
            var loser: AppCompatTextView

            init {

                planets = v.findViewById(R.id.planets)
                winner = v.findViewById(R.id.winner)
                loser = v.findViewById(R.id.loser)
            }
        }
    }

}
