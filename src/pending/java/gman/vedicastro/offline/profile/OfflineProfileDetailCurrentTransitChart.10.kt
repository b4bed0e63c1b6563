/*
 * Displays a list of detail entries, each drawn either as a titled panel holding a nested striped
 * list or as a single time-and-title row. TodayAdapter reads entries from its ItemModel and picks
 * a view type from each entry's subType. It then inflates the matching layout and binds caption
 * and title text. For panel entries it passes the entry to InnerAdapter, which lists that entry's
 * own details as caption/title rows. Each nested RecyclerView gets its layout manager once, when
 * its holder is built, and only its adapter is replaced on each bind.
 */
package gman.vedicastro.offline.profile

import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel.DetailModel
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2
import com.syrerel.models.Models.DetailsModel
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.utils.getAttributeColor

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {
    private inner class SaveChartLocal : AsyncTask<String, Void, DetailsModel>() {
        private var chartsTypes: String = ""

        override fun doInBackground(vararg params: String?): DetailsModel? {
            return null
        }
    }

    /**
     * Adapter for the outer list. mDataset is read on every call, so the item count and view types
     * follow whatever getDetails() holds at that moment, and each element must be a DetailModel or
     * the casts throw ClassCastException.
     */
    inner class TodayAdapter(private val mDataset: ItemModel) :
        RecyclerView.Adapter<ViewHolder>() {
        private val LAYOUT_PANCHANG = 1

        /**
         * Returns LAYOUT_PANCHANG (1) only when subType equals "PANCHANG" exactly, case included.
         * Otherwise it returns the base adapter's default type 0, so a subType of "panchang" gives
         * 0 and is drawn as a simple row.
         */
        override fun getItemViewType(position: Int): Int {
            if ((mDataset.getDetails().get(position) as DetailModel).subType.equals("PANCHANG")) {
                return LAYOUT_PANCHANG
            }
            return super.getItemViewType(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Only type 1 gets the nested-list layout; every other type, including the default 0,
            // falls through to ViewHolder3.
            if (viewType == LAYOUT_PANCHANG) {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_1, parent, false)

                return ViewHolder1(v)
            } else {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_3, parent, false)
                return ViewHolder3(v)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = mDataset.getDetails().get(position) as DetailModel

            // The holder casts below rely on onCreateViewHolder having built ViewHolder1 for type
            // 1 and ViewHolder3 for everything else.
            if (holder.getItemViewType() == LAYOUT_PANCHANG) {
                val holder1 = holder as ViewHolder1
                holder1.Title.text = model.title


                // Holders are recycled, so visibility is set both ways; an empty title hides the
                // header so the panel starts directly with its nested rows.
                if (model.title.isEmpty())
                    holder1.Title.visibility = View.GONE
                else
                    holder1.Title.visibility = View.VISIBLE


                // A fresh InnerAdapter on each bind points the nested list at this entry's rows,
                // replacing whatever entry the recycled holder showed before.
                holder1.mRecyclerView.adapter = InnerAdapter(model)


                // Rows take the click so it does not reach the parent list
                holder1.itemView.setOnClickListener {
                }
            } else {
                val holder1 = holder as ViewHolder3
                holder1.mTime.text = model.caption
                holder1.mTitle.text = model.title

                // All three views are forced visible and the body is hidden on every bind, undoing
                // any state a recycled holder may carry; the caption goes to the time view and the
                // title to the title view.
                holder1.mTime.visibility = View.VISIBLE
                holder1.mTitle.visibility = View.VISIBLE
                holder1.mImageView.visibility = View.VISIBLE

                holder1.mBody.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return mDataset.getDetails().size
        }

        /**
         * Lists the rows of one panel entry; each element of that entry's getDetails() must be a
         * DetailModel_2 or the cast in onBindViewHolder throws.
         */
        private inner class InnerAdapter(private val mDataset: DetailModel) :
            RecyclerView.Adapter<InnerAdapter.ViewHolder?>() {
            // Create new views (invoked by the layout manager)
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                // create a new view
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)
                return ViewHolder(v)
            }

            // Replace the contents of a view (invoked by the layout manager)
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                val model = mDataset.getDetails().get(position) as DetailModel_2
                // Stripes the rows: even positions 0, 2 and 4 get the theme's
                // appBackgroundColor_10 on both cells, and odd positions have the background
                // cleared. The clearing is needed because a recycled holder may still carry the
                // tint from an even row.
                if (position % 2 == 0) {
                    holder.mTitle.setBackgroundColor(
                        getAttributeColor(
                            this@OfflineProfileDetailCurrentTransitChart,
                            R.attr.appBackgroundColor_10
                        )
                    )
                    holder.mBody.setBackgroundColor(
                        getAttributeColor(
                            this@OfflineProfileDetailCurrentTransitChart,
                            R.attr.appBackgroundColor_10
                        )
                    )
                } else {
                    holder.mTitle.background = null
                    holder.mBody.background = null
                }
                // The entry's caption goes into mTitle and its title into mBody.
                holder.mTitle.text = model.caption
                holder.mBody.text = model.title
            }

            // Return the size of your dataset (invoked by the layout manager)
            override fun getItemCount(): Int {
                return mDataset.getDetails().size
            }

            // Provide a reference to the views for each data item
            // Complex data items may need more than one view per item, and
            // you provide access to all the views for a data item in a view holder
            inner class ViewHolder(v: View) :
                RecyclerView.ViewHolder(v) {
                var mTitle: AppCompatTextView
                var mBody: AppCompatTextView

                /**
                 * Both ids must exist in item_dashboard_today_inner_new_1, since this holder is
                 * only built from that layout.
                 */
                init {
                    mTitle = v.findViewById(R.id.tv_title)
                    mBody = v.findViewById(R.id.tv_body)
                }
            }
        }

        /**
         * Holder over tv_caption, tv_title and layout_items; each explicit cast throws if the id
         * is absent or belongs to another view type.
         */
        inner class TimingsViewHolder(v: View) : ViewHolder(v) {
            var Caption: AppCompatTextView
            var Title: AppCompatTextView
            var layout_items: LinearLayoutCompat

            init {
                Caption = v.findViewById<View>(R.id.tv_caption) as AppCompatTextView
                Title = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
                layout_items = v.findViewById<View>(R.id.layout_items) as LinearLayoutCompat
            }
        }

        /**
         * Holder binding an icon, a container layout and label/value text pairs for a rise time
         * and a set time, all looked up by id when it is constructed.
         */
        inner class SunMoonRiseViewHolder(v: View) : ViewHolder(v) {
            var layout_items: LinearLayoutCompat
            var img_icon: AppCompatImageView
            var lblRiseTime: AppCompatTextView
            var tvRiseTime: AppCompatTextView
            var lblSetTime: AppCompatTextView
            var tvSetTime: AppCompatTextView

            init {
                layout_items = v.findViewById<View>(R.id.layout_items) as LinearLayoutCompat
                img_icon = v.findViewById<View>(R.id.img_icon) as AppCompatImageView
                lblRiseTime = v.findViewById<View>(R.id.lblRiseTime) as AppCompatTextView
                tvRiseTime = v.findViewById<View>(R.id.tvRiseTime) as AppCompatTextView
                lblSetTime = v.findViewById<View>(R.id.lblSetTime) as AppCompatTextView
                tvSetTime = v.findViewById<View>(R.id.tvSetTime) as AppCompatTextView
            }
        }

        /**
         * Property initializers run in source order before the init block, so mRecyclerView is
         * already bound when init configures it.
         */
        inner class ViewHolder1(v: View) : ViewHolder(v) {
            var Title = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
            var mRecyclerView: RecyclerView = v.findViewById<View>(R.id.recylerView) as RecyclerView

            init {
                // The layout manager is attached once here, so each bind only swaps the adapter.
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer one.
                mRecyclerView.setHasFixedSize(true)
                // use a linear layout manager
                val mLayoutManager = LinearLayoutManager(
                    this@OfflineProfileDetailCurrentTransitChart,
                    RecyclerView.VERTICAL, false
                )
                mRecyclerView.layoutManager = mLayoutManager
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }

        /**
         * Title and body text pair looked up from tv_title and tv_body.
         */
        inner class ViewHolder2(v: View) : ViewHolder(v) {
            var Title: AppCompatTextView = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
            var Body: AppCompatTextView = v.findViewById<View>(R.id.tv_body) as AppCompatTextView
        }

        /**
         * Holder for every non-panel row; item_dashboard_today_inner_3 must contain tv_time,
         * tv_title, img_icon and tv_body, or the casts throw when the row is created.
         */
        inner class ViewHolder3(v: View) : ViewHolder(v) {
            var mTime: AppCompatTextView = v.findViewById<View>(R.id.tv_time) as AppCompatTextView
            var mTitle: AppCompatTextView = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
            var mImageView: AppCompatImageView = v.findViewById<View>(R.id.img_icon) as AppCompatImageView
            var mBody: AppCompatTextView = v.findViewById<View>(R.id.tv_body) as AppCompatTextView
        }

        /**
         * Set up like ViewHolder1: the nested list gets a vertical layout manager with nested
         * scrolling off, plus two extra text views, t3 and t4.
         */
        inner class ViewHolder4(v: View) : ViewHolder(v) {
            var t3: AppCompatTextView = v.findViewById<View>(R.id.t3) as AppCompatTextView
            var t4: AppCompatTextView = v.findViewById<View>(R.id.t4) as AppCompatTextView
            var mRecyclerView: RecyclerView = v.findViewById<View>(R.id.recylerView) as RecyclerView

            init {
                mRecyclerView.setHasFixedSize(true)
                // use a linear layout manager
                val mLayoutManager = LinearLayoutManager(
                    this@OfflineProfileDetailCurrentTransitChart,
                    RecyclerView.VERTICAL, false
                )
                mRecyclerView.layoutManager = mLayoutManager
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }
    }
}
