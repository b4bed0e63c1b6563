/*
 * Shows a list of string maps as tappable rows, one row per map. Each row displays the map's
 * "Title" value. Tapping the row's top layout passes that map's "Title" and "Id" to the ICallBack
 * given at construction. The adapter keeps a reference to the items list and reads it at each
 * bind.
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

class KarakasDetailListAdapter(
    val items: ArrayList<HashMap<String, String>>, val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<KarakasDetailListAdapter.KarakasDetailsViewHolder>() {


    class KarakasDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * llTopLayer is declared non-null, so the inflated row layout must contain that id.
         */
        val llTopLayer: LinearLayoutCompat = view.findViewById(R.id.llTopLayer)
        val txtTitle: AppCompatTextView? = view.findViewById(R.id.txtTitle)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KarakasDetailsViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_karakas_detail_row_item, parent, false)
        return KarakasDetailsViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: KarakasDetailsViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so a failing row keeps whatever it
        // showed before.
        try {
            val item = items[position]
            holder.txtTitle?.text = item["Title"]
            holder.llTopLayer.setOnClickListener {
                // A missing key is sent as the string "null", because toString() on a null value
                // returns that text.
                callback.itemClick(item["Title"].toString(),item["Id"].toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
