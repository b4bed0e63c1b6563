/*
 * Shows a birth chart interpretation for one profile as a vertical list. onCreateView builds the
 * screen, sends view events, takes the profile id and name from the arguments or from the master
 * profile in prefs, and then calls getData. Picking another profile in the dialog replaces
 * profileId and profileName and calls getData again. getData posts the profile id to the
 * interpretation service. When the success flag is "Y", it sets the heading and installs a new
 * RecyclerAdapter over the returned content, and each row gets its icon from the companion lookup.
 */
package gman.vedicastro.tablet.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BirthChartInterpretationModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentBirthChartInterpretation : BaseFragment() {

    /**
     * recyclerView and txt_profile_name are assigned only in onCreateView, and the response
     * callback writes to both, so getData must run after onCreateView has set them.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var txt_profile_name: TextView
    lateinit var inflateView: View
    private var isOpenedFromPush = false
    /**
     * getData reads profileId when it builds the request, so setting this and then calling getData
     * fetches for the new profile.
     */
    var profileId: String = ""
    var profileName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        inflateView = inflater.inflate(R.layout.activity_birth_chart_interpretation, container, false)
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.getLanguagePrefs()!!.str_change

        mBaseActivity!!.setupNavigationBar(
            title = prefs.getLanguagePrefs()!!.str_birth_chart_interpretation,
            shareLink = "birthchartinterpretation",
            isTAB = true, inflateView = inflateView
        )

        NativeUtils.eventnew("birth_chart_interpretation", false, false)
        CIOPurchaseEvent("", "", false, false, true,true, "birth_chart_interpretation_view")

        recyclerView = inflateView.findViewById(R.id.recyclerView)
        txt_profile_name = inflateView.findViewById(R.id.txt_profile_name)
        // Fixed size is declared because item changes are not meant to resize the list view.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Fall back to the master profile when no profile was passed in
        profileId = arguments?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: prefs.getMasterProfileName()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // The dialog is anchored to the "change" label and reports the chosen profile through the
        // OnProfileSelect callback.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    // The name label changes at once, but the heading and rows change only if the
                    // new request succeeds. Until then, the previous profile's content stays on
                    // screen.
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    NativeUtils.event("PDArgala", true)
                    getData()
                }

            })
        }

        getData()

        return inflateView
    }

    fun getData() {
        // When there is no connection, the method returns silently: no spinner, no message, and
        // the current list is left as it is.
        if (!NativeUtils.isDeveiceConnected()) {
            return
        }

        ProgressHUD.show(activity)
        ProgressHUD.show(activity)
        val fields = HashMap<String, String>()
        // The map carries only the profile id and goes through
        // PostRetrofit.fieldsWithPrimaryLocation before it is sent.
        fields["ProfileId"] = profileId

        PostRetrofit
            .getService()
            .callBirthChartInterpretation(PostRetrofit.fieldsWithPrimaryLocation(fields))
            .enqueue(object : Callback<BaseModel<BirthChartInterpretationModel>> {
                override fun onFailure(
                    call: Call<BaseModel<BirthChartInterpretationModel>>,
                    t: Throwable
                ) {
                    // A network or conversion failure only closes the spinner and leaves the
                    // screen unchanged.
                    ProgressHUD.dismissHUD()
                }

                override fun onResponse(
                    call: Call<BaseModel<BirthChartInterpretationModel>>,
                    response: Response<BaseModel<BirthChartInterpretationModel>>
                ) {
                    // The spinner is dismissed before any parsing, so it closes even when the body
                    // is missing or parsing throws.
                    ProgressHUD.dismissHUD()
                    // The !! on details, nested details and content throw when the server omits
                    // them. The catch logs that through L.error and leaves the views as they were.
                    try {
                        if (response.isSuccessful && response.body() != null) {
                            val responseBody = response.body()!!
                            // Any flag other than "Y", including null, is ignored without
                            // feedback.
                            if (responseBody.successFlag == "Y") {
                                txt_profile_name.text = responseBody.details!!.details!!.headingTxt

                                // A new adapter replaces the old one on every successful load, so
                                // rows never accumulate across profiles.
                                recyclerView.adapter = RecyclerAdapter(
                                    responseBody.details!!.details!!.content!!
                                )
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
    }

    /**
     * Binds each Content to a row of item_profile_detail_list, showing its title, its description
     * and an icon chosen from its image name.
     */
    private inner class RecyclerAdapter(val items: List<BirthChartInterpretationModel.Content>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int
        ) : ViewHolder { return ViewHolder(parent.inflate(R.layout.item_profile_detail_list)) }

        override fun onBindViewHolder(holder: ViewHolder,
                                      position: Int) {
            holder.txt_title_naksha.text = items[position].title
            holder.txt_desc_naksha.text = items[position].description
            // The lookup returns 0 for names it does not know, and that 0 is passed to
            // setImageResource unchanged.
            holder.image_naksha.setImageResource(getImageForBirthChartInterpretation(items[position].image))
        }

        override fun getItemCount(): Int = items.count()

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var txt_title_naksha: AppCompatTextView = itemView.findViewById(R.id.txt_title_naksha)
            var txt_desc_naksha: AppCompatTextView = itemView.findViewById(R.id.txt_desc_naksha)
            var image_naksha: AppCompatImageView = itemView.findViewById(R.id.image_naksha)
        }
    }

    companion object {
        /**
         * Maps zodiac sign and planet names to drawables by exact, case-sensitive match. Signs map
         * to ic_zsc_* icons and planets to ic_retrograde_* icons. For example, "Leo" gives
         * ic_zsc_leo and "Moon" gives ic_retrograde_moon, but "leo", null or any other string
         * falls through.
         */
        fun getImageForBirthChartInterpretation(nak: String?): Int {
            when (nak) {
                "Aquarius" -> return R.drawable.ic_zsc_aquarius
                "Pisces" -> return R.drawable.ic_zsc_pisces
                "Saturn" -> return R.drawable.ic_retrograde_saturn
                "Taurus" -> return R.drawable.ic_zsc_taurus
                "Mercury" -> return R.drawable.ic_retrograde_mercury
                "Scorpio" -> return R.drawable.ic_zsc_scorpio
                "Sagittarius" -> return R.drawable.ic_zsc_sagittarius
                "Leo" -> return R.drawable.ic_zsc_leo
                "Sun" -> return R.drawable.ic_retrograde_sun
                "Ketu" -> return R.drawable.ic_retrograde_ketu
                "Mars" -> return R.drawable.ic_retrograde_mars
                "Moon" -> return R.drawable.ic_retrograde_moon
                "Rahu" -> return R.drawable.ic_retrograde_rahu
                "Aries" -> return R.drawable.ic_zsc_aries
                "Libra" -> return R.drawable.ic_zsc_libra
                "Venus" -> return R.drawable.ic_retrograde_venus
                "Virgo" -> return R.drawable.ic_zsc_virgo
                "Capricorn" -> return R.drawable.ic_zsc_capricorn
                "Jupiter" -> return R.drawable.ic_retrograde_jupiter
                "Cancer" -> return R.drawable.ic_zsc_cancer
                "Gemini" -> return R.drawable.ic_zsc_gemini
            }
            // 0 is the result for every unmatched or null name, so callers get no resource id for
            // those.
            return 0
        }
    }
}
