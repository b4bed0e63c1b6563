/*
 * Declares an empty class with no properties or behavior.
 */
package gman.vedicastro.profile.model

class TransitDashaNadiNakshatraModel {
}
