/*
 * Callbacks through which a request reports its start, outcome, toasts and connectivity.
 */
package gman.vedicastro.todayatglance.listener

interface ProgressListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onShowToast(message: String)
    fun noInternet(isNetAvl: Boolean)

}
