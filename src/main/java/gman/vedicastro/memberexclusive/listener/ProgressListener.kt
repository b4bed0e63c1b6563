/*
 * Callbacks for an operation's start, success, failure message, connectivity state and toast text.
 */
package gman.vedicastro.memberexclusive.listener

interface ProgressListener {
    fun onSuccess()
    fun onStarted()
    fun onFailure(message: String)
    fun noInternet(isNetAvl: Boolean)
    fun onShowToast(message: String?)
}
