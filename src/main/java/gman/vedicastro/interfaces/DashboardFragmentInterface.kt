/*
 * Callbacks for when scrolling in a dashboard fragment starts and stops.
 */
package gman.vedicastro.interfaces

interface DashboardFragmentInterface {
    fun onScrollStarted()
    fun onScrollStoped()
}
