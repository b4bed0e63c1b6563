/*
 * Holds the state for a custom reminder screen built on BaseActivity: a view binding, one popup
 * with three lateinit views, five text views, two parallel groups of ten planet text views, and
 * string selections for planets and type. Only fields are declared, so each lateinit one must be
 * assigned before its first read, or Kotlin throws UninitializedPropertyAccessException.
 */
package gman.vedicastro.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

class NewCustomReminderCreateActivity : BaseActivity() {

    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    private lateinit var morePopup_view: View
    private lateinit var more_N_Popup_view: View
    private lateinit var more_criteria_Popup_view: View
    /**
     * Starts as an empty ArrayList rather than lateinit, so it can be read or added to at once,
     * and an empty list is a valid starting state.
     */
    private var general_add_Model: MutableList<GeneralTransitAddModel> = ArrayList()

    private lateinit var binding: ActivityNewCustomReminderCreateBinding
    private lateinit var nakshatra: AppCompatTextView
    private lateinit var tithi: AppCompatTextView
    private lateinit var karana: AppCompatTextView
    private lateinit var yoga: AppCompatTextView
    private lateinit var dina: AppCompatTextView

    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView

    /**
     * Mirrors the ten planet views above one for one under an n_ prefix, so any change to one
     * group needs the matching change in the other.
     */
    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_venus: AppCompatTextView
    private lateinit var n_mars: AppCompatTextView
    private lateinit var n_jup: AppCompatTextView
    private lateinit var n_saturn: AppCompatTextView
    private lateinit var n_mercury: AppCompatTextView
    private lateinit var n_rahu: AppCompatTextView
    private lateinit var n_ketu: AppCompatTextView
    private lateinit var n_ascendant: AppCompatTextView

    /**
     * All four planet strings start as Moon, so a planet is set before any choice is made, and the
     * Show pair are separate fields that can hold values different from this pair.
     */
    private var TransitPlanet: String = "Moon"
    private var NatalPlanet: String = "Moon"
    private var ShowTransitPlanet: String = "Moon"
    private var ShowNatalPlanet: String = "Moon"
    /**
     * Starts empty, unlike the planet fields, so it names no planet until assigned.
     */
    private var callPlanet: String = ""
    private var Type: String = "Personalize"

}
