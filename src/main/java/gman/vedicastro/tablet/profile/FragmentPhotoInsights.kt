/*
 * Shows a static photo insights screen from its layout. When Pricing.getPhotoInsights() is true,
 * it logs a view event and a purchase-style event on creation. Its only interaction is the got-it
 * button, which closes this screen by popping the fragment back stack.
 */
package gman.vedicastro.tablet.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

class FragmentPhotoInsights : BaseFragment() {
    lateinit var inflateView: View
    lateinit var tv_got_it: AppCompatTextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.activity_photo_insights_extension, container, false)
        if(Pricing.getPhotoInsights()){
            NativeUtils.eventnew("photo_insights", Pricing.getPhotoInsights(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "photo_insights_view")
        }
        tv_got_it = inflateView.findViewById(R.id.tv_got_it)
        tv_got_it.setOnClickListener {
            // popBackStackImmediate pops synchronously, and activity!! throws if the fragment is
            // no longer attached.
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
        return inflateView
    }
}
