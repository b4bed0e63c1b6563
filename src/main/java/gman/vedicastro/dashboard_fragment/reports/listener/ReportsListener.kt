/*
 * Callbacks that report a load's progress: it started, it succeeded, or it failed with a message.
 */
package gman.vedicastro.dashboard_fragment.reports.listener

interface ReportsListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
}
