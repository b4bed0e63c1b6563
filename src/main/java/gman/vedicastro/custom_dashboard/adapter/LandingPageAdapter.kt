/*
 * Builds ViewPager pages by inflating one layout per position, with the page count taken from the
 * size of itemsImage. Pages 0 and 1 also get a CustomHomeFragment, placed into the page's frame
 * through the activity's support fragment manager. Page 0 has a red image background, and every
 * later page has a black one. A page re-created at the same position reuses its frame id from
 * frameIds, so replace swaps out the fragment that page held before.
 */
package gman.vedicastro.custom_dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.makeramen.roundedimageview.RoundedImageView
import gman.vedicastro.R
import gman.vedicastro.custom_dashboard.ui.fragment.CustomHomeFragment
import gman.vedicastro.logging.L

class LandingPageAdapter(val itemsImage: List<String>, val context: AppCompatActivity) : PagerAdapter() {

    // One container id per fragment page, kept across re-instantiation so replace drops the
    // page's earlier fragment.
    private val frameIds = intArrayOf(View.generateViewId(), View.generateViewId())

    /**
     * If inflation fails, the container itself is returned as the page object. isViewFromObject
     * then matches it only against the container, never against a child page.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        var layout: ViewGroup
        try {
            val inflater = LayoutInflater.from(context)
            layout = inflater.inflate(
                R.layout.layout_custom_dashbaord_viewpager,
                collection, false
            ) as ViewGroup

        } catch (ex :Exception) {
            L.error(ex)
            return collection
        }
        try {
            val roundedImageView = layout.findViewById<RoundedImageView>(R.id.imgCustomDashboard)
            val frameLayout = layout.findViewById<FrameLayout>(R.id.flCustomDashboard)
            when(position){
                0->{
                    System.out.println("://"+" instantiateItem position 0 ")
                    roundedImageView.setBackgroundColor(context.resources.getColor(R.color.color_red))
                    var fragCustom = CustomHomeFragment()

                    val fm = context.supportFragmentManager
                    val transaction = fm.beginTransaction()
                    // frameIds has two entries, so only positions 0 and 1 may index it; the `when`
                    // keeps every other position away from this line.
                    frameLayout.id = frameIds[position]
                    transaction.replace(frameLayout.id, fragCustom)
                    // Page transactions are not added to the back stack.
                    transaction.commit()
                }
                1->{
                    System.out.println("://"+" instantiateItem position 1 ")
                    roundedImageView.setBackgroundColor(context.resources.getColor(R.color.black))
                    var fragCustom = CustomHomeFragment()

                    val fm = context.supportFragmentManager
                    val transaction = fm.beginTransaction()
                    frameLayout.id = frameIds[position]
                    transaction.replace(frameLayout.id, fragCustom)
                    transaction.commit()
                }
                else ->{
                    System.out.println("://"+" instantiateItem position 2 ")
                    roundedImageView.setBackgroundColor(context.resources.getColor(R.color.black))
                }
            }


            // If any step above throws, the layout is logged and returned without being added to
            // the pager.
            collection.addView(layout)
        } catch (ex :Exception){
            L.error(ex)
        }
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        try {
            collection.removeView(view as View)
        } catch (ex :Exception) {
            L.error(ex)
        }
    }

    override fun getCount(): Int {
        return itemsImage.size
    }

    /**
     * Pages are the inflated layouts themselves, so identity comparison is enough to match a view
     * to its page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
