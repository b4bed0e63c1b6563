/*
 * Shows one birth profile as either a grid of amsha data or a set of vargottama tables, both
 * fetched from a server and drawn by inflating views into two containers. onCreate picks the
 * profile from the intent or the stored master profile, wires the profile picker and the filter
 * popup, and starts the loader that matches isAmshaSelected. getAmshaData uses a Retrofit
 * callback, while GetData is an AsyncTask that posts in the background and builds views in
 * onPostExecute. Both loaders empty and refill layVerticalContainer and layHorizontalContainer,
 * and both may show a module-articles list. So the profile fields, the selected mode and these
 * containers are state shared by every path.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAmshaandbhavaVargottamaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AmshaAndBhavaVargottamaActivity : BaseActivity() {
    lateinit var binding : ActivityAmshaandbhavaVargottamaBinding
    /**
     * Set when the activity was started with IsFromPush or by a VIEW intent carrying data;
     * onBackPressed then opens DashBoard in a fresh task instead of only going back.
     */
    private var isOpenedFromPush : Boolean = false
    /**
     * profileId and profileName start empty and are filled in onCreate before either loader runs.
     * The profile picker overwrites them later, and both loaders read profileId when they build
     * their request, so a change must be made before the reload starts.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Chooses the loader: true runs getAmshaData and false runs GetData. It starts true, so the
     * amsha grid is shown first; the filter popup sets it and the profile picker reads it.
     */
    var isAmshaSelected = true
    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole setup sits in one try, so any exception silently skips every later step; a
        // failure before the listeners are set leaves the picker and the filter without handlers.
        try{
            super.onCreate(savedInstanceState)
            // languageSet runs before the layout is inflated and has its own catch, so a failure
            // there still lets the screen load.
            try {
                languageSet(baseContext)
            }catch (e:Exception){
                e.printStackTrace()
            }
            binding = ActivityAmshaandbhavaVargottamaBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)

            setupNavigationBar("","vargottama")

            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
            // Nested scrolling is off, so the articles list does not run its own scroll gesture; a
            // loader attaches its adapter later.
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false


            if (intent != null) {
                if (intent.hasExtra("IsFromPush")) {
                    isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
                }

                // A VIEW action with data also sets the flag, which gives it the same back
                // behaviour as IsFromPush; the action is compared ignoring case.
                if (intent.data != null && intent.action != null) {
                    val s = intent.action!!
                    if (s.equals("android.intent.action.VIEW", ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }

            // Analytics events for this screen are sent only when Pricing.getVargottama() is true,
            // so the value passed as the second argument of eventnew is always true here.
            if (Pricing.getVargottama()) {
                NativeUtils.eventnew("vargottama_and_amshas",Pricing.getVargottama(),false)
                CIOPurchaseEvent("", "", false, false, true, true,"vargottama_and_amshas_view")
            }

            val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(rlFloatingShortCut)

            // The ProfileId extra wins when it is present and non-null; otherwise the stored
            // master profile id is used. The extra is cast to String?, so a value of another type
            // throws and the outer catch skips the rest of onCreate.
            val extraProfileId = if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else
                null
            profileId = extraProfileId ?: getPrefs().getMasterProfileId()

            // The name is resolved separately from the id, so an intent with ProfileId but no
            // ProfileName pairs that id with the master profile's name.
            val extraProfileName = if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else
                null
            profileName = extraProfileName ?: getPrefs().getMasterProfileName()

            binding.layoutProfilePicker.updatedName.setText(profileName)
            // The picker updates the shared profile fields before reloading, because each loader
            // reads profileId only when its request is built.
            binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener{
                ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            binding.layoutProfilePicker.updatedName.setText(profileName)
                            // A profile change clears the rows and reloads whichever view is
                            // currently selected.
                            binding.layVerticalContainer.removeAllViews()
                            binding.layHorizontalContainer.removeAllViews()
                            if(!isAmshaSelected){
                                GetData().execute()
                            }else{
                                getAmshaData()
                            }
                        }
                    })
            }

            binding.tvFilterOption.setOnClickListener{
                showStatusPopup()
            }

            // Nothing has changed isAmshaSelected yet, since the listeners fire only later, so the
            // first load is always getAmshaData.
            if(!isAmshaSelected){
                GetData().execute()
            }else{
                getAmshaData()
            }


        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun pxToDp(px: Int): Int {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val dp: Int = (px / displayMetrics.density).toInt()
        return dp
    }

    /**
     * When the screen was opened from a push or a VIEW intent, DashBoard is started with
     * CLEAR_TASK and NEW_TASK so it replaces the current task. super.onBackPressed still runs
     * afterwards and finishes this screen; in the other case only normal back handling happens.
     */
    override fun onBackPressed() {
        try{
            if(isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        }catch (e:Exception){
            L.error(e)
        }
    }


    /**
     * Shows a two-option menu built fresh on every call. Each option copies its own text into the
     * filter label, records the mode in isAmshaSelected, dismisses the popup, clears both
     * containers and starts the matching loader. Picking the mode that is already shown still
     * reloads it.
     */
    private fun showStatusPopup() {
        val tv_filter_option = findViewById<AppCompatTextView>(R.id.tv_filter_option)
        val inflater = this
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tv_amsha_across_dates: AppCompatTextView
        val tv_option_vargottama: AppCompatTextView
        val layoutView: View = inflater.inflate(
            R.layout.layout_vargottama_options,
            null
        )


        tv_amsha_across_dates = layoutView.findViewById<View>(R.id.tv_amsha_across_dates) as AppCompatTextView
        tv_option_vargottama = layoutView.findViewById<View>(R.id.tv_option_vargottama) as AppCompatTextView

        val mPopupWindow = PopupWindow(this)
        mPopupWindow.contentView = layoutView
        mPopupWindow.isFocusable = true
        mPopupWindow.setBackgroundDrawable(BitmapDrawable())
        // x and y of tv_filter_option are relative to its parent, while showAtLocation with
        // NO_GRAVITY takes window coordinates. The -20 and +50 pixel offsets move the popup left
        // of and below the label; a label at x=300, y=40 places it at (280, 90).
        mPopupWindow.showAtLocation(
            layoutView,
            Gravity.NO_GRAVITY,
            tv_filter_option.x.toInt()-20,
            tv_filter_option.y.toInt() + 50
        )
        tv_amsha_across_dates.setOnClickListener {
            binding.tvFilterOption.text = tv_amsha_across_dates.text.toString()
            isAmshaSelected = true
            mPopupWindow.dismiss()
                println("Clicked ==> tv_amsha_across_dates")
            // Clearing before the call matters because getAmshaData clears again only after a
            // successful response. Without it, the old rows would stay visible during loading and
            // after a failure.
            binding.layVerticalContainer.removeAllViews()
            binding.layHorizontalContainer.removeAllViews()
            getAmshaData()
        }
        tv_option_vargottama.setOnClickListener {
            binding.tvFilterOption.text = tv_option_vargottama.text.toString()
            isAmshaSelected = false
            mPopupWindow.dismiss()
                println("Clicked ==> tv_option_vargottama")
            // Both containers are cleared here, before GetData rebuilds its rows.
            binding.layVerticalContainer.removeAllViews()
            binding.layHorizontalContainer.removeAllViews()
            GetData().execute()
        }

    }


    /**
     * Loads the amsha grid through Retrofit, whose callback runs on the main thread, so it can
     * touch views directly. The HUD shown here is dismissed on every path, including onFailure and
     * non-successful responses, which draw nothing else.
     */
    fun getAmshaData() {
        ProgressHUD.show(this)

        val param = HashMap<String, String>()
        param["ProfileId"] = profileId
        param["UserToken"] = NativeUtils.getUserToken()
        param["ModuleArticlesFlag"] = "Y"
        PostRetrofit.getService().callAmshaDAta(param)
            .enqueue(object : Callback<ResponseBody> {

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    run {
                        println("Entered success")
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            try {
                            println("response  ==> " + response.body())
                            // The body is read once as a string. Amsha must be an object of row
                            // objects, for example {"R1":{"C1":"a","C2":"b"},"R2":{...}}. If Amsha
                            // is missing or is not an object, getJSONObject throws, the outer
                            // catch logs it and no rows are drawn.
                            val jsonObject: JSONObject = JSONObject(response.body()!!.string())
                            println("jsonObject  ==> " + jsonObject)
                            val amshaObject = jsonObject.getJSONObject("Amsha")
                            println("amshaObject  ==> " + amshaObject.length())

                            // Clearing again here means each successful response replaces what is
                            // on screen rather than adding to it.
                            binding.layVerticalContainer.removeAllViews()
                            binding.layHorizontalContainer.removeAllViews()
                            try{
                                // The articles panel is shown with a new adapter when
                                // ModuleArticles has entries and hidden when the key is absent. An
                                // empty array leaves it as it was. A failure here has its own
                                // catch, so the grid is still built.
                                if(jsonObject.has("ModuleArticles")) {
                                    val articles_array = jsonObject.getJSONArray("ModuleArticles")
                                    if (articles_array.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@AmshaAndBhavaVargottamaActivity, articles_array)
                                    }
                                }else{
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                }
                            }catch (e : java.lang.Exception){
                                e.printStackTrace()
                            }

                            // The first pass builds the left label column and the single header
                            // row; the second pass below adds the value rows.
                            val keys = amshaObject.keys()

                            var count = 0
                            val myView = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val vw = myView.inflate(R.layout.item_textview_amsha_left, null)
                            // A transparent 300x120 px spacer goes first so the row labels start
                            // below the 120 px header cells. Each label after it is 300x185 px,
                            // matching the 185 px value cells.
                            val params = LinearLayoutCompat.LayoutParams(
                                300,
                                120
                            )
                            val tv_amsha_left = vw.findViewById<AppCompatTextView>(R.id.tv_amsha_left)
                            tv_amsha_left.layoutParams = params
                            tv_amsha_left.setBackgroundColor(Color.TRANSPARENT)
                            binding.layVerticalContainer.addView(vw)

                            while (keys.hasNext()) {
                                count++
                                val key = keys.next()
                                println("key ==> $key")
                                val myView = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val vw = myView.inflate(R.layout.item_textview_amsha_left, null)
                                val params = LinearLayoutCompat.LayoutParams(
                                    300,
                                    185
                               )
                                val tv_amsha_left = vw.findViewById<AppCompatTextView>(R.id.tv_amsha_left)
                                tv_amsha_left.layoutParams = params
                                tv_amsha_left.text = key
                                // count starts at 1, so odd rows are tinted and even rows stay
                                // transparent: rows R1, R2, R3 come out tinted, plain, tinted. The
                                // second pass uses the same rule on vertical_count, so each label
                                // matches its value row.
                                if (count % 2 == 0) {
                                    tv_amsha_left.setBackgroundColor(Color.TRANSPARENT)
                                }else{
                                    tv_amsha_left.setBackgroundColor(
                                        getAttributeColor(this@AmshaAndBhavaVargottamaActivity, R.attr.appBackgroundColor_10))
                                }
                                binding.layVerticalContainer.addView(vw)

                                val innerDataObject = amshaObject.getJSONObject(key)
                                val keys1 = innerDataObject.keys()
                                val myHorizontalView = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                // inflate the layout into a view
                                val viewHorizontal =
                                    myHorizontalView.inflate(R.layout.item_horizontal_view, null)
                                val linearScrollArea = viewHorizontal.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)

                                // only the first row supplies the column headers
                                if(count == 1) {
                                    // Header cells are 380 px wide with a 4 px left margin, the
                                    // same as the value cells, so the columns stay aligned; their
                                    // text is the first row's inner keys.
                                    while (keys1.hasNext()) {
                                        val key1 = keys1.next()
                                        println("innerkey ==> $key1")

                                        val myView = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                        val vw = myView.inflate(R.layout.item_textview_amsha_left, null)

                                        val params = LinearLayoutCompat.LayoutParams(
                                            380,
                                            120
                                        )
                                        params.setMargins(4, 0, 0, 0)

                                        val tv_amsha_left =
                                            vw.findViewById<AppCompatTextView>(R.id.tv_amsha_left)
                                        tv_amsha_left.layoutParams = params
                                        tv_amsha_left.setBackgroundColor(Color.TRANSPARENT)
                                        tv_amsha_left.text = key1
                                        linearScrollArea.addView(vw)
                                    }
                                    binding.layHorizontalContainer.addView(viewHorizontal)
                                }
                            }
                            // The second pass walks the keys again with a fresh iterator and adds
                            // one horizontal row of values per key under the header. Each row
                            // iterates its own inner keys, so columns line up only when every
                            // inner object has the same keys in the same order as the first one. A
                            // row with an extra key just gets an extra cell.
                            val keys_values = amshaObject.keys()
                            var vertical_count = 0
                            while (keys_values.hasNext()) {
                                vertical_count++
                                val v_key: String = keys_values.next()
                                println("v_key ==> $v_key")
                                val innerDataObject = amshaObject.getJSONObject(v_key)
                                println("innerDataObject ==> " + innerDataObject)

                                val keys1 = innerDataObject.keys()

                                val myHorizontalView = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                // inflate the layout into a view
                                val viewHorizontal =
                                    myHorizontalView.inflate(R.layout.item_horizontal_view, null)
                                val linearScrollArea = viewHorizontal.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)


                                while (keys1.hasNext()) {
                                    val key1 = keys1.next()
                                    println("innerkey ==> $key1")
                                    // getString returns any stored value as text, so numeric
                                    // values show in their string form.
                                    val value = innerDataObject.getString(key1)
                                    println("valueOfKey ==> $value")

                                    val myView = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    val vw = myView.inflate(R.layout.item_textview_amsha_values, null)


                                    val layout_values = vw.findViewById<LinearLayoutCompat>(R.id.lay_values)
                                    val params = LinearLayoutCompat.LayoutParams(
                                        380,
                                        185
                                    )
                                    params.setMargins(4, 0, 0, 0)
                                    layout_values.layoutParams = params
                                    if (vertical_count % 2 == 0) {
                                        layout_values.setBackgroundColor(Color.TRANSPARENT)
                                    }else{
                                        layout_values.setBackgroundColor(
                                            getAttributeColor(this@AmshaAndBhavaVargottamaActivity, R.attr.appBackgroundColor_10))
                                    }
                                    val tv_amsha_left =
                                        vw.findViewById<AppCompatTextView>(R.id.tv_amsha_left)
                                    tv_amsha_left.text = value
                                    linearScrollArea.addView(vw)
                                }

                                binding.layHorizontalContainer.addView(viewHorizontal)

                            }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // A transport failure only dismisses the HUD. The callers cleared the containers
                // before the call, so the screen is left without rows.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    println("failure")
                    ProgressHUD.dismissHUD()
                }
            })
    }

    private inner class AmshaData : AsyncTask<Void?, Void?, Boolean>() {
        private var regResponse: String? = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@AmshaAndBhavaVargottamaActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val params1 = HashMap<String, String>()
                params1["ProfileId"] = profileId
                regResponse = PostHelper().performPostCall(
                    getPrefs().amshaDomain + "cosmicinsights/amshaData",
                    params1,
                    applicationContext
                )
                return !isCancelled
            } catch (ex: Exception) {
                L.error(ex)
            }
            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result) {
                if (regResponse != null && regResponse!!.isNotEmpty()) {
                    try {
                        println("response ==> " + JSONObject(regResponse!!))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }




   /**
    * Loads the vargottama tables with a blocking POST in doInBackground, then builds the views in
    * onPostExecute on the main thread. An AsyncTask runs only once, which is why every caller
    * creates a new GetData before execute.
    */
   inner class GetData : AsyncTask<Void?, Void?, Boolean>() {
        private var regResponse: String? = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@AmshaAndBhavaVargottamaActivity)
        }

        /**
         * Returns true only when the call finished without an exception and the task was not
         * cancelled. The raw response is kept in regResponse for onPostExecute.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val params1 = HashMap<String, String>()
                params1["ProfileId"] = profileId
                params1["ModuleArticlesFlag"] = "Y"
                regResponse = PostHelper().performPostCall(
                    "https://api.astrology-service.example/v5/public/profile/getvargottamalist",
                    params1,
                    applicationContext
                )
                return !isCancelled
            } catch (ex: Exception) {
                L.error(ex)
            }
            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            // Screen width in pixels sets every cell to half the screen. A 1080 px screen gives
            // 540 px cells, so two columns fit across and any further columns are reached through
            // hor_scroll.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels

            // When result is false only the HUD is dismissed, and the containers stay as the
            // caller left them.
            if (result) {
                try {
                    if (regResponse != null && regResponse!!.isNotEmpty()) {
                        val jsonObject: JSONObject = JSONObject(regResponse!!)


                        // The response needs SuccessFlag equal to Y and a Details object with an
                        // Items array. Any other flag draws nothing, and a missing key throws into
                        // the outer catch.
                        if (jsonObject.getString("SuccessFlag").equals("Y")) {
                            val detailsObject: JSONObject = jsonObject.getJSONObject("Details")
                            val  jsonArray: JSONArray = detailsObject.getJSONArray("Items")
                            // The containers are cleared again when Items is non-empty. Every
                            // caller clears them before loading, so an empty list shows no rows.
                            if (jsonArray.length() > 0) {

                                binding.layVerticalContainer.removeAllViews()
                                binding.layHorizontalContainer.removeAllViews()
                                // Each item becomes one layout_body_parts block: an optional
                                // title, then a table in container_child made of one Header row
                                // and one row per InnerItems entry.
                                for (i in 0 until jsonArray.length()) {


                                    val container: LinearLayoutCompat = binding.layVerticalContainer

                                    val layoutView: View = container.inflate(R.layout.layout_body_parts)
                                    val txt_title: AppCompatTextView = layoutView.findViewById(R.id.tv_title)
                                    val txt_sub_title: AppCompatTextView = layoutView.findViewById(R.id.tv_sub_title)
                                    val txt_content: AppCompatTextView = layoutView.findViewById(R.id.tv_content)
                                    val lay_bullet_content: LinearLayoutCompat = layoutView.findViewById(R.id.lay_bullet_content)
                                    val hor_scroll: HorizontalScrollView = layoutView.findViewById(R.id.hor_scroll)
                                    val container_child: LinearLayoutCompat = layoutView.findViewById(R.id.lay_vertical_container_child)


                                    val temp_object: JSONObject = jsonArray.getJSONObject(i)            //item object


                                    val temp_innerjsonArray: JSONArray =  temp_object.getJSONArray("InnerItems")
                                    temp_object.getString("Section")
                                    val rs_title: String = temp_object.getString("Title")

                                    if (rs_title.length > 0) {
                                        txt_title.text = rs_title
                                        txt_title.visible()
                                    } else
                                        txt_title.gone()


                                    // The subtitle and content views are always hidden for these
                                    // items; only the title and the scrolling table are used.
                                    hor_scroll.visible()
                                    txt_sub_title.gone()
                                    txt_content.gone()

                                    val jar: JSONArray =  temp_object.getJSONArray("Header")
                                    val rowHorizontal: LinearLayoutCompat = container_child.inflate(R.layout.layout_jyotish_list_horizontal)
                                            .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    for (h in 0 until jar.length()) {

                                        val linearHorizontal: LinearLayoutCompat = rowHorizontal

                                        // Header cells get their own background and text colour to
                                        // set them apart from the data rows. Blank or
                                        // whitespace-only text is replaced by "-".
                                        val myView: View = linearHorizontal.inflate(R.layout.item_vargottama)
                                        val items: AppCompatTextView = myView.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val llSplit: LinearLayoutCompat = myView.findViewById(R.id.llSplit)
                                        items.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke);
                                        items.setTextColor(getAttributeColor(this@AmshaAndBhavaVargottamaActivity, R.attr.appDarkTextColor_30))
                                        items.text = jar.get(h).toString()
                                        items.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        items.gravity = Gravity.LEFT
                                        if (items.text.toString().trim().length == 0) items.text = "-"
                                        // The layout params from the inflated item are changed in
                                        // place, so only their width is set, to half the screen.
                                        var params: LinearLayoutCompat.LayoutParams = items.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = (width / 2)
                                        items.setLayoutParams(params)

                                        linearHorizontal.addView(myView)
                                    }

                                    container_child.addView(rowHorizontal)


                                    // Each InnerItems object becomes one row, and its cells are
                                    // read by position rather than by iterating keys: an object
                                    // with 3 entries is read as Column1, Column2 and Column3. The
                                    // keys must be numbered from 1 with no gaps. If one is
                                    // missing, getString throws, the outer catch stops the build,
                                    // and items added earlier stay on screen.
                                    for (j in  0 until temp_innerjsonArray.length()) {
                                        val rowHorizontalInner: LinearLayoutCompat =
                                            container_child.inflate(R.layout.layout_jyotish_list_horizontal)
                                                .findViewById(R.id.lay_horizontal_container)

                                        var temp_inner_object: JSONObject = temp_innerjsonArray.getJSONObject(j)
                                        L.m("content size",temp_inner_object.length().toString())

                                        for (k in 0 until temp_inner_object.length()) {

                                            val linearHorizontal2: LinearLayoutCompat = rowHorizontalInner

                                            val myView2: View = linearHorizontal2.inflate(R.layout.item_vargottama)
                                            val items2: AppCompatTextView = myView2.findViewById<AppCompatTextView>(R.id.txt_item)

                                            L.m("_position_",(k+1).toString())

                                            items2.text = temp_inner_object.getString("Column"+(k+1))
                                            items2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                            items2.gravity = Gravity.LEFT
                                            if (items2.text.toString().trim().length == 0) items2.text = "-"
                                                var params2: LinearLayoutCompat.LayoutParams = items2.layoutParams as LinearLayoutCompat.LayoutParams
                                                params2.width = (width / 2)
                                                items2.setLayoutParams(params2)
                                            linearHorizontal2.addView(myView2)
                                        }
                                        container_child.addView(rowHorizontalInner)

                                    }

                                    // The block is added to the screen only after its whole table
                                    // is built.
                                    container.addView(layoutView)

                                }

                            }

                            // The articles panel follows the same rules as in getAmshaData but
                            // reads ModuleArticles from Details. It runs even when Items is empty.
                            try{
                                if(detailsObject.has("ModuleArticles")) {
                                    val articles_array = detailsObject.getJSONArray("ModuleArticles")
                                    if (articles_array.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@AmshaAndBhavaVargottamaActivity, articles_array)
                                    }
                                }else{
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                }
                            }catch (e : java.lang.Exception){
                                e.printStackTrace()
                            }
                        }


                    }// Not Empty
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
