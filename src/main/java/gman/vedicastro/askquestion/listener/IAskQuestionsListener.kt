/*
 * Marks question-asking screens as progress listeners without adding any methods.
 */
package gman.vedicastro.askquestion.listener

interface IAskQuestionsListener : ProgressListener
