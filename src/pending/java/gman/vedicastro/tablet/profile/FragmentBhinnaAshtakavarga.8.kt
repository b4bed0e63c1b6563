/*
 * Holds the selection state for the Bhinna Ashtakavarga view: three lateinit views that must be
 * assigned before they are read, a selected index that starts at 0, and a model field that starts
 * as an empty instance.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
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

class FragmentBhinnaAshtakavarga : BaseFragment() {
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView

    /**
     * Starts at 0, so before anything assigns it, any code that reads it sees the first position.
     */
    private var SelectedPosition = 0
    /**
     * The type allows null, but the field starts as an empty BaseModel, so it stays non-null until
     * something assigns null.
     */
    private var baseModel: BaseModel<gman.vedicastro.models.BhinnaAshtakavargaModel>? = BaseModel()


}
