/*
 * Mutable holder for one chat entry; every field has a default, allowing a no-argument
 * constructor.
 */
package gman.vedicastro.chatbot.model

data class ChatGptQuestionsAndAnswerModel(
   var question: String = "",
   var answer: String = "",
   var type: String = "",
   var highlightText: List<String> = arrayListOf(),
)
