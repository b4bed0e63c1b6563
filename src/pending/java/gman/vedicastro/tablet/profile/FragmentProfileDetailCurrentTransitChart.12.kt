package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.utils.getAttributeColor

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    private var list = ArrayList<String>()

    inner class TarabalaAdapter(private val mDataset: List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSignsModel>) : RecyclerView.Adapter<TarabalaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_4_4, parent, false)!!
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Splits the model into caption and details; the details are joined with commas, e.g.
            // ["Aries", "Leo"] shows "Aries, Leo", and an empty list shows an empty string.
            val (caption, details) = mDataset[position]
            holder.mTitle.text = caption
            holder.mBody.text = TextUtils.join(", ", details)
        }

        override fun getItemCount(): Int {
            return mDataset.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView
            var mBody: AppCompatTextView

            init {
                mTitle = v.findViewById(R.id.tv_title)
                mBody = v.findViewById(R.id.tv_body)
            }
        }
    }



    /**
     * One row per entry of mDataset.details; PANCHANG rows embed an InnerAdapter and all others
     * use the time/title layout.
     */
    inner class TodayAdapter(private val mDataset: DashboardModel.DetailsModel.ItemModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val LAYOUT_PANCHANG = 1
        override fun getItemViewType(position: Int): Int {
            val model = mDataset.details[position]
            // Only the exact subType "PANCHANG" gets the nested-list layout; every other row falls
            // back to the default type 0, so LAYOUT_PANCHANG must stay nonzero.
            return if (model.subType == "PANCHANG") {
                LAYOUT_PANCHANG
            } else {
                super.getItemViewType(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == LAYOUT_PANCHANG) {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_1, parent, false)
                return ViewHolder1(v)
            }

            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_3, parent, false)
            return ViewHolder3(v)

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val model = mDataset.details[position]

            // itemViewType is the value getItemViewType returned for this row, so each cast below
            // matches the holder built in onCreateViewHolder.
            if (holder.itemViewType == LAYOUT_PANCHANG) {
                (holder as ViewHolder1).let {
                    it.Title.text = model.title
                    // Both branches set visibility so that a recycled holder never keeps the state
                    // from its previous row; an empty title hides the header.
                    if (model.title.length == 0) {
                        it.Title.visibility = View.GONE
                    } else {
                        it.Title.visibility = View.VISIBLE
                    }
                    // A fresh inner adapter replaces the one left on a recycled holder, so the
                    // nested rows always belong to this model.
                    it.mRecyclerView.adapter = InnerAdapter(model)
                    // An empty listener still makes the row clickable, so taps are taken here and
                    // do nothing.
                    it.itemView.setOnClickListener { }
                }
            }
            else {
                (holder as ViewHolder3).let {
                    it.mTime.text = model.caption
                    it.mTitle.text = model.title
                    // All four visibilities are reset on every bind because this holder may be
                    // reused; the body view is always hidden in this layout.
                    it.mTime.visibility = View.VISIBLE
                    it.mTitle.visibility = View.VISIBLE
                    it.mImageView.visibility = View.VISIBLE
                    it.mBody.visibility = View.GONE
                }
            }
        }

        override fun getItemCount(): Int {
            return mDataset.details.size
        }

        /**
         * Lists caption and title pairs from one detail's own details, alternating the row tint.
         */
        private inner class InnerAdapter(private val mDataset: DashboardModel.DetailsModel.ItemModel.DetailModel) : RecyclerView.Adapter<InnerAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)!!
                return ViewHolder(v)
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // Every entry in this detail's own list must be a DetailModel_2; any other subtype
                // makes this cast throw a ClassCastException.
                val model = mDataset.details[position] as DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2
                // Alternate rows get a tinted background
                if (position % 2 == 0) {
                    // Throws if the fragment is no longer attached to an activity when a row is
                    // bound.
                    holder.mTitle.setBackgroundColor(getAttributeColor(activity!!,R.attr.appBackgroundColor_10))
                    holder.mBody.setBackgroundColor(getAttributeColor(activity!!,R.attr.appBackgroundColor_10))
                } else {
                    holder.mTitle.background = null
                    holder.mBody.background = null
                }
                holder.mTitle.text = model.caption
                holder.mBody.text = model.title
            }

            override fun getItemCount(): Int {
                return mDataset.details.size
            }

            inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
                var mTitle: AppCompatTextView
                var mBody: AppCompatTextView

                init {
                    mTitle = v.findViewById(R.id.tv_title)
                    mBody = v.findViewById(R.id.tv_body)
                }
            }

        }

        inner class SunMoonRiseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var layout_items: LinearLayoutCompat
            var img_icon: AppCompatImageView
            var lblRiseTime: AppCompatTextView
            var tvRiseTime: AppCompatTextView
            var lblSetTime: AppCompatTextView
            var tvSetTime: AppCompatTextView

            init {
                img_icon = v.findViewById(R.id.img_icon)
                layout_items = v.findViewById(R.id.layout_items)
                lblRiseTime = v.findViewById(R.id.lblRiseTime)
                tvRiseTime = v.findViewById(R.id.tvRiseTime)
                lblSetTime = v.findViewById(R.id.lblSetTime)
                tvSetTime = v.findViewById(R.id.tvSetTime)

            }
        }
        inner class TimingsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var layout_items: LinearLayoutCompat
            var Title: AppCompatTextView
            var Caption: AppCompatTextView

            init {
                Caption = v.findViewById(R.id.tv_caption)
                Title = v.findViewById(R.id.tv_title)
                layout_items = v.findViewById(R.id.layout_items)

            }
        }
        inner class ViewHolder1(v: View) : RecyclerView.ViewHolder(v) {
            var Title: AppCompatTextView
            var mRecyclerView: RecyclerView

            init {
                Title = v.findViewById(R.id.tv_title)
                mRecyclerView = v.findViewById(R.id.recylerView)
                // The nested list is vertical and does not scroll on its own, so the outer list
                // handles all scrolling.
                mRecyclerView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                mRecyclerView.layoutManager = layoutManager
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }

        inner class ViewHolder2(v: View) : RecyclerView.ViewHolder(v) {
            var Title: AppCompatTextView
            var Body: AppCompatTextView

            init {
                Title = v.findViewById(R.id.tv_title)
                Body = v.findViewById(R.id.tv_body)
            }
        }

        inner class ViewHolder3(v: View) : RecyclerView.ViewHolder(v) {
            var mTime: AppCompatTextView
            var mTitle: AppCompatTextView
            var mImageView: AppCompatImageView
            var mBody: AppCompatTextView

            init {
                mTime = v.findViewById(R.id.tv_time)
                mTitle = v.findViewById(R.id.tv_title)
                mImageView = v.findViewById(R.id.img_icon)
                mBody = v.findViewById(R.id.tv_body)
            }
        }

        inner class ViewHolder4(v: View) : RecyclerView.ViewHolder(v) {
            var t3: AppCompatTextView
            var t4: AppCompatTextView
            var mRecyclerView: RecyclerView

            init {
                t3 = v.findViewById(R.id.t3)
                t4 = v.findViewById(R.id.t4)
                mRecyclerView = v.findViewById(R.id.recylerView)
                mRecyclerView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                mRecyclerView.layoutManager = layoutManager
                mRecyclerView.isNestedScrollingEnabled = false
            }
        }
    }

    private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>() {
        private var chartsTypes: String = ""

        override fun doInBackground(vararg params: String): Models.DetailsModel? {
            // The task must be started with at least one argument, or this index throws; only the
            // chart type is recorded here.
            chartsTypes = params[0]
            // The result is always null, so onPostExecute receives null and only the stored chart
            // type matters.
            return null
        }

        override fun onPostExecute(result: Models.DetailsModel?) {
            // Share the chart on the main thread once the task has finished
            Handler(Looper.getMainLooper()).post { shareChart(chartsTypes) }
        }
    }
}
