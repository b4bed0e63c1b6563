/*
 * Stand-in for the app's own API server (see AppServer.kt): reports: free reports, the Resources tab, yearly and transit-remedies reports, important days, calendars, paid personal reports.
 */
package appserver

internal fun AppServer.reportRoutes() {
}
