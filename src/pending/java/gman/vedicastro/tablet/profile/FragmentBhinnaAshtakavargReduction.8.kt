/*
 * Declares a nullable model and the views behind the ascendant choice, with a selected index. No
 * methods appear here.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

/**
 * Fragment for the Bhinna Ashtakavarga reduction screen.
 */
class FragmentBhinnaAshtakavargReduction : BaseFragment() {
    /**
     * Typed as nullable but starts as a default model, so reads need !! or a safe call even though
     * the value stays non-null until something assigns null.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()

    /**
     * These views are public and lateinit, so reading one before it is assigned throws.
     */
    lateinit var ascendent_tick: AppCompatImageView
    lateinit var ascdent_holder: LinearLayoutCompat
    lateinit var default_tick: AppCompatImageView

    /**
     * Public and starting at 0, so index 0 is the selection until it is changed.
     */
    var SelectedPosition: Int = 0
    
    
}
