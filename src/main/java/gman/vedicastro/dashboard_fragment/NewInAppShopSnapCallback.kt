/*
 * Passes snap events from a SnapToBlock scroller to the shop fragment: each snap sets the
 * fragment's selected position one past the snapped index and redraws its indicator list.
 */
package gman.vedicastro.dashboard_fragment

import gman.vedicastro.utils.SnapToBlock

class NewInAppShopSnapCallback(private val fragment: NewInAppShopFragment) : SnapToBlock.SnapBlockCallback {
    override fun onBlockSnap(snapPosition: Int) {
        println("onBlockSnap==>${snapPosition}")
        fragment.selectedPosition = snapPosition + 1
        fragment.recycler_indicator.adapter!!.notifyDataSetChanged()
    }

    override fun onBlockSnapped(snapPosition: Int) {
        println("onBlockSnapped==>${snapPosition}")
    }
}
