/*
 * Declares the fragment's state: a public root layout that other code may assign, a billing client
 * and billing manager that both start null, and an add-ons model and product object that are
 * created along with the fragment.
 */
package gman.vedicastro.dashboard_fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import gman.vedicastro.R
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.logging.L
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.products.Product
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.pricingPref

/**
 * Shop screen that builds the upgrade dialog and caches store prices for it.
 */
class NewInAppShopFragment : Fragment() {

    /**
     * Public and nullable, so it stays null until something assigns it and every use must handle
     * the unset case.
     */
    var lay_main: LinearLayoutCompat? = null
    /**
     * Starts null, and a client must be built and connected before it can query store details.
     */
    private var billingClient: BillingClient? = null

    /**
     * Starts as an empty model rather than null, so reads before server data arrives still get an
     * object, and the whole model can later be replaced.
     */
    private var addonsModel: AddOnsPageModel = AddOnsPageModel()
    /**
     * A val, so one Product instance lasts as long as the fragment.
     */
    private val product: Product = Product()
  /**
   * Null until it is set up, so callers must check it first.
   */
  private var billingManager: BillingManager? = null


}
