/*
 * Shows a detail screen for one profile and moment: it fetches a description and a list of items
 * from the server and renders them in two levels of lists. onCreateView binds the views, resolves
 * the profile id, date-time and title from the arguments, wires the back and chart buttons, then
 * calls getData. On a successful response, getData sets the description and installs
 * RecyclerViewAdapter. Each of its rows that has an inner table gets a nested
 * RecyclerViewTableAdapter, whose underlined entries open a detail activity. profileId and
 * selectDate are shared by the request, the chart button and those entry clicks, so they must be
 * set before getData runs.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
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
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models.NakshatraPraveshaDetailModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentNakshatraPraveshaDetail : BaseFragment() {

    /**
     * Root of the inflated layout; every view lookup below searches inside it, and onCreateView
     * returns it.
     */
    lateinit var inflateView: View
    /**
     * Sent as the request's ProfileId field and passed again as an extra when an inner-table entry
     * is tapped.
     */
    var profileId: String? = null
    lateinit var navigationBarBack: AppCompatTextView
    lateinit var recycler_data: RecyclerView
    lateinit var txt_Title: AppCompatTextView
    lateinit var tv_desc: AppCompatTextView
    lateinit var viewChart: AppCompatTextView
    /**
     * Date-time string sent as the request's DateTime field and forwarded to the chart screen;
     * when defaulted it uses the pattern yyyy-MM-dd HH:mm:ss.
     */
    private var selectDate = ""
    private var showHeader = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.activity_nakshatra_pravesha_detail, container, false)
        // The floating shortcut in the shared layout is hidden on this screen.
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        navigationBarBack = inflateView.findViewById(R.id.navigationBarBack)
        navigationBarBack.text = prefs.languagePrefs.str_back
        navigationBarBack.setOnClickListener {
            // Back pops this fragment off the activity's back stack immediately rather than
            // finishing the activity.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        recycler_data = inflateView.findViewById(R.id.recycler_data)
        txt_Title = inflateView.findViewById(R.id.tv_title)
        tv_desc = inflateView.findViewById(R.id.tv_desc)
        viewChart = inflateView.findViewById(R.id.viewChart)

        profileId = arguments?.getString("ProfileId")
        profileId = if (profileId != null && profileId!!.length > 0) profileId else prefs.masterProfileId
        // This last assignment is the value that stands: the elvis falls back to the master
        // profile id only when the argument is missing (null), so an empty-string argument is
        // passed on unchanged.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId

        // Without a formatedDate argument the current device time is used, formatted with the same
        // pattern the server field expects.
        selectDate =
            arguments?.getString("formatedDate") ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(
                Calendar.getInstance().time
            ).toString()
        // A missing ShowTitle argument leaves the title blank rather than showing a default.
        showHeader = arguments?.getString("ShowTitle") ?: ""

        txt_Title.text = showHeader
        // The chart screen gets the same selectDate under the key formatedDate, so it shows the
        // same moment as this detail.
        viewChart.setOnClickListener {
            val intent = Intent(requireContext(), CurrentTransitChart::class.java)
            intent.putExtra("formatedDate", selectDate)
            startActivity(intent)
        }
        // The request is started from onCreateView, so it is sent again each time the view is
        // recreated, for example after returning through the back stack.
        getData()
        return inflateView
    }

    private fun getData() {
        // When there is no connection nothing happens: no progress HUD, no request, and the list
        // stays empty.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity() as Activity)
            val map: HashMap<String, String> = HashMap()
            map["ProfileId"] = profileId.toString()
            map["DateTime"] = selectDate
            // The call is enqueued asynchronously; Retrofit on Android delivers onResponse and
            // onFailure on the main thread, which is why views are touched directly there.
            PostRetrofit.getService()
                .getNakshatraPraveshaDetail(PostRetrofit.fieldsWithCutomLocation(map))
                .enqueue(object : Callback<NakshatraPraveshaDetailModel> {
                    override fun onResponse(
                        call: Call<NakshatraPraveshaDetailModel>,
                        response: Response<NakshatraPraveshaDetailModel>
                    ) {
                        // The HUD is dismissed before the isAdded check so the spinner never
                        // lingers; the early return is needed because requireContext below throws
                        // once the fragment is detached.
                        ProgressHUD.dismissHUD()
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            val data = response.body()!!
                            // successFlag is compared ignoring case, so "y" also counts; any other
                            // value leaves the screen as it was.
                            if (data != null && data.successFlag.equals("Y", true)) {
                                tv_desc.text = data.details.description
                                // Layout manager and adapter are set on each successful response,
                                // so a new adapter replaces any list shown before.
                                recycler_data.setHasFixedSize(true)
                                recycler_data.isNestedScrollingEnabled = false
                                recycler_data.layoutManager = LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL, false
                                )
                                recycler_data.adapter = RecyclerViewAdapter(data.details.items)
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<NakshatraPraveshaDetailModel>,
                        t: Throwable
                    ) {
                        // On failure the error is only logged; the user sees the HUD close with no
                        // message.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }

    }

    /**
     * Binds one row per top-level item; rows that carry an inner table also host a nested list.
     */
    private inner class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        val models: List<NakshatraPraveshaDetailModel.Details.Item>

        constructor(models: List<NakshatraPraveshaDetailModel.Details.Item>) {
            this.models = models
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_nakshatra_pravesha_detail_list,
                parent, false
            )
            return ViewHolder(v)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            holder.tvTitle.text = models[position].title
            holder.img_view.load(models[position].imagePath)
            holder.tvDescription.text = models[position].description
            // An empty description is hidden so it takes no space in the row.
            if (models[position].description.isNotEmpty()) holder.tvDescription.visible() else holder.tvDescription.gone()
            // Holders are recycled, so both branches set background and visibility explicitly;
            // otherwise a row without a table could keep the tint or nested list of an earlier
            // row.
            if (models[position].innerTable.isNotEmpty()) {
                holder.lay_item.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                holder.recycler_items.visible()
                holder.recycler_items.setHasFixedSize(true)
                holder.recycler_items.isNestedScrollingEnabled = false
                holder.recycler_items.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL, false
                )
                holder.recycler_items.adapter =
                    RecyclerViewTableAdapter(models[position].innerTable)
            } else {
                holder.lay_item.setBackgroundColor(Color.TRANSPARENT)
                holder.recycler_items.gone()
            }
            // The divider is hidden only under the last row: with 3 items, positions 0 and 1 show
            // it and position 2 hides it.
            if (position == models.size - 1) holder.view_divider.gone() else holder.view_divider.visible()
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var img_view: AppCompatImageView = v.findViewById(R.id.img_view)
            var tvTitle: AppCompatTextView = v.findViewById(R.id.tvTitle)
            var tvDescription: AppCompatTextView = v.findViewById(R.id.tvDescription)
            var recycler_items: RecyclerView = v.findViewById(R.id.recycler_items)
            var view_divider: View = v.findViewById(R.id.view_divider)
            var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)
        }
    }

    /**
     * Binds each inner-table row: a title plus one tappable text view per description string.
     */
    private inner class RecyclerViewTableAdapter :
        RecyclerView.Adapter<RecyclerViewTableAdapter.ViewHolder> {
        val models: List<NakshatraPraveshaDetailModel.Details.Item.InnerTableItem>

        constructor(models: List<NakshatraPraveshaDetailModel.Details.Item.InnerTableItem>) {
            this.models = models
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_senstive_points,
                parent, false
            )
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_title.text = models[position].title
            // Recycled holders still contain the previous row's children, so they are cleared
            // before new ones are added, or entries would pile up.
            holder.nak_container.removeAllViews()
            // Entry i shows description[i], but its click reads innerItems[i], so the two lists
            // are expected to line up index by index.
            for (i in 0 until models[position].description.size) {
                val suita: LinearLayoutCompat = holder.nak_container
                // Inflated with no parent, so the child gets its layout params only when addView
                // attaches it to the container.
                val child: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_text_view_nakshatra, null, false)
                val text_view = child.findViewById(R.id.txt_nakshatra) as AppCompatTextView
                text_view.text = models[position].description[i]
                // The underline flag is OR-ed in, so the paint flags already set on the view are
                // kept.
                text_view.paintFlags = text_view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                text_view.setOnClickListener {
                    // Opens the detail screen for the tapped entry, passing this fragment's
                    // profile id plus the id and name taken from the matching inner item.
                    val intent = Intent(requireContext(), SensitiveNakshatraDetailActivity::class.java)
                        .putExtra("ProfileId", profileId)
                        .putExtra(
                            "NakshatraId",
                            (models[position].innerItems[i] as NakshatraPraveshaDetailModel.Details.Item.InnerItem).nakshatraId
                        )
                        .putExtra(
                            "NakshatraName",
                            (models[position].innerItems[i] as NakshatraPraveshaDetailModel.Details.Item.InnerItem).nakshatraName
                        )
                    startActivity(intent)
                }
                suita.addView(child)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView = v.findViewById(R.id.txt_title)
            var nak_container: LinearLayoutCompat = v.findViewById(R.id.nak_container)
        }
    }
}
