/*
 * Click callback with two itemClick overloads: a nullable string map or one string.
 */
package gman.vedicastro.pinnedprofile.listener

interface IClickListener {

    fun itemClick(values: java.util.HashMap<String, String>?)
    fun itemClick(value: String)
}
