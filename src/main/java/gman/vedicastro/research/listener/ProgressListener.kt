/*
 * Reports an operation's progress: start, success, failure with a message, and toast text.
 */
package gman.vedicastro.research.listener

interface ProgressListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onShowToast(message: String)
}
