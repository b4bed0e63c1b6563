/*
 * Names the two question kinds, each carrying its own string form.
 */
package gman.vedicastro.prashna.core

enum class QuestionType(val type : String) {
    MULTIPLE_CHOICE("MULTIPLE_CHOICE"),
    YES_NO("YES_NO")
}
