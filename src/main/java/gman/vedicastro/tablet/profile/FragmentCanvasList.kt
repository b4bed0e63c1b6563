/*
 * Shows one profile's canvases as a vertical list, reloaded from the server each time the fragment
 * resumes, and lets the user open one, add one or swipe a row to delete it. onCreateView takes the
 * profile from the fragment arguments or from the master profile in prefs, then wires the views.
 * onResume either loads right away or, when isOpenedFromPush is set, runs a purchase check first.
 * getData posts the profile id and puts a fresh ModulesAdapter on the reply, and deleteCanvas
 * calls getData again after a successful delete. Opening or adding a canvas is passed to
 * FragmentProfileDetail_v4.communi_cator in a bundle whose Type is "CANVASDETAIL".
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aitsuki.swipe.SwipeItemLayout

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CanvasAddEditDeleteModel
import gman.vedicastro.models.CanvasListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentCanvasList : BaseFragment() {

    /**
     * When true, onResume checks purchases before loading. Otherwise it loads straight away.
     */
    private var isOpenedFromPush: Boolean = false
    private var profileName = ""
    private var profileId = ""
    private lateinit var mainRecyclerView: RecyclerView
    private lateinit var back: AppCompatTextView
    private lateinit var add: AppCompatTextView
    private lateinit var tvNoData: AppCompatTextView
    /**
     * Root view that onCreateView returns. It is lateinit, so reading it before onCreateView has
     * run throws.
     */
    lateinit var inflateView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_canvas_list, container, false)
        shareModule(inflateView, "canvas")

        // Missing arguments fall back to the master profile. For example, with no bundle at all
        // the list shows the master profile's canvases under its name.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        mainRecyclerView = inflateView.findViewById(R.id.mainRecyclerView)
        back = inflateView.findViewById(R.id.back)
        add = inflateView.findViewById(R.id.add)
        tvNoData = inflateView.findViewById(R.id.tvNoData)

        // Fixed size lets the RecyclerView skip re-measuring when its contents change. Turning off
        // nested scrolling keeps it out of nested-scroll handling with any scrolling parent.
        mainRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)
            setNestedScrollingEnabled(false)
        }

        add.text = prefs.languagePrefs.str_add

        back.setOnClickListener {
            // The back stack is popped at once rather than queued. activity!! throws if the
            // fragment is no longer attached.
            activity!!.supportFragmentManager.popBackStackImmediate()
        }

        add.setOnClickListener {
            moveToDetailPage()
        }

        return inflateView
    }

    /**
     * This is the same bundle a row tap builds, but without CanvasId and CanvasName, so the detail
     * screen gets no existing canvas.
     */
    private fun moveToDetailPage() {
        val bundle = Bundle()
        bundle.putString("Type", "CANVASDETAIL")
        bundle.putString("ProfileName", profileName)
        bundle.putString("ProfileId", profileId)
        // The safe call means the tap does nothing while communi_cator is null.
        FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(bundle)
    }

    /**
     * Loading on every resume means that coming back from the detail screen shows the server's
     * current list.
     */
    override fun onResume() {
        super.onResume()
        println("On Resume called")

        if (isOpenedFromPush) {
            // The four callback arguments are ignored. Only Pricing.getCanvas() decides between
            // loading the list and opening NewInAppPopUp with IsFromPush set to true.
            GetPurchasedItems(getmActivity()) { _, _, _, _ ->
                if (Pricing.getCanvas()) {
                    getData()
                } else {
                    val intentInAppPopUp = Intent(getmActivity(), NewInAppPopUp::class.java)
                    intentInAppPopUp.putExtra("productId", "1232")
                    intentInAppPopUp.putExtra("IsFromPush", true)
                    startActivity(intentInAppPopUp)
                }
            }
        } else {
            getData()
        }
    }

    /**
     * With no connection this only shows a toast and sends no request. The HUD is shown before the
     * call and dismissed in both callbacks. If the response is unsuccessful, or the body or
     * details are null, the previous adapter and no-data state stay on screen.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())

            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = profileId
            // CanvasId is sent empty here, while deleteCanvas fills it with the row's id.
            hashMap["CanvasId"] = ""

            val call = PostRetrofit.getService().callCanvasList(PostRetrofit.fieldsWithPrimaryLocation(hashMap))

            call.enqueue(object : Callback<BaseModel<CanvasListModel>> {
                override fun onFailure(call: Call<BaseModel<CanvasListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<CanvasListModel>>, response: Response<BaseModel<CanvasListModel>>) {
                    ProgressHUD.dismissHUD()

                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel != null) {
                            val details = responseModel.details

                            if (details != null) {
                                val items = details.items

                                // An empty list shows tvNoData; the adapter is replaced on every
                                // response so removed rows disappear.
                                if (items.size > 0) {
                                    tvNoData.gone()
                                    mainRecyclerView.adapter = ModulesAdapter(details)
                                } else {
                                    tvNoData.visible()
                                    mainRecyclerView.adapter = ModulesAdapter(details)
                                }
                            }
                        }
                    }
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * The row is not removed locally. The list changes only through the getData refresh that runs
     * when successFlag is "Y". Any other flag, an unsuccessful response or a network failure
     * leaves the row showing.
     */
    private fun deleteCanvas(canvasId: String) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())

            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = profileId
            hashMap["CanvasId"] = canvasId

            val call = PostRetrofit.getService().callDeleteCanvas(PostRetrofit.fieldsWithPrimaryLocation(hashMap))

            call.enqueue(object : Callback<BaseModel<CanvasAddEditDeleteModel>> {
                override fun onFailure(call: Call<BaseModel<CanvasAddEditDeleteModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<CanvasAddEditDeleteModel>>, response: Response<BaseModel<CanvasAddEditDeleteModel>>) {
                    ProgressHUD.dismissHUD()

                    if (response.isSuccessful) {
                        val responseModel = response.body()

                        if (responseModel != null) {
                            val successFlag = responseModel.successFlag

                            if (successFlag == "Y") {
                                getData()
                            }
                        }
                    }
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Wraps the whole response model. getData builds a new instance per response instead of
     * updating this one, so the open-swipe tracking below starts empty after every reload.
     */
    inner class ModulesAdapter(val canvasModel: CanvasListModel) : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {
        // keep last opened SwipeItemLayout
        var previousSwipeItemLayout: SwipeItemLayout? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_cardview_module_list))
        }

        override fun getItemCount(): Int {
            return canvasModel.items.size
        }

        /**
         * Listeners are reassigned on every bind, so a recycled holder acts on the item now at
         * this position rather than the one it showed before.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemModel: CanvasListModel.ItemModel = canvasModel.items[position]

            holder.mSwipeItemLayout.setSwipeEnable(true)

            // Deletes by the server-side id of the bound item, not by adapter position.
            holder.layoutDelete.setOnClickListener {
                deleteCanvas(itemModel.id)
            }

            holder.tvTitle.text = itemModel.canvasName
            holder.tvTitle.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("Type", "CANVASDETAIL")
                bundle.putString("ProfileName", profileName)
                bundle.putString("ProfileId", profileId)
                // CanvasId and CanvasName are what separate opening this canvas from the add
                // button's bundle.
                bundle.putString("CanvasId", itemModel.id)
                bundle.putString("CanvasName", itemModel.canvasName)
                FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(bundle)
            }
        }

        /**
         * The swipe listener is registered once per holder in init, not in onBindViewHolder, so
         * listeners do not pile up as holders are recycled.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
            internal val mSwipeItemLayout: SwipeItemLayout = itemView.findViewById(R.id.swipe_layout)
            internal val layoutDelete: LinearLayoutCompat = itemView.findViewById(R.id.layoutDelete)

            init {
                mSwipeItemLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                    // Left empty, so closing a row by hand does not clear previousSwipeItemLayout.
                    // The next open then finds it with isOpen false and skips close().
                    override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {
                    }

                    // Keeps at most one row open. If row A is open and the user opens row B, A is
                    // closed and B is remembered. Reopening A itself closes nothing, because it
                    // equals the remembered layout.
                    override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                        if (previousSwipeItemLayout != null && swipeItemLayout != previousSwipeItemLayout) {
                            if (previousSwipeItemLayout!!.isOpen) {
                                previousSwipeItemLayout!!.close()
                                previousSwipeItemLayout = null
                            }
                        }
                        previousSwipeItemLayout = swipeItemLayout
                    }
                })
            }
        }
    }
}
