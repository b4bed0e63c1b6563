/*
 * Shows a profile's Jaimini karaka rows, either fetched from a server or computed on the device
 * when the app is in offline mode. onCreateView sets the labels and reads the profile from the
 * arguments, falling back to the master profile. It then wires the scheme tabs and the profile
 * picker, and starts a first load with scheme "8". getData and getOfflineData both end in
 * bindData, which rebuilds the list. They share the profile fields, birthCalendar and
 * isNorthSelected, so the birth fields must be filled before getOfflineData runs.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.JaiminiKarakasHelper
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KarakaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class FragmentJaiminiKarakas : BaseFragment() {

    lateinit var inflateView: View
    /**
     * True after the tvNorth tab is tapped, meaning scheme "7"; false means "8". A profile change
     * reloads using this flag, and the default false matches the initial "8" load.
     */
    var isNorthSelected = false
    private var isOpenedFromPush = false

    private lateinit var layoutContainer: LinearLayoutCompat
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView


    /**
     * Empty strings until onCreateView or the profile picker fills them. getData sends only
     * profileId, while getOfflineData uses the birth fields and birthCalendar.
     */
    var profileId = ""
    var profileName = ""
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * A single Calendar instance whose time is overwritten in place. It keeps the current time
     * unless a formatedDate argument parses or a profile is picked.
     */
    val birthCalendar = Calendar.getInstance()



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_jaimini_karakas, container, false)
        val tvHeaderChangeProfile = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        tvHeaderChangeProfile.text = prefs.languagePrefs.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.tvNorth).text = prefs.languagePrefs.str_jaimini_karaka_7

        inflateView.findViewById<AppCompatTextView>(R.id.tvSouth).text = prefs.languagePrefs.str_jaimini_karaka_8
        // The analytics and purchase events are sent only when Pricing.getJaiminiKarakas() returns
        // true; otherwise the screen still loads without them.
        if (Pricing.getJaiminiKarakas()) {
            NativeUtils.eventnew("jaimini_karakas", Pricing.getJaiminiKarakas(), false)
            CIOPurchaseEvent(
                "", "", false, false, true,
                true, "jaimini_karakas_view"
            )
        }

        // The two branches differ only in the second argument given to setupNavigationBar: empty
        // in offline mode, "jaiminikarakas" otherwise.
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(
                prefs.languagePrefs.str_add_on_title_jaimini_karakas, "",
                true, inflateView
            )
        } else {
            mBaseActivity!!.setupNavigationBar(
                prefs.languagePrefs.str_add_on_title_jaimini_karakas,
                "jaiminikarakas", true, inflateView)
        }

        // The Elvis fallback applies when there are no arguments or the key is absent, so the
        // screen opens on the master profile.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        arguments?.apply {
            // In offline mode the birth details come with the arguments
            if(prefs.isAppInOfflineMode)
            {
                // The string template turns a null getString result into the text "null" rather
                // than an empty string, and that text is what reaches the offline calculation.
                birthLat = "${getString("birthlat")}"
                birthLon = "${getString("birthlon")}"
                birthLocationOffset = "${getString("birthlocationOffset")}"

                try {
                    // The emptiness check only skips an empty value. Any parse failure is caught
                    // below and logged, and birthCalendar keeps its previous time.
                    if ("${getString("formatedDate")}".isNotEmpty()) {
                        val birthDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            .parse(getString("formatedDate"))

                        birthCalendar.time = birthDate
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planets).text = prefs.languagePrefs.str_planets
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_karaka_name).text = prefs.languagePrefs.str_karaka_name
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Picking a profile replaces every profile and birth field, then reloads the scheme
        // currently selected, choosing the offline or online path the same way as the tabs.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(
                R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    profileName = item.profileName
                    // Profile list dates use the 24-hour "yyyy-MM-dd HH:mm:ss" pattern, unlike the
                    // "EEE, MMM dd yyyy, hh:mm a" pattern read from the offline arguments.
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    NativeUtils.event("PDJaiminiKarakas", true)

                    if (prefs.isAppInOfflineMode) {
                        if(isNorthSelected){
                            getOfflineData("7")
                        }else{
                            getOfflineData("8")
                        }

                    } else {
                        if(isNorthSelected){
                            getData("7")
                        }else{
                            getData("8")
                        }
                    }
                }
            })
        }


        layoutContainer = inflateView.findViewById(R.id.layoutContainer)
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)

        // "7" and "8" pick the seven- or eight-karaka scheme
        tvNorth.setOnClickListener {
            // The flag is set before loading so that a later profile change repeats this tab's
            // scheme.
            mBaseActivity!!.setNorth(tvNorth, tvSouth)
            isNorthSelected = true
            if (prefs.isAppInOfflineMode) {
                getOfflineData("7")
            }else{
                getData("7")
            }
        }
        tvSouth.setOnClickListener {
            mBaseActivity!!.setSouth(tvNorth, tvSouth)
            isNorthSelected = false
            if (prefs.isAppInOfflineMode) {
                getOfflineData("8")
            }else{
                getData("8")
            }
        }

        // On the push path, loading waits for the asynchronous GetPurchasedItems callback. With
        // the entitlement, scheme "8" loads; without it, NewInAppPopUp opens with productId "1227"
        // and IsFromPush set.
        if (isOpenedFromPush) {
            GetPurchasedItems(
                requireActivity()
            ) { _, _, _, _ ->
                if (Pricing.getJaiminiKarakas()) {

                        if (prefs.isAppInOfflineMode) {
                            getOfflineData("8")
                        } else {
                            getData("8")
                        }

                } else {
                    val popupIntent = Intent(mBaseActivity, NewInAppPopUp::class.java)
                    popupIntent.putExtra("productId", "1227")
                    popupIntent.putExtra("IsFromPush", true)
                    startActivity(popupIntent)
                }
            }
        } else {

                // The normal path loads scheme "8" at once, in line with isNorthSelected starting
                // false.
                if (prefs.isAppInOfflineMode) {
                    getOfflineData("8")
                } else {
                    getData("8")
                }


        }



        return inflateView
    }




    /**
     * Without connectivity only a toast is shown and no request is made. The HUD shown before
     * enqueue is dismissed in both onResponse and onFailure. Rows are rebound only when the
     * response is successful, the body is non-null, successFlag is "Y" and details is non-null;
     * any other outcome leaves the current rows on screen.
     */
    fun getData(karakaScheme :String) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(mBaseActivity)
                val serviceCall =
                    PostRetrofit.getService().callKaraka(
                        PostRetrofit.fieldsWithPrimaryLocation(
                            hashMapOf(
                                "ProfileId" to profileId,
                                "KarakaScheme" to karakaScheme

                            )
                        )
                    )
                serviceCall.enqueue(object : Callback<BaseModel<KarakaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<KarakaModel>>,
                        response: Response<BaseModel<KarakaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val karakaModel = response.body()
                                if (karakaModel != null && karakaModel.successFlag == "Y") {
                                    karakaModel.details?.let {
                                        bindData(it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<KarakaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Clearing first makes each reload replace the rows instead of adding to them. Rows are
     * inflated in item order, so the server or helper order is the display order.
     */
    private fun bindData(detail: KarakaModel) {
        layoutContainer.removeAllViews()

        detail.items.forEachIndexed { index, item ->
            val view = inflate(layoutContainer, R.layout.item_cardview_karaka_inner)
            // Alternate row background
            if (index % 2 == 0) {
                // Even indexes get the tinted theme colour and odd ones stay transparent, so with
                // 7 items rows 0, 2, 4 and 6 are tinted.
                view.setBackgroundColor(
                    getAttributeColor(
                        mBaseActivity!!,
                        R.attr.appBackgroundColor_10
                    )
                )
            } else {
                view.setBackgroundColor(Color.TRANSPARENT)
            }
            val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
            val tvDescription = view.findViewById<AppCompatTextView>(R.id.tvDescription)

            tvTitle.text = item.title
            tvDescription.text = item.description
            layoutContainer.addView(view)
        }


    }



    /**
     * Computes the karakas locally from birthCalendar.time, the birth coordinates, the location
     * offset and NativeUtils.getTrueNode(). The last argument is true only for scheme "8". Any
     * exception is logged and the displayed rows stay unchanged.
     */
    fun getOfflineData(karakaScheme :String) {

        try{

            val chara = JaiminiKarakasHelper()


            val model = chara.getKarakas(
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                NativeUtils.getTrueNode(),
                karakaScheme=="8"
            )

            // The helper's items are copied into a fresh KarakaModel so bindData receives the same
            // type as the online path.
            val itemList = KarakaModel()
             itemList.items
            var i = 0
            // Each source item's title and description are copied into a new inner Item, keeping
            // the helper's order.
            for (ite in model.items) {
                val dr = model.items[i]
                val it = itemList.Item()
                it.title = dr.title
                it.description = dr.description
                itemList.items.add(it)

                i++
            }
            bindData(itemList)
        }catch (e: Exception) {
            L.error(e)
        }
    }

}
