/*
 * Holds the filter state of the chakra screen: a push-launch flag, an inflater and the filter
 * label view. It also holds two filter strings starting as "TB" and "Prosperity", and the filter
 * list.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.SarvatobhadraChakraModel

class SarvatobhadraChakraActivity : BaseActivity() {
    private var isOpenedFromPush: Boolean = false
    private var lay_inflater: LayoutInflater? = null

    /**
     * It is lateinit, so reading it before it is bound throws.
     */
    private lateinit var tv_filter: AppCompatTextView
    private var FilterBy = "TB"
    private var Filter = "Prosperity"
    private var filters = ArrayList<SarvatobhadraChakraModel.FilterItem>()
}
