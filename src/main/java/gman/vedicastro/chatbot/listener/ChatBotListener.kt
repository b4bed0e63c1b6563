/*
 * Reuses the inherited progress callbacks unchanged and declares no members of its own.
 */
package gman.vedicastro.chatbot.listener

interface ChatBotListener:ProgressListener {
}
