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

class FragmentSarvatobhadraChakra : BaseFragment() {

    lateinit var inflateView: View
    /**
     * Each lateinit view must be assigned before first use. Reading one earlier throws
     * UninitializedPropertyAccessException.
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
    var moon: AppCompatTextView? = null
    var sun: AppCompatTextView? = null
    var tv_planet: AppCompatTextView? = null
    var ascendant: AppCompatTextView? = null
    var tv_filter: AppCompatTextView? = null
    lateinit var profileName: String
    var profileId: String = ""

    private var lay_inflater: LayoutInflater? = null
    private var width = 0

    var lst: ListView? = null
    private var morePopup_view: View? = null
    private var filterPopup_view: View? = null
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    private var filter_popup: CustomPopupAchorDown? = null
    /**
     * Starts as "TB". It is not changed by the filter popup shown here.
     */
    private var FilterBy: String = "TB"
    private var Planet: String? = null
    /**
     * Default filter key until a menu item is tapped. A tap replaces it with that item's Key.
     */
    private var Filter: String = "Prosperity"
    private var filters = ArrayList<SarvatobhadraChakraModel.FilterItem>()
    private var subHeadingJson: JSONArray? = null
    private var allHeaderIsNotEmpty: Boolean = false
    lateinit var r1VedhasTable: RelativeLayout
    private var adpop: AdapterPopUp? = null
    private var allSubHeaderIsNotEmpty: Boolean = false
    private var prevHeader = ""
    private var prevCount = 1
    private var prevSubHeader = ""

    /**
     * Filter menu adapter. It is an inner class because rows read and write the fragment's
     * lay_inflater, Filter, filter_popup and profileId. Each row shows one FilterItem's MenuLabel;
     * the row count always equals arrayList.size.
     */
    inner class AdapterPopUp(var arrayList: MutableList<SarvatobhadraChakraModel.FilterItem>) : BaseAdapter() {
        override fun getCount(): Int {
            return arrayList.size
        }

        override fun getItem(position: Int): Any {
            return 0
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Standard view-holder reuse. A new row is inflated only when convertView is null; a
         * recycled row brings its ItemHolder back through view.tag.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            var holder = ItemHolder()
            if (convertView == null) {
                // lay_inflater must be assigned before the popup list is first drawn. Otherwise
                // this !! throws a NullPointerException.
                view = lay_inflater!!.inflate(R.layout.pop_up_item, parent, false)!!
                holder.itemName = view.findViewById(R.id.itemName) as AppCompatTextView
                // The font is set only when the row is inflated. Recycled rows keep it through the
                // holder, so it is not applied again on reuse.
                holder.itemName!!.typeface = Common.regularFont(requireActivity())
                view.tag = holder
            } else {
                view = convertView
                // A recycled view must have come from the branch above, so its tag is always an
                // ItemHolder whose itemName is set.
                holder = view.tag as ItemHolder
            }

            holder.itemName!!.text = arrayList[position].MenuLabel

            // The listener is attached on every call, not just at inflation. A recycled row would
            // otherwise keep a listener that captured an earlier position and would apply the
            // wrong item.
            view.setOnClickListener {

                // Key!! throws if the tapped item has no key. In that case nothing is saved, the
                // popup stays open and no reload happens.
                Filter = arrayList[position].Key!!
                // The chosen key is saved before the reload so the preference already matches the
                // data being requested.
                Common.setSarvatobhadra_Filter_Pref(requireContext(), "Filter", Filter)
                // The whole menu is saved, not just the chosen item. Each FilterItem's
                // toPreference() goes into one JSON array in adapter order, so a three-item menu
                // is saved as a three-element array.
                var menuList = JSONArray();
                for (i in 0 until arrayList.size) {
                    menuList.put(arrayList[i].toPreference())
                }
                Common.setSarvatobhadra_Menu_Pref(requireContext(), "Menu", menuList.toString())
                // The popup is closed before the reload, so the list is no longer shown while new
                // data is requested.
                filter_popup!!.dismiss(true)
                // Uses the Filter just assigned from the tapped key, not the default that FilterBy
                // or Filter held before.
                loadSarvatobhadraChakra(profileId,Filter)
            }

            return view
        }
    }

    /**
     * A nested, not inner, class, so a holder keeps no reference to the fragment. It only caches
     * the row's label view to avoid repeated findViewById calls.
     */
    class ItemHolder {
        var itemName: AppCompatTextView? = null
    }

}
