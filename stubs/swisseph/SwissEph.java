// Stand-in for the Swiss Ephemeris Java port (package swisseph), computing with novaforjava.
package swisseph;

import net.sourceforge.novaforjava.SiderealTime;
import net.sourceforge.novaforjava.api.LnHelioPosn;
import net.sourceforge.novaforjava.api.LnRectPosn;
import net.sourceforge.novaforjava.solarsystem.Earth;
import net.sourceforge.novaforjava.solarsystem.Jupiter;
import net.sourceforge.novaforjava.solarsystem.Lunar;
import net.sourceforge.novaforjava.solarsystem.Mars;
import net.sourceforge.novaforjava.solarsystem.Mercury;
import net.sourceforge.novaforjava.solarsystem.Neptune;
import net.sourceforge.novaforjava.solarsystem.Pluto;
import net.sourceforge.novaforjava.solarsystem.Saturn;
import net.sourceforge.novaforjava.solarsystem.Uranus;
import net.sourceforge.novaforjava.solarsystem.Venus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.DoublePredicate;

/**
 * novaforjava gives the heliocentric planets (VSOP87), the Moon (ELP 2000-82B), the mean node and mean
 * sidereal time. Here: apparent geocentric places of date, nutation, Lahiri sidereal positions, the true
 * (osculating) node, speeds, Placidus houses, rising and setting, eclipse searches and transits.
 * Julian days are UT unless named ...Et (ephemeris time, TT).
 */
public class SwissEph extends SweConst {
    private static final double AU = 149597870.7, RE = 6378.137, RM = 1737.4, RS = 696000, H = 1.0 / 24;
    private static final String[] NAMES = {"Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn",
            "Uranus", "Neptune", "Pluto", "mean Node", "true Node"};
    // Lahiri: 23°15'00.658" (true, with nutation) at 1956 March 21, 0h ET
    private static final double LAHIRI_T0 = 2435553.5, LAHIRI_A0 = 23.250182778;
    private static double lahiriMean = Double.NaN;

    public SwissEph() {
    }

    /** No ephemeris files are read: positions are computed. */
    public SwissEph(String ephePath) {
    }

    /** Only the Lahiri mode is computed. */
    public void swe_set_sid_mode(int sidMode) {
        if (sidMode != SE_SIDM_LAHIRI) throw new IllegalArgumentException("sidereal mode " + sidMode + " not computed");
    }

    /** Positions stay geocentric: the callers never ask for topocentric ones (SEFLG_TOPOCTR). */
    public void swe_set_topo(double geolon, double geolat, double altitude) {
    }

    public void swe_close() {
    }

    public String swe_get_planet_name(int ipl) {
        return ipl >= 0 && ipl < NAMES.length ? NAMES[ipl] : "illegal planet number " + ipl;
    }

    /** xx: longitude, latitude, distance (AU), and their speeds per day; returns iflag or ERR. */
    public int swe_calc_ut(double tjdUt, int ipl, int iflag, double[] xx, StringBuffer serr) {
        if (ipl < SE_SUN || ipl > SE_TRUE_NODE) {
            serr.append("illegal planet number ").append(ipl);
            return ERR;
        }
        System.arraycopy(calc(ipl, SweDate.toEt(tjdUt), iflag), 0, xx, 0, 6);
        return iflag;
    }

    /** Speeds by central differences over an hour, when SEFLG_SPEED is set. */
    double[] calc(int ipl, double jdEt, int flags) {
        double[] x = new double[6], p = place(ipl, jdEt, flags);
        System.arraycopy(p, 0, x, 0, 3);
        if ((flags & SEFLG_SPEED) != 0) {
            double[] a = place(ipl, jdEt - H, flags), b = place(ipl, jdEt + H, flags);
            x[3] = norm180(b[0] - a[0]) / (2 * H);
            x[4] = (b[1] - a[1]) / (2 * H);
            x[5] = (b[2] - a[2]) / (2 * H);
        }
        return x;
    }

    /** Tropical of date (nutation unless SEFLG_NONUT) or Lahiri sidereal, where nutation cancels. */
    static double[] place(int ipl, double jdEt, int flags) {
        double[] p = tropical(ipl, jdEt);
        if ((flags & SEFLG_SIDEREAL) != 0) p[0] -= ayanamsa(jdEt);
        else if ((flags & SEFLG_NONUT) == 0) p[0] += nutation(jdEt)[0];
        p[0] = norm(p[0]);
        return p;
    }

    /** Mean Lahiri ayanamsa: its value at 1956 carried on by the general precession in longitude. */
    static double ayanamsa(double jdEt) {
        if (Double.isNaN(lahiriMean))
            lahiriMean = LAHIRI_A0 - nutation(LAHIRI_T0)[0] - precession(LAHIRI_T0);
        return lahiriMean + precession(jdEt);
    }

    private static double precession(double jdEt) {
        double t = (jdEt - 2451545) / 36525;
        return (5029.0966 * t + 1.11113 * t * t) / 3600;
    }

    // the core's searches ask again for the moments they have stepped through: their places are kept
    private static final Map<List<Number>, double[]> PLACES = new LinkedHashMap<List<Number>, double[]>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<List<Number>, double[]> eldest) {
            return size() > 100000;
        }
    };

    /** Apparent geocentric {longitude, latitude, distance AU}, mean ecliptic and equinox of date, no nutation. */
    static synchronized double[] tropical(int ipl, double jd) {
        return PLACES.computeIfAbsent(List.of(ipl, jd), k -> computeTropical(ipl, jd)).clone();
    }

    private static double[] computeTropical(int ipl, double jd) {
        if (ipl == SE_MEAN_NODE) return new double[]{Lunar.ln_get_lunar_long_asc_node(jd), 0, 0};
        if (ipl == SE_TRUE_NODE) { // osculating node: where the plane of r x v meets the ecliptic
            double[] r = moonRect(jd), a = moonRect(jd - 0.01), b = moonRect(jd + 0.01);
            double hx = r[1] * (b[2] - a[2]) - r[2] * (b[1] - a[1]), hy = r[2] * (b[0] - a[0]) - r[0] * (b[2] - a[2]);
            return new double[]{norm(Math.toDegrees(Math.atan2(hx, -hy))), 0, 0};
        }
        if (ipl == SE_MOON) {
            LnRectPosn m = new LnRectPosn();
            Lunar.ln_get_lunar_geo_posn(jd, m, 1e-6); // one series gives the place and the distance
            double km = Math.sqrt(m.X * m.X + m.Y * m.Y + m.Z * m.Z), r = km / AU;
            return ofDate(Math.toDegrees(Math.atan2(m.Y, m.X)) - 0.0761 * r, asind(m.Z / km), r, jd); // light time: 1.3 s of the Moon's motion
        }
        LnHelioPosn e = new LnHelioPosn(), h = new LnHelioPosn();
        Earth.ln_get_earth_helio_coords(jd, e); // its B comes with the sign of the Sun's geocentric latitude
        double sun = e.L + 180, lon = sun, lat = e.B, r = e.R;
        if (ipl != SE_SUN) {
            double[] E = rect(e.L, -e.B, e.R), g = new double[3];
            for (int i = 0; i < 3; i++) { // light time
                helio(ipl, jd - r * 0.0057755183, h);
                double[] P = rect(h.L, h.B, h.R);
                for (int k = 0; k < 3; k++) g[k] = P[k] - E[k];
                r = Math.sqrt(g[0] * g[0] + g[1] * g[1] + g[2] * g[2]);
            }
            lon = Math.toDegrees(Math.atan2(g[1], g[0]));
            lat = asind(g[2] / r);
        }
        double k = 20.49552 / 3600, c = 0.0167 * k; // annual aberration, with the eccentricity term
        double dl = (-k * cosd(sun - lon) + c * cosd(102.94 - lon)) / cosd(lat);
        lat -= k * sind(lat) * (sind(sun - lon) - 0.0167 * sind(102.94 - lon));
        return ofDate(lon + dl, lat, r, jd);
    }

    /** novaforjava's planets and Moon come on the J2000 ecliptic: precess to the ecliptic and equinox of date. */
    private static double[] ofDate(double lon, double lat, double r, double jd) {
        double t = (jd - 2451545) / 36525, eta = (47.0029 * t - 0.03302 * t * t) / 3600;
        double pi = 174.876384 - (869.8089 * t - 0.03536 * t * t) / 3600, s = sind(pi - lon);
        double a = cosd(eta) * cosd(lat) * s - sind(eta) * sind(lat), b = cosd(lat) * cosd(pi - lon);
        return new double[]{norm(precession(jd) + pi - Math.toDegrees(Math.atan2(a, b))),
                asind(cosd(eta) * sind(lat) + sind(eta) * cosd(lat) * s), r};
    }

    private static void helio(int ipl, double jd, LnHelioPosn h) {
        switch (ipl) {
            case SE_MERCURY: Mercury.ln_get_mercury_helio_coords(jd, h); break;
            case SE_VENUS: Venus.ln_get_venus_helio_coords(jd, h); break;
            case SE_MARS: Mars.ln_get_mars_helio_coords(jd, h); break;
            case SE_JUPITER: Jupiter.ln_get_jupiter_helio_coords(jd, h); break;
            case SE_SATURN: Saturn.ln_get_saturn_helio_coords(jd, h); break;
            case SE_URANUS: Uranus.ln_get_uranus_helio_coords(jd, h); break;
            case SE_NEPTUNE: Neptune.ln_get_neptune_helio_coords(jd, h); break;
            default: Pluto.ln_get_pluto_helio_coords(jd, h);
        }
    }

    private static double[] moonRect(double jd) {
        LnRectPosn p = new LnRectPosn();
        Lunar.ln_get_lunar_geo_posn(jd, p, 1e-6);
        double r = Math.sqrt(p.X * p.X + p.Y * p.Y + p.Z * p.Z);
        double[] d = ofDate(Math.toDegrees(Math.atan2(p.Y, p.X)), asind(p.Z / r), r, jd);
        return rect(d[0], d[1], r);
    }

    /**
     * {nutation in longitude, in obliquity, mean obliquity} in degrees, from the main terms of the IAU 1980
     * series (within 0.5"). novaforjava's own fails for 1990-1991, where its delta T table overflows.
     */
    static double[] nutation(double jdEt) {
        double t = (jdEt - 2451545) / 36525, om = 125.04452 - 1934.136261 * t;
        double l = 280.4665 + 36000.7698 * t, lm = 218.3165 + 481267.8813 * t;
        double dpsi = -17.20 * sind(om) - 1.32 * sind(2 * l) - 0.23 * sind(2 * lm) + 0.21 * sind(2 * om);
        double deps = 9.20 * cosd(om) + 0.57 * cosd(2 * l) + 0.10 * cosd(2 * lm) - 0.09 * cosd(2 * om);
        double eps0 = 23.4392911 - (46.815 * t + 0.00059 * t * t - 0.001813 * t * t * t) / 3600;
        return new double[]{dpsi / 3600, deps / 3600, eps0};
    }

    /** Apparent sidereal time at Greenwich, degrees, from the nutation in longitude and the true obliquity. */
    private static double gast(double jdUt, double dpsi, double eps) {
        synchronized (SwissEph.class) {
            return SiderealTime.ln_get_mean_sidereal_time(jdUt) * 15 + dpsi * cosd(eps);
        }
    }

    /** cusp[1..12] and ascmc[0] ascendant, [1] MC, [2] ARMC; Placidus ('P'), Porphyry where it fails. */
    public int swe_houses(double tjdUt, int iflag, double geolat, double geolon, int hsys, double[] cusp, double[] ascmc) {
        double jd = SweDate.toEt(tjdUt);
        double[] n = nutation(jd);
        double eps = n[2] + n[1], armc = norm(gast(tjdUt, n[0], eps) + geolon);
        double mc = norm(Math.toDegrees(Math.atan2(sind(armc), cosd(armc) * cosd(eps))));
        double asc = norm(Math.toDegrees(Math.atan2(cosd(armc), -(sind(armc) * cosd(eps) + tand(geolat) * sind(eps)))));
        double[] c = {placidus(armc, eps, geolat, 1 / 3.0, true), placidus(armc, eps, geolat, 2 / 3.0, true),
                placidus(armc, eps, geolat, 2 / 3.0, false), placidus(armc, eps, geolat, 1 / 3.0, false)};
        boolean ok = hsys == 'P' && !Double.isNaN(c[0] + c[1] + c[2] + c[3]);
        if (!ok) {
            double q1 = norm(asc - mc) / 3, q2 = norm(mc + 180 - asc) / 3;
            c = new double[]{mc + q1, mc + 2 * q1, asc + q2, asc + 2 * q2};
        }
        double ay = (iflag & SEFLG_SIDEREAL) != 0 ? ayanamsa(jd) + n[0] : 0;
        double[] h = {asc, c[2], c[3], mc + 180, c[0] + 180, c[1] + 180, asc + 180, c[2] + 180, c[3] + 180, mc, c[0], c[1]};
        for (int i = 0; i < 12; i++) cusp[i + 1] = norm(h[i] - ay);
        ascmc[0] = norm(asc - ay);
        ascmc[1] = norm(mc - ay);
        ascmc[2] = armc;
        return ok ? OK : ERR;
    }

    /** Placidus cusp: the ecliptic point f of its semi-arc (diurnal above, nocturnal below) from the meridian. */
    private static double placidus(double armc, double eps, double lat, double f, boolean above) {
        double ra = armc + (above ? 90 * f : 180 - 90 * f), lam = 0;
        for (int i = 0; i < 100; i++) {
            lam = Math.toDegrees(Math.atan2(sind(ra), cosd(ra) * cosd(eps)));
            double x = -tand(lat) * tand(asind(sind(eps) * sind(lam)));
            if (Math.abs(x) > 1) return Double.NaN;
            double sda = Math.toDegrees(Math.acos(x)), ra1 = above ? armc + f * sda : armc + 180 - f * (180 - sda);
            if (Math.abs(norm180(ra1 - ra)) < 1e-9) break;
            ra = ra1;
        }
        return norm(lam);
    }

    /**
     * Next rise (or set, with SE_CALC_SET) after tjdUt, of the upper limb or with SE_BIT_DISC_CENTER the centre,
     * refracted unless SE_BIT_NO_REFRACTION (pressure from the altitude when atpress is 0). tret gets the
     * Julian day UT; returns epheflag, -2 if none within two days (circumpolar), ERR for stars.
     */
    public int swe_rise_trans(double tjdUt, int ipl, CharSequence starname, int epheflag, int rsmi, double[] geopos,
                              double atpress, double attemp, DblObj tret, StringBuffer serr) {
        if ((starname != null && starname.length() > 0) || ipl < SE_SUN || ipl > SE_PLUTO) {
            serr.append("rise and set computed only for the Sun, the Moon and the planets");
            return ERR;
        }
        double press = atpress > 0 ? atpress : 1013.25 * Math.pow(1 - 0.0065 * geopos[2] / 288.15, 5.255);
        double refr = (rsmi & SE_BIT_NO_REFRACTION) != 0 ? 0 : 34.48 / 60 * press / 1010 * 283 / (273 + attemp);
        int sign = (rsmi & SE_CALC_SET) != 0 ? -1 : 1;
        double f0 = sign * aboveHorizon(ipl, tjdUt, geopos, refr, rsmi);
        for (double t = tjdUt; t < tjdUt + 2; t += 1 / 48.0) {
            double f1 = sign * aboveHorizon(ipl, t + 1 / 48.0, geopos, refr, rsmi);
            if (f0 < 0 && f1 >= 0) {
                tret.val = bisect(m -> sign * aboveHorizon(ipl, m, geopos, refr, rsmi) < 0, t, t + 1 / 48.0, 1e-7);
                return epheflag;
            }
            f0 = f1;
        }
        serr.append("no rise or set within two days");
        return -2;
    }

    /** Altitude (degrees) of the body's centre above the altitude at which it rises or sets. */
    private static double aboveHorizon(int ipl, double tUt, double[] geopos, double refr, int rsmi) {
        double jd = SweDate.toEt(tUt), p[] = tropical(ipl, jd);
        double[] n = nutation(jd);
        double eps = n[2] + n[1], lon = p[0] + n[0], km = p[2] * AU;
        double ra = Math.toDegrees(Math.atan2(sind(lon) * cosd(eps) - tand(p[1]) * sind(eps), cosd(lon)));
        double dec = asind(sind(p[1]) * cosd(eps) + cosd(p[1]) * sind(eps) * sind(lon));
        double alt = asind(sind(geopos[1]) * sind(dec) + cosd(geopos[1]) * cosd(dec) * cosd(gast(tUt, n[0], eps) + geopos[0] - ra));
        double semi = (rsmi & SE_BIT_DISC_CENTER) != 0 ? 0 : asind((ipl == SE_SUN ? RS : ipl == SE_MOON ? RM : 0) / km);
        double dip = 0.0293 * Math.sqrt(Math.max(geopos[2], 0));
        return alt - asind(RE / km) * cosd(alt) + semi + refr + dip;
    }

    /**
     * Next lunar eclipse after tjdStart (before it if backward != 0), of a type in ifltype (0: any). tret (UT):
     * [0] maximum, [2]/[3] partial phase begin/end, [4]/[5] totality, [6]/[7] penumbral phase; 0 where none.
     * Returns SE_ECL_TOTAL, SE_ECL_PARTIAL or SE_ECL_PENUMBRAL.
     */
    public int swe_lun_eclipse_when(double tjdStart, int ifl, int ifltype, double[] tret, int backward, StringBuffer serr) {
        return eclipseWhen(tjdStart, ifltype, tret, backward != 0, false, serr);
    }

    /**
     * Next solar eclipse anywhere on Earth. tret (UT): [0] maximum (shadow axis nearest the Earth's centre),
     * [2]/[3] begin/end, [4]/[5] totality or annularity begin/end, [6]/[7] centre line begin/end; 0 where
     * none. Returns SE_ECL_TOTAL, SE_ECL_ANNULAR or SE_ECL_PARTIAL, with SE_ECL_CENTRAL or SE_ECL_NONCENTRAL.
     */
    public int swe_sol_eclipse_when_glob(double tjdStart, int ifl, int ifltype, double[] tret, int backward,
                                         StringBuffer serr) {
        return eclipseWhen(tjdStart, ifltype, tret, backward != 0, true, serr);
    }

    private int eclipseWhen(double tjdStart, int ifltype, double[] tret, boolean back, boolean solar, StringBuffer serr) {
        double start = SweDate.toEt(tjdStart), dir = back ? -1 : 1, t = start - dir / 2, g = (Math.sqrt(5) - 1) / 2;
        TransitCalculator syzygy = new TCPlanetPlanet(this, SE_MOON, SE_SUN, SEFLG_TRANSIT_LONGITUDE, solar ? 0 : 180);
        for (int n = 0; n < 1300; n++, t += dir) {
            t = getTransitET(syzygy, t, back);
            if (Math.abs(tropical(SE_MOON, t)[1]) > 1.6) continue;
            double a = t - 0.3, b = t + 0.3; // greatest eclipse: least distance, by golden section
            while (b - a > 1e-7) {
                double x1 = b - g * (b - a), x2 = a + g * (b - a);
                if (shadow(x1, solar)[0] < shadow(x2, solar)[0]) b = x2;
                else a = x1;
            }
            double tm = (a + b) / 2, s[] = shadow(tm, solar);
            int type = s[0] < s[3] ? (solar ? SE_ECL_CENTRAL : SE_ECL_TOTAL)
                    : s[0] < s[2] ? (solar ? SE_ECL_NONCENTRAL : SE_ECL_PARTIAL)
                    : s[0] < s[1] ? (solar ? SE_ECL_PARTIAL : SE_ECL_PENUMBRAL) : 0;
            if (solar && type != SE_ECL_PARTIAL && type != 0) type |= s[4] > 0 ? SE_ECL_TOTAL : SE_ECL_ANNULAR;
            if (type == 0 || (ifltype != 0 && (type & ifltype) == 0) || dir * (tm - start) <= 0) continue;
            java.util.Arrays.fill(tret, 0);
            tret[0] = SweDate.toUt(tm);
            int[] slots = solar ? new int[]{2, 4, 6} : new int[]{6, 2, 4};
            for (int k = 1; k <= 3; k++) {
                if (s[0] >= s[k]) continue;
                tret[slots[k - 1]] = SweDate.toUt(contact(tm, tm - 0.3, k, solar));
                tret[slots[k - 1] + 1] = SweDate.toUt(contact(tm, tm + 0.3, k, solar));
            }
            return type;
        }
        serr.append("no eclipse found");
        return ERR;
    }

    /** Time between inside (distance below radius k) and outside where the distance equals radius k. */
    private static double contact(double in, double out, int k, boolean solar) {
        return bisect(m -> {
            double[] s = shadow(m, solar);
            return s[0] < s[k];
        }, in, out, 1e-7);
    }

    /**
     * Lunar (degrees): {Moon from the shadow's centre, radii of the penumbral, partial and total contacts}
     * (Danjon's shadow). Solar (km, Earth scaled to a sphere): {shadow axis from the Earth's centre, radii of
     * first contact, umbra touching, centre line, umbra radius where the axis meets the surface}.
     */
    private static double[] shadow(double jd, boolean solar) {
        double[] s = tropical(SE_SUN, jd), m = tropical(SE_MOON, jd);
        if (!solar) {
            double pm = asind(RE / (m[2] * AU)), sm = asind(RM / (m[2] * AU));
            double ps = 8.794 / 3600 / s[2], ss = 959.63 / 3600 / s[2];
            double d = Math.toDegrees(Math.acos(-sind(m[1]) * sind(s[1]) - cosd(m[1]) * cosd(s[1]) * cosd(m[0] - s[0])));
            double umbra = 1.01 * pm + ps - ss, penumbra = 1.01 * pm + ps + ss;
            return new double[]{d, penumbra + sm, umbra + sm, umbra - sm};
        }
        double eps = nutation(jd)[2], S[] = equRect(s, eps), M[] = equRect(m, eps), u[] = new double[3];
        double dsm = Math.sqrt(sq(M[0] - S[0]) + sq(M[1] - S[1]) + sq(M[2] - S[2])), z = 0, d2 = 0;
        for (int k = 0; k < 3; k++) {
            u[k] = (M[k] - S[k]) / dsm;
            z -= M[k] * u[k];
        }
        for (int k = 0; k < 3; k++) d2 += sq(M[k] + z * u[k]);
        double f1 = Math.asin((RS + RM) / dsm), f2 = Math.asin((RS - RM) / dsm), d = Math.sqrt(d2);
        double l1 = RM / Math.cos(f1) + z * Math.tan(f1), l2 = RM / Math.cos(f2) - z * Math.tan(f2);
        double l2s = RM / Math.cos(f2) - (z - Math.sqrt(Math.max(RE * RE - d2, 0))) * Math.tan(f2);
        return new double[]{d, RE + l1, RE + Math.abs(l2), RE, l2s};
    }

    /** Equatorial rectangular km, the polar axis stretched so that the Earth's ellipsoid becomes a sphere. */
    private static double[] equRect(double[] p, double eps) {
        double[] x = rect(p[0], p[1], p[2] * AU);
        return new double[]{x[0], x[1] * cosd(eps) - x[2] * sind(eps), (x[1] * sind(eps) + x[2] * cosd(eps)) / 0.99664719};
    }

    /** Time (UT) of the transit after jdUt (before it when backwards). */
    public double getTransitUT(TransitCalculator tc, double jdUt, boolean backwards) {
        return SweDate.toUt(getTransitET(tc, SweDate.toEt(jdUt), backwards));
    }

    /**
     * Steps through time (a longitude leaps the time it cannot arrive in) until the value passes the offset,
     * then halves the step down to 1e-8 days.
     */
    public double getTransitET(TransitCalculator tc, double jdEt, boolean backwards) {
        double h = backwards ? -tc.step() : tc.step(), f0 = tc.distance(jdEt);
        for (double t = jdEt; Math.abs(t - jdEt) < 146100; t += h) {
            double leap = tc.speed() ? 0 : 0.9 * Math.abs(f0) / tc.vmax();
            if (leap > tc.step()) {
                t += backwards ? -leap : leap;
                f0 = tc.distance(t);
                t -= h;
                continue;
            }
            double f1 = tc.distance(t + h);
            if ((f0 < 0) != (f1 < 0) && (tc.speed() || Math.abs(f1 - f0) < 180)) {
                boolean below = f0 < 0;
                return bisect(m -> (tc.distance(m) < 0) == below, t, t + h, 1e-8);
            }
            f0 = f1;
        }
        throw new IllegalArgumentException("no transit within 400 years");
    }

    /** Halves [a, b] down to tol days, a moving while keepA holds at the midpoint; the last midpoint. */
    private static double bisect(DoublePredicate keepA, double a, double b, double tol) {
        while (Math.abs(b - a) > tol) {
            double m = (a + b) / 2;
            if (keepA.test(m)) a = m;
            else b = m;
        }
        return (a + b) / 2;
    }

    private static double[] rect(double lon, double lat, double r) {
        return new double[]{r * cosd(lat) * cosd(lon), r * cosd(lat) * sind(lon), r * sind(lat)};
    }

    static double norm(double x) {
        x %= 360;
        return x < 0 ? x + 360 : x;
    }

    static double norm180(double x) {
        x = norm(x);
        return x > 180 ? x - 360 : x;
    }

    private static double sq(double x) {
        return x * x;
    }

    private static double sind(double x) {
        return Math.sin(Math.toRadians(x));
    }

    private static double cosd(double x) {
        return Math.cos(Math.toRadians(x));
    }

    private static double tand(double x) {
        return Math.tan(Math.toRadians(x));
    }

    private static double asind(double x) {
        return Math.toDegrees(Math.asin(x));
    }
}
