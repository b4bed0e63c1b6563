// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

/** What SwissEph.getTransitUT/getTransitET look for: the time a longitude (or its speed) reaches an offset. */
public abstract class TransitCalculator {
    // step in days, and the most the longitude moves in a day (degrees), for each body
    static final double[] STEP = {2, 0.5, 0.5, 1, 1, 2, 2, 4, 4, 4, 5, 0.5};
    static final double[] VMAX = {1.02, 15.4, 2.21, 1.26, 0.8, 0.25, 0.14, 0.07, 0.04, 0.05, 0.06, 0.5};
    final SwissEph sw;
    final int flags;
    double offset;

    TransitCalculator(SwissEph sw, int flags, double offset) {
        this.sw = sw;
        this.flags = flags;
        this.offset = offset;
    }

    /** Longitude in degrees, or with SEFLG_TRANSIT_SPEED its speed in degrees/day, at ephemeris time jdEt. */
    abstract double value(double jdEt);

    /** Search step in days, short enough that the value passes an offset at most once within it. */
    abstract double step();

    /** The most the value moves in a day. */
    abstract double vmax();

    boolean speed() {
        return (flags & SweConst.SEFLG_TRANSIT_SPEED) != 0;
    }

    /** Distance of the value from the offset; for longitudes reduced to -180..180. */
    double distance(double jdEt) {
        double d = value(jdEt) - offset;
        return speed() ? d : SwissEph.norm180(d);
    }

    double lon(int planet, double jdEt) {
        return sw.calc(planet, jdEt, flags | (speed() ? SweConst.SEFLG_SPEED : 0))[speed() ? 3 : 0];
    }
}
