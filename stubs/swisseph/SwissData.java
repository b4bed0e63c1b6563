// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

/** Only constructed by the app; no ephemeris data files are read. */
public class SwissData {
}
