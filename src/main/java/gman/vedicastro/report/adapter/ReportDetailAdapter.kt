/*
 * Shows a report's detail items as one of five row layouts, chosen by each item's Type string.
 * getItemViewType maps Type to a view-type constant, and onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder works out the same constant again, casts the holder to match
 * and fills it. TEXT, BOX and BULLET rows each host a nested vertical RecyclerView whose adapter
 * is built from the item's Items. updateData swaps the whole list, and every bind branch catches
 * its own exceptions, so one bad item stops only its own row's binding.
 */
package gman.vedicastro.report.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.report.adapter.ReportBoxItemAdapter
import com.talledor.report.adapter.ReportBulletsAdapter
import com.talledor.report.adapter.ReportInnerListAdapter
import com.talledor.report.model.ReportProductDetailsModel
import gman.vedicastro.R
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.loadWithCorners
import gman.vedicastro.utils.visible
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Singleton

@Singleton
class ReportDetailAdapter(
    var detailsModel: List<ReportProductDetailsModel.DetailsModel.Item>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    /**
     * These view-type codes must stay distinct, because getItemViewType, onCreateViewHolder and
     * onBindViewHolder all compare against them; any unrecognised Type becomes EMPTY_VIEW.
     */
    private val CONTENT_WITH_LIST = 1
    private val CONTENT_BOX_LIST = 2
    private val CONTENT_BULLET_LIST = 3
    private val CONTENT_WITH_TITLE = 4
    private val EMPTY_VIEW = 5

    override fun getItemCount(): Int {
        return detailsModel.size
    }

    /**
     * Replaces the list reference and redraws every row through notifyDataSetChanged; there is no
     * per-item diff, so rows change without item animations.
     */
    fun updateData(newItems: List<ReportProductDetailsModel.DetailsModel.Item>){
        detailsModel = newItems
        notifyDataSetChanged()
    }

    /**
     * The match is case-sensitive, so "text" or "Box" fall to EMPTY_VIEW and show the empty
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (detailsModel[position].Type) {
            "TEXT" -> CONTENT_WITH_LIST
            "TITLE" -> CONTENT_WITH_TITLE
            "BOX" -> CONTENT_BOX_LIST
            "BULLET" -> CONTENT_BULLET_LIST
            else -> EMPTY_VIEW
        }
    }

    /**
     * Each constant maps to exactly one holder class, and the casts in onBindViewHolder depend on
     * this pairing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            CONTENT_WITH_LIST -> {
                ContentListView(parent.inflate(R.layout.item_report_content_with_list))
            }
            CONTENT_WITH_TITLE -> {
                TitleItemsView(parent.inflate(R.layout.item_report_content_with_title))
            }
            CONTENT_BOX_LIST -> {
                BoxItemView(parent.inflate(R.layout.item_report_content_box_list))
            }
            CONTENT_BULLET_LIST -> {
                BulletItemsView(parent.inflate(R.layout.item_report_content_bullet_list))
            }
            else -> {
                ViewEmpty(parent.inflate(R.layout.item_empty))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = detailsModel[position]
        Log.d("ReportAdapter", item.toString())

        // The type is worked out from the position, not from the holder's class; EMPTY_VIEW
        // matches none of the branches, so the empty layout is never filled.
        val vType: Int = getItemViewType(position)
        if (vType == CONTENT_WITH_LIST) {
            // If anything in this block throws, such as the cast or a null field in the model, the
            // rest of this row's binding is skipped, while assignments already made stay on
            // screen.
            try {
                val contentListView = (holder as ContentListView)

                contentListView.txtDescription.text = item.SubTitle
                contentListView.txtTitle.text = item.Title

                // The sign block is shown only when SignImage is set, and is hidden again if the
                // resolved address or SignTitle is empty; for example, SignImage set with
                // SignTitle "" gives a hidden block.
                if (item.SignImage.isNotEmpty()) {
                    // Visibility is set again here because holders are reused, and an earlier row
                    // may have hidden this block.
                    contentListView.signContentLayout.visible()
                    val signImage = item.SignImage
                    // URL(...).file is the path plus any query of the stored address, for example
                    // "/signs/aries.png". A value that is not an absolute URL gives an empty
                    // address, so the sign block is hidden below.
                    val s3ImageUrl = try {
                        CreatePreSignedUrl.gets3Imageurl(URL(signImage).file)
                    } catch (e: MalformedURLException) {
                        ""
                    }
                    contentListView.signImage.loadWithCorners(s3ImageUrl, 20, 0)

                    if(s3ImageUrl.isEmpty() || item.SignTitle.isEmpty()) {
                        contentListView.signContentLayout.gone()
                    }
                }else{
                    contentListView.signContentLayout.gone()
                }
                // The sign texts are written even when the block is hidden, so a reused holder
                // never keeps an older row's text.
                contentListView.signTitle.text = item.SignTitle
                contentListView.signSubTitle.text = item.SignSubTitle

                // Every bind gives the nested list a new layout manager and a new adapter from
                // item.Items, so a recycled row shows only the current item's inner entries.
                contentListView.rvInnerListItem.setHasFixedSize(true)
                contentListView.rvInnerListItem.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                val reportInnerListAdapter = ReportInnerListAdapter(item.Items, activity)
                contentListView.rvInnerListItem.adapter = reportInnerListAdapter

            } catch (e: Exception) {
                e.printStackTrace()
                System.out.println("Error ==> " + Unit)
            }
        }else if (vType == CONTENT_BOX_LIST) {
            try {
                val contentBoxListView:BoxItemView = holder as BoxItemView

                // As with TEXT rows, the box list is rebuilt on every bind from this item's Items.
                contentBoxListView.recycler_view.setHasFixedSize(true)
                contentBoxListView.recycler_view.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                val reportBoxItemAdapter = ReportBoxItemAdapter(item.Items, activity)
                contentBoxListView.recycler_view.adapter = reportBoxItemAdapter

                println(":// item.Items ${item.Items.size}")

            } catch (e: Exception) {
                e.printStackTrace()
                System.out.println("Error ==> " + Unit)
            }
        }else if (vType == CONTENT_BULLET_LIST) {
            try {

                val contentBulletItems:BulletItemsView = holder as BulletItemsView

                //For CONTENT_BULLET_LIST Title
                contentBulletItems.txtTitle.text = item.Title

                // The bullet list is rebuilt the same way, with ReportBulletsAdapter over
                // item.Items.
                contentBulletItems.rvBulletList.setHasFixedSize(true)
                contentBulletItems.rvBulletList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                val reportBulletsAdapter = ReportBulletsAdapter(item.Items, activity)
                contentBulletItems.rvBulletList.adapter = reportBulletsAdapter

                println(":// item.Items CONTENT_BULLET_LIST ${item.Items}")
            } catch (e: Exception) {
                e.printStackTrace()
                System.out.println("Error ==> " + Unit)
            }

        }else if (vType == CONTENT_WITH_TITLE) {
            try {


                val textTitleItems:TitleItemsView = holder as TitleItemsView

                val title = item.Title
                val subTitle = item.SubTitle

                // Starts from the plain title and adds one bold typeface span for each
                // TitleHighlight phrase.
                val spannable = SpannableString(title)
                // If the font cannot be loaded, this line throws and the catch below ends the bind
                // before the title is set.
                val font = ResourcesCompat.getFont(activity, R.font.hel_bold)!!

                val list = item.TitleHighlight

                for (index in list.indices) {
                    // indexOf finds only the first occurrence; for title "Sun and Sun" with text
                    // "Sun", only characters 0 to 3 are bolded.
                    val text = list[index].Text
                    // A phrase that does not appear in the title is skipped.
                    val start = title.indexOf(text)
                    if (start < 0) continue
                    val end = start + text.length
                    spannable.setSpan(
                        CustomTypefaceSpan("", font),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }

                textTitleItems.tvTitle.text = spannable

                // Both states are set explicitly, because a reused holder may have hidden the
                // subtitle for an earlier row.
                if (subTitle.isNotEmpty()) {
                    textTitleItems.tvSubTitle.text = subTitle
                    textTitleItems.tvSubTitle.visible()
                } else {
                    textTitleItems.tvSubTitle.gone()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                System.out.println("Error ==> " + Unit)
            }
        }
    }

    /**
     * Each holder looks up its views once in init, so binding does not repeat findViewById.
     */
    inner class BoxItemView(v: View) : RecyclerView.ViewHolder(v) {
        val recycler_view: RecyclerView
        init {
            recycler_view = v.findViewById(R.id.recycler_view)
        }
    }

    /**
     * Holds the empty layout for unknown Type values; it has no fields and is never bound.
     */
    inner class ViewEmpty(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Holder for TEXT rows; several of its view ids differ from the field names, for example
     * signTitle reads signTitleName.
     */
    inner class ContentListView(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: AppCompatTextView
        val signTitle: AppCompatTextView
        val signSubTitle: AppCompatTextView
        val signImage: AppCompatImageView
        val signContentLayout: ConstraintLayout
        val txtDescription: AppCompatTextView
        val rvInnerListItem: RecyclerView

        init {
            txtTitle = v.findViewById(R.id.txtTitle)
            signTitle = v.findViewById(R.id.signTitleName)
            signSubTitle = v.findViewById(R.id.signSubDesc)
            signImage = v.findViewById(R.id.sign_zodiac_image)
            signContentLayout = v.findViewById(R.id.sign_Zodiac_content_layout)
            txtDescription = v.findViewById(R.id.txtDescription)
            rvInnerListItem = v.findViewById(R.id.rvInnerListItem)
        }
    }

    /**
     * Holder for BULLET rows: a title and a nested bullet list.
     */
    inner class BulletItemsView(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: AppCompatTextView
        val rvBulletList: RecyclerView
        init {
            txtTitle = v.findViewById(R.id.txtTitle)
            rvBulletList = v.findViewById(R.id.rvBulletList)
        }
    }

    /**
     * Holder for TITLE rows: a title that can carry highlighted phrases and an optional subtitle.
     */
    inner class TitleItemsView(v: View) : RecyclerView.ViewHolder(v) {
        val tvTitle: AppCompatTextView
        val tvSubTitle: AppCompatTextView
        init {
            tvTitle = v.findViewById(R.id.tvTitle)
            tvSubTitle = v.findViewById(R.id.tvSubTitle)
        }
    }
}
