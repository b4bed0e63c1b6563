/*
 * Single callback that reports a clicked item by its integer position.
 */
package gman.vedicastro.listener

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
