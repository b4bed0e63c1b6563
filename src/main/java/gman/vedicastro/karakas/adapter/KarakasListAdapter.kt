/*
 * Shows a read-only list of string maps, one row per map. The title shows the "KarakaTag" value,
 * and the subtitle joins "Type" and "Description" with " - ". Binding sets no click listener.
 */
package gman.vedicastro.karakas.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.communicator.ICallBack

class KarakasListAdapter(
    val items: ArrayList<HashMap<String, String>>,val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<KarakasListAdapter.MusicViewHolder>() {


    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llTopLayer: LinearLayoutCompat = view.findViewById(R.id.llTopLayer)
        /**
         * The text views are nullable and set through safe calls, so a layout without one of these
         * ids simply leaves that text unset.
         */
        val txtTitle: AppCompatTextView? = view.findViewById(R.id.txtTitle)
        val txtSubTitle: AppCompatTextView? = view.findViewById(R.id.txtSubTitle)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_karakas_row_item, parent, false)
        return MusicViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        // A failure while binding is printed and the row is left as it was.
        try {
            val item = items[position]
            holder.txtTitle?.text = item["KarakaTag"]
            // Missing keys appear literally as "null" through the string template; for example, a
            // map holding only Type = "A" shows "A - null".
            holder.txtSubTitle?.text = "${item["Type"]} - ${item["Description"]}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
