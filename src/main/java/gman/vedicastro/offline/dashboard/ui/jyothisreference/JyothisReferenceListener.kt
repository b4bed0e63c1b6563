/*
 * Callback contract a view model uses to report an action's start and its failure.
 */
package gman.vedicastro.offline.dashboard.ui.jyothisreference

interface JyothisReferenceListener {
    fun onStarted()
    fun onFailure(message: String)

}
