/*
 * Stand-in for the app's own API server (see AppServer.kt): community and Q&A: questions, the answer desk, the forum, the journal, referral and rewards.
 */
package appserver

internal fun AppServer.communityRoutes() {
}
