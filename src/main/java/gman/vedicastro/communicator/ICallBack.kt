/*
 * Both itemClick overloads default to no-ops, so implementers override only what they use.
 */
package gman.vedicastro.communicator

import java.util.HashMap

interface ICallBack {
    fun itemClick(type: String?, subtype: String?) {}
    fun itemClick(details: HashMap<String, String>?, type: String?) {}
}
