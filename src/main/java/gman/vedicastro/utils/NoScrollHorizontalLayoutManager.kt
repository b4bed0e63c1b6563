package gman.vedicastro.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal LinearLayoutManager whose sideways scrolling can be switched off for every list that
 * uses it at once, while an inner view is being dragged.
 */
class NoScrollHorizontalLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    companion object {
        @JvmField
        var canScroll = true
    }

    override fun canScrollHorizontally(): Boolean = canScroll && super.canScrollHorizontally()
}
