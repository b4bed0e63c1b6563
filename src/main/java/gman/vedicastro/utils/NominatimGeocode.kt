/*
 * Declares an empty class whose only member is an empty companion object.
 */
package gman.vedicastro.utils

class NominatimGeocode {
    companion object
}
