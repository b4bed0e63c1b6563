/*
 * Shows a Jaimini karaka list for one birth profile, computed on the device from the birth time,
 * latitude, longitude and location offset. onCreate sets localized labels and reads the profile
 * from intent extras. It then wires the seven/eight scheme toggles and a profile picker, and
 * finally draws the seven-karaka list. Both the toggles and the picker update the shared profile
 * fields, birthCalendar and isNorthSelected, then call getData, which rebuilds the container from
 * scratch.
 */
package gman.vedicastro.offline.profile

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.JaiminiKarakasHelper
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineJaiminiKarakasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.inflate
import java.util.Calendar

class OfflineProfileDetailJaiminiKarakasActivity : BaseActivity() {
    private lateinit var binding: ActivityOfflineJaiminiKarakasBinding
    /**
     * Remembers the active scheme so a profile change reloads the same one; true pairs with "7",
     * false with "8".
     */
    var isNorthSelected: Boolean = true
    var profileId = ""
    var profileName = ""
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * Starts at the current time and keeps it if the formatedDate extra is absent or fails to
     * parse.
     */
    val birthCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineJaiminiKarakasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change)
        findViewById<AppCompatTextView>(R.id.tvNorth).text = prefs.languagePrefs.str_jaimini_karaka_7
        findViewById<AppCompatTextView>(R.id.tvSouth).text = prefs.languagePrefs.str_jaimini_karaka_8
        findViewById<AppCompatTextView>(R.id.tvSwitchToOnline).setText(prefs.languagePrefs.str_switch_to_online)
        configOfflineToOnlineSwitcher()
        binding.tvHeaderPlanets.text = prefs.languagePrefs.str_planets
        binding.tvHeaderKarakaName.text = prefs.languagePrefs.str_karaka_name


        if (intent != null) {
            // The string template turns a missing extra into the text "null" rather than a Kotlin
            // null, so these fields are never null.
            profileId = "${intent.getStringExtra("profileId")}"
            profileName = "${intent.getStringExtra("profileName")}"
            birthLat = "${intent.getStringExtra("birthlat")}"
            birthLon = "${intent.getStringExtra("birthlon")}"
            birthLocationOffset = "${intent.getStringExtra("birthlocationOffset")}"
            try {
                if (intent.hasExtra("formatedDate")) {
                    // Expects text shaped like "Mon, Jan 05 1990, 07:30 PM"; a parse error is only
                    // logged, leaving birthCalendar at its earlier value.
                    val timeAndDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(intent.getStringExtra("formatedDate"))
                    birthCalendar.time = timeAndDate
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }


        binding.back.setOnClickListener { onBackPressed() }

        binding.tvNorth.setOnClickListener {
            setNorth(binding.tvNorth, binding.tvSouth)
            // Set after restyling and before loading, so a later profile change picks the scheme
            // that is highlighted.
            isNorthSelected = true
            getData("7")
        }

        binding.tvSouth.setOnClickListener {
            setSouth(binding.tvNorth, binding.tvSouth)
            isNorthSelected = false
            getData("8")
        }
        binding.tvTilteJaiminiKarakas.text = prefs.languagePrefs.str_add_on_title_jaimini_karakas

        val profileSelect = findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
        val edtProfileName = findViewById<AppCompatTextView>(R.id.updated_name)
        val tvChange = findViewById<AppCompatTextView>(R.id.updated_name_change)
        edtProfileName.text = profileName
        profileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, tvChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    try {
                        // Profiles from the picker carry dates as "yyyy-MM-dd HH:mm:ss", a
                        // different pattern from the intent extra's.
                        val birthDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                        profileId = "${item.profileId}"
                        birthLat = "${item.latitude}"
                        birthLon = "${item.longitude}"
                        birthLocationOffset = "${item.locationOffset}"
                        profileName = "${item.profileName}"
                        // The birth date is parsed before any field changes, so a parse failure
                        // leaves the previous profile's fields, label and list together.
                        birthCalendar.time = birthDate
                        edtProfileName.text = profileName
                        // Reloads with whichever scheme is active, so the list keeps matching the
                        // highlighted toggle.
                        if (isNorthSelected) {
                            getData("7")
                        } else {
                            getData("8")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        // The first load uses the seven-karaka scheme, which agrees with isNorthSelected starting
        // as true.
        getData("7")

    }

    // "8" selects the eight-karaka scheme, anything else the seven-karaka one
    fun getData(karakaScheme: String) {
        try {
            val jaiminiKarakasHelper = JaiminiKarakasHelper()
            // The last argument is true only for "8". The helper runs before removeAllViews, so if
            // it throws, the previous rows stay on screen.
            val karakaList = jaiminiKarakasHelper.getKarakas(birthCalendar.time, birthLat, birthLon, birthLocationOffset, NativeUtils.getTrueNode(), karakaScheme == "8")

            // Clears the old rows first; otherwise each toggle or profile change would append a
            // second copy of the list.
            binding.layoutContainer.removeAllViews()
            karakaList.items.forEachIndexed { index, item ->

                val karakaItemView = binding.layoutContainer.inflate(R.layout.item_cardview_karaka_inner)
                // Rows 0, 2, 4 and so on get the themed background, and rows 1, 3, 5 stay
                // transparent, giving alternating stripes.
                if (index % 2 == 0) {
                    karakaItemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                } else {
                    karakaItemView.setBackgroundColor(Color.TRANSPARENT)
                }
                val tvTitle = karakaItemView.findViewById<AppCompatTextView>(R.id.tvTitle)
                val tvDescription = karakaItemView.findViewById<AppCompatTextView>(R.id.tvDescription)

                tvTitle.text = item.title
                tvDescription.text = item.description

                binding.layoutContainer.addView(karakaItemView)

            }

        } catch (e: Exception) {
            // A failure while rows are being added is only logged, so the list can be left partly
            // filled.
            L.error(e)
        }
    }

}
