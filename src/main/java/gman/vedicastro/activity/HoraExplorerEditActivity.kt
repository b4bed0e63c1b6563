/*
 * Edits the saved list of hora explorer locations. The list arrives as a JSON array string in the
 * "LocationList" extra and is loaded into a drag-and-drop adapter. The user can reorder entries
 * and add places picked in LocationSearchActivity, and each picked place is appended only after
 * its UTC offset is fetched. On save, the adapter's current order is posted as JSON, and the
 * screen finishes with RESULT_OK when the response is successful.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityHoraExplorerEditBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.string
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/*
 * class display and manage the saved list of hora explorer locations
 * Add cities to store locations
 * You can set priority of cities based on drag and drop operation
 * */
class HoraExplorerEditActivity : BaseActivity() {
    private var isOpenedFromPush = false

    /*
    * variable to hold global context reference
    *
    * */
    companion object {
        /**
         * Set to the application context in onCreate. MyAdapter is a nested class with no
         * reference to the activity, so it reads colours through this, which must be assigned
         * before any row is bound.
         */
        lateinit var context: Context
    }

    private lateinit var binding: ActivityHoraExplorerEditBinding
    /**
     * Item count, taken from the adapter again before each add so the limit check sees the current
     * list.
     */
    var locationSize = 0

    /**
     * Request code passed to LocationSearchActivity and matched in onActivityResult.
     */
    var ADD_LOCATION = 101

    /**
     * Created with the activity, so its time is the date every GetUTC offset lookup uses, however
     * long the screen stays open.
     */
    private val calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityHoraExplorerEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        val str = getString(R.string.str_hora_explorer)
        setupNavigationBar(str, "")
        context = applicationContext

        // The default theme replaces the layout colours with light backgrounds and dark text. The
        // rows get the same treatment in onBindViewHolder.
        if (getPrefs().selectedTheme.equals("AppThemeDefault", true)) {
            binding.llContentLayer.setBackgroundColor(resources.getColor(R.color.color_sandal))
            binding.llLocationContainer.setBackgroundColor(resources.getColor(R.color.white))
            binding.txtAddCityTitle.setTextColor(resources.getColor(R.color.black))
            binding.txtAddLocation.setTextColor(resources.getColor(R.color.black))
            binding.txtAddedLocation.setTextColor(resources.getColor(R.color.black))
            binding.txtAddLocation.setBackgroundDrawable(resources.getDrawable(R.drawable.alert_bg))
            binding.txtSave.setTextColor(resources.getColor(R.color.color_highlight_font))
            binding.txtSave.setBackgroundColor(resources.getColor(R.color.white))
            binding.imgNav1.setColorFilter(resources.getColor(R.color.black))
        }

        binding.txtSave.text = getPrefs().languagePrefs.str_save

        initViews()
    }

    private fun initViews() {

        binding.txtAddLocation.text = getPrefs().languagePrefs.str_add
        binding.txtAddCityTitle.text = getPrefs().languagePrefs.str_add_city

        // Vertical dragging with the shared row layout. Dragging changes the adapter's dataSet
        // order, which is the order storeLocations sends.
        binding.swipeRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.swipeRecyclerView.orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
        binding.swipeRecyclerView.itemLayoutId = R.layout.layout_draggable_list_item
        binding.swipeRecyclerView.adapter = myAdapter

        var locationListJson: String? = null
        if (intent != null && intent.hasExtra("LocationList")) locationListJson = intent.extras?.get("LocationList") as String?

        try {
            // A missing extra leaves the string null, and JSONArray("") throws. The catch then
            // shows the error toast and the list starts empty.
            val jsonArray = JSONArray(locationListJson ?: "")
            locationSize = jsonArray.length()
            println(":// location size ${jsonArray.length()}")
            for (i in 0 until jsonArray.length()) {
                // Entries keep the order of the incoming array, including any hidden current-city
                // entry.
                myAdapter.addItem(jsonArray.jObject(i))
            }
        } catch (e: Exception) {
            L.t(getPrefs().languagePrefs.str_something_went_wrong)
        }


        binding.txtAddLocation.setOnClickListener {
            try {
                locationSize = myAdapter.itemCount
                // Adding is allowed while the count is at most maximumLocationLimit. With a limit
                // of 5, a list of 5 items still opens the search, so the list can grow to 6.
                // Hidden rows count toward this.
                if (locationSize < (getPrefs().maximumLocationLimit + 1)) {
                    if (NativeUtils.isDeveiceConnected()) startActivityForResult(Intent(this, LocationSearchActivity::class.java), ADD_LOCATION)
                    else L.t(getPrefs().languagePrefs.str_make_sure_device)
                } else {
                    L.t(getPrefs().languagePrefs.str_limit_exceeds)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        binding.txtSave.setOnClickListener {
            storeLocations()
        }
    }


    /**
     * Carry the picked place from onActivityResult to the asynchronous GetUTC callback. Each pick
     * overwrites them.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful ADD_LOCATION result that carries "PLACE" is handled. Latitude and
        // longitude are read as strings.
        if (resultCode == RESULT_OK) {
            if (requestCode == ADD_LOCATION) {
                if (data!!.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                    // The label shows the last picked place even if it never reaches the list.
                    binding.txtAddedLocation.text = placeName
                    updateLocationOffset()

                }
            }
        }
    }


    private fun updateLocationOffset() {
        // When offline or when the latitude is empty, nothing is appended and no message is shown.
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            // Only the fourth callback value, the UTC offset, is used. The entry is built and
            // appended inside the callback, so it appears only once the lookup completes.
            GetUTC(this, calendar.time, lat, lon, placeName) { _, _, _, utc, _ ->
                locationOffset = utc
                val jsonObject = JSONObject()
                jsonObject.put("Place", placeName)
                jsonObject.put("Latitude", lat)
                jsonObject.put("Longitude", lon)
                jsonObject.put("LocationOffset", locationOffset)
                // New places always go to the end. The user drags them to set their priority.
                myAdapter.addItem(jsonObject)
                myAdapter.notifyDataSetChanged()
                locationSize = myAdapter.itemCount
            }.execute()
        }
    }

    /**
     * Holds the JSONObject entries directly. Its dataSet reflects both added items and drag
     * reordering, and it is the only source storeLocations reads.
     */
    class MyAdapter(dataSet: List<JSONObject> = emptyList()) : DragDropSwipeAdapter<JSONObject, MyAdapter.ViewHolder>(dataSet) {

        class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
            val itemText: AppCompatTextView = itemView.findViewById(R.id.item_text)
            val dragIcon: AppCompatImageView = itemView.findViewById(R.id.drag_icon)
            val llRootLayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootLayer)
        }

        /**
         * Called by the library with the inflated layout_draggable_list_item view.
         */
        override fun getViewHolder(itemLayout: View) = ViewHolder(itemLayout)

        override fun onBindViewHolder(item: JSONObject, viewHolder: ViewHolder, position: Int) {
            if (getPrefs().selectedTheme.equals("AppThemeDefault", true)) {
                viewHolder.itemText.setTextColor(context.resources.getColor(R.color.black))
                viewHolder.dragIcon.setColorFilter(context.resources.getColor(R.color.black))
                viewHolder.llRootLayer.setBackgroundColor(context.resources.getColor(R.color.white_40))
            }
            // The current city entry is kept in the list but not shown
            if (item.string("CurrentCityFlag") == "Y") {
                // A hidden row still takes part in itemCount and is still sent on save.
                viewHolder.llRootLayer.visibility = View.GONE
            } else {
                viewHolder.itemText.text = item.string("Place")
                viewHolder.llRootLayer.visibility = View.VISIBLE
            }
        }

        /**
         * Only touching the drag icon starts a drag, so the rest of the row does not react to
         * drags.
         */
        override fun getViewToTouchToStartDraggingItem(item: JSONObject, viewHolder: ViewHolder, position: Int): View {
            return viewHolder.dragIcon
        }
    }

    /**
     * Initialised with the activity, before onCreate, so initViews can attach it and add items
     * straight away.
     */
    private val myAdapter = MyAdapter(emptyList())


    /**
     * Requires a network connection and a non-empty list, otherwise it shows a toast and returns.
     * An empty list never sends a request.
     */
    private fun storeLocations() {
        try {
            if (isNetworkAvailable(this)) {
                if (myAdapter.dataSet.isEmpty()) {
                    L.t(getPrefs().languagePrefs.str_empty_list)
                    return
                }
                val assetArray = JSONArray()
                try {
                    // Each entry is reduced to Place, Latitude, Longitude and LocationOffset, so
                    // CurrentCityFlag is not sent. If an entry lacks one of these keys, get throws
                    // and the loop stops. The entries copied before that one are still sent.
                    for (item in myAdapter.dataSet) {
                        val jsonObject = JSONObject()
                        jsonObject.put("Place", item.get("Place"))
                        jsonObject.put("Latitude", item.get("Latitude"))
                        jsonObject.put("Longitude", item.get("Longitude"))
                        jsonObject.put("LocationOffset", item.get("LocationOffset"))
                        // Putting at index length() appends, keeping the adapter order.
                        assetArray.put(assetArray.length(), jsonObject)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
                val editHoraExplorerRequestParams = hashMapOf<String, String>()
                // The whole list goes as one string field named "JsonInput".
                editHoraExplorerRequestParams["JsonInput"] = assetArray.toString()
                println(":// save location $assetArray")
                // The HUD is dismissed in both callbacks, so it does not stay on screen after a
                // failure.
                ProgressHUD.show(this)
                PostRetrofit.getService()
                        .storeHoraExplorerDetails(PostRetrofit.fieldsWithCutomLocation(editHoraExplorerRequestParams)).enqueue(object : Callback<Models.ResponseModel?> {
                            override fun onFailure(call: Call<Models.ResponseModel?>, t: Throwable) {
                                try {
                                    ProgressHUD.dismissHUD()
                                    L.error(t)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }

                            override fun onResponse(call: Call<Models.ResponseModel?>, response: Response<Models.ResponseModel?>) {
                                try {
                                    ProgressHUD.dismissHUD()
                                    // On a non-successful response the HUD closes, and the screen
                                    // stays open with its edits and no message.
                                    if (response.isSuccessful) {
                                        var intent = Intent()
                                        // RESULT_OK with an empty intent tells the caller that the
                                        // server list changed. No data is returned.
                                        setResult(RESULT_OK, intent)
                                        this@HoraExplorerEditActivity.finish()
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        })
            } else {
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)

        }
    }
}
