/*
 * Supplies dashboard pages to a ViewPager, choosing each position's fragment from the matching map
 * in contentList. A map whose "DashId" is "CREATE" yields an AddDashboardFragment. Any other map
 * yields a CustomHomeFragment that receives the map's "Content" string under the "CUSTOM" argument
 * key. The page count comes from mNumOfTabs rather than from the list size, so the two must agree
 * or getItem indexes past the end of contentList.
 */
package gman.vedicastro.custom_dashboard.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity
import gman.vedicastro.custom_dashboard.ui.fragment.AddDashboardFragment
import gman.vedicastro.custom_dashboard.ui.fragment.CustomHomeFragment

class DashboardTabsAdapter : FragmentStatePagerAdapter, ViewPager.PageTransformer, ViewPager.OnPageChangeListener {
    var mNumOfTabs: Int = 0
    lateinit private var fm: FragmentManager
    var contentList:ArrayList<HashMap<String, String?>>
    var context: CustomDashboardSelectActivity
    private var scale = 0F
    val BIG_SCALE = 1.0f
    val SMALL_SCALE = 0.9f
    /**
     * Works out to 0.1, the gap between full size and the reduced page size.
     */
    val DIFF_SCALE = BIG_SCALE - SMALL_SCALE

    /**
     * The `!!` throws at construction if no FragmentManager is passed, before any field is
     * assigned.
     */
    constructor(
        fm: FragmentManager?,
        mNumOfTabs: Int,
        contentList:ArrayList<HashMap<String, String?>>,
        context: CustomDashboardSelectActivity
    ) : super(fm!!) {
        this.mNumOfTabs = mNumOfTabs
        this.contentList = contentList
        this.context = context
    }

    override fun getCount(): Int {
        return mNumOfTabs
    }

    override fun getItem(position: Int): Fragment {

        // A map without a "DashId" key gives null here, which is not "CREATE", so that page falls
        // through to a CustomHomeFragment.
        var dashType = contentList[position]["DashId"]
        // Position 0 gets BIG_SCALE (1.0); every other position gets SMALL_SCALE (0.9).
        if(position==0)
            scale = BIG_SCALE
        else
            scale = SMALL_SCALE

        System.out.println("://"+" dashType "+dashType)
        return when  {
            dashType == "CREATE"->AddDashboardFragment()
            else ->{
                System.out.println("://"+" CustomHomeFragment position "+position)
                var fragCustom = CustomHomeFragment()
                var content = contentList[position]["Content"]
                System.out.println("://"+" CustomHomeFragment content "+content)
                val bundle = Bundle()
                // A missing "Content" entry is stored as a null string, so the fragment finds the
                // key present with no text.
                bundle.putString("CUSTOM",content)
                fragCustom.arguments = bundle
                fragCustom
            }
        }
    }
    @SuppressLint("ResourceType")
    override fun transformPage(page: View, position: Float) {

    }

    private fun getFragmentTag(position: Int): String {
        return "android:switcher:"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {

    }



}
