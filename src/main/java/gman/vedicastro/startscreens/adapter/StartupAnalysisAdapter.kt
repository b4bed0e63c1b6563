/*
 * Lists startup analysis choices, each row showing a title, a description and a radio button. The
 * checked row is the one whose type equals the static AstroAnalysisSkillsActivity.loginSurveyType.
 * A tap only reports that row's type through IClickListener.
 */
package gman.vedicastro.startscreens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.startscreens.model.StartupModel
import gman.vedicastro.startscreens.ui.AstroAnalysisSkillsActivity

class StartupAnalysisAdapter(
    private val listItem: List<StartupModel.DetailsModel.Item.InnerItem>,
    private val listener: IClickListener
) :
    RecyclerView.Adapter<StartupAnalysisAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_startup_analysis_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val host = listItem[position]
        // sets the text
        holder.txtTitle.text = host.title
        holder.txtContent.text = host.description

        // The adapter neither sets loginSurveyType nor refreshes itself after a click, so the
        // check moves only when other code updates that field and rebinds the list.
        holder.radioButtion.isChecked = AstroAnalysisSkillsActivity.loginSurveyType == host.type
        holder.radioButtion.setOnClickListener {
            listener.itemClick(host.type)
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    // Holds the views for each item
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtTitle: AppCompatTextView
        var txtContent: AppCompatTextView
        var radioButtion: RadioButton

        init {
            txtTitle = v.findViewById(R.id.txtTitle)
            txtContent = v.findViewById(R.id.txtContent)
            radioButtion = v.findViewById(R.id.radioButtion)

        }
    }
}
