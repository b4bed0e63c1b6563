/*
 * Shows a searchable list of profiles for picking one, then posts the chosen profile id, together
 * with the ids in ImportantDaysSubListActivity.selectProfileList, to the server. The list comes
 * from the cached prefs.profileListModel, or is fetched from the server and cached when no cache
 * exists. Each keystroke rebuilds the list from that cache. Tapping a row replaces
 * profileSelectList with that one id and moves the highlight. Done builds jsonArray and calls
 * addProfileCall, which sets refresh flags on two other activities and finishes. Place results
 * from onActivityResult get a UTC offset through GetUTC, and ADD_LOCATION results are appended to
 * locationArray and posted.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.databinding.ActivityDigitalAstrologyCalendarPickLocationBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TransitProfileDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds all list and selection state in fields that the adapter, the text watcher and the network
 * callbacks read and write on the main thread.
 */
class DigitalAstrologyCalendarPickLocationActivity : AppCompatActivity() {
   private lateinit var binding: ActivityDigitalAstrologyCalendarPickLocationBinding
   private lateinit var inflaterprofile: LayoutInflater
   /**
    * Rebuilt on every Done tap as {"ProfileId": id} objects and sent by addProfileCall as the
    * JsonData parameter.
    */
   var jsonArray = JSONArray()
   /**
    * Holds at most one id, because the row click handler replaces the list before adding.
    * addProfileCall sends nothing while it is empty.
    */
   var profileSelectList: MutableList<String> = mutableListOf()

   /**
    * getView compares this with each row's profileId to decide which row shows the selector.
    */
   var sel_profileID  = ""
   var sel_profileName  = ""
   private var profilelist: MutableList<ProfileListModel.Item> = mutableListOf()

   /**
    * onActivityResult compares requestCode with ADD_LOCATION and CURRENT_LOCATION to choose how a
    * place result is handled.
    */
   var ADD_LOCATION = 101
   var CURRENT_LOCATION = 102
   var EDIT_LOCATION = 103
   /**
    * placeName, lat and lon are filled from the result extras, and locationOffset is filled later
    * by the GetUTC callback.
    */
   private var placeName: String = ""
   private var lat: String = ""
   private var lon: String = ""
   private var locationOffset: String = ""
   /**
    * Grows by one place per stored ADD_LOCATION result for the activity's lifetime. Each
    * storeLocations call sends the whole array, so earlier places are sent again.
    */
   var locationArray = JSONArray()
   /**
    * Taken at creation, so every offset lookup uses that moment, not the moment the place was
    * picked.
    */
   private val calendar = Calendar.getInstance()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Wrapped so a failure in the language setup does not stop the screen from being built.
      try {
         languageSet(baseContext)
      } catch (e: Exception) {
         e.printStackTrace()
      }

      binding = ActivityDigitalAstrologyCalendarPickLocationBinding.inflate(layoutInflater)
      setContentView(binding.root)
      // The adapter inflates rows with this, so it must be set before getProfileData attaches any
      // adapter.
      inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

      binding.searchName.hint = prefs.languagePrefs.str_search

      binding.close.setOnClickListener {
         finish()
      }

      // Every keystroke calls filterModules, which re-reads the cache and attaches a new adapter.
      binding.searchName.addTextChangedListener(
         object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               filterModules(s.toString(), this@DigitalAstrologyCalendarPickLocationActivity)
            }
         }
      )

      // Collect the selected profile ids and save them
      binding.tvDone.setOnClickListener {

         try {
            // Reset so that repeated Done taps do not pile up duplicate entries.
            jsonArray = JSONArray()
            if (ImportantDaysSubListActivity.selectProfileList.size > 0) {
               for (j in ImportantDaysSubListActivity.selectProfileList.indices) {
                  println( ":// selected value " + ImportantDaysSubListActivity.selectProfileList[j])
                  println( ":// selected type " + ImportantDaysSubListActivity.selectProfileList[j])
                  val temp = JSONObject()
                  temp.put("ProfileId", ImportantDaysSubListActivity.selectProfileList[j])
                  // Empty ids from the other screen's list are skipped, but ids from
                  // profileSelectList are added without this check.
                  if (ImportantDaysSubListActivity.selectProfileList[j].isNotEmpty()) {
                     jsonArray.put(temp)
                  }
               }
            }

            // For example, with selectProfileList = ["A", ""] and row B tapped, jsonArray becomes
            // [{"ProfileId":"A"},{"ProfileId":"B"}].
            for (j in profileSelectList.indices) {

               println(":// selected value " + profileSelectList[j])
               println( ":// selected type " + profileSelectList[j])
               val temp = JSONObject()
               temp.put("ProfileId", profileSelectList[j])

               jsonArray.put(temp)
            }

            println(":// jsonarrayvalue $jsonArray")
            // addProfileCall posts only when profileSelectList is non-empty, so ids from the other
            // screen alone are not enough.
            addProfileCall()
         } catch (e: Exception) {
            e.printStackTrace()
         }
      }

      // Called last, once the inflater and listeners are ready, because it may attach the adapter
      // at once.
      getProfileData(this@DigitalAstrologyCalendarPickLocationActivity)
   }

   private fun getProfileData(context: Activity) {
      try {
         // A non-null cache fills the list with no network call. A null cache triggers a server
         // fetch.
         var profileListModelInstance = prefs.profileListModel

         if (profileListModelInstance == null) {
            getDataFromServer(context)
         } else {
            profilelist.clear()
            profilelist.addAll(profileListModelInstance.items)
            binding.lstview.adapter = AdapterPersons()
         }
      } catch (e: Exception) {
         // Any error while reading the cache falls back to a server fetch.
         L.error(e)
         getDataFromServer(context)
      }
   }

   private fun filterModules(
      s: String?,
      context: Activity
   ) {
      try {
         // Always refills from the full cache, so each query filters the whole list and not the
         // previous result.
         profilelist.clear()
         val profileListModelInstance = prefs.profileListModel
         profilelist.clear()
         profilelist.addAll(profileListModelInstance!!.items)

         // An empty or null query leaves the full cached list in place.
         if (s.isNullOrEmpty().not() && s!!.isNotEmpty()) {
            // Names starting with the query first, then names containing it
            var filteredArray: MutableList<ProfileListModel.Item> = mutableListOf()
            var filteredArray1: MutableList<ProfileListModel.Item> = mutableListOf()

            // Matching ignores case. For example, the query "ra" over Ravi, Kiran and Maya puts
            // Ravi in the first list and Kiran in the second, and drops Maya. The result is Ravi,
            // then Kiran.
            for (item in profilelist) {
               if (item.profileName.lowercase().startsWith(s.lowercase())) {
                  filteredArray.add(item)
               } else if (item.profileName.lowercase().contains(s.lowercase())) {
                  filteredArray1.add(item)
               }
            }

            profilelist.clear()
            profilelist.addAll(filteredArray)
            profilelist.addAll(filteredArray1)
         }

         // A fresh adapter is attached on each call instead of notifying the old one.
         binding.lstview.adapter = AdapterPersons()
      } catch (e: Exception) {
         L.error(e)
      }
   }

   private fun getDataFromServer(context: Activity) {
      // When the device is offline, no request is made and nothing is shown.
      if (NativeUtils.isDeveiceConnected()) {
         ProgressHUD.show(context)
         val params: HashMap<String, String> = HashMap()
         params["ProfileId"] = prefs.masterProfileId
         params["FilterType"] = ""

         val call: Call<BaseModel<ProfileListModel>>? = GetDashboardRetrofit().getServiceWithoutLocation("profileList")?.getProfileList(PostRetrofit.fieldsWithPrimaryLocation(params))

         call?.enqueue(object : Callback<BaseModel<ProfileListModel>?> {
            override fun onResponse(
               call: Call<BaseModel<ProfileListModel>?>,
               response: Response<BaseModel<ProfileListModel>?>
            ) {
               // Dismissed before parsing so that a parse error cannot leave the progress HUD on
               // screen.
               ProgressHUD.dismissHUD()
               try {
                  if (response.isSuccessful) {
                     response.body()?.let {
                        // Only a successFlag of "Y", in any case, updates the list. The details
                        // are stored in TransitProfileDialog and the prefs cache, so filterModules
                        // later reads this data.
                        if (it.successFlag.equals("Y", ignoreCase = true)) {
                           TransitProfileDialog.profileListModel = it.details
                           TransitProfileDialog.profileListModel?.let {
                              prefs.profileListModel = TransitProfileDialog.profileListModel
                              profilelist.clear()
                              profilelist.addAll(TransitProfileDialog.profileListModel!!.items)
                              binding.lstview.adapter = AdapterPersons()
                           }
                        }
                     }
                  }
               } catch (e: Exception) {
                  L.error(e)
               }
            }

            override fun onFailure(
               call: Call<BaseModel<ProfileListModel>?>,
               t: Throwable
            ) {
               ProgressHUD.dismissHUD()
               L.error(t)
            }
         })
      }
   }

   /**
    * Reads the outer profilelist directly, so any change to that list must be followed by a new
    * adapter or a notify call.
    */
   inner class AdapterPersons: BaseAdapter() {
      override fun getCount(): Int {
         return profilelist.size
      }

      override fun getItem(p0: Int): Any {
         return profilelist.get(p0)
      }

      override fun getItemId(p0: Int): Long {
         return p0.toLong()
      }

      override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View? {
         val holder: ViewHolder
         var view: View? = convertView
         // A holder is created once per inflated row and stored in its tag, so recycled rows skip
         // the findViewById lookups.
         if (view == null) {
            holder = ViewHolder()
            view = inflaterprofile.inflate(
               R.layout.item_profile_select_row,
               null
            )

            holder.textView = view.findViewById<AppCompatTextView>(R.id.name)
            holder.image_pro = view.findViewById<AppCompatImageView>(R.id.image)
            holder.name_char = view.findViewById<AppCompatTextView>(R.id.name_char)
            holder.lay_selecter = view.findViewById<RelativeLayout>(R.id.lay_selecter)
            view.tag = holder
         } else {
            holder = view.getTag() as ViewHolder
         }
         holder.textView!!.text = profilelist.get(i).profileName

         // Only the row whose id equals sel_profileID shows the selector. Every other row hides
         // it, which clears stale state on recycled views.
         if(sel_profileID == profilelist.get(i).profileId){
            holder.lay_selecter!!.visible()
         }else{
            holder.lay_selecter!!.gone()
         }

         // The listener is set again on each bind so that it captures the current position i.
         view!!.setOnClickListener {
            // A new list makes the choice single: any previous pick is discarded.
            profileSelectList = mutableListOf()
            sel_profileID =  profilelist.get(i).profileId
            sel_profileName =  profilelist.get(i).profileName

            profileSelectList.add(0, profilelist.get(i).profileId)
            // Redraws the rows so the highlight moves to the tapped profile.
            this.notifyDataSetChanged()
         }
         return view
      }


      inner class ViewHolder {
         internal var lay_selecter: RelativeLayout? = null
         internal var textView: AppCompatTextView? = null
         internal var image_pro: AppCompatImageView? = null
         internal var name_char: AppCompatTextView? = null
      }
   }

   private fun addProfileCall() {
      try {
         // When the device is offline and a profile is picked, nothing happens. An empty selection
         // shows the toast whether or not the device is online.
         if (NativeUtils.isDeveiceConnected() && profileSelectList.isNotEmpty()) {
            val params: HashMap<String, String> = HashMap()
            params["UserToken"] = NativeUtils.getUserToken().toString()
            params["JsonData"] = jsonArray.toString()
            // The report type is read from a static field on ImportantDaysSubListActivity.
            params["ReportType"] = ImportantDaysSubListActivity.Report_Type
            ProgressHUD.show(this)
            PostRetrofit.getService().saveRemediesProfile(params).enqueue(object : Callback<Models.CommonModel> {
               override fun onResponse(
                  call: Call<Models.CommonModel>,
                  response: Response<Models.CommonModel>
               ) {
                  try {
                     if (response.isSuccessful) {
                        // The flags are set only on a successful HTTP response, so that both list
                        // screens reload. The picker closes only in that case and stays open after
                        // a failure.
                        TransitRemediesListActivity.isNeedRefresh = true
                        ImportantDaysSubListActivity.isNeedRefresh = true
                        finish()
                     }
                     ProgressHUD.dismissHUD()
                  } catch (e: Exception) {
                     e.printStackTrace()
                     ProgressHUD.dismissHUD()
                  }
               }

               override fun onFailure(
                  call: Call<Models.CommonModel>,
                  t: Throwable
               ) {
                  L.error(t)
                  ProgressHUD.dismissHUD()
               }
            })
         } else if (profileSelectList.isEmpty()) {
            L.t("select any one profile")
         }
      } catch (e: Exception) {
         e.printStackTrace()
      }
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // Cancelled results are ignored.
      if (resultCode == Activity.RESULT_OK) {
         if (requestCode == CURRENT_LOCATION) {
            // Only a result that carries PLACE updates the fields. CURRENT_LOCATION only computes
            // the offset and stores nothing.
            if (data!!.hasExtra("PLACE")) {
               placeName = data.getStringExtra("PLACE").toString()
               lat = data.getStringExtra("LATITUDE").toString()
               lon = data.getStringExtra("LONGITUDE").toString()
               updateLocationOffset(requestCode)
            }
         } else if (requestCode == ADD_LOCATION) {
            if (data!!.hasExtra("PLACE")) {
               placeName = data.getStringExtra("PLACE").toString()
               lat = data.getStringExtra("LATITUDE").toString()
               lon = data.getStringExtra("LONGITUDE").toString()
               updateLocationOffset(ADD_LOCATION)
            }
         }
      }
   }

   private fun updateLocationOffset(requestCode: Int) {
      // When lat is empty, or the device is offline, no offset lookup runs and the place is never
      // stored.
      if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
         // The callback's fourth value is the offset. It is saved to the field first, because
         // storeLocations reads it for ADD_LOCATION.
         GetUTC(this@DigitalAstrologyCalendarPickLocationActivity, calendar.time, lat, lon, placeName) { _, _, _, locationOffset, _ ->
            this.locationOffset = locationOffset
            if (requestCode == ADD_LOCATION) {
               storeLocations()
            }
         }.execute()
      }
   }

   private fun storeLocations() {
      try {
         if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            println(":// locationlist $locationArray")
            // add location
            try {
               // Built in its own try, so a failure here still sends the existing array.
               val location = JSONObject()
               location.put("Place", placeName)
               location.put("Latitude", lat)
               location.put("Longitude", lon)
               location.put("LocationOffset", locationOffset)
               locationArray.put(location)
            } catch (e: Exception) {
               L.error(e)
            }
            val params: HashMap<String, String> = HashMap()
            params["JsonInput"] = locationArray.toString()
            println(":// location details-1 $locationArray")

            var location = ""
            for (i1 in 0 until locationArray.length()) {
               location = location + locationArray.getJSONObject(i1).getString("Place") + ", "
            }
            location.trim()

            // fieldsWithCutomLocation wraps params before posting the full locationArray.
            PostRetrofit.getService().storeLocations(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object : Callback<Models.CommonModel> {
               override fun onFailure(
                  call: Call<Models.CommonModel>,
                  t: Throwable
               ) {
                  try {
                     ProgressHUD.dismissHUD()
                     L.error(t)
                  } catch (e: Exception) {
                     L.error(e)
                  }
               }

               override fun onResponse(
                  call: Call<Models.CommonModel>,
                  response: Response<Models.CommonModel>
               ) {
                  try {
                     // The response is only logged. No state or UI changes on success.
                     ProgressHUD.dismissHUD()
                     L.m("repsonse", response.message())
                     response.isSuccessful
                  } catch (e: Exception) {
                     L.error(e)
                  }
               }
            })
         } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
         }
      } catch (e: Exception) {
         L.error(e)
      }
   }

}
