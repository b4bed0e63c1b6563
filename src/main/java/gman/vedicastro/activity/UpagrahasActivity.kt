/*
 * Shows the upagraha table for one astrology profile, together with a list of related articles.
 * The profile id and name come from intent extras or, failing that, from the master profile in
 * prefs. Picking another profile in the dialog re-runs GetData. GetData posts form fields on a
 * background thread, keeps the raw JSON reply, and on the main thread rebuilds the table from the
 * "Header" and "Items" arrays as rows of fixed-width cells. When the screen is opened from a push
 * or a VIEW intent, loading waits for a purchase check, and pressing back then relaunches
 * DashBoard in a new task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityUpagrahasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AprakashGrahasModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpagrahasActivity : BaseActivity() {

    /**
     * Set from the "IsFromPush" extra or by any ACTION_VIEW intent that carries data; it decides
     * both the purchase gate in onCreate and the target of onBackPressed.
     */
    private var isOpenedFromPush: Boolean = false
    lateinit var binding: ActivityUpagrahasBinding

    /**
     * Assigned in onCreate before any use, from the "ProfileName" extra or else
     * prefs.masterProfileName; replaced when a profile is picked in the dialog.
     */
    lateinit var profileName: String

    /**
     * Sent as the "ProfileId" form field by GetData, so it must hold its final value before each
     * GetData().execute().
     */
    var profileId: String = ""

    /**
     * Binding is inflated and set as content first, because every later step, including the
     * GetData callbacks, reaches views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityUpagrahasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupport(binding.root)

        // View events are recorded only when Pricing.getUpaGrahas() reports the add-on as
        // available.
        if(Pricing.getUpaGrahas()) {
            NativeUtils.eventnew("upa_grahas", Pricing.getUpaGrahas(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "upa_grahas_view")
        }

        // Nested scrolling is turned off so the articles list scrolls with the enclosing layout
        // instead of on its own.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        findViewById<AppCompatTextView>(R.id.tv_scroll_content).text =
            prefs.languagePrefs.str_scroll_content

        setupNavigationBar(prefs.languagePrefs.str_add_on_title_upa_grahas, "upagrahas")

        if (intent != null) {

            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            // A deep link counts as opened from push even without the extra, so it goes through
            // the same purchase check and back behaviour.
            if (intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }

            // The extra is read as a nullable String; a missing or null extra becomes "" and is
            // then replaced by the master profile id below.
            profileId = (if (intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else {
                null
            }) ?: ""
        }

        if (profileId.isEmpty()) {
            profileId = prefs.masterProfileId
        }

        // Unlike profileId, a missing name falls back straight to the master profile name, with no
        // empty-string step.
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        }) ?: prefs.masterProfileName


        binding.whatisthis.setOnClickListener {
            val intent = Intent(this, InfoDetail_v1::class.java)
            intent.putExtra("Type","UPA_GRAHAS")
            startActivity(intent)
        }

        // From a push, loading is deferred until GetPurchasedItems reports back; without the
        // purchase, the in-app popup is opened with fixed productId and Goto extras and no data is
        // requested.
        if (isOpenedFromPush) {
            GetPurchasedItems(this) { _, lstNakshatras, _, _ ->
                if (Pricing.getUpaGrahas()) {
                    GetData().execute()
                } else {
                    val intent = Intent(this, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1224")
                    intent.putExtra("Goto", "1224")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else {
            GetData().execute()
        }



        // Shows the resolved name at once, before GetData finishes.
        binding.layoutProfilePicker.updatedName.text = profileName

        // Selecting a profile overwrites both fields before GetData runs, so the new request uses
        // the new id; GetData clears the container first, so the old table is replaced, not
        // appended to.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@UpagrahasActivity,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect{
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        GetData().execute()

                    }
                })

        }

    }

    /**
     * Retrofit variant of the load: it shows the HUD, sends profileId with "Y", and dismisses the
     * HUD on both success and failure; on success it reads only model.details.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callUpaGrahas(
                profileId,
                "Y"
            ).enqueue(object : Callback<BaseModel<AprakashGrahasModel>> {
                override fun onFailure(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    response: Response<BaseModel<AprakashGrahasModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    response.let {
                        if (it.isSuccessful) {
                            val responce = it.body()
                            responce?.let { model ->
                                val details = model.details
                            }
                        }
                    }
                }
            })
        } else {
            // With no network no call is made and only a message is shown.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Runs the POST in doInBackground and keeps the body in regResponse, then parses it and builds
     * the views in onPostExecute on the main thread; each profile change creates a new instance.
     */
    inner class GetData constructor() :
        AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Starts as "", so if the call throws before assignment, the isNullOrEmpty check in
         * onPostExecute skips parsing.
         */
        private var regResponse: String? = ""
        override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                // Form fields for the POST: the profile id plus two "Y" flags, one of which asks
                // for the ModuleArticles array.
                val hashMap = HashMap<String, String>()
                hashMap["ProfileId"] = profileId


                hashMap["UpdatedVersionFlag"] = "Y"

                hashMap["ModuleArticlesFlag"] = "Y"

                regResponse = PostHelper().performPostCall(
                    "https://astro-api.example/v5/public/profile/getupagrahas",
                    hashMap,
                    applicationContext
                )
                // Reports success only if the task was not cancelled while the call ran; any
                // exception yields false.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        /**
         * The HUD appears before the background work and is dismissed at the start of
         * onPostExecute whatever the result.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@UpagrahasActivity)
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()

            // Screen width sets cell width: every cell gets widthPixels / 3, so on a 1080 px wide
            // screen each cell is 360 px, three columns fit and the rest are reached through the
            // horizontal scroll.
            val metrics = DisplayMetrics()
            val defaultDisplay = windowManager.defaultDisplay
            defaultDisplay.getMetrics(metrics)
            val dp = metrics.heightPixels
            val pixels = metrics.widthPixels
            // Parsing happens only for a successful, non-cancelled call with a non-empty body.
            if (result && !regResponse.isNullOrEmpty()) {
                try {
                    val resultObject = JSONObject(regResponse!!)
                    // Any SuccessFlag other than "Y" leaves the screen unchanged; a missing key
                    // throws and is swallowed by the outer catch.
                    if (resultObject.getString("SuccessFlag") == "Y") {

                        val details = resultObject.getJSONObject("Details")

                        // Articles are parsed in their own try, so a malformed ModuleArticles
                        // array hides nothing else and the table is still built.
                        try {



                            if (details.has("ModuleArticles")) {
                                val moduleArticle = details.getJSONArray("ModuleArticles")
                                if (moduleArticle.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(
                                        this@UpagrahasActivity,
                                        moduleArticle
                                    )
                                } else {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                }

                            } else {
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Clearing first keeps a reload after a profile change from stacking a
                        // second table under the first.
                        binding.layVerticalContainer.removeAllViews()

                        // One body-parts layout hosts the whole table; its title, subtitle and
                        // content views are hidden and only the horizontal scroll is shown.
                        val inflaterBodyParts = binding.layVerticalContainer.inflate(R.layout.layout_body_parts)
                        val tvVerticalTitle = inflaterBodyParts.findViewById<AppCompatTextView>(R.id.tv_title)
                        val tvVerticalSubTitle = inflaterBodyParts.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                        val tvVerticalContent = inflaterBodyParts.findViewById<AppCompatTextView>(R.id.tv_content)
                        val layBulletItems = inflaterBodyParts.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                        val hr_scroll= inflaterBodyParts.findViewById<HorizontalScrollView>(R.id.hor_scroll)

                        val layVerticalContainerChild = inflaterBodyParts.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)

                        // If "Items" or "Header" is missing, the JSONException jumps to the outer
                        // catch after removeAllViews, so the container is left empty.
                        val itemsData_ = details.getJSONArray("Items")

                        tvVerticalTitle.gone()
                        tvVerticalSubTitle.gone()
                        hr_scroll.visible()
                        tvVerticalSubTitle.gone()
                        tvVerticalContent.gone()

                        // Header row: one cell per Header entry, showing its "Value" on a
                        // translucent background with the dimmer theme text colour.
                        val header1 =  details.getJSONArray("Header")
                        val viewHeader = layVerticalContainerChild.inflate(R.layout.layout_jyotish_list_horizontal)
                        val layHorizontalContainer1= viewHeader.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        for (i in 0 until  header1.length()){
                            val view2 = layHorizontalContainer1.inflate(R.layout.item_vargottama)
                            val txt1 =  view2.findViewById<AppCompatTextView>(R.id.txt_item)
                            val llSplit =  view2.findViewById<LinearLayoutCompat>(R.id.llSplit)
                            txt1.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                            txt1.setTextColor( getAttributeColor(this@UpagrahasActivity, R.attr.appDarkTextColor_30) )


                            txt1.text = header1.getJSONObject(i).getString("Value")
                            txt1.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                this@UpagrahasActivity.resources.getDimension(R.dimen.text_small))
                            txt1.gravity = Gravity.LEFT
                            // Blank header text is shown as "-" so the cell keeps a visible
                            // placeholder.
                            if(txt1.text.toString().trim().isEmpty()){
                                txt1.text = "-"
                            }
                            val layoutParams = txt1.layoutParams as LinearLayoutCompat.LayoutParams
                            layoutParams.width = pixels / 3
                            txt1.layoutParams = layoutParams
                            layHorizontalContainer1.addView(view2)

                        }
                        layVerticalContainerChild.addView(layHorizontalContainer1)



                        // One horizontal row per entry in Items, built with the same cell layout
                        // and width as the header, so columns line up.
                        for (i in 0 until  itemsData_.length()){

                            val itemView_ = layVerticalContainerChild.inflate(R.layout.layout_jyotish_list_horizontal)
                            val layHorizontalContainer= itemView_.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                            val item_ = itemsData_.getJSONObject(i)
                            L.m("content size",item_.length().toString())

                            // Row values are keyed "Column1", "Column2", ... matching the header entries by index
                            for(x in 0 until item_.length()){
                                val view =  layHorizontalContainer.inflate(R.layout.item_vargottama)
                                val txt1 =  view.findViewById<AppCompatTextView>(R.id.txt_item)
                                L.m("_position_",(x+1).toString())
                                // The loop runs item_.length() times, which counts every key, not
                                // just columns. An item with Column1 to Column4 plus NakshatraId
                                // has length 5, so x runs 0 to 4; at x = 4 there is no "Column5"
                                // and no cell is added.
                                if(item_.has("Column"+(x+1)) ){
                                    // The header entry at the same index decides how the cell
                                    // renders. If Header has fewer entries than the row's columns,
                                    // getJSONObject throws and the outer catch drops the rest of
                                    // the table.
                                    val item = header1.getJSONObject(x)
                                    // A "Nakshatra" column becomes tappable through
                                    // setNakshatraClick only when the row also has NakshatraId;
                                    // otherwise it is plain text.
                                    if(item.has("Key") && item.getString("Key") == "Nakshatra"){
                                        if(item_.has("NakshatraId")){
                                            setNakshatraClick(txt1, item_.getString("NakshatraId"), item_.getString("Column"+(x+1)), "")
                                        }else{
                                            txt1.text = item_.getString("Column"+(x+1))
                                        }
                                    }else if(item.has("Key") && item.getString("Key") == "Sign"){
                                        try {
                                            val spanableText = item_.getString("Column"+(x+1))
                                            // trimIndent strips common leading indentation, and
                                            // the span covers the whole trimmed text; the SignName
                                            // extra sent on tap uses the untrimmed column value.
                                            val signNameSpannable = SpannableString(spanableText.trimIndent())
                                            signNameSpannable.setSpan(
                                                object : ClickableSpan() {
                                                    override fun onClick(widget: View) {
                                                        startActivity(
                                                            Intent(
                                                                this@UpagrahasActivity,
                                                                SignDetailActivity::class.java
                                                            )
                                                                .putExtra(
                                                                    "SignName",
                                                                    item_.getString("Column" + (x + 1))
                                                                )
                                                        )
                                                    }

                                                    override fun updateDrawState(ds: TextPaint) {
                                                        super.updateDrawState(ds)
                                                        // Underlining marks the sign text as a link.
                                                        ds.isUnderlineText = true
                                                    }
                                                }, 0, signNameSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            txt1.text = signNameSpannable
                                            // Without LinkMovementMethod the TextView would not
                                            // route taps to the ClickableSpan.
                                            txt1.movementMethod =
                                                LinkMovementMethod.getInstance()
                                        }catch(e:Exception){
                                            e.printStackTrace()
                                        }
                                    }else {
                                        txt1.text = item_.getString("Column" + (x + 1))
                                    }
                                    txt1.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        this@UpagrahasActivity.resources.getDimension(R.dimen.text_small)
                                    )
                                    txt1.gravity = Gravity.LEFT
                                    // Empty body cells also show "-", the same as the header row.
                                    if(txt1.text.toString().trim().isEmpty()){
                                        txt1.text = "-"
                                    }
                                    val layoutParams = txt1.layoutParams as LinearLayoutCompat.LayoutParams
                                    layoutParams.width = pixels / 3
                                    txt1.layoutParams = layoutParams
                                    layHorizontalContainer.addView(view)

                                }
                            }
                            // Each completed row is added under the header inside the horizontal
                            // scroll.
                            layVerticalContainerChild.addView(layHorizontalContainer)

                        }

                        // The assembled table is attached only after all rows are built; an
                        // exception before this point leaves the container empty.
                        binding.layVerticalContainer.addView(inflaterBodyParts)


                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * When opened from push there may be no screen behind this one, so DashBoard is started as a
     * new task with the old task cleared before this activity finishes.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Runs in both cases, so this activity always closes on back.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Binds AprakashGrahasModel.ItemModel rows: column1 is the graha name, column4 with
     * nakshatraId forms the nakshatra link, and column3 over column2 forms the sign cell.
     */
    inner class RecyclerViewAdapter(val models: List<AprakashGrahasModel.ItemModel>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_grahas_child, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Nakshatra text and click are both handled by setNakshatraClick, with the same empty
            // last argument as the table cells.
            holder.grahas.text = models[position].column1
            this@UpagrahasActivity.setNakshatraClick(
                holder.nakshatra_pada,
                models[position].nakshatraId,
                models[position].column4,
                ""
            )


            // Only the sign part is clickable. With column3 "Aries" and column2 "12°", the text is
            // "Aries\n12°" and the span covers 0 to 5, so the degree line stays plain.
            val spannableText = "${models[position].column3}\n${models[position].column2}"
            val signNameSpannable = SpannableString(spannableText)
            val signName = models[position].column3
            signNameSpannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        this@UpagrahasActivity.startActivity(
                            Intent(
                                this@UpagrahasActivity,
                                SignDetailActivity::class.java
                            )
                                .putExtra("SignName", signName)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }, 0, signName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.sign_dregree.text = signNameSpannable
            holder.sign_dregree.movementMethod = LinkMovementMethod.getInstance()
            // Sets the tap highlight of the link to the theme's dark text colour.
            holder.sign_dregree.highlightColor=this@UpagrahasActivity.getAttributeStyleColor(R.attr.appDarkTextColor)

        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the row's text views once when the holder is created, so binding does no
         * findViewById calls.
         */
        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView
            var nakshatra_pada: AppCompatTextView
            var lord: AppCompatTextView
            var sign_dregree: AppCompatTextView

            init {
                grahas = v.findViewById(R.id.grahas)
                nakshatra_pada = v.findViewById(R.id.nakshatra_pada)
                lord = v.findViewById(R.id.lord)
                sign_dregree = v.findViewById(R.id.sign_dregree)
            }
        }
    }
}
