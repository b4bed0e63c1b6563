/*
 * Callback fired when a profile is chosen, passing the tapped View.
 */
package gman.vedicastro.mantrareport.listener

import android.view.View

interface ProfileSelectListener {
    fun profileSelected(view: View)
}
