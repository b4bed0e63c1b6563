/*
 * Declares an empty class, so parsing JSON into it keeps nothing.
 */
package gman.vedicastro.models;

public class JyotishReferenceListModel {
}
