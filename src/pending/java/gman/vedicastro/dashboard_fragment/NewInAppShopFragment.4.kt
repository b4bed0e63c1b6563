package gman.vedicastro.dashboard_fragment

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SnapToBlock
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shop screen for add-ons. It loads the add-ons page from the server, shows the user's current
 * pack, and fills the pack, indicator and featured lists.
 */
class NewInAppShopFragment : Fragment() {


    private var activity: DashBoard? = null
    private lateinit var recyclerViewPacks: RecyclerView
    private lateinit var recyclerViewFeature: RecyclerView
    lateinit var recycler_indicator: RecyclerView
    private lateinit var add_current_pack_container: LinearLayoutCompat
    private lateinit var life_time: RelativeLayout
    private lateinit var montly_all_access_container: RelativeLayout
    private lateinit var one_year: RelativeLayout
    private lateinit var one_month: RelativeLayout
    private lateinit var tvFeatureTitle: AppCompatTextView

    companion object {
        /**
         * Kept in the companion, so the flag is shared by every instance. updateList() can set it
         * with no fragment alive, and the next onResume consumes it.
         */
        private var isRefreshNeeded = false

        fun newInstance(): NewInAppShopFragment {
            return NewInAppShopFragment()
        }
        fun updateList(){
            isRefreshNeeded=true
        }
    }

    /**
     * Add-ons are refreshed on the host only when it is a DashBoard. Any error is logged so the
     * pending-purchase check below still runs.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (getActivity() is DashBoard) {
                val activity = getActivity() as DashBoard?
                activity!!.updateAddOns()
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        try {
            if (isRefreshNeeded) {
                // Cleared before GetPurchase() runs, so a throw there is not retried on later
                // resumes until updateList() is called again.
                isRefreshNeeded = false
                GetPurchase()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        try {
            // When offline nothing is requested and no progress HUD is shown.
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)
                val serviceCompletePayment = GetDashboardRetrofit().serviceWithoutLocation!!
                val call = serviceCompletePayment.callAddOnsPageDetails()
                call.enqueue(object : Callback<BaseModel<AddOnsPageModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<AddOnsPageModel?>?>,
                        response: Response<BaseModel<AddOnsPageModel?>?>
                    ) {
                        try {
                            // Dismissed first so the HUD closes even when parsing below throws.
                            // Null bodies or details fail the !! checks, which the catch logs.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val baseModel = response.body()
                                val successflag = baseModel!!.successFlag

                                // UI is touched only on a "Y" flag and while the activity
                                // reference is set. Any other response leaves the screen
                                // unchanged.
                                if (successflag == "Y" && activity != null) {
                                    val model = baseModel.details
                                    // On a nullable String, equals("Y") is false for null, so a
                                    // missing flag hides the yearly option.
                                    val showPopUp: Boolean = model!!.showYealyPremiumPopupFlag.equals("Y")
                                    if (showPopUp) {
                                        one_year.visible()
                                    } else {
                                        one_year.gone()
                                    }
                                    setAddonsModel(model)
                                    // Cleared before adding so repeated loads show one
                                    // current-pack row, not a stack of them.
                                    add_current_pack_container.removeAllViews()
                                    //add current pack
                                    val layoutInflater = LayoutInflater.from(activity)
                                    val view =
                                        layoutInflater.inflate(R.layout.lifetime_membership_tab, null)
                                    val t1 = view.findViewById<AppCompatTextView>(R.id.t1)
                                    val t2 = view.findViewById<AppCompatTextView>(R.id.t2)

                                    add_current_pack_container.addView(view)
                                    // Free-user text is the default when no Pricing flag is set.
                                    t1.text = model.items.freeUser.title
                                    t2.text = model.items.freeUser.description

                                    // These checks run in order and each overwrites t1/t2. When
                                    // several flags are true, the last one wins for the text:
                                    // essentialAccessYearly, then allAccessYearly,
                                    // allAccessMonthly, lifeTime, yearly, monthly. Enabled states
                                    // also stack. For example, lifeTime plus allAccessMonthly ends
                                    // with one_year and life_time enabled again.
                                    if (Pricing.monthly) {
                                        t1.text = model.items.monthlyUsers.title
                                        t2.text = model.items.monthlyUsers.description
                                        one_month.isEnabled = false
                                        montly_all_access_container.isEnabled = true
                                        one_year.isEnabled = true
                                        life_time.isEnabled = true
                                    }
                                    if (Pricing.yearly) {
                                        t1.text = model.items.yearlyUser.title
                                        t2.text = model.items.yearlyUser.description
                                        one_month.isEnabled = false
                                        montly_all_access_container.isEnabled = true
                                        one_year.isEnabled = false
                                        life_time.isEnabled = true
                                    }
                                    if (Pricing.lifeTime) {
                                        t1.text = model.items.lifetimeUser.title
                                        t2.text = model.items.lifetimeUser.description
                                        one_month.isEnabled = false
                                        montly_all_access_container.isEnabled = true
                                        one_year.isEnabled = false
                                        life_time.isEnabled = false
                                    }

                                    // one_month is not touched here, so it keeps whatever an
                                    // earlier block set.
                                    if (Pricing.allAccessMonthly) {
                                        t1.text = model.items.allAccessUser.title
                                        t2.text = model.items.allAccessUser.description
                                        montly_all_access_container.isEnabled = false
                                        one_year.isEnabled = true
                                        life_time.isEnabled = true
                                    }
                                    // Only the text changes for the last two tiers. Enabled states
                                    // stay as the earlier blocks left them.
                                    if(Pricing.allAccessYearly){
                                        t1.text = model.items.allAccessYearly.title
                                        t2.text = model.items.allAccessYearly.description
                                    }
                                    if(Pricing.essentialAccessYearly){
                                        t1.text = model.items.essential.title
                                        t2.text = model.items.essential.description
                                    }
                                    getPrefs().widget_purchased_text = model.items.widgetMessage
                                    recyclerViewPacks.gone()
                                    recyclerViewPacks.visible()
                                    recyclerViewPacks.setHasFixedSize(true)
                                    recyclerViewPacks.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                                    recyclerViewPacks.isNestedScrollingEnabled = false
                                    recyclerViewPacks.adapter = RecyclerViewPacksAdapter(model.addonsSection)
                                    val snapHelper = SnapToBlock(1)
                                    snapHelper.attachToRecyclerView(recyclerViewPacks)
                                    snapHelper.snapBlockCallback =
                                        object : SnapToBlock.SnapBlockCallback {
                                            override fun onBlockSnap(snapPosition: Int) {

                                            }

                                            // Resets every dot to the unselected drawable, then
                                            // paints only the snapped position as a filled oval.
                                            // The ?. calls skip any position for which no view is
                                            // returned.
                                            override fun onBlockSnapped(snapPosition: Int) {
                                                recycler_indicator?.let {
                                                    val itemCount = it.adapter!!.itemCount
                                                    for (i in 0 until itemCount) {
                                                        getViewByPosition(recycler_indicator, i, R.id.indicator_selected)?.setBackgroundResource(
                                                            R.drawable.un_selected_indicator
                                                        )
                                                    }
                                                    getViewByPosition(recycler_indicator, snapPosition, R.id.indicator_selected)?.let { indicator ->
                                                        indicator.background = ShapeDrawable(OvalShape()).apply {
                                                            paint.color = Color.parseColor("#A56700")
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    recycler_indicator.visible()
                                    recycler_indicator!!.setHasFixedSize(true)
                                    recycler_indicator!!.layoutManager =
                                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                                    recycler_indicator!!.isNestedScrollingEnabled = false
                                    // Built from the same addonsSection as the packs list, so
                                    // there is one dot per pack and snapPosition indexes the
                                    // matching dot.
                                    recycler_indicator!!.adapter = RecyclerViewIndicatorAdapter(model.addonsSection)
                                    // Title and list are hidden when the featured section is
                                    // empty.
                                    if (model.featuredSection.size > 0) {
                                        tvFeatureTitle.visible()
                                        recyclerViewFeature.visible()
                                        tvFeatureTitle.text = HtmlCompat.fromHtml(model.featuredSectionTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    } else {
                                        tvFeatureTitle.gone()
                                        recyclerViewFeature.gone()
                                    }
                                    // The adapter is set even when the section is hidden, so an
                                    // empty list still has an adapter.
                                    recyclerViewFeature.setHasFixedSize(true)
                                    recyclerViewFeature.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                                    recyclerViewFeature.isNestedScrollingEnabled = false
                                    recyclerViewFeature.adapter = RecyclerFeatureAdapter(model.featuredSection)
                                }
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // The HUD is dismissed on network failure too. The screen keeps its previous
                    // content.
                    override fun onFailure(call: Call<BaseModel<AddOnsPageModel?>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
