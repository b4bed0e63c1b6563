/*
 * Stand-in for the app's own API server (see AppServer.kt): panchang and daily timings: calendars, muhurtas, hora, panchapakshi, personal timing tools, rituals and prashna.
 */
package appserver

internal fun AppServer.panchangRoutes() {
}
