/*
 * Shows a bottom sheet where the user sets when a research entry happened, at one of three
 * precisions: month and year, a date, or a date with a time, and then saves it. Fragment arguments
 * seed one Calendar and pick which switch starts on. The switch listeners keep the three choices
 * consistent, open the platform pickers, write picked values into that Calendar and track the
 * precision in dateFormat. On Done the Calendar is formatted as "yyyy-MM-dd HH:mm:ss" and sent
 * through editProfile, createProfile or storeProfile, and a success dismisses the sheet and tells
 * the host to reload.
 */
package gman.vedicastro.research

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gman.vedicastro.R
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.research.listener.ResearchAddProfileListener
import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.research.utils.IFragmentCommunicator
import gman.vedicastro.research.viewmodel.ResearchAddProfileViewModel
import gman.vedicastro.utils.NativeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

/**
 * Implements ResearchAddProfileListener and IClickListener only with empty or near-empty bodies;
 * the real behaviour is wired up in onActivityCreated.
 */
class ResearchAddDetailsSheet : BottomSheetDialogFragment(),
    ResearchAddProfileListener, IClickListener {
    private lateinit var inflateView: View
    private lateinit var txtTime: AppCompatTextView
    private lateinit var txtDate: AppCompatTextView
    private lateinit var txtDone: AppCompatTextView
    private lateinit var txtCancel: AppCompatTextView
    private lateinit var txtHeading: AppCompatTextView
    private lateinit var txtMonthYear: AppCompatTextView
    private lateinit var switchYear: SwitchCompat
    private lateinit var switchDate: SwitchCompat
    private lateinit var switchTime: SwitchCompat
    private lateinit var viewModel: ResearchAddProfileViewModel
    var selectedYearMonth = ""
    var selectedDate = ""
    var selectedTime = ""
    /**
     * Precision sent with the save: "MonthYear", "Date", "Date,Time", or empty when nothing is
     * chosen, which makes Done do nothing. Starts from the DateFormat argument and is rewritten by
     * each switch listener.
     */
    var dateFormat = ""
    /**
     * Host activity, set in onAttach; used only after a successful edit or store, to call
     * onReload.
     */
    private lateinit var iFragmentCommunicator: IFragmentCommunicator

    var picker: DatePicker? = null
    /**
     * Optional profile fields passed under the "hashmap" argument; when present and not editing,
     * Done adds the date fields to this map and creates a profile from it.
     */
    private var ProfileData: HashMap<String, String>? = null
    /**
     * Forces the sheet fully expanded each time it is shown, by looking up the Material
     * design_bottom_sheet container and setting its behavior state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal: FrameLayout? = d.findViewById(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheetInternal ?: FrameLayout(requireContext()))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Requires the host context to be an IFragmentCommunicator. The mismatch exception is caught
     * and printed here, so attaching still goes ahead and the field stays unset in that case.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is IFragmentCommunicator) {
                iFragmentCommunicator = context
            } else {
                throw RuntimeException("$context must implement IFragmentCommunicator")
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.research_add_details_sheet, container, false)
        return inflateView
    }

    /**
     * Reads the arguments, seeds the Calendar and sets the initial switch and label state before
     * any switch listener is attached, so the initial isChecked assignments below open no picker
     * dialogs.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            switchYear = inflateView.findViewById(R.id.switchYear)
            switchDate = inflateView.findViewById(R.id.switchDate)
            switchTime = inflateView.findViewById(R.id.switchTime)
            txtCancel = inflateView.findViewById(R.id.txtCancel)
            txtMonthYear = inflateView.findViewById(R.id.txtMonthYear)
            txtDate = inflateView.findViewById(R.id.txtDate)
            txtTime = inflateView.findViewById(R.id.txtTime)
            txtDone = inflateView.findViewById(R.id.txtDone)
            txtHeading = inflateView.findViewById(R.id.txtHeading)
            var simpleDateFormat: SimpleDateFormat
            var simpleDateFormat2: SimpleDateFormat
            // The one Calendar shared by every picker callback and by Done; it starts at the
            // current time unless EventTransitDateTime is given.
            var calendar: Calendar = Calendar.getInstance()
            // Arguments are required: a missing Bundle throws here and ends setup in the outer
            // catch.
            val bundle = arguments!!
            var tagIndex = ""
            tagIndex = getArguments()?.getString("TagId") ?: ""
            var profileId = ""
            profileId = getArguments()?.getString("ProfileId") ?: ""
            var EventTransitDateTime = ""
            EventTransitDateTime = getArguments()?.getString("EventTransitDateTime") ?: ""
            var edit = ""
            // Edit defaults to "N", so without it Done takes the create or store path.
            edit = getArguments()?.getString("Edit") ?: "N"
            dateFormat = getArguments()?.getString("DateFormat") ?: ""
            if (edit.equals("Y", ignoreCase = true)) {
                txtHeading.text = getString(R.string.str_edit_details_research)

            }

            // A stored timestamp such as day 15 at "14:30:00" replaces the current time, so the
            // pickers open on it and the labels show it.
            if (EventTransitDateTime.isNotEmpty()) {
                val dateTimeFormatter =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                val dattime1 = dateTimeFormatter.parse(EventTransitDateTime)
                calendar.time = dattime1
            }
            println(":// eventTransitDateTime $EventTransitDateTime")
            println(":// eventTransitDateTime " + calendar.time)


            txtDate.text = getString(R.string.str_date) + " (" + getString(R.string.str_optional) + ")"
            txtTime.text = getString(R.string.str_time) + " (" + getString(R.string.str_optional) + ")"


            // DateFormat picks which switches start on and which label shows the stored value; an
            // unknown or empty value leaves every switch off and dateFormat unusable until a
            // switch is turned on.
            if (dateFormat.equals("MonthYear", ignoreCase = true)) {
                switchYear.isChecked = true
                simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                simpleDateFormat2 = SimpleDateFormat("MMM, yyyy")
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val datetime: String = sdf.format(calendar.time)
                // Formatting to "yyyy-MM-dd HH:mm:ss" and parsing back gives the same result as
                // formatting the Calendar directly; a March value shows as "Mar, " plus the year
                // in the default locale.
                txtMonthYear.text = simpleDateFormat2.format(simpleDateFormat.parse(datetime))
            } else if (dateFormat.equals("Date", ignoreCase = true)) {
                switchDate.isChecked = true
                simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val datetime: String = sdf.format(calendar.time)
                txtDate.text = simpleDateFormat2.format(simpleDateFormat.parse(datetime))
            } else if (dateFormat.equals("Date,Time", ignoreCase = true)) {
                switchDate.isChecked = true
                simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val datetime: String = sdf.format(calendar.time)
                txtDate.text = simpleDateFormat2.format(simpleDateFormat.parse(datetime))
                switchTime.isChecked = true
                simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // 12-hour display: 14:30 shows as "02:30 PM" and 00:10 as "12:10 AM".
                simpleDateFormat2 = SimpleDateFormat("hh:mm a")
                val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val datetime1: String = sdf1.format(calendar.time)
                println(":// edited time " + calendar.time)
                txtTime.text = simpleDateFormat2.format(simpleDateFormat.parse(datetime1))
            }
            if (bundle.getSerializable("hashmap") != null) {
                ProfileData = bundle.getSerializable("hashmap") as HashMap<String, String>
            }
            // Turning month-year on turns date and time off first. That runs the date listener's
            // off branch, which blanks dateFormat and turns time off; the time listener then sees
            // month-year on and returns. dateFormat becomes "MonthYear" only after this cascade,
            // so that value wins.
            switchYear.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    switchDate.isChecked = false
                    switchTime.isChecked = false
                    txtDate.text = getString(R.string.str_date) + " (" + getString(R.string.str_optional) + ")"
                    txtTime.text = getString(R.string.str_time) + " (" + getString(R.string.str_optional) + ")"
                    selectedDate = ""
                    selectedTime = ""
                    dateFormat = "MonthYear"
                    // If the picker is cancelled the switch stays on and the Calendar keeps its
                    // previous value.
                    DatePickerDialog(
                        requireContext(), R.style.DatePickerDialogStyle,
                        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, month)
                            // Month-year precision stores day 1 at 12:00: in the lenient Calendar,
                            // HOUR 12 with AM_PM 0 resolves to hour of day 12. Seconds are left as
                            // they were.
                            calendar.set(Calendar.DATE, 1)
                            calendar.set(
                                Calendar.HOUR,
                                12
                            )
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.AM_PM, 0)

                            val simpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val simpleDateFormat2 =
                                SimpleDateFormat("MMM, yyyy")
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val datetime: String = sdf.format(calendar.getTime())
                            txtMonthYear.text = simpleDateFormat2.format(simpleDateFormat.parse(datetime))
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar[Calendar.DAY_OF_MONTH]
                    ).show()
                }
            }
            // Turning date on clears month-year, whose listener does nothing when turned off, and
            // opens a date picker seeded from the Calendar. Turning it off blanks dateFormat, so
            // Done ignores taps until another precision is chosen, and also turns time off.
            switchDate.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    switchYear.isChecked = false
                    txtMonthYear.text = getString(R.string.str_month_year)
                    selectedYearMonth = ""
                    dateFormat = "Date"
                    DatePickerDialog(
                        requireContext(), R.style.DatePickerDialogStyle,
                        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, month)
                            calendar.set(
                                Calendar.DAY_OF_MONTH,
                                dayOfMonth
                            )
                            // A date-only entry gets 12:00 as its time of day, the same as the
                            // month-year picker.
                            calendar.set(Calendar.HOUR, 12)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.AM_PM, 0)
                            val simpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val simpleDateFormat2 =
                                SimpleDateFormat("yyyy-MM-dd")
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val datetime: String = sdf.format(calendar.getTime())
                            txtDate.text = simpleDateFormat2.format(simpleDateFormat.parse(datetime))
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar[Calendar.DAY_OF_MONTH]
                    ).show()
                } else {
                    txtDate.text = getString(R.string.str_date) + " (" + getString(R.string.str_optional) + ")"
                    dateFormat = ""
                    switchTime.isChecked = false
                }
            }
            // Time may be on only together with date. If month-year is on or date is off, the
            // switch is forced back off, and that forced change re-enters this listener and
            // returns at the same guard.
            switchTime.setOnCheckedChangeListener { _, isChecked ->
                println(":// get time--1 " + calendar.time)
                // The day is read when the switch flips and written back after the time is set, so
                // the saved day stays the one picked in the date picker.
                val sDate: Int = calendar.get(Calendar.DAY_OF_MONTH)
                if (switchYear.isChecked) {
                    switchTime.isChecked = false
                    return@setOnCheckedChangeListener
                }
                if (!switchDate.isChecked) {
                    switchTime.isChecked = false
                    return@setOnCheckedChangeListener
                }
                if (isChecked) {
                    dateFormat = "Date,Time"

                    // The final false asks for a 12-hour picker; it opens at the Calendar's
                    // current hour and minute.
                    TimePickerDialog(
                        requireContext(), R.style.DatePickerDialogStyle,
                        TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                            println(":// hour--- $hourOfDay")
                            println(":// get time-2 " + calendar.time)
                            // The 24-hour value is split into HOUR and AM_PM: 15:45 sets HOUR 3
                            // with PM, giving 15:45; 00:10 sets HOUR 0 with AM.
                            calendar.set(Calendar.HOUR, hourOfDay % 12)
                            calendar.set(Calendar.MINUTE, minute)

                            println(":// get time-3 " + calendar.time)
                            var timeAmPm: String
                            if (hourOfDay < 12) {
                                calendar.set(Calendar.AM_PM, Calendar.AM)
                                timeAmPm = "AM"
                            } else {
                                calendar.set(Calendar.AM_PM, Calendar.PM)
                                timeAmPm = "PM"

                            }
                            calendar.set(Calendar.DATE, sDate)

                            println(":// get time--4 " + calendar.time)
                            val simpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val simpleDateFormat2 =
                                SimpleDateFormat("hh:mm")
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val datetime: String = sdf.format(calendar.getTime())
                            // The label joins "hh:mm" with the suffix chosen above, so 15:45 shows
                            // as "03:45 PM".
                            txtTime.text =
                                simpleDateFormat2.format(simpleDateFormat.parse(datetime)) + " " + timeAmPm
                        },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                    ).show()


                } else {
                    // Turning time off drops back to date precision; the Calendar keeps the last
                    // picked hour and minute, and Done still sends them.
                    dateFormat = "Date"
                    txtTime.text = getString(R.string.str_time) + " (" + getString(R.string.str_optional) + ")"
                }
            }
            val edit1 = edit
            val tagIndex1 = tagIndex
            txtCancel.setOnClickListener { dismiss() }
            txtDone.setOnClickListener {
                try {
                    println(":// done clicked ")
                    // Nothing is sent until a precision is chosen, and a time without a date is
                    // rejected.
                    if (dateFormat.isEmpty()) {
                        return@setOnClickListener
                    }
                    if (switchTime.isChecked && !switchDate.isChecked) {
                        return@setOnClickListener
                    }
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // Parsing and reformatting with the same pattern returns the same text; a
                    // date-only pick of day 15 is sent as that day at 12:00 plus the seconds left
                    // in the Calendar.
                    val datetime: String = sdf.format(calendar.time)
                    val asasassas = simpleDateFormat1.format(simpleDateFormat.parse(datetime))
                    println(":// selected time $asasassas")

                    // The progress HUD is shown before the request and dismissed in each response
                    // callback below, on success and on failure alike.
                    ProgressHUD.show(activity)

                    // Three save paths: editing sends a new map with timestamp, tag, precision and
                    // profile id; otherwise the "hashmap" argument, if given, gets the same four
                    // keys and is created; with neither, the four values go to storeProfile.
                    if (edit1.equals("Y", ignoreCase = true)) {
                        val HashMap = HashMap<String, String>()
                        HashMap["EventTransitDateTime"] = asasassas
                        HashMap["TagIndex"] = tagIndex1
                        HashMap["DateFormat"] = dateFormat
                        HashMap["ProfileId"] = profileId
                        // The ViewModel is scoped to this fragment and fetched on each Done tap;
                        // observing with the fragment as lifecycle owner delivers the response
                        // only while the sheet is at least started.
                        viewModel = ViewModelProviders.of(
                            this@ResearchAddDetailsSheet
                        )[ResearchAddProfileViewModel::class.java]
                        viewModel.editProfile(HashMap).observe(
                            this@ResearchAddDetailsSheet
                        ) { response: ResearchProfileModel ->
                            ProgressHUD.dismissHUD()
                            if (response.details.successFlag.equals("Y", ignoreCase = true)) {
                                println(":// RESEARCH ")
                                dismiss()
                                println(":// RESEARCH ")
                                // onReload relies on iFragmentCommunicator having been set in
                                // onAttach.
                                iFragmentCommunicator.onReload()

                            } else {
                                // On failure the sheet stays open with its choices, so Done can be
                                // tapped again.
                                L.t(response.details.message)
                            }
                        }
                    } else {
                        if (ProfileData != null) {
                            // Writes into the map received from the arguments, replacing any
                            // values already stored under these keys.
                            ProfileData!!["EventTransitDateTime"] = asasassas
                            ProfileData!!["TagIndex"] = tagIndex1
                            ProfileData!!["DateFormat"] = dateFormat
                            ProfileData!!["ProfileId"] = profileId
                            viewModel = ViewModelProviders.of(this@ResearchAddDetailsSheet)
                                .get(ResearchAddProfileViewModel::class.java)
                            viewModel.createProfile(ProfileData!!).observe(
                                this@ResearchAddDetailsSheet
                            ) { response: ResearchProfileModel ->
                                ProgressHUD.dismissHUD()
                                if (response.details.successFlag.equals("Y", ignoreCase = true)) {
                                    dismiss()
                                        // The create path notifies listeners with a local
                                        // broadcast whose action is "RESEARCH" instead of calling
                                        // onReload.
                                        LocalBroadcastManager.getInstance(requireActivity())
                                            .sendBroadcast(Intent("RESEARCH"))

                                } else {
                                    L.t(response.details.message)
                                }
                            }
                        } else {
                            viewModel = ViewModelProviders.of(this@ResearchAddDetailsSheet)
                                .get(ResearchAddProfileViewModel::class.java)
                            viewModel.storeProfile(
                                tagIndex1,
                                profileId,
                                asasassas,
                                dateFormat
                            ).observe(
                                this@ResearchAddDetailsSheet
                            ) { response: ResearchProfileModel ->
                                ProgressHUD.dismissHUD()
                                if (response.details.successFlag.equals("Y", ignoreCase = true)) {
                                    dismiss()
                                    iFragmentCommunicator.onReload()
                                } else {
                                    L.t(response.details.message)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Any setup failure, including an EventTransitDateTime string that does not parse,
            // lands here and stops setup before the switch listeners and buttons are wired.
            L.error(e)
        }
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * Ignores the given message and shows a fixed string resource after dismissing the progress
     * HUD.
     */
    override fun onShowToast(message: String) {
        ProgressHUD.dismissHUD()
        L.t(R.string.str_make_sure_device)
    }

    /**
     * onSuccess, onFailure and onStarted do nothing; save results are handled by the LiveData
     * observers in the Done handler.
     */
    override fun onSuccess() {
    }

    override fun onFailure(message: String) {
    }

    override fun onStarted() {
    }

    override fun itemClick(value: String) {
    }

    override fun itemClick(value: String, enabled: Boolean) {
    }
}
