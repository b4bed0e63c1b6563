/*
 * Declares four overloads of one click callback.
 */
package gman.vedicastro.chatbot.listener

import java.util.HashMap

interface IClickListener {
    fun itemClick(value: String)
    fun itemClick(value: String, id: String, type: String)
    /**
     * Omitting type passes an empty string.
     */
    fun itemClick(obj: Any?, type: String = "")
    fun itemClick(values: HashMap<String, String>)
}
