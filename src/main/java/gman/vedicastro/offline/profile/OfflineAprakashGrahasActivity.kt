/*
 * Shows a table of Aprakash graha positions worked out on the device from one profile's birth
 * moment and place. onCreate fills the shared birth fields from intent extras, or from the master
 * profile when extras are missing. It parses the formatted birth date into birthCalendar, labels
 * the headers and calls updateAdapter. Picking another profile in the dialog overwrites those same
 * fields and calls updateAdapter again. That call rebuilds the data from the current fields and
 * swaps in a new adapter. Calculation failures are caught, so a failure shows no new rows.
 */
package gman.vedicastro.offline.profile

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AprakashGrahasHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineAprakashGrahasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraOfflineClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OfflineAprakashGrahasActivity : BaseActivity() {
    lateinit var binding: ActivityOfflineAprakashGrahasBinding
    /**
     * Set from the IsFromPush extra, or forced true when the activity is opened by a VIEW intent
     * that carries data.
     */
    private var isOpenedFromPush: Boolean = false
    var profileId = ""
    lateinit var profileName:String
    /**
     * These stay null only when there is no intent. In that case the !! in updateAdapter throws,
     * the catch there handles it, and no list is shown.
     */
    var birthLat: String? = null
    var birthLon: String? = null
    var birthLocationOffset: String? = null
    /**
     * Starts at the current time and changes only when a birth date parses. A missing or
     * unparseable formatedDate therefore leaves the calculation at the current time.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineAprakashGrahasBinding.inflate(layoutInflater);
        setContentView(binding.root);
        setupNavigationBar(prefs.languagePrefs.str_add_on_title_aprakash_grahas, "");
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // The action is compared to ACTION_VIEW ignoring case.
            if (intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
            // The extra is read as a nullable String, so a missing extra and a null value both
            // fall back to the master profile id.
            profileId = (if (intent.hasExtra("profileId")) intent.extras!!["profileId"] as String? else null)
                ?: prefs.masterProfileId
            profileName=  intent.getStringExtra("profileName")
                ?:  prefs.masterProfileName
            birthLat =     intent.getStringExtra("birthlat")?:""

            birthLon =     intent.getStringExtra("birthlon")?:""

            birthLocationOffset =     intent.getStringExtra("birthlocationOffset")?:""

            try {
                if (intent.hasExtra("formatedDate")) {
                    println(":// formated date " + intent.getStringExtra("formatedDate"))
                    // Expects a day name, month, day, year, then 12-hour time with an AM/PM
                    // marker. A date in another layout throws and is caught below.
                    val sdf: SimpleDateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                    val d: Date = sdf.parse(intent.getStringExtra("formatedDate"))
                    birthCalendar.time = d

                }
            } catch (ex: Exception) {
                L.error(ex)
            }


        }

        binding.tvHeaderGrahas.text = prefs.languagePrefs.str_grahas
        binding.tvHeaderSignDegree.text = prefs.languagePrefs.str_sign_degree
        binding.tvHeaderNakshtraPada.text = prefs.languagePrefs.str_nakshatra_slash_pada
        binding.includeProfilePicker.updatedNameChange.text= prefs.languagePrefs.str_change
        binding.includeProfilePicker.updatedName.text=profileName
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@OfflineAprakashGrahasActivity, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    // Profile dates from the dialog use a 24-hour year-month-day layout, unlike
                    // the intent extra. The fields above are set before this parse runs.
                    birthCalendar.time=NativeUtils.dateFormatter( "yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    binding.includeProfilePicker.updatedName.text = profileName
                    updateAdapter()
                }
            })
        }

        updateAdapter()
    }
    /**
     * Each call builds a new helper from the current birth fields, so call it only after those
     * fields are set. If any step throws, the stack trace is printed and the existing adapter
     * stays.
     */
    fun updateAdapter(){
        try {
            val grahaModelM = AprakashGrahasHelper(
                    birthCalendar.time,
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!
            ).calculateData()
            val data = grahaModelM.getData()
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerView.isNestedScrollingEnabled = false
            // A new adapter replaces the old one, so the rows always match the latest profile.
            binding.recyclerView.adapter = RecyclerViewAdapter(data.items)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Binds one row per item in the computed list, reading each item by position.
     */
    inner class RecyclerViewAdapter(val models: List<Models.AprakashGrahasModel.ItemModel>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView
            var nakshatra_pada: AppCompatTextView
            var lord: AppCompatTextView
            var sign_dregree: AppCompatTextView

            init {
                grahas = v.findViewById(R.id.grahas)
                nakshatra_pada = v.findViewById(R.id.nakshatra_pada)
                lord = v.findViewById(R.id.lord)
                sign_dregree = v.findViewById(R.id.sign_dregree)

            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_grahas_child, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {


            holder.grahas.text = models[position].title




            // Concatenating with an empty string turns the pada into text, so a null pada shows as
            // the word null. The id and name must be non-null or the !! throws.
            this@OfflineAprakashGrahasActivity.setNakshatraOfflineClick(holder.nakshatra_pada,models[position].nakshatraId!!, models[position].nakshatra!!,
                    "" + models[position].nakshatraPada)

            holder.lord.text = models[position].lord
            // The sign goes on the first line and the degree on the second.
            val spannableString = SpannableString(models[position].sign + "\n" + models[position].degree)

            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                }

                override fun onClick(textView: View) {

                }
            }
            // The span covers characters 0 up to the sign length only. With a five-letter sign,
            // indices 0 to 5 get the span and the degree text does not. Its onClick does nothing.
            spannableString.setSpan(clickableSpan, 0, models[position].sign!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.sign_dregree.setText(spannableString)
            // Spans receive taps only with LinkMovementMethod. The highlight colour paints the
            // pressed span's background with the theme's dark text colour.
            holder.sign_dregree.movementMethod = LinkMovementMethod.getInstance()
            holder.sign_dregree.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
        }

        /**
         * Matches the item list size, so an empty result gives an empty table.
         */
        override fun getItemCount(): Int {
            return models.size
        }
    }
}
