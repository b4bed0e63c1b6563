/*
 * Shows dosha and remedy entries computed on the device for one birth profile. onCreate fills the
 * birth fields from intent extras, falling back to the master profile in prefs, and then calls
 * getData. getData passes these fields to DoshaAndRemediesHelper and rebuilds the list from the
 * items it returns. Choosing a profile in the picker dialog overwrites the same fields and calls
 * getData again, so the fields must be set before every call.
 */
package gman.vedicastro.offline.profile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.DoshaAndRemediesHelper
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineDoshaAndRemediesBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date

class OfflineDoshaAndRemediesActivity: BaseActivity() {
    lateinit var binding: ActivityOfflineDoshaAndRemediesBinding

    var profileId = ""
    var profileName = ""
    /**
     * Coordinates and offset are kept as strings and handed unchanged to the helper.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * Starts at the moment of creation. It keeps that time unless the formatedDate extra parses or
     * a profile is picked.
     */
    val birthCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_dosha_and_remedies)
        binding =
            ActivityOfflineDoshaAndRemediesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Each field falls back on its own. If the extra is present but null, the prefs value is
        // used. An intent that carries only some extras therefore mixes its values with the master
        // profile's.
        profileId = if (this.intent != null && this.intent.hasExtra("profileId")) {
            this.intent.extras?.get("profileId") as String? ?: prefs.masterProfileId
        } else {
            prefs.masterProfileId
        }

        profileName = if (this.intent != null && this.intent.hasExtra("profileName")) {
            this.intent.extras?.get("profileName") as String? ?: prefs.masterProfileName
        } else {
            prefs.masterProfileName
        }

        birthLat = if (this.intent != null && this.intent.hasExtra("birthlat")) {
            this.intent.extras?.get("birthlat") as String? ?: prefs.masterProfileLatitude
        } else {
            prefs.masterProfileLatitude
        }

        birthLon = if (this.intent != null && this.intent.hasExtra("birthlon")) {
            this.intent.extras?.get("birthlon") as String? ?: prefs.masterProfileLongitude
        } else {
            prefs.masterProfileLongitude
        }

        birthLocationOffset =
            if (this.intent != null && this.intent.hasExtra("birthlocationOffset")) {
                this.intent.extras?.get("birthlocationOffset") as String?
                    ?: prefs.masterProfileLocationOffset
            } else {
                prefs.masterProfileLocationOffset
            }

        try {
            // Uses a 12-hour pattern with an AM/PM marker, e.g. "Mon, Jan 15 1990, 07:30:00 PM".
            // If the value is missing or unparsable, the exception is caught and logged, and
            // birthCalendar keeps its current time.
            if (this.intent.hasExtra("formatedDate")) {
                val date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                    .parse(this.intent.getStringExtra("formatedDate"))
                birthCalendar.time = date
            }
        } catch (exp: Exception) {
            L.error(exp)
        }

        binding.tvTitle.text = prefs.languagePrefs.str_add_on_title_doshas_remedies

        // Profile Picker logic starts here
        binding.includeProfilePicker.updatedName.text = profileName

        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName
                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset
                        // The dialog date uses a 24-hour pattern, e.g. "1990-01-15 19:30:00". If
                        // parsing fails, the current time is used instead of the previous
                        // profile's time.
                        birthCalendar.time = runCatching {
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                .parse(item.dateOfBirth) }.getOrNull() ?: Date()

                        // Recomputes with the fields that were just assigned.
                        getData()
                    }
                })
        }

        getData()
    }

    /**
     * Runs the helper synchronously on the calling thread and creates a new helper on each call.
     * Its output depends only on the fields above and the true-node setting.
     */
    fun getData() {
        val helper = DoshaAndRemediesHelper()
        // The true-node choice from NativeUtils is the first input to the computation.
        val trueNode = NativeUtils.getTrueNode()

        val doshaAndRemediesModel =
            helper.getDoshaAndRemedies(
                trueNode,
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset
            )

        // Clearing first makes repeated calls after a profile change replace the list instead of
        // appending to it.
        binding.layoutItems.removeAllViews()

        for (i in doshaAndRemediesModel.items.indices) {
            val view = View.inflate(this, R.layout.item_spirituality, null)
            val doshas = doshaAndRemediesModel.items[i]
            val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
            val tvMantra: AppCompatTextView = view.findViewById(R.id.tvMantra)
            val image: AppCompatImageView = view.findViewById(R.id.image)
            val layoutContainer: LinearLayoutCompat =
                view.findViewById(R.id.layoutContainer)
            val tvParagraph: AppCompatTextView = view.findViewById(R.id.tvParagraph)
            val layoutParent: LinearLayoutCompat = view.findViewById(R.id.layout_parent)

            val vlLeading = view.findViewById<View>(R.id.v_l)

            gone(vlLeading)

            // Alternating stripes: items 0, 2 and 4 get the tinted background, items 1 and 3 stay
            // transparent.
            layoutParent.setBackgroundColor(if (i % 2 == 0) this.getAttributeColor(R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

            // A view is made visible only when its text is non-empty. An empty caption, mantra,
            // value or image leaves that view as the inflated layout has it, and the text is not
            // set.
            if (doshas.caption.isNotEmpty()) {
                tvTitle.visible()
                tvTitle.text = doshas.caption
            }

            if (doshas.mantra.isNotEmpty()) {
                tvMantra.visible()
                tvMantra.text = doshas.mantra
            }

            if (doshas.value.isNotEmpty()) {
                tvParagraph.visible()
                tvParagraph.text = doshas.value
            }

            if (doshas.image.isNotEmpty()) {
                image.visible()
                image.load(doshas.image)
            }

            // Each inner detail adds its own caption/description row to the item's container. The
            // container is made visible only when there is at least one inner detail.
            for (j in doshas.innerDetails.indices) {
                val inners = doshas.innerDetails[j]
                val viewInner =
                    View.inflate(this, R.layout.item_spirituality_inner, null)
                val tvInnerTitle: AppCompatTextView =
                    viewInner.findViewById(R.id.tvInnerTitle)
                val tvInnerDescription: AppCompatTextView =
                    viewInner.findViewById(R.id.tvInnerDescription)
                tvInnerTitle.text = inners.innerCaption
                tvInnerDescription.text = inners.innerValue
                layoutContainer.visible()
                layoutContainer.addView(viewInner)
            }

            // Items are added in the order the helper returns them, which fixes the striping by
            // index.
            binding.layoutItems.addView(view)
        }
    }
}
