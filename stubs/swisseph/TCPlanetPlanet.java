// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

/** The time the angle planet1 - planet2 (longitudes, or speeds) reaches the offset. */
public class TCPlanetPlanet extends TransitCalculator {
    private final int planet1, planet2;

    public TCPlanetPlanet(SwissEph sw, int planet1, int planet2, int flags, double offset) {
        super(sw, flags, offset);
        this.planet1 = planet1;
        this.planet2 = planet2;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    double value(double jdEt) {
        return lon(planet1, jdEt) - lon(planet2, jdEt);
    }

    double step() {
        return Math.min(STEP[planet1], STEP[planet2]);
    }

    double vmax() {
        return VMAX[planet1] + VMAX[planet2];
    }
}
