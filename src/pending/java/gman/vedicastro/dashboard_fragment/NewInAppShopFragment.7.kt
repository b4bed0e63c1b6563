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
    /**
     * Pack clicks build their Intent from this, so it must be assigned before any pack row can be
     * tapped. Otherwise UninitializedPropertyAccessException is thrown.
     */
    private lateinit var activity: DashBoard
    /**
     * This is 1-based, so the default marks the first indicator item.
     */
    var selectedPosition = 1
    /**
     * Pack counts in the subtitle and description come from the list sizes on this instance.
     */
    private val product = Product()


    inner class FeatureAdapter :
        RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {
        private var productModel: List<Product.Model>? = ArrayList()

        // The default empty list gives 0 rows, so onBindViewHolder never runs on it. If
        // productModel is set to null, the !! throws here.
        override fun getItemCount(): Int {
            return productModel!!.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentProduct = productModel!![position]
            // The last row shows menuCategory instead of fullName and hides its divider, so the
            // list ends without a trailing separator.
            if (position == itemCount - 1) {
                holder.product_title.text = currentProduct!!.menuCategory
                holder.layoutDivider.visibility = View.GONE
            } else {
                holder.product_title.text = currentProduct!!.fullName
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                (LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_feature_product, parent, false))
            )


        }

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

    /**
     * Rows are banners whose linkType selects the action: a video player, an in-app deep link or a
     * web page. Any other type makes the tap do nothing.
     */
    private inner class RecyclerFeatureAdapter(var addonsSection: ArrayList<AddOnsPageModel.FeaturedSection>) :
        RecyclerView.Adapter<RecyclerFeatureAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_feature_add_on, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // This shadows the adapter's list with the single item for this row, and the click
            // listener below captures that item.
            val addonsSection = addonsSection[position]

            holder.img_background.load(addonsSection.backgroundImagePath)

            // Only "VIDEO_LINK" shows the play overlay. Other link types hide it, so a recycled
            // view never keeps a stale button.
            if (addonsSection.linkType.equals("VIDEO_LINK")) {
                holder.img_play.visible()
                holder.img_play.load(addonsSection.videoPlayButton)
            } else {
                holder.img_play.gone()
            }
            // The listener is replaced on every bind, so a recycled view always acts on the item
            // currently bound to it.
            holder.itemView.setOnClickListener {
                if (addonsSection.linkType.equals("VIDEO_LINK")) {
                    // This matches both youtube.com and youtu.be hosts, so short links also go
                    // through id extraction.
                    if (addonsSection.videoLink.contains("youtu")) {
                        val regex =
                            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
                        val p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                        val m = p.matcher(addonsSection.videoLink)
                        // If the pattern finds nothing, this stays null and the player gets a null
                        // "Url" extra.
                        var videoId: String? = null
                        if (m.find()) {
                            videoId = m.group(1)
                        }
                        val mIntent = Intent(
                            requireContext(),
                            YoutubePlayerActivity::class.java
                        )
                        mIntent.putExtra("Url", videoId)
                        startActivity(mIntent)
                    } else {
                        val mIntent = Intent(
                            requireContext(),
                            YoutubePlayerActivity::class.java
                        )
                        mIntent.putExtra("Url", addonsSection.videoLink)
                        startActivity(mIntent)
                    }
                } else if (addonsSection.linkType.equals("DEEP_LINK")) {
                    // A failed deep-link navigation is logged and the tap is otherwise ignored.
                    try {
                        navigatePage(
                            requireActivity(),
                            addonsSection.link
                        )
                    } catch (e: Exception) {
                        L.error(e)
                    }

                } else if (addonsSection.linkType.equals("WEB_LINK")) {
                    try {
                        val mIntent = Intent(getActivity(), WebPageActivity::class.java)
                        mIntent.putExtra("Url", addonsSection.link)
                        // Every web link opens with the same fixed title, whatever its target.
                        mIntent.putExtra("Title", "Reports")
                        startActivity(mIntent)


                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            return addonsSection.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_background: RoundedImageView
            var img_play: AppCompatImageView

            init {
                img_background = v.findViewById<RoundedImageView>(R.id.img_background)
                img_play = v.findViewById<AppCompatImageView>(R.id.img_play)

            }
        }
    }

    /**
     * Shows one entry per section: a dot for each, except the selected one, which shows its
     * "n/total" position.
     */
    private inner class RecyclerViewIndicatorAdapter(val models: ArrayList<AddOnsPageModel.AddonsSection>) :
        RecyclerView.Adapter<RecyclerViewIndicatorAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_indicator_item, parent, false)
            return ViewHolder(view)
        }

        /**
         * selectedPosition is read at bind time, so after it changes the rows must be rebound
         * before the label moves.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val addonsSection = models[position]
            // Adapter positions start at 0 while selectedPosition starts at 1. With
            // selectedPosition 3 and five items, index 2 shows "3/5" and every other row shows a
            // dot.
            if (position+1 == selectedPosition) {
                holder.img_dot.gone()
                holder.tv_pos.visible()
                holder.tv_pos.text = "$selectedPosition/${models.size}"

            } else {
                holder.tv_pos.gone()
                holder.img_dot.visible()

            }

        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_pos: AppCompatTextView
            var img_dot: AppCompatImageView

            init {
                tv_pos = v.findViewById(R.id.tv_pos)
                img_dot = v.findViewById(R.id.img_dot)

            }
        }
    }

    /**
     * Binds one pack card per section. Only the five known packType values get placeholder counts
     * and a click action.
     */
    private inner class RecyclerViewPacksAdapter(var addonsSection: ArrayList<AddOnsPageModel.AddonsSection>) :
        RecyclerView.Adapter<RecyclerViewPacksAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_addons_new_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val addonsSection = addonsSection[position]
            holder.tv_add_on_title.text = addonsSection.title
            holder.tv_add_on_subtitle.text = addonsSection.subTitle
            holder.tv_add_on_desc.text = addonsSection.description

            // The replacement is case-sensitive and exact. A packType matching no branch leaves
            // "##TOTAL_PRODUCT_COUNT##" in the text as-is.
            var title = addonsSection.subTitle
            var desc = addonsSection.description

            // Platinum Plus shows two fewer than its list holds. Twelve products render the
            // placeholder as "10".
            if (addonsSection.packType.equals("PLATINUM_PLUS")) {
                title = title.replace(
                    "##TOTAL_PRODUCT_COUNT##",
                    (product.platinumPlusPackProducts.size - 2).toString(),
                    ignoreCase = false
                )
                desc = desc.replace(
                    "##TOTAL_PRODUCT_COUNT##", (product.platinumPlusPackProducts.size - 2).toString(),
                    ignoreCase = false
                )
            } else if (addonsSection.packType.equals("PLATINUM")) {
                title = title.replace(
                    "##TOTAL_PRODUCT_COUNT##", product.platinumPackProducts.size.toString(),
                    ignoreCase = false
                )
                desc = desc.replace(
                    "##TOTAL_PRODUCT_COUNT##", product.platinumPackProducts.size.toString(),
                    ignoreCase = false
                )
            } else if (addonsSection.packType.equals("GOLD_PACK")) {
                title =
                    title.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.goldPackProducts.size.toString(),
                        ignoreCase = false
                    )

                desc =
                    desc.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.goldPackProducts.size.toString(),
                        ignoreCase = false
                    )

            } else if (addonsSection.packType.equals("SILVER_PLUS_PACK")) {
                title =
                    title.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.silverPLusPackProducts.size.toString(),
                        ignoreCase = false
                    )
                desc =
                    desc.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.silverPLusPackProducts.size.toString(),
                        ignoreCase = false
                    )

            } else if (addonsSection.packType.equals("SILVER_PACK")) {
                title =
                    title.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.silverPackProducts.size.toString(),
                        ignoreCase = false
                    )
                desc =
                    desc.replace(
                        "##TOTAL_PRODUCT_COUNT##", product.silverPackProducts.size.toString(),
                        ignoreCase = false
                    )
            }
            // Each pack logs its own event name before opening the product list.
            holder.itemView.setOnClickListener {
                if (addonsSection.packType.equals("PLATINUM_PLUS")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_platinum_plus")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    // "Pack Name" is a fixed English key for the pack. "Show Pack Name" is the
                    // localized label taken from resources.
                    mProduct.putExtra("Pack Name", "Platinum Plus Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_platinum_plus))
                    startActivity(mProduct)
                } else if (addonsSection.packType.equals("PLATINUM")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_platinum_pack")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Platinum Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_platinum_pack))
                    startActivity(mProduct)
                } else if (addonsSection.packType.equals("GOLD_PACK")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_gold_pack")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Gold Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_gold_pack))
                    startActivity(mProduct)
                } else if (addonsSection.packType.equals("SILVER_PLUS_PACK")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_silver_plus")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Silver Plus Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_silver_plus))
                    startActivity(mProduct)
                } else if (addonsSection.packType.equals("SILVER_PACK")) {
                    CIOPurchaseEvent("", "", false, false, false, false, "addons_silver_pack")
                    val mProduct = Intent(
                        activity,
                        ProductDetailListActivity::class.java
                    )
                    mProduct.putExtra("Pack Name", "Silver Pack")
                    mProduct.putExtra("Show Pack Name", getString(R.string.str_silver_pack))
                    startActivity(mProduct)
                }
            }
            // These overwrite the raw subtitle and description set above with the
            // placeholder-filled versions.
            holder.tv_add_on_subtitle.setText(title)
            holder.tv_add_on_desc.setText(desc)
            holder.img_background.load(addonsSection.imagePath)
            // buttonColor must be a hex colour without the leading "#", e.g. "FF5722".
            // Color.parseColor throws IllegalArgumentException on any other format, which aborts
            // this bind.
            holder.img_button.setColorFilter(Color.parseColor("#" + addonsSection.buttonColor))
            holder.tv_button.setText(addonsSection.buttonText)

        }

        override fun getItemCount(): Int {
            return addonsSection.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_add_on_title: AppCompatTextView
            var tv_add_on_subtitle: AppCompatTextView
            var tv_add_on_desc: AppCompatTextView
            var img_background: RoundedImageView
            var img_button: AppCompatImageView
            var tv_button: AppCompatTextView

            init {
                tv_add_on_title = v.findViewById<AppCompatTextView>(R.id.tv_add_on_title)
                tv_add_on_subtitle = v.findViewById<AppCompatTextView>(R.id.tv_add_on_subtitle)
                tv_add_on_desc = v.findViewById<AppCompatTextView>(R.id.tv_add_on_desc)
                img_background = v.findViewById<RoundedImageView>(R.id.img_background)
                img_button = v.findViewById<AppCompatImageView>(R.id.img_button)
                tv_button = v.findViewById<AppCompatTextView>(R.id.tv_button)
            }
        }
    }

}
