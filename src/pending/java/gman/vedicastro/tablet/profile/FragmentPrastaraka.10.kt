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
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PrastarakaModel
import gman.vedicastro.utils.prefs

class FragmentPrastaraka : BaseFragment() {

    // RecyclerView adapter that binds the Prastaraka list rows; its view holder
    // keeps references to each row's planet, total and house views.
    private inner class PrastarakaAdapter(private val prastarakaItem: BaseModel<PrastarakaModel>) :
        RecyclerView.Adapter<PrastarakaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_prastaraka_list, parent, false
            )

            // The label is set once per inflated row rather than in onBindViewHolder, because its
            // text comes from the language preferences and is the same for every row.
            v.findViewById<AppCompatTextView>(R.id.tv_sign_start_from_aries).text =
                prefs.languagePrefs.str_sign_start_from_aries

            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Any exception while binding is logged and swallowed. Fields set before the failure
            // keep their new values, and the rest keep whatever the holder already showed.
            try {
                // The position indexes the same list whose size getItemCount reports, so the two
                // must read from the same source.
                val item = prastarakaItem.details.items[position]

                holder.tv_planet_name.text = item.planet
                holder.tv_tot.text = item.total


                // Each of the twelve house values follows the same rule. An exact, case-sensitive
                // "Y" shows the image and hides the text. Any other non-empty string hides the
                // image and shows that string as text. An empty string matches neither branch, so
                // both views keep the visibility and text they already had.
                if (item.house1 == "Y") {
                    holder.img_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.visibility = View.GONE
                } else if (item.house1.isNotEmpty()) {
                    holder.img_sele_1.visibility = View.GONE
                    holder.tv_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.text = item.house1
                }

                if (item.house2 == "Y") {
                    holder.img_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.visibility = View.GONE
                } else if (item.house2.isNotEmpty()) {
                    holder.img_sele_2.visibility = View.GONE
                    holder.tv_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.text = item.house2
                }

                if (item.house3 == "Y") {
                    holder.img_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.visibility = View.GONE
                } else if (item.house3.isNotEmpty()) {
                    holder.img_sele_3.visibility = View.GONE
                    holder.tv_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.text = item.house3
                }

                if (item.house4 == "Y") {
                    holder.img_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.visibility = View.GONE
                } else if (item.house4.isNotEmpty()) {
                    holder.img_sele_4.visibility = View.GONE
                    holder.tv_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.text = item.house4
                }

                if (item.house5 == "Y") {
                    holder.img_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.visibility = View.GONE
                } else if (item.house5.isNotEmpty()) {
                    holder.img_sele_5.visibility = View.GONE
                    holder.tv_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.text = item.house5
                }

                if (item.house6 == "Y") {
                    holder.img_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.visibility = View.GONE
                } else if (item.house6.isNotEmpty()) {
                    holder.img_sele_6.visibility = View.GONE
                    holder.tv_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.text = item.house6
                }


                if (item.house7 == "Y") {
                    holder.img_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.visibility = View.GONE
                } else if (item.house7.isNotEmpty()) {
                    holder.img_sele_7.visibility = View.GONE
                    holder.tv_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.text = item.house7
                }

                if (item.house8 == "Y") {
                    holder.img_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.visibility = View.GONE
                } else if (item.house8.isNotEmpty()) {
                    holder.img_sele_8.visibility = View.GONE
                    holder.tv_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.text = item.house8
                }

                if (item.house9 == "Y") {
                    holder.img_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.visibility = View.GONE
                } else if (item.house9.isNotEmpty()) {
                    holder.img_sele_9.visibility = View.GONE
                    holder.tv_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.text = item.house9
                }

                if (item.house10 == "Y") {
                    holder.img_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.visibility = View.GONE
                } else if (item.house10.isNotEmpty()) {
                    holder.img_sele_10.visibility = View.GONE
                    holder.tv_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.text = item.house10
                }

                if (item.house11 == "Y") {
                    holder.img_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.visibility = View.GONE
                } else if (item.house11.isNotEmpty()) {
                    holder.img_sele_11.visibility = View.GONE
                    holder.tv_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.text = item.house11
                }

                if (item.house12 == "Y") {
                    holder.img_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.visibility = View.GONE
                } else if (item.house12.isNotEmpty()) {
                    holder.img_sele_12.visibility = View.GONE
                    holder.tv_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.text = item.house12
                }

            } catch (ex: Exception) {
                // Logging here stops one bad item from crashing the list; the row is still
                // displayed.
                L.error(ex)
            }
        }

        /**
         * The count is read from details.items on every call, so it reflects the list held by the
         * model passed to the constructor.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.details.items.size
        }

        /**
         * Each lookup is cast with "as", so a layout that lacks one of these ids, or uses a
         * different view type for it, throws when the holder is created. It does not fail later
         * during binding.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet_name = v.findViewById(R.id.tv_planet_name) as AppCompatTextView
            var tv_sele_1 = v.findViewById(R.id.tv_sele_1) as AppCompatTextView
            var tv_sele_2 = v.findViewById(R.id.tv_sele_2) as AppCompatTextView
            var tv_sele_3 = v.findViewById(R.id.tv_sele_3) as AppCompatTextView
            var tv_sele_4 = v.findViewById(R.id.tv_sele_4) as AppCompatTextView
            var tv_sele_5 = v.findViewById(R.id.tv_sele_5) as AppCompatTextView
            var tv_sele_6 = v.findViewById(R.id.tv_sele_6) as AppCompatTextView
            var tv_sele_7 = v.findViewById(R.id.tv_sele_7) as AppCompatTextView
            var tv_sele_8 = v.findViewById(R.id.tv_sele_8) as AppCompatTextView
            var tv_sele_9 = v.findViewById(R.id.tv_sele_9) as AppCompatTextView
            var tv_sele_10 = v.findViewById(R.id.tv_sele_10) as AppCompatTextView
            var tv_sele_11 = v.findViewById(R.id.tv_sele_11) as AppCompatTextView
            var tv_sele_12 = v.findViewById(R.id.tv_sele_12) as AppCompatTextView
            var tv_tot = v.findViewById(R.id.tv_tot) as AppCompatTextView

            /**
             * The image views are looked up in reverse order. Order does not matter here because
             * each field is matched by its own id.
             */
            var img_sele_12 = v.findViewById(R.id.img_sele_12) as AppCompatImageView
            var img_sele_11 = v.findViewById(R.id.img_sele_11) as AppCompatImageView
            var img_sele_10 = v.findViewById(R.id.img_sele_10) as AppCompatImageView
            var img_sele_9 = v.findViewById(R.id.img_sele_9) as AppCompatImageView
            var img_sele_8 = v.findViewById(R.id.img_sele_8) as AppCompatImageView
            var img_sele_7 = v.findViewById(R.id.img_sele_7) as AppCompatImageView
            var img_sele_6 = v.findViewById(R.id.img_sele_6) as AppCompatImageView
            var img_sele_5 = v.findViewById(R.id.img_sele_5) as AppCompatImageView
            var img_sele_4 = v.findViewById(R.id.img_sele_4) as AppCompatImageView
            var img_sele_3 = v.findViewById(R.id.img_sele_3) as AppCompatImageView
            var img_sele_2 = v.findViewById(R.id.img_sele_2) as AppCompatImageView
            var img_sele_1 = v.findViewById(R.id.img_sele_1) as AppCompatImageView
        }
    }

}
