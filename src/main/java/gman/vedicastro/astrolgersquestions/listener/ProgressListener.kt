/*
 * Callbacks for an operation's start, success, failure, toast messages and network availability.
 */
package gman.vedicastro.astrolgersquestions.listener

interface ProgressListener {
    fun onStarted()
    fun onSuccess()
    fun onShowToast(message: String)
    fun onFailure(message: String)
    fun noInternet(isNetAvl: Boolean)
}
