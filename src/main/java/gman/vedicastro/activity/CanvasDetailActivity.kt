/*
 * Opens a canvas detail screen by hosting FragmentCanvasDetail. onCreate reads the CanvasId,
 * CanvasName, ProfileId and ProfileName extras from the launching intent, copies them with a fixed
 * "From" value of "PHONE" into a Bundle, and places the fragment in flDetailFragment.
 */
package gman.vedicastro.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCanvasDetailBinding
import gman.vedicastro.tablet.profile.FragmentCanvasDetail
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet

class CanvasDetailActivity : BaseActivity() {
    private var canvasName = ""
    internal var list: ArrayList<String>? = null
    var listdes: ArrayList<String>? = null
    lateinit var morePopup_view: View
    private lateinit var binding : ActivityCanvasDetailBinding

    var chartflagView: AppCompatTextView? = null

    private var canvasId = ""

    private var profileId = ""

    private var profileName = ""
    internal var chartlist = ArrayList<HashMap<String, String>>()
    lateinit var lay_inflater: LayoutInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Errors from the language setup are only logged, so the screen still inflates.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityCanvasDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rlFloatingShortCut = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout

        floatingViewListener(rlFloatingShortCut)

        val detailFragment: Fragment = FragmentCanvasDetail()
        val bundle = Bundle();
        // If reading an extra throws, the keys already put stay in the bundle and the fragment is
        // still attached with them.
        try {

            binding.rlHeader.gone()
            // Each extra falls back to "" when the intent lacks the key or holds null. For
            // example, an intent carrying only CanvasId leaves the other three as "". A non-String
            // value makes the cast throw, and the catch below skips all later puts.
            canvasId = if (this.intent != null && this.intent.hasExtra("CanvasId")) {
                this.intent
                        .extras?.get("CanvasId") as String? ?: ""
            } else {
                ""
            }
            canvasName = if (this.intent != null && this.intent.hasExtra("CanvasName")) {
                this.intent
                        .extras?.get("CanvasName") as String? ?: ""
            } else {
                ""
            }
            profileId=if (this.intent != null && this.intent.hasExtra("ProfileId")) {
                this.intent
                        .extras?.get("ProfileId") as String? ?: ""
            } else {
                ""
            }
            profileName=if (this.intent != null && this.intent.hasExtra("ProfileName")) {
                this.intent
                        .extras?.get("ProfileName") as String? ?: ""
            } else {
                ""
            }
            bundle.putString("CanvasId", canvasId)
            bundle.putString("CanvasName", canvasName)
            bundle.putString("ProfileId",profileId)
            bundle.putString("ProfileName",profileName)
            bundle.putString("From","PHONE")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This is set outside the try, so the fragment always gets a bundle, even an empty one.
        detailFragment.arguments = bundle

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // This runs on every onCreate, including recreation, so a fresh fragment replaces whatever
        // the container restored.
        fragmentTransaction.replace(R.id.flDetailFragment, detailFragment)
        fragmentTransaction.commit()

    }


    /**
     * Only delegates to the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

}
