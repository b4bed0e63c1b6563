/*
 * Declares callbacks for start, success, failure messages, toasts and internet availability.
 */
package gman.vedicastro.chatbot.listener

interface ProgressListener {
    fun onShowToast(message: String)
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun noInternet(isNetAvl: Boolean)
}
