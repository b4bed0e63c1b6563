// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

/** The constants the app names; SwissEph extends this class, so they read as SwissEph.X as well. */
public class SweConst {
    public static final int OK = 0, ERR = -1;

    public static final int SE_SUN = 0, SE_MOON = 1, SE_MERCURY = 2, SE_VENUS = 3, SE_MARS = 4, SE_JUPITER = 5,
            SE_SATURN = 6, SE_URANUS = 7, SE_NEPTUNE = 8, SE_PLUTO = 9, SE_MEAN_NODE = 10, SE_TRUE_NODE = 11;

    public static final int SE_SIDM_LAHIRI = 1;

    // Calculation flags. The callers' literals: 65858 = SIDEREAL|SPEED|NONUT|SWIEPH, 65860 the same with MOSEPH.
    public static final int SEFLG_SWIEPH = 2, SEFLG_MOSEPH = 4, SEFLG_NONUT = 64, SEFLG_SPEED = 256,
            SEFLG_SIDEREAL = 64 * 1024;
    // What a TransitCalculator follows: 131074 = TRANSIT_LONGITUDE|SWIEPH, 196610 adds SIDEREAL,
    // 1245186 = TRANSIT_SPEED|TRANSIT_LONGITUDE|SIDEREAL|SWIEPH (the time the longitude speed reaches the offset).
    public static final int SEFLG_TRANSIT_LONGITUDE = 128 * 1024, SEFLG_TRANSIT_SPEED = 1024 * 1024;

    // swe_rise_trans: rise unless SE_CALC_SET; 768 = DISC_CENTER|NO_REFRACTION.
    public static final int SE_CALC_RISE = 1, SE_CALC_SET = 2, SE_BIT_DISC_CENTER = 256, SE_BIT_NO_REFRACTION = 512;

    // Eclipse types, returned by the eclipse searches and accepted as their ifltype filter (0 = any).
    public static final int SE_ECL_CENTRAL = 1, SE_ECL_NONCENTRAL = 2, SE_ECL_TOTAL = 4, SE_ECL_ANNULAR = 8,
            SE_ECL_PARTIAL = 16, SE_ECL_PENUMBRAL = 64;
}
