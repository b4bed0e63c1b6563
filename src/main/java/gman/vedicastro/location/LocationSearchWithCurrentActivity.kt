/*
 * Lets the user pick a location either by typing into a place search backed by the Places
 * autocomplete adapter or by taking the device's current position, and returns it to the caller as
 * a result intent. Without a network it hands off to an offline search screen and relays that
 * screen's answer. The current-position path goes from the button through the permission check,
 * then to a location lookup whose callback reverse-geocodes, saves everything to locationPref and
 * finishes. Every path that selects a place clears prefs.isPlaceErrorNotifIcationSent before
 * finishing.
 */
package gman.vedicastro.location

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import gman.vedicastro.App
import gman.vedicastro.activity.LocationSearchOfflineActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityLocationSearchWithCurrentBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.MyLocation
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import java.util.Locale
import java.util.TimeZone

/**
 * Receives the chosen suggestion through click(), which the adapter calls once
 * setClickListener(this) has run in onCreate.
 */
class LocationSearchWithCurrentActivity : BaseActivity(), PlacesAutoCompleteAdapter.ClickListener {
    /**
     * Assigned only on the online branch of onCreate, so the text watcher, which reads it, is
     * attached only on that branch too.
     */
    lateinit var mAutoCompleteAdapter: PlacesAutoCompleteAdapter
    private lateinit var binding: ActivityLocationSearchWithCurrentBinding

    /**
     * Request code that onRequestPermissionsResult matches before retrying the current-location
     * lookup.
     */
    private val PERMISSIONS_REQUEST_LOCATION: Int = 5101
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityLocationSearchWithCurrentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Offline, none of the search UI is wired up; the screen only waits for the offline
        // activity's result under request code 1002.
        if (isNetworkAvailable(this)) {
            // Places is set up once per process; later launches skip this block.
            if (!Places.isInitialized()) {
                // Fall back to the bundled key when any part of the server key is missing
                if (
                    App.PLACES_KEY_1.isEmpty() ||
                    App.PLACES_KEY_2.isEmpty() ||
                    App.PLACES_KEY_3.isEmpty() ||
                    App.PLACES_KEY_4.isEmpty()
                ) {
                    Places.initialize(
                        applicationContext,
                        "YOUR_PLACES_API_KEY"
                    )
                    Locale("en")
                    System.out.println(":// local key integrated")
                } else {
                    // The four key parts are joined in order 1 to 4 into a single key string.
                    Places.initialize(
                        applicationContext,
                        App.PLACES_KEY_1 +
                                App.PLACES_KEY_2 +
                                App.PLACES_KEY_3 +
                                App.PLACES_KEY_4
                    )
                    Locale("en")
                    System.out.println(":// server key integrated")
                }
            }
            // Typing drives the filtering; the adapter is created on the next line, before any
            // text can reach the watcher.
            binding.etSearchBar!!.addTextChangedListener(filterTextWatcher)
            mAutoCompleteAdapter = PlacesAutoCompleteAdapter(this)

            binding.rvPlaceResults!!.layoutManager = LinearLayoutManager(this)
            mAutoCompleteAdapter.setClickListener(this)
            binding.rvPlaceResults!!.adapter = mAutoCompleteAdapter
            mAutoCompleteAdapter.notifyDataSetChanged()

            binding.btnSelectLocation.setOnClickListener {
                L.m("current Location", "select Clicked")
                setCurrentLocation()
            }

            binding.cancel.setOnClickListener { onBackPressed() }
        } else {
            // The result comes back in onActivityResult, which forwards it and finishes this
            // screen.
            startActivityForResult(
                Intent(
                    this,
                    LocationSearchOfflineActivity::class.java
                ), 1002
            )
        }
    }

    /**
     * A request is made only when both fine and coarse access are denied; holding either one goes
     * straight to afterPermission.
     */
    private fun setCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            L.m("current Location", "permission Request")
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), PERMISSIONS_REQUEST_LOCATION
            )
        } else {
            L.m("current Location", "afterPermission")
            afterPermission()
        }
    }

    /**
     * Runs after permission is settled, either directly or from onRequestPermissionsResult; any
     * exception is logged and the screen stays open.
     */
    private fun afterPermission() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                L.m("current Location", "afterPermission")
                System.currentTimeMillis()
                L.m("current Location", "updateTimeStamp")
                // The callback does all of its work inside runOnUiThread, so the prefs writes,
                // setResult and finish happen on the main thread.
                val smsListener = object : MyLocation.LocationResult() {
                    override fun gotLocation(location: Location) {
                        try {
                            runOnUiThread {
                                try {
                                    //Got the location!
                                    val latitude: String = location.latitude.toString()
                                    val longitude: String = location.longitude.toString()
                                    val addr = NativeUtils.getLocationName(
                                        this@LocationSearchWithCurrentActivity,
                                        latitude,
                                        longitude
                                    )

                                    var countryName = ""
                                    val addresses: List<Address>?
                                    val geocoder: Geocoder = Geocoder(
                                        this@LocationSearchWithCurrentActivity,
                                        Locale.getDefault()
                                    )
                                    // At most one address is requested; it is used only for its
                                    // country name.
                                    addresses =
                                        geocoder.getFromLocation(
                                            location.latitude,
                                            location.longitude,
                                            1
                                        )

                                    // No address or a missing countryName leaves the country as an
                                    // empty string in the result.
                                    if (addresses != null && addresses.size > 0) {
                                        countryName = addresses[0].countryName ?: ""
                                    }

                                    // The saved location carries the device's own UTC offset and
                                    // default time zone id, not values derived from the
                                    // coordinates.
                                    var offset = NativeUtils.getDeviceOffset()
                                    locationPref.updateTimeStamp =
                                        System.currentTimeMillis()
                                    locationPref.isEnabled = true
                                    locationPref.latitude = latitude
                                    locationPref.longitude = longitude
                                    locationPref.locationOffset = offset
                                    locationPref.locationName = addr
                                    locationPref.timeZone = TimeZone.getDefault().id

                                    // Flags the home screen to reload with the newly saved
                                    // location.
                                    HomeFragment.isRefresh = true

                                    // Same PLACE/LATITUDE/LONGITUDE/COUNTRY keys as click(), so
                                    // callers read both paths the same way.
                                    val intent = Intent()
                                    intent.putExtra("PLACE", addr)
                                    intent.putExtra("LATITUDE", latitude)
                                    intent.putExtra("LONGITUDE", longitude)
                                    intent.putExtra("COUNTRY", countryName)
                                    setResult(RESULT_OK, intent)
                                    prefs.isPlaceErrorNotifIcationSent = false
                                    finish()


                                } catch (e: Exception) {
                                    L.m("current Location", "e")
                                    L.error(e)
                                }
                            }
                        } catch (e: Exception) {
                            L.m("current Location", "Exception")

                            L.error(e)
                        }
                    }
                }
                val myLocation = MyLocation()
                // A false return means no location request was started; the progress HUD is
                // dismissed and the user is told why.
                if (!myLocation.getLocation(this, smsListener)) {
                    ProgressHUD.dismissHUD()
                    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // If GPS is off, a dialog offers the system location settings. Request code
                    // 1010 is not handled in onActivityResult, so the user has to tap the select
                    // button again after coming back.
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        val builder = AlertDialog.Builder(
                            this,
                            alertDialogTheme
                        )
                        builder.setMessage(prefs.languagePrefs.str_please_enable_gps)
                            .setCancelable(false)
                            .setPositiveButton(prefs.languagePrefs.str_yes) { _: DialogInterface?, _: Int ->
                                startActivityForResult(
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                    1010
                                )
                            }
                            .setNegativeButton(prefs.languagePrefs.str_no) { dialog, _ -> dialog.cancel() }
                        val alert = builder.create()
                        alert.show()
                    } else {
                        L.t(prefs.languagePrefs.str_please_enable_gps)
                    }
                }


            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.m("current Location", "exception")
            L.error(e)
        }

    }

    /**
     * An empty query only hides the results list; any other text is filtered and the list is shown
     * if it was hidden.
     */
    private val filterTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.toString() == "") {
                if (binding.rvPlaceResults!!.visibility == View.VISIBLE) {
                    binding.rvPlaceResults!!.visibility = View.GONE
                }

            } else {
                mAutoCompleteAdapter.filter.filter(s.toString())
                if (binding.rvPlaceResults!!.visibility == View.GONE) {
                    binding.rvPlaceResults!!.visibility = View.VISIBLE
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Both place and its address are dereferenced with !!, so a suggestion missing either one
     * throws here. A null latLng gives the string "null" for the coordinates.
     */
    override fun click(place: Place?) {
        System.out.println(":// getalertapiissue success " + prefs.isPlaceErrorNotifIcationSent)

        val intent = Intent()
        intent.putExtra("PLACE", place!!.name)
        intent.putExtra("LATITUDE", place.latLng?.latitude.toString())
        intent.putExtra("LONGITUDE", place.latLng?.longitude.toString())

        // The last comma-separated part of the address is taken as the country
        var address = place.address!!
        var finalCountry = address
        // For example, "Pune, Maharashtra, India" splits into three parts; the last, " India",
        // becomes "India" after the trim below. An address with no comma is used whole.
        if (address.contains(",")) {
            val substrs = address.split(",")
            finalCountry = if (substrs.size > 1) {
                substrs.get(substrs.size - 1)
            } else {
                substrs.get(0)
            }
        }
        finalCountry = finalCountry.trim()
        intent.putExtra("COUNTRY", finalCountry.toString())
        setResult(RESULT_OK, intent)

        prefs.isPlaceErrorNotifIcationSent = false
        finish()
    }


    /**
     * Only the offline search (1002) is handled here, and every outcome finishes this screen with
     * RESULT_OK. Callers must check for the PLACE extra rather than rely on the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                val returnIntent = Intent()
                if (data != null && data.hasExtra("PLACE") && data.getStringExtra("PLACE")
                        .toString().isNotEmpty()
                ) {

                    val place = data.getStringExtra("PLACE").toString()
                    val lat = data.getStringExtra("LATITUDE").toString()
                    val longi = data.getStringExtra("LONGITUDE").toString()
                    // The offline path reads and forwards the country under COUNTRY_NAME, while
                    // click() and the current-location path use COUNTRY.
                    val country_name = data.getStringExtra("COUNTRY_NAME").toString()


                    returnIntent.putExtra("PLACE", place)
                    returnIntent.putExtra("LATITUDE", lat)
                    returnIntent.putExtra("LONGITUDE", longi)
                    returnIntent.putExtra("COUNTRY_NAME", country_name)

                    setResult(RESULT_OK, returnIntent)
                    prefs.isPlaceErrorNotifIcationSent = false
                    finish()
                } else {
                    // An OK result with no usable PLACE still finishes, with an empty intent and
                    // the error-notification flag left unchanged.
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            } else {
                val returnIntent = Intent()
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * One granted permission is enough to go on; if every request is denied, nothing happens until
     * the button is tapped again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_LOCATION &&
            grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        ) {
            afterPermission()
        }
    }

    /**
     * Adds nothing to the default back behaviour; the cancel button also ends here, so the caller
     * gets the default result.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

}
