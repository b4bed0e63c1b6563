package gman.vedicastro.tablet.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

class FragmentPrastaraka : BaseFragment() {

    /**
     * Compared by equality with each popup entry to decide which row shows the tick. While it is
     * null, no row is ticked.
     */
    private var Planet: String? = null

    /**
     * Popup list of planets. getItem returns the planet string at that position, and getItemId is
     * simply the position.
     */
    inner class AdapterPopUp : BaseAdapter() {

        override fun getCount(): Int {
            return planets.size
        }

        override fun getItem(position: Int): Any {
            return planets[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            // Rows are recycled. A new view gets its holder stored in the tag, and a reused view
            // reads it back, so findViewById runs only once per row view.
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView!!.findViewById(R.id.value)
                holder.tick = convertView.findViewById(R.id.tick)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = planets[position]
            // The tick marks the currently selected planet
            if (Planet == planets[position]) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return convertView
        }

        internal inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * Shows one row per item of the given model: the planet name, twelve cells in sign order
     * starting from Aries, and the total.
     */
    private inner class OfflinePrastarakaAdapter(private val prastarakaItem: Models.PrastarakaModel) : RecyclerView.Adapter<OfflinePrastarakaAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_prastaraka_list, parent, false)
            // The sign-order label is set only when a holder is created, not on bind. Rows that
            // already exist show the language that was active when they were inflated.
            val tv_sign_start_from_aries = v.findViewById<View>(R.id.tv_sign_start_from_aries) as AppCompatTextView
            tv_sign_start_from_aries.text = prefs.languagePrefs.str_sign_start_from_aries
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A failure while binding one row is logged instead of crashing the list. The row then
            // keeps whatever its cells showed before the failure.
            try {
                val item = prastarakaItem.items!![position]
                // Destructuring uses the component order of the item's properties: planet name,
                // twelve cell values, then the total. Reordering or inserting properties in the
                // model silently shifts every column here.
                val (planet1, sele1, sele2, sele3, sele4, sele5, sele6, sele7, sele8, sele9, sele10, sele11, sele12, tot) = item
                holder.tv_planet_name!!.text = planet1
                // The total is shown as given and is not recomputed from the twelve cells.
                holder.tv_tot!!.text = tot
                // "Y" shows the tick image, any other non-empty value is shown as text
                if (sele1 == "Y") {
                    holder.img_sele_1!!.visibility = View.VISIBLE
                    holder.tv_sele_1!!.visibility = View.GONE
                } else if (sele1.length > 0) {
                    holder.img_sele_1!!.visibility = View.GONE
                    holder.tv_sele_1!!.visibility = View.VISIBLE
                    holder.tv_sele_1!!.text = sele1
                }
                if (sele2 == "Y") {
                    holder.img_sele_2!!.visibility = View.VISIBLE
                    holder.tv_sele_2!!.visibility = View.GONE
                } else if (sele2.length > 0) {
                    holder.img_sele_2!!.visibility = View.GONE
                    holder.tv_sele_2!!.visibility = View.VISIBLE
                    holder.tv_sele_2!!.setText(sele2)
                }
                if (sele3 == "Y") {
                    holder.img_sele_3!!.visibility = View.VISIBLE
                    holder.tv_sele_3!!.visibility = View.GONE
                } else if (sele3.length > 0) {
                    holder.img_sele_3!!.visibility = View.GONE
                    holder.tv_sele_3!!.visibility = View.VISIBLE
                    holder.tv_sele_3!!.setText(sele3)
                }
                if (sele4 == "Y") {
                    holder.img_sele_4!!.visibility = View.VISIBLE
                    holder.tv_sele_4!!.visibility = View.GONE
                } else if (sele4.length > 0) {
                    holder.img_sele_4!!.visibility = View.GONE
                    holder.tv_sele_4!!.visibility = View.VISIBLE
                    holder.tv_sele_4!!.setText(sele4)
                }
                if (sele5 == "Y") {
                    holder.img_sele_5!!.visibility = View.VISIBLE
                    holder.tv_sele_5!!.visibility = View.GONE
                } else if (sele5.length > 0) {
                    holder.img_sele_5!!.visibility = View.GONE
                    holder.tv_sele_5!!.visibility = View.VISIBLE
                    holder.tv_sele_5!!.setText(sele5)
                }
                if (sele6 == "Y") {
                    holder.img_sele_6!!.visibility = View.VISIBLE
                    holder.tv_sele_6!!.visibility = View.GONE
                } else if (sele6.length > 0) {
                    holder.img_sele_6!!.visibility = View.GONE
                    holder.tv_sele_6!!.visibility = View.VISIBLE
                    holder.tv_sele_6!!.text = sele6
                }
                if (sele7 == "Y") {
                    holder.img_sele_7!!.visibility = View.VISIBLE
                    holder.tv_sele_7!!.visibility = View.GONE
                } else if (sele7.length > 0) {
                    holder.img_sele_7!!.visibility = View.GONE
                    holder.tv_sele_7!!.visibility = View.VISIBLE
                    holder.tv_sele_7!!.setText(sele7)
                }
                if (sele8 == "Y") {
                    holder.img_sele_8!!.visibility = View.VISIBLE
                    holder.tv_sele_8!!.visibility = View.GONE
                } else if (sele8!!.length > 0) {
                    holder.img_sele_8!!.visibility = View.GONE
                    holder.tv_sele_8!!.visibility = View.VISIBLE
                    holder.tv_sele_8!!.setText(sele8)
                }
                if (sele9 == "Y") {
                    holder.img_sele_9!!.visibility = View.VISIBLE
                    holder.tv_sele_9!!.visibility = View.GONE
                } else if (sele9.length > 0) {
                    holder.img_sele_9!!.visibility = View.GONE
                    holder.tv_sele_9!!.visibility = View.VISIBLE
                    holder.tv_sele_9!!.text = sele9
                }
                if (sele10 == "Y") {
                    holder.img_sele_10!!.visibility = View.VISIBLE
                    holder.tv_sele_10!!.visibility = View.GONE
                } else if (sele10.length > 0) {
                    holder.img_sele_10!!.visibility = View.GONE
                    holder.tv_sele_10!!.visibility = View.VISIBLE
                    holder.tv_sele_10!!.text = sele10
                }
                if (sele11 == "Y") {
                    holder.img_sele_11!!.visibility = View.VISIBLE
                    holder.tv_sele_11!!.visibility = View.GONE
                } else if (sele11.length > 0) {
                    holder.img_sele_11!!.visibility = View.GONE
                    holder.tv_sele_11!!.visibility = View.VISIBLE
                    holder.tv_sele_11!!.text = sele11
                }
                if (sele12 == "Y") {
                    holder.img_sele_12!!.visibility = View.VISIBLE
                    holder.tv_sele_12!!.visibility = View.GONE
                } else if (sele12.length > 0) {
                    holder.img_sele_12!!.visibility = View.GONE
                    holder.tv_sele_12!!.visibility = View.VISIBLE
                    holder.tv_sele_12!!.text = sele12
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }

        override fun getItemCount(): Int {
            // items must be set before the adapter is attached. This call is not inside a try,
            // unlike onBindViewHolder.
            return prastarakaItem.items!!.size
        }

        /**
         * All cell views are looked up once here, so binding never searches the view tree. The ids
         * must exist in item_prastaraka_list, or the non-null properties fail at creation.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet_name: AppCompatTextView
            var tv_sele_1: AppCompatTextView
            var tv_sele_2: AppCompatTextView
            var tv_sele_3: AppCompatTextView
            var tv_sele_4: AppCompatTextView
            var tv_sele_5: AppCompatTextView
            var tv_sele_6: AppCompatTextView
            var tv_sele_7: AppCompatTextView
            var tv_sele_8: AppCompatTextView
            var tv_sele_9: AppCompatTextView
            var tv_sele_10: AppCompatTextView
            var tv_sele_11: AppCompatTextView
            var tv_sele_12: AppCompatTextView
            var tv_tot: AppCompatTextView
            var img_sele_12: AppCompatImageView
            var img_sele_11: AppCompatImageView
            var img_sele_10: AppCompatImageView
            var img_sele_9: AppCompatImageView
            var img_sele_8: AppCompatImageView
            var img_sele_7: AppCompatImageView
            var img_sele_6: AppCompatImageView
            var img_sele_5: AppCompatImageView
            var img_sele_4: AppCompatImageView
            var img_sele_3: AppCompatImageView
            var img_sele_2: AppCompatImageView
            var img_sele_1: AppCompatImageView

            init {
                tv_planet_name = v.findViewById(R.id.tv_planet_name)
                tv_sele_1 = v.findViewById(R.id.tv_sele_1)
                tv_sele_2 = v.findViewById(R.id.tv_sele_2)
                tv_sele_3 = v.findViewById(R.id.tv_sele_3)
                tv_sele_4 = v.findViewById(R.id.tv_sele_4)
                tv_sele_5 = v.findViewById(R.id.tv_sele_5)
                tv_sele_6 = v.findViewById(R.id.tv_sele_6)
                tv_sele_7 = v.findViewById(R.id.tv_sele_7)
                tv_sele_8 = v.findViewById(R.id.tv_sele_8)
                tv_sele_9 = v.findViewById(R.id.tv_sele_9)
                tv_sele_10 = v.findViewById(R.id.tv_sele_10)
                tv_sele_11 = v.findViewById(R.id.tv_sele_11)
                tv_sele_12 = v.findViewById(R.id.tv_sele_12)
                tv_tot = v.findViewById(R.id.tv_tot)
                img_sele_12 = v.findViewById(R.id.img_sele_12)
                img_sele_11 = v.findViewById(R.id.img_sele_11)
                img_sele_10 = v.findViewById(R.id.img_sele_10)
                img_sele_9 = v.findViewById(R.id.img_sele_9)
                img_sele_8 = v.findViewById(R.id.img_sele_8)
                img_sele_7 = v.findViewById(R.id.img_sele_7)
                img_sele_6 = v.findViewById(R.id.img_sele_6)
                img_sele_5 = v.findViewById(R.id.img_sele_5)
                img_sele_4 = v.findViewById(R.id.img_sele_4)
                img_sele_3 = v.findViewById(R.id.img_sele_3)
                img_sele_2 = v.findViewById(R.id.img_sele_2)
                img_sele_1 = v.findViewById(R.id.img_sele_1)
            }
        }
    }
}
