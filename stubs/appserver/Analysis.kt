/*
 * Stand-in for the app's own API server (see AppServer.kt): the profile modules: yogas, doshas, Jaimini, chakras, planet states, nakshatra analysis, annual charts, KP, compatibility, notes, canvases, events.
 */
package appserver

internal fun AppServer.analysisRoutes() {
}
