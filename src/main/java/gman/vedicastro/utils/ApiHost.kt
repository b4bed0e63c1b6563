package gman.vedicastro.utils

import gman.vedicastro.BuildConfig

/**
 * A URL of the app's own server, with scheme, host and port taken from the build setting
 * BuildConfig.API_HOST (Maven property api.host); the path and query stay as the caller wrote them.
 */
fun apiUrl(url: String): String = url.replaceFirst(Regex("^https?://[^/?#]+"), BuildConfig.API_HOST)
