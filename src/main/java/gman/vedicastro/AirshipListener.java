/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package gman.vedicastro;

public class AirshipListener {}
