/*
 * Callback contract for reporting edits to a question's text and random-number string.
 */
package gman.vedicastro.prashna.core

interface YesNoListener {
    fun onQuestionTextChange(question:String)
    fun onQuestionRandomNumberChange(randomNumber:String)
}
