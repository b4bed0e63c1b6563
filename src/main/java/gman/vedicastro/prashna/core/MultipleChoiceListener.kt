/*
 * Callbacks that report edits to the question and to each indexed option's text or number.
 */
package gman.vedicastro.prashna.core

interface MultipleChoiceListener {

    fun onQuestionTextChange(question: String)
    fun onOptionTextChange(index: Int, choice: String)
    fun onOptionRandomNumberChange(index: Int, randomNumber: String)

}
