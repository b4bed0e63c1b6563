package gman.vedicastro.tablet.profile

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.CelebrityProfileListActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfilePinModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.UtilsKt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileDetail_v4 : BaseFragment() {
    var profileName: String? = null
    var ProfileId: String? = null
    private var edit: AppCompatTextView? = null
    private var pinProfile: AppCompatTextView? = null
    private var suggest: AppCompatTextView? = null
    private var selectModuleType = ""

    private fun clearAllViews() {
        inflateView!!.findViewById<View>(R.id.chart_details).setBackgroundColor(0)
        inflateView!!.findViewById<View>(R.id.nak_details).setBackgroundColor(0)
        inflateView!!.findViewById<View>(R.id.house_details).setBackgroundColor(0)
        inflateView!!.findViewById<View>(R.id.currenttransitChart).setBackgroundColor(0)
        inflateView!!.findViewById<View>(R.id.mahadasha).setBackgroundColor(0)
        inflateView!!.findViewById<View>(R.id.panchang).setBackgroundColor(0)
        inflateView!!.findViewById<View>(R.id.layoutPanchapakshi).setBackgroundColor(0)
        inflateView!!.findViewById<View>(R.id.layoutPanchakaRahita).setBackgroundColor(0)
        inflateView!!.findViewById<View>(R.id.layoutTarabalaChandrabala).setBackgroundColor(0)
        // Every row is reset to transparent first, so at most one row stays highlighted. Both
        // "CHART_DETAILS" and "CLICK_CHART_DETAILS" mark the chart row. Any other value, including
        // the empty default, leaves all rows cleared.
        if (selectModuleType.equals("CHART_DETAILS") || selectModuleType.equals("CLICK_CHART_DETAILS")) {
            inflateView!!.findViewById<View>(R.id.chart_details).setBackgroundColor(
                UtilsKt.getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("NAK_DETAILS")) {
            inflateView!!.findViewById<View>(R.id.nak_details).setBackgroundColor(
                UtilsKt.getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("HOUSE_PLANETS")) {
            inflateView!!.findViewById<View>(R.id.house_details).setBackgroundColor(
                UtilsKt.getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("CURRENT_TRANSIT")) {
            inflateView!!.findViewById<View>(R.id.currenttransitChart).setBackgroundColor(
                UtilsKt.getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("MAHADASHA_DETAILS")) {
            inflateView!!.findViewById<View>(R.id.mahadasha).setBackgroundColor(
                UtilsKt.getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("BIRTHPANCHANG_DETAILS")) {
            inflateView!!.findViewById<View>(R.id.panchang).setBackgroundColor(
                UtilsKt.getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedToRefresh) {
            // The flag is cleared before loading, so a load that throws or is skipped is not
            // retried on later resumes.
            isNeedToRefresh = false
            getData()
        }
    }

    private fun getData() {
        try {
            // User validation runs before the connectivity check, so it happens even when offline.
            UtilsKt.userValidation(getmActivity())
            if (NativeUtils.isDeveiceConnected()) {
                val zLatitude = mBaseActivity!!.zLatitude
                val zLongitude = mBaseActivity!!.zLongitude
                // Loading starts only when the latitude is non-empty. The longitude is passed as
                // it is.
                if (zLatitude.length != 0) LoadData().execute(zLatitude, zLongitude)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun setPin() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            // The pin flag comes from the button label. "Y" (pin) is sent only when the label
            // equals the localized pin text, and any other label sends "N". The label therefore
            // doubles as the current pin state.
            GetRetrofit.getServiceWithLocation().callProfilePin_UnPin(
                ProfileId,
                if (pinProfile!!.text.toString() == UtilsKt.getPrefs().languagePrefs.str_pin_profile) "Y" else "N"
            ).enqueue(
                object : Callback<BaseModel<ProfilePinModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<ProfilePinModel?>?>,
                        response: Response<BaseModel<ProfilePinModel?>?>
                    ) {
                        // The progress HUD is dismissed before any status check, so it closes on
                        // every response path.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val mResponseBase = response.body()
                            if (mResponseBase != null) {
                                if (mResponseBase.successFlag.equals("Y")
                                    && mResponseBase.details!!.successFlag.equals("Y")
                                ) {
                                    // The charts profile list is told to update. If no listener is
                                    // registered, the call is skipped.
                                    val listUpdateListener =
                                        ChartsFragment.chartsProfileListDetailUpdateListener
                                    listUpdateListener?.onUpdate()
                                    // The label flips only after both the outer and the details
                                    // success flags are "Y", so it keeps matching the state the
                                    // server accepted.
                                    if (pinProfile!!.text.toString() == UtilsKt.getPrefs().languagePrefs.str_pin_profile) {
                                        pinProfile!!.text =
                                            UtilsKt.getPrefs().languagePrefs.str_unpin_profile
                                    } else {
                                        pinProfile!!.text =
                                            UtilsKt.getPrefs().languagePrefs.str_pin_profile
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<ProfilePinModel?>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    private fun addCelebrityProfile(profileId: String) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            GetRetrofit.getServiceWithoutLocation().callAddCelebrity(profileId).enqueue(
                object : Callback<BaseModel<*>?> {
                    override fun onResponse(
                        call: Call<BaseModel<*>?>,
                        response: Response<BaseModel<*>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val mResponseBase = response.body()
                            if (mResponseBase != null) {
                                if (mResponseBase.successFlag.equals("Y")) {
                                    // This static flag makes the celebrity list reload the next
                                    // time it is shown.
                                    CelebrityProfileListActivity.isRefresh = true
                                    L.t(
                                        profileName!! + UtilsKt.getPrefs().languagePrefs.str_celebrity_saved_message
                                    )
                                    // Once the profile is saved as a celebrity, the edit action is
                                    // hidden and the suggest action shown.
                                    edit!!.visibility = View.GONE
                                    suggest!!.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    // A failed request only closes the HUD. The user sees no message, and nothing
                    // is logged.
                    override fun onFailure(call: Call<BaseModel<*>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                    }
                })
        }
    }

    companion object {
        /**
         * This flag lives in the companion object, so it is shared by every instance of this
         * fragment. Whichever instance resumes first consumes it.
         */
        private var isNeedToRefresh = false
    }
}
