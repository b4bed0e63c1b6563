/*
 * Stand-in for the app's own API server (see AppServer.kt): reference and learning: nakshatras, the Jyotish reference, karakas, articles, flash cards, vastu, rituals, wallpapers, stickers.
 */
package appserver

internal fun AppServer.referenceRoutes() {
}
