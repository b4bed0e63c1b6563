/*
 * Callback that lets a notification source ask its listener to refresh the UI.
 */
package gman.vedicastro.astrolgersquestions.listener

interface OnNotificationUIListener {
    fun onUpdateUI()
}
