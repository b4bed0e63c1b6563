/*
 * Callbacks that report a request's start, outcome, toast messages and connectivity.
 */
package gman.vedicastro.pranapada.listener

interface ProgressListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onShowToast(message: String)
    fun noInternet(isNetAvl: Boolean)
    fun onSuccess()
}
