/*
 * Shows a list of KP astrology sections for one profile and sends a tap on a section to its detail
 * screen. onCreateView reads the profile and canvas arguments and sets up the list with an empty
 * adapter. It then either fetches the section list from the server, when the KP add-on is active,
 * or opens the purchase screen. When the response arrives, getData swaps in a filled adapter. A
 * row click builds a Bundle whose "Type" is chosen from the item's type, then passes it to the
 * host through OnFragmentKPListListener when isFromCanvas is set, or to
 * FragmentProfileDetail_v4.communi_cator otherwise.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KpAstrologyListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Needs an arguments Bundle before onCreateView runs, and in canvas mode a host activity that
 * implements OnFragmentKPListListener.
 */
class FragmentKpAstrologyList : BaseFragment() {
    private lateinit var mRecyclerViewMuhurtha: RecyclerView
    lateinit var inflateView: View
    /**
     * Set only when the arguments contain "IsFromCanvas". It decides both whether the navigation
     * bar is hidden and which route every row click takes.
     */
    var isFromCanvas: Boolean = false
    /**
     * Filled in onCreateView from the arguments, or from the master profile in prefs, and copied
     * into every click Bundle.
     */
    private var profileId = ""
    private var profileName = ""
    /**
     * Holds the host activity only while it is attached and implements the interface, and is
     * cleared again in onDetach.
     */
    private var mListener: OnFragmentKPListListener? = null
    /**
     * Kept as a string and turned into an Int with toInt() only at click time, so it must hold
     * digits, e.g. "3" becomes 3.
     */
    var CanvasPosition = "0"
    private var isOpenedFromPush: Boolean = false

    /**
     * The RuntimeException thrown for a host without the interface is caught by the surrounding
     * try. Such a host only produces a log entry, and mListener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = if (context is OnFragmentKPListListener) {
                context
            } else {
                throw RuntimeException(
                    context.toString() + " must implement OnFragmentInteractionListener"
                )
            }

        }catch (e: Exception){
            L.error(e)
        }
    }

    /**
     * Dropping the listener here keeps the fragment from holding a reference to an activity it has
     * left.
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.activity_kp_astrology_list, container, false)
        // The floating shortcut from the shared layout is always hidden on this screen.
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()

        // Sets the bar title from the language prefs and relies on mBaseActivity already being set
        // when the view is created.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_kp_astrology,
            "kpastrology",
            true,
            inflateView
        )

        // Analytics events fire only for an active KP add-on, the same check that later decides
        // between loading data and the purchase screen.
        if(Pricing.getKP_Astrology()) {
            NativeUtils.eventnew("kp_astrology", Pricing.getKP_Astrology(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "kp_astrology_view")
        }

        val args = arguments
        // A missing "ProfileId" argument falls back to prefs.masterProfileId, so the screen always
        // has a profile to pass on.
        profileId = args?.getString("ProfileId")?: prefs.masterProfileId
        profileName = args?.getString("ProfileName")?: prefs.masterProfileName
        profileName = args?.getString("ProfileName")?: prefs.masterProfileName
        // Requires an arguments Bundle. If "CanvasPosition" is absent, the value becomes "0".
        CanvasPosition = args!!.getString("CanvasPosition") ?: "0"
        mRecyclerViewMuhurtha = inflateView.findViewById(R.id.recyclerView)
        mRecyclerViewMuhurtha.setHasFixedSize(true)
        mRecyclerViewMuhurtha.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mRecyclerViewMuhurtha.isNestedScrollingEnabled = false
        // An empty adapter is set at once so the RecyclerView has an adapter before the network
        // reply arrives.
        mRecyclerViewMuhurtha.adapter = ListAdapter(listOf())

        // hide navigation bar - from canvas
        if(args.containsKey("IsFromCanvas")){
            // The navigation bar is changed only when the key exists. Without it the layout's
            // default applies and isFromCanvas stays false.
            isFromCanvas = args.getBoolean("IsFromCanvas", false)
            if(isFromCanvas){
                // In canvas mode the fragment is drawn on a transparent background with its own
                // bar removed.
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
            }else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
            }
        }
        if(Pricing.getKP_Astrology()) {
            getData()
        }else{
            // Without the add-on, getData is never called, so the list stays empty behind the
            // purchase screen.
            activity!!.gotoPurchaseActivity("1262", true, true)
        }
        return inflateView
    }


    /**
     * Loads the section list once per view creation. With no connection, only a toast is shown and
     * the empty adapter remains.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            // The progress HUD is dismissed in both onFailure and onResponse, so each request
            // closes it whatever its outcome.
            ProgressHUD.show(activity)

            val map = HashMap<String, String>()
            // "ModuleArticlesFlag" = "Y" is the only parameter sent with the request.
            map["ModuleArticlesFlag"] = "Y"
            val call = GetRetrofit.getServiceWithoutLocation().callKPAstrologyList(map)
            // enqueue runs the call off the main thread and delivers the callbacks later, after
            // onCreateView has already returned the view.
            call.enqueue(object : Callback<BaseModel<KpAstrologyListModel>> {
                override fun onFailure(call: Call<BaseModel<KpAstrologyListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<KpAstrologyListModel>>,
                    response: Response<BaseModel<KpAstrologyListModel>>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        // A non-successful response or a null body leaves the empty adapter in
                        // place, with nothing shown to the user.
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null) {
                                // A new adapter is built from details.items instead of updating
                                // the existing one.
                                mRecyclerViewMuhurtha.adapter =
                                    ListAdapter(model.details.items)
                            }
                        }
                    }catch (e: Exception){
                        // Any exception while handling the body is logged, so a bad reply leaves
                        // the list as it was.
                        L.error(e)
                    }
                }


            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * An inner class, so at click time it reads the fragment's current profileId, profileName,
     * isFromCanvas, CanvasPosition and mListener.
     */
    private inner class ListAdapter(private val model: List<KpAstrologyListModel.Item>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        /**
         * Every row uses the item_muhurta layout, and there is a single view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_muhurta, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Only the title is shown. The item's type is used solely to pick where a tap goes.
            holder.tvText.text = model[position].title

            // A new click listener is attached on each bind and captures that bind's position,
            // which is then used to read the title and type.
            holder.itemView.setOnClickListener {
                val map = mapOf(
                    "title" to model[position].title,
                    "ProfileId" to profileId,
                    "ProfileName" to profileName
                )
                // Each known type maps to a "Type" string for the detail screen, e.g. "KP_CHART"
                // becomes "KP_ASTROLOGY_CHART". A type not listed here makes the tap do nothing.
                when (model[position].type) {
                    "KP_CHART" -> {
                        val args = Bundle()
                        args.putString("Type", "KP_ASTROLOGY_CHART")
                        args.putString("title", model[position].title)
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        if (isFromCanvas) {
                            // The canvas route hands the Bundle plus the numeric canvas slot to
                            // the host, e.g. CanvasPosition "2" becomes 2.
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            // The non-canvas route hands the same Bundle to
                            // FragmentProfileDetail_v4's communi_cator, with no position.
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                    "4_STEP_SIGNIFICATOR" -> {
                        val args = Bundle()
                        args.putString("Type", "KP_ASTROLOGY_4_STEP_SIGNIFICATOR")
                        args.putString("title", model[position].title)
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        if (isFromCanvas) {
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                    "ASPECT_ON_KP_CUSP" -> {
                        val args = Bundle()
                        args.putString("Type", "KP_ASTROLOGY_PLANET_ASPECT")
                        args.putString("title", model[position].title)
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        // This case and "PLANETARY_ASPECT" share the Type
                        // "KP_ASTROLOGY_PLANET_ASPECT". The receiver can tell them apart only by
                        // this flag, true here and false there.
                        args.putBoolean("isAspectOnKpCusp", true)
                        if (isFromCanvas) {
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                    "PLANETARY_ASPECT" -> {
                        val args = Bundle()
                        args.putString("Type", "KP_ASTROLOGY_PLANET_ASPECT")
                        args.putString("title", model[position].title)
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        // False marks the plain planetary aspect view, as opposed to the cusp
                        // variant above.
                        args.putBoolean("isAspectOnKpCusp", false)
                        if (isFromCanvas) {
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                    "HOUSE_SIGNIFICATION" -> {
                        val args = Bundle()
                        args.putString("Type", "KP_ASTROLOGY_HOUSE_SIGNIFICATION")
                        args.putString("title", model[position].title)
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        if (isFromCanvas) {
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                    "KP_PLANETS_CUSPS" -> {
                            val args = Bundle()
                            // The item type "KP_PLANETS_CUSPS" is sent as "KP_ASTROLOGY_CUSP", so
                            // the two names differ.
                            args.putString("Type", "KP_ASTROLOGY_CUSP")
                            args.putString("title", model[position].title)
                            args.putString("ProfileName", profileName)
                            args.putString("ProfileId", profileId)
                            if (isFromCanvas) {
                                mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                            } else {
                                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                            }
                    }
                    "POINT_OF_FORTUNE" -> {
                        val args = Bundle()
                        args.putString("Type", "KP_ASTROLOGY_POINT_OF_FORTUNE")
                        args.putString("title", model[position].title)
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        if (isFromCanvas) {
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                    "RULING_PLANET" -> {
                        val args = Bundle()
                        args.putString("Type", "KP_ASTROLOGY_RULING_PLANET")
                        args.putString("title", model[position].title)
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        if (isFromCanvas) {
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                    "PLANETS_SIGNIFICATION" -> {
                        val args = Bundle()
                        // Same keys as the other cases. Only the order of the put calls differs,
                        // which does not change the Bundle's content.
                        args.putString("title", model[position].title)
                        args.putString("Type", "KP_ASTROLOGY_PLANET_SIGNIFICATION")
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        if (isFromCanvas) {
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                    "PLANETS_SIGNIFICATION_BY_LEVEL" -> {
                            val args = Bundle()
                            // This item type and "PLANETS_SIGNIFICATION" lead to separate Type
                            // strings, so each opens its own detail view.
                            args.putString("Type", "KP_ASTROLOGY_PLANET_SIGNIFICATION_BY_LEVEL")
                            args.putString("title", model[position].title)
                            args.putString("ProfileName", profileName)
                            args.putString("ProfileId", profileId)
                            if (isFromCanvas) {
                                mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                            } else {
                                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                            }
                    }
                    "PLANET_SIGNIFICATION_NADI" -> {
                        val args = Bundle()
                        args.putString("Type", "KP_ASTROLOGY_PLANET_SIGNIFICATION_NADI")
                        args.putString("title", model[position].title)
                        args.putString("ProfileName", profileName)
                        args.putString("ProfileId", profileId)
                        if (isFromCanvas) {
                            mListener!!.onKpListClickItem(args, CanvasPosition.toInt())
                        } else {
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(args)
                        }
                    }
                }

            }
        }

        /**
         * The count follows the list given to the adapter, which is zero until the server reply
         * has been applied.
         */
        override fun getItemCount(): Int {
            return model.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * Looks up the row's title view once per holder, so binding does not search the view
             * tree again.
             */
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText) as AppCompatTextView
        }
    }

    /**
     * Implemented by the host activity in canvas mode. It receives the detail Bundle and the
     * canvas slot where the chosen view should open.
     */
    interface OnFragmentKPListListener {
        fun onKpListClickItem(it: Bundle, canvasPosition: Int)
    }
}
