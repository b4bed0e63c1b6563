/*
 * Shows the yogatara list for one profile, loaded once each time the view is created. onCreateView
 * fills the localised header labels from prefs and takes the profile from the arguments, falling
 * back to the master profile. It hides the consultation text, the list title and the profile
 * picker, then starts LoadAllData. That AsyncTask switches headers, clears the rows and shows the
 * spinner on the main thread. It then posts ProfileId and the user token in the background and
 * keeps the raw reply in dataregResponse. Back on the main thread it parses the JSON and adds one
 * striped row per item.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import org.json.JSONObject

class FragmentListOfYogatara : BaseFragment() {

    /**
     * Receives one row per list item; onPreExecute empties it before each load.
     */
    private lateinit var transit_holder: LinearLayoutCompat
    lateinit var inflateView: View
    private var profileId = ""
    private var profileName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_list_of_yogatara, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text =
            prefs.languagePrefs.str_nakshatra
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text =
            prefs.languagePrefs.str_planet
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_yogatara_grade).text =
            prefs.languagePrefs.str_yogatara_grade
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_yogatara_degree).text =
            prefs.languagePrefs.str_yogatara_degree
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_yogatara).text =
            prefs.languagePrefs.str_yogatara
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_yogatara_degree1).text =
            prefs.languagePrefs.str_yogatara_degree
        inflateView.findViewById<AppCompatTextView>(R.id.consultation).text =
            prefs.languagePrefs.str_get_the_yogatara_consultation
        inflateView.findViewById<AppCompatTextView>(R.id.listOfYogataras).text =
            prefs.languagePrefs.str_list_of_yogataras
        val bundle = arguments
        // An argument value wins; a missing bundle or key falls back to the master profile in
        // prefs.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
        transit_holder = inflateView.findViewById(R.id.layout_items)

        // INVISIBLE keeps the view's space in the layout, while the GONE views below take none.
        inflateView.findViewById<View>(R.id.consultation).visibility =
            View.INVISIBLE  // consultation
        inflateView.findViewById<View>(R.id.listOfYogataras).visibility =
            View.GONE
        // With the picker hidden, the profile resolved above stays fixed for this fragment.
        inflateView.findViewById<View>(R.id.updated_profile_select).visibility = View.GONE

        LoadAllData().execute()
        return inflateView
    }

    private inner class LoadAllData : AsyncTask<String?, Void?, Boolean?>() {
        /**
         * Written by doInBackground and read by onPostExecute, which AsyncTask runs only after the
         * background step finishes. It is the only data passed between the two threads.
         */
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            super.onPreExecute()
            // Shows header2 in place of header for this list's columns.
            inflateView.findViewById<View>(R.id.header).visibility = View.GONE
            inflateView.findViewById<View>(R.id.header2).visibility = View.VISIBLE
            transit_holder.removeAllViews()
            ProgressHUD.show(mActivity)
        }

        /**
         * Returns true only for a non-null, non-empty reply when the task was not cancelled.
         * Cancellation or any exception yields false, so onPostExecute parses nothing.
         */
        override fun doInBackground(vararg params: String?): Boolean? {
            try {
                val posthelper = PostHelper()
                val datareg: HashMap<String, String> = HashMap()
                datareg["ProfileId"] = profileId
                datareg["UserToken"] = NativeUtils.getUserToken()
                dataregResponse = posthelper.performPostCall(
                    "https://api.example/v5/public/yogatara/getyogataralist",
                    datareg,
                    mActivity
                )
                // Cancellation is checked after the request returns, so a reply arriving after
                // cancel is ignored.
                return if (!isCancelled) {
                    dataregResponse != null && !dataregResponse!!.isEmpty()
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // On a false result nothing is added, and the holder stays empty after its earlier
                // clear.
                if (result!!) {
                    val jsonObject = JSONObject(dataregResponse)
                    // A missing SuccessFlag, Details or Items key makes org.json throw, and the
                    // outer catch logs it with no rows added.
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        val itemDayTransit =
                            jsonObject.getJSONObject("Details").getJSONArray("Items")
                        if (itemDayTransit != null) {
                            try {
                                // An empty array adds no rows.
                                if (itemDayTransit.length() > 0) {
                                    for (i in 0 until itemDayTransit.length()) {
                                        val c: View? =
                                            View.inflate(mActivity, R.layout.item_planets_close_to_yoga_all, null)
                                        // Even indices get the themed appBackgroundColor_10 tint
                                        // and odd ones stay transparent, so rows 0 and 2 are
                                        // tinted while row 1 is clear.
                                        if (i % 2 == 0) c!!.setBackgroundColor(
                                            getAttributeColor(
                                                mActivity!!,
                                                R.attr.appBackgroundColor_10
                                            )
                                        ) else c!!.setBackgroundColor(Color.TRANSPARENT)
                                        val planet = c!!.findViewById<AppCompatTextView>(R.id.planet)
                                        // The view with the nakshatra id receives the
                                        // YogaTaraDegree value, and the planet view receives
                                        // YogaTara.
                                        val date = c.findViewById<AppCompatTextView>(R.id.nakshatra)
                                        planet.text = itemDayTransit.getJSONObject(i)
                                            .getString("YogaTara")
                                        date.text = itemDayTransit.getJSONObject(i)
                                            .getString("YogaTaraDegree")
                                        transit_holder.addView(c)
                                    }
                                }
                            } catch (e: Exception) {
                                // A malformed item ends the loop here; rows added before it remain
                                // shown.
                                L.error(e)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
