/*
 * Shows a searchable popup list of profiles and passes the chosen one to a caller-supplied
 * listener, but only for users with a subscription; everyone else gets a message and is sent to
 * the purchase screen. All state lives in the companion object, so the popup, its view, the list
 * data and the cached model are shared across calls, and each show() replaces them. show() runs
 * loadProfiles(), which inflates the layout, wires the click and search listeners and fills the
 * list through getProfileData(); show() then wraps that view in a CustomPopup. Offline, the list
 * is the server list cached in prefs plus locally stored profiles; online, getDataFromServer()
 * fetches it asynchronously, caches it in prefs and refreshes the adapter. Typing rebuilds and
 * ranks the list through filterModules(), and AdapterPersons draws whatever profilelist holds at
 * that moment.
 */
package gman.vedicastro.dialogs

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
import gman.vedicastro.db.Profile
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

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileSelectDialog : Dialog {
    constructor(context: Context) : super(context)

    /**
     * These fields are static for the process, so a second show() overwrites the popup, view and
     * list used by the first.
     */
    companion object {
        private lateinit var my_popup: CustomPopup
        private lateinit var moreProfilePopup_view: View
        private lateinit var inflaterprofile: LayoutInflater
        // Single backing list for the adapter and the click handler. Filtering, offline loading
        // and server responses all clear and refill it in place.
        internal var profilelist: MutableList<Item> = mutableListOf()
        internal lateinit var profileLst: ListView

        private lateinit var srch_name: EditText
        // Last successful server result. It is also written to prefs, which filterModules() reads.
        internal var profileListModel: ProfileListModel? = null

        // Does nothing when the activity is null or finishing. Any exception is logged, not
        // thrown.
        fun show(activity: Activity?, view: View,listener: OnProfileSelect) {
            if (activity == null) {
                return
            }
            try {
                if (!activity.isFinishing) {
                    if (Pricing.hasSubscription()) {
                        // loadProfiles() must run first, because it creates moreProfilePopup_view,
                        // which becomes the popup content below. The item click handler reads
                        // my_popup only on a click, after the assignment that follows.
                        loadProfiles(activity,listener)
                        my_popup = CustomPopup(view)
                        my_popup.setContentView(moreProfilePopup_view)

                        my_popup.showAt()
                    } else {
                        // Without a subscription no popup is built. A message is shown and the
                        // purchase screen opens with a "Goto" extra.
                        L.t(prefs.languagePrefs.str_need_active_subscription)
                        run {
                            val mainIntent = Intent(
                                activity,
                                NewInAppPurchaseScreen::class.java
                            )
                            mainIntent.putExtra("Goto", "CANVAS_MODULE")
                            activity.startActivity(mainIntent)
                        }
                    }
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        private fun loadProfiles(activity: Activity,listener: OnProfileSelect) {
            try {
                // Kept in a field because AdapterPersons inflates its rows with it. Rows cannot be
                // built before this method has run.
                inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                moreProfilePopup_view = inflater.inflate(R.layout.pop_up_profile_list, null)
                profileLst = moreProfilePopup_view.findViewById(R.id.lstview)
                srch_name = moreProfilePopup_view.findViewById(R.id.search_name)
                srch_name.hint = prefs.languagePrefs.str_search_profile
                getProfileData(activity)
                // The position indexes profilelist directly. This stays correct after filtering
                // because the adapter reads the same list.
                profileLst.setOnItemClickListener { parent, view, position, id ->
                    my_popup.dismiss()
                    listener.onProfileSelect(profilelist[position])
                }
                // Every keystroke calls filterModules() with the full current text. The before and
                // after hooks are intentionally empty.
                srch_name.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        val text: String = s.toString()
                        filterModules(text,activity)
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {


                    }
                })
            } catch (ex: Exception) {
                L.error(ex)
            }

        }

        private fun getProfileData(activity: Activity) {
            try {
                val pref_profileListModel = prefs.profileListModel
                // Offline, the list starts from the server list cached in prefs and never calls
                // the network.
                if (prefs.isAppInOfflineMode) {
                    profilelist.clear()
                    profilelist.addAll(pref_profileListModel!!.items)

                    // Append the locally stored profiles in offline mode

                    val gson_profileList = Gson()
                    // The TypeToken keeps the generic element type, so Gson builds Profile objects
                    // rather than maps. A null or empty result adds nothing.
                    val profileList_type = object : TypeToken<ArrayList<Profile>>() {}.type
                    val profileList = gson_profileList.fromJson<ArrayList<Profile>>(ChartsFragment.jsonProfileList, profileList_type)
                    if (profileList != null && profileList.size > 0) {
                        for (item in profileList) {

                            val Pro_id = item.ProfileId
                            val Profile_name = item.ProfileName
                            val Date_of_birth = item.DateOfBirth
                            val Latitude = item.Latitude
                            val Longitude = item.Longitude
                            val LocationOffset = item.LocationOffset
                            val location = item.Place
                            val MoonSign = item.MoonSign
                            val Relationship = item.Relationship
                            val FolderId = item.FolderId

                            val profileItem = Item()
                            profileItem.setProfileId(Pro_id)
                            profileItem.setProfileName(Profile_name)
                            profileItem.setDateOfBirth(Date_of_birth)
                            profileItem.setLatitude(Latitude)
                            profileItem.setLongitude(Longitude)
                            profileItem.setLocationOffset(LocationOffset)
                            profileItem.setPlace(location)
                            // The image name comes from the moon sign, lowercased with ".png"
                            // appended; a MoonSign of "Abc" gives "abc.png".
                            profileItem.setProfileImage(MoonSign.lowercase() + ".png")
                            profileItem.setMoonSign(MoonSign)
                            profileItem.setRelationship(Relationship)
                            profileItem.setFolderId(FolderId)

                            profilelist.add(profileItem)
                        }
                    }
                    // A new adapter is set only after the local profiles are appended, so both
                    // sets appear together.
                    profileLst.setAdapter(AdapterPersons())

                } else {
                    getDataFromServer(activity)
                }
            } catch (e: Exception) {
                // On failure the offline branch rebuilds from the prefs list alone, without the
                // local profiles. The online branch requests the server again.
                L.error(e)
                if (prefs.isAppInOfflineMode) {

                    val pref_profileListModel = prefs.profileListModel
                    profilelist.clear()
                    profilelist.addAll(pref_profileListModel!!.items)
                    profileLst.setAdapter(AdapterPersons())
                } else {
                    getDataFromServer(activity)
                }

            }
        }

        // Always starts again from the cached server list (offline, plus the local profiles), so
        // each query is matched against every cached profile rather than against the last result.
        internal fun filterModules(query: String?, activity: Activity) {
            try {
                profilelist.clear()
                val pref_profileListModel = prefs.profileListModel
                // Offline, getProfileData() refills profilelist with cached and local profiles and
                // sets an adapter, which is replaced again at the end of this method.
                if (prefs.isAppInOfflineMode) {
                    getProfileData(activity)
                } else {
                    profilelist.clear()
                    profilelist.addAll(pref_profileListModel!!.items)
                }

                // A null or empty query leaves the full list unfiltered.
                if (query != null && query.length > 0) {
                    // Results are ranked in two tiers. Prefix matches go in listFirst and
                    // substring-only matches go in listSecond, each tier keeping the original
                    // order.
                    val listFirst = ArrayList<Item>()
                    val listSecond = ArrayList<Item>()

                    for (modelsend in profilelist) {
                        val modelsSearchKey = modelsend.profileNameSearchKey as ArrayList<String>
                        if (modelsSearchKey.size > 0) {
                            var i = 0
                            val l = modelsSearchKey.size
                            var inSecond = false
                            // The first key that starts with the query puts the profile in the
                            // first tier and stops the scan. A contains-match only marks it for
                            // the second tier. With query "al", keys ["alpha"] rank first, while
                            // ["beta", "kala"] rank second.
                            while (i < l) {
                                if (modelsSearchKey[i].lowercase().startsWith(query.lowercase())) {
                                    listFirst.add(modelsend)
                                    inSecond = false
                                    break
                                } else if (modelsSearchKey[i].lowercase().contains(query.lowercase())) {
                                    inSecond = true
                                }
                                i++
                            }
                            if (inSecond) {
                                listSecond.add(modelsend)
                            }
                        } else if (modelsend.profileName.lowercase().startsWith(query.lowercase())) {
                            listFirst.add(modelsend)
                            continue
                        } else if (modelsend.profileName.lowercase().contains(query.lowercase())) {
                            listSecond.add(modelsend)
                            continue
                        }
                    }
                    // The first tier is placed ahead of the second tier in the shared list that
                    // the adapter reads.
                    profilelist.clear()
                    profilelist.addAll(listFirst)
                    profilelist.addAll(listSecond)
                }
                profileLst.setAdapter(AdapterPersons())
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        private fun getDataFromServer(activity: Activity) {
            // With no connection nothing is requested, and the list keeps whatever it held before.
            if (NativeUtils.isDeveiceConnected() == true) {
                ProgressHUD.show(activity)
                val call_ProfileList: Call<BaseModel<ProfileListModel>>?
                val paramObject = HashMap<String, String>()
                // The request is made for the master profile id, and the parameters are passed
                // through fieldsWithPrimaryLocation.
                paramObject["ProfileId"] = prefs.masterProfileId
                paramObject["FilterType"] = ""

                val request = GetDashboardRetrofit().getServiceWithoutLocation("profileList")

                if (request != null) {
                    call_ProfileList = request.getProfileList(PostRetrofit.fieldsWithPrimaryLocation(paramObject))
                    if (call_ProfileList != null) {

                        // The callback runs later, so the list appears empty or stale until the
                        // response arrives. The progress HUD is dismissed in both outcomes.
                        call_ProfileList.enqueue(object : Callback<BaseModel<ProfileListModel>> {
                            override fun onResponse(call: Call<BaseModel<ProfileListModel>>, response: Response<BaseModel<ProfileListModel>>) {
                                ProgressHUD.dismissHUD()
                                try {
                                    if (response.isSuccessful) {
                                        val result_get = response.body()
                                        // The list is used only when the body is non-null and
                                        // successFlag equals "Y", ignoring case. The cache and
                                        // network checks below only log where the response came
                                        // from.
                                        if (result_get != null && result_get.successFlag.equals("Y", ignoreCase = true)) {
                                            if (response.raw().cacheResponse != null) {
                                                System.out.println(":// load from cached callProfileList ")
                                            }
                                            if (response.raw().networkResponse != null) {
                                                System.out.println(":// load from network callProfileList ")
                                            }
                                            profileListModel = result_get.details
                                            if (profileListModel != null) {

                                                // Storing the model in prefs makes this list the
                                                // source for later filtering and for offline mode.
                                                prefs.profileListModel = profileListModel

                                                profilelist.clear()
                                                profilelist.addAll(profileListModel!!.items)
                                                profileLst.setAdapter(AdapterPersons())

                                            }
                                        }
                                    }

                                } catch (ex: Exception) {
                                    L.error(ex)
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
        }

        // Reads the companion profilelist on every call, so a new adapter is set after each change
        // to the list.
        class AdapterPersons : BaseAdapter() {

            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(i: Int): Any {
                return profilelist[i]
            }

            /**
             * The id is just the row position, not a profile id.
             */
            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            /**
             * Reuses a recycled row and its ViewHolder tag when one is available, and inflates
             * item_profile_row only when no row is given. Only the name text is filled in.
             */
            override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
                lateinit var holder: ViewHolder
                var rowView: View? = view
                if (rowView == null) {
                    holder = ViewHolder()
                    rowView = inflaterprofile.inflate(R.layout.item_profile_row, null)
                    // configure view holder
                    holder.textView = rowView!!.findViewById<View>(R.id.name) as AppCompatTextView
                    holder.image_pro = rowView.findViewById(R.id.image)
                    holder.name_char = rowView.findViewById<View>(R.id.name_char) as AppCompatTextView

                    rowView.tag = holder
                } else {

                    holder = rowView.tag as ViewHolder
                }

                holder.textView!!.text = profilelist[i].profileName

                return rowView
            }

            inner class ViewHolder {

                internal var textView: AppCompatTextView? = null
                internal var image_pro: AppCompatImageView? = null
                internal var name_char: AppCompatTextView? = null
            }

        }

        // Called after the popup is dismissed, with the Item at the tapped position of the
        // current, possibly filtered, list.
        interface OnProfileSelect {
            fun onProfileSelect(item:Item)
        }
    }

    /**
     * Same as the single-argument constructor, but also passes a theme resource to Dialog.
     */
    constructor(context: Context, theme: Int) : super(context, theme)
}
