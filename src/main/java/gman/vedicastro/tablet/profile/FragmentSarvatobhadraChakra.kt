/*
 * Shows a chakra chart for one profile. onCreateView binds 109 cell text views and 109 matching
 * description views. It also wires a planet popup, a filter popup, a profile picker and a link to
 * a vedha table, then calls getData. getData posts the profile id, filter key and planet to the
 * server. On a usable reply it replaces the filter list, rebinds the filter popup's list and
 * writes each returned item into a fixed cell chosen by the item's index. profileId, profileName,
 * Planet, Filter and FilterBy hold the current selection and are read by each request, so every
 * picker updates them before calling getData again.
 */
package gman.vedicastro.tablet.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.SarvatobhadraChakraModel
import gman.vedicastro.utils.Common
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import java.util.ArrayList
import org.json.JSONArray
import android.app.Activity
import android.os.Bundle
import android.widget.AdapterView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.appcompat.widget.AppCompatImageView

/**
 * Extends BaseFragment and relies on its mBaseActivity, getmActivity and getAttributeStyleColor.
 * Every view is looked up once in onCreateView and kept in a lateinit field, so no field here may
 * be read before onCreateView has run. That holds for the network callback too, because the first
 * request is only sent at the end of onCreateView.
 */
class FragmentSarvatobhadraChakra : BaseFragment() {

    /**
     * Root view inflated from fragment_sarvatobhadrachakra_new. Every later lookup goes through
     * it, including those made inside click listeners and inside the profile picker callback, so
     * it must stay assigned for as long as those listeners can fire.
     */
    lateinit var inflateView: View
    /**
     * Chart cell text views, numbered after their layout ids and not after item positions. The
     * numbers skip 10 to 12, 22, 100 and 110 to 112, so the cell number cannot be computed from
     * the index by one offset. getData maps item 0 to v_tv_3 and item 108 to v_tv_119, 109 cells
     * in all.
     */
    lateinit var v_tv_3: AppCompatTextView
    lateinit var v_tv_4: AppCompatTextView
    lateinit var v_tv_5: AppCompatTextView
    lateinit var v_tv_6: AppCompatTextView
    lateinit var v_tv_7: AppCompatTextView
    lateinit var v_tv_8: AppCompatTextView
    lateinit var v_tv_9: AppCompatTextView
    lateinit var v_tv_13: AppCompatTextView
    lateinit var v_tv_14: AppCompatTextView
    lateinit var v_tv_15: AppCompatTextView
    lateinit var v_tv_16: AppCompatTextView
    lateinit var v_tv_17: AppCompatTextView
    lateinit var v_tv_18: AppCompatTextView
    lateinit var v_tv_19: AppCompatTextView
    lateinit var v_tv_20: AppCompatTextView
    lateinit var v_tv_21: AppCompatTextView
    lateinit var v_tv_23: AppCompatTextView
    lateinit var v_tv_24: AppCompatTextView
    lateinit var v_tv_25: AppCompatTextView
    lateinit var v_tv_26: AppCompatTextView
    /**
     * The 101 to 109 and 113 to 119 cells are declared ahead of 27 to 99, but declaration order
     * has no effect. getData fills them from items 93 to 101 and 102 to 108, after all the
     * lower-numbered cells.
     */
    lateinit var v_tv_101: AppCompatTextView
    lateinit var v_tv_102: AppCompatTextView
    lateinit var v_tv_103: AppCompatTextView
    lateinit var v_tv_104: AppCompatTextView
    lateinit var v_tv_105: AppCompatTextView
    lateinit var v_tv_106: AppCompatTextView
    lateinit var v_tv_107: AppCompatTextView
    lateinit var v_tv_108: AppCompatTextView
    lateinit var v_tv_109: AppCompatTextView
    lateinit var v_tv_113: AppCompatTextView
    lateinit var v_tv_114: AppCompatTextView
    lateinit var v_tv_115: AppCompatTextView
    lateinit var v_tv_116: AppCompatTextView
    lateinit var v_tv_117: AppCompatTextView
    lateinit var v_tv_118: AppCompatTextView
    lateinit var v_tv_119: AppCompatTextView
    lateinit var v_tv_27: AppCompatTextView
    lateinit var v_tv_28: AppCompatTextView
    lateinit var v_tv_29: AppCompatTextView
    lateinit var v_tv_30: AppCompatTextView
    lateinit var v_tv_31: AppCompatTextView
    lateinit var v_tv_32: AppCompatTextView
    lateinit var v_tv_33: AppCompatTextView
    lateinit var v_tv_34: AppCompatTextView
    lateinit var v_tv_35: AppCompatTextView
    lateinit var v_tv_36: AppCompatTextView
    lateinit var v_tv_37: AppCompatTextView
    lateinit var v_tv_38: AppCompatTextView
    lateinit var v_tv_39: AppCompatTextView
    lateinit var v_tv_40: AppCompatTextView
    lateinit var v_tv_41: AppCompatTextView
    lateinit var v_tv_42: AppCompatTextView
    lateinit var v_tv_43: AppCompatTextView
    lateinit var v_tv_44: AppCompatTextView
    lateinit var v_tv_45: AppCompatTextView
    lateinit var v_tv_46: AppCompatTextView
    lateinit var v_tv_47: AppCompatTextView
    lateinit var v_tv_48: AppCompatTextView
    lateinit var v_tv_49: AppCompatTextView
    lateinit var v_tv_50: AppCompatTextView
    lateinit var v_tv_51: AppCompatTextView
    lateinit var v_tv_52: AppCompatTextView
    lateinit var v_tv_53: AppCompatTextView
    lateinit var v_tv_54: AppCompatTextView
    lateinit var v_tv_55: AppCompatTextView
    lateinit var v_tv_56: AppCompatTextView
    lateinit var v_tv_57: AppCompatTextView
    lateinit var v_tv_58: AppCompatTextView
    lateinit var v_tv_59: AppCompatTextView
    lateinit var v_tv_60: AppCompatTextView
    lateinit var v_tv_61: AppCompatTextView
    lateinit var v_tv_62: AppCompatTextView
    lateinit var v_tv_63: AppCompatTextView
    lateinit var v_tv_64: AppCompatTextView
    lateinit var v_tv_65: AppCompatTextView
    lateinit var v_tv_66: AppCompatTextView
    lateinit var v_tv_67: AppCompatTextView
    lateinit var v_tv_68: AppCompatTextView
    lateinit var v_tv_69: AppCompatTextView
    lateinit var v_tv_70: AppCompatTextView
    lateinit var v_tv_71: AppCompatTextView
    lateinit var v_tv_72: AppCompatTextView
    lateinit var v_tv_73: AppCompatTextView
    lateinit var v_tv_74: AppCompatTextView
    lateinit var v_tv_75: AppCompatTextView
    lateinit var v_tv_76: AppCompatTextView
    lateinit var v_tv_77: AppCompatTextView
    lateinit var v_tv_78: AppCompatTextView
    lateinit var v_tv_79: AppCompatTextView
    lateinit var v_tv_80: AppCompatTextView
    lateinit var v_tv_81: AppCompatTextView
    lateinit var v_tv_82: AppCompatTextView
    lateinit var v_tv_83: AppCompatTextView
    lateinit var v_tv_84: AppCompatTextView
    lateinit var v_tv_85: AppCompatTextView
    lateinit var v_tv_86: AppCompatTextView
    lateinit var v_tv_87: AppCompatTextView
    lateinit var v_tv_88: AppCompatTextView
    lateinit var v_tv_89: AppCompatTextView
    lateinit var v_tv_90: AppCompatTextView
    lateinit var v_tv_91: AppCompatTextView
    lateinit var v_tv_92: AppCompatTextView
    lateinit var v_tv_93: AppCompatTextView
    lateinit var v_tv_94: AppCompatTextView
    lateinit var v_tv_95: AppCompatTextView
    lateinit var v_tv_96: AppCompatTextView
    lateinit var v_tv_97: AppCompatTextView
    lateinit var v_tv_98: AppCompatTextView
    lateinit var v_tv_99: AppCompatTextView
    /**
     * Description views paired with the cell views by number. getData writes an item's displayText
     * into the description view whose number matches the cell that got the item's innerText. For
     * example, item 0 fills v_tv_3 and v_tv_d_3, and item 50 fills v_tv_57 and v_tv_d_57.
     */
    lateinit var v_tv_d_101: AppCompatTextView
    lateinit var v_tv_d_102: AppCompatTextView
    lateinit var v_tv_d_103: AppCompatTextView
    lateinit var v_tv_d_104: AppCompatTextView
    lateinit var v_tv_d_105: AppCompatTextView
    lateinit var v_tv_d_106: AppCompatTextView
    lateinit var v_tv_d_107: AppCompatTextView
    lateinit var v_tv_d_108: AppCompatTextView
    lateinit var v_tv_d_109: AppCompatTextView
    lateinit var v_tv_d_113: AppCompatTextView
    lateinit var v_tv_d_114: AppCompatTextView
    lateinit var v_tv_d_115: AppCompatTextView
    lateinit var v_tv_d_116: AppCompatTextView
    lateinit var v_tv_d_117: AppCompatTextView
    lateinit var v_tv_d_118: AppCompatTextView
    lateinit var v_tv_d_119: AppCompatTextView
    lateinit var v_tv_d_13: AppCompatTextView
    lateinit var v_tv_d_14: AppCompatTextView
    lateinit var v_tv_d_15: AppCompatTextView
    lateinit var v_tv_d_16: AppCompatTextView
    lateinit var v_tv_d_17: AppCompatTextView
    lateinit var v_tv_d_18: AppCompatTextView
    lateinit var v_tv_d_19: AppCompatTextView
    lateinit var v_tv_d_20: AppCompatTextView
    lateinit var v_tv_d_21: AppCompatTextView
    lateinit var v_tv_d_23: AppCompatTextView
    lateinit var v_tv_d_24: AppCompatTextView
    lateinit var v_tv_d_25: AppCompatTextView
    lateinit var v_tv_d_26: AppCompatTextView
    lateinit var v_tv_d_27: AppCompatTextView
    lateinit var v_tv_d_28: AppCompatTextView
    lateinit var v_tv_d_29: AppCompatTextView
    lateinit var v_tv_d_3: AppCompatTextView
    lateinit var v_tv_d_30: AppCompatTextView
    lateinit var v_tv_d_31: AppCompatTextView
    lateinit var v_tv_d_32: AppCompatTextView
    lateinit var v_tv_d_33: AppCompatTextView
    lateinit var v_tv_d_34: AppCompatTextView
    lateinit var v_tv_d_35: AppCompatTextView
    lateinit var v_tv_d_36: AppCompatTextView
    lateinit var v_tv_d_37: AppCompatTextView
    lateinit var v_tv_d_38: AppCompatTextView
    lateinit var v_tv_d_39: AppCompatTextView
    lateinit var v_tv_d_4: AppCompatTextView
    lateinit var v_tv_d_40: AppCompatTextView
    lateinit var v_tv_d_41: AppCompatTextView
    lateinit var v_tv_d_42: AppCompatTextView
    lateinit var v_tv_d_43: AppCompatTextView
    lateinit var v_tv_d_44: AppCompatTextView
    lateinit var v_tv_d_45: AppCompatTextView
    lateinit var v_tv_d_46: AppCompatTextView
    lateinit var v_tv_d_47: AppCompatTextView
    lateinit var v_tv_d_48: AppCompatTextView
    lateinit var v_tv_d_49: AppCompatTextView
    lateinit var v_tv_d_5: AppCompatTextView
    lateinit var v_tv_d_50: AppCompatTextView
    lateinit var v_tv_d_51: AppCompatTextView
    lateinit var v_tv_d_52: AppCompatTextView
    lateinit var v_tv_d_53: AppCompatTextView
    lateinit var v_tv_d_54: AppCompatTextView
    lateinit var v_tv_d_55: AppCompatTextView
    lateinit var v_tv_d_56: AppCompatTextView
    lateinit var v_tv_d_57: AppCompatTextView
    lateinit var v_tv_d_58: AppCompatTextView
    lateinit var v_tv_d_59: AppCompatTextView
    lateinit var v_tv_d_6: AppCompatTextView
    lateinit var v_tv_d_60: AppCompatTextView
    lateinit var v_tv_d_61: AppCompatTextView
    lateinit var v_tv_d_62: AppCompatTextView
    lateinit var v_tv_d_63: AppCompatTextView
    lateinit var v_tv_d_64: AppCompatTextView
    lateinit var v_tv_d_65: AppCompatTextView
    lateinit var v_tv_d_66: AppCompatTextView
    lateinit var v_tv_d_67: AppCompatTextView
    lateinit var v_tv_d_68: AppCompatTextView
    lateinit var v_tv_d_69: AppCompatTextView
    lateinit var v_tv_d_7: AppCompatTextView
    lateinit var v_tv_d_70: AppCompatTextView
    lateinit var v_tv_d_71: AppCompatTextView
    lateinit var v_tv_d_72: AppCompatTextView
    lateinit var v_tv_d_73: AppCompatTextView
    lateinit var v_tv_d_74: AppCompatTextView
    lateinit var v_tv_d_75: AppCompatTextView
    lateinit var v_tv_d_76: AppCompatTextView
    lateinit var v_tv_d_77: AppCompatTextView
    lateinit var v_tv_d_78: AppCompatTextView
    lateinit var v_tv_d_79: AppCompatTextView
    lateinit var v_tv_d_8: AppCompatTextView
    lateinit var v_tv_d_80: AppCompatTextView
    lateinit var v_tv_d_81: AppCompatTextView
    lateinit var v_tv_d_82: AppCompatTextView
    lateinit var v_tv_d_83: AppCompatTextView
    lateinit var v_tv_d_84: AppCompatTextView
    lateinit var v_tv_d_85: AppCompatTextView
    lateinit var v_tv_d_86: AppCompatTextView
    lateinit var v_tv_d_87: AppCompatTextView
    lateinit var v_tv_d_88: AppCompatTextView
    lateinit var v_tv_d_89: AppCompatTextView
    lateinit var v_tv_d_9: AppCompatTextView
    lateinit var v_tv_d_90: AppCompatTextView
    lateinit var v_tv_d_91: AppCompatTextView
    lateinit var v_tv_d_92: AppCompatTextView
    lateinit var v_tv_d_93: AppCompatTextView
    lateinit var v_tv_d_94: AppCompatTextView
    lateinit var v_tv_d_95: AppCompatTextView
    lateinit var v_tv_d_96: AppCompatTextView
    lateinit var v_tv_d_97: AppCompatTextView
    lateinit var v_tv_d_98: AppCompatTextView
    lateinit var v_tv_d_99: AppCompatTextView
    /**
     * Rows of the planet popup, inflated from kalachakra_planets_popup and not from the main
     * layout. Their text colour is the only mark of which planet is selected, so
     * setClearSelectPlanet and the click listeners must keep exactly one of them in the selected
     * colour.
     */
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    /**
     * Label in the main layout that shows the raw Planet value and opens the planet popup when
     * tapped.
     */
    private lateinit var tv_planet: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView
    /**
     * Label that shows Filter and opens the filter popup. Besides the list click handler,
     * AdapterPopUp.getView writes Filter into it each time a row is bound.
     */
    private lateinit var tv_filter: AppCompatTextView
    /**
     * Set in onCreateView from the ProfileName argument or the master profile, then replaced by
     * the profile picker. The vedha table click reads it at tap time, so it carries the latest
     * pick.
     */
    lateinit var profileName: String
    /**
     * Empty until onCreateView assigns it. getData sends it as ProfileId on every request, and the
     * vedha table click forwards it.
     */
    var profileId: String = ""

    /**
     * Inflater that AdapterPopUp uses for its rows. It is assigned in onCreateView before the
     * first request is sent, and adapters are only created in that request's response, so it is
     * set before any row is inflated.
     */
    private lateinit var lay_inflater: LayoutInflater
    private var width = 0

    /**
     * ListView inside the filter popup content. Its adapter is replaced on each successful
     * response, and its click handler is set once in onCreateView.
     */
    private lateinit var lst: ListView
    /**
     * Planet popup content, inflated once. Each tap on the planet label wraps this same view in a
     * new PopupBelowAnchorWithWrap_Ht, so the moon, sun and ascendant listeners set in
     * onCreateView keep working across popups.
     */
    private lateinit var morePopup_view: View
    /**
     * Filter popup content holding lst, inflated once and reused by every CustomPopupAchorDown the
     * filter label creates.
     */
    private lateinit var filterPopup_view: View
    /**
     * Assigned only when the planet label is tapped. The planet row listeners dismiss it, and
     * those rows can only be tapped while a popup shows them, so by then it has been assigned.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    /**
     * Nullable so the filter label can check for an earlier popup. The label's listener dismisses
     * any previous instance before making a new one, so this fragment keeps at most one filter
     * popup open.
     */
    private var filter_popup: CustomPopupAchorDown? = null
    /**
     * Filter key sent as FilterType. It starts as "TB" for the first request and afterwards holds
     * the key of the row the user picked. AdapterPopUp compares it with each row's key to decide
     * where the tick goes.
     */
    private var FilterBy: String = "TB"
    /**
     * Assigned "Ascendant" in onCreateView before any request reads it. It changes only to "Moon",
     * "Sun" or "Ascendant" through the popup rows, and it is sent unchanged as the Planet field.
     */
    private lateinit var Planet: String
    /**
     * Display text of the selected filter row, shown in tv_filter. It starts as "Prosperity" and
     * is then replaced by the userArray of whichever row is clicked.
     */
    private var Filter: String = "Prosperity"
    /**
     * Rows of the filter popup. The list stays empty until the first successful reply with
     * details, so the popup shows no rows before then. After that it is replaced by the server's
     * filterType list on each such reply.
     */
    private var filters = ArrayList<SarvatobhadraChakraModel.FilterItem>()
    private var subHeadingJson: JSONArray? = null
    private var allHeaderIsNotEmpty: Boolean = false
    /**
     * Container in the main layout that opens the vedha table for the current profile when tapped.
     */
    lateinit var r1VedhasTable: RelativeLayout
    /**
     * Adapter made by the latest successful response. A new one is created on every such response
     * and set on lst, so the previous adapter is dropped.
     */
    private var adpop: AdapterPopUp? = null
    private var allSubHeaderIsNotEmpty: Boolean = false
    private var prevHeader = ""
    private var prevCount = 1
    private var prevSubHeader = ""

    /**
     * Backs the filter popup list. As an inner class it reads the fragment's filters, FilterBy,
     * Filter, tv_filter and lay_inflater at the moment each method runs instead of keeping copies,
     * so after a reply reassigns filters, the next getCount and getView see the new list.
     */
    inner class AdapterPopUp: BaseAdapter() {

        /**
         * Number of rows equals the current size of filters, which is zero before any reply has
         * set it.
         */
        override fun getCount(): Int {
            return filters.size
        }
        override fun getItem(i: Int): Any {
            return filters[i]
        }

        /**
         * The position doubles as the row id, because the rows carry no id of their own.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Uses the holder pattern. A row is inflated and its two child views are looked up only
         * when the list offers no recycled view. A recycled row takes its holder back from the
         * tag, so lookups happen once per row view.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val holder: ViewHolder
            val view = if (view == null) {
                // inflate
                holder = ViewHolder()
                // Inflated with a null parent, so any layout parameters the row layout declares
                // for a parent are not applied.
                val view2 = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view2.findViewById(R.id.value)
                holder.tick = view2.findViewById(R.id.tick)
                // Storing the holder in the tag is what lets the else branch below reuse it
                // without calling findViewById again.
                view2.tag = holder
                view2
            } else {
                holder = view.tag as ViewHolder

                view
            }

            // Row text is the userArray of the FilterItem at this position, the same value the
            // click handler copies into Filter.
            holder.value!!.text = filters[i].userArray
            // Each row bind also rewrites the filter label with the current Filter, so the label
            // shows the selection again whenever the list redraws.
            tv_filter.text = Filter
            // Exactly the rows whose key equals FilterBy show the tick. For example, with FilterBy
            // "TB", a row keyed "TB" gets VISIBLE and every other row gets GONE. Both branches set
            // the visibility because rows are recycled, and a reused row would otherwise keep the
            // tick state of the row it last showed.
            if(FilterBy != filters[i].key){
                holder.tick!!.visibility = View.GONE
            } else {
                holder.tick!!.visibility = View.VISIBLE
            }
            return view
        }

        /**
         * Caches the row's text view and tick image so getView can bind a recycled row without
         * looking them up again.
         */
        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    class ItemHolder {
        var itemName: AppCompatTextView? = null
    }


    /**
     * Writes the string into the view with one character per line by putting a newline between
     * characters. For example, "ABC" becomes "A\nB\nC". An empty string leaves the view's existing
     * text unchanged.
     */
    private fun setVerticalText(showTextValue: String?, view:androidx.appcompat.widget.AppCompatTextView){
        if(showTextValue!!.isNotEmpty()){
            val tempText=showTextValue.toCharArray()
            var verticalText = ""
            for ((i, text) in tempText.withIndex()) {
                // The first character is taken alone so that the result does not start with a
                // newline. Each later character is appended after a newline.
                verticalText = if(i==0){
                    text.toString()
                } else {
                    verticalText+"\n"+text
                }
            }
            view.text = verticalText
        }
    }

    /**
     * Builds a cell's text. When planet is empty it returns innerText alone, otherwise innerText
     * and planet joined by " - ". For example, innerText "X" with planet "Sun" gives "X - Sun",
     * and with planet "" gives "X".
     */
    private fun showPlanet(innerText: String, planet: String?): String {
        return if (planet?.isEmpty()!!) innerText
        else "$innerText - $planet"
    }

    /**
     * The order of steps matters. The profile is resolved, views are bound, the popups are built
     * and Planet is given its default before getData is called on the last line, because the
     * response handler writes into these views and the request reads Planet, which is lateinit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_sarvatobhadrachakra_new, container, false)

        // Caption of the profile change control, taken from the language preferences.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs .str_change

        // Sets up the host's navigation bar with the localized title and the key
        // "sarvatobhadrachakra". mBaseActivity is asserted non-null, so this fragment must be
        // attached to a BaseFragment host activity.
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_sarvatobhadra_chakra,"sarvatobhadrachakra",true,inflateView)

        val bundle = arguments

        // Uses the ProfileId argument when one was passed and otherwise falls back to the master
        // profile. For example, a fragment opened without arguments shows the master profile. The
        // name below is resolved the same way on its own, so one argument can be present while the
        // other falls back.
        profileId = if(bundle?.getString("ProfileId")  != null) {
            bundle.getString("ProfileId")!!
        }else{
            prefs.masterProfileId
        }
        profileName = if(bundle?.getString("ProfileName")  != null){
            bundle.getString("ProfileName")!!
        }else{
            prefs.masterProfileName
        }


        // Shows the resolved profile name. The profile picker updates this same view later.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text=profileName
        r1VedhasTable = inflateView.findViewById(R.id.rlVedhasTable)

        // Opens the vedha table for the profile selected at tap time. profileId and profileName
        // are read when the click happens, so a profile chosen afterwards with the picker is the
        // one forwarded.
        r1VedhasTable.setOnClickListener {
            // Records the tap as an event before navigating.
            NativeUtils.event("PDSarvatobhadraChakraVedhas", true)

            // A fresh bundle, separate from the fragment's arguments, holding the type key, user
            // token and profile fields the receiving screen is given.
            val bundle = Bundle()
            bundle.putString("Type", "SARVATOBHADRA_CHAKRA_VEDHAS")
            bundle.putString("UserToken", NativeUtils.getUserToken())
            bundle.putString("ProfileId", profileId)
            bundle.putString("ProfileName", profileName)

            // Navigation is handed to FragmentProfileDetail_v4's communi_cator, and this fragment
            // does not start the next screen itself.
            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        }

        // Binds the cell views that getData fills from items 0 to 6. Every id below must exist in
        // the inflated layout, because each result is stored in a non-null field.
        v_tv_3 = inflateView.findViewById(R.id.v_tv_3)
        v_tv_4 = inflateView.findViewById(R.id.v_tv_4)
        v_tv_5 = inflateView.findViewById(R.id.v_tv_5)
        v_tv_6 = inflateView.findViewById(R.id.v_tv_6)

        v_tv_7 = inflateView.findViewById(R.id.v_tv_7)
        v_tv_8 = inflateView.findViewById(R.id.v_tv_8)
        v_tv_9 = inflateView.findViewById(R.id.v_tv_9)

        // These nine cells, 13 to 21, receive items 7 to 15.
        v_tv_13 = inflateView.findViewById(R.id.v_tv_13)
        v_tv_14 = inflateView.findViewById(R.id.v_tv_14)
        v_tv_15 = inflateView.findViewById(R.id.v_tv_15)
        v_tv_16 = inflateView.findViewById(R.id.v_tv_16)
        v_tv_17 = inflateView.findViewById(R.id.v_tv_17)
        v_tv_18 = inflateView.findViewById(R.id.v_tv_18)
        v_tv_19 = inflateView.findViewById(R.id.v_tv_19)
        v_tv_20 = inflateView.findViewById(R.id.v_tv_20)
        v_tv_21 = inflateView.findViewById(R.id.v_tv_21)

        // From 23 through 99 the cells receive items 16 to 92, in the same order.
        v_tv_23 = inflateView.findViewById(R.id.v_tv_23)
        v_tv_24 = inflateView.findViewById(R.id.v_tv_24)
        v_tv_25 = inflateView.findViewById(R.id.v_tv_25)
        v_tv_26 = inflateView.findViewById(R.id.v_tv_26)
        v_tv_27 = inflateView.findViewById(R.id.v_tv_27)
        v_tv_28 = inflateView.findViewById(R.id.v_tv_28)
        v_tv_29 = inflateView.findViewById(R.id.v_tv_29)
        v_tv_30 = inflateView.findViewById(R.id.v_tv_30)
        v_tv_31 = inflateView.findViewById(R.id.v_tv_31)
        v_tv_32 = inflateView.findViewById(R.id.v_tv_32)
        v_tv_33 = inflateView.findViewById(R.id.v_tv_33)
        v_tv_34 = inflateView.findViewById(R.id.v_tv_34)
        v_tv_35 = inflateView.findViewById(R.id.v_tv_35)
        v_tv_36 = inflateView.findViewById(R.id.v_tv_36)
        v_tv_37 = inflateView.findViewById(R.id.v_tv_37)
        v_tv_38 = inflateView.findViewById(R.id.v_tv_38)
        v_tv_39 = inflateView.findViewById(R.id.v_tv_39)
        v_tv_40 = inflateView.findViewById(R.id.v_tv_40)
        v_tv_41 = inflateView.findViewById(R.id.v_tv_41)
        v_tv_42 = inflateView.findViewById(R.id.v_tv_42)
        v_tv_43 = inflateView.findViewById(R.id.v_tv_43)
        v_tv_44 = inflateView.findViewById(R.id.v_tv_44)
        v_tv_45 = inflateView.findViewById(R.id.v_tv_45)
        v_tv_46 = inflateView.findViewById(R.id.v_tv_46)
        v_tv_47 = inflateView.findViewById(R.id.v_tv_47)
        v_tv_48 = inflateView.findViewById(R.id.v_tv_48)
        v_tv_49 = inflateView.findViewById(R.id.v_tv_49)
        v_tv_50 = inflateView.findViewById(R.id.v_tv_50)
        v_tv_51 = inflateView.findViewById(R.id.v_tv_51)
        v_tv_52 = inflateView.findViewById(R.id.v_tv_52)
        v_tv_53 = inflateView.findViewById(R.id.v_tv_53)
        v_tv_54 = inflateView.findViewById(R.id.v_tv_54)
        v_tv_55 = inflateView.findViewById(R.id.v_tv_55)
        v_tv_56 = inflateView.findViewById(R.id.v_tv_56)
        v_tv_57 = inflateView.findViewById(R.id.v_tv_57)
        v_tv_58 = inflateView.findViewById(R.id.v_tv_58)
        v_tv_59 = inflateView.findViewById(R.id.v_tv_59)
        v_tv_60 = inflateView.findViewById(R.id.v_tv_60)
        v_tv_61 = inflateView.findViewById(R.id.v_tv_61)
        v_tv_62 = inflateView.findViewById(R.id.v_tv_62)
        v_tv_63 = inflateView.findViewById(R.id.v_tv_63)
        v_tv_64 = inflateView.findViewById(R.id.v_tv_64)
        v_tv_65 = inflateView.findViewById(R.id.v_tv_65)
        v_tv_66 = inflateView.findViewById(R.id.v_tv_66)
        v_tv_67 = inflateView.findViewById(R.id.v_tv_67)
        v_tv_68 = inflateView.findViewById(R.id.v_tv_68)
        v_tv_69 = inflateView.findViewById(R.id.v_tv_69)
        v_tv_70 = inflateView.findViewById(R.id.v_tv_70)
        v_tv_71 = inflateView.findViewById(R.id.v_tv_71)
        v_tv_72 = inflateView.findViewById(R.id.v_tv_72)
        v_tv_73 = inflateView.findViewById(R.id.v_tv_73)
        v_tv_74 = inflateView.findViewById(R.id.v_tv_74)
        v_tv_75 = inflateView.findViewById(R.id.v_tv_75)
        v_tv_76 = inflateView.findViewById(R.id.v_tv_76)
        v_tv_77 = inflateView.findViewById(R.id.v_tv_77)
        v_tv_78 = inflateView.findViewById(R.id.v_tv_78)
        v_tv_79 = inflateView.findViewById(R.id.v_tv_79)
        v_tv_80 = inflateView.findViewById(R.id.v_tv_80)
        v_tv_81 = inflateView.findViewById(R.id.v_tv_81)
        v_tv_82 = inflateView.findViewById(R.id.v_tv_82)
        v_tv_83 = inflateView.findViewById(R.id.v_tv_83)
        v_tv_84 = inflateView.findViewById(R.id.v_tv_84)
        v_tv_85 = inflateView.findViewById(R.id.v_tv_85)
        v_tv_86 = inflateView.findViewById(R.id.v_tv_86)
        v_tv_87 = inflateView.findViewById(R.id.v_tv_87)
        v_tv_88 = inflateView.findViewById(R.id.v_tv_88)
        v_tv_89 = inflateView.findViewById(R.id.v_tv_89)
        v_tv_90 = inflateView.findViewById(R.id.v_tv_90)

        // The last run of that same sequence: items 84 to 92 go to v_tv_91 to v_tv_99.
        v_tv_91 = inflateView.findViewById(R.id.v_tv_91)
        v_tv_92 = inflateView.findViewById(R.id.v_tv_92)
        v_tv_93 = inflateView.findViewById(R.id.v_tv_93)
        v_tv_94 = inflateView.findViewById(R.id.v_tv_94)
        v_tv_95 = inflateView.findViewById(R.id.v_tv_95)
        v_tv_96 = inflateView.findViewById(R.id.v_tv_96)
        v_tv_97 = inflateView.findViewById(R.id.v_tv_97)
        v_tv_98 = inflateView.findViewById(R.id.v_tv_98)
        v_tv_99 = inflateView.findViewById(R.id.v_tv_99)
        
        // Cells 101 to 109 receive items 93 to 101.
        v_tv_101 = inflateView.findViewById(R.id.v_tv_101)
        v_tv_102 = inflateView.findViewById(R.id.v_tv_102)
        v_tv_103 = inflateView.findViewById(R.id.v_tv_103)
        v_tv_104 = inflateView.findViewById(R.id.v_tv_104)
        v_tv_105 = inflateView.findViewById(R.id.v_tv_105)
        v_tv_106 = inflateView.findViewById(R.id.v_tv_106)
        v_tv_107 = inflateView.findViewById(R.id.v_tv_107)
        v_tv_108 = inflateView.findViewById(R.id.v_tv_108)
        v_tv_109 = inflateView.findViewById(R.id.v_tv_109)

        // Cells 113 to 119 receive items 102 to 108, the last seven items getData places.
        v_tv_113 = inflateView.findViewById(R.id.v_tv_113)
        v_tv_114 = inflateView.findViewById(R.id.v_tv_114)
        v_tv_115 = inflateView.findViewById(R.id.v_tv_115)
        v_tv_116 = inflateView.findViewById(R.id.v_tv_116)
        v_tv_117 = inflateView.findViewById(R.id.v_tv_117)
        v_tv_118 = inflateView.findViewById(R.id.v_tv_118)
        v_tv_119 = inflateView.findViewById(R.id.v_tv_119)


        //Descriptions of graha

        v_tv_d_3  = inflateView.findViewById(R.id.v_tv_d_3)
        // The description views follow the same numbering as the cells above, so each v_tv_d_N is
        // written in the same step as v_tv_N.
        v_tv_d_4  = inflateView.findViewById(R.id.v_tv_d_4)
        v_tv_d_5  = inflateView.findViewById(R.id.v_tv_d_5)
        v_tv_d_6  = inflateView.findViewById(R.id.v_tv_d_6)
        v_tv_d_7  = inflateView.findViewById(R.id.v_tv_d_7)
        v_tv_d_8  = inflateView.findViewById(R.id.v_tv_d_8)
        v_tv_d_9  = inflateView.findViewById(R.id.v_tv_d_9)

        // Description views for cells 13 to 21, items 7 to 15.
        v_tv_d_13  = inflateView.findViewById(R.id.v_tv_d_13)
        v_tv_d_14  = inflateView.findViewById(R.id.v_tv_d_14)
        v_tv_d_15  = inflateView.findViewById(R.id.v_tv_d_15)
        v_tv_d_16  = inflateView.findViewById(R.id.v_tv_d_16)
        v_tv_d_17  = inflateView.findViewById(R.id.v_tv_d_17)
        v_tv_d_18  = inflateView.findViewById(R.id.v_tv_d_18)
        v_tv_d_19  = inflateView.findViewById(R.id.v_tv_d_19)
        v_tv_d_20  = inflateView.findViewById(R.id.v_tv_d_20)
        v_tv_d_21  = inflateView.findViewById(R.id.v_tv_d_21)

        // Description views for cells 23 through 99, items 16 to 92.
        v_tv_d_23  = inflateView.findViewById(R.id.v_tv_d_23)
        v_tv_d_24  = inflateView.findViewById(R.id.v_tv_d_24)
        v_tv_d_25  = inflateView.findViewById(R.id.v_tv_d_25)
        v_tv_d_26  = inflateView.findViewById(R.id.v_tv_d_26)
        v_tv_d_27  = inflateView.findViewById(R.id.v_tv_d_27)
        v_tv_d_28  = inflateView.findViewById(R.id.v_tv_d_28)
        v_tv_d_29  = inflateView.findViewById(R.id.v_tv_d_29)

        v_tv_d_30  = inflateView.findViewById(R.id.v_tv_d_30)
        v_tv_d_31  = inflateView.findViewById(R.id.v_tv_d_31)
        v_tv_d_32  = inflateView.findViewById(R.id.v_tv_d_32)
        v_tv_d_33  = inflateView.findViewById(R.id.v_tv_d_33)
        v_tv_d_34  = inflateView.findViewById(R.id.v_tv_d_34)
        v_tv_d_35  = inflateView.findViewById(R.id.v_tv_d_35)
        v_tv_d_36  = inflateView.findViewById(R.id.v_tv_d_36)
        v_tv_d_37  = inflateView.findViewById(R.id.v_tv_d_37)
        v_tv_d_38  = inflateView.findViewById(R.id.v_tv_d_38)
        v_tv_d_39  = inflateView.findViewById(R.id.v_tv_d_39)

        v_tv_d_40  = inflateView.findViewById(R.id.v_tv_d_40)
        v_tv_d_41  = inflateView.findViewById(R.id.v_tv_d_41)
        v_tv_d_42  = inflateView.findViewById(R.id.v_tv_d_42)
        v_tv_d_43  = inflateView.findViewById(R.id.v_tv_d_43)
        v_tv_d_44  = inflateView.findViewById(R.id.v_tv_d_44)
        v_tv_d_45  = inflateView.findViewById(R.id.v_tv_d_45)
        v_tv_d_46  = inflateView.findViewById(R.id.v_tv_d_46)
        v_tv_d_47  = inflateView.findViewById(R.id.v_tv_d_47)
        v_tv_d_48  = inflateView.findViewById(R.id.v_tv_d_48)
        v_tv_d_49  = inflateView.findViewById(R.id.v_tv_d_49)

        v_tv_d_50  = inflateView.findViewById(R.id.v_tv_d_50)
        v_tv_d_51  = inflateView.findViewById(R.id.v_tv_d_51)
        v_tv_d_52  = inflateView.findViewById(R.id.v_tv_d_52)
        v_tv_d_53  = inflateView.findViewById(R.id.v_tv_d_53)
        v_tv_d_54  = inflateView.findViewById(R.id.v_tv_d_54)
        v_tv_d_55  = inflateView.findViewById(R.id.v_tv_d_55)
        v_tv_d_56  = inflateView.findViewById(R.id.v_tv_d_56)
        v_tv_d_57  = inflateView.findViewById(R.id.v_tv_d_57)
        v_tv_d_58  = inflateView.findViewById(R.id.v_tv_d_58)
        v_tv_d_59  = inflateView.findViewById(R.id.v_tv_d_59)

        v_tv_d_60  = inflateView.findViewById(R.id.v_tv_d_60)
        v_tv_d_61  = inflateView.findViewById(R.id.v_tv_d_61)
        v_tv_d_62  = inflateView.findViewById(R.id.v_tv_d_62)
        v_tv_d_63  = inflateView.findViewById(R.id.v_tv_d_63)
        v_tv_d_64  = inflateView.findViewById(R.id.v_tv_d_64)
        v_tv_d_65  = inflateView.findViewById(R.id.v_tv_d_65)
        v_tv_d_66  = inflateView.findViewById(R.id.v_tv_d_66)
        v_tv_d_67  = inflateView.findViewById(R.id.v_tv_d_67)
        v_tv_d_68  = inflateView.findViewById(R.id.v_tv_d_68)
        v_tv_d_69  = inflateView.findViewById(R.id.v_tv_d_69)

        v_tv_d_70  = inflateView.findViewById(R.id.v_tv_d_70)
        v_tv_d_71  = inflateView.findViewById(R.id.v_tv_d_71)
        v_tv_d_72  = inflateView.findViewById(R.id.v_tv_d_72)
        v_tv_d_73  = inflateView.findViewById(R.id.v_tv_d_73)
        v_tv_d_74  = inflateView.findViewById(R.id.v_tv_d_74)
        v_tv_d_75  = inflateView.findViewById(R.id.v_tv_d_75)
        v_tv_d_76  = inflateView.findViewById(R.id.v_tv_d_76)
        v_tv_d_77  = inflateView.findViewById(R.id.v_tv_d_77)
        v_tv_d_78  = inflateView.findViewById(R.id.v_tv_d_78)
        v_tv_d_79  = inflateView.findViewById(R.id.v_tv_d_79)

        v_tv_d_80  = inflateView.findViewById(R.id.v_tv_d_80)
        v_tv_d_81  = inflateView.findViewById(R.id.v_tv_d_81)
        v_tv_d_82  = inflateView.findViewById(R.id.v_tv_d_82)
        v_tv_d_83  = inflateView.findViewById(R.id.v_tv_d_83)
        v_tv_d_84  = inflateView.findViewById(R.id.v_tv_d_84)
        v_tv_d_85  = inflateView.findViewById(R.id.v_tv_d_85)
        v_tv_d_86  = inflateView.findViewById(R.id.v_tv_d_86)
        v_tv_d_87  = inflateView.findViewById(R.id.v_tv_d_87)
        v_tv_d_88  = inflateView.findViewById(R.id.v_tv_d_88)
        v_tv_d_89  = inflateView.findViewById(R.id.v_tv_d_89)

        v_tv_d_90  = inflateView.findViewById(R.id.v_tv_d_90)
        v_tv_d_91  = inflateView.findViewById(R.id.v_tv_d_91)
        v_tv_d_92  = inflateView.findViewById(R.id.v_tv_d_92)
        v_tv_d_93  = inflateView.findViewById(R.id.v_tv_d_93)
        v_tv_d_94  = inflateView.findViewById(R.id.v_tv_d_94)
        v_tv_d_95  = inflateView.findViewById(R.id.v_tv_d_95)
        v_tv_d_96  = inflateView.findViewById(R.id.v_tv_d_96)
        v_tv_d_97  = inflateView.findViewById(R.id.v_tv_d_97)
        v_tv_d_98  = inflateView.findViewById(R.id.v_tv_d_98)
        v_tv_d_99  = inflateView.findViewById(R.id.v_tv_d_99)


        // Description views for cells 101 to 109, items 93 to 101.
        v_tv_d_101  = inflateView.findViewById(R.id.v_tv_d_101)
        v_tv_d_102  = inflateView.findViewById(R.id.v_tv_d_102)
        v_tv_d_103  = inflateView.findViewById(R.id.v_tv_d_103)
        v_tv_d_104  = inflateView.findViewById(R.id.v_tv_d_104)
        v_tv_d_105  = inflateView.findViewById(R.id.v_tv_d_105)
        v_tv_d_106  = inflateView.findViewById(R.id.v_tv_d_106)
        v_tv_d_107  = inflateView.findViewById(R.id.v_tv_d_107)
        v_tv_d_108  = inflateView.findViewById(R.id.v_tv_d_108)
        v_tv_d_109  = inflateView.findViewById(R.id.v_tv_d_109)


        // Description views for cells 113 to 119, items 102 to 108.
        v_tv_d_113  = inflateView.findViewById(R.id.v_tv_d_113)
        v_tv_d_114  = inflateView.findViewById(R.id.v_tv_d_114)
        v_tv_d_115  = inflateView.findViewById(R.id.v_tv_d_115)
        v_tv_d_116  = inflateView.findViewById(R.id.v_tv_d_116)
        v_tv_d_117  = inflateView.findViewById(R.id.v_tv_d_117)
        v_tv_d_118  = inflateView.findViewById(R.id.v_tv_d_118)
        v_tv_d_119  = inflateView.findViewById(R.id.v_tv_d_119)
        //Planetary selection
        lay_inflater = getmActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A second inflater obtained the same way, used here only to inflate the filter popup
        // content once.
        val inflater = getmActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent because this view becomes the content of a popup window, not
        // part of the fragment's layout.
        filterPopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        // The list inside the popup content. Its adapter is attached later, in getData's response.
        lst = filterPopup_view.findViewById(R.id.lst) as ListView

        // position indexes the current filters list, the same list the adapter reads live, so the
        // clicked row and the FilterItem read here match. For example, clicking row 2 copies that
        // item's userArray into Filter and its key into FilterBy, updates the label, closes the
        // popup and requests the chart again with the new FilterType.
        lst.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                Filter = filters[position].getUserArray()
                FilterBy = filters[position].getKey()
                tv_filter!!.text = Filter

                // A row can only be clicked while a filter popup is showing, so filter_popup has
                // been assigned by then.
                filter_popup!!.dismiss()
                getData()
            }

        // Planet popup content, inflated once. The rows bound from it keep their click listeners
        // for the fragment's lifetime.
        morePopup_view = View.inflate(requireContext(), R.layout.kalachakra_planets_popup, null)
        ascendant = morePopup_view.findViewById(R.id.ascendant)

        moon = morePopup_view.findViewById(R.id.moon)
        sun = morePopup_view.findViewById(R.id.sun)

        // Only the ascendant row gets localized text here. The moon and sun rows keep the text
        // their layout gives them.
        ascendant.text = prefs.languagePrefs.str_planet_ascendant

        // Default planet for the first request. It must be set before getData runs, since getData
        // reads this lateinit field.
        Planet = "Ascendant"

        // Resetting all three rows and then colouring one leaves exactly one row highlighted. Each
        // planet listener below repeats the same two steps in the same order.
        setClearSelectPlanet()
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))

        tv_planet = inflateView.findViewById(R.id.updated_planet_change)
        tv_filter = inflateView.findViewById(R.id.updated_filter_change)

        // The label shows the Planet value itself, for example "Ascendant", and not the localized
        // ascendant row text.
        tv_planet!!.text = Planet
        tv_filter!!.text = Filter
        // Each tap builds a new popup anchored at the tapped label and reuses morePopup_view as
        // its content.
        inflateView.findViewById<View>(R.id.updated_planet_change).setOnClickListener { v ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v)

            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }
        // Any exception from showing the popup goes to L.error and is not passed on to the click
        // dispatch.
        inflateView.findViewById<View>(R.id.updated_filter_change).setOnClickListener { v ->
            try {
                // Closes a popup that is still open from an earlier tap before replacing the
                // reference, so the old one is not left showing without a handle.
                filter_popup?.dismiss()
                filter_popup = CustomPopupAchorDown(v)
                filter_popup!!.setContentView(filterPopup_view)
                filter_popup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }


        // Acts only when the planet changes. For example, with Planet "Sun", tapping moon sets
        // "Moon", updates the label and highlight, closes the popup and requests again. Tapping
        // moon while "Moon" is already selected leaves the popup open and sends nothing.
        moon.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                setClearSelectPlanet()
                tv_planet!!.text = Planet
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()

                getData()
            }
        }
        // Same steps as the moon row with "Sun": no request when Sun is already selected.
        sun.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                setClearSelectPlanet()
                tv_planet!!.text = Planet
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()

                getData()
            }
        }

        // Same steps with "Ascendant", which lets the user return to the default planet. Nothing
        // is sent when it is already selected.
        ascendant.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                setClearSelectPlanet()
                tv_planet!!.text = Planet
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()

                getData()
            }
        }


        // Opens the profile picker anchored at the name change caption. The callback updates the
        // selection and reloads the chart.
        inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).setOnClickListener { v ->
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // These locals shadow the fragment's fields of the same names, which is why
                    // the assignments below qualify the fields with
                    // this@FragmentSarvatobhadraChakra.
                    override fun onProfileSelect(item: ProfileListModel.Item) { val profileId = item.profileId; val profileName = item.profileName
                        // Each field is replaced only when the picked item supplies a non-null
                        // value. For example, an item with an id but a null name changes profileId
                        // and keeps the previous profileName, and the label below then shows that
                        // older name.
                        if (profileId != null) {
                            this@FragmentSarvatobhadraChakra.profileId = profileId
                        }
                        if (profileName != null) {
                            this@FragmentSarvatobhadraChakra.profileName = profileName
                        }

                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = this@FragmentSarvatobhadraChakra.profileName
                        // Reloads with the new profile while Planet and FilterBy stay as they
                        // were.
                        this@FragmentSarvatobhadraChakra.getData()
                    }
                },
            )
        }

        // First request for the resolved profile with FilterBy "TB" and Planet "Ascendant".
        getData()

        return inflateView
    }

    /**
     * Puts all three planet rows in the unselected colour. Callers then set the selected colour on
     * one row, so this must run before that highlight and not after it.
     */
    private fun setClearSelectPlanet() {


        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

    }

    // Requests the chakra for the current profile, filter and planet and fills the chart cells in order.
    fun getData() {
        // With no connection nothing is sent and no progress indicator is shown, so the cells and
        // filter list keep whatever they showed before.
        if (NativeUtils.isDeveiceConnected()) {
            // The progress indicator opens here and is dismissed at the start of both onFailure
            // and onResponse, so each path closes it.
            ProgressHUD.show(requireActivity() as Activity)
            val hashMap = HashMap<String, String>()

            // The request always carries these four fields, built from the fragment's current
            // state at the moment of the call. A selection changed afterwards applies only to the
            // next call.
            hashMap["ProfileId"] = profileId

            hashMap["FilterType"] = FilterBy

            hashMap["Planet"] = Planet

            // Constant flag sent with every request, whatever the profile, filter or planet.
            hashMap["UpdatedVersionFlag"] = "S"

            // The map passes through PostRetrofit.fieldsWithPrimaryLocation before it is posted.
            // The call is enqueued, so getData returns at once and the results arrive in the
            // callback below, which Retrofit on Android delivers on the main thread, where the
            // view updates are allowed.
            PostRetrofit.getService().callSarvatobhadraChakra(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
                .enqueue(object : Callback<BaseModel<SarvatobhadraChakraModel>> {
                    // A failed call only dismisses the indicator and passes the throwable to
                    // L.error. The cells, filters and adapter are left unchanged.
                    override fun onFailure(call: Call<BaseModel<SarvatobhadraChakraModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    // Only a successful status with a non-null body changes anything. Any other
                    // response just closes the indicator.
                    override fun onResponse(call: Call<BaseModel<SarvatobhadraChakraModel>>, response: Response<BaseModel<SarvatobhadraChakraModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // A null body skips all updates.
                            response.body()?.let {
                                val details = it.details
                                // filterType is cast to ArrayList, so it must arrive as that
                                // class. filters is replaced only when details is present,
                                // otherwise the old list stays.
                                if (details != null) filters = details.filterType as ArrayList<SarvatobhadraChakraModel.FilterItem>
                                // A new adapter is made and attached on every successful body,
                                // even when details is null. The next time the popup opens, its
                                // rows and tick come from the current filters and FilterBy.
                                adpop = AdapterPopUp()
                                lst!!.adapter = adpop

                                // Cells are written only when details is present, so a reply
                                // without details leaves the chart as it was.
                                if (details != null) {
                                    // The item's position, not any field of the item, decides its
                                    // cell. Items beyond position 108 are never shown. If fewer
                                    // than 109 items arrive, the cells after the last one keep the
                                    // text they had before.
                                    for (i in 0 until details.items.size) {
                                        val item = details.items[i]

                                        // Positions 0 to 6 map to cells 3 to 9, the cell number
                                        // being the position plus 3.
                                        if (i == 0) {
                                            // The second assignment replaces this one, so the cell
                                            // ends up with showPlanet's result. For example,
                                            // innerText "X" with planet "Sun" shows "X - Sun".
                                            v_tv_3.text = item.innerText
                                            v_tv_3.text = showPlanet(item.innerText, item.planet)
                                            // The description view gets the item's displayText
                                            // unchanged, without the planet suffix added to the
                                            // cell.
                                            v_tv_d_3.text = item.displayText
                                        }
                                        if (i == 1) {
                                            v_tv_4.text = item.innerText
                                            v_tv_4.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_4.text = item.displayText
                                        }
                                        if (i == 2) {
                                            v_tv_5.text = item.innerText
                                            v_tv_5.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_5.text = item.displayText
                                        }
                                        if (i == 3) {
                                            v_tv_6.text = item.innerText
                                            v_tv_6.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_6.text = item.displayText
                                        }
                                        // Position 4 plus 3 gives cell 7.
                                        if (i == 4) {
                                            v_tv_7.text = item.innerText
                                            v_tv_7.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_7.text = item.displayText
                                        }
                                        if (i == 5) {
                                            v_tv_8.text = item.innerText
                                            v_tv_8.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_8.text = item.displayText
                                        }
                                        // Position 6 goes to cell 9, the last of the plus-3 run.
                                        // The next position jumps to cell 13 because there are no
                                        // cells 10 to 12.
                                        if (i == 6) {
                                            v_tv_9.text = item.innerText
                                            v_tv_9.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_9.text = item.displayText
                                        }
                                        // Positions 7 to 15 map to cells 13 to 21, the cell number
                                        // being the position plus 6.
                                        if (i == 7) {
                                            v_tv_13.text = item.innerText
                                            v_tv_13.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_13.text = item.displayText
                                        }
                                        if (i == 8) {
                                            v_tv_14.text = item.innerText
                                            v_tv_14.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_14.text = item.displayText
                                        }
                                        if (i == 9) {
                                            v_tv_15.text = item.innerText
                                            v_tv_15.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_15.text = item.displayText
                                        }
                                        if (i == 10) {
                                            v_tv_16.text = item.innerText
                                            v_tv_16.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_16.text = item.displayText
                                        }
                                        // Position 11 plus 6 gives cell 17.
                                        if (i == 11) {
                                            v_tv_17.text = item.innerText
                                            v_tv_17.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_17.text = item.displayText
                                        }
                                        if (i == 12) {
                                            v_tv_18.text = item.innerText
                                            v_tv_18.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_18.text = item.displayText
                                        }
                                        if (i == 13) {
                                            v_tv_19.text = item.innerText
                                            v_tv_19.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_19.text = item.displayText
                                        }
                                        if (i == 14) {
                                            v_tv_20.text = item.innerText
                                            v_tv_20.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_20.text = item.displayText
                                        }
                                        // Position 15 goes to cell 21, the end of the plus-6 run.
                                        // Cell 22 has no field, so the next position goes to 23.
                                        if (i == 15) {
                                            v_tv_21.text = item.innerText
                                            v_tv_21.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_21.text = item.displayText
                                        }
                                        // From position 16 through 92 the cell number is the
                                        // position plus 7. For example, position 16 gives cell 23.
                                        if (i == 16) {
                                            v_tv_23.text = item.innerText
                                            v_tv_23.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_23.text = item.displayText
                                        }
                                        if (i == 17) {
                                            v_tv_24.text = item.innerText
                                            v_tv_24.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_24.text = item.displayText
                                        }
                                        if (i == 18) {
                                            v_tv_25.text = item.innerText
                                            v_tv_25.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_25.text = item.displayText
                                        }
                                        if (i == 19) {
                                            v_tv_26.text = item.innerText
                                            v_tv_26.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_26.text = item.displayText
                                        }
                                        // Position 20 plus 7 gives cell 27, still in the plus-7
                                        // run.
                                        if (i == 20) {
                                            v_tv_27.text = item.innerText
                                            v_tv_27.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_27.text = item.displayText
                                        }
                                        if (i == 21) {
                                            v_tv_28.text = item.innerText
                                            v_tv_28.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_28.text = item.displayText
                                        }
                                        if (i == 22) {
                                            v_tv_29.text = item.innerText
                                            v_tv_29.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_29.text = item.displayText
                                        }
                                        if (i == 23) {
                                            v_tv_30.text = item.innerText
                                            v_tv_30.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_30.text = item.displayText
                                        }
                                        if (i == 24) {
                                            v_tv_31.text = item.innerText
                                            v_tv_31.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_31.text = item.displayText
                                        }
                                        if (i == 25) {
                                            v_tv_32.text = item.innerText
                                            v_tv_32.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_32.text = item.displayText
                                        }
                                        if (i == 26) {
                                            v_tv_33.text = item.innerText
                                            v_tv_33.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_33.text = item.displayText
                                        }
                                        if (i == 27) {
                                            v_tv_34.text = item.innerText
                                            v_tv_34.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_34.text = item.displayText
                                        }
                                        if (i == 28) {
                                            v_tv_35.text = item.innerText
                                            v_tv_35.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_35.text = item.displayText
                                        }
                                        if (i == 29) {
                                            v_tv_36.text = item.innerText
                                            v_tv_36.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_36.text = item.displayText
                                        }
                                        // Position 30 plus 7 gives cell 37.
                                        if (i == 30) {
                                            v_tv_37.text = item.innerText
                                            v_tv_37.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_37.text = item.displayText
                                        }
                                        if (i == 31) {
                                            v_tv_38.text = item.innerText
                                            v_tv_38.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_38.text = item.displayText
                                        }
                                        if (i == 32) {
                                            v_tv_39.text = item.innerText
                                            v_tv_39.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_39.text = item.displayText
                                        }
                                        if (i == 33) {
                                            v_tv_40.text = item.innerText
                                            v_tv_40.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_40.text = item.displayText
                                        }
                                        if (i == 34) {
                                            v_tv_41.text = item.innerText
                                            v_tv_41.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_41.text = item.displayText
                                        }
                                        if (i == 35) {
                                            v_tv_42.text = item.innerText
                                            v_tv_42.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_42.text = item.displayText
                                        }
                                        if (i == 36) {
                                            v_tv_43.text = item.innerText
                                            v_tv_43.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_43.text = item.displayText
                                        }
                                        if (i == 37) {
                                            v_tv_44.text = item.innerText
                                            v_tv_44.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_44.text = item.displayText
                                        }
                                        if (i == 38) {
                                            v_tv_45.text = item.innerText
                                            v_tv_45.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_45.text = item.displayText
                                        }
                                        if (i == 39) {
                                            v_tv_46.text = item.innerText
                                            v_tv_46.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_46.text = item.displayText
                                        }
                                        // Position 40 plus 7 gives cell 47.
                                        if (i == 40) {
                                            v_tv_47.text = item.innerText
                                            v_tv_47.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_47.text = item.displayText
                                        }
                                        if (i == 41) {
                                            v_tv_48.text = item.innerText
                                            v_tv_48.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_48.text = item.displayText
                                        }
                                        if (i == 42) {
                                            v_tv_49.text = item.innerText
                                            v_tv_49.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_49.text = item.displayText
                                        }
                                        if (i == 43) {
                                            v_tv_50.text = item.innerText
                                            v_tv_50.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_50.text = item.displayText
                                        }
                                        if (i == 44) {
                                            v_tv_51.text = item.innerText
                                            v_tv_51.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_51.text = item.displayText
                                        }
                                        if (i == 45) {
                                            v_tv_52.text = item.innerText
                                            v_tv_52.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_52.text = item.displayText
                                        }
                                        if (i == 46) {
                                            v_tv_53.text = item.innerText
                                            v_tv_53.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_53.text = item.displayText
                                        }
                                        if (i == 47) {
                                            v_tv_54.text = item.innerText
                                            v_tv_54.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_54.text = item.displayText
                                        }
                                        if (i == 48) {
                                            v_tv_55.text = item.innerText
                                            v_tv_55.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_55.text = item.displayText
                                        }
                                        if (i == 49) {
                                            v_tv_56.text = item.innerText
                                            v_tv_56.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_56.text = item.displayText
                                        }
                                        // Position 50 plus 7 gives cell 57. The same item's
                                        // displayText goes to v_tv_d_57.
                                        if (i == 50) {
                                            v_tv_57.text = item.innerText
                                            v_tv_57.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_57.text = item.displayText
                                        }
                                        if (i == 51) {
                                            v_tv_58.text = item.innerText
                                            v_tv_58.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_58.text = item.displayText
                                        }
                                        if (i == 52) {
                                            v_tv_59.text = item.innerText
                                            v_tv_59.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_59.text = item.displayText
                                        }
                                        if (i == 53) {
                                            v_tv_60.text = item.innerText
                                            v_tv_60.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_60.text = item.displayText
                                        }
                                        if (i == 54) {
                                            v_tv_61.text = item.innerText
                                            v_tv_61.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_61.text = item.displayText
                                        }
                                        if (i == 55) {
                                            v_tv_62.text = item.innerText
                                            v_tv_62.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_62.text = item.displayText
                                        }
                                        if (i == 56) {
                                            v_tv_63.text = item.innerText
                                            v_tv_63.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_63.text = item.displayText
                                        }
                                        if (i == 57) {
                                            v_tv_64.text = item.innerText
                                            v_tv_64.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_64.text = item.displayText
                                        }
                                        if (i == 58) {
                                            v_tv_65.text = item.innerText
                                            v_tv_65.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_65.text = item.displayText
                                        }
                                        if (i == 59) {
                                            v_tv_66.text = item.innerText
                                            v_tv_66.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_66.text = item.displayText
                                        }
                                        // Position 60 plus 7 gives cell 67.
                                        if (i == 60) {
                                            v_tv_67.text = item.innerText
                                            v_tv_67.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_67.text = item.displayText
                                        }
                                        if (i == 61) {
                                            v_tv_68.text = item.innerText
                                            v_tv_68.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_68.text = item.displayText
                                        }
                                        if (i == 62) {
                                            v_tv_69.text = item.innerText
                                            v_tv_69.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_69.text = item.displayText
                                        }
                                        if (i == 63) {
                                            v_tv_70.text = item.innerText
                                            v_tv_70.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_70.text = item.displayText
                                        }
                                        if (i == 64) {
                                            v_tv_71.text = item.innerText
                                            v_tv_71.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_71.text = item.displayText
                                        }
                                        if (i == 65) {
                                            v_tv_72.text = item.innerText
                                            v_tv_72.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_72.text = item.displayText
                                        }
                                        if (i == 66) {
                                            v_tv_73.text = item.innerText
                                            v_tv_73.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_73.text = item.displayText
                                        }
                                        if (i == 67) {
                                            v_tv_74.text = item.innerText
                                            v_tv_74.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_74.text = item.displayText
                                        }
                                        if (i == 68) {
                                            v_tv_75.text = item.innerText
                                            v_tv_75.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_75.text = item.displayText
                                        }
                                        if (i == 69) {
                                            v_tv_76.text = item.innerText
                                            v_tv_76.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_76.text = item.displayText
                                        }
                                        // Position 70 plus 7 gives cell 77.
                                        if (i == 70) {
                                            v_tv_77.text = item.innerText
                                            v_tv_77.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_77.text = item.displayText
                                        }
                                        if (i == 71) {
                                            v_tv_78.text = item.innerText
                                            v_tv_78.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_78.text = item.displayText
                                        }
                                        if (i == 72) {
                                            v_tv_79.text = item.innerText
                                            v_tv_79.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_79.text = item.displayText
                                        }
                                        if (i == 73) {
                                            v_tv_80.text = item.innerText
                                            v_tv_80.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_80.text = item.displayText
                                        }
                                        if (i == 74) {
                                            v_tv_81.text = item.innerText
                                            v_tv_81.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_81.text = item.displayText
                                        }
                                        if (i == 75) {
                                            v_tv_82.text = item.innerText
                                            v_tv_82.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_82.text = item.displayText
                                        }
                                        if (i == 76) {
                                            v_tv_83.text = item.innerText
                                            v_tv_83.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_83.text = item.displayText
                                        }
                                        if (i == 77) {
                                            v_tv_84.text = item.innerText
                                            v_tv_84.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_84.text = item.displayText
                                        }
                                        if (i == 78) {
                                            v_tv_85.text = item.innerText
                                            v_tv_85.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_85.text = item.displayText
                                        }
                                        if (i == 79) {
                                            v_tv_86.text = item.innerText
                                            v_tv_86.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_86.text = item.displayText
                                        }
                                        // Position 80 plus 7 gives cell 87.
                                        if (i == 80) {
                                            v_tv_87.text = item.innerText
                                            v_tv_87.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_87.text = item.displayText
                                        }
                                        if (i == 81) {
                                            v_tv_88.text = item.innerText
                                            v_tv_88.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_88.text = item.displayText
                                        }
                                        if (i == 82) {
                                            v_tv_89.text = item.innerText
                                            v_tv_89.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_89.text = item.displayText
                                        }
                                        if (i == 83) {
                                            v_tv_90.text = item.innerText
                                            v_tv_90.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_90.text = item.displayText
                                        }
                                        if (i == 84) {
                                            v_tv_91.text = item.innerText
                                            v_tv_91.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_91.text = item.displayText
                                        }
                                        if (i == 85) {
                                            v_tv_92.text = item.innerText
                                            v_tv_92.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_92.text = item.displayText
                                        }
                                        if (i == 86) {
                                            v_tv_93.text = item.innerText
                                            v_tv_93.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_93.text = item.displayText
                                        }
                                        if (i == 87) {
                                            v_tv_94.text = item.innerText
                                            v_tv_94.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_94.text = item.displayText
                                        }
                                        if (i == 88) {
                                            v_tv_95.text = item.innerText
                                            v_tv_95.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_95.text = item.displayText
                                        }
                                        if (i == 89) {
                                            v_tv_96.text = item.innerText
                                            v_tv_96.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_96.text = item.displayText
                                        }
                                        // Position 90 plus 7 gives cell 97.
                                        if (i == 90) {
                                            v_tv_97.text = item.innerText
                                            v_tv_97.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_97.text = item.displayText
                                        }
                                        if (i == 91) {
                                            v_tv_98.text = item.innerText
                                            v_tv_98.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_98.text = item.displayText
                                        }
                                        // Position 92 goes to cell 99, the end of the plus-7 run.
                                        // Cell 100 has no field, so the next position goes to 101.
                                        if (i == 92) {
                                            v_tv_99.text = item.innerText
                                            v_tv_99.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_99.text = item.displayText
                                        }
                                        // Positions 93 to 101 map to cells 101 to 109, the cell
                                        // number being the position plus 8.
                                        if (i == 93) {
                                            v_tv_101.text = item.innerText
                                            v_tv_101.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_101.text = item.displayText
                                        }
                                        if (i == 94) {
                                            v_tv_102.text = item.innerText
                                            v_tv_102.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_102.text = item.displayText
                                        }
                                        if (i == 95) {
                                            v_tv_103.text = item.innerText
                                            v_tv_103.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_103.text = item.displayText
                                        }
                                        if (i == 96) {
                                            v_tv_104.text = item.innerText
                                            v_tv_104.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_104.text = item.displayText
                                        }
                                        // Position 97 plus 8 gives cell 105.
                                        if (i == 97) {
                                            v_tv_105.text = item.innerText
                                            v_tv_105.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_105.text = item.displayText
                                        }
                                        if (i == 98) {
                                            v_tv_106.text = item.innerText
                                            v_tv_106.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_106.text = item.displayText
                                        }
                                        if (i == 99) {
                                            v_tv_107.text = item.innerText
                                            v_tv_107.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_107.text = item.displayText
                                        }
                                        if (i == 100) {
                                            v_tv_108.text = item.innerText
                                            v_tv_108.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_108.text = item.displayText
                                        }
                                        // Position 101 goes to cell 109, the end of the plus-8
                                        // run. Cells 110 to 112 have no fields, so the next
                                        // position goes to 113.
                                        if (i == 101) {
                                            v_tv_109.text = item.innerText
                                            v_tv_109.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_109.text = item.displayText
                                        }
                                        // Positions 102 to 108 map to cells 113 to 119, the cell
                                        // number being the position plus 11.
                                        if (i == 102) {
                                            v_tv_113.text = item.innerText
                                            v_tv_113.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_113.text = item.displayText
                                        }
                                        if (i == 103) {
                                            v_tv_114.text = item.innerText
                                            v_tv_114.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_114.text = item.displayText
                                        }
                                        if (i == 104) {
                                            v_tv_115.text = item.innerText
                                            v_tv_115.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_115.text = item.displayText
                                        }
                                        // Position 105 plus 11 gives cell 116.
                                        if (i == 105) {
                                            v_tv_116.text = item.innerText
                                            v_tv_116.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_116.text = item.displayText
                                        }
                                        if (i == 106) {
                                            v_tv_117.text = item.innerText
                                            v_tv_117.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_117.text = item.displayText
                                        }
                                        if (i == 107) {
                                            v_tv_118.text = item.innerText
                                            v_tv_118.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_118.text = item.displayText
                                        }
                                        // Position 108 is the 109th and last item placed, and it
                                        // goes to cell 119. Later positions match no branch and
                                        // are dropped.
                                        if (i == 108) {
                                            v_tv_119.text = item.innerText
                                            v_tv_119.text = showPlanet(item.innerText, item.planet)
                                            v_tv_d_119.text = item.displayText
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            // Offline branch: a message resource is passed to L.t, and no request, indicator or
            // view update follows.
            L.t(R.string.str_make_sure_device)
        }
    }
}
