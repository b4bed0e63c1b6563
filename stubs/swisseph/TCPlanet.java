// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

/** The transit of one planet over a longitude (sidereal with SEFLG_SIDEREAL), or of its speed over a value. */
public class TCPlanet extends TransitCalculator {
    private final int planet;

    public TCPlanet(SwissEph sw, int planet, int flags, double offset) {
        super(sw, flags, offset);
        this.planet = planet;
    }

    double value(double jdEt) {
        return lon(planet, jdEt);
    }

    double step() {
        return STEP[planet];
    }

    double vmax() {
        return VMAX[planet];
    }
}
