/*
 * Holds the state for building a custom reminder: view binding, a popup, five text views, a filter
 * item, lists of request and add models, and the condition that joins them. The inner RecyclerView
 * adapter inflates one row layout per view holder, and each holder looks up its child views once
 * at creation so a recycled row reuses them.
 */
package gman.vedicastro.activity

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.logging.L
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

class NewCustomReminderCreateActivity : BaseActivity() {

    /**
     * Like every lateinit field here, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNewCustomReminderCreateBinding
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht

    private lateinit var nakshatra: AppCompatTextView
    private lateinit var tithi: AppCompatTextView
    private lateinit var karana: AppCompatTextView
    private lateinit var yoga: AppCompatTextView
    private lateinit var dina: AppCompatTextView

    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item
    /**
     * Both lists start empty and are mutable, so callers add to them in place.
     */
    private var requestModel: MutableList<CustomReminderDetailActivity.GeneralTransitRequestModel> = ArrayList()
    private var general_add_Model: MutableList<GeneralTransitAddModel> = ArrayList()

    /**
     * Starts as "AND"; it is public, so code outside the class can read or replace it.
     */
    var selectedCondition = "AND"

    private inner class GeneralRecyclerAdapter :
        RecyclerView.Adapter<GeneralRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val viewGroup =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_add_trasit, parent, false)
            return ViewHolder(viewGroup)
        }

        /**
         * An inner class, so each holder keeps a reference to the adapter and through it to the
         * activity.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var lay_choose_condition: LinearLayout
            var tv_cond_and: AppCompatTextView
            var tv_cond_or: AppCompatTextView
            var tv_choose_criteria: AppCompatTextView
            var tv_choose_items: AppCompatTextView
            var view_add: View
            var tv_header: AppCompatTextView
            var viewEmpty: View
            var view_dot: View

            init {
                tv_header = itemView.findViewById(R.id.tv_header)
                viewEmpty = itemView.findViewById(R.id.viewEmpty)
                view_add = itemView.findViewById(R.id.view_add)
                tv_choose_items = itemView.findViewById(R.id.tv_choose_items)
                tv_choose_criteria = itemView.findViewById(R.id.tv_choose_criteria)
                lay_choose_condition = itemView.findViewById(R.id.lay_choose_condition)
                tv_cond_and = itemView.findViewById(R.id.tv_cond_and)
                tv_cond_or = itemView.findViewById(R.id.tv_cond_or)
                view_dot = itemView.findViewById(R.id.view_dot)
            }
        }
    }

}
