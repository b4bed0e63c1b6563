package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.listener.SoulPlanetListener
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.setHighLight
import gman.vedicastro.utils.visible
import gman.vedicastro.viewmodel.SoulPlanetViewModel

class FragmentSoulPlanet : BaseFragment(), SoulPlanetListener {
    private var isOpenedFromPush = false
    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider, so the
     * same instance survives while the fragment does and every later call to getData reuses it.
     */
    val viewModel: SoulPlanetViewModel by lazy { ViewModelProvider(this)[SoulPlanetViewModel::class.java] }
    lateinit var inflateView: View
    /**
     * Starts empty and is filled in onCreateView from the arguments or the master profile. Later,
     * a pick in the profile dialog overwrites it, and getData sends whatever value it holds at
     * that moment.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Root container for the rendered sections. It must be assigned in onCreateView before getData
     * runs, because the observer clears and fills it.
     */
    lateinit var layout_items: LinearLayoutCompat
    lateinit var recyclerArticles: LinearLayoutCompat
    lateinit var layArticles: LinearLayoutCompat
    /**
     * Sets up the toolbar, the profile label and the click handlers. It then either loads the data
     * or, when the add-on check fails, sends the user to the purchase screen and finishes the host
     * activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // Logs the view event every time the view is created, not only the first time.
        NativeUtils.eventnew("atmakaraka", true, true)
        inflateView = inflater.inflate(R.layout.fragment_atmakaraka,container,false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =  prefs!!.languagePrefs.str_change
        (mBaseActivity!!.setupNavigationBar(
            prefs!!.languagePrefs.str_add_on_title_atmakaraka,
            "atmakaraka", true, inflateView))
        // The listener is set before any request is made, so the view model's start, success and
        // failure callbacks reach this fragment.
        viewModel.listener = this
        // A missing "ProfileId" argument falls back to the master profile id stored in prefs. The
        // name on the next line falls back the same way.
        profileId = arguments?.getString("ProfileId")?:prefs!!.masterProfileId
        profileName = arguments?.getString("ProfileName")?:prefs!!.masterProfileName

        layout_items = inflateView.findViewById(R.id.layout_items)
        layArticles = inflateView.findViewById(R.id.layout_include_articles)
        inflateView. findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // The info link is made visible here. Its handler below opens InfoDetail_v1 with the type
        // key "SOUL_PLANET".
        visible(inflateView.findViewById<View>(R.id.whatisthis))

        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).setOnClickListener {
            val intent=Intent(activity, InfoDetail_v1::class.java)
            intent.putExtra("Type","SOUL_PLANET")
            startActivity(intent)
        }

        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            // The dialog is anchored on the change label. The chosen item's id and name are
            // asserted non-null, so an item without them throws inside this callback.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId!!
                    profileName = item.profileName!!
                    inflateView. findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

                    // Refetches for the newly chosen profile. getData clears the old sections and
                    // renders the new ones in the same container.
                    getData()
                }
            })
        }

        // Loading happens only when this Pricing check passes. Otherwise the purchase screen is
        // opened with the current profile id and a product id, and the host activity is finished.
        // The inflated view is still returned in both cases.
        if (Pricing.getAtmaKaraka()){
            getData()

        }else{
            val intent= Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("ProfileId",profileId)
            intent.putExtra("productId","1086")
            startActivity(intent)
            getmActivity().finish()
        }
        return inflateView
    }


    /**
     * Sends the detail request for the current profileId and attaches the single observer that
     * renders the response. Without a connection it does nothing: no progress HUD, no request, and
     * no message to the user.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            // This HUD is dismissed by the observer below. onSuccess and onFailure also dismiss it
            // if the view model calls them.
            ProgressHUD.show(requireActivity())
            val hashMap = HashMap<String, String>()
            // The request always asks for module articles and report updates with the flag value
            // "Y". Only the profile id changes between calls.
            hashMap["ProfileId"] = profileId
            hashMap["ModuleArticlesFlag"] = "Y"
            hashMap["ReportUpdateFlag"] = "Y"
            // The request is made before the observer is attached. If the LiveData already holds a
            // value from an earlier call, the new observer receives that value at once, and again
            // when the new result arrives.
            viewModel.soulPlanetDetail(hashMap)
            // The observer is bound to the fragment's view lifecycle and replaces any earlier one.
            // Each emission dismisses the progress HUD and rebuilds the whole list from the new data.
            viewModel.soulPLanetDetailsLiveData.removeObservers(viewLifecycleOwner)
            viewModel.soulPLanetDetailsLiveData.observe(viewLifecycleOwner) { data ->
                ProgressHUD.dismissHUD()
                try {
                    // Prints only the size of the article list. The conversion is wrapped in its
                    // own try so a failure there is printed and rendering still goes on.
                    println("module_article_items Size ==> ${convertListToJsonArray(data.details.moduleArticles).length()}")
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // Clearing first makes each emission replace the list. Without it, a profile
                // change or a repeated emission would append a second copy of every section.
                layout_items.removeAllViews()
                // Each section has its own try. An exception in one section, such as a null image
                // hitting the non-null assertion, skips only that section.
                // Sections already added stay on screen.
                for(dataDetail in data.details.items){
                    try {
                        // Five section types share one container layout and differ only in how
                        // each detail is drawn. A type not listed in any branch of this chain
                        // produces no view at all.
                        if (dataDetail.type == "TEXT" || dataDetail.type == "HEADER" || dataDetail.type == "IMAGE"|| dataDetail.type == "LIST"|| dataDetail.type == "TEXT_BOX"
                        ) {


                            // Each section gets a title, an inner container for its details, and a
                            // divider. The inner container is filled detail by detail before the
                            // section is added to layout_items.
                            val itemView =
                                layoutInflater.inflate(R.layout.item_soulplanet_text, null)
                            val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val layoutInnerDetail =
                                itemView.findViewById<LinearLayoutCompat>(R.id.layoutInnerDetail)
                            val viewDivider = itemView.findViewById<View>(R.id.viewDivider)
                            tvTitle.text = dataDetail.title
                            // An empty title hides the title view, so untitled sections take up no
                            // header space.
                            if (dataDetail.title.isEmpty()) {
                                gone(tvTitle)
                            } else {
                                visible(tvTitle)
                            }
                            // The layout for each detail is picked by the section's type, not by
                            // the detail. In one section every detail is drawn the same way.
                            for (item in dataDetail.details) {
                                if (dataDetail.type == "IMAGE") {
                                    val itemImage =
                                        layoutInflater.inflate(R.layout.item_soulplanet_image, null)
                                    val imageView =
                                        itemImage.findViewById<AppCompatImageView>(R.id.imageView)
                                    // The image field is asserted non-null. A null image throws,
                                    // and the catch then skips the rest of this section.
                                    imageView.load(item.image!!)
                                    layoutInnerDetail.addView(itemImage)
                                } else if (dataDetail.type == "LIST") {
                                    val itemList =
                                        layoutInflater.inflate(R.layout.item_soulplanet_list, null)
                                    val tvDescription =
                                        itemList.findViewById<AppCompatTextView>(R.id.tv_bullet_content)
                                    // LIST details show only the description, with the bullet
                                    // styling taken from the item layout. Buttons and highlights
                                    // are ignored here.
                                    tvDescription.text = item.description
                                    layoutInnerDetail.addView(itemList)

                                }  else if (dataDetail.type == "TEXT_BOX") {
                                    val itemList = layoutInflater.inflate(R.layout.item_soulplanet_box, null)
                                    val tvDescription = itemList.findViewById<AppCompatTextView>(R.id.tvBoxDesc)
                                    tvDescription.text = item.description
                                    layoutInnerDetail.addView(itemList)

                                } else {
                                    // HEADER and TEXT details are bound the same way. They differ
                                    // only in the layout they inflate:
                                    // item_soul_header_description for HEADER and
                                    // item_soulplanet_description for TEXT.
                                    if (dataDetail.type == "HEADER") {


                                        val itemDescription = layoutInflater.inflate(
                                            R.layout.item_soul_header_description,
                                            null
                                        )
                                        println(" Buttontext ==> ${item.buttonText}")
                                        val tvDescription =
                                            itemDescription.findViewById<AppCompatTextView>(R.id.tvDescription)
                                        val tvButton =
                                            itemDescription.findViewById<AppCompatTextView>(R.id.tvButton)
                                        // The button is shown only when buttonText is non-empty.
                                        // The click listener is attached either way, but while
                                        // hidden it cannot be tapped.
                                        if (item.buttonText.isNotEmpty()) {
                                            visible(tvButton)
                                        } else {
                                            gone(tvButton)
                                        }
                                        // A tap passes the detail's url to canOpenUrl with the
                                        // current activity.
                                        tvButton.setOnClickListener { canOpenUrl(requireActivity(),item.url) }
                                        if (item.buttonText.isNotEmpty()) {
                                            tvButton.text = item.buttonText
                                        }
                                        // A non-empty highlightText list makes the description go
                                        // through setHighLight. An empty list sets the plain
                                        // description.
                                        if(item.highlightText.size>0){
                                            tvDescription.text = item.description.setHighLight(item.highlightText)
                                        }
                                        else {

                                        tvDescription.text = item.description
                                    }
                                        layoutInnerDetail.addView(itemDescription)
                                    } else {

                                        val itemDescription = layoutInflater.inflate(
                                            R.layout.item_soulplanet_description,
                                            null
                                        )
                                        println(" Buttontext ==> ${item.buttonText}")
                                        val tvDescription =
                                            itemDescription.findViewById<AppCompatTextView>(R.id.tvDescription)
                                        val tvButton =
                                            itemDescription.findViewById<AppCompatTextView>(R.id.tvButton)
                                        // Same button rule as the HEADER branch. Visibility and
                                        // label both depend only on buttonText being non-empty.
                                        if (item.buttonText.isNotEmpty()) {
                                            visible(tvButton)
                                        } else {
                                            gone(tvButton)
                                        }
                                        tvButton.setOnClickListener { canOpenUrl(requireActivity(),item.url) }
                                        if (item.buttonText.isNotEmpty()) {
                                            tvButton.text = item.buttonText
                                        }
                                        if(item.highlightText.size>0){
                                            tvDescription.text = item.description.setHighLight(item.highlightText)
                                        }
                                        else {

                                            tvDescription.text = item.description
                                        }
                                        layoutInnerDetail.addView(itemDescription)
                                    }
                                }
                            }
                            // HEADER sections hide their bottom divider. All other types in this
                            // branch show it.
                            if (dataDetail.type == "HEADER") {
                                gone(viewDivider)
                            } else {
                                visible(viewDivider)
                            }
                            layout_items.addView(itemView)
                        }
                        else if(dataDetail.type == "TABLE"||dataDetail.type == "TABLE_UNEQUAL"){
                            val itemView = layoutInflater.inflate(R.layout.item_soulplanet_text, null)
                            val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val layoutInnerDetail = itemView.findViewById<LinearLayoutCompat>(R.id.layoutInnerDetail)
                            tvTitle.text = dataDetail.title
                            if(dataDetail.title.isEmpty())
                            {
                                gone(tvTitle)
                            }else
                            {
                                visible(tvTitle)
                            }
                            // Row counter used to alternate the row background colours
                            var count = 1
                            // The counter is incremented before use, so the first row sees 2 and
                            // gets appBackgroundColor_20. The second row sees 3 and gets
                            // appBackgroundColor_10, and the colours keep alternating from there.
                            for(item in dataDetail.details) {
                                count++
                                if(dataDetail.type == "TABLE") {

                                    // This row view shadows the section's itemView only inside
                                    // this block. The section is still added through the outer
                                    // itemView below.
                                    val itemView =
                                        layoutInflater.inflate(R.layout.item_soulplanet_equal_2, null)
                                    val tvColumm1 =
                                        itemView.findViewById<AppCompatTextView>(R.id.tvColumm1)
                                    val tvColumm2 =
                                        itemView.findViewById<AppCompatTextView>(R.id.tvColumm2)
                                    // Only column1 and column2 are read for table rows. Any other
                                    // field on the detail is ignored.
                                    tvColumm1.text = item.column1
                                    tvColumm2.text = item.column2

                                    if (count % 2 == 0) {

                                        tvColumm1.setBackgroundColor(getAttributeColor(requireActivity(),R.attr.appBackgroundColor_20))
                                        tvColumm2.setBackgroundColor(getAttributeColor(requireActivity(),R.attr.appBackgroundColor_20))

                                    } else {
                                        tvColumm1.setBackgroundColor(getAttributeColor(requireActivity(),R.attr.appBackgroundColor_10))
                                        tvColumm2.setBackgroundColor(getAttributeColor(requireActivity(),R.attr.appBackgroundColor_10))

                                    }

                                    layoutInnerDetail.addView(itemView)
                                }else if(dataDetail.type == "TABLE_UNEQUAL") {
                                    // Same binding and colouring as the TABLE row. Only the layout
                                    // differs, item_soulplanet_unequal_2, which sets the column
                                    // widths.
                                    val itemView =
                                        layoutInflater.inflate(R.layout.item_soulplanet_unequal_2, null)
                                    val tvColumm1 =
                                        itemView.findViewById<AppCompatTextView>(R.id.tvColumm1)
                                    val tvColumm2 =
                                        itemView.findViewById<AppCompatTextView>(R.id.tvColumm2)
                                    tvColumm1.text = item.column1
                                    tvColumm2.text = item.column2

                                    if (count % 2 == 0) {

                                        tvColumm1.setBackgroundColor(getAttributeColor(requireActivity(),R.attr.appBackgroundColor_20))
                                        tvColumm2.setBackgroundColor(getAttributeColor(requireActivity(),R.attr.appBackgroundColor_20))
                                    } else {
                                        tvColumm1.setBackgroundColor(getAttributeColor(requireActivity(),R.attr.appBackgroundColor_10))
                                        tvColumm2.setBackgroundColor(getAttributeColor(requireActivity(),R.attr.appBackgroundColor_10))
                                    }

                                    layoutInnerDetail.addView(itemView)

                                }
                            }
                            // This refers to the outer section view, because the row views
                            // declared inside the loop are out of scope here.
                            layout_items.addView(itemView)
                        }
                        else if (dataDetail.type == "IMAGE_TEXT") {
                            // Mixed section: each detail carries its own inner type
                            val itemView =
                                layoutInflater.inflate(R.layout.item_soulplanet_text, null)
                            val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val layoutInnerDetail =
                                itemView.findViewById<LinearLayoutCompat>(R.id.layoutInnerDetail)
                            val viewDivider = itemView.findViewById<View>(R.id.viewDivider)
                            tvTitle.text = dataDetail.title
                            if (dataDetail.title.isEmpty()) {
                                gone(tvTitle)
                            } else {
                                visible(tvTitle)
                            }
                            for (item in dataDetail.details) {
                                // An innerType that matches none of the four checks, including a
                                // missing one, falls through to the plain description layout at
                                // the end of this chain.
                                if (item.innerType == "IMAGE") {
                                    val itemImage =
                                        layoutInflater.inflate(R.layout.item_soulplanet_image, null)
                                    val imageView =
                                        itemImage.findViewById<AppCompatImageView>(R.id.imageView)
                                    // As in the IMAGE section, a null image throws here and the
                                    // catch skips the remaining details of this section.
                                    imageView.load(item.image!!)
                                    layoutInnerDetail.addView(itemImage)
                                } else if (item.innerType == "LIST") {
                                    val itemList =
                                        layoutInflater.inflate(R.layout.item_soulplanet_list, null)
                                    val tvDescription =
                                        itemList.findViewById<AppCompatTextView>(R.id.tv_bullet_content)
                                    tvDescription.text = item.description
                                    layoutInnerDetail.addView(itemList)

                                } else if (item.innerType == "TEXT_BOX") {
                                    // TEXT_BOX details show only the description inside the boxed
                                    // layout.
                                    val itemList = layoutInflater.inflate(R.layout.item_soulplanet_box, null)
                                    val tvDescription = itemList.findViewById<AppCompatTextView>(R.id.tvBoxDesc)
                                    tvDescription.text = item.description
                                    layoutInnerDetail.addView(itemList)

                                } else if (item.innerType == "HEADER") {
                                    val itemDescription = layoutInflater.inflate(
                                        R.layout.item_soul_header_description,
                                        null
                                    )
                                    // Same binding as the HEADER branch above. Like its sibling
                                    // checks, the choice here is made on innerType.
                                    println(" Buttontext ==> ${item.buttonText}")
                                    val tvDescription =
                                        itemDescription.findViewById<AppCompatTextView>(R.id.tvDescription)
                                    val tvButton =
                                        itemDescription.findViewById<AppCompatTextView>(R.id.tvButton)
                                    if (item.buttonText.isNotEmpty()) {
                                        visible(tvButton)
                                    } else {
                                        gone(tvButton)
                                    }
                                    tvButton.setOnClickListener { canOpenUrl(requireActivity(),item.url) }
                                    if (item.buttonText.isNotEmpty()) {
                                        tvButton.text = item.buttonText
                                    }
                                    if(item.highlightText.size>0){
                                        tvDescription.text = item.description.setHighLight(item.highlightText)
                                    }
                                    else {
                                        tvDescription.text = item.description
                                    }
                                    layoutInnerDetail.addView(itemDescription)
                                } else {
                                    val itemDescription = layoutInflater.inflate(
                                        R.layout.item_soulplanet_description,
                                        null
                                    )
                                    println(" Buttontext ==> ${item.buttonText}")
                                    val tvDescription =
                                        itemDescription.findViewById<AppCompatTextView>(R.id.tvDescription)
                                    val tvButton =
                                        itemDescription.findViewById<AppCompatTextView>(R.id.tvButton)
                                    if (item.buttonText.isNotEmpty()) {
                                        visible(tvButton)
                                    } else {
                                        gone(tvButton)
                                    }
                                    tvButton.setOnClickListener { canOpenUrl(requireActivity(),item.url) }
                                    if (item.buttonText.isNotEmpty()) {
                                        tvButton.text = item.buttonText
                                    }
                                    if(item.highlightText.size>0){
                                        tvDescription.text = item.description.setHighLight(item.highlightText)
                                    }
                                    else {
                                        tvDescription.text = item.description
                                    }
                                    layoutInnerDetail.addView(itemDescription)
                                }
                            }
                            // The section type was already known to be IMAGE_TEXT when this branch
                            // was entered.
                            if (dataDetail.type == "HEADER") {
                                gone(viewDivider)
                            } else {
                                visible(viewDivider)
                            }
                            // The section is added only after all its details are bound. An
                            // exception before this point leaves the whole section off the screen.
                            layout_items.addView(itemView)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Listener callbacks from the view model. Start shows the progress HUD, and success or failure
     * dismisses it.
     */
    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }
    /**
     * The failure message is not shown to the user. Only the HUD is dismissed.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }
    /**
     * Toast requests from the view model are accepted and ignored.
     */
    override fun onShowToast(message: String) {

    }

    /**
     * The connectivity flag is ignored. getData already does nothing when no connection is
     * detected.
     */
    override fun noInternet(isNetAvl: Boolean) {
    }
}
