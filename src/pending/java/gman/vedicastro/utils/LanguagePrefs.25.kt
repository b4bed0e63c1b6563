/*
 * Stores one display label in SharedPreferences, returning "via Cosmic Insights" when it is unset.
 */
package gman.vedicastro.utils

import android.content.SharedPreferences

class LanguagePrefs(private val languageprefs : SharedPreferences){

    fun getStr_via_cosmic(): String{
        return languageprefs.getString("str_via_cosmic","via Cosmic Insights")?:"via Cosmic Insights"}
    fun setStr_via_cosmic(value : String){
        // apply() saves in the background, so this returns before the value reaches disk.
        languageprefs.edit().putString("str_via_cosmic",value).apply()}

}
