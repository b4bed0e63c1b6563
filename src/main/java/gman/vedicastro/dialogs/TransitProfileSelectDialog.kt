/*
 * Shows a searchable, multi-select list of profiles, posts the chosen profile ids for a transit
 * remedies report, then opens the detail screen. DisplayDialog is the entry point: it stores the
 * caller's selection list, builds and shows a second dialog instance whose views this instance
 * holds, and loads profiles from preferences or, failing that, from the profileList service. The
 * adapter draws the selection marks and also edits the shared selection list on row taps. It adds
 * the master profile when the list starts empty and refuses new ids once three are held. Tapping
 * Done turns that list into a JSON array and sends it with the report type. A successful response
 * dismisses the dialog and starts TransitRemediesDetailActivity.
 */
package gman.vedicastro.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.visible

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The instance on which DisplayDialog is called is not the one shown; it keeps the shown dialog's
 * views and all list state in its own fields, so listeners and the adapter run against this
 * instance.
 */
class TransitProfileSelectDialog : Dialog {

    /**
     * Set only by DisplayDialog; requireActivity and the adapter's preference-free paths rely on
     * it being set before any list or network work starts.
     */
    lateinit var activity: Activity
    private lateinit var inflaterprofile: LayoutInflater

    /**
     * Rows currently shown, in display order; getProfileData, filterModules and the server
     * callback each replace them wholesale and then attach a fresh AdapterPersons.
     */
    private val profilelist = ArrayList<ProfileListModel.Item>()
    private lateinit var profileLst: ListView
    private lateinit var srch_name: EditText
    private lateinit var tv_done: AppCompatTextView
    /**
     * DisplayDialog points both selection fields at the caller's own list, so row taps change that
     * list directly and the Done handler, which reads selectedProfileList, sees the same ids.
     */
    private var profileSelectList: MutableList<String> = ArrayList()
    private var mainprofileSelectList: MutableList<String> = ArrayList()

    private var type: String = ""
    private var title: String = ""

    constructor(context: Context) : super(context) {}

    constructor(context: Context, theme: Int) : super(context, theme) {}

    /**
     * Rebuilt on each Done tap from the current selection, then serialised into the JsonData field
     * by addProfileCall.
     */
    var jsonArray = JSONArray()
    internal var profileListModel: ProfileListModel? = null

    fun DisplayDialog(
        getactivity: Activity?, selectedProfileList: ArrayList<String>,
        type: String, title: String, isCancelable: Boolean? = false
    ) {
        try {
            // A null activity throws here, and a null isCancelable throws at the cancelable check;
            // both land in the outer catch, which only logs, so no dialog appears.
            this.activity = getactivity!!
            this.type = type
            this.title = title
            this.profileSelectList = selectedProfileList
            this.mainprofileSelectList = selectedProfileList
            inflaterprofile =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout is set on this new instance, so the views found below belong to it while
            // the fields holding them belong to the current one.
            val dialog = TransitProfileSelectDialog(context, getAlertDialogTheme())
            dialog.setTitle("")
            dialog.setContentView(R.layout.dialog_profile_select)
            when {
                !isCancelable!! -> dialog.setCancelable(false)
                else -> dialog.setCancelable(true)
            }

            profileLst = dialog.findViewById<View>(R.id.lstview) as ListView
            srch_name = dialog.findViewById<View>(R.id.search_name) as EditText
            tv_done = dialog.findViewById<View>(R.id.tv_done) as AppCompatTextView
            tv_done.visible()
            srch_name.hint = getPrefs().getLanguagePrefs().str_search_profile

            // Each keystroke re-filters from the stored profile list, so the result never depends
            // on the previous query.
            srch_name.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    filterModules(s.toString(), activity)
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable) {

                }
            })

            tv_done.setOnClickListener {
                try {
                    // Starting from an empty array keeps repeated Done taps from sending ids
                    // twice; each id becomes one object such as {"ProfileId":"42"}.
                    jsonArray = JSONArray()
                    for (i in 0 until selectedProfileList.size) {
                        println(":// selected value " + selectedProfileList[i])
                        val listval: String = selectedProfileList[i]
                        println(":// selected type $listval")
                        val jsonObject1 = JSONObject()
                        jsonObject1.put("ProfileId", listval)
                        jsonArray.put(jsonObject1)
                    }
                    println(":// jsonarrayvalue $jsonArray")
                    addProfileCall(dialog)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Loading runs after the views are bound because every load path assigns
            // profileLst.adapter.
            getProfileData(requireActivity())
            dialog.show()
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Prefers the cached model in preferences; a missing cache, or any exception while reading it,
     * falls back to the network request.
     */
    private fun getProfileData(activity: Activity) {
        try {
            val profileListModel = getPrefs().transiitProfileListModel
            if (profileListModel == null) {
                getDataFromServer(activity)
            } else {
                profilelist.clear()
                profilelist.addAll(profileListModel.items)

                profileLst.adapter = AdapterPersons()
            }
        } catch (e: Exception) {
            L.error(e)
            getDataFromServer(activity)
        }
    }

    /**
     * Reloads the full list from getProfileListModel, a different preference read than
     * getProfileData uses. For a non-empty query it keeps case-insensitive matches, putting names
     * that start with the query ahead of names that only contain it. For query "ra" and names
     * Ravi, Kiran, Mohan the result is Ravi, Kiran; an empty query restores the whole list. A null
     * model throws at the !! and is only logged.
     */
    private fun filterModules(s: String?, activity: Activity) {
        try {
            profilelist.clear()


            val profileListModel = getPrefs().getProfileListModel()
            profilelist.clear()
            profilelist.addAll(profileListModel!!.items)

            if (!s.isNullOrEmpty()) {
                val tempProfileList = java.util.ArrayList<ProfileListModel.Item>()
                val tempProfileList1 = java.util.ArrayList<ProfileListModel.Item>()

                for (obj1 in profilelist) {
                    if (obj1.profileName.lowercase(Locale.ROOT)
                            .startsWith(s.lowercase(Locale.ROOT))
                    ) {
                        tempProfileList.add(obj1)
                    } else if (obj1.profileName.lowercase(Locale.ROOT)
                            .contains(s.lowercase(Locale.ROOT))
                    ) {
                        tempProfileList1.add(obj1)
                    }
                }
                profilelist.clear()
                profilelist.addAll(tempProfileList)
                profilelist.addAll(tempProfileList1)

            }
            profileLst.adapter = AdapterPersons()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Runs only while a connection is reported; offline it does nothing and the list stays empty.
     * The request sends the master profile id with an empty FilterType, wrapped by
     * fieldsWithPrimaryLocation.
     */
    private fun getDataFromServer(activity: Activity) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)

            val map = HashMap<String, String>()
            map["ProfileId"] = getPrefs().getMasterProfileId()
            map["FilterType"] = ""

            GetDashboardRetrofit().getServiceWithoutLocation("profileList")
                ?.getProfileList(PostRetrofit.fieldsWithPrimaryLocation(map))
                ?.enqueue(object : Callback<BaseModel<ProfileListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ProfileListModel>>,
                        response: Response<BaseModel<ProfileListModel>>
                    ) {
                        // The HUD is dismissed before parsing, so a parse failure cannot leave it
                        // on screen.
                        ProgressHUD.dismissHUD()
                        try {

                            // Rows are replaced only for an HTTP success whose body has
                            // successFlag "Y" in any letter case; other outcomes leave the list as
                            // it was. The result is stored on
                            // TransitProfileDialog.profileListModel, not in the preferences that
                            // getProfileData reads.
                            if (response.isSuccessful) {
                                response.body()?.let { profileListModel ->
                                    if (profileListModel.successFlag.equals("Y", true)) {

                                        TransitProfileDialog.profileListModel =
                                            profileListModel.details
                                        TransitProfileDialog.profileListModel?.let {
                                            profilelist.clear()
                                            profilelist.addAll(it.items)
                                            profileLst.adapter = AdapterPersons()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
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


    /**
     * Sends the ids held in jsonArray only when online and at least one profile is selected. Any
     * successful HTTP response, without the body being checked, dismisses the shown dialog. It
     * then opens the detail screen for the master profile with this dialog's title and report
     * type. Offline with a selection, only a console line is printed.
     */
    private fun addProfileCall(
        dialog: TransitProfileSelectDialog
    ) {
        try {
            if (NativeUtils.isDeveiceConnected() && profileSelectList.size > 0) {
                val HashMap = HashMap<String, String>()
                HashMap["UserToken"] = NativeUtils.getUserToken().toString()
                HashMap["JsonData"] = jsonArray.toString()
                HashMap["ReportType"] = type
                ProgressHUD.show(requireActivity())
                PostRetrofit.getService().saveRemediesProfile(HashMap)
                    .enqueue(object : Callback<Models.CommonModel> {
                        override fun onResponse(
                            call: Call<Models.CommonModel>,
                            response: Response<Models.CommonModel>
                        ) {
                            try {
                                if (response.isSuccessful) {


                                    val map =
                                        HashMap<String, String>()
                                    map["Title"] = title
                                    map["ProfileId"] = getPrefs().getMasterProfileId()
                                    map["ProfileName"] = getPrefs().getMasterProfileName()
                                    map["ReportType"] = type

                                    // The dialog parameter is the instance actually on screen,
                                    // which is why it is dismissed rather than this one.
                                    dialog.dismiss()
                                    activity.gotoActivity(
                                        TransitRemediesDetailActivity::class,
                                        map
                                    )
                                }
                                // Dismissed after the status check, so the HUD also clears on an
                                // unsuccessful status code.
                                ProgressHUD.dismissHUD()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                ProgressHUD.dismissHUD()
                            }
                        }

                        override fun onFailure(
                            call: Call<Models.CommonModel>,
                            t: Throwable
                        ) {
                            L.error(t)
                            ProgressHUD.dismissHUD()
                        }
                    })

            } else {
                println("://karaka ")
                if (profileSelectList.size <= 0) {
                    L.t("select any one profile")
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the stored activity; it throws if DisplayDialog has not set it yet.
     */
    private fun requireActivity(): Activity {
        return activity
    }


    /**
     * Reads profilelist for rows and profileSelectList for marks. A new adapter is set after each
     * list replacement, while taps only notify this one.
     */
    inner class AdapterPersons : BaseAdapter() {

        override fun getCount(): Int {
            return profilelist.size
        }

        override fun getItem(position: Int): Any? {
            return profilelist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses rows through the ViewHolder kept in the view tag, inflating only when no recycled
         * view is given.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var viewHolder: ViewHolder? = null
            var vi = convertView
            if (vi == null) {
                viewHolder = ViewHolder()
                vi = inflaterprofile.inflate(R.layout.item_profile_row, null)

                viewHolder?.textView = vi.findViewById(R.id.name) as AppCompatTextView
                viewHolder?.image_pro = vi.findViewById(R.id.image) as AppCompatImageView
                viewHolder?.name_char = vi.findViewById(R.id.name_char) as AppCompatTextView
                viewHolder!!.lay_selecter = vi.findViewById(R.id.lay_selecter)

                vi.tag = viewHolder
            } else {
                viewHolder = vi.tag as ViewHolder
            }
            // A row is marked when the selection contains its id or its id is the master id, so
            // the master row always shows as selected when the selection is non-empty. The gone
            // call runs only at the last index, after no earlier id matched.
            if (profileSelectList.size > 0) {
                for (i in 0 until profileSelectList.size) {
                    if (profileSelectList[i] == profilelist[position].profileId || profilelist[position].profileId == getPrefs().getMasterProfileId()) {
                        viewHolder!!.lay_selecter!!.visible()
                        break
                    } else {
                        if (i == profileSelectList.size - 1)
                            viewHolder!!.lay_selecter!!.gone()
                    }
                }
            } else {
                // With an empty selection, drawing the master row adds the master id, so the
                // selection is seeded as soon as that row is rendered.
                if (profilelist[position].profileId == getPrefs().getMasterProfileId()) {
                    profileSelectList.add(getPrefs().getMasterProfileId())
                    viewHolder!!.lay_selecter!!.visible()
                } else {
                    viewHolder!!.lay_selecter!!.gone()
                }
            }

            // The range 0 until size is fixed when the loop starts, so an id added at the last
            // index does not extend the iteration. With selection [M, A], tapping B reaches the
            // last index without a match and adds it. A later tap on C only shows the limit toast,
            // tapping A removes it, and tapping M keeps it.
            vi.setOnClickListener {
                if (profileSelectList.size > 0) {
                    for (i in 0 until profileSelectList.size) {
                        // If the tapped id is already in the list, it is removed unless it is the
                        // master. mainprofileSelectList is the same object, so the inner loop ends
                        // right after the match. The toast shows whether or not anything was removed.
                        if (profileSelectList[i] == profilelist[position].profileId) {
                            if (mainprofileSelectList.size > 0) {
                                for (j in 0 until mainprofileSelectList.size) {
                                    if (profilelist[position].profileId == mainprofileSelectList[j]) {
                                        if (profilelist[position].profileId != getPrefs().getMasterProfileId())
                                            profileSelectList.remove(profilelist[position].profileId)
                                        break
                                    }
                                }
                            } else {
                                if (profilelist[position].profileId != getPrefs().getMasterProfileId())
                                    profileSelectList.remove(profilelist[position].profileId)
                            }

                            L.t("This profile already have in your list")
                            break
                        } else {
                            // A new id is added only after every current id was checked without a
                            // match and fewer than three are held.
                            if (i == profileSelectList.size - 1)
                                if (profileSelectList.size >= 3) {
                                    L.t("you reached maximum limit")
                                } else {
                                    profileSelectList.add(profilelist[position].profileId)
                                }
                        }
                    }
                } else {
                    // From an empty selection, a tap on any row adds the master id as well, so the
                    // first pick always includes it.
                    if (profilelist[position].profileId == getPrefs().getMasterProfileId()) {
                        profileSelectList.add(getPrefs().getMasterProfileId())
                    } else {
                        profileSelectList.add(getPrefs().getMasterProfileId())
                        profileSelectList.add(profilelist[position].profileId)
                    }
                }

                // Copying through a HashSet drops duplicates but leaves the list in the set's
                // iteration order, which is the order later written into jsonArray.
                val hashSet = HashSet<String>()
                hashSet.addAll(profileSelectList)
                profileSelectList.clear()
                profileSelectList.addAll(hashSet)

                // Both notifications make the ListView redraw, so every visible row re-evaluates
                // its selection mark.
                notifyDataSetChanged()
                notifyDataSetInvalidated()
            }
            viewHolder!!.textView!!.text = profilelist[position].profileName
            return vi
        }

        /**
         * Holds the row's views, looked up once when the row is inflated and reused while the row
         * is recycled.
         */
        inner class ViewHolder {
            internal var name_char: AppCompatTextView? = null
            internal var textView: AppCompatTextView? = null
            internal var image_pro: AppCompatImageView? = null
            internal var lay_selecter: RelativeLayout? = null
        }
    }

}
