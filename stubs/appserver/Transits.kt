/*
 * Stand-in for the app's own API server (see AppServer.kt): transits and sky events: upcoming transits, aspects, special planetary dates, eclipses, the transit finder, reminders.
 */
package appserver

internal fun AppServer.transitRoutes() {
}
