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
    private var Filter = "Prosperity"

    private var filters: ArrayList<SarvatobhadraChakraModel.FilterItem> = ArrayList()
    private var lay_inflater: LayoutInflater? = null
    private lateinit var tv_filter: AppCompatTextView
    
    private fun setVerticalText(showTextValue: String?, view:androidx.appcompat.widget.AppCompatTextView){
        // A null value throws here, and an empty one leaves the view's current text untouched.
        if(showTextValue!!.isNotEmpty()){
            val tempText=showTextValue.toCharArray()
            var verticalText = ""
            // Puts each character on its own line with no trailing newline, e.g. "Ketu" becomes
            // "K\ne\nt\nu".
            for ((i, text) in tempText.withIndex()) {
                verticalText = if(i==0){
                    text.toString()
                } else {
                    verticalText+"\n"+text
                }
            }
            view.text = verticalText
        }
    }
    
    private fun showPlanet(innerText: String, planet: String?): String {
        // An empty planet returns innerText alone, e.g. ("A", "") gives "A" and ("A", "Sun") gives
        // "A - Sun". A null planet throws.
        return if (planet?.isEmpty()!!) innerText
        else "$innerText - $planet"
    }

    inner class AdapterPopUp: BaseAdapter() {

        override fun getCount(): Int {
            return filters.size
        }
        override fun getItem(i: Int): Any {
            return filters[i]
        }

        /**
         * The id is just the position, so it changes if the filters list is reordered.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val holder: ViewHolder
            // A new row stores its ViewHolder in the view's tag, so a recycled row skips the
            // findViewById lookups.
            val view = if (view == null) {
                // inflate
                holder = ViewHolder()
                val view2 = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view2.findViewById(R.id.value)
                holder.tick = view2.findViewById(R.id.tick)
                view2.tag = holder
                view2
            } else {
                holder = view.tag as ViewHolder

                view
            }

            holder.value!!.text = filters[i].userArray
            tv_filter.text = Filter
            if(FilterBy != filters[i].key){
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

}
