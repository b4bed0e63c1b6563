/*
 * Click callbacks whose payload is an object, a string, or a map.
 */
package gman.vedicastro.askquestion.listener

interface IClickListener {
    fun itemClick(obj: Any)
    fun itemClick(value: String)
    fun itemClick(values: HashMap<String, String>)
}
