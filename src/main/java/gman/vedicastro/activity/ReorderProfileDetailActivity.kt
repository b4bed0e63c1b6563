/*
 * Shows a JSON array of items taken from the "json" intent extra as a vertical list, lets the user
 * drag rows into a new order and sends that order through callSaveDashboard. The adapter's dataSet
 * is the single shared state: onCreate fills it, dragging reorders it and save() serializes it. On
 * an HTTP success the home screen is flagged for refresh and the screen closes through
 * onBackPressed. A screen opened by a view intent reopens DashBoard on the way out.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityReorderProfileDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.string

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReorderProfileDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityReorderProfileDetailBinding
    private lateinit var inflater: LayoutInflater
    /**
     * True only when the launching intent has a data URI and an action equal to VIEW, ignoring
     * case. It decides whether onBackPressed restarts DashBoard.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityReorderProfileDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar(prefs.languagePrefs.str_reorder_dashboard)

        if (intent != null && intent.data != null && intent.action != null) {
            val action: String = intent.action!!
            if (action.equals(Intent.ACTION_VIEW, true))
                isOpenedFromPush = true
        }
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding.list.layoutManager = LinearLayoutManager(this)

        binding.list.orientation =
            DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

        // With the following method, we set the layout that our list items will have. We pass the ID of the layout.
        binding.list.setItemLayoutId(R.layout.list_item_layout)

        // We set an adapter with data
        binding.list.adapter = myAdapter as DragDropSwipeAdapter<*, *>

        val data = if (intent != null && intent.hasExtra("json")) {
            intent.extras?.get("json") as String?
        } else null

        try {
            // With no extra, data is null and becomes an empty string that JSONArray cannot parse.
            // The toast then appears and the list stays empty. Elements added before a failing one
            // stay in the list.
            val jsonA = JSONArray(data ?: "")
            for (i in 0 until jsonA.length()) {
                myAdapter.addItem(jsonA.jObject(i))

            }
        } catch (e: Exception) {
            L.t(prefs.languagePrefs.str_something_went_wrong)

        }

        binding.save.text = prefs.languagePrefs.str_save
        binding.save.setOnClickListener {
            save()
        }
        // Runs after the list and save button are set up. Nothing earlier in onCreate depends on
        // it.
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
    }


    /**
     * The initializer runs when the activity is constructed, so the adapter exists before onCreate
     * assigns it to the list.
     */
    private val myAdapter = MyAdapter(listOf())

    class MyAdapter(dataSet: List<JSONObject> = emptyList()) :
        DragDropSwipeAdapter<JSONObject, MyAdapter.ViewHolder>(dataSet) {
        class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
            val itemText: AppCompatTextView = itemView.findViewById(R.id.item_text)
            val dragIcon: AppCompatImageView = itemView.findViewById(R.id.drag_icon)
        }

        override fun getViewHolder(itemLayout: View) = ViewHolder(itemLayout)

        // Each row shows only its Title. Section travels with the item and is read only in save().
        override fun onBindViewHolder(item: JSONObject, viewHolder: ViewHolder, position: Int) {
            viewHolder.itemText.text = item.string("Title")
        }

        // The drag handle icon, not the whole row, is the view that starts a drag.
        override fun getViewToTouchToStartDraggingItem(
            item: JSONObject,
            viewHolder: ViewHolder,
            position: Int
        ) = viewHolder.dragIcon
    }

    /**
     * Triggered by the save button. With no network it only shows a toast, and with an empty
     * dataSet it stops before building anything. Otherwise it sends the rows in their current
     * order. Exceptions are logged, not thrown.
     */
    private fun save() {
        try {
            if (isNetworkAvailable(this)) {
                if (myAdapter.dataSet.isEmpty()) {
                    L.t(prefs.languagePrefs.str_empty_list)
                    return
                }
                val jsonA = JSONArray()
                try {
                    // dataSet holds the dragged order, so the index each item gets here is its new
                    // position. Only Section and Title are sent. If an item lacks either key, get
                    // throws and the loop stops, and no request goes out.
                    for (item in myAdapter.dataSet) {
                        val jsonObject = JSONObject()
                        jsonObject.put("Section", item["Section"])
                        jsonObject.put("Title", item["Title"])
                        jsonA.put(jsonA.length(), jsonObject)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    L.t(prefs.languagePrefs.str_something_went_wrong)
                    return
                }

                val jsonInputMap = HashMap<String, Any>()
                // The array is sent as text inside one value. Rows dragged into the order B, A
                // give {"Items":[{"Section":…,"Title":"B"},{"Section":…,"Title":"A"}]}.
                jsonInputMap["JsonInput"] = """{"Items":$jsonA}"""

                ProgressHUD.show(this)
                GetRetrofit.getServiceWithLocation().callSaveDashboard(jsonInputMap)
                    .enqueue(object : Callback<BaseModel<DummyModel>> {
                        // A failed call only removes the HUD. The screen keeps the new order so
                        // the user can try again.
                        override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()

                        }

                        override fun onResponse(
                            call: Call<BaseModel<DummyModel>>,
                            response: Response<BaseModel<DummyModel>>
                        ) {
                            ProgressHUD.dismissHUD()

                            try {
                                // A non-success status keeps the user here with the HUD hidden.
                                // Success sets the refresh flag before leaving, so HomeFragment
                                // sees it on return.
                                if (response.isSuccessful) {

                                    HomeFragment.isRefresh = true
                                    onBackPressed()
                                }

                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    })

            } else
                L.t(prefs.languagePrefs.str_make_sure_device)

        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Also reached after a successful save. When opened by a view intent, both exits start
     * DashBoard with CLEAR_TASK and NEW_TASK, replacing the task, and then super finishes this
     * screen.
     */
    override fun onBackPressed() {
        try {


            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            super.onBackPressed()

        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

}
