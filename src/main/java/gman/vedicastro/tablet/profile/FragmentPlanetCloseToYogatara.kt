/*
 * Shows, for one chosen profile, a table of planets that sit close to yogatara stars, fetched from
 * a web service. onCreateView fills the fixed labels from the language preferences and picks the
 * profile from the fragment arguments, falling back to the master profile. It then wires the
 * profile picker, the consultation link and the list-of-yogataras button, and starts the first
 * LoadData. LoadData clears the table and posts the profile id and user token off the main thread,
 * then on the main thread parses the JSON into one row per entry, or a single message when there
 * are none. profileId and profileName are read by both LoadData and the list button, while
 * ConsultationLink is written by LoadData and read by the consultation click.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import org.json.JSONObject
import java.util.HashMap

class FragmentPlanetCloseToYogatara : BaseFragment() {
    lateinit var inflateView : View
    /**
     * Holds the result rows. It is assigned before the first LoadData starts, and LoadData
     * dereferences it with !!, so it must be set before any load runs.
     */
    private var transit_holder: LinearLayoutCompat? = null
    var profileId: String = ""
    var profileName: String = ""

    /**
     * Stays empty until a response with SuccessFlag "Y" is parsed, so tapping the consultation
     * text before then does nothing.
     */
    private var ConsultationLink: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        inflateView = inflater.inflate(R.layout.fragment_planet_close_to_yogatara, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)!!.text = prefs.languagePrefs!!.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.consultation)!!.text = prefs.languagePrefs!!.str_get_the_yogatara_consultation
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs!!.str_planets_close_to_yogataras, "planetsclosetoyogataras", true, inflateView)
        NativeUtils.eventnew("yogatara", false, false)
        CIOPurchaseEvent("", "", false, false, true, true, "yogatara_view")

        val args = arguments
        // Bundle.getString returns null both when there are no arguments and when the key is
        // missing, so either case falls back to the master profile from prefs.
        profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = args?.getString("ProfileName") ?: prefs.masterProfileName

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra)!!.text = prefs.languagePrefs!!.str_nakshatra
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet)!!.text = prefs.languagePrefs!!.str_planet
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_yogatara_degree)!!.text = prefs.languagePrefs!!.str_yogatara_degree
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_yogatara_grade)!!.text = prefs.languagePrefs!!.str_yogatara_grade

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_yogatara)!!.text = prefs.languagePrefs!!.str_yogatara
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_yogatara_degree1)!!.text = prefs.languagePrefs!!.str_yogatara_degree

        inflateView.findViewById<AppCompatTextView>(R.id.listOfYogataras)!!.text = prefs.languagePrefs!!.str_list_of_yogataras

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name)!!.text = profileName

        // Choosing a profile updates the id, the name and the label, then starts a fresh LoadData.
        // doInBackground reads profileId when it runs, so the new profile is the one requested.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(),inflateView.findViewById(R.id.updated_name_change), object: ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name)!!.text = profileName
                    LoadData().execute()
                }
            })
        }

        transit_holder = inflateView.findViewById(R.id.layout_items)
        inflateView.findViewById<View>(R.id.consultation).setOnClickListener {
            // Guards against opening the web page with no URL while the data has not loaded or the
            // response carried none.
            if (ConsultationLink.isNotEmpty()) {
                startActivity(Intent(getmActivity(), WebPageActivity::class.java).putExtra("Url", ConsultationLink).putExtra("Title", prefs.languagePrefs!!.str_cosmic_insights))
            }
        }

        val listOfYogataras = inflateView.findViewById<AppCompatTextView>(R.id.listOfYogataras)
        listOfYogataras.visibility = View.VISIBLE
        // Hands the current profile to the parent's callback through its static reference. If that
        // reference is null, the safe call makes the tap a no-op.
        listOfYogataras.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "LIST_OF_YOGATARAS")
            bundle.putString("ProfileId", profileId)
            bundle.putString("ProfileName", profileName)
            FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(bundle)
        }

        // The initial load runs after transit_holder is assigned, because onPreExecute calls
        // removeAllViews on it.
        LoadData().execute()

        return inflateView
    }

    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Written on the background thread and read in onPostExecute. It stays empty or null when
         * the request fails or throws.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            super.onPreExecute()
            inflateView.findViewById<View>(R.id.header).visibility = View.VISIBLE
            inflateView.findViewById<View>(R.id.header2).visibility = View.GONE
            // Clears the old rows first so that a reload after a profile change replaces the table
            // instead of appending to it.
            transit_holder!!.removeAllViews()
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val arguments = HashMap<String, String>()
                arguments["ProfileId"] = profileId
                arguments["UserToken"] = NativeUtils.getUserToken()
                val dataRegPostUrl = "https://service.example/v5/public/dashboard/getyogataracharts"
                dataregResponse = PostHelper().performPostCall(dataRegPostUrl, arguments, getmActivity())
                // Reports success only when the task was not cancelled and the body is non-empty.
                // Any exception falls through to return false, so onPostExecute then only
                // dismisses the progress HUD.
                return !isCancelled && dataregResponse != null && dataregResponse!!.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                // The HUD is dismissed before any parsing, so malformed JSON caught by the outer
                // catch cannot leave it on screen.
                ProgressHUD.dismissHUD()
                if (result!!) {
                    val jsonObject = JSONObject(dataregResponse)
                    val status = jsonObject.getString("SuccessFlag")
                    // Any other flag leaves the table empty, because onPreExecute has already
                    // cleared it.
                    if (status == "Y") {
                        val detailsObj = jsonObject.getJSONObject("Details")
                        val jsonArray = detailsObj.getJSONArray("DivisionalNakshatra")
                        // org.json's getString throws when the key is absent. That exception
                        // happens before the inner try, so the outer catch logs it and no rows are
                        // drawn.
                        ConsultationLink = detailsObj.getString("ConsultationLink")
                        try {
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (i in 0 until jsonArray.length()) {

                                    val convertView: View = View.inflate(getmActivity(), R.layout.item_current_trasits, null)
                                    // Zebra striping by index: rows 0, 2, 4 get the tinted
                                    // attribute colour and rows 1, 3, 5 stay transparent.
                                    if (i % 2 == 0) {
                                        convertView.setBackgroundColor(getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10)!!)
                                    } else {
                                        convertView.setBackgroundColor(Color.TRANSPARENT)
                                    }

                                    val planet =
                                            convertView.findViewById<AppCompatTextView>(R.id.planet)
                                    val nakshatra =
                                            convertView.findViewById<AppCompatTextView>(R.id.nakshatra)
                                    val pada =
                                            convertView.findViewById<AppCompatTextView>(R.id.pada)
                                    val house =
                                            convertView.findViewById<AppCompatTextView>(R.id.house)
                                    val rasi =
                                            convertView.findViewById<AppCompatTextView>(R.id.rasi)


                                    planet.text = jsonArray.getJSONObject(i).getString("Planet")
                                    nakshatra.text =
                                            jsonArray.getJSONObject(i).getString("Nakshatra")
                                    // Packs two fields into one cell, one per line, for example
                                    // the sign on the first line and the zodiac degree on the
                                    // second. The yogatara name and grade cell below follows the
                                    // same pattern.
                                    pada.text =
                                            jsonArray.getJSONObject(i).getString("Sign") + "\n" +
                                                    jsonArray.getJSONObject(i)
                                                            .getString("ZodiacDegree")
                                    house.text =
                                            jsonArray.getJSONObject(i).getString("YogaTaraName") + "\n" + jsonArray.getJSONObject(
                                                    i
                                            ).getString("GradeType")
                                    rasi.text =
                                            jsonArray.getJSONObject(i).getString("YogaTaraDegree")


                                    // Replaces the plain nakshatra text set above with an
                                    // underlined HTML version, which marks the cell as tappable.
                                    nakshatra.text = Html.fromHtml("<u>" + jsonArray.getJSONObject(
                                                    i).getString("Nakshatra") + "</u>")
                                    // The lambda captures this row's index i and the shared array,
                                    // so each row opens the details for its own NakshatraId.
                                    // Lookup failures are logged instead of crashing the click.
                                    nakshatra.setOnClickListener {
                                        try {
                                            mBaseActivity!!.openNakshatraDetails(jsonArray.getJSONObject(i).getString("NakshatraId"))
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }

                                    transit_holder!!.addView(convertView)

                                }
                            } else {
                                // An empty DivisionalNakshatra array shows one centred, localized
                                // message in place of the rows.
                                val tv = AppCompatTextView(getmActivity())
                                val lParam = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                // LayoutParams margins are in pixels, so this spacing changes with
                                // screen density.
                                lParam.setMargins(16, 32, 16, 32)
                                tv.layoutParams = lParam
                                tv.text = prefs.languagePrefs!!.str_no_planets_to_yoga
                                tv.setTextColor(getAttributeColor(getmActivity(), R.attr.appDarkTextColor)!!)
                                tv.setTypeface(NativeUtils.helvaticaRegular())
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                tv.gravity = Gravity.CENTER
                                // lParam is the same object already assigned to tv.layoutParams,
                                // so setting gravity here still takes effect when the view is
                                // added below.
                                lParam.gravity = Gravity.CENTER
                                transit_holder!!.addView(tv)
                            }
                        } catch (e: Exception) {
                            // A failure while building one row stops the loop there. Rows already
                            // added stay visible and the rest are skipped.
                            L.error(e)
                        }

                    }
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
    }

}
