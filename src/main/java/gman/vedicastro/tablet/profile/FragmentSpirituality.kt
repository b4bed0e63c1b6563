/*
 * Shows a spirituality report for one profile, either fetched from the server or computed on the
 * device by SpiritualityHelper. onCreateView builds the screen, picks the profile from the
 * arguments or the master profile in prefs, and then either loads data or, when
 * Pricing.getSpirituality() is false, opens the in-app purchase popup. chkOnlineAndOffline sends
 * offline mode to getOfflineData and connected online mode to getData. Both fill layout_items with
 * one item_spirituality view per item and one item_spirituality_inner row per inner detail,
 * clearing old rows first. The profile dialog overwrites the shared profile and birth fields
 * before reloading, so each load sees the newly chosen profile.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.SpiritualityHelper

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadImage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each access runs findViewById again on the receiver, so these properties hold no cached
 * references.
 */
private val View.layout_items get() = findViewById<ViewGroup>(R.id.layout_items)
private val View.updated_name get() = findViewById<AppCompatTextView>(R.id.updated_name)
private val View.updated_profile_select get() = findViewById<View>(R.id.updated_profile_select)

class FragmentSpirituality : BaseFragment() {
    // Assigned in onCreateView and read by both loaders, so neither may run before onCreateView
    // has set it, or the lateinit access throws.
    lateinit var inflateView: View

    private var isOpenedFromPush = false
    // Sent as ProfileId by getData; the empty default is replaced in onCreateView before any load.
    var profileId = ""
    var profileName = ""
    // These three strings and birthCalendar feed only the offline calculation; online requests
    // send just the profile id.
    var birthLat:String = ""
    var birthLon:String = ""
    var birthLocationOffset:String = ""
    // Starts at the time the fragment was created; if no date is parsed and no profile is picked,
    // the offline calculation uses that instant.
    val birthCalendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_spirituality, container, false)

        (inflateView.findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change

        // The view events are logged only when spirituality is unlocked, the same condition that
        // later decides whether data is loaded.
        if (Pricing.getSpirituality()) {
            NativeUtils.eventnew("spirituality", Pricing.getSpirituality(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "spirituality_view")
        }
        // Offline mode passes an empty second argument to setupNavigationBar, while online mode
        // passes "spirituality".
        if (prefs.isAppInOfflineMode){
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_sprituality, "", true,inflateView)
        } else{
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_sprituality, "spirituality", true,inflateView)
        }

        // An argument overrides the master profile; a missing arguments bundle or a missing key
        // falls back to the prefs value.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        // Birth data is copied from the arguments only in offline mode, since only getOfflineData
        // reads it.
        if (arguments != null && prefs.isAppInOfflineMode){
            birthLat = arguments?.getString("birthlat").toString()
            birthLon = arguments?.getString("birthlon").toString()
            birthLocationOffset = arguments?.getString("birthlocationOffset").toString()
            try {
                // The expected text looks like "Mon, Jan 05 1990, 07:30 AM"; any parse exception
                // is caught and logged, and birthCalendar keeps its previous time.
                if(arguments?.getString("formatedDate").toString().isNotEmpty()){
                    val d: Date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(arguments?.getString("formatedDate"))
                    birthCalendar.time = d
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        inflateView.updated_name.text = profileName

        // The dialog is anchored on the updated_name_change view, whose label was set from the
        // language prefs above.
        inflateView.updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    // dateOfBirth is expected as "yyyy-MM-dd HH:mm:ss", e.g. "1990-01-05
                    // 07:30:00". All fields are assigned before chkOnlineAndOffline runs so the
                    // reload uses the chosen profile.
                    val d = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    birthCalendar.time = d
                    inflateView.updated_name.text = profileName
                    NativeUtils.event("PDSpirituality", true)
                    chkOnlineAndOffline()
                }
            })
        }

        // When spirituality is locked, nothing is loaded; the popup is started with a productId
        // and IsFromPush extras, and this fragment stays with an empty list.
        if ((Pricing.getSpirituality()))
            chkOnlineAndOffline()
        else {
            val intent = Intent(mActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId","1240")
            intent.putExtra("IsFromPush",true)
            startActivity(intent)
        }

        return inflateView
    }

    // Posts ProfileId and UpdatedVersionFlag, merged through fieldsWithPrimaryLocation, and
    // renders the reply asynchronously. The HUD shown before the call is dismissed in both
    // onResponse and onFailure. When the device is offline, only a toast is shown.
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // The list is cleared before the request, so old rows are gone even if the request
                // later fails.
                inflateView.layout_items.removeAllViews()
                ProgressHUD.show(mActivity)
                val fields: HashMap<String, String> = HashMap()
                fields["ProfileId"] = profileId
                fields["UpdatedVersionFlag"] = "J"
                PostRetrofit.getService().callSpirituality(PostRetrofit.fieldsWithPrimaryLocation(fields))
                    .enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<SpiritualityModel>>,
                            response: Response<BaseModel<SpiritualityModel>>
                        ) {
                            // Dismissing before parsing closes the HUD even when building the
                            // views throws.
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {

                                    val body = response.body()
                                    // Only successFlag "Y" renders rows; a null body, another flag
                                    // or an unsuccessful HTTP status leaves the list empty with no
                                    // message.
                                    if (body != null && body.successFlag == "Y") {
                                        val size = (body.details as SpiritualityModel).items.size
                                        for (i in 0 until size) {
                                            val inflateView =
                                                View.inflate(mActivity, R.layout.item_spirituality, null)
                                            val itemModel =
                                                (body.details as SpiritualityModel).items[i]
                                            val title = inflateView.findViewById<TextView>(R.id.tvTitle)
                                            val mantra = inflateView.findViewById<TextView>(R.id.tvMantra)
                                            val image = inflateView.findViewById<ImageView>(R.id.image)
                                            val innerDetailContainer = inflateView
                                                .findViewById<LinearLayoutCompat>(R.id.layoutContainer)


                                            val paragraph = inflateView
                                                .findViewById<TextView>(R.id.tvParagraph)

                                            // Each part is made visible only when its string is
                                            // non-empty; mantra and value are parsed as HTML,
                                            // while caption is set as plain text.
                                            if (itemModel.caption.length > 0) {
                                                visible(title)
                                                title.text = itemModel.caption
                                            }

                                            if (itemModel.mantra.length > 0) {
                                                visible(mantra)
                                                mantra.text = Html.fromHtml(itemModel.mantra)
                                            }

                                            if (itemModel.value.length > 0) {
                                                visible(paragraph)
                                                paragraph.text = Html.fromHtml(itemModel.value)
                                            }

                                            if (itemModel.image.length > 0) {
                                                visible(image)
                                                image.loadImage(itemModel.image)
                                            }

                                            itemModel.innerDetails.forEachIndexed { index, innerDetailsItem ->
                                                val bgShade = View.inflate(
                                                    mActivity,
                                                    R.layout.item_spirituality_inner,
                                                    null
                                                )

                                                // Rows alternate shading: indexes 0, 2, 4 get the
                                                // theme's appBackgroundColor_10, and 1, 3 stay
                                                // transparent.
                                                bgShade.setBackgroundColor(
                                                    if (index % 2 == 0)
                                                        getAttributeColor(
                                                            activity!!,
                                                            R.attr.appBackgroundColor_10)
                                                    else Color.TRANSPARENT
                                                )

                                                val innerTitle =
                                                    bgShade.findViewById<TextView>(R.id.tvInnerTitle)
                                                val innerDesc = bgShade
                                                    .findViewById<TextView>(R.id.tvInnerDescription)

                                                innerTitle.text =
                                                    Html.fromHtml(innerDetailsItem.innerCaption)
                                                innerDesc.text =
                                                    Html.fromHtml(innerDetailsItem.innerValue)
                                                // The inner container is shown only once at least
                                                // one inner detail is added, so items without inner
                                                // details keep its default visibility.
                                                visible(innerDetailContainer)
                                                innerDetailContainer.addView(bgShade)
                                            }
                                            this@FragmentSpirituality.inflateView.layout_items.addView(inflateView)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // An exception while building rows is logged, and rows already
                                // added before it stay on screen.
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<SpiritualityModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else
                L.t(R.string.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    // Offline mode takes priority over connectivity. When offline mode is off and the device is
    // not connected, nothing happens, and getData's toast branch is never reached from here.
    fun chkOnlineAndOffline() {
        if (prefs.isAppInOfflineMode) {
            getOfflineData()
        } else if (NativeUtils.isDeveiceConnected()) {
            getData()
        }
    }

    private fun getOfflineData() {
        // sudarshana is true only when karakaScheme is the string "8", and it is passed as the
        // last argument to the helper.
        val sudarshana = prefs.karakaScheme.equals("8")
        // The calculation runs synchronously on the calling thread, using the current birth fields
        // and NativeUtils.getTrueNode().
        val spirituality = SpiritualityHelper().getSpirituality(NativeUtils.getTrueNode(),birthCalendar.time,birthLat,birthLon,birthLocationOffset,sudarshana)
        inflateView.layout_items.removeAllViews()
        // The helper's result must have a non-null items list, and each item a non-null
        // innerDetails list, because both are asserted with !!.
        val size = spirituality.items!!.size
        for (i in 0 until size) {
            val inflateView =
                View.inflate(requireContext(), R.layout.item_spirituality, null)
            val itemModel =
                spirituality.items!![i]
            // Unlike getData, texts here are set directly without HTML parsing, the image uses
            // load instead of loadImage, and inner rows get no alternating background.
            val title = inflateView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvTitle)
            val mantra = inflateView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvMantra)
            val image = inflateView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.image)
            val innerDetailContainer = inflateView
                .findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.layoutContainer)

            val paragraph = inflateView
                .findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvParagraph)

            if (itemModel.caption.isNotEmpty()) {
                visible(title)
                title.text = itemModel.caption
            }

            if (itemModel.mantra.isNotEmpty()) {
                visible(mantra)
                mantra.text = itemModel.mantra
            }

            if (itemModel.value.isNotEmpty()) {
                visible(paragraph)
                paragraph.text = itemModel.value
            }

            if (itemModel.image.isNotEmpty()) {
                visible(image)
                image.load(itemModel.image)
            }

            itemModel.innerDetails!!.forEachIndexed { index, innerDetailsItem ->

                val bgShade = View.inflate(requireContext(), R.layout.item_spirituality_inner, null)

                val innerTitle =
                    bgShade.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvInnerTitle)
                val innerDesc = bgShade
                    .findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvInnerDescription)

                innerTitle.text =
                    innerDetailsItem.innerCaption
                innerDesc.text =
                    innerDetailsItem.innerValue
                visible(innerDetailContainer)
                innerDetailContainer.addView(bgShade)
            }
            // Inside this method, this refers to the fragment, so this.inflateView is the root
            // view and not the row inflated above.
            this.inflateView.layout_items.addView(inflateView)
        }

    }
}
