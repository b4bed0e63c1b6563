/*
 * Loads a profile's additional dasha list from the server and returns the dasha the user taps to
 * the screen that opened it. onCreate reads the position, isEdit and profileId extras, then calls
 * getData. getData posts the profile id and, on success, adds one inflated section per category to
 * binding.container. Each section has its own nested RecyclerView backed by RecyclerViewAdapter.
 * Tapping a row puts listPosition, isEdit and the dasha's type and name into a result intent with
 * code 1001, then finishes the activity.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDashaListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DashaListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchAdditionalDasha : BaseActivity() {
    private lateinit var binding : ActivityDashaListBinding
    private var profileId: String = ""
    /**
     * Becomes true only when a "position" extra is present and the "isEdit" string extra equals
     * "true". Any other value, or a Boolean extra, leaves it false.
     */
    private var isEdit: Boolean = false
    /**
     * Sent back unchanged in the result intent. It stays "" when no "position" extra was passed.
     */
    private var listPosition: String = ""
    private var isOpenedFromPush: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityDashaListBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)

        floatingViewListener(rlFloatingShortCut)

        setupNavigationBar(prefs.languagePrefs.str_add_on_title_additional_dasha)


        if (intent != null) {
            if (intent.hasExtra("position")) {
                listPosition = intent.getStringExtra("position").toString()

                // Read as a string and only checked inside the position branch, so isEdit without
                // a position is ignored.
                if (intent.getStringExtra("isEdit") == "true") {
                    isEdit = true
                }
            }
        }

        // Fall back to the master profile when no profile id was passed
        profileId = (if (intent != null && intent.hasExtra("profileId")) {
            val bd = intent.extras
            // A missing or null extra falls through to prefs.masterProfileId. A non-String value
            // stored under this key makes the cast throw.
            bd?.get("profileId") as String?
        } else null) ?: prefs.masterProfileId

        // When isOpenedFromPush is true, the list loads only if Pricing.getAdditionalDasha()
        // allows it. Otherwise the in-app purchase popup opens and getData is never called.
        if (isOpenedFromPush) {
            if (Pricing.getAdditionalDasha()) getData()
            else {
                NativeUtils.event("AddtionalDasha",false)
                val inAppIntent = Intent(this, NewInAppPopUp::class.java)
                inAppIntent.putExtra("productId", "1244")
                inAppIntent.putExtra("IsFromPush", true)
                startActivity(inAppIntent)
            }
        } else {
            getData()
        }
    }

    /**
     * When opened from a push, DashBoard is started as a fresh task before super finishes this
     * screen. Any exception is logged rather than rethrown.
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
        } catch (e: Exception) {
            L.error(e)
        }
    }

        /**
         * Does nothing when the device is offline: no request is sent and no message is shown.
         */
        private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {

            ProgressHUD.show(this)

            val map = HashMap<String, String?>()
            // The request body is this map passed through PostRetrofit.fieldsWithCutomLocation.
            map["ProfileId"] = profileId
            map["UpdatedVersionFlag"] = "B"

            PostRetrofit.getService().callDashaList(
                PostRetrofit.fieldsWithCutomLocation(map)
            )
                .enqueue(object : Callback<BaseModel<DashaListModel>> {
                    override fun onResponse(call: Call<BaseModel<DashaListModel>>,
                                            response: Response<BaseModel<DashaListModel>>) {
                        // Dismissed before any other check, so the spinner also closes on an HTTP
                        // error or an empty body.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val baseModel = response.body()
                            baseModel?.let {
                                val data = it.details
                                // The flag check ignores case, so "y" also counts as success. A
                                // non-success flag or null details leaves the container untouched.
                                if (it.successFlag.equals("Y", true) && data != null) {
                                    // Cleared before rebuilding so that a repeated load does not
                                    // stack duplicate sections.
                                    binding.container.removeAllViews()
                                    for (i in data.items.indices) {
                                        val layoutInflater = LayoutInflater.from(this@SearchAdditionalDasha)
                                        // Inflated with a null parent, so layout params declared
                                        // on the item's root are not applied when it is added to
                                        // the container.
                                        val item : View = layoutInflater.inflate(R.layout.item_reports_list,null)
                                        val tv = item.findViewById<AppCompatTextView>(R.id.txt_title)
                                        val rv = item.findViewById<RecyclerView>(R.id.recycler_free_reports)

                                        // An empty category hides only the header. The section's
                                        // rows are still shown.
                                        if(data.items[i].category.length >0) {
                                            tv.text = data.items[i].category
                                        }
                                        else{
                                            tv.visibility = View.GONE
                                        }
                                        rv.setHasFixedSize(true)
                                        rv.layoutManager = LinearLayoutManager(this@SearchAdditionalDasha,
                                            RecyclerView.VERTICAL,
                                            false)
                                        // Nested scrolling is turned off so the outer container
                                        // handles scrolling for every section list.
                                        rv.isNestedScrollingEnabled = false
                                        rv.adapter = RecyclerViewAdapter(data.items[i].innerItems)
                                        binding.container.addView(item)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DashaListModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Declared inner so the click handler can read listPosition and isEdit and call setResult and
     * finish on the activity.
     */
    private inner class RecyclerViewAdapter(val models: List<DashaListModel.InnerItem>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dasha_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = models[position]
            Log.i("value",item.dasaName);
            holder.txt_title.text = item.dasaName

            // The caller must handle result code 1001. The dasha type and title are sent under
            // keys that contain spaces.
            holder.txt_title.setOnClickListener {
                val returnIntent = Intent(this@SearchAdditionalDasha, CanvasDetailActivity::class.java)
                returnIntent.putExtra("listposition", listPosition)
                returnIntent.putExtra("isEdit", isEdit)
                returnIntent.putExtra("type","Advance Additional Dasha")
                returnIntent.putExtra("dasha type",item.type)
                returnIntent.putExtra("dasha title",item.dasaName)
                setResult(1001, returnIntent)
                finish()
            }
            // The last-row check comes first, so a one-item list (position 0 == size-1) gets only
            // the bottom-rounded background and no divider. Each branch sets both the divider and
            // the background so recycled holders keep no stale state. In a three-item list, row 0
            // is top-rounded, row 1 is plain and row 2 is bottom-rounded.
            if (position == models.size-1){
                holder.divider.visibility = View.GONE
                holder.item_view.setBackgroundResource(R.drawable.app_background_10_bottom_corner_10)
            }else if(position == 0){
                holder.divider.visibility = View.VISIBLE
                holder.item_view.setBackgroundResource(R.drawable.app_background_10_top_corner_10)
            } else {
                holder.item_view.setBackgroundColor(getAttributeColor(this@SearchAdditionalDasha,R.attr.appBackgroundColor_10))
                holder.divider.visibility = View.VISIBLE
            }

        }

        override fun getItemCount(): Int {
            return models.size
        }
        /**
         * The views are looked up once per holder and reused on every bind.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_title: AppCompatTextView = v.findViewById(R.id.txt_title)
            var divider: AppCompatTextView = v.findViewById(R.id.divider)
            var item_view: RelativeLayout = v.findViewById(R.id.item_view)
        }
    }
}
