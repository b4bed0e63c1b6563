/*
 * Declares an empty nested filter class; it is not inner, so it needs no Models instance.
 */
package gman.vedicastro.utils

class Models {

    class TransitFinderFilterModel {

    }
}
