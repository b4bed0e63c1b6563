/*
 * Declares one no-argument callback that carries only a signal, no data.
 */
package gman.vedicastro.chatbot.listener

interface OnNotificationUIListener {
    fun onUpdateUI()
}
