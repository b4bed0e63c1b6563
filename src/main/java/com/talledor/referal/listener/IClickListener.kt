/*
 * Receives item clicks as either one string value or a string-to-string map.
 */
package com.talledor.referal.listener

import java.util.HashMap

interface IClickListener {

    fun itemClick(value: String)
    fun itemClick(map: HashMap<String, String>)
}
