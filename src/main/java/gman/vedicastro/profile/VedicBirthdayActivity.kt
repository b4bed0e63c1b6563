/*
 * Shows the upcoming birthdays of saved profiles for one birthday type at a time (solar, Vedic,
 * nakshatra or tithi) and lets the user add or remove a device calendar reminder for each person.
 * getData sends the current Req_type to the server and refills two lists. models is drawn by
 * VedicBirthdayAdapter as titled groups, each holding a VedicBirthdayInnerAdapter of dated rows;
 * typemodels is drawn by VedicBirthdayTypesAdapter as type buttons that can change Req_type and
 * reload. Calendar work shares selectItem and notificationProfile: a row bind or tap sets
 * selectItem, then checkEvents, insertEventSample or deleteEvent act on it, and the profile ids
 * that have reminders are kept per type in prefs. Both calendar permissions must be granted before
 * any calendar query; otherwise a dialog asks for them and onRequestPermissionsResult resumes the
 * add or delete.
 */
package gman.vedicastro.profile

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.calendar.CalendarHelper
import gman.vedicastro.databinding.ActivityVedicBirthdayBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VedicBirthdayActivity : BaseActivity() {
    private lateinit var binding: ActivityVedicBirthdayBinding
    /**
     * Top-level groups from the last successful response that had at least one item; replaced
     * wholesale on each such response and read by position in VedicBirthdayAdapter.
     */
    private val models = ArrayList<Models.ProfileTithiDatesModel.Details.Item>()
    /**
     * Type filter buttons from the same response; VedicBirthdayTypesAdapter reads it, and getData
     * derives the grid's column count from its size.
     */
    private val typemodels = ArrayList<Models.ProfileTithiDatesModel.Details.FilterListItem>()
    /**
     * Request code passed by showPermission when it asks for both calendar permissions;
     * onRequestPermissionsResult continues with createDeleteEvents on it.
     */
    private val REQUEST_WRITE_CALENDAR = 3021
    /**
     * Request code that makes onRequestPermissionsResult reload the list instead of touching the
     * calendar.
     */
    private val REQUEST_READ_CALENDAR = 3022
    /**
     * Birthday type sent to the server as Type, and also used to choose the prefs list and the
     * calendar title. It starts empty, so the first request sends an empty Type. Any value other
     * than SOLAR, VEDIC and NAKSHATRA falls into the tithi branches below.
     */
    var Req_type = ""
    /**
     * Profile ids that have a reminder for the current type, as read from prefs on the latest
     * inner row bind; insertEventSample appends to it and deleteEvent removes from it, and both
     * then write it back.
     */
    private var notificationProfile = ArrayList<String>()
    /**
     * Row that the calendar methods act on. Each inner bind overwrites it, and a tap on the notify
     * icon sets it again so that the tapped row wins.
     */
    private var selectItem = Models.ProfileTithiDatesModel.Details.Item.InnerItemsModel()
    /**
     * When true, back navigation opens DashBoard in a fresh task instead of only closing this
     * screen.
     */
    private var isOpenedFromPush = false
    /**
     * Map from calendar name to calendar id, filled by insertEventSample; ids are stored as
     * strings and parsed to Int before use.
     */
    private var calendarIdTable: Hashtable<String, String>? = null
    /**
     * The language is set before the layout is inflated, and listeners are attached before the
     * first getData. The deep-link check runs after the push extra is read, so a VIEW intent turns
     * the flag on even when the extra is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to apply the language is logged, and the screen is still built.
            languageSet(baseContext)
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding = ActivityVedicBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.parentLay)
        //Purchase Event
        NativeUtils.eventnew("upcoming_vedic_birthday",Pricing.hasSubscription(),true)
        CIOPurchaseEvent("", "", false, false, true, true,"upcoming_vedic_birthdays_view")
        // init views
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        //Getting Intents
        if (intent.hasExtra("IsFromPush")) {
            // The hasExtra guard keeps the flag at its false default when the extra is absent.
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        // Opened by Deeplink
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        setupNavigationBar( "","upcomingvedicbirthday")
        binding.tvTitle.text = prefs.languagePrefs.str_upcoming_vedic_birthday

        // Init Event
        binding.laySolar.setOnClickListener {
            if (!Req_type.equals("SOLAR", ignoreCase = true)) {
                Req_type = "SOLAR"
                ViewUnselected()
                binding.laySolar.setBackgroundResource(R.drawable.ic_button_selected)
                binding.tvSolar.setTextColor(this.getAttributeColor(R.attr.appDialogThemeHeader))
                binding.imgSolar.setColorFilter(this.getAttributeColor(R.attr.appDialogThemeHeader))
                getData()
            }
        }
        binding.layVedic.setOnClickListener {
            // The Vedic type needs the entitlement checked by Pricing.getTithiPraveshaChart.
            // Without it, the tap opens the purchase screen and Req_type stays unchanged.
            if (Pricing.getTithiPraveshaChart()) {
                if (!Req_type.equals("VEDIC", ignoreCase = true)) {
                    Req_type = "VEDIC"
                    ViewUnselected()
                    binding.layVedic.setBackgroundResource(R.drawable.ic_button_selected)
                    binding.tvVedic.setTextColor(this.getAttributeColor(R.attr.appDialogThemeHeader))
                    binding.imgVedic.setColorFilter(this.getAttributeColor(R.attr.appDialogThemeHeader))
                    getData()
                }
            } else {
                gotoPurchaseActivity("1202", "upcoming_bithday",false,false)
            }
        }
        binding.layNakshtra.setOnClickListener {
            if (!Req_type.equals("NAKSHATRA", ignoreCase = true)) {
                Req_type = "NAKSHATRA"
                ViewUnselected()
                binding.layNakshtra.setBackgroundResource(R.drawable.ic_button_selected)
                binding.tvNakshatra.setTextColor(this.getAttributeColor(R.attr.appDialogThemeHeader))
                binding.imgNakshatra.setColorFilter(this.getAttributeColor(R.attr.appDialogThemeHeader))
                getData()
            }
        }
        // The first load runs with Req_type empty. Binding the type list then copies the key of
        // the server-flagged item into Req_type.
        getData()
    }

    /**
     * Resets background, text colour and icon tint on all three type buttons. Callers restyle only
     * the chosen button afterwards, so this must run before that highlight.
     */
    private fun ViewUnselected() {
        binding.laySolar.setBackgroundResource(R.drawable.ic_button_unselected)
        binding.layVedic.setBackgroundResource(R.drawable.ic_button_unselected)
        binding.layNakshtra.setBackgroundResource(R.drawable.ic_button_unselected)
        binding.tvVedic.setTextColor(this.getAttributeColor(R.attr.appButtonUnSelectedColor))
        binding.tvSolar.setTextColor(this.getAttributeColor(R.attr.appButtonUnSelectedColor))
        binding.tvNakshatra.setTextColor(this.getAttributeColor(R.attr.appButtonUnSelectedColor))
        binding.imgVedic.setColorFilter(this.getAttributeColor(R.attr.appButtonUnSelectedColor))
        binding.imgSolar.setColorFilter(this.getAttributeColor(R.attr.appButtonUnSelectedColor))
        binding.imgNakshatra.setColorFilter(this.getAttributeColor(R.attr.appButtonUnSelectedColor))
    }

    /**
     * Fetches the list for Req_type and rebuilds both recyclers. The progress HUD is shown only
     * after the connectivity check passes and is dismissed in both callbacks. When the device is
     * offline, the user gets a toast and nothing is requested.
     */
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                val map = HashMap<String, String>()
                map["Type"] = Req_type
                map["UpdatedVersionFlag"] = "F"
                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation().getvedicBirthday(map)
                    .enqueue(object : Callback<Models.ProfileTithiDatesModel> {
                        override fun onResponse(
                            call: Call<Models.ProfileTithiDatesModel>,
                            response: Response<Models.ProfileTithiDatesModel>
                        ) {
                            ProgressHUD.dismissHUD()
                            try {
                                // An unsuccessful HTTP response, a null body or a successFlag
                                // other than Y leaves the current lists and views as they were.
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    if (model != null && model.successFlag.equals(
                                            "Y",
                                            ignoreCase = true
                                        )
                                    ) {
                                        val size = model.details.items.size
                                        // Only a non-empty items list replaces the data, and the
                                        // type buttons are rebuilt in this branch only.
                                        if (size > 0) {
                                            binding.recyclerView.visible()
                                            binding.tvEmptyMessage.gone()
                                            // Both lists are cleared and refilled in place, and
                                            // new adapters are then attached, so each adapter
                                            // reads the latest response.
                                            models.clear()
                                            models.addAll(model.details.items)

                                            typemodels.clear()
                                            typemodels.addAll(model.details.filterList)

                                            binding.recyclerView.setHasFixedSize(true)
                                            binding.recyclerView.layoutManager =
                                                LinearLayoutManager(
                                                    this@VedicBirthdayActivity,
                                                    RecyclerView.VERTICAL,
                                                    false
                                                )
                                            binding.recyclerView.isNestedScrollingEnabled = false
                                            binding.recyclerView.adapter =
                                                VedicBirthdayAdapter()

                                            // Grid columns are capped at four. For example, three
                                            // filters give three columns, and six filters give
                                            // four columns laid out in two rows of four and two.
                                            var size = typemodels.size
                                            if (size > 4) {
                                                size = 4
                                            }

                                            binding.recyclerTypes.setHasFixedSize(true)
                                            binding.recyclerTypes.layoutManager = GridLayoutManager(
                                                this@VedicBirthdayActivity,
                                                size
                                            )
                                            binding.recyclerTypes.isNestedScrollingEnabled = false
                                            binding.recyclerTypes.adapter =
                                                VedicBirthdayTypesAdapter()
                                        } else {
                                            // With no items, the main list is hidden and the
                                            // server's emptyMessage is shown, or a fixed English
                                            // text when that message is blank. recyclerTypes keeps
                                            // whatever it showed before.
                                            binding.recyclerView.gone()
                                            binding.tvEmptyMessage.visible()
                                            if (model.details.emptyMessage.isNotEmpty()) {
                                                binding.tvEmptyMessage.text =
                                                    model.details.emptyMessage
                                            } else {
                                                binding.tvEmptyMessage.text =
                                                    "There is no upcoming birthdays"
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<Models.ProfileTithiDatesModel>,
                            t: Throwable
                        ) {
                            // A network failure only closes the HUD and logs the error; the screen
                            // keeps its previous content.
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                // Offline case: a toast only, with no HUD and no request.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onBackPressed() {
        try {
            // When the screen was opened from a push or deep link, DashBoard is started first in a
            // cleared new task. super.onBackPressed then closes this activity as usual.
            if (isOpenedFromPush) {
                val intent = Intent(this@VedicBirthdayActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Outer list with one card per group in models; each card holds its own vertical recycler of
     * dated rows.
     */
    private inner class VedicBirthdayAdapter : RecyclerView.Adapter<VedicBirthdayAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vedic_birthday, parent, false)
            return ViewHolder(view)
        }

        /**
         * A new VedicBirthdayInnerAdapter is attached on every bind, so a recycled holder never
         * keeps the rows of another group.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = models[position]
                holder.mTitle.text = item.title
                holder.minnerRecyeler.setHasFixedSize(true)
                holder.minnerRecyeler.layoutManager =
                    LinearLayoutManager(this@VedicBirthdayActivity, RecyclerView.VERTICAL, false)
                holder.minnerRecyeler.isNestedScrollingEnabled = false
                holder.minnerRecyeler.adapter =
                    VedicBirthdayInnerAdapter(item.innerItems)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var minnerRecyeler: RecyclerView = v.findViewById(R.id.recyler_inner)
        }
    }

    /**
     * Rows of one group: date, name and a notify icon that shows whether a calendar reminder
     * already exists and toggles it.
     */
    private inner class VedicBirthdayInnerAdapter(inner_Items: List<Models.ProfileTithiDatesModel.Details.Item.InnerItemsModel>) :
        RecyclerView.Adapter<VedicBirthdayInnerAdapter.ViewHolder>() {

        var innerItems: List<Models.ProfileTithiDatesModel.Details.Item.InnerItemsModel> =
            inner_Items
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vedic_birthday_inner, parent, false)
            return ViewHolder(view)
        }

        /**
         * Binding does calendar work. It sets selectItem to this row first, because checkEvents
         * reads selectItem. It then reloads notificationProfile from the prefs list for Req_type
         * and picks the icon.
         */
        override fun onBindViewHolder(holder: ViewHolder, i_position: Int) {
            try {
                val model = innerItems[i_position]
                selectItem = model
                val calendar = Calendar.getInstance()
                holder.mDisplayDate.text = model.calendarDisplayDateOfBirth
                // A date that fails to parse throws here. The catch at the end logs it, and the
                // rest of this row stays unbound.
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(model.calendarDateOfBirth)
                holder.mDate.text =
                    NativeUtils.dateFormatter("dd").format(calendar.time)

                // Each type has its own prefs list, stored as a JSON array of strings; an empty
                // stored string leaves notificationProfile empty. SOLAR is compared ignoring case
                // here, while the other types are compared exactly.
                if (Req_type.equals("SOLAR", ignoreCase = true)) {
                    notificationProfile = ArrayList()
                    if (prefs.getUpcomingListModel().isNotEmpty()) {
                        val data = prefs.getUpcomingListModel()
                        val jsonArray = JSONArray(data)
                        L.m("upcom_remind_list", data)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getString(i)
                            L.m("upcom_remind_add", jsonObject)
                            notificationProfile.add(jsonObject)
                        }
                    }
                } else  if (Req_type.equals("VEDIC")) {
                    notificationProfile = ArrayList()
                    if (prefs.getUpcomingTithiListModel().isNotEmpty()) {
                        val Json = prefs.getUpcomingTithiListModel()
                        val jsonArray = JSONArray(Json)
                        L.m("upcom_remind_list", Json)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getString(i)
                            L.m("upcom_remind_add", jsonObject)
                            notificationProfile.add(jsonObject)
                        }
                    }
                }else if (Req_type.equals("NAKSHATRA")) {
                        notificationProfile = ArrayList()
                        if (prefs.getNakshtraListModel().isNotEmpty()) {
                            val json = prefs.getNakshtraListModel()
                            val jsonArray = JSONArray(json)
                            L.m("upcom_remind_list", json)
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getString(i)
                                L.m("upcom_remind_add", jsonObject)
                                notificationProfile.add(jsonObject)
                            }
                        }
                    } else {
                        // Any other Req_type, including the initial empty one, uses the tithi
                        // list.
                        notificationProfile = ArrayList()
                        if (prefs.getTithiListModel().isNotEmpty()) {
                            val json = prefs.getTithiListModel()
                            val jsonArray = JSONArray(json)
                            L.m("upcom_remind_list", json)
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getString(i)
                                L.m("upcom_remind_add", jsonObject)
                                notificationProfile.add(jsonObject)
                            }
                        }
                    }
                    L.m("upcom_remind_size", notificationProfile.size.toString())
                    holder.mName.text = model.profileName
                    // Both calendar permissions are needed to query events. Without them, the row
                    // always shows the notify icon.
                    if (ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        // checkEvents looks at selectItem, which was set to this row above.
                        if (checkEvents()) {
                            // event already present
                            holder.mImgNotify.setImageResource(R.drawable.ic_upcoming_checkmark)
                        } else {
                            holder.mImgNotify.setImageResource(R.drawable.ic_upcoming_notify)
                        }
                    } else {
                        holder.mImgNotify.setImageResource(R.drawable.ic_upcoming_notify)
                    }
                    // selectItem is set again on tap, because binds of other rows may have
                    // overwritten it since this row was bound.
                    holder.mImgNotify.setOnClickListener {
                        selectItem = model
                        if (ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                            createDeleteEvents()
                        } else {
                            permissionAlert()
                        }
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            /**
             * Called from the permission dialog's Yes button. If both permissions are already
             * granted, it goes straight to createDeleteEvents. Otherwise it requests both under
             * REQUEST_WRITE_CALENDAR, and the rationale check only logs.
             */
            private fun showPermission() {
                try {
                    if (ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        createDeleteEvents()
                    } else {
                        println(":// showPermission-1 ")
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
                            && shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                            println(":// showPermission-2 ")
                        }
                        println(":// showPermission-3 ")
                        // The result arrives in onRequestPermissionsResult, which checks both
                        // permissions again before continuing.
                        requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), REQUEST_WRITE_CALENDAR)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            /**
             * Explains why calendar access is needed. Only Yes leads on to showPermission; No or
             * cancelling ends the flow.
             */
            private fun permissionAlert() {
                try {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this@VedicBirthdayActivity, alertDialogTheme)
                    builder.setCancelable(true)
                    builder.setMessage(prefs.languagePrefs.str_calendar_permission_des)
                    builder.setPositiveButton(android.R.string.yes) { dialog, which -> showPermission() }
                    builder.setNegativeButton(android.R.string.no) { dialog, which -> builder.create().dismiss() }
                    val alertDialog: AlertDialog = builder.create()
                    alertDialog.show()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun getItemCount(): Int {
                return innerItems.size
            }

            internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
                var mDate: AppCompatTextView = v.findViewById(R.id.tv_date)
                var mName: AppCompatTextView = v.findViewById(R.id.tv_name)
                var mDisplayDate: AppCompatTextView = v.findViewById(R.id.tv_display_date)
                var mImgNotify: AppCompatImageView = v.findViewById(R.id.img_notify)
            }
        }

        /**
         * Toggles the reminder for selectItem. If checkEvents finds one, a non-cancelable dialog
         * asks before deleteEvent runs; if not, insertEventSample adds one without asking. Callers
         * must already hold both calendar permissions.
         */
        fun createDeleteEvents() {
            if (checkEvents()) {
                val builder = AlertDialog.Builder(this, alertDialogTheme)
                builder.setCancelable(false)
                builder.setTitle("")
                builder.setMessage(prefs.languagePrefs.str_do_you_want_delete_calendar_event)
                builder.setPositiveButton(prefs.languagePrefs.str_yes) { dialog, which ->
                    deleteEvent()
                    dialog.dismiss()
                }
                builder.setNegativeButton(prefs.languagePrefs.str_no) { dialog, which ->
                    dialog.dismiss()
                }
                val alertDialog = builder.create()
                alertDialog.show()
            } else {
                // add events
                insertEventSample()
            }
        }

        /**
         * Reports whether the calendar already has a reminder for selectItem and Req_type. It
         * looks at non-deleted events of the account in prefs.str_calendar_mail whose DTSTART lies
         * between the row's start and end times. It returns true on the first event whose title
         * contains the profile name followed by the type prefix that insertEventSample writes.
         */
        fun checkEvents(): Boolean {
            // Only TITLE, at index 1, decides the result; the other columns are only printed for
            // logging.
            val l_projection = arrayOf(
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.ALL_DAY,
                CalendarContract.Events.EVENT_LOCATION,
                CalendarContract.Events.ACCOUNT_NAME,
                CalendarContract.Events._ID
            )
            val calendar = Calendar.getInstance()
            val endCal = Calendar.getInstance()
            // calendarDateOfBirth is read as UTC, formatted in the device zone and parsed again in
            // that zone, so timeInMillis ends up as the UTC instant. For example, 10:00 UTC on a
            // device at UTC+5:30 formats as 15:30 and parses back to the same instant.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.parse(selectItem.calendarDateOfBirth)
            val endDAte = sdf.parse(selectItem.calendarDateOfBirthEnd)
            val tz = TimeZone.getDefault()
            sdf.timeZone = tz

            val ItemDateOfBirth = sdf.format(date)
            val ItemDateOfBirthEnd = sdf.format(endDAte)
            println(":// ItemDateOfBirth $ItemDateOfBirth")
            try {
                // If this parse fails, the error is only logged, and calendar keeps the current
                // time from getInstance.
                calendar.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(ItemDateOfBirth)
            } catch (e: Exception) {
                L.error(e)
            }
            try {
                endCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(ItemDateOfBirthEnd)
            } catch (e: Exception) {
                L.error(e)
            }

            val beginTime: Long
            val finalEndTime: Long
            beginTime = calendar.timeInMillis
            finalEndTime = endCal.timeInMillis

            println(":// calendar start time " + calendar.time)
            println(":// calendar end time " + endCal.time)
            println(":// end time " + endCal.time)
            println(":// select Mail " + prefs.str_calendar_mail)

            var selectStr = ""
            // The two times are written into the selection as millisecond literals, and only the
            // account name is bound as an argument. insertEventSample sets
            // prefs.str_calendar_mail, which limits the lookup to the account its reminder was
            // chosen for.
            selectStr =
                "(( " + CalendarContract.Events.DTSTART + " >= " + beginTime + " ) AND ( " + CalendarContract.Events.DTSTART +
                        " <= " + finalEndTime + " ) AND ( " + CalendarContract.Events.DELETED + " != 1 )) AND ${CalendarContract.Events.ACCOUNT_NAME} = ?";
            val l_cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, l_projection, selectStr, arrayOf(prefs.str_calendar_mail.toString()), null)!!
            // use closes the cursor even on the early return inside the loop.
            if (l_cursor != null) l_cursor.use {
                if (l_cursor.getCount() > 0) {
                    if (l_cursor.moveToFirst()) {
                        do {
                            println(":// column 0 " + l_cursor.getString(0))
                            println(":// column 1 " + l_cursor.getString(1))
                            println(":// column 2 " + l_cursor.getString(2))
                            println(":// column 3 " + l_cursor.getString(3))
                            println(":// column 4 " + l_cursor.getString(4))
                            println(":// column 5 " + l_cursor.getString(5))
                            println(":// column 6 " + l_cursor.getString(6))
                            println(":// column 7 " + l_cursor.getString(7))
                            println(":// column 8 " + l_cursor.getString(8))
                            val event_id = l_cursor.getString(8)
                            println(":// column ----------- ")
                            if (Req_type.equals("SOLAR")) {
                                val title = l_cursor.getString(1)
                                // The prefixes use the typographic apostrophe ’ and must match the
                                // titles written in insertEventSample. For example, "’s Solar"
                                // matches "’s Solar Return Birthday ".
                                if (title.contains(selectItem.profileName + "’s Solar")) {
                                    return true
                                }
                            } else  if (Req_type.equals("VEDIC")) {
                                val title = l_cursor.getString(1)
                                if (title.contains(selectItem.profileName + "’s Vedic")) {
                                    return true
                                }
                            } else if (Req_type.equals("NAKSHATRA")) {
                                val title = l_cursor.getString(1)
                                if (title.contains(selectItem.profileName + "’s Nakshatra")) {
                                    return true
                                }
                            } else {
                                val title = l_cursor.getString(1)
                                if (title.contains(selectItem.profileName + "’s Tithi")) {
                                    return true
                                }
                            }
                        } while (l_cursor.moveToNext())
                    }
                }
            }
            return false
        }

        /**
         * Creates a calendar reminder for selectItem and records its profileId in the pref list
         * for the current type. The calendar used is the one whose key equals prefs.emailId.
         * Otherwise it is the first key that is a valid email address; the chosen key is then
         * stored as prefs.str_calendar_mail for later lookups. If neither matches, index 0 is used.
         * With no calendar at all, nothing is added.
         */
        fun insertEventSample() {
            // The table is rebuilt from the device calendars on every insert.
            calendarIdTable = CalendarHelper.listCalendarId(this)
            var tablevalue = 0
            val CalendarIdNumber = ArrayList<String>()
            var key: String
            var value: String
            val keys = calendarIdTable!!.keys()
            // Keys come out in Hashtable enumeration order, so "first valid email key" follows
            // that order, not the order in which calendars were added.
            while (keys.hasMoreElements()) {
                key = keys.nextElement() as String
                CalendarIdNumber.add(key)
            }
            var prefMail = false
            for (i in CalendarIdNumber.indices) {
                if (prefs.emailId != null && prefs.emailId!!.isNotEmpty() && CalendarIdNumber[i].equals(
                        prefs.emailId
                    )
                ) {
                    prefMail = true
                    tablevalue = i
                    prefs.str_calendar_mail = CalendarIdNumber[i]
                    break
                }
            }
            if (!prefMail) {
                for (i in CalendarIdNumber.indices) {
                    if (validEmail(CalendarIdNumber[i])) {
                        tablevalue = i
                        prefs.str_calendar_mail = CalendarIdNumber[i]
                        break
                    }
                }
            }
            if (CalendarIdNumber.isEmpty()) return
            key = CalendarIdNumber[tablevalue]
            L.m("CalendarString", key)
            value = calendarIdTable!![key]!!
            // Integer.parseInt throws NumberFormatException if the table value is not a plain
            // integer. The parsed id is also saved as prefs.str_calendar_id.
            var calId = Integer.parseInt(value)
            L.m("CalendarId", calId.toString())
            prefs.str_calendar_id = calId.toString()

            // create the calendar event
            val calendar = Calendar.getInstance()
            val endCal = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.parse(selectItem.calendarDateOfBirth)
            val endDate = sdf.parse(selectItem.calendarDateOfBirthEnd)
            val tz = TimeZone.getDefault()
            sdf.timeZone = tz
            val ItemDateOfBirth = sdf.format(date)
            val ItemDateOfBirthEnd = sdf.format(endDate)
            try {
                calendar.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(ItemDateOfBirth)
            } catch (e: Exception) {
                L.error(e)
            }
            try {
                endCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(ItemDateOfBirthEnd)
            } catch (e: Exception) {
                L.error(e)
            }
            val beginTime = calendar.timeInMillis
            val finalEndTime = endCal.timeInMillis
            // The title per type is what checkEvents and deleteEvent later search for, so changing
            // a title here needs the same change in their prefix checks. All four calls share the
            // location, flags, calendar id, the 1440 argument and the UTC zone; only the title
            // differs.
            var Event_id: String?
            Event_id = if (Req_type.equals("SOLAR")) {
                CalendarHelper.MakeNewCalendarEntry(
                    this,
                    selectItem.profileName + "’s Solar Return Birthday ",
                    "",
                    "Somewhere",
                    beginTime,
                    finalEndTime,
                    false,
                    true,
                    calId,
                    1440,
                    TimeZone.getTimeZone("UTC")
                )
            } else if (Req_type.equals("VEDIC")) {
                CalendarHelper.MakeNewCalendarEntry(
                    this,
                    selectItem.profileName + "’s Vedic Birthday (Tithi Pravesha)",
                    "",
                    "Somewhere",
                    beginTime,
                    finalEndTime,
                    false,
                    true,
                    calId,
                    1440,
                    TimeZone.getTimeZone("UTC")
                )
            } else if (Req_type.equals("NAKSHATRA")) {
                CalendarHelper.MakeNewCalendarEntry(
                    this,
                    selectItem.profileName + "’s Nakshatra Birthday",
                    "",
                    "Somewhere",
                    beginTime,
                    finalEndTime,
                    false,
                    true,
                    calId,
                    1440,
                    TimeZone.getTimeZone("UTC")
                )
            } else {
                CalendarHelper.MakeNewCalendarEntry(
                    this,
                    selectItem.profileName + "’s Tithi Birthday",
                    "",
                    "Somewhere",
                    beginTime,
                    finalEndTime,
                    false,
                    true,
                    calId,
                    1440,
                    TimeZone.getTimeZone("UTC")
                )
            }
            L.m("size ", " ==>" + notificationProfile.size)
            // The profile id is appended, and the whole list is saved to the prefs list for
            // Req_type. These are the same lists the inner onBindViewHolder reads.
            notificationProfile.add(selectItem.profileId)
            L.m("EventId", " " + Event_id)
            if (Req_type.equals("SOLAR")) {
                prefs.setUpcomingListModel(notificationProfile)
            } else  if (Req_type.equals("VEDIC")) {
                prefs.setUpcoming_Tithi_ListModel(notificationProfile)
            } else if (Req_type.equals("NAKSHATRA")) {
                prefs.setNakshtraListModel(notificationProfile)
            } else {
                prefs.setTithiListModel(notificationProfile)
            }
            try {
                // Confirmation dialog whose message joins the profile name with a localized phrase
                // for each type.
                val builder: AlertDialog.Builder = AlertDialog.Builder(this, alertDialogTheme)
                builder.setCancelable(true)
                builder.setTitle(prefs.languagePrefs.str_reminder_added)

                if (Req_type.equals("SOLAR")) {
                    builder.setMessage(selectItem.profileName + prefs.languagePrefs.str_solar_return_birthday)
                } else  if (Req_type.equals("VEDIC")) {
                    builder.setMessage(selectItem.profileName + prefs.languagePrefs.str_vedic_birthday)
                } else if (Req_type.equals("NAKSHATRA")) {
                    builder.setMessage(selectItem.profileName + prefs.languagePrefs.str_nakshatra_birthday)
                } else {
                    builder.setMessage(selectItem.profileName + prefs.languagePrefs.str_tithi_birthday)
                }
                builder.setPositiveButton(
                    android.R.string.yes
                ) { _, _ -> builder.create().dismiss() }
                val alertDialog: AlertDialog = builder.create()
                alertDialog.show()
            } catch (e: Exception) {
                L.error(e)
            }
            // Rebinding the outer list rebuilds every inner adapter, so all icons are recomputed
            // through checkEvents.
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }

        /**
         * Removes the reminder for selectItem. It cancels any alarm for a broadcast built from
         * this activity's intent with a request code taken from birthTimeStamp. It then deletes
         * the matching calendar events, using the same window and title rule as checkEvents, and
         * drops the profile id from the prefs list for Req_type.
         */
        private fun deleteEvent() {
            val uniqueID: Int = selectItem.birthTimeStamp.toInt()
            // AlarmManager.cancel matches on the request code and on intent filter equality, so
            // only an alarm registered with the same code and an equivalent intent is removed.
            val broadcast = PendingIntent.getBroadcast(
                this,
                uniqueID,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            //Cancel alarm if any
            val alarmManager: AlarmManager =
                this.getSystemService(ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(broadcast)

            val l_projection = arrayOf(
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.ALL_DAY,
                CalendarContract.Events.EVENT_LOCATION,
                CalendarContract.Events.ACCOUNT_NAME,
                CalendarContract.Events._ID
            )
            val calendar = Calendar.getInstance()
            val endCal = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.parse(selectItem.calendarDateOfBirth)
            val endDAte = sdf.parse(selectItem.calendarDateOfBirthEnd)
            val tz = TimeZone.getDefault()
            sdf.timeZone = tz
            val ItemDateOfBirth = sdf.format(date)
            val ItemDateOfBirthEnd = sdf.format(endDAte)
            try {
                calendar.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(ItemDateOfBirth)
            } catch (e: Exception) {
                L.error(e)
            }
            try {
                endCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(ItemDateOfBirthEnd)
            } catch (e: Exception) {
                L.error(e)
            }
            println(":// selectItem.SolarDateOfBirth $ItemDateOfBirth")
            try {
                calendar.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(ItemDateOfBirth)
            } catch (e: Exception) {
                L.error(e)
            }
            try {
                endCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                    ItemDateOfBirthEnd
                )
            } catch (e: Exception) {
                L.error(e)
            }
            val beginTime: Long
            val finalEndTime: Long
            beginTime = calendar.timeInMillis
            finalEndTime = endCal.timeInMillis

            println(":// calendar start time " + calendar.time)
            println(":// calendar end time " + endCal.time)
            println(":// end time " + endCal.time)
            println(":// select Mail " + prefs.str_calendar_mail)

            var selectStr = ""
            selectStr =
                "(( " + CalendarContract.Events.DTSTART + " >= " + beginTime + " ) AND ( " + CalendarContract.Events.DTSTART +
                        " <= " + finalEndTime + " ) AND ( " + CalendarContract.Events.DELETED + " != 1 )) AND " + CalendarContract.Events.ACCOUNT_NAME + " = ?";
            val l_cursor =
                this.contentResolver.query(CalendarContract.Events.CONTENT_URI, l_projection, selectStr, arrayOf(prefs.str_calendar_mail.toString()), null)!!
            // Unlike checkEvents, this loop does not stop at the first match. Every event in the
            // window with a matching title is deleted, and each delete that returns 1 shows a
            // toast.
            if (l_cursor != null) l_cursor.use {
                if (l_cursor.getCount() > 0) {
                    if (l_cursor.moveToFirst()) {
                        do {
                            println(":// column 0 " + l_cursor.getString(0))
                            println(":// column 1 " + l_cursor.getString(1))
                            println(":// column 2 " + l_cursor.getString(2))
                            println(":// column 3 " + l_cursor.getString(3))
                            println(":// column 4 " + l_cursor.getString(4))
                            println(":// column 5 " + l_cursor.getString(5))
                            println(":// column 6 " + l_cursor.getString(6))
                            println(":// column 7 " + l_cursor.getString(7))
                            println(":// column 8 " + l_cursor.getString(8))
                            val event_id = l_cursor.getString(8)
                            println(":// column ----------- ")
                            if (Req_type.equals("SOLAR")) {
                                val title = l_cursor.getString(1)
                                if (title.contains(selectItem.profileName + "’s Solar")) {
                                    if (CalendarHelper.DeleteCalendarEntry(App.appContext,
                                            event_id.toInt()) == 1)
                                        L.t(getString(R.string.str_delete_event_successfully))
                                }
                            } else  if (Req_type.equals("VEDIC")) {
                                val title = l_cursor.getString(1)
                                if (title.contains(selectItem.profileName + "’s Vedic")) {
                                    if (CalendarHelper.DeleteCalendarEntry(App.appContext,
                                            event_id.toInt()) == 1)
                                        L.t(getString(R.string.str_delete_event_successfully))
                                }
                            } else if (Req_type.equals("NAKSHATRA")) {
                                val title = l_cursor.getString(1)
                                if (title.contains(selectItem.profileName + "’s Nakshatra")) {
                                    if (CalendarHelper.DeleteCalendarEntry(App.appContext,
                                            event_id.toInt()) == 1)
                                        L.t(getString(R.string.str_delete_event_successfully))
                                }
                            } else {
                                val title = l_cursor.getString(1)
                                if (title.contains(selectItem.profileName + "’s Tithi")) {
                                    if (CalendarHelper.DeleteCalendarEntry(App.appContext,
                                            event_id.toInt()) == 1)
                                        L.t(getString(R.string.str_delete_event_successfully))
                                }
                            }
                        } while (l_cursor.moveToNext())
                    }
                }
            }
            // ArrayList.remove drops only the first occurrence of the id. The list is written back
            // even when no calendar event matched.
            notificationProfile.remove(selectItem.profileId)
            L.m("size ", " ==>" + notificationProfile.size)
            if (Req_type.equals("SOLAR")) {
                prefs.setUpcomingListModel(notificationProfile)
            } else if (Req_type.equals("VEDIC")) {
                prefs.setUpcoming_Tithi_ListModel(notificationProfile)
            } else if (Req_type.equals("NAKSHATRA")) {
                prefs.setNakshtraListModel(notificationProfile)
            } else {
                prefs.setTithiListModel(notificationProfile)
            }
            // Rebinding recomputes every row's icon.
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }

        /**
         * The follow-up depends only on the request code, and both permissions are checked again
         * rather than reading grantResults. If either permission is denied, nothing happens.
         */
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            try {
                if (requestCode == REQUEST_WRITE_CALENDAR) {
                    if (ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        createDeleteEvents()
                    }
                }

                // After calendar access is granted under this code, the list is fetched again.
                if (requestCode == REQUEST_READ_CALENDAR) {
                    if (ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this@VedicBirthdayActivity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        getData()
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * Full match against Android's EMAIL_ADDRESS pattern; insertEventSample uses it to pick a
         * calendar whose key looks like an account address.
         */
        private fun validEmail(email: String): Boolean {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }


        /**
         * Type buttons built from typemodels. The server marks the active type with selectedFlag
         * Y. Binding that item copies its key into Req_type, and tapping any item switches the
         * type and reloads.
         */
        private inner class VedicBirthdayTypesAdapter :
            RecyclerView.Adapter<VedicBirthdayTypesAdapter.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_upcoming_birthday_type, parent, false)
                return ViewHolder(view)
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                try {
                    val item = typemodels[position]

                    // Button text is title and subTitle joined by a single space.
                    holder.tv_title.text = item.title + " " + item.subTitle

                    holder.img_type.load(item.image)

                    // If the active type is not SOLAR and the Pricing.getTithiPraveshaChart
                    // entitlement is missing, binding opens the purchase screen and leaves
                    // Req_type as it was.
                    if (item.selectedFlag.equals("Y")) {
                        if (!item.key.equals("SOLAR")) {
                            if (Pricing.getTithiPraveshaChart()) {
                                Req_type = item.key
                            } else {
                                gotoPurchaseActivity("1202", "upcoming_bithday",false,true)
                            }
                        } else {
                            Req_type = item.key
                        }
                    }

                    // The highlight follows the server flag, not the local Req_type.
                    if (item.selectedFlag.equals("Y")) {
                        holder.lay_item.setBackgroundResource(R.drawable.ic_button_selected)
                        holder.tv_title.setTextColor(this@VedicBirthdayActivity.getAttributeColor(R.attr.appDialogThemeHeader))
                        holder.img_type.setColorFilter(this@VedicBirthdayActivity.getAttributeColor(R.attr.appDialogThemeHeader))
                    } else {
                        holder.lay_item.setBackgroundResource(R.drawable.ic_button_unselected)
                        holder.tv_title.setTextColor(this@VedicBirthdayActivity.getAttributeColor(R.attr.appButtonUnSelectedColor))
                        holder.img_type.setColorFilter(this@VedicBirthdayActivity.getAttributeColor(R.attr.appButtonUnSelectedColor))
                    }

                    // Unlike the three fixed buttons, a tap here reloads even when the tapped type
                    // is already active. The highlight moves only after the response marks the new
                    // item as selected.
                    holder.lay_item.setOnClickListener {
                        if (!item.key.equals("SOLAR")) {
                            if (Pricing.getTithiPraveshaChart()) {
                                Req_type = item.key
                                getData()
                            } else {
                                gotoPurchaseActivity("1202", "upcoming_bithday",false,false,"upcomingvedicbirthday")
                            }
                        } else {
                            Req_type = item.key
                            getData()
                        }
                    }

                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun getItemCount(): Int {
                return typemodels.size
            }

            internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
                var tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
                var img_type: AppCompatImageView = v.findViewById(R.id.img_type)
                var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)
            }
        }

}
