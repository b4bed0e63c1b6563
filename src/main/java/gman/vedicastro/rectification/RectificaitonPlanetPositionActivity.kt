/*
 * Shows a table of planet positions for one profile. onCreate takes the profile and place values
 * from the intent extras, falling back to saved defaults, and then calls initViews. initViews
 * fills in the profile picker and makes the first request. getRectificationList posts the profile
 * id, waits for the reply without blocking, and rebuilds two side-by-side panes: planet names on
 * the left and six value columns per planet on the right. Picking another profile in the dialog
 * updates ProfileId and calls getRectificationList again, which clears both panes before refilling
 * them.
 */
package gman.vedicastro.rectification

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityRectificaitonPlanetPositionBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RectificaitonPlanetPositionActivity : BaseActivity() {
    lateinit var binding: ActivityRectificaitonPlanetPositionBinding

    /**
     * Starts empty and is set in onCreate before any request is made. It is the only entry the
     * request map gets, so it decides which profile's positions are shown.
     */
    var ProfileId: String = ""
    /**
     * Nullable because it can come from an extra that holds null. It is shown as-is in the picker
     * label, so a null name leaves the label empty.
     */
    var ProfileName: String? = null
    private var locationOffset: String = ""
    private var lon: String = ""
    private var lat: String = ""
    private var placeName: String = ""

    /**
     * The steps run in a fixed order: inflate and set the content, then read the extras, then call
     * initViews. initViews reads binding, ProfileId and ProfileName, so calling it earlier would
     * use unset or empty values. The outer catch logs any failure, and initViews is then skipped,
     * leaving the screen without data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Has its own try so that a failure to apply the language does not stop the layout
            // from being inflated.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityRectificaitonPlanetPositionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupNavigationBar(getPrefs().languagePrefs.str_planet_position, "")
            // The shortcut view is looked up by id from the content view rather than through
            // binding, so it must exist somewhere in the inflated layout.
            val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(rlFloatingShortCut)
            (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text =
                getPrefs().languagePrefs.str_change

            // Each value comes from the intent extras when present, otherwise from the saved defaults
            ProfileId = (if (intent != null && intent.hasExtra("ProfileId")) {
                val extras = intent.extras
                extras?.get("ProfileId") as String?
            } else null) ?: ((getPrefs().masterProfileId))

            // If the extra is present but holds null, the cast gives null and the elvis operator
            // still falls back to the saved master name, the same as when the key is absent.
            ProfileName = (if (intent != null && intent.hasExtra("ProfileName")) {
                val extras = intent.extras
                extras?.get("ProfileName") as String?
            } else null) ?: ((getPrefs().masterProfileName))

            this.lat = (if (intent != null && intent.hasExtra("lat")) {
                val extras = intent.extras
                extras?.get("lat") as String?
            } else null) ?: (getZLatitude())

            this.lon = (if (intent != null && intent.hasExtra("lon")) {
                val extras = intent.extras
                extras?.get("lon") as String?
            } else null) ?: (getZLongitude())

            this.locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) {
                val extras = intent.extras
                extras?.get("locationOffset") as String?
            } else null) ?: (getZLocationOffset())

            this.placeName = (if (intent != null && intent.hasExtra("placename")) {
                val extras = intent.extras
                extras?.get("placename") as String?
            } else null) ?: (getZLocationName())
            // Called last because it needs both the profile id and the inflated binding.
            initViews()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass and add no behaviour of their
     * own.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The picker listener is attached before the first load. The first getRectificationList call
     * uses the id read in onCreate, and later calls use whatever profile the dialog returns.
     */
    private fun initViews() {
        try {
            binding.includeProfilePicker.updatedName.setText(ProfileName)
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(
                    this,
                    binding.includeProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        // Both fields are updated before the reload, so the request and the label
                        // agree on the new profile.
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            binding.includeProfilePicker.updatedName.setText(ProfileName)
                            getRectificationList()
                        }
                    })
            }
            getRectificationList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs in three stages: check connectivity, show the progress indicator, then send an
     * asynchronous request. The table is rebuilt only inside onResponse.
     */
    fun getRectificationList(){
        try{
            // Without a network, no request is sent and no progress indicator is shown, so the
            // last table stays on screen.
            if (this@RectificaitonPlanetPositionActivity.isNetworkAvailable()) {
                ProgressHUD.show(this@RectificaitonPlanetPositionActivity)
                val map = HashMap<String, String>()
                map["ProfileId"] = ProfileId
                // The map holds only ProfileId and is passed through fieldsWithCutomLocation
                // before sending. enqueue returns at once, and Retrofit on Android delivers the
                // callbacks on the main thread, so the views below can be changed directly.
                PostRetrofit.getService().getRectificationPlanetPosition(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(object : Callback<Models.RectificationPlanetPositionModel?> {
                    override fun onResponse(
                        call: Call<Models.RectificationPlanetPositionModel?>,
                        response: Response<Models.RectificationPlanetPositionModel?>
                    ) {
                       try{
                           // Dismissed before any parsing, so the indicator goes away even when
                           // the body turns out to be unusable.
                           ProgressHUD.dismissHUD()
                           if (response.isSuccessful) {
                               val model = response.body()
                               // If the body or its details are null, the non-null assertion
                               // throws before the panes are cleared. The catch below logs it and
                               // the previous table stays visible.
                               val details = model?.details!!
                               // Both panes are cleared before rebuilding. Without this, switching
                               // profiles would add the new rows after the old ones.
                               binding.verticalScrollArea.removeAllViews()
                               binding.horizontalScrollArea.removeAllViews()
                               // The order here sets the column order on the right. The header
                               // text for each column is taken from this same entry, so renaming
                               // one changes both the match below and the visible title.
                               val titlesPlanet = arrayOf("Degree", "D1Sign", "Rx", "D1Dignities", "D9Sign", "D9Dignities")
                               // Created once per response but only added with the first item. If
                               // items is empty, neither pane gets a header and both stay empty.
                               val headerPlanet = AppCompatTextView(this@RectificaitonPlanetPositionActivity)
                               headerPlanet.typeface = NativeUtils.helvaticaBold()
                               headerPlanet.textSize = 13f
                               headerPlanet.setPadding(16, 24, 16, 24)
                               headerPlanet.text = getPrefs().languagePrefs.str_planet
                               // Fixed at 120 pixels high, the same as the value cells, so the
                               // left and right panes line up row by row.
                               headerPlanet.layoutParams =
                                   LinearLayoutCompat.LayoutParams(
                                       LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                       120
                                   )
                               headerPlanet.setTextColor(
                                   getAttributeColor(
                                       this@RectificaitonPlanetPositionActivity,
                                       R.attr.appThemeTextColor
                                   )
                               )
                               // For n items, each pane ends up with n + 1 children: one header
                               // plus one row per item. For example, 9 planets give 10 views in
                               // each pane.
                               for (i in 0 until details.items.size) {
                                   val item = details.items[i]
                                   val planetName = AppCompatTextView(this@RectificaitonPlanetPositionActivity)
                                   planetName.typeface = NativeUtils.helvaticaBold()
                                   planetName.textSize = 13f
                                   planetName.setPadding(16, 24, 16, 24)
                                   planetName.text = item.planet
                                   planetName.layoutParams = LinearLayoutCompat.LayoutParams(
                                       LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                       120
                                   )
                                   // Even-indexed rows get the tinted background and odd ones stay
                                   // transparent, giving stripes. Text colour is the same in both
                                   // cases. The value cells below use the same test so a row is
                                   // striped in both panes.
                                   if (i % 2 == 0) {
                                       planetName.setBackgroundColor(
                                           getAttributeColor(
                                               this@RectificaitonPlanetPositionActivity,
                                               R.attr.appBackgroundColor_10
                                           )
                                       )
                                       planetName.setTextColor(
                                           getAttributeColor(
                                               this@RectificaitonPlanetPositionActivity,
                                               R.attr.appDarkTextColor
                                           )
                                       )
                                   } else {
                                       planetName.setBackgroundColor(Color.TRANSPARENT)
                                       planetName.setTextColor(
                                           getAttributeColor(
                                               this@RectificaitonPlanetPositionActivity,
                                               R.attr.appDarkTextColor
                                           )
                                       )
                                   }
                                   // The header goes in just before the first planet so it sits at
                                   // the top of the pane.
                                   if (i == 0) {
                                       binding.verticalScrollArea.addView(headerPlanet)
                                       binding.verticalScrollArea.addView(planetName)
                                   } else {
                                       binding.verticalScrollArea.addView(planetName)
                                   }
                                   // Holds the six value cells for this planet, laid out side by
                                   // side.
                                   val views = LinearLayoutCompat(this@RectificaitonPlanetPositionActivity)
                                   views.layoutParams = LinearLayoutCompat.LayoutParams(
                                       LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                       LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                   )
                                   views.orientation = LinearLayoutCompat.HORIZONTAL
                                   // A header row is built for every item, but it is only added to
                                   // the pane when i is 0.
                                   val horizontalTitles = LinearLayoutCompat(this@RectificaitonPlanetPositionActivity)
                                   horizontalTitles.layoutParams = LinearLayoutCompat.LayoutParams(
                                       LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                       LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                   )
                                   horizontalTitles.orientation = LinearLayoutCompat.HORIZONTAL
                                   // The bound 6 matches the length of titlesPlanet. Adding or
                                   // removing a title needs this bound changed too, or
                                   // titlesPlanet[k] goes out of range or a column is dropped.
                                   for (k in 0 until 6) {
                                       val titleTextView = AppCompatTextView(this@RectificaitonPlanetPositionActivity)
                                       titleTextView.typeface = NativeUtils.helvaticaMedium()
                                       titleTextView.textSize = 13f
                                       titleTextView.setPadding(16, 24, 16, 24)

                                       // Each cell is 300 by 120 pixels with a 4-pixel gap on the
                                       // right. A full row is therefore 6 × 304 = 1824 pixels
                                       // wide, which the horizontal pane lets the user scroll.
                                       val itemParam = LinearLayoutCompat.LayoutParams(300, 120)
                                       itemParam.setMargins(0, 0, 4, 0)
                                       titleTextView.layoutParams = itemParam

                                       // A header cell is made for every column of every row with
                                       // the same size as a value cell, so header and values line
                                       // up column by column. Only the first row's header cells
                                       // are used.
                                       val headerTitle = AppCompatTextView(this@RectificaitonPlanetPositionActivity)
                                       headerTitle.typeface = NativeUtils.helvaticaBold()
                                       headerTitle.textSize = 13f
                                       headerTitle.setPadding(16, 24, 16, 24)

                                       val headerItemParam =
                                           LinearLayoutCompat.LayoutParams(300, 120)
                                       headerItemParam.setMargins(0, 0, 4, 0)
                                       headerTitle.layoutParams = headerItemParam
                                       headerTitle.setTextColor(
                                           getAttributeColor(
                                               this@RectificaitonPlanetPositionActivity,
                                               R.attr.appThemeTextColor
                                           )
                                       )

                                       // The match ignores case, and each branch fills both the
                                       // value cell and the header text. A title with no matching
                                       // branch would give a blank cell and a blank header.
                                       if (titlesPlanet[k].equals("Degree", ignoreCase = true)) {
                                           titleTextView.text = item.degree
                                           headerTitle.text = titlesPlanet[k]
                                       } else if (titlesPlanet[k].equals("D1Sign", ignoreCase = true)) {
                                           titleTextView.text = item.d1Sign
                                           headerTitle.text = titlesPlanet[k]
                                       } else if (titlesPlanet[k].equals("D1Dignities", ignoreCase = true)) {
                                           titleTextView.text = item.d1Dignities
                                           headerTitle.text = titlesPlanet[k]
                                       } else if (titlesPlanet[k].equals("Rx", ignoreCase = true)) {
                                           titleTextView.text = item.retroFlag
                                           headerTitle.text = titlesPlanet[k]
                                       } else if (titlesPlanet[k].equals("D9Sign", ignoreCase = true)) {
                                           titleTextView.text = item.d9Sign
                                           headerTitle.text = titlesPlanet[k]
                                       } else if (titlesPlanet[k].equals("D9Dignities", ignoreCase = true)) {
                                           titleTextView.text = item.d9Dignities
                                           headerTitle.text = titlesPlanet[k]
                                       }
                                       if (i % 2 == 0) {
                                           titleTextView.setBackgroundColor(
                                               getAttributeColor(
                                                   this@RectificaitonPlanetPositionActivity,
                                                   R.attr.appBackgroundColor_10
                                               )
                                           )
                                           titleTextView.setTextColor(
                                               getAttributeColor(
                                                   this@RectificaitonPlanetPositionActivity,
                                                   R.attr.appDarkTextColor
                                               )
                                           )
                                       } else {
                                           titleTextView.setBackgroundColor(Color.TRANSPARENT)
                                           titleTextView.setTextColor(
                                               getAttributeColor(
                                                   this@RectificaitonPlanetPositionActivity,
                                                   R.attr.appDarkTextColor
                                               )
                                           )
                                       }
                                       // A header cell is added only while building the first row,
                                       // so the header row gets one cell per column exactly once.
                                       if (i == 0) {
                                           horizontalTitles.addView(headerTitle)
                                           views.addView(titleTextView)
                                       } else {
                                           views.addView(titleTextView)
                                       }
                                   }
                                   // The header row goes in before the first row of values so it
                                   // sits above them, matching the "Planet" header in the left
                                   // pane.
                                   if (i == 0) {
                                       binding.horizontalScrollArea .addView(horizontalTitles)
                                       binding.horizontalScrollArea .addView(views)
                                   } else {
                                       binding.horizontalScrollArea .addView(views)
                                   }
                               }
                           }
                       }catch (e:Exception){
                           L.error(e)
                       }
                    }

                    // A network or parsing failure only dismisses the indicator and logs the
                    // error. The table already on screen is left as it was.
                    override fun onFailure(
                        call: Call<Models.RectificationPlanetPositionModel?>,
                        t: Throwable
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }catch (e:Exception){
                            L.error(e)
                        }
                    }
                })
            } else {
                // Reached only when there is no connectivity. In that case no request is sent and
                // neither pane is changed.
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        }catch (e:Exception){
            L.error(e)
        }
    }

}
