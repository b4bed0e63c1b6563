/*
 * Shared base for fragments: it caches the host activity on attach, offers a themed-colour lookup
 * with a fallback, and wires two kinds of click handlers. A share handler builds a module link. A
 * nakshatra handler either opens a detail screen or, when Pricing does not grant access, opens a
 * purchase popup. Almost every step catches exceptions and passes them to L.error, so failures do
 * not reach the caller.
 */
package gman.vedicastro.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.logging.L
import gman.vedicastro.nakashtra.NakshatraDetail
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

abstract class BaseFragment : Fragment() {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    var mActivity: Activity? = null
    private var mView: View? = null
    var mBaseActivity: BaseActivity? = null
    /**
     * The property already produces a JVM getter named getMBaseActivity, so this function is
     * renamed to avoid a clashing signature.
     */
    @JvmName("mBaseActivityCall") fun getMBaseActivity() = mBaseActivity
    /**
     * The host is taken from the context when it is an Activity, and otherwise from the fragment's
     * activity. mBaseActivity is assigned only when the context is a BaseActivity.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            mActivity = null
            if (context is Activity) {
                mActivity = context
            } else {
                mActivity = activity
            }
            if (context is BaseActivity) {
                mBaseActivity = mActivity as BaseActivity
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Only mActivity is cleared here; mBaseActivity keeps its last value.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    /**
     * Unlike mActivity, this throws through requireActivity when the fragment is not attached,
     * rather than returning null.
     */
    fun getmActivity(): Activity {
        return requireActivity()
    }




    /**
     * A click listener is attached only when the view has a tvShare child and shareLink is
     * non-empty. Otherwise the view's existing listener is left unchanged. The link is appended as
     * the module query value.
     */
    fun shareModule(v: View, shareLink: String?) {
        try {
            val tv = v.findViewById<AppCompatTextView?>(R.id.tvShare)
            if (tv != null) {
                if (shareLink != null && shareLink.isNotEmpty()) {
                    tv.setOnClickListener {
                        try {
                            ShareCompat.IntentBuilder.from(requireActivity())
                                .setType("text/plain")
                                .setSubject(getString(R.string.app_name))
                                .setText("https://share.example?module=$shareLink")
                                .setChooserTitle(
                                    prefs.languagePrefs.str_share_via
                                )
                                .startChooser()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Falls back to Color.BLACK if the lookup throws, including when getmActivity fails because no
     * activity is attached.
     */
    fun getAttributeStyleColor(id: Int): Int {
        return try {
            getAttributeColor(getmActivity(), id)
        } catch (e: Exception) {
            L.error(e)
            Color.BLACK
        }
    }

    //nakshatra explorer
    fun BaseFragment.setNakshatraClick(
        textView: AppCompatTextView,
        id: String,
        nakshatra: String,
        pada: String
    ) {
        // An empty id or "28" gives plain text with no listener. For example, id "5", nakshatra
        // "A" and pada "2" shows an underlined A followed by " / 2", and a tap opens the details
        // for "5".
        if (id.isEmpty() || id == "28") {
            textView.text = if (pada.isEmpty()) nakshatra else "$nakshatra / $pada"
        } else {
            var toApply = "<u>${nakshatra}</u>"
            if (pada.isNotEmpty()) {
                toApply = "$toApply / $pada"
            }
            textView.text = Html.fromHtml(toApply)
            textView.setOnClickListener(View.OnClickListener {
                try {
                    openNakshatraDetails(id)
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            })
        }
    }

    /**
     * The access check runs at click time, so a change in Pricing takes effect on the next tap
     * without rebinding.
     */
    fun openNakshatraDetails(nakshatraId: String) {
        try {
            if (Pricing.getNakshatraExplorer()) {
                NativeUtils.event("NakshatraExplorer", false)
                val intent = Intent(requireActivity(), NakshatraDetail::class.java)
                intent.putExtra("Id", nakshatraId)
                startActivity(intent)
            } else {
                val intent =
                    Intent(requireActivity(), NewInAppPopUp::class.java)
                intent.putExtra("productId", "1236")
                startActivity(intent)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
