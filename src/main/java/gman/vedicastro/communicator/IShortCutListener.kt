/*
 * Completion callback: onDone is required, and onCancel defaults to doing nothing.
 */
package gman.vedicastro.communicator

interface IShortCutListener {
    fun onDone()
    fun onCancel() {}
}
