package gman.vedicastro.astrolgersquestions.listener

import java.util.HashMap

/**
 * Interface definition for a callback to be invoked when an item is clicked.
 */
interface IClickListener {

    /**
     * Called when an item has been clicked.
     *
     * @param obj The object associated with the item that was clicked.
     */
    fun itemClick(obj: Any?)
    /**
     * A String argument resolves to this overload rather than itemClick(Any?), being the more
     * specific type.
     */
    fun itemClick(value: String)
    fun itemClick(values: HashMap<String, String>)
}
