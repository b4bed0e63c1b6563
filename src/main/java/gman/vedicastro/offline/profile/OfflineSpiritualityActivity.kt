/*
 * Shows a list of spirituality readings worked out on the device from one profile's birth data.
 * onCreate fills the profile fields and birthCalendar from the intent extras, falling back to the
 * master profile stored in prefs. It then calls getData once. Picking a profile in
 * ProfileSelectDialog overwrites all of those fields and calls getData again. getData passes the
 * current fields to SpiritualityHelper and rebuilds the item views from the result, so the fields
 * must be set before each call.
 */
package gman.vedicastro.offline.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.SpiritualityHelper
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineSpiritualityBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date

class OfflineSpiritualityActivity : BaseActivity() {

    /**
     * Assigned in onCreate before getData or any listener runs; every later view access goes
     * through it.
     */
    lateinit var binding: ActivityOfflineSpiritualityBinding

    private var profileId: String = ""
    private var profileName: String = ""
    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    /**
     * Holds the current time until a "formatedDate" extra or a picked profile's birth date
     * replaces it.
     */
    private val birthCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineSpiritualityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // An extra is used only if it is present and holds a non-null String; a missing or null
        // extra falls back to the matching master profile value in prefs.
        profileId = (if (intent?.hasExtra("profileId") == true) intent.extras?.get("profileId") as String?
        else null) ?: prefs.masterProfileId

        profileName = (if (intent?.hasExtra("profileName") == true) intent.extras?.get("profileName") as String?
        else null) ?: prefs.masterProfileName

        birthLat = (if (intent?.hasExtra("birthlat") == true) intent.extras?.get("birthlat") as String?
        else null) ?: prefs.masterProfileLatitude

        birthLon = (if (intent?.hasExtra("birthlon") == true) intent.extras?.get("birthlon") as String?
        else null) ?: prefs.masterProfileLongitude

        birthLocationOffset = (if (intent?.hasExtra("birthlocationOffset") == true) intent.extras?.get("birthlocationOffset") as String?
        else null) ?: prefs.masterProfileLocationOffset

        // If parsing fails, the error is only logged and birthCalendar keeps the current time, so
        // the readings are computed for now.
        try {
            if (intent.hasExtra("formatedDate")) {
                val simpleDateFormat =
                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                val date = simpleDateFormat.parse(intent.getStringExtra("formatedDate"))
                birthCalendar.time = date
            }
        } catch (e: Exception) {
            L.error(e)
        }

        binding.tvTitle.text = prefs.languagePrefs.str_add_on_title_sprituality
        binding.includeProfilePicker.updatedName.text = profileName

        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName
                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset
                        // The profile date is expected as, for example, "1990-05-14 06:30:00". If
                        // parsing fails or returns null, the current time is used, not the
                        // previous profile's birth time.
                        birthCalendar.time = runCatching { NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth) }.getOrNull() ?: Date()
                        // Recomputes with the new profile's fields and replaces every item view
                        // shown for the old profile.
                        getData()
                    }
                })
        }

        getData()
    }

    /**
     * Recomputes the spirituality items from the current fields and karaka setting, and inflates
     * one item_spirituality view per item in the order the helper returns them. The karaka setting
     * is sent as a flag that is true only when prefs.karakaScheme equals "8".
     */
    private fun getData() {
        val helper = SpiritualityHelper()
        val spirituality = helper.getSpirituality(NativeUtils.getTrueNode(), birthCalendar.time,
            birthLat, birthLon, birthLocationOffset, prefs.karakaScheme == "8")

        // Clears the old views first so that repeated calls after a profile change do not stack
        // duplicate items.
        binding.layoutItems.removeAllViews()
        spirituality.items.forEach { item ->
            val v = View.inflate(this@OfflineSpiritualityActivity, R.layout.item_spirituality, null)
            val tvTitle = v.findViewById<AppCompatTextView>(R.id.tvTitle)
            val tvMantra = v.findViewById<AppCompatTextView>(R.id.tvMantra)
            val image = v.findViewById<AppCompatImageView>(R.id.image)
            val layoutContainer = v.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
            val paragraph = v.findViewById<AppCompatTextView>(R.id.tvParagraph)

            // Each section is made visible only when its text is non-empty. Otherwise it keeps
            // whatever visibility the item layout gives it.
            if (item.caption.isNotEmpty()) {
                visible(tvTitle)
                tvTitle.text = item.caption
            }
            if (item.mantra.isNotEmpty()) {
                visible(tvMantra)
                tvMantra.text = item.mantra
            }
            if (item.value.isNotEmpty()) {
                visible(paragraph)
                paragraph.text = item.value
            }
            if (item.image.isNotEmpty()) {
                visible(image)
                image.load(item.image)
            }

            // Each inner detail becomes one row in this item's layoutContainer. The container is
            // made visible only if at least one inner detail exists.
            item.innerDetails.forEach { planetItem ->
                val v2 = View.inflate(this@OfflineSpiritualityActivity, R.layout.item_spirituality_inner, null)
                val tvInnerTitle = v2.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                val tvInnerDescription = v2.findViewById<AppCompatTextView>(R.id.tvInnerDescription)

                tvInnerTitle.text = planetItem.innerCaption
                tvInnerDescription.text = planetItem.innerValue
                visible(layoutContainer)
                layoutContainer.addView(v2)
            }

            binding.layoutItems.addView(v)
        }
    }
}
