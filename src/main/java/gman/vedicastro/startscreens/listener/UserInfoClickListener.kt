/*
 * Declares three itemClick overloads that take any object, a string map or a single string.
 */
package gman.vedicastro.startscreens.listener

interface UserInfoClickListener {
    abstract fun itemClick(obj: Any?)
    abstract fun itemClick(values: HashMap<String, String>)
    abstract fun itemClick(value: String)
}
