/*
 * Shows each string in the list as one yogada_des_item row, writing it into tv_column1. The
 * constructor accepts a listener and a sectionType, but binding reads only the string at the given
 * position and attaches no click handling.
 */
package gman.vedicastro.yogada.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.research.listener.IClickListener

class YogadaDesAdapter(private val list: ArrayList<String>, private val listener: IClickListener,sectionType: String ="") : RecyclerView.Adapter<YogadaDesAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tv_column1: AppCompatTextView


        init {
            tv_column1 = v.findViewById<View>(R.id.tv_column1) as AppCompatTextView

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val sampleMainLayout: View = inflater.inflate(R.layout.yogada_des_item, parent, false)

        return ViewHolder(sampleMainLayout)
    }

    /**
     * Rows are read straight from list[position], so any change to the list must be reported to
     * the adapter before the next bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val listItem = list[position]

        holder.tv_column1.text = listItem


    }

    override fun getItemCount(): Int
    {
        return list.size
    }
}
