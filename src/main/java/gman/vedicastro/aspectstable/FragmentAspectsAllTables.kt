/*
 * Shows a list of aspect tables fetched from the server and, when a row is tapped, hands a bundle
 * describing that table to another screen. onCreateView reads the profile and canvas settings from
 * the arguments, then initViews starts the asynchronous request in geData. When a successful
 * response arrives, the list is stored in listItem and the RecyclerView gets its layout manager
 * and the shared adapter, which reads listItem for its count and rows. Row taps go to the attached
 * host through OnFragmentInteractionListener when isFromCanvas is set; otherwise they go through
 * FragmentProfileDetail_v4.communi_cator.
 */
package gman.vedicastro.aspectstable

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.tablet.profile.FragmentProfileDetail_v4
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentAspectsAllTables : BaseFragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var inflateView: View
    /**
     * Set only in onAttach when the host context implements the interface, and cleared in
     * onDetach; canvas-mode taps dereference it with !!.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private var ProfileId = ""
    private var ProfileName: String? = null
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    /**
     * One adapter instance is created with the fragment and attached only after a successful
     * response, so before that the RecyclerView has no adapter and shows nothing.
     */
    private var rectificationAdapter = AspectsAllTableAdapter()
    /**
     * Starts empty and is replaced as a whole on success; the adapter reads it directly for both
     * the item count and each bound row.
     */
    private var listItem: List<Models.AspectsAllTableListModel.Details.Item> = emptyList()
    var isFromCanvas: Boolean = false
    /**
     * Kept as a string and parsed with toInt() on every canvas tap, so it must hold an integer
     * such as "3", which is passed on as 3.
     */
    var CanvasPosition: String = "0"
    private var isOpenedFromPush = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The RuntimeException is thrown and caught in the same try, so attaching to a host
            // that lacks the interface does not fail; the exception goes to L.error and mListener
            // stays null.
            if (context is OnFragmentInteractionListener) {
                mListener = context
            } else {
                throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_aspects_all_table, container, false)
        // mBaseActivity must already be set here, because it is dereferenced with !! both for the
        // navigation bar and for the location defaults below.
        mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_all_aspects_table, "allaspectstable",  true, inflateView)

        // The analytics and purchase events are sent only when Pricing.getAllAspectsTable()
        // returns true; when it is false the screen still loads the same way.
        if (Pricing.getAllAspectsTable()) {
            NativeUtils.eventnew("aspects_table", Pricing.getAllAspectsTable(), true)

            CIOPurchaseEvent("", "", false, false, true, true, "aspecting_planet_list_view")
        }

        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        recyclerView = inflateView.findViewById(R.id.recyclerView)

        // Arguments are required here because of !!. Each getString falls back to the stored
        // master profile or the activity's current location when the key is missing or maps to
        // null, so a caller can pass only the keys that differ.
        arguments!!.apply {
            ProfileId =  getString("ProfileId", prefs.masterProfileId)
            ProfileName= getString("ProfileName",  prefs.masterProfileName)
            lat = getString("lat", mBaseActivity!!.zLatitude)
            lon = getString("lon", mBaseActivity!!.zLongitude)
            locationOffset = getString("locationOffset", mBaseActivity!!.zLocationOffset)
            placeName = getString("placename", mBaseActivity!!.zLocationName)
            CanvasPosition = getString("CanvasPosition", "0")
        }

        arguments?.apply {
            // isFromCanvas follows the key's value when the key is present.
            // The value decides whether the navigation bar is hidden, and tap routing
            // follows the same value.
            if (containsKey("IsFromCanvas")) {
                isFromCanvas = getBoolean("IsFromCanvas", false)
                if (isFromCanvas) {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                }
            }
        }

        // Runs after the arguments are read, so the request and any later taps see the final
        // ProfileId, ProfileName, CanvasPosition and isFromCanvas values.
        initViews()
        return inflateView
    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /*
        * INIT VIEWS
        * */
    private fun initViews() {
        try {
            geData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Performs a single fetch with no retry. Without a network connection it only shows a message
     * through L.t, and the list stays empty.
     */
    private fun geData() {
        try {
            if (activity!!.isNetworkAvailable()) {
                // The progress HUD is dismissed first in both onFailure and onResponse, so it
                // closes whether the call fails, returns an error status or succeeds.
                ProgressHUD.show(activity)
                // The map starts empty, and the request fields come from
                // PostRetrofit.fieldsWithCutomLocation(params).
                val params: HashMap<String, String> = HashMap()
                val call: Call<Models.AspectsAllTableListModel> = PostRetrofit.getService().getAllAspectsTable(
                    PostRetrofit.fieldsWithCutomLocation(params)
                )

                // enqueue returns at once, and the callback runs later. On Android, Retrofit
                // delivers the callback on the main thread, so the view updates inside it can
                // touch the RecyclerView directly.
                call.enqueue(object : Callback<Models.AspectsAllTableListModel?> {
                    override fun onFailure(call: Call<Models.AspectsAllTableListModel?>?, t: Throwable?) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<Models.AspectsAllTableListModel?>?,
                        response: Response<Models.AspectsAllTableListModel?>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // A non-2xx response only dismisses the HUD and leaves the list empty.
                            // A null body or null details throws at the !!, and the catch below
                            // passes that exception to L.error.
                            if (response.isSuccessful) {
                                val model = response.body()!!

                                // listItem is assigned before the adapter is attached, so the
                                // adapter's first getItemCount already sees the new size, and no
                                // notify call is needed on this path.
                                listItem = model.details!!.items
                                // The layout is not reversed.
                                val gridLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                                recyclerView.layoutManager = gridLayoutManager
                                recyclerView.itemAnimator = DefaultItemAnimator()
                                recyclerView.adapter = rectificationAdapter
                                // Nested scrolling is turned off, so the list does not take part
                                // in nested scrolling with a scrolling parent.
                                recyclerView.isNestedScrollingEnabled = false
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                L.t(prefs.getLanguagePrefs().str_make_sure_device)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * An inner class, so it reads listItem, ProfileId, ProfileName, isFromCanvas, CanvasPosition
     * and mListener from the enclosing fragment at bind and tap time.
     */
    private inner class AspectsAllTableAdapter :
        RecyclerView.Adapter<AspectsAllTableAdapter.ViewHolder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_rectification_row_item, viewGroup, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return listItem.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = listItem[position]
                // Only the title is displayed. The item's type is used only when the row is
                // tapped.
                holder.txtModuleName.text = item.title

                // The click lambda runs later, at tap time, so the surrounding try does not cover
                // it. A null mListener or a non-numeric CanvasPosition would surface as an
                // exception during the tap.
                holder.rlRootLayer.setOnClickListener {
                    // Six type strings are handled, and any other value, including null, falls
                    // through the when, so tapping that row does nothing. Each branch builds the
                    // same five keys, and Type repeats the matched string. For example, a
                    // "LORD_TO_HOUSE" item titled X gives Type=LORD_TO_HOUSE and PageName=X.
                    when(item.type) {
                        "PLANET_TO_LORD"-> {
                            val bundle = Bundle()
                            bundle.putString("Type", "PLANET_TO_LORD")
                            // The user token is read at tap time, not at bind time, so each tap
                            // sends the current token.
                            bundle.putString("UserToken", NativeUtils.getUserToken())
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", ProfileName)
                            bundle.putString("PageName", item.title)

                            // This is the same isFromCanvas value that decided whether the
                            // navigation bar was hidden in onCreateView.
                            if (isFromCanvas) {
                                mListener!!.onClickItem(bundle, CanvasPosition.toInt())
                            } else {
                                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(
                                    bundle
                                )
                            }
                        }
                        "LORD_TO_HOUSE"-> {
                            val bundle = Bundle()
                            bundle.putString("Type", "LORD_TO_HOUSE")
                            bundle.putString("UserToken", NativeUtils.getUserToken())
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", ProfileName)
                            bundle.putString("PageName", item.title)

                            if (isFromCanvas) {
                                mListener!!.onClickItem(bundle, CanvasPosition.toInt())
                            } else {
                                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(
                                    bundle
                                )
                            }
                        }
                        "PLANET_ASPECTS_PLANETS"-> {
                            val bundle = Bundle()
                            bundle.putString("Type", "PLANET_ASPECTS_PLANETS")
                            bundle.putString("UserToken", NativeUtils.getUserToken())
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", ProfileName)
                            bundle.putString("PageName", item.title)

                            if (isFromCanvas) {
                                mListener!!.onClickItem(bundle, CanvasPosition.toInt())
                            } else {
                                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(
                                    bundle
                                )
                            }
                        }
                        "PLANETS_ASPECTING_SIGN"-> {
                            val bundle = Bundle()
                            bundle.putString("Type", "PLANETS_ASPECTING_SIGN")
                            bundle.putString("UserToken", NativeUtils.getUserToken())
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", ProfileName)
                            bundle.putString("PageName", item.title)

                            if (isFromCanvas) {
                                mListener!!.onClickItem(bundle, CanvasPosition.toInt())
                            } else {
                                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(
                                    bundle
                                )
                            }
                        }
                        "LORD_TO_LORD"-> {
                            val bundle = Bundle()
                            bundle.putString("Type", "LORD_TO_LORD")
                            bundle.putString("UserToken", NativeUtils.getUserToken())
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", ProfileName)
                            bundle.putString("PageName", item.title)

                            if (isFromCanvas) {
                                mListener!!.onClickItem(bundle, CanvasPosition.toInt())
                            } else {
                                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(
                                    bundle
                                )
                            }
                        }
                        "PLANETS_TO_HOUSE"-> {
                            val bundle = Bundle()
                            bundle.putString("Type", "PLANETS_TO_HOUSE")
                            bundle.putString("UserToken", NativeUtils.getUserToken())
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", ProfileName)
                            bundle.putString("PageName", item.title)

                            if (isFromCanvas) {
                                mListener!!.onClickItem(bundle, CanvasPosition.toInt())
                            } else {
                                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(
                                    bundle
                                )
                            }
                        }
                    }

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * The two views are looked up once per holder and reused each time a recycled holder is
         * rebound.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtModuleName: androidx.appcompat.widget.AppCompatTextView
            var rlRootLayer: RelativeLayout

            init {
                txtModuleName = itemView.findViewById(R.id.txtModuleName)
                rlRootLayer = itemView.findViewById(R.id.rlRootLayer)
            }
        }
    }

    /**
     * This is an ordinary member function, not a constructor, and calling it does nothing.
     */
    fun FragmentAspectsAllTables() {

    }

    /**
     * Implemented by the host context so that canvas-mode taps can reach it. The position argument
     * is CanvasPosition parsed as an Int, and the bundle carries Type, UserToken, ProfileId,
     * ProfileName and PageName.
     */
    interface OnFragmentInteractionListener {
        fun onClickItem(bundle: Bundle, position: Int)
    }
}
