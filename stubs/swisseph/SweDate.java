// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

import net.sourceforge.novaforjava.DynamicalTime;

/** A date of the Gregorian (or Julian) calendar and its Julian day, UT. */
public class SweDate {
    public static final boolean SE_GREG_CAL = true, SE_JUL_CAL = false;
    // Delta T (TT - UT, seconds) at 1900.0, 1905.0 ... 2025.0
    private static final double[] DELTA_T = {-2.79, 3.86, 10.46, 17.20, 21.16, 23.62, 24.02, 23.93, 24.33, 26.77,
            29.15, 31.07, 33.15, 35.73, 40.18, 45.48, 50.54, 54.34, 56.86, 60.78, 63.83, 64.69, 66.07, 67.64, 69.36, 69.20};

    private final double jd;
    private final SDate date;

    /** Now. */
    public SweDate() {
        this(2440587.5 + System.currentTimeMillis() / 86400000.0);
    }

    /** The Gregorian date from 15 Oct 1582 on, the Julian before. */
    public SweDate(double jd) {
        this.jd = jd;
        date = toDate(jd, jd >= 2299160.5);
    }

    public SweDate(int year, int month, int day, double hour, boolean greg) {
        jd = julDay(year, month, day, hour, greg);
        date = toDate(jd, greg);
    }

    public double getJulDay() {
        return jd;
    }

    public int getYear() {
        return date.year;
    }

    public int getMonth() {
        return date.month;
    }

    public int getDay() {
        return date.day;
    }

    public double getHour() {
        return date.hour + date.minute / 60.0 + date.second / 3600.0;
    }

    /** The UTC date of an ephemeris-time Julian day (TT less delta T). */
    public SDate getUTCfromJDET(double tjdEt, boolean greg) {
        return toDate(toUt(tjdEt), greg);
    }

    /** Calendar fields of a Julian day. */
    public static class SDate {
        public int year, month, day, hour, minute;
        public double second;
    }

    static double julDay(int y, int m, int d, double hour, boolean greg) {
        if (m <= 2) {
            y--;
            m += 12;
        }
        double c = Math.floor(y / 100.0), b = greg ? 2 - c + Math.floor(c / 4) : 0;
        return Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + d + b - 1524.5 + hour / 24;
    }

    static SDate toDate(double jd, boolean greg) {
        double z = Math.floor(jd + 0.5);
        long ms = Math.round((jd + 0.5 - z) * 86400000.0);
        if (ms >= 86400000) {
            z++;
            ms -= 86400000;
        }
        double alpha = Math.floor((z - 1867216.25) / 36524.25), a = greg ? z + 1 + alpha - Math.floor(alpha / 4) : z;
        double b = a + 1524, c = Math.floor((b - 122.1) / 365.25), d = Math.floor(365.25 * c);
        double e = Math.floor((b - d) / 30.6001);
        SDate s = new SDate();
        s.day = (int) (b - d - Math.floor(30.6001 * e));
        s.month = (int) (e < 14 ? e - 1 : e - 13);
        s.year = (int) (s.month > 2 ? c - 4716 : c - 4715);
        s.hour = (int) (ms / 3600000);
        s.minute = (int) (ms / 60000 % 60);
        s.second = ms % 60000 / 1000.0;
        return s;
    }

    /** TT - UT in seconds: table 1900-2025, parabola after, novaforjava's (Meeus) before. */
    static double deltaT(double jd) {
        double y = 2000 + (jd - 2451544.5) / 365.25, i = (y - 1900) / 5;
        if (y < 1900) return DynamicalTime.ln_get_dynamical_time_diff(jd);
        if (y >= 2025) return 69.20 + 0.0025 * ((y - 2000) * (y - 2000) - 625);
        int k = (int) i;
        return DELTA_T[k] + (i - k) * (DELTA_T[k + 1] - DELTA_T[k]);
    }

    static double toEt(double jdUt) {
        return jdUt + deltaT(jdUt) / 86400;
    }

    static double toUt(double jdEt) {
        return jdEt - deltaT(jdEt) / 86400;
    }
}
