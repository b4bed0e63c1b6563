/*
 * Lets a subscribed user pick a profile from a searchable popup list and passes the tapped item to
 * an OnProfileSelect callback; without a subscription it opens the purchase screen instead. show
 * calls loadProfiles, which inflates the popup layout, wires the row click and search box, and
 * fills the shared profilelist. That list comes offline from prefs plus the charts JSON, or online
 * from the profileList service. filterModules rebuilds the list on each keystroke and puts prefix
 * matches ahead of substring matches. All state sits in companion fields shared across calls, and
 * AdapterPersons reads profilelist directly, so each change to the list is followed by setting a
 * fresh adapter.
 */
package gman.vedicastro.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ProfileListModel.Item
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopup
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The picker is driven entirely from the companion and never creates an instance of this Dialog
 * subclass.
 */
class ProfileSelectChatBotDialog : Dialog {


    /**
     * Views are held in companion (static) fields, which lint reports as a possible leak; the
     * annotation turns that check off for the whole companion.
     */
    @SuppressLint("StaticFieldLeak")
    companion object {
        /**
         * Root of the inflated pop_up_profile_list layout; loadProfiles must set it before show
         * hands it to the popup, otherwise the lateinit read throws and show only logs the error.
         */
        private lateinit var moreProfilePopup_view: View
        /**
         * Created anew by each show; the row click handler reads it only at tap time, by which
         * point show has assigned it.
         */
        private lateinit var my_popup: CustomPopup
        /**
         * Kept so AdapterPersons can inflate rows; assigned in loadProfiles before any adapter is
         * set.
         */
        private lateinit var inflaterprofile: LayoutInflater
        internal lateinit var profileLst: ListView
        private lateinit var srch_name: EditText
        /**
         * Last details returned by the profileList service, also written to prefs so the search
         * and offline paths read the same data.
         */
        internal var profileListModel: ProfileListModel? = null
        /**
         * Backing list for AdapterPersons and for looking up a tapped position; getProfileData,
         * filterModules and the server response all rebuild it.
         */
        internal var profilelist: MutableList<ProfileListModel.Item> = ArrayList()

        /**
         * A null or finishing activity is ignored silently. loadProfiles runs before the popup is
         * built because it creates the content view, while the rows may arrive later from the
         * network.
         */
        fun show(activity: Activity?, view: View,listener:OnProfileSelect) {
            if (activity == null) {
                return
            }
            try {
                if (!activity.isFinishing) {
                    if (Pricing.hasSubscription()) {
                        loadProfiles(activity,listener)
                        my_popup = CustomPopup(view)
                        my_popup.contentView = moreProfilePopup_view
                        my_popup.showAt()
                    } else {
                        // Without a subscription the user sees a message and the purchase screen
                        // opens with Goto set to CANVAS_MODULE.
                        L.t(prefs.languagePrefs.str_need_active_subscription)
                        val intent = Intent(activity, NewInAppPurchaseScreen::class.java)
                        intent.putExtra("Goto", "CANVAS_MODULE")
                        activity.startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }

        private fun loadProfiles(activity: Activity,listener: OnProfileSelect) {
            try {
                // Two inflater lookups: the field serves the adapter's rows, and the local one
                // inflates the popup root.
                inflaterprofile =
                    activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflater =
                    activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                moreProfilePopup_view = inflater.inflate(R.layout.pop_up_profile_list, null)
                profileLst = moreProfilePopup_view.findViewById(R.id.lstview) as ListView
                srch_name = moreProfilePopup_view.findViewById(R.id.search_name) as EditText
                srch_name.hint = prefs.languagePrefs.str_search_profile

                getProfileData(activity)
                // Position i indexes profilelist, the same list the adapter shows, so after
                // filtering a tap still resolves to the visible item.
                profileLst.setOnItemClickListener { adapterView, view, i, l ->
                    my_popup.dismiss()
                    listener.onProfileSelect(profilelist[i])
                }

                srch_name.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                    }

                    // Runs on every change, including clearing the box, which restores the
                    // unfiltered list.
                    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                        filterModules(charSequence.toString(), activity)
                    }

                    override fun afterTextChanged(editable: Editable) {

                    }
                })


            } catch (e: Exception) {
                L.error(e)
            }
        }

        private fun getProfileData(activity: Activity) {

            try {
                // Offline, the list is the cached prefs items followed by profiles parsed from
                // ChartsFragment.jsonProfileList; online the whole list comes from the server
                // response.
                val profileModel = prefs.profileListModel

                if (prefs.isAppInOfflineMode) {
                    profilelist.clear()
                    profilelist.addAll(profileModel!!.items)

                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds Profile objects rather than generic maps.
                    val listType = object : TypeToken<ArrayList<gman.vedicastro.db.Profile>>() {
                    }.type
                    val currentGeneratedChartList = gson.fromJson<Any>(
                        ChartsFragment.jsonProfileList,
                        listType
                    ) as ArrayList<gman.vedicastro.db.Profile>?
                    if (currentGeneratedChartList != null && currentGeneratedChartList.size > 0) {
                        // Destructuring takes Profile components by position; each underscore
                        // skips a component that is not copied into Item.
                        for ((_, profileId, profileName, dateOfBirth, latitude, longitude, locationOffset, place, _, _, _, _, moonSign, _, _, relationship, folderId) in currentGeneratedChartList) {
                            val item = Item()
                            item.profileId = profileId
                            item.profileName = profileName
                            item.dateOfBirth = dateOfBirth
                            item.latitude = latitude
                            item.longitude = longitude
                            item.locationOffset = locationOffset
                            item.place = place
                            // The row image name is the lower-cased moon sign plus .png, so a
                            // moonSign of Leo gives leo.png.
                            item.profileImage = moonSign.lowercase(Locale.ROOT) + ".png"
                            item.moonSign = moonSign
                            item.relationship = relationship
                            item.folderId = folderId
                            profilelist.add(item)
                        }
                    }

                    profileLst.adapter = AdapterPersons()
                } else {
                    getDataFromServer(activity)
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
                // If parsing or merging throws, offline mode falls back to the prefs items alone,
                // and the clear drops any chart entries already added.
                if (prefs.isAppInOfflineMode) {
                    val profileModel = prefs.profileListModel
                    profilelist.clear()
                    profilelist.addAll(profileModel!!.items)
                    profileLst.adapter = AdapterPersons()
                } else {
                    getDataFromServer(activity)
                }
            }
        }

        /**
         * Matching ignores case via Locale.ROOT. Items that start with the query come first, items
         * that only contain it come after, and the rest are dropped; each group keeps list order.
         * For example, query ra over Rahul, Sara, Tom gives Rahul then Sara.
         */
        internal fun filterModules(charname: String, activity: Activity) {
            try {

                // Each keystroke rebuilds the list from prefs.profileListModel, and offline also
                // from the entries merged from jsonProfileList, so the search runs over them all.
                profilelist.clear()
                val profileListModel = prefs.profileListModel

                if (prefs.isAppInOfflineMode) {
                    // getProfileData refills the list with prefs items plus chart entries and sets
                    // its own adapter, which the adapter set at the end replaces.
                    getProfileData(activity)
                } else {
                    profilelist.clear()
                    // Online, only the cached prefs model is searched; typing never triggers a
                    // network request.
                    profilelist.addAll(profileListModel!!.items)
                }


                if (charname != null && charname.isNotEmpty()) {

                    val startsWithList = ArrayList<Item>()
                    val containsList = ArrayList<Item>()

                    for (value in profilelist) {
                        // When an item has search keywords, they are matched instead of
                        // profileName.
                        val keywordList = value.profileNameSearchKey as ArrayList<String>
                        if (keywordList.isNotEmpty()) {
                            val size = keywordList.size
                            var inContains = false
                            for (i in 0 until size) {


                                if (keywordList[i].lowercase(Locale.ROOT).startsWith(
                                        charname.lowercase(
                                            Locale.ROOT
                                        )
                                    )
                                ) {
                                    startsWithList.add(value)
                                    // A prefix hit on any keyword wins and ends the scan, and
                                    // resetting inContains keeps the item out of the contains
                                    // group.
                                    inContains = false
                                    break
                                } else if (keywordList[i].lowercase(Locale.ROOT).contains(
                                        charname.lowercase(
                                            Locale.ROOT
                                        )
                                    )
                                ) inContains = true
                            }
                            if (inContains) containsList.add(value)
                        } else {

                            if (value.profileName.lowercase(Locale.ROOT).startsWith(
                                    charname.lowercase(
                                        Locale.ROOT
                                    )
                                )
                            ) {
                                startsWithList.add(value)
                                continue
                            } else if (value.profileName.lowercase(Locale.ROOT).contains(
                                    charname.lowercase(
                                        Locale.ROOT
                                    )
                                )
                            ) containsList.add(value)
                        }


                    }

                    // Prefix matches are placed ahead of substring matches in the list the adapter
                    // shows.
                    profilelist.clear()
                    profilelist.addAll(startsWithList)
                    profilelist.addAll(containsList)
                }

                profileLst.adapter = AdapterPersons()


            } catch (e: Exception) {
                L.error(e)
            }

        }

        /**
         * When the device is not connected nothing happens, so the freshly inflated list view gets
         * no adapter on this path.
         */
        private fun getDataFromServer(activity: Activity) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)

                //  API call to get Profile list
                val map = HashMap<String, String?>()
                // The request is keyed by the master profile id from prefs.
                map["ProfileId"] = prefs.masterProfileId
                map["FilterType"] = ""

                val retrofitAPIs = GetDashboardRetrofit().getServiceWithoutLocation("profileList")
                if (retrofitAPIs != null) {
                    val profileListResponseCall: Call<BaseModel<ProfileListModel>>? =
                        retrofitAPIs.getProfileList(PostRetrofit.fieldsWithPrimaryLocation(map))
                    profileListResponseCall?.enqueue(object : Callback<BaseModel<ProfileListModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<ProfileListModel>>,
                            response: Response<BaseModel<ProfileListModel>>
                        ) {
                            // The progress HUD is dismissed on every reply and on failure, before
                            // the body is examined.
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    val getProfileListResponse = response.body()
                                    if (getProfileListResponse != null) {
                                        // Only a body whose successFlag is Y, ignoring case,
                                        // updates the list; any other reply leaves it unchanged.
                                        if (getProfileListResponse.successFlag.equals("Y", true)) {
                                            if (response.raw().cacheResponse != null) {
                                                println(":// load from cached callProfileList ")
                                            }
                                            if (response.raw().networkResponse != null) {
                                                println(":// load from network callProfileList ")
                                            }

                                            // Stored in the companion and in prefs, so later
                                            // searches and offline loads see this list.
                                            profileListModel = getProfileListResponse.details

                                            if (profileListModel != null) {
                                                prefs.profileListModel = profileListModel
                                                profilelist.clear()
                                                profilelist.addAll(profileListModel!!.items)
                                                profileLst.adapter = AdapterPersons()
                                            }
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<ProfileListModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
                }
            }
        }

        /**
         * Reads profilelist live by position, and getItemId returns the position, so ids change
         * whenever filtering reorders the list.
         */
        private class AdapterPersons : BaseAdapter() {

            inner class ViewHolder {
                internal var textView: AppCompatTextView? = null
                internal var image_pro: AppCompatImageView? = null
                internal var name_char: AppCompatTextView? = null
            }

            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(position: Int): Any {
                return profilelist[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getView(
                position: Int,
                convertView: View?,
                viewGroup: ViewGroup
            ): View {

                var view = convertView
                val holder: ViewHolder

                // Rows are recycled: a new row is inflated and its views cached in a ViewHolder
                // tag only when no convertView is supplied.
                if (convertView == null) {

                    holder = ViewHolder()
                    view = inflaterprofile.inflate(R.layout.item_profile_row, null)
                    holder.textView = view!!.findViewById(R.id.name)
                    holder.image_pro = view.findViewById(R.id.image)
                    holder.name_char = view.findViewById(R.id.name_char)

                    view.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                    view = convertView
                }

                // Only the name text is bound for each position.
                holder.textView!!.text = profilelist[position].profileName


                return view
            }
        }

        /**
         * Called once per tap, after the popup has been dismissed, with the item at the tapped
         * position.
         */
        interface OnProfileSelect {
            fun onProfileSelect(item: Item)
        }
    }

    /**
     * Plain pass-through constructors; the optional theme goes unchanged to Dialog.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, theme :Int):super(context,theme)
}
