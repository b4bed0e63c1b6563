/*
 * Callbacks reporting a request's start, connectivity, success, failure and toast messages.
 */
package gman.vedicastro.askquestion.listener

interface ProgressListener {
    fun onStarted()
    fun noInternet(isNetAvl: Boolean)
    fun onSuccess()
    fun onFailure(message: String)
    fun onShowToast(message: String)
}
