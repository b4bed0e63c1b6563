/*
 * Click callback delivering a string, a string map, or a string plus a flag.
 */
package gman.vedicastro.research.listener

interface IClickListener {
    fun itemClick(value: String)
    fun itemClick(values: HashMap<String, String>)
    fun itemClick(value: String, isClicked: Boolean)
}
