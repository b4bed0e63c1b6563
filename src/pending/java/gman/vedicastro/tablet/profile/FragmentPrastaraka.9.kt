/*
 * Shows a per-planet table in a RecyclerView: one row per item, with a planet name, twelve sign
 * columns and a total. onCreateViewHolder inflates a row, sets its header text from the language
 * preferences and builds a ViewHolder that looks up every view once. onBindViewHolder unpacks the
 * item by position and, for each of the twelve columns, shows either the marker image or the
 * column's text. The list is fixed when the adapter is built, so getItemCount and every bind read
 * that same list.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.utils.getPrefs

/**
 * The only member shown is the private inner adapter. Being inner, it holds a reference to this
 * fragment instance.
 */
class FragmentPrastaraka : BaseFragment() {

    //New Prastaraka class...
    private inner class Offline_PrastarakaAdapterNew (private val prastarakaItem: List<Models.PrastarakaModelNew.Item>) :
        RecyclerView.Adapter<Offline_PrastarakaAdapterNew.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Passing parent with attachToRoot false lets the row's XML layout params resolve
            // against the RecyclerView without adding the row to it, because RecyclerView attaches
            // rows itself.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_prastaraka_list, parent, false)
            val tv_sign_start_from_aries = v.findViewById<AppCompatTextView>(R.id.tv_sign_start_from_aries)

            // This text is set once per created holder, not per bind. A recycled row therefore
            // keeps the text read from preferences when its holder was made.
            tv_sign_start_from_aries.text = getPrefs().languagePrefs.str_sign_start_from_aries

            return ViewHolder(v)
        }

        /**
         * Lint's SetTextI18n check is silenced for this method. All text set here comes from the
         * item's strings.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Any exception thrown during binding is caught below. Columns already set keep their
            // new values, and later columns keep what the recycled holder showed before.
            try {
                // RecyclerView only asks for positions below getItemCount, so this index stays
                // within the list.
                val item = prastarakaItem[position]
                // Destructuring goes by position through component1 to component14, not by
                // property name. If the model gained a field between the last sign and tot, tot
                // here would receive that field instead and the total column would show it.
                val (planetName, signOneData, signTwoData, signThreeData, signFourData, signFiveData,
                    signSixData, signSevenData, signEightData, signNineData, signTenData, signElevenData,
                    signTwelvesData, tot) = item

                // Name and total are written on every bind, so a reused row never shows another
                // planet's values.
                holder.tv_planet_name.text = planetName
                holder.tv_tot.text = tot

                // "Y" shows the marker image; any other non-empty value is shown as text
                if (signOneData==("Y")){
                    holder.img_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.visibility = View.GONE
                } else {
                    holder.img_sele_1.visibility = View.GONE
                    holder.tv_sele_1.visibility = View.VISIBLE
                    // An empty value also takes this branch, so this column shows blank text and
                    // no image rather than anything left from its layout defaults or a
                    // previous item.
                    holder.tv_sele_1.text=signOneData
                }

                // Each branch sets both views' visibility because holders are reused. A row first
                // bound with "Y" and then with "3" must hide the image again, or image and text
                // would both show. The == test is exact and case-sensitive, so "y" or " Y" fall to
                // the text branch and are shown as they are.
                if (signTwoData==("Y")){
                    holder.img_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.visibility = View.GONE
                } else {
                    holder.img_sele_2.visibility = View.GONE
                    holder.tv_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.text=signTwoData
                }


                // Columns three to twelve repeat the same image-or-text rule, each reading the
                // destructured value at its own position.
                if (signThreeData==("Y")){
                    holder.img_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.visibility = View.GONE
                } else {
                    holder.img_sele_3.visibility = View.GONE
                    holder.tv_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.text=signThreeData
                }

                if (signFourData==("Y")){
                    holder.img_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.visibility = View.GONE
                } else {
                    holder.img_sele_4.visibility = View.GONE
                    holder.tv_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.text=signFourData
                }

                if (signFiveData==("Y")){
                    holder.img_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.visibility = View.GONE
                } else {
                    holder.img_sele_5.visibility = View.GONE
                    holder.tv_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.text=signFiveData
                }

                if ( signSixData==("Y")){
                    holder.img_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.visibility = View.GONE
                } else {
                    holder.img_sele_6.visibility = View.GONE
                    holder.tv_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.text=signSixData
                }

                if (signSevenData==("Y")){
                    holder.img_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.visibility = View.GONE
                } else {
                    holder.img_sele_7.visibility = View.GONE
                    holder.tv_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.text= signSevenData
                }

                if (signEightData==("Y")){
                    holder.img_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.visibility = View.GONE
                } else {
                    holder.img_sele_8.visibility = View.GONE
                    holder.tv_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.text=signEightData
                }

                if (signNineData==("Y")){
                    holder.img_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.visibility = View.GONE
                } else {
                    holder.img_sele_9.visibility = View.GONE
                    holder.tv_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.text=signNineData
                }

                if (signTenData==("Y")){
                    holder.img_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.visibility = View.GONE
                } else {
                    holder.img_sele_10.visibility = View.GONE
                    holder.tv_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.text=signTenData
                }

                if (signElevenData==("Y")){
                    holder.img_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.visibility = View.GONE
                } else {
                    holder.img_sele_11.visibility = View.GONE
                    holder.tv_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.text=signElevenData
                }

                // signTwelvesData is the thirteenth destructured value, the last before tot, and
                // feeds column twelve.
                if (signTwelvesData==("Y")){
                    holder.img_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.visibility = View.GONE
                } else {
                    holder.img_sele_12.visibility = View.GONE
                    holder.tv_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.text=signTwelvesData
                }
            } catch (e: Exception) {
                // The exception is handed to L.error and not rethrown, so a bad item leaves its
                // row partly bound instead of stopping the list.
                L.error(e)
            }
        }

        /**
         * An empty list gives zero rows, and onBindViewHolder is then never called.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.size
        }

        /**
         * Each view is looked up once, when the holder is created, so binding costs no searches.
         * The properties have non-null types. If the layout lacks one of these ids, the null from
         * findViewById fails the assignment and throws while the holder is built, inside
         * onCreateViewHolder and outside the try in onBindViewHolder.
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
            /**
             * The image fields are declared from twelve down to one. Order does not matter, since
             * each is matched to its view by id alone.
             */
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
