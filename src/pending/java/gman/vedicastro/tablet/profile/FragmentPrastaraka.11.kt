package gman.vedicastro.tablet.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.models.PrastarakaModelNew
import gman.vedicastro.utils.prefs

class FragmentPrastaraka : BaseFragment() {

    // Lists the prastaraka table rows: each row shows a planet name, its total and the
    // selection of each of the twelve houses ("Y" shows a mark, other text is shown as is).
    private class PrastarakaAdapterNew(private val prastarakaItem: List<PrastarakaModelNew.TableItems>) :
        RecyclerView.Adapter<PrastarakaAdapterNew.ViewHolder>() {

        /**
         * Each row carries its own header label. Its text does not depend on position, so it is
         * set once when the view is created rather than on every bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_prastaraka_list, parent, false)
            val tv_sign_start_from_aries =
                itemView.findViewById<AppCompatTextView>(R.id.tv_sign_start_from_aries)
            // The label is read from the current language prefs only when the view is created, so
            // views that are reused keep the text they were given then.
            tv_sign_start_from_aries.text = prefs.languagePrefs.str_sign_start_from_aries
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Any exception while binding one row is logged and the row keeps whatever was set
            // before the throw, so one bad item does not stop the rest of the list from binding.
            try {
                val prastarakaItems = prastarakaItem[position]
                holder.tv_planet_name.text = prastarakaItems.planet
                holder.tv_tot.text = prastarakaItems.total
                // Each house has an image and a text view in the same cell, and a value turns one
                // on and the other off. For example, "Y" shows the mark and hides the text, while
                // "3" hides the mark and shows "3".
                if (prastarakaItems.house1 == "Y") {
                    holder.img_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.visibility = View.GONE
                } else if (prastarakaItems.house1.length > 0) {
                    holder.img_sele_1.visibility = View.GONE
                    holder.tv_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.text = prastarakaItems.house1
                }
                // Houses 2 to 12 repeat the house 1 rule. Keep all twelve blocks matched to the
                // twelve image and text pairs in ViewHolder.
                if (prastarakaItems.house2 == "Y") {
                    holder.img_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.visibility = View.GONE
                } else if (prastarakaItems.house2.length > 0) {
                    holder.img_sele_2.visibility = View.GONE
                    holder.tv_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.text = prastarakaItems.house2
                }
                if (prastarakaItems.house3 == "Y") {
                    holder.img_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.visibility = View.GONE
                } else if (prastarakaItems.house3.length > 0) {
                    holder.img_sele_3.visibility = View.GONE
                    holder.tv_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.text = prastarakaItems.house3
                }
                if (prastarakaItems.house4 == "Y") {
                    holder.img_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.visibility = View.GONE
                } else if (prastarakaItems.house4.length > 0) {
                    holder.img_sele_4.visibility = View.GONE
                    holder.tv_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.text = prastarakaItems.house4
                }
                if (prastarakaItems.house5 == "Y") {
                    holder.img_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.visibility = View.GONE
                } else if (prastarakaItems.house5.length > 0) {
                    holder.img_sele_5.visibility = View.GONE
                    holder.tv_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.text = prastarakaItems.house5
                }
                if (prastarakaItems.house6 == "Y") {
                    holder.img_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.visibility = View.GONE
                } else if (prastarakaItems.house6.length > 0) {
                    holder.img_sele_6.visibility = View.GONE
                    holder.tv_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.text = prastarakaItems.house6
                }
                if (prastarakaItems.house7 == "Y") {
                    holder.img_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.visibility = View.GONE
                } else if (prastarakaItems.house7.length > 0) {
                    holder.img_sele_7.visibility = View.GONE
                    holder.tv_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.text = prastarakaItems.house7
                }
                if (prastarakaItems.house8 == "Y") {
                    holder.img_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.visibility = View.GONE
                } else if (prastarakaItems.house8.length > 0) {
                    holder.img_sele_8.visibility = View.GONE
                    holder.tv_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.text = prastarakaItems.house8
                }
                if (prastarakaItems.house9 == "Y") {
                    holder.img_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.visibility = View.GONE
                } else if (prastarakaItems.house9.length > 0) {
                    holder.img_sele_9.visibility = View.GONE
                    holder.tv_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.text = prastarakaItems.house9
                }
                if (prastarakaItems.house10 == "Y") {
                    holder.img_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.visibility = View.GONE
                } else if (prastarakaItems.house10.length > 0) {
                    holder.img_sele_10.visibility = View.GONE
                    holder.tv_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.text = prastarakaItems.house10
                }
                if (prastarakaItems.house11 == "Y") {
                    holder.img_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.visibility = View.GONE
                } else if (prastarakaItems.house11.length > 0) {
                    holder.img_sele_11.visibility = View.GONE
                    holder.tv_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.text = prastarakaItems.house11
                }
                if (prastarakaItems.house12 == "Y") {
                    holder.img_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.visibility = View.GONE
                } else if (prastarakaItems.house12.length > 0) {
                    holder.img_sele_12.visibility = View.GONE
                    holder.tv_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.text = prastarakaItems.house12
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * The row count is the size of the list as passed in. An empty list shows no rows.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.size
        }

        /**
         * All views are looked up once per holder, so binding never searches the layout. Each
         * property is declared non-null, so item_prastaraka_list must contain every id from 1 to
         * 12 for both image and text. Otherwise creating the holder throws, and that happens
         * outside the try in onBindViewHolder.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet_name: AppCompatTextView = v.findViewById(R.id.tv_planet_name)
            var tv_sele_1: AppCompatTextView = v.findViewById(R.id.tv_sele_1)
            var tv_sele_2: AppCompatTextView = v.findViewById(R.id.tv_sele_2)
            var tv_sele_3: AppCompatTextView = v.findViewById(R.id.tv_sele_3)
            var tv_sele_4: AppCompatTextView = v.findViewById(R.id.tv_sele_4)
            var tv_sele_5: AppCompatTextView = v.findViewById(R.id.tv_sele_5)
            var tv_sele_6: AppCompatTextView = v.findViewById(R.id.tv_sele_6)
            var tv_sele_7: AppCompatTextView = v.findViewById(R.id.tv_sele_7)
            var tv_sele_8: AppCompatTextView = v.findViewById(R.id.tv_sele_8)
            var tv_sele_9: AppCompatTextView = v.findViewById(R.id.tv_sele_9)
            var tv_sele_10: AppCompatTextView = v.findViewById(R.id.tv_sele_10)
            var tv_sele_11: AppCompatTextView = v.findViewById(R.id.tv_sele_11)
            var tv_sele_12: AppCompatTextView = v.findViewById(R.id.tv_sele_12)
            var tv_tot: AppCompatTextView = v.findViewById(R.id.tv_tot)
            var img_sele_12: AppCompatImageView = v.findViewById(R.id.img_sele_12)
            var img_sele_11: AppCompatImageView = v.findViewById(R.id.img_sele_11)
            var img_sele_10: AppCompatImageView = v.findViewById(R.id.img_sele_10)
            var img_sele_9: AppCompatImageView = v.findViewById(R.id.img_sele_9)
            var img_sele_8: AppCompatImageView = v.findViewById(R.id.img_sele_8)
            var img_sele_7: AppCompatImageView = v.findViewById(R.id.img_sele_7)
            var img_sele_6: AppCompatImageView = v.findViewById(R.id.img_sele_6)
            var img_sele_5: AppCompatImageView = v.findViewById(R.id.img_sele_5)
            var img_sele_4: AppCompatImageView = v.findViewById(R.id.img_sele_4)
            var img_sele_3: AppCompatImageView = v.findViewById(R.id.img_sele_3)
            var img_sele_2: AppCompatImageView = v.findViewById(R.id.img_sele_2)
            var img_sele_1: AppCompatImageView = v.findViewById(R.id.img_sele_1)
        }
    }
}
