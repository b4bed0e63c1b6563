/*
 * Declares an activity, built on BaseActivity, whose whole state is a profile's id, name, place,
 * coordinates and a chosen date, held as plain mutable fields.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import java.util.ArrayList
import java.util.Date

class ProfileDetailCurrentTransitChart : BaseActivity() {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: ArrayList<String>
    var ProfileId: String?=null
    var ProfileName: String = ""
    var placeName: String?=null
    /**
     * Coordinates are kept as nullable strings, not numbers.
     */
    var lat: String?=null
    var lon: String?=null
    /**
     * Defaults to the moment this activity object is constructed.
     */
    var selectedDate: Date = Date()

}
