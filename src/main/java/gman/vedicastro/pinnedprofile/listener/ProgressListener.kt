/*
 * Callbacks reporting a request's start, success, failure message, or toast message.
 */
package gman.vedicastro.pinnedprofile.listener

interface ProgressListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onShowToast(message: String)
}
