package gman.vedicastro.profile

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.SarvatobhadraChakraModel

class SarvatobhadraChakraActivity : BaseActivity() {
    private var isOpenedFromPush: Boolean = false
    private var lay_inflater: LayoutInflater? = null

    private lateinit var tv_filter: AppCompatTextView
    private var FilterBy = "TB"
    private var Filter = "Prosperity"
    private var filters = ArrayList<SarvatobhadraChakraModel.FilterItem>()
    /**
     * Needs a non-null planet. An empty planet returns innerText alone, otherwise both are joined,
     * e.g. "A" and "B" give "A - B".
     */
    private fun showPlanet(innerText: String, planet: String?): String {
        return if (planet?.isEmpty()!!){
            innerText
        }else{
            "$innerText - $planet"
        }
    }
    // Writes the text one character per line.
    private fun setVerticalText(showTextValue: String?, view: AppCompatTextView){
        // Needs non-null text. Empty text leaves the view's current text unchanged. For example,
        // "Sun" becomes "S\nu\nn".
        if (showTextValue!!.isNotEmpty()){
            val nameChar = showTextValue.toCharArray()
            var nameStr = ""
            for (index in nameChar.indices) {
                nameStr = if (index == 0){
                    nameChar[index].toString()
                }else{
                    "$nameStr\n${nameChar[index]}"
                }
            }
            view.text = nameStr
        }
    }
    inner class AdapterPopUp : BaseAdapter() {

        override fun getCount(): Int {
            return filters.size
        }

        override fun getItem(position: Int): Any {
            return filters[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView!!.findViewById<View>(R.id.value) as AppCompatTextView?
                holder.tick = convertView.findViewById<View>(R.id.tick) as AppCompatImageView?
                convertView.tag = holder

            } else {
                // A recycled row keeps its ViewHolder in the tag, so findViewById is not repeated.
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = filters[position].userArray
            tv_filter.text = Filter

            // The tick is hidden only for rows whose key differs from FilterBy, the current
            // selection.
            if (FilterBy != filters[position].key){
                holder.tick!!.visibility = View.GONE
            }

            return convertView
        }

        internal inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    override fun onBackPressed() {
        try {
            // When opened from a push, the dashboard is started as the root of a fresh task, so
            // back does not leave the app.
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }

            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
