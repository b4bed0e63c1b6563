/*
 * Keeps the state behind the chakra screen's header rows. It holds the binding, plus the planet,
 * profile and filter sent with requests. It also holds the last header and sub-header text with a
 * running count, a width, two header flags and a sub-heading JSON array.
 */
package gman.vedicastro.profile

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySarvatobhadraChakraNewUpdateBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SarvatobhadraChakraActivity : BaseActivity() {
    lateinit var binding: ActivitySarvatobhadraChakraNewUpdateBinding
    lateinit var Planet: String
    var profileId: String = ""
    var FilterBy = "TB"
    var prevHeader: String = ""
    var prevCount = 1 // start with 1 because there will be at least one element present
    var prevSubHeader: String = ""

    /**
     * width stays 0, and both flags stay false, until something assigns them.
     */
    var width: Int = 0
    var allHeaderIsNotEmpty: Boolean = false
    var allSubHeaderIsNotEmpty: Boolean = false

    var subHeadingJson: JSONArray? = null



}
