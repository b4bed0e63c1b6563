/*
 * Declares an activity built on BaseActivity that holds a private inner RecyclerView adapter typed
 * by its own nested ViewHolder.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

/**
 * Inherits its activity setup from BaseActivity and declares only the adapter below.
 */
class NewCanvasDetailActivity : BaseActivity() {

    /**
     * Because it is inner, each adapter instance holds a reference to its enclosing activity and
     * can reach that activity's members.
     */
    private inner class ModulesAdapter : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

    }
}
