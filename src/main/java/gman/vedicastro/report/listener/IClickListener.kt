/*
 * Callback contract that hands a clicked item over as an untyped, nullable object.
 */
package gman.vedicastro.report.listener

interface IClickListener {

    fun itemClick(obj: Any?)

}
