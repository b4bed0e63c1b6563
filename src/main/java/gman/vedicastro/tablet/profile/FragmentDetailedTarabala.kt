/*
 * Loads and shows a tarabala table for one profile and one planet. onCreateView takes the profile
 * from the arguments or the master profile and checks the purchase. It also wires a planet picker
 * and a profile picker; each stores its choice in the fields and calls getData. getData requests
 * the table for ProfileId and Planet, and on an accepted reply bind rebuilds the rows and
 * attribute notes, filling each row's three cycle columns through fillCycle. The Planet field is
 * shared with AdapterPopUp, which reads it to tick the current row.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.databinding.FragmentDetailedTarabalaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DetailedTarabalaTableModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tablet detailed tarabala table: the three nakshatra cycles counted from the chosen planet of the
 * profile, with their lords, planets and rules, then the attribute notes. The phone counterpart is
 * DetailedTarabalaTableActivity.
 */
class FragmentDetailedTarabala : BaseFragment() {
    private lateinit var binding: FragmentDetailedTarabalaBinding
    /**
     * Set in onCreateView and replaced by the profile picker; getData reads ProfileId when it is
     * called, so a reload after a profile change uses the new id.
     */
    private var ProfileId = ""
    private var ProfileName = ""
    /**
     * English key sent to the server; planets and the label list share one index.
     */
    private var Planet = "Moon"
    /**
     * Ten entries; AdapterPopUp's getCount returns this size, so the popup lists exactly these
     * rows, with Ascendant at index 0.
     */
    private val planets = arrayOf("Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
    /**
     * Overwritten by every successful HTTP response before the flag check, so it can hold a reply
     * that was then rejected and not drawn.
     */
    private var baseModel: BaseModel<DetailedTarabalaTableModel>? = null
    /**
     * A new anchored popup is built on each tap of the planet label; the list listener dismisses
     * the last one shown.
     */
    private var my_popup: CustomPopupAchorDown? = null

    /**
     * Resolved from resources on each call, so the labels follow the current locale while the
     * order mirrors planets.
     */
    private fun showNames(): Array<String> = arrayOf(
        getString(R.string.str_planet_ascendant), getString(R.string.str_planet_sun), getString(R.string.str_planet_moon),
        getString(R.string.str_planet_mars), getString(R.string.str_planet_mercury), getString(R.string.str_planet_jupiter),
        getString(R.string.str_planet_venus), getString(R.string.str_planet_saturn), getString(R.string.str_planet_rahu),
        getString(R.string.str_planet_ketu)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailedTarabalaBinding.inflate(inflater, container, false)
        val root = binding.root
        // The analytics event is sent only when the table is unlocked.
        if (Pricing.getDetailedTaraBalaTable()) {
            NativeUtils.eventnew("tarabala_table", Pricing.getDetailedTaraBalaTable(), false)
        }
        mBaseActivity?.setupNavigationBar(prefs.languagePrefs.str_add_on_title_detailed_tarabala_table, "detailedtarabala", true, root)
        // The popup view and its list are inflated once and reused by every popup built from the
        // planet label.
        val morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lst = morePopup_view.findViewById<ListView>(R.id.lst)
        root.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        // Blank arguments fall back to the master profile.
        ProfileId = arguments?.getString("ProfileId").takeUnless { it.isNullOrEmpty() } ?: prefs.masterProfileId
        ProfileName = arguments?.getString("ProfileName").takeUnless { it.isNullOrBlank() } ?: prefs.masterProfileName
        // The label starts at Moon to match the default of the Planet field.
        binding.mtvPlanet.text = getString(R.string.str_planet_moon)
        val adpop = AdapterPopUp()
        lst.adapter = adpop
        // Without the table purchase the purchase popup opens and nothing is loaded.
        if (Pricing.getDetailedTaraBalaTable()) {
            getData()
        } else {
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1220")
            intent.putExtra("Goto", "1220")
            startActivity(intent)
        }
        binding.mtvPlanet.setOnClickListener { view ->
            my_popup = CustomPopupAchorDown(view)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }
        // Planet is set before notifyDataSetChanged so the tick moves to the new row, and before
        // getData so the request carries it; for example, tapping index 3 sends "Mars".
        lst.setOnItemClickListener { _, _, i, _ ->
            Planet = planets[i]
            binding.mtvPlanet.text = showNames()[i]
            my_popup?.dismiss()
            adpop.notifyDataSetChanged()
            getData()
        }
        val update_profile_name = root.findViewById<AppCompatTextView>(R.id.updated_name)
        update_profile_name.text = ProfileName
        root.findViewById<View>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), root.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // The new profile is kept even offline, where no reload happens.
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    update_profile_name.text = ProfileName
                    if (NativeUtils.isDeveiceConnected()) getData()
                }
            })
        }
        return root
    }

    /**
     * An empty list gives an empty string.
     */
    private fun joined(list: List<String>): String = list.joinToString(", ")

    /**
     * Fills one cycle's cells of a row; the nakshatra cell opens its details.
     */
    private fun fillCycle(view: View, ids: IntArray, item: DetailedTarabalaTableModel.TableData) {
        // ids must hold five entries in the order number, nakshatra, lord, planets, rules;
        // cells[k] follows that order.
        val cells = ids.map { view.findViewById<AppCompatTextView>(it) }
        // Cells 1 to 4 lose their layout background; the number cell keeps its own.
        for (k in 1..4) cells[k].setBackgroundDrawable(null)
        cells[0].text = item.hashValue
        // The underline marks the cell as the tappable one in the cycle.
        cells[1].text = Html.fromHtml("<u>" + item.nakshatraName + "</u>")
        cells[1].setOnClickListener {
            // Errors from opening the details are caught and logged, so a bad nakshatra number
            // only logs.
            try {
                openNakshatraDetails(item.nakshatraNo)
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        cells[2].text = item.lord
        cells[3].text = joined(item.innerPlanets)
        cells[4].text = item.rules
    }

    private fun getData() {
        // Offline, nothing is requested and the table on screen stays as it is.
        if (!NativeUtils.isDeveiceConnected()) return
        ProgressHUD.show(getmActivity())
        GetRetrofit.getServiceWithLocation().callTaraBala(ProfileId, Planet, "Y")
            .enqueue(object : Callback<BaseModel<DetailedTarabalaTableModel>> {
                override fun onResponse(call: Call<BaseModel<DetailedTarabalaTableModel>>, response: Response<BaseModel<DetailedTarabalaTableModel>>) {
                    ProgressHUD.dismissHUD()
                    // The HUD is dismissed before the checks so it never stays up; a reply that
                    // arrives after the fragment is detached is dropped before any view is
                    // touched.
                    if (!response.isSuccessful || !isAdded) return
                    baseModel = response.body()
                    val details = baseModel?.details
                    // Any flag other than "Y" keeps the previous table.
                    if (baseModel == null || !baseModel!!.successFlag.equals("Y", ignoreCase = true) || details == null) return
                    try {
                        // Errors while binding are logged; rows already added by bind stay on
                        // screen.
                        bind(details)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<BaseModel<DetailedTarabalaTableModel>>, t: Throwable) {
                    // A network failure only logs; the earlier table remains.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
    }

    /**
     * Header, one row per nakshatra of the first cycle, then the footer lines; every part is an
     * item_tarabala_values shown in part.
     */
    private fun bind(details: DetailedTarabalaTableModel) {
        val inflater = LayoutInflater.from(getmActivity())
        // Both containers are cleared first, so each call replaces the rows rather than appending
        // to them.
        binding.container.removeAllViews()
        binding.containerAttributes.removeAllViews()
        // The header is a full item_tarabala_values row whose cycle cells are not filled; it
        // differs from data rows by keeping its titles visible.
        val header = inflater.inflate(R.layout.item_tarabala_values, null)
        header.findViewById<AppCompatTextView>(R.id.tv_title1).text = details.tableOneTitle
        header.findViewById<AppCompatTextView>(R.id.tv_title2).text = details.tableTwoTitle
        header.findViewById<AppCompatTextView>(R.id.tv_title3).text = details.tableThirdTitle
        binding.container.addView(header)
        // tv_title4 is hidden in rows and footer but never given text.
        val titleIds = intArrayOf(R.id.tv_title1, R.id.tv_title2, R.id.tv_title3, R.id.tv_title4)
        // The row count comes from tableDataOne; tableDataSec, tableDataThird and navataraTable
        // are read at the same index, so each must be at least as long. For example, with nine
        // entries i runs from 0 to 8, and row i holds the i-th nakshatra of each cycle.
        for (i in details.tableDataOne.indices) {
            val view = inflater.inflate(R.layout.item_tarabala_values, null)
            fillCycle(view, intArrayOf(R.id.tv_1_num, R.id.tv_1_naks, R.id.tv_1_lord, R.id.tv_1_plantes, R.id.tv_1_attributes), details.tableDataOne[i])
            fillCycle(view, intArrayOf(R.id.tv_2_num, R.id.tv_2_naks, R.id.tv_2_lord, R.id.tv_2_plantes, R.id.tv_2_attributes), details.tableDataSec[i])
            fillCycle(view, intArrayOf(R.id.tv_3_num, R.id.tv_3_naks, R.id.tv_3_lord, R.id.tv_3_plantes, R.id.tv_3_attributes), details.tableDataThird[i])
            view.findViewById<AppCompatTextView>(R.id.tv_title1).text = details.tableOneTitle
            view.findViewById<AppCompatTextView>(R.id.tv_title2).text = details.tableTwoTitle
            view.findViewById<AppCompatTextView>(R.id.tv_title3).text = details.tableThirdTitle
            // navataraTable[i] gives the tara name shown for row i.
            view.findViewById<AppCompatTextView>(R.id.tv_tara_name).text = details.navataraTable[i]
            // Only the header shows the column titles.
            for (id in titleIds) view.findViewById<View>(id).visibility = View.GONE
            binding.container.addView(view)
        }
        // The footer hides the title cells and the four cell groups and shows the four line views
        // instead.
        val footer = inflater.inflate(R.layout.item_tarabala_values, null)
        for (id in titleIds) footer.findViewById<View>(id).visibility = View.GONE
        for (id in intArrayOf(R.id.lay_1, R.id.lay_2, R.id.lay_3, R.id.lay_4)) footer.findViewById<LinearLayoutCompat>(id).visibility = View.GONE
        for (id in intArrayOf(R.id.tv_line1, R.id.tv_line2, R.id.tv_line3, R.id.tv_line4)) footer.findViewById<View>(id).visibility = View.VISIBLE
        binding.container.addView(footer)
        // Attributes are numbered from 1.
        for (i in details.attributesData.indices) {
            val viewAttr = inflater.inflate(R.layout.item_tarabala_attributes, null)
            // Each entry is prefixed with its 1-based position; for example, the third entry reads
            // "3. " followed by its text.
            viewAttr.findViewById<AppCompatTextView>(R.id.tv_attribute).text = "${i + 1}. ${details.attributesData[i]}"
            binding.containerAttributes.addView(viewAttr)
        }
    }

    /**
     * Planet picker rows, with a tick on the planet in use.
     */
    private inner class AdapterPopUp : BaseAdapter() {
        /**
         * The rows take their keys from planets and their labels from showNames, both by position.
         */
        override fun getCount(): Int = planets.size

        override fun getItem(i: Int): Any = planets[i]

        override fun getItemId(i: Int): Long = i.toLong()

        override fun getView(position: Int, v: View?, parent: ViewGroup?): View {
            // Recycled rows are reused, and both the text and the tick are reset on each call, so
            // a reused row does not keep an old tick.
            val row = v ?: layoutInflater.inflate(R.layout.profile_nak_charts_popup_row, null)
            row.findViewById<AppCompatTextView>(R.id.value).text = showNames()[position]
            // The comparison uses the English key, so the tick follows Planet whatever the display
            // language.
            row.findViewById<AppCompatImageView>(R.id.tick).visibility = if (Planet == planets[position]) View.VISIBLE else View.GONE
            return row
        }
    }
}
