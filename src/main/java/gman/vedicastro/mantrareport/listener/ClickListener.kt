/*
 * Callbacks for item taps, month picking and stepping, and date choice, which may throw
 * ParseException.
 */
package gman.vedicastro.mantrareport.listener

import java.text.ParseException

interface ClickListener {
    fun itemSelected(item: String)

    fun monthPickerSelected()

    fun prevMonthSelected()

    fun nextMonthSelected()

    @Throws(ParseException::class)
    fun dateSelected(selectDate: String?)
}
