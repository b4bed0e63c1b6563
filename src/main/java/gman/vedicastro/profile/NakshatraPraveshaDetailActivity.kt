/*
 * Shows a profile's Nakshatra pravesha details for one date and time. onCreate reads the profile
 * id, date and title from the launching intent, then getData posts the id and date to the server.
 * When the reply's flag is "Y", it fills the description text and an outer list. Each outer row
 * shows a title, an image and text, and can hold a nested table list. In that table, each entry
 * becomes a tappable underlined line that opens the sensitive nakshatra screen for the matching
 * nakshatra.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.SensitiveNakshatraDetailActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshatraPraveshaDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NakshatraPraveshaDetailActivity : BaseActivity() {
    /**
     * Taken from the "ProfileId" extra or, if that extra is missing, from the master profile id in
     * prefs. It is sent as ProfileId in the request and passed on when a table line is tapped.
     */
    private var profileId = ""
    /**
     * Sent as DateTime in the request and forwarded to the chart screen. Without a "formatedDate"
     * extra it is the current time, formatted as yyyy-MM-dd HH:mm:ss.
     */
    private var selectDate = ""
    private var showHeader = ""
    private lateinit var binding: ActivityNakshatraPraveshaDetailBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure while setting the language is caught and printed, so the screen still
            // builds with its default texts.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNakshatraPraveshaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.navigationBarBack.setText(prefs.languagePrefs.str_back)
        binding.navigationBarBack.setOnClickListener { finish() }
        binding.viewChart.text = prefs.languagePrefs.str_view_Chart

        profileId = intent.getStringExtra("ProfileId") ?: prefs.masterProfileId
        selectDate = intent.getStringExtra("formatedDate") ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
        showHeader = intent.getStringExtra("ShowTitle") ?: ""
        binding.tvTitle.setText(showHeader)

        // The chart button always forwards the same selectDate that was sent with the detail
        // request, so both screens refer to one moment.
        binding.viewChart.setOnClickListener {
            val i = Intent(this, CurrentTransitChart::class.java)
            i.putExtra("formatedDate", selectDate)
            this.startActivity(i)
        }
        // Must run after profileId and selectDate are assigned above, because getData reads both
        // to build the request.
        getData()

        val floatingShortVM = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingShortVM)
    }


    private fun getData() {
        // With no connection, nothing is requested and no spinner is shown, so the screen keeps
        // its empty list.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = profileId
            hashMap["DateTime"] = selectDate

            // The two fields pass through PostRetrofit.fieldsWithCutomLocation before posting.
            // enqueue is asynchronous, so the callbacks below run after onCreate has returned.
            PostRetrofit.getService().getNakshatraPraveshaDetail(PostRetrofit.fieldsWithCutomLocation(hashMap))
                .enqueue(object : Callback<Models.NakshatraPraveshaDetailModel> {
                    override fun onResponse(call: Call<Models.NakshatraPraveshaDetailModel>, response: Response<Models.NakshatraPraveshaDetailModel>) {
                        // The spinner is dismissed first on every response, including unsuccessful
                        // ones, so it never outlives the call.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model: Models.NakshatraPraveshaDetailModel? = response.body()
                            if (model != null) {
                                // The flag is compared ignoring case, so "y" is also accepted. Any
                                // other value leaves the description and list untouched.
                                if (model.successFlag.equals("Y", ignoreCase = true)) {

                                    binding.tvDesc.text = model.details!!.description
                                    val modelList = model.details!!.items

                                    binding.recyclerData.setHasFixedSize(true)
                                    // Nested scrolling is turned off so this list does not run its
                                    // own nested scroll inside the screen's layout.
                                    binding.recyclerData.isNestedScrollingEnabled = false
                                    binding.recyclerData.layoutManager = LinearLayoutManager(this@NakshatraPraveshaDetailActivity, LinearLayoutManager.VERTICAL, false)
                                    binding.recyclerData.adapter = RecyclerViewAdapter(modelList)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Models.NakshatraPraveshaDetailModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        }
    }

    /**
     * Binds the outer list. It is created only in getData, with the items from one successful
     * reply.
     */
    private inner class RecyclerViewAdapter(val models: List<Models.NakshatraPraveshaDetailModel.Details.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_nakshatra_pravesha_detail_list, parent, false)
            return ViewHolder(view)
        }


        /**
         * Looks up each row's views once per holder, so binding only sets their contents.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_view: AppCompatImageView = v.findViewById<View>(R.id.img_view) as AppCompatImageView
            var tvTitle: AppCompatTextView = v.findViewById<View>(R.id.tvTitle) as AppCompatTextView
            var tvDescription: AppCompatTextView = v.findViewById<View>(R.id.tvDescription) as AppCompatTextView
            var recycler_items: RecyclerView = v.findViewById<View>(R.id.recycler_items) as RecyclerView
            var view_divider: View = v.findViewById<View>(R.id.view_divider) as View
            var lay_item: LinearLayoutCompat = v.findViewById<View>(R.id.lay_item) as LinearLayoutCompat
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.tvTitle.text = models[position].title
            load(holder.img_view, models[position].imagePath)
            var description: String = models[position].description
            holder.tvDescription.text = description

            if (description.isNotEmpty()) visible(holder.tvDescription)
            else gone(holder.tvDescription)

            val innerItems = models[position].innerItems

            // Inner items, when present, replace the description one per line
            if (innerItems.isNotEmpty()) {
                description = ""
                for (i in innerItems.indices) {
                    if (i == 0)
                        description = innerItems[i]
                    else
                        description = description + "\n" + innerItems[i]
                }
            }
            holder.tvDescription.text = description
            if (description.isNotEmpty()) visible(holder.tvDescription)
            else gone(holder.tvDescription)

            if (models[position].innerTable.isNotEmpty()) {
                // A tinted background marks rows that carry a nested table.
                holder.lay_item.setBackgroundColor(this@NakshatraPraveshaDetailActivity.getAttributeStyleColor(R.attr.appBackgroundColor_10))
                visible(holder.recycler_items)

                holder.recycler_items.setHasFixedSize(true)
                holder.recycler_items.isNestedScrollingEnabled = false
                holder.recycler_items.layoutManager = LinearLayoutManager(this@NakshatraPraveshaDetailActivity, LinearLayoutManager.VERTICAL, false)
                // A new table adapter is built on every bind, so a recycled holder always shows
                // the current item's table.
                holder.recycler_items.adapter = RecyclerViewTableAdapter(models[position].innerTable)
            } else {
                // Recycled holders keep their last state, so rows without a table must clear the
                // tint and hide the nested list explicitly.
                holder.lay_item.setBackgroundColor(Color.TRANSPARENT)
                gone(holder.recycler_items)
            }

            // Only the last row hides its divider. With 4 items, position 3 is hidden and
            // positions 0 to 2 show it.
            if (position == models.size - 1)
                gone(holder.view_divider)
            else
                visible(holder.view_divider)

        }

        override fun getItemCount(): Int {
            return models.size
        }

    }

    /**
     * Binds one item's inner table. Each entry has a title and a list of description strings.
     */
    private inner class RecyclerViewTableAdapter(val models: List<Models.NakshatraPraveshaDetailModel.Details.Item.InnerTableItem>) : RecyclerView.Adapter<RecyclerViewTableAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_senstive_points, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView = v.findViewById<View>(R.id.txt_title) as AppCompatTextView
            var nak_container: LinearLayoutCompat = v.findViewById<View>(R.id.nak_container) as LinearLayoutCompat
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_title.text = models[position].title
            // Clears the lines added for the holder's previous entry. Without this, recycled rows
            // would stack old and new lines.
            holder.nak_container.removeAllViews()

            // Index i is used both for description and for innerItems on tap. innerItems therefore
            // needs at least as many entries as description for every line to open a screen.
            for (i in models[position].description.indices) {
                val txtViewDesc: View = LayoutInflater.from(this@NakshatraPraveshaDetailActivity).inflate(R.layout.item_text_view_nakshatra, null)
                val text: AppCompatTextView = txtViewDesc.findViewById(R.id.txt_nakshatra)
                text.text = models[position].description[i]
                // Keeps the text view's existing paint flags and adds an underline on top of them.
                text.paintFlags = text.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
                // The listener captures position and i from this bind, so a tap opens the
                // nakshatra at that same index of innerItems, together with the screen's
                // profileId.
                text.setOnClickListener {
                    val intent = Intent(this@NakshatraPraveshaDetailActivity, SensitiveNakshatraDetailActivity::class.java)
                        .putExtra("ProfileId", profileId)
                        .putExtra("NakshatraId", models[position].innerItems[i].nakshatraId)
                        .putExtra("NakshatraName", models[position].innerItems[i].nakshatraName)
                    startActivity(intent)
                }

                holder.nak_container.addView(txtViewDesc)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }
    }
}
