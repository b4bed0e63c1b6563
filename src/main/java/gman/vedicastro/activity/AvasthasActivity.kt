/*
 * Shows an Avasthas table of planets for one profile, plus an optional list of related articles.
 * onCreate picks the profile from the launching intent or the saved master profile. It then either
 * calls getData or, when the screen was opened from a push or link and Pricing.getAvasthas() is
 * false, sends the user to NewInAppPopUp and closes. getData posts the profile id, builds the
 * header row and one row per item from the response, and is called again whenever another profile
 * is chosen in ProfileSelectDialog. The isOpenedFromPush flag, set once in onCreate, later decides
 * whether onBackPressed starts DashBoard in a fresh task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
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
import gman.vedicastro.databinding.ActivityAvasthasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AvasthasModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AvasthasActivity : BaseActivity() {
    /**
     * Profile whose data getData requests; set in onCreate, falling back to prefs.masterProfileId
     * when the intent has none, and replaced when a profile is picked in the dialog.
     */
    lateinit var ProfileId: String
    lateinit var ProfileName: String
    /**
     * True when the intent carries IsFromPush=true or is an ACTION_VIEW with data; it controls
     * both the Pricing check in onCreate and the DashBoard redirect in onBackPressed.
     */
    private var isOpenedFromPush: Boolean = false
    private lateinit var binding: ActivityAvasthasBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Language setup failures are only printed, so the screen still opens with whatever
            // locale is already active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityAvasthasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.root)

        // The articles list sits inside the page layout, so it does not scroll on its own and
        // reports a fixed size.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        //cio
        if(Pricing.getAvasthas()) {

            NativeUtils.eventnew("avasthas",
                Pricing.getAvasthas(),true)

            CIOPurchaseEvent("", "", false, false,
                true, true, "avasthas_view")
        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        setupNavigationBar(prefs.languagePrefs.str_add_on_title_avasthas, "avasthas")

        // Either source can set the push flag: the IsFromPush extra, or a VIEW action with a data
        // URI compared case-insensitively. Once the VIEW case has set it to true, an
        // IsFromPush=false extra cannot clear it.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null) {
                if (intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = true
                }
            }
            // The extra is read as a nullable String and an absent or null value becomes "", which
            // the empty check below then replaces with the master profile.
            ProfileId = (if (intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                ?: ""

            ProfileName = (if (intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                ?: ""
        }

        // Empty id or name, whether absent or sent as "", falls back to the stored master profile,
        // so getData always has some id to send.
        if (ProfileId.isEmpty())
            ProfileId = prefs.masterProfileId

        if (ProfileName.isEmpty())
            ProfileName = prefs.masterProfileName

        binding.layoutProfilePicker.updatedName.text = ProfileName
        // Only the push or link path is gated. A normal launch calls getData no matter what
        // Pricing.getAvasthas() returns.
        if (isOpenedFromPush) {
            if(Pricing.getAvasthas()) {
                NativeUtils.event("PDAvasdhas",true)
                getData()
            } else {
                NativeUtils.event("PDAvasdhas",false)
                // The popup gets the profile, the push flag and productId "1241", and this
                // activity finishes so back does not return to an empty table.
                val mIntent = Intent(this, NewInAppPopUp::class.java)
                mIntent.putExtra("ProfileId", ProfileId)
                mIntent.putExtra("IsFromPush", true)
                mIntent.putExtra("productId", "1241")
                startActivity(mIntent)
                finish()
            }
        } else {
            getData()
        }

        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            // Choosing a profile updates both fields and the name label, then reloads; getData
            // clears the old table before drawing the new one.
            ProfileSelectDialog.show(
                this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = ProfileName
                        getData()
                    }
                })
        }
    }




    /**
     * Adapter for a list layout in which only the first row shows the localized header cells and
     * every row shows one planet's values.
     */
    private inner class RecyclerViewAdapter(val models: List<AvasthasModel.ItemModel>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_avasthas_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.txt_planet.text = (models[position].planet)
            holder.txt_age.text = (models[position].age)
            holder.txt_alertness.text =models[position].alertness
            holder.txt_mood.text = models[position].mood
            holder.txt_sayanadi.text = models[position].shayanaadi

            // Each item view carries its own header block, and only position 0 shows it, so the
            // header appears once at the top; recycled holders are reset to GONE for every other
            // position.
            if (position == 0) {
                holder.lay_item.visibility = View.VISIBLE

                holder.txt_header_planet.text =
                    prefs.languagePrefs.str_planet
                holder.txt_header_age.text =
                    prefs.languagePrefs.str_age
                holder.txt_header_alertness.text =
                    prefs.languagePrefs.str_alertness
                holder.txt_header_mood.text =
                    prefs.languagePrefs.str_mood
                holder.tv_header_sayanadi.text =
                    prefs.languagePrefs.str_sayanadi

            } else {
                holder.lay_item.visibility = View.GONE
            }


            // The three branches give plain alternation by parity: positions 0, 2 and 4 get
            // appBackgroundColor_10, positions 1 and 3 are transparent. The background is set on
            // every bind, so recycled views never keep a stale colour.
            when (position) {
                0 -> {
                    holder.lay_item_detail.setBackgroundColor(
                        getAttributeColor(
                            this@AvasthasActivity, R.attr.appBackgroundColor_10
                        )
                    )
                }
                1 -> {
                    holder.lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
                }
                else -> {
                    if (position % 2 == 0) {
                        holder.lay_item_detail.setBackgroundColor(
                            getAttributeColor(
                                this@AvasthasActivity, R.attr.appBackgroundColor_10
                            )
                        )
                    } else {
                        holder.lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }



        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up all cell and header views once per holder, so onBindViewHolder only sets text
         * and visibility.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var txt_header_planet: AppCompatTextView
            var txt_header_age: AppCompatTextView
            var txt_header_alertness: AppCompatTextView
            var txt_header_mood: AppCompatTextView
            var tv_header_sayanadi: AppCompatTextView

            var txt_planet: AppCompatTextView
            var txt_age: AppCompatTextView
            var txt_alertness: AppCompatTextView
            var txt_mood: AppCompatTextView
            var txt_sayanadi: AppCompatTextView

            var lay_item: LinearLayoutCompat
            var lay_item_detail: LinearLayoutCompat

            init {

                txt_header_planet = v.findViewById(R.id.tv_header_planet)
                txt_header_age = v.findViewById(R.id.tv_header_age)
                txt_header_alertness = v.findViewById(R.id.tv_header_alertness)
                txt_header_mood = v.findViewById(R.id.tv_header_mood)
                tv_header_sayanadi = v.findViewById(R.id.tv_header_sayanadi)

                txt_planet = v.findViewById(R.id.txt_planet)
                txt_age = v.findViewById(R.id.txt_age)
                txt_alertness = v.findViewById(R.id.txt_alertness)
                txt_mood = v.findViewById(R.id.txt_mood)
                txt_sayanadi = v.findViewById(R.id.txt_sayanadi)

                lay_item = v.findViewById(R.id.lay_item)
                lay_item_detail = v.findViewById(R.id.lay_item_detail)


            }
        }
    }

    /**
     * Without a network it only shows a toast, leaving any earlier table in place. Otherwise it
     * shows a progress HUD, which both callbacks dismiss, and posts the current ProfileId.
     */
    fun getData(){
        if (isNetworkAvailable(this@AvasthasActivity)) {
            ProgressHUD.show(this@AvasthasActivity)
            // UpdatedVersionFlag "C" and ModuleArticlesFlag "Y" go with every request. The map is
            // passed through PostRetrofit.fieldsWithPrimaryLocation before it is sent.
            val map = HashMap<String, String>()
            map["ProfileId"] = ProfileId
            map["UpdatedVersionFlag"] = "C"
            map["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().callAvasthasNew(
                PostRetrofit.fieldsWithPrimaryLocation(map)
            ).enqueue(object : Callback<Models.AvasthasModel?> {
                // A failure is only logged; the previous table and articles stay on screen.
                override fun onFailure(call: Call<Models.AvasthasModel?>, t: Throwable) {

                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.AvasthasModel?>, response: Response<Models.AvasthasModel?>) {

                    ProgressHUD.dismissHUD()
                    // A non-successful response or a null body changes nothing on screen apart
                    // from removing the HUD.
                    if (response.isSuccessful) {
                        val model = response.body()
                        model?.let { model ->
                            val details = model.details

                            // Load Articles Adapter
                            try {
                                val module_article_items = convertListToJsonArray(model.details.ModuleArticles)
                                println("module_article_items Size ==> ${module_article_items.length()}")
                                // An empty list hides the whole articles section; a non-empty one
                                // gets a new adapter on each load.
                                if(module_article_items.length() > 0){
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@AvasthasActivity, module_article_items)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception){ e.printStackTrace()}


                            // Screen width in pixels is used to spread narrow tables evenly across
                            // the display.
                            val metrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(metrics)
                            val width = metrics.widthPixels
                            if (details != null) {
                                // Old views are removed first, so reloading for a new profile
                                // replaces the table instead of adding a second one under it.
                                binding.layoutContainer.removeAllViews()
                                var param: LinearLayoutCompat.LayoutParams
                                val header = model.details.Header
                                val items = model.details.Items
                                val innerDetailsplanetDivisionalData = model.details.InnerDetailsplanetDivisionalData

                                val layout_01 = binding.layoutContainer.inflate(R.layout.layout_chandra_surya)
                                val hor_scroll = layout_01.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val lay_vertical_container_child =
                                    layout_01.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val view_line = layout_01.findViewById<View>(R.id.view_line)

                                val layout_002 =
                                    lay_vertical_container_child.inflate(R.layout.layout_jyotish_list_horizontal)
                                val lay_horizontal_container_child =
                                    layout_002.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                // Builds the header row, one cell per header string in server
                                // order, styled lighter than the data cells.
                                for (i in header.indices) {
                                    val layout_1 = lay_horizontal_container_child.inflate(R.layout.item_vargottama)
                                    val txt_item = layout_1.findViewById<AppCompatTextView>(R.id.txt_item)
                                    layout_1.findViewById<LinearLayoutCompat>(R.id.llSplit)

                                    txt_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    txt_item.setTextColor(
                                        getAttributeColor(
                                            this@AvasthasActivity,R.attr.appDarkTextColor_30
                                        )
                                    )
                                    txt_item.text = header[i]
                                    txt_item.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_small)
                                    )
                                    txt_item.gravity = Gravity.LEFT
                                    // A blank or whitespace-only header is shown as "-" so the
                                    // cell keeps a visible label.
                                    if (txt_item.text.toString().trim().isEmpty()) txt_item
                                        .text =
                                        "-"
                                    param = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                    // Fewer than four columns share the screen width. For example,
                                    // 3 headers on a 1080 px screen give 360 px each, while 4 or
                                    // more columns are a fixed 300 px each and can run wider than
                                    // the screen. An empty header list skips the loop, so there is
                                    // no division by zero.
                                    if (header.size < 4) param.width = width / header.size else param.width = 300
                                    txt_item.layoutParams = param
                                    lay_horizontal_container_child.addView(layout_1)
                                }
                                // The header row is added before the item rows, so it stays first
                                // in the vertical container.
                                lay_vertical_container_child.addView(layout_002)
                                // Each entry of items is one row of strings laid out in the same
                                // column order as header.
                                for (i in items.indices) {
                                    val layout_system = lay_vertical_container_child.inflate(R.layout.layout_jyotish_list_horizontal)
                                    val lay_horizontal_container = layout_system.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    val list = items[i]
                                    L.m("content size", list.size.toString())
                                    // Each cell is looked up by its column index in header (and,
                                    // for Nakshatra, by its row index in
                                    // innerDetailsplanetDivisionalData). A row with more cells
                                    // than there are headers throws IndexOutOfBounds.
                                    for (j in list.indices) {
                                        val layout_2 = lay_horizontal_container.inflate(R.layout.item_vargottama)
                                        val txt_item = layout_2.findViewById<AppCompatTextView>(R.id.txt_item)
                                        // Row shading alternates by row index i, not by column:
                                        // rows 0 and 2 use appBackgroundColor_15, row 1 uses
                                        // appBackgroundColor_5.
                                        if (i % 2 == 0) {
                                            txt_item.setBackgroundColor(
                                                getAttributeColor(
                                                    this@AvasthasActivity, R.attr.appBackgroundColor_15
                                                )
                                            )
                                        } else {
                                            txt_item.setBackgroundColor(
                                                getAttributeColor(
                                                    this@AvasthasActivity, R.attr.appBackgroundColor_5
                                                )
                                            )
                                        }
                                        L.m("_position_", j.toString())
                                        txt_item.text = list[j]
                                        txt_item.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(R.dimen.text_small)
                                        )
                                        txt_item.gravity = Gravity.LEFT
                                        // Blank cells show "-", just as blank headers do, but the
                                        // click handler still receives the original blank string
                                        // from list[j].
                                        if (txt_item.text.toString().trim().isEmpty())
                                            txt_item.text =
                                                "-"

                                        // Column type is found by comparing the header text,
                                        // ignoring case, with "Sign" or "Nakshatra". Cells in
                                        // those columns are underlined to show they can be tapped.
                                        if (header[j].equals("Sign", true) || header[j].equals(
                                                "Nakshatra",
                                                true
                                            )
                                        )
                                            txt_item.paintFlags = txt_item.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                                        // Every cell gets a listener, but it acts only in Sign or
                                        // Nakshatra columns. A Sign cell opens SignDetailActivity
                                        // with the cell text as SignName.
                                        txt_item.setOnClickListener {
                                            if (header[j].equals("Sign", true)) {
                                                startActivity(Intent(this@AvasthasActivity, SignDetailActivity::class.java).putExtra(
                                                        "SignName",
                                                        list[j]
                                                    )
                                                )
                                            } else if (header[j].equals("Nakshatra", true)) {
                                                // The nakshatra number is read from
                                                // innerDetailsplanetDivisionalData at this cell's
                                                // row index i, so that list needs an entry for
                                                // every planet row.
                                                openNakshatraDetails(innerDetailsplanetDivisionalData[i].NakshatraNumber)
                                            }
                                        }

                                        param = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        // Uses the same width rule as the header cells, so data
                                        // cells line up under their headers.
                                        if (header.size < 4) param.width = width / header.size else param.width = 300
                                        txt_item.layoutParams = param
                                        lay_horizontal_container.addView(layout_2)
                                    }
                                    lay_vertical_container_child.addView(layout_system)
                                }
                                // The divider line is hidden and the finished table is attached to
                                // the page only after every row is built.
                                view_line.gone()
                                binding.layoutContainer.addView(layout_01)
                            }
                        }
                    }
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * When the screen was opened from a push or link, the back stack may hold nothing under it.
     * DashBoard is therefore started with CLEAR_TASK and NEW_TASK to become the new root before
     * super finishes this activity.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val mIntent = Intent(this@AvasthasActivity, DashBoard::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            // super.onBackPressed runs on both paths, so this screen closes whether or not
            // DashBoard was started. Any exception is logged rather than crashing the back press.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
