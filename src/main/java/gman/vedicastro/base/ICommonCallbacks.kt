/*
 * Declares callbacks for start, success, and failure with a message.
 */
package gman.vedicastro.base

interface ICommonCallbacks {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
}
