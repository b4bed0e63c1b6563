/*
 * Callbacks telling a screen that a request started, succeeded or failed, plus connectivity and
 * toast events.
 */
package gman.vedicastro.report.listener

interface ProgressListener {

    fun onStarted()
    fun onSuccess()
    fun onFailure(message:String)
    fun noInternet(isNetAvl: Boolean)
    fun onShowToast(message: String)

}
