// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

/** Only constructed by the app; the computing lives in SwissEph. */
public class SwissLib {
}
