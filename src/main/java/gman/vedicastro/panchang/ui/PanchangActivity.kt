/*
 * Shows one month of panchang rows for a chosen place. The calendar field, year, month,
 * coordinates and offset are the screen's shared state. The month arrows, the date picker and the
 * location search each change that state and then call getData. getData turns the state into a
 * request map for the view model, and the view model's LiveData fills the adapter.
 * ProgressListener callbacks show and hide the progress HUD around each request.
 */
package gman.vedicastro.panchang.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPanchangBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.panchang.adapter.PanchangMonthAdapter
import gman.vedicastro.panchang.listener.PanchangListener
import gman.vedicastro.panchang.viewmodel.PanchangViewModel
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PanchangActivity : BaseActivity(), PanchangListener {
    private lateinit var binding: ActivityPanchangBinding
    private val viewModel by viewModels<PanchangViewModel>()
    /**
     * Placeholder until initViews copies the calendar's year and month in; month is 1-based here,
     * so January is Calendar.MONTH 0 but month 1.
     */
    private var year: Int = 2024
    private var month: Int = 1
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    /**
     * Starts at the current date; the arrows shift it by months and the date picker overwrites its
     * fields, so it is the source for every request's DateTime.
     */
    private val calendar: Calendar = Calendar.getInstance()

    val adapter = PanchangMonthAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge() // Enable edge-to-edge mode
        binding = ActivityPanchangBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setAction()
    }

    private fun initViews() {
        // Assigned before the first getData call below, so the view model already has this
        // receiver when that request starts.
        viewModel.listener = this
        // Must run before the location label is set, or placeName would still be empty there.
        getIntentData()
        binding.txtMonthName.text = NativeUtils.dateFormatter("MMMM yyyy").format(calendar.time)
        binding.txtLocationName.text = placeName
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)+1
        binding.recylerView.setHasFixedSize(true)
        binding.recylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recylerView.adapter = adapter

        // Each emission replaces the adapter's rows with it.details.items, and the observer is
        // bound to this activity's lifecycle.
        viewModel.panchangLiveData.observe(this, Observer {
            println(":// get data $it")
            adapter.setData(it.details.items, null)
        })

        getData()
    }


    /**
     * The dialog opens on the calendar's current date; these locals shadow the year and month
     * fields.
     */
    private fun showDatePickerDialog() {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this, R.style.SpinnerDatePicker,
            { view, year, month, day ->
                // selected date
            }, year, month, day
        )

        datePickerDialog.setOnShowListener { dialogInterface ->
            val positiveButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.text = getString(R.string.str_ok)
            positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black))
            // Replaces the default OK handling, so the dialog closes only through the explicit
            // dismiss after getData.
            positiveButton.setOnClickListener {
                val datePicker = datePickerDialog.datePicker
                val year = datePicker.year
                val day = datePicker.dayOfMonth
                val month = datePicker.month
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                calendar.set(Calendar.MONTH, month)
                getData()
                datePickerDialog.dismiss()
            }

            val negativeButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.text = getString(R.string.places_cancel)
            negativeButton.setTextColor(ContextCompat.getColor(this, R.color.black))
            negativeButton.setOnClickListener {
                datePickerDialog.dismiss()
            }
        }
        // Set before show so days after today cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        datePickerDialog.setTitle("${getString(R.string.str_choose_date)}")
        datePickerDialog.show()


    }

    private fun getIntentData() {
        // Each extra is read only when present, and a null value becomes an empty string, so a
        // missing value keeps the empty default.
        if (intent.hasExtra("place")) {
            placeName = intent.getStringExtra("place") ?: ""
        }
        if (intent.hasExtra("lat")) {
            lat = intent.getStringExtra("lat") ?: ""
        }
        if (intent.hasExtra("lon")) {
            lon = intent.getStringExtra("lon") ?: ""
        }
        if (intent.hasExtra("locationOffset")) {
            locationOffset = intent.getStringExtra("locationOffset") ?: ""
        }
    }

    /**
     * For a calendar on 5 March 2024 this sends Year "2024", Month "3" and DateTime "2024-03-05".
     * Locale.US keeps the digits in ASCII whatever the device locale is.
     */
    private fun getData() {
        val paramsBool = HashMap<String, String>()
        paramsBool["Year"] = "${year}"
        paramsBool["DateTime"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime())
        paramsBool["Month"] = "${month}"
        paramsBool["Latitude"] = "${lat}"
        paramsBool["Longitude"] = "${lon}"
        paramsBool["LocationOffset"] = "${locationOffset}"
        paramsBool["UserToken"] = NativeUtils.getUserToken()
        viewModel.getPanchang(paramsBool)
    }

    private fun setAction() {
        binding.imgLeftArrow.setOnClickListener {
            // Calendar.add rolls the year as well, so January 2024 minus one month gives December
            // 2023, with year 2023 and month 12.
            calendar.add(Calendar.MONTH, -1)
            binding.txtMonthName.text = NativeUtils.dateFormatter("MMMM yyyy").format(calendar.time)
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            getData()
        }

        binding.imgRightArrow.setOnClickListener {
            calendar.add(Calendar.MONTH, 1)
            binding.txtMonthName.text = NativeUtils.dateFormatter("MMMM yyyy").format(calendar.time)
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            getData()
        }

        binding.txtLocationName.setOnClickListener {
            // Start the activity
            getLocationResult.launch(Intent(this, LocationSearchActivity::class.java))

        }
    }
    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val getLocationResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            println(":// startForResult landing $result")
            val data = result.data
            // Any result other than RESULT_OK, including a cancel, leaves place and coordinates
            // unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // Calling toString on a null extra gives the text "null", not an empty string.
                    placeName = data?.getStringExtra("PLACE").toString()
                    lat = data?.getStringExtra("LATITUDE").toString()
                    lon = data?.getStringExtra("LONGITUDE").toString()

                    binding.txtLocationName.text = "$placeName"

                    // When offline, the label changes but no offset lookup or reload happens, so
                    // locationOffset keeps its earlier value.
                    if (NativeUtils.isDeveiceConnected()) {
                        // getData runs from the GetUTC callback after locationOffset is replaced,
                        // so the reload uses the new place's offset.
                        val getUtc = GetUTC(this@PanchangActivity, calendar.time, lat, lon, placeName) { isStarted, isSuccess, isFailure, utcOffset, inputDateTime ->
                            locationOffset = utcOffset
                            getData()
                        }
                        getUtc.execute()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    override fun onStarted() {
        // Shows the HUD when a request starts; onSuccess and onFailure below both dismiss it.
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()

    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }


}
