package gman.vedicastro.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import java.util.ArrayList

class NewCustomReminderCreateActivity : BaseActivity() {

    // Custom reminder model
    private var general_add_Model: List<GeneralTransitAddModel> = ArrayList()

    /**
     * With every parameter defaulted, a no-argument constructor also exists. Mutable fields feed
     * equals and hashCode, so changing one alters both.
     */
    data class GeneralTransitAddModel(var Type: String = "", var Values: String = "", var ShowOptions: Boolean = false, var SelectCondition: String = "")


    private inner class GeneralRecyclerAdapter : RecyclerView.Adapter<GeneralRecyclerAdapter.ViewHolder>() {

        // Reads the list on each call, so after general_add_Model is reassigned the adapter must
        // be notified before the new size is shown.
        override fun getItemCount(): Int {
            return general_add_Model.size
        }

        // Each lookup expects the item layout to contain that id. Being inner, the holder keeps
        // references to the adapter and the activity.
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_choose_criteria: AppCompatTextView = v.findViewById(R.id.tv_choose_criteria)
            var tv_header: AppCompatTextView = v.findViewById(R.id.tv_header)
            var tv_choose_items: AppCompatTextView = v.findViewById(R.id.tv_choose_items)
            var view_add: View = v.findViewById(R.id.view_add)
            var view_dot: View = v.findViewById(R.id.view_dot)
            var viewEmpty: View = v.findViewById(R.id.viewEmpty)
            var lay_choose_condition: LinearLayoutCompat = v.findViewById(R.id.lay_choose_condition)
            var tv_cond_and: AppCompatTextView = v.findViewById(R.id.tv_cond_and)
            var tv_cond_or: AppCompatTextView = v.findViewById(R.id.tv_cond_or)


        }
    }

    data class GeneralTransitRequestModel(
        var Type: String = "",
        var SelectValues: MutableList<String> = mutableListOf(),
        var Details: MutableList<DetailModel> = mutableListOf(),
        var Values: String = "",

        var DisplayTitle: String = "",
        var DisplayValues: MutableList<String> = mutableListOf(),
        var DisplayDetails: MutableList<DetailModel> = mutableListOf()
    ) {

        data class DetailModel(
            var Planet: String = "",
            var Sign: String = ""
        )
    }

    data class PersonalizedTransitRequestModel(
        var TransitPlanet: String = "",
        var NatalPlanet: String = "",
        var NatalHouse: String = "",
        var SectionType: String = ""
    )


}
