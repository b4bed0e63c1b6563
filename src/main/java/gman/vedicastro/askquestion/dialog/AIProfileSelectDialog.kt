/*
 * Shows a popup listing the user's profiles to lifetime buyers or subscribers and passes the
 * chosen profile to a callback. show calls loadProfiles, which inflates the popup layout. It then
 * fills the shared list from the profile list cached in prefs, or from a server request when there
 * is no usable cache, and only after that wraps the view in a CustomPopup anchored to the given
 * view. All state lives in the companion object, so each show replaces the previous view, list and
 * popup, and the adapter reads them each time it draws.
 */
package gman.vedicastro.askquestion.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat

import gman.vedicastro.R
import gman.vedicastro.activity.CreateProfileNew
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TransitProfileDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopup
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AIProfileSelectDialog : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)

    /**
     * Every field here is shared by the whole class, so show, the click handler and the adapter
     * all read the same list, view and popup. A second call to show overwrites them.
     */
    companion object {
        private lateinit var inflaterprofile: LayoutInflater
        lateinit var profileLst: ListView
        private lateinit var imageViewAnchor: ImageView
        // Replaced on every show call. The adapter uses it for the add-row label and colour.
        var get_activity = Activity()
        private lateinit var my_popup: CustomPopup
        private lateinit var moreProfilePopup_view: View
        // Adapter positions index straight into this list, so the click handler's position i and
        // the drawn row refer to the same entry.
        var profilelist: MutableList<ProfileListModel.Item> = mutableListOf()
        // Id of the profile to highlight in the list. It defaults to the master profile.
        private var profileId = ""

        // loadProfiles must run before setContentView, because it assigns the lateinit
        // moreProfilePopup_view. A null activity, a finishing activity, or a user with neither a
        // lifetime purchase nor a subscription shows nothing.
        fun show(
            activity: Activity?,
            view: View,
            profileId: String = prefs.masterProfileId,
            listener: OnProfileSelect?
        ) {
            activity ?: return
            get_activity = activity
            this.profileId = profileId
            if (!activity.isFinishing) {
                // Both branches lead to the same popup. The lifetime check is made first.
                if (Pricing.getLifeTime()) {
                    loadProfiles(activity, listener)

                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()
                } else if (Pricing.hasSubscription()) {
                    loadProfiles(activity, listener)

                    my_popup = CustomPopup(view)
                    my_popup.setContentView(moreProfilePopup_view)
                    my_popup.showAt()
                }

            }
        }

        private fun loadProfiles(activity: Activity, listener: OnProfileSelect?) {
            // This inflater is kept for AdapterPersons.getView, which inflates each row with it,
            // so it must be set before any adapter is attached.
            inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = inflater.inflate(R.layout.aq_profile_popup, null)
            imageViewAnchor = moreProfilePopup_view.findViewById<View>(R.id.imageViewAnchor) as ImageView
            imageViewAnchor.visibility = View.INVISIBLE
            profileLst = moreProfilePopup_view.findViewById<View>(R.id.lstview) as ListView

            // With a cached list the adapter is attached here, synchronously. Otherwise it is
            // attached later from the network callback, after the popup is already on screen.
            getProfileData(activity)

            // my_popup is assigned in show right after loadProfiles returns, so it is set before
            // any tap can reach this handler.
            profileLst.setOnItemClickListener { _, _, i, _ ->
                my_popup.dismiss()
                // An entry whose id is ADD, in any case, is the add-profile row rather than a real
                // profile.
                if (profilelist[i].profileId.equals("ADD", ignoreCase = true)) {
                    // This branch checks only the subscription. A lifetime-only user who taps Add
                    // is sent to the purchase screen with from=pushNotification and
                    // sectionName=ADD_PROFILE.
                    if (Pricing.hasSubscription()) {
                        activity.gotoActivity(CreateProfileNew::class)
                    } else {
                        activity.gotoActivity(
                            NewInAppPurchaseScreen::class,
                            mapOf(
                                "from" to "pushNotification",
                                "sectionName" to "ADD_PROFILE"
                            )
                        )
                    }
                } else {
                    val profileId = profilelist[i].profileId
                    val profileName = profilelist[i].profileName
                    val profileImage = profilelist[i].profileImage
                    val dateOfBirth = profilelist[i].dateOfBirth

                    // hasLocation is always true from this dialog. The id, name, image and date of
                    // birth are forced non-null, so a null one throws inside the click handler.
                    // With a null listener the tap only dismisses the popup.
                    listener?.onProfileSelect(
                        profileId!!,
                        profileName!!,
                        profileImage!!,
                        true,
                        profilelist[i].latitude,
                        profilelist[i].longitude,
                        profilelist[i].locationOffset,
                        dateOfBirth!!,
                        profilelist[i].place
                    )
                }
            }
        }

        // The cache wins when present. Any exception, for example cached items being null so that
        // !! throws, is logged and falls back to a server request.
        private fun getProfileData(activity: Activity) {
            try {
                val profileListModel = prefs.profileListModel
                if (profileListModel == null) {
                    getDataFromServer(activity)
                } else {
                    // Clearing first keeps repeated show calls from appending duplicate entries.
                    profilelist.clear()
                    profilelist.addAll(profileListModel.items!!)
                    profileLst.adapter = AdapterPersons()
                }
            } catch (ex: java.lang.Exception) {
                L.error(ex)
                getDataFromServer(activity)
            }
        }

        // When the device is offline and there is no cache, no adapter is attached, so the popup
        // shows an empty list.
        private fun getDataFromServer(activity: Activity) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)

                val map: HashMap<String, String> = HashMap()
                // The list is always requested for the master profile, with an empty filter type.
                // The profileId passed to show only affects highlighting.
                map["ProfileId"] = prefs.masterProfileId
                map["FilterType"] = ""

                val retrofitKotlinProviderInstance = GetDashboardRetrofit().getServiceWithoutLocation("profileList")
                val callUrl = retrofitKotlinProviderInstance?.getProfileList(
                        PostRetrofit.fieldsWithPrimaryLocation(map)
                    )

                callUrl?.enqueue(object : Callback<BaseModel<ProfileListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ProfileListModel>>,
                        response: Response<BaseModel<ProfileListModel>>
                    ) {
                        // The progress indicator is dismissed first, whatever the outcome.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model != null) {
                                    // With a null body, a non-success HTTP status or a flag other
                                    // than Y, nothing is updated and the list stays without an
                                    // adapter.
                                    if (model.successFlag.equals("Y", ignoreCase = true)) {
                                        TransitProfileDialog.profileListModel = model.details
                                        if (TransitProfileDialog.profileListModel != null) {
                                            // Storing the result in prefs lets the next show read
                                            // it from the cache without another request.
                                            prefs.profileListModel = TransitProfileDialog.profileListModel

                                            profilelist.clear()
                                            profilelist.addAll(
                                                TransitProfileDialog.profileListModel!!.items
                                            )

                                            // profileLst is the shared field, so if show ran again
                                            // before this response arrived, the newest popup's
                                            // list is the one that gets filled.
                                            profileLst.adapter = AdapterPersons()
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<ProfileListModel>>,
                        t: Throwable
                    ) {
                        // On a network failure the error is only logged, and the popup stays
                        // empty.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

            }
        }

        // Reads the shared profilelist at every call, so the count follows whatever the list holds
        // when the ListView asks. Item ids are simply positions.
        class AdapterPersons : BaseAdapter() {
            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(i: Int): Any {
                return profilelist[i]
            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            /**
             * Rows are reused through the tag-stored ViewHolder, so any view not set below keeps
             * the state left by the row's previous use.
             */
            override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
                var convertView = view
                try {
                    val holder: ViewHolder
                    if (convertView == null) {
                        holder = ViewHolder()

                        convertView = inflaterprofile.inflate(
                            R.layout.aq_item_profile_row,
                            null
                        )

                        holder.txtName = convertView!!.findViewById<View>(R.id.name) as TextView
                        holder.image_pro = convertView.findViewById<View>(R.id.image) as ImageView
                        holder.imgHighlight =
                            convertView.findViewById<View>(R.id.imgHighlight) as ImageView
                        holder.name_char =
                            convertView.findViewById<View>(R.id.name_char) as TextView
                        convertView.tag = holder

                    } else
                        holder = convertView.tag as ViewHolder

                    // This check is case-sensitive, unlike the click handler's. Only an exact ADD
                    // id gets the add icon and the purple label.
                    if (profilelist[i].profileId.equals("ADD")) {
                        holder.image_pro!!.setImageResource(R.drawable.aq_profile_add)
                        holder.name_char!!.visibility = View.GONE
                        holder.txtName!!.text = get_activity.getString(R.string.str_add_new_profile)
                        holder.txtName?.setTextColor(
                            ContextCompat.getColor(get_activity, R.color.aq_purple)
                        )
                    } else {
                        holder.txtName!!.text = profilelist[i].profileName
                        // Marks the row whose id equals the profileId given to show.
                        if (profileId == profilelist[i].profileId) {
                            holder.imgHighlight?.visible()
                        } else
                            holder.imgHighlight?.gone()

                        // Without a profile image, show the first letter of the name instead
                        if (profilelist[i].profileImage!!.isEmpty()) {
                            holder.name_char!!.visibility = View.VISIBLE
                            // An empty name makes first() throw NoSuchElementException, which is
                            // caught below, and the row is returned with whatever it already
                            // showed.
                            holder.name_char!!.text = profilelist[i].profileName!!.first().toString()
                        } else {
                            holder.name_char!!.visibility = View.GONE
                        }
                    }
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // If inflation itself threw, convertView is still null here, and !! throws a
                // NullPointerException to the ListView.
                return convertView!!
            }


            /**
             * Caches the row's child views so that findViewById runs only when a row is first
             * inflated.
             */
            inner class ViewHolder {
                internal var txtName: TextView? = null
                internal var image_pro: ImageView? = null
                internal var imgHighlight: ImageView? = null
                internal var name_char: TextView? = null
            }
        }

        // Receives the chosen profile. Every argument is non-null, and the location fields are
        // passed through exactly as the list item holds them.
        interface OnProfileSelect {
            fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String,
                hasLocation: Boolean,
                latitude: String,
                longitude: String,
                locationOffset: String,
                dateOfBirth: String,
                place: String
            )
        }
    }
}
