/*
 * Declares a fragment extending BaseFragment whose only state is one private nullable string; it
 * overrides nothing, so all lifecycle behaviour comes from BaseFragment.
 */
package gman.vedicastro.tablet.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

class FragmentPrastaraka : BaseFragment() {

    /**
     * Starts as null, so any code that reads it must handle null before use.
     */
    private var Planet: String? = null


}
