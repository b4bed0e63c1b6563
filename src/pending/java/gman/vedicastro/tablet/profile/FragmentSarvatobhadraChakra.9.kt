/*
 * Shows a popup list of filter items and applies the one the user taps. AdapterPopUp builds one
 * row per FilterItem, reusing views through an ItemHolder kept in each view's tag. A tap stores
 * the item's Key in Filter, saves it and the whole item list to preferences, dismisses
 * filter_popup, then calls loadSarvatobhadraChakra with profileId and the new Filter.
 */
package gman.vedicastro.tablet.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.SarvatobhadraChakraModel
import java.util.ArrayList

class FragmentSarvatobhadraChakra : BaseFragment() {

    private var FilterBy = "TB"
    /**
     * Starts as "Prosperity" and is overwritten with the tapped item's Key.
     */
    private var Filter = "Prosperity"

    private var filters: ArrayList<SarvatobhadraChakraModel.FilterItem> = ArrayList()
    /**
     * getView dereferences this with !!, so it must be set before the adapter binds rows.
     */
    private var lay_inflater: LayoutInflater? = null
    private lateinit var tv_filter: AppCompatTextView
    
    

    inner class AdapterPopUp(var arrayList: MutableList<SarvatobhadraChakraModel.FilterItem>) : BaseAdapter() {
        override fun getCount(): Int {
            return arrayList.size
        }

        /**
         * getItem and getItemId both return 0, so rows are told apart only by position.
         */
        override fun getItem(position: Int): Any {
            return 0
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            var holder = ItemHolder()
            if (convertView == null) {
                view = lay_inflater!!.inflate(R.layout.pop_up_item, parent, false)!!
                holder.itemName = view.findViewById(R.id.itemName) as AppCompatTextView
                holder.itemName!!.typeface = Common.regularFont(requireActivity())
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ItemHolder
            }

            holder.itemName!!.text = arrayList[position].MenuLabel

            view.setOnClickListener {

                Filter = arrayList[position].Key!!
                Common.setSarvatobhadra_Filter_Pref(requireContext(), "Filter", Filter)
                // Saves every item in list order through toPreference, not just the chosen one.
                var menuList = JSONArray();
                for (i in 0 until arrayList.size) {
                    menuList.put(arrayList[i].toPreference())
                }
                Common.setSarvatobhadra_Menu_Pref(requireContext(), "Menu", menuList.toString())
                filter_popup!!.dismiss(true)
                loadSarvatobhadraChakra(profileId,Filter)
            }

            return view
        }
    }

}
