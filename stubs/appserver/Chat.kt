/*
 * Stand-in for the app's own API server (see AppServer.kt): AI chat (replies repeat the question and the chart facts of its profile; no advice) and the structured chatbot.
 */
package appserver

internal fun AppServer.chatRoutes() {
}
