// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

/** A double handed back by reference (swe_rise_trans puts the event's Julian day UT here). */
public class DblObj {
    public double val;
}
