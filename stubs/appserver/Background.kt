/*
 * Stand-in for the app's own API server (see AppServer.kt): background work: local notifications, widgets, offline data (LocationJson) and profile sync.
 */
package appserver

internal fun AppServer.backgroundRoutes() {
}
