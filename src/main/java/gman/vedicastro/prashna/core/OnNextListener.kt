/*
 * Callback for a next action at an index, returning a Boolean result.
 */
package gman.vedicastro.prashna.core

interface OnNextListener {
    fun nextClicked(index: Int) : Boolean
}
