/*
 * Picks a place for the caller and returns it as Intent extras. With a network it sets up the
 * Places SDK once with an English locale and opens full-screen autocomplete under request code
 * 1001, limited to cities when prefs.locationCitiesOnlyFlag is set. Without a network it opens
 * LocationSearchOfflineActivity under 1002. A chosen Place becomes PLACE, LATITUDE, LONGITUDE and
 * COUNTRY extras, while the offline result is forwarded under COUNTRY_NAME. The stored flag
 * prefs.isPlaceErrorNotifIcationSent lets an autocomplete error call notifyEmail only while it is
 * false; a confirmed server reply sets it true and a successful pick resets it.
 */
package gman.vedicastro.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.LocationSearchOfflineActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.Models.CommonModel
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.isNetworkAvailable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class LocationSearchCitiesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_location_search)
            val parentLay = findViewById<LinearLayoutCompat>(R.id.parentLay)
            // The root layout is passed to edgeToEdgeSupport before any search starts.
            edgeToEdgeSupport(parentLay)
            if (isNetworkAvailable(this@LocationSearchCitiesActivity)) {
                // Setup runs once per process, so the locale and key given here apply only if this
                // screen is the first to initialize Places.
                if (!Places.isInitialized()) {
                    // If any of the four App key parts is empty, the literal key is used;
                    // otherwise the parts are joined in order, 1 to 4.
                    if (App.PLACES_KEY_1.isEmpty() || App.PLACES_KEY_2.isEmpty() || App.PLACES_KEY_3.isEmpty() || App.PLACES_KEY_4.isEmpty()) {
                        Places.initialize(
                            applicationContext,
                            "YOUR_PLACES_API_KEY",
                            Locale("en")
                        )
                        println(":// local key integrated")
                    } else {
                        Places.initialize(
                            applicationContext,
                            (App.PLACES_KEY_1 + App.PLACES_KEY_2 + App.PLACES_KEY_3 + App.PLACES_KEY_4),
                            Locale("en")
                        )
                        println(":// server key integrated")
                    }
                }
                println(":// getalertapiissue flag " + prefs.isPlaceErrorNotifIcationSent)
                // Specify the fields to return.
                val placeFields: List<Place.Field> =
                    listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
                // Start the autocomplete intent.
                if (prefs.locationCitiesOnlyFlag)
                {
                    // TypeFilter.CITIES limits suggestions to cities. Both branches request the
                    // same fields under code 1001, so onActivityResult handles them alike.
                    val intent = Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, placeFields
                    ).setTypeFilter(TypeFilter.CITIES).build(this@LocationSearchCitiesActivity)
                    startActivityForResult(intent, 1001)
                }
                else
                {
                    val intent = Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, placeFields
                    ).build(this@LocationSearchCitiesActivity)
                    startActivityForResult(intent, 1001)
                }

            } else {
                // Without a network no Places setup happens, and the offline screen answers under
                // request code 1002.
                startActivityForResult(
                    Intent(
                        this@LocationSearchCitiesActivity,
                        LocationSearchOfflineActivity::class.java
                    ), 1002
                )
            }
        } catch (e: Exception) {
            // An exception during setup is passed to L.error, and the screen is not finished here.
            L.error(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            // A RESULT_OK with null data does not count as a pick. It falls to the non-cancel
            // branch below and may call notifyEmail.
            if (resultCode == Activity.RESULT_OK && data != null) {
                println(":// getalertapiissue success " + prefs.isPlaceErrorNotifIcationSent)
                val place: Place = Autocomplete.getPlaceFromIntent(data)
                // The !! throws when the Place has no address, and nothing in this method catches
                // it.
                var country: String = place.address!!
                // Example: "Delhi, India" splits into "Delhi" and " India", and the last part is
                // trimmed to "India". With no comma, the whole address is kept and only trimmed.
                if (country.contains(",")) {
                    val addressArray = country.split(",")
                    country =
                        if (addressArray.size > 1) addressArray[addressArray.size - 1] else addressArray[0]
                }
                country = country.trim()
                val countryPlaceIntent = Intent()
                countryPlaceIntent.putExtra("PLACE", place.name)
                // If latLng is null, these extras hold the text "null".
                countryPlaceIntent.putExtra("LATITUDE", (place.latLng?.latitude).toString())
                countryPlaceIntent.putExtra("LONGITUDE", (place.latLng?.longitude).toString())
                countryPlaceIntent.putExtra("COUNTRY", country.toString())
                setResult(RESULT_OK, countryPlaceIntent)
                // Clearing the flag after a good pick lets the next autocomplete error send a
                // notification again.
                prefs.isPlaceErrorNotifIcationSent = false
                finish()
            } else if (resultCode != RESULT_CANCELED) {
                println(":// getalertapiissue failure " + prefs.isPlaceErrorNotifIcationSent)
                println(":// getalertapiissue data $data")
                // Once a send has been confirmed, later errors only close the screen. No result is
                // set, so the caller receives RESULT_CANCELED.
                if (!prefs.isPlaceErrorNotifIcationSent) {
                    notifyEmail()
                } else {
                    finish()
                }
            } else {
                println(":// getalertapiissue cancel " + prefs.isPlaceErrorNotifIcationSent)
                finish()
            }
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                // hasExtra is checked first. A PLACE extra that is present but empty falls to the
                // else branch.
                if (data != null && data.hasExtra("PLACE") && data.getStringExtra("PLACE")
                        .toString().isNotEmpty()
                ) {
                    val returnIntent =
                        Intent().apply {
                            putExtra("PLACE", data.getStringExtra("PLACE").toString())
                            // A missing LATITUDE, LONGITUDE or COUNTRY_NAME extra is forwarded as
                            // the text "null".
                            putExtra("LATITUDE", data.getStringExtra("LATITUDE").toString())
                            putExtra("LONGITUDE", data.getStringExtra("LONGITUDE").toString())
                            // This path uses the COUNTRY_NAME key while the autocomplete path uses
                            // COUNTRY, so a caller must read both.
                            putExtra(
                                "COUNTRY_NAME",
                                data.getStringExtra("COUNTRY_NAME").toString()
                            )
                        }
                    setResult(RESULT_OK, returnIntent)
                    prefs.isPlaceErrorNotifIcationSent = false
                    finish()
                } else {
                    // With no usable place the caller still gets RESULT_OK, with an empty Intent.
                    // It must test for the PLACE extra, not the result code.
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            } else {
                // A cancelled or failed offline search also reports RESULT_OK with no extras.
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * Sends the emailNotification request after an autocomplete error and closes the screen when
     * the call ends. Without a network it closes at once and sends nothing.
     */
    private fun notifyEmail() {
        if (isNetworkAvailable(this@LocationSearchCitiesActivity)) {
            // The HUD is dismissed in both callbacks before finish is called.
            ProgressHUD.show(this@LocationSearchCitiesActivity)
            GetRetrofit.getServiceWithLocation()
                .emailNotification()
                .enqueue(object : Callback<CommonModel> {
                    override fun onResponse(
                        call: Call<CommonModel>,
                        response: Response<CommonModel>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val commonModel: CommonModel? = response.body()
                                if (commonModel != null) {
                                    // Only a successful HTTP reply whose details.successFlag
                                    // equals "Y", in any case, marks the notice as sent. Any other
                                    // reply leaves the flag false, so the next error tries again.
                                    if (commonModel.details.successFlag.equals("Y", true)) {
                                        prefs.isPlaceErrorNotifIcationSent = true
                                    }
                                }
                            }
                            // The screen closes whatever the reply was, so a failed send does not
                            // hold the user here.
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A network or parsing failure leaves the flag unchanged and just closes the
                    // screen.
                    override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        finish()
                    }
                })
        } else {
            finish()
        }

    }
}
