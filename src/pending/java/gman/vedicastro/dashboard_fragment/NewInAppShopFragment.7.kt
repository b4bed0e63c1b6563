/*
 * Shows a list of product models as text rows through an inner RecyclerView adapter. The adapter
 * reads its list on every count and bind call. Each row shows the product's full name above a
 * divider. The last row shows the menu category instead and hides its divider, so the list ends
 * without a trailing separator.
 */
package gman.vedicastro.dashboard_fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.ProductDetailListActivity
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.activity.YoutubePlayerActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.products.Product
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.regex.Pattern

class NewInAppShopFragment : Fragment() {
    private lateinit var activity: DashBoard
    var selectedPosition = 1
    private val product = Product()


    inner class FeatureAdapter :
        RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {
        // Starts as an empty list, so the adapter reports zero rows until the list is replaced.
        private var productModel: List<Product.Model>? = ArrayList()

        override fun getItemCount(): Int {
            return productModel!!.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentProduct = productModel!![position]
            // Example: with 3 items itemCount is 3, so position 2 takes this branch and shows
            // menuCategory, while positions 0 and 1 show fullName.
            if (position == itemCount - 1) {
                holder.product_title.text = currentProduct!!.menuCategory
                holder.layoutDivider.visibility = View.GONE
            } else {
                holder.product_title.text = currentProduct!!.fullName
                // Both branches set visibility because holders are recycled, and a holder last
                // bound as the final row would otherwise keep its divider hidden.
                holder.layoutDivider.visibility = View.VISIBLE
            }
        }

        // Passing parent with attachToRoot false applies the row's XML layout params, and
        // RecyclerView attaches the view itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                (LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_feature_product, parent, false))
            )


        }

        // Looks up the title, price and divider views once per inflated row, so binding reuses
        // them.
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var product_title: AppCompatTextView = v.findViewById(R.id.product_title)
            var product_price: AppCompatTextView
            var layoutDivider: RelativeLayout

            init {
                product_price = v.findViewById(R.id.product_price)
                layoutDivider = v.findViewById(R.id.layoutDivider)

            }

        }
    }


}
