package gman.vedicastro.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snap helper for a horizontal list that moves a whole block of items, as many as fit on screen,
 * at a time. A fling moves at most maxFlingBlocks blocks. snapBlockCallback hears the target
 * position when a snap starts (onBlockSnap) and the position reached when scrolling stops
 * (onBlockSnapped).
 */
class SnapToBlock(private val maxFlingBlocks: Int) : SnapHelper() {

    var snapBlockCallback: SnapBlockCallback? = null
    private var recyclerView: RecyclerView? = null

    interface SnapBlockCallback {
        fun onBlockSnap(snapPosition: Int)
        fun onBlockSnapped(snapPosition: Int)
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = rv.layoutManager as? LinearLayoutManager ?: return
                    val position = manager.findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) snapBlockCallback?.onBlockSnapped(position)
                }
            }
        })
    }

    /** Items that fit in the list's width, at least one. */
    private fun blockSize(manager: RecyclerView.LayoutManager): Int {
        val child = manager.getChildAt(0) ?: return 1
        val itemWidth = child.width
        val width = recyclerView?.width ?: 0
        return if (itemWidth <= 0) 1 else maxOf(1, width / itemWidth)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // The block's first item is lined up with the list's left edge.
        return intArrayOf(layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val manager = layoutManager as? LinearLayoutManager ?: return null
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val block = blockSize(manager)
        val firstView = manager.findViewByPosition(first) ?: return null
        // The nearer of this block's start and the next block's start is the target.
        val blockStart = (first / block) * block
        val itemWidth = manager.getDecoratedRight(firstView) - manager.getDecoratedLeft(firstView)
        val startOffset = manager.getDecoratedLeft(firstView) - manager.paddingLeft - (first - blockStart) * itemWidth
        val target = if (-startOffset > startOffset + block * itemWidth) blockStart + block else blockStart
        val position = minOf(target, manager.itemCount - 1)
        snapBlockCallback?.onBlockSnap(position)
        val view = manager.findViewByPosition(position)
        if (view == null) recyclerView?.smoothScrollBy(startOffset + (position - blockStart) * itemWidth, 0)
        return view
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val manager = layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || manager.itemCount == 0) return RecyclerView.NO_POSITION
        val block = blockSize(manager)
        val blockStart = (first / block) * block
        val blocks = if (velocityX > 0) maxFlingBlocks else if (velocityX < 0) -(maxFlingBlocks - 1) else 0
        val position = (blockStart + blocks * block).coerceIn(0, manager.itemCount - 1)
        snapBlockCallback?.onBlockSnap(position)
        return position
    }
}
