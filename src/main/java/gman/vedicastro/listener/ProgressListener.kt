/*
 * Five callbacks reporting start, success, failure, messages and network availability.
 */
package gman.vedicastro.listener

interface ProgressListener {
    fun onShowToast(message: String)
    fun onFailure(message: String)
    fun onStarted()
    fun onSuccess()
    fun noInternet(isNetAvl: Boolean)
}
