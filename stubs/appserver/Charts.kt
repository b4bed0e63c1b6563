/*
 * Stand-in for the app's own API server (see AppServer.kt): birth and divisional charts, planet, house and nakshatra details, dashas, the transit chart, ashtakavarga, strengths and chart tables.
 */
package appserver

internal fun AppServer.chartRoutes() {
}
