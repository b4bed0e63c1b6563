/*
 * Activity screen that only inflates the activity_shopify_products layout when created; it binds
 * no data and handles no input itself.
 */
package gman.vedicastro.shopify

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R

class ShopifyProductsActivity : AppCompatActivity() {

    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopify_products)

    }
}
