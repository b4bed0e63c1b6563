/*
 * Maps a latitude and longitude to a time zone id by a nearest-neighbour search over a fixed table
 * of places. The class initializer splits each ZONES entry into two parallel lists, one zone id
 * and one coordinate pair per place, so a zone with several cities appears several times.
 * latLngToTimezoneString uses distanceKm to measure the great-circle distance to every place and
 * keeps the closest one. If even the closest place is beyond MAX_DISTANCE_KM, it builds a
 * whole-hour Etc zone from the longitude instead. All state is static and filled once, and lookups
 * only read it.
 */
package gman.vedicastro.utils;

/**
 * Finds the time zone id for a place. The zone is the one of the nearest known place in the
 * table below (one or more cities per zone). A point more than 1500 km from every listed place,
 * as on open sea, gets the nautical zone of its longitude, for example "Etc/GMT-5" east of 67.5°.
 */
public class TimezoneMapper {

    /**
     * Compared against the great-circle distance in kilometres. One degree of longitude at the
     * equator is about 111 km, so this limit reaches roughly 13.5 degrees of longitude from a
     * listed place there.
     */
    private static final double MAX_DISTANCE_KM = 1500;

    /** Each entry is a zone id followed by "lat,lon" pairs of places in that zone. */
    private static final String[] ZONES = {
            "Asia/Kolkata 28.61,77.21 19.08,72.88 13.08,80.27 22.57,88.36 12.97,77.59 23.03,72.58 17.39,78.49 21.15,79.09 26.14,91.74 26.91,75.79 34.08,74.80 8.52,76.94",
            "Asia/Karachi 24.86,67.00 31.55,74.34 33.68,73.05 30.18,66.99 34.01,71.58",
            "Asia/Kathmandu 27.72,85.32", "Asia/Dhaka 23.81,90.41 22.36,91.78", "Asia/Thimphu 27.47,89.64",
            "Asia/Colombo 6.93,79.86", "Indian/Maldives 4.18,73.51", "Asia/Kabul 34.56,69.21 31.63,65.71",
            "Asia/Tehran 35.69,51.39 36.30,59.61 29.59,52.58 38.08,46.29", "Asia/Dubai 25.20,55.27",
            "Asia/Muscat 23.59,58.41", "Asia/Riyadh 24.71,46.68 21.49,39.19", "Asia/Qatar 25.29,51.53",
            "Asia/Bahrain 26.23,50.59", "Asia/Kuwait 29.38,47.99", "Asia/Baghdad 33.31,44.36 30.51,47.78",
            "Asia/Aden 12.79,45.02 15.37,44.19", "Asia/Jerusalem 31.77,35.21 32.09,34.78", "Asia/Amman 31.95,35.93",
            "Asia/Beirut 33.89,35.50", "Asia/Damascus 33.51,36.29", "Europe/Istanbul 41.01,28.98 39.93,32.86 37.00,35.32",
            "Asia/Tbilisi 41.72,44.78", "Asia/Yerevan 40.18,44.51", "Asia/Baku 40.41,49.87", "Asia/Nicosia 35.19,33.38",
            "Asia/Tashkent 41.30,69.24 39.65,66.96", "Asia/Almaty 43.24,76.95 51.17,71.45", "Asia/Bishkek 42.87,74.59",
            "Asia/Dushanbe 38.56,68.79", "Asia/Ashgabat 37.96,58.33", "Asia/Aqtobe 50.28,57.21",
            "Asia/Shanghai 31.23,121.47 39.90,116.41 30.57,104.07 23.13,113.26 29.65,91.17 45.80,126.53 36.06,103.83",
            "Asia/Urumqi 43.83,87.62", "Asia/Hong_Kong 22.32,114.17", "Asia/Taipei 25.03,121.57",
            "Asia/Tokyo 35.68,139.69 34.69,135.50 43.06,141.35 33.59,130.40", "Asia/Seoul 37.57,126.98 35.18,129.08",
            "Asia/Pyongyang 39.04,125.76", "Asia/Ulaanbaatar 47.89,106.91", "Asia/Hovd 48.01,91.64",
            "Asia/Bangkok 13.76,100.50 18.79,98.98", "Asia/Ho_Chi_Minh 10.82,106.63 21.03,105.85", "Asia/Yangon 16.87,96.20 21.97,96.08",
            "Asia/Phnom_Penh 11.56,104.92", "Asia/Vientiane 17.97,102.63", "Asia/Kuala_Lumpur 3.14,101.69",
            "Asia/Kuching 1.55,110.36 5.98,116.07", "Asia/Singapore 1.35,103.82", "Asia/Jakarta -6.21,106.85 3.60,98.67 -7.25,112.75",
            "Asia/Makassar -5.15,119.43 -8.65,115.22", "Asia/Jayapura -2.53,140.72", "Asia/Manila 14.60,120.98 7.19,125.46",
            "Asia/Brunei 4.90,114.94", "Asia/Dili -8.56,125.56",
            "Europe/Moscow 55.76,37.62 59.93,30.34 56.33,44.01 47.24,39.71", "Europe/Samara 53.24,50.22",
            "Asia/Yekaterinburg 56.84,60.61", "Asia/Omsk 54.99,73.37", "Asia/Novosibirsk 55.03,82.92",
            "Asia/Krasnoyarsk 56.02,92.89", "Asia/Irkutsk 52.29,104.28", "Asia/Yakutsk 62.03,129.73",
            "Asia/Vladivostok 43.12,131.89 48.48,135.08", "Asia/Magadan 59.56,150.80", "Asia/Kamchatka 53.02,158.65",
            "Europe/Kaliningrad 54.71,20.51", "Europe/Volgograd 48.71,44.51",
            "Europe/London 51.51,-0.13 53.48,-2.24 55.95,-3.19", "Europe/Dublin 53.35,-6.26", "Europe/Lisbon 38.72,-9.14 41.15,-8.61",
            "Europe/Madrid 40.42,-3.70 41.39,2.17 37.39,-5.98", "Europe/Paris 48.86,2.35 43.30,5.37 44.84,-0.58",
            "Europe/Brussels 50.85,4.35", "Europe/Amsterdam 52.37,4.90", "Europe/Berlin 52.52,13.40 48.14,11.58 53.55,9.99",
            "Europe/Zurich 47.38,8.54", "Europe/Rome 41.90,12.50 45.46,9.19 38.12,13.36", "Europe/Vienna 48.21,16.37",
            "Europe/Prague 50.08,14.44", "Europe/Warsaw 52.23,21.01", "Europe/Copenhagen 55.68,12.57",
            "Europe/Oslo 59.91,10.75 63.43,10.40", "Europe/Stockholm 59.33,18.07 65.58,22.15", "Europe/Helsinki 60.17,24.94 65.01,25.47",
            "Europe/Tallinn 59.44,24.75", "Europe/Riga 56.95,24.11", "Europe/Vilnius 54.69,25.28", "Europe/Minsk 53.90,27.57",
            "Europe/Kiev 50.45,30.52 46.48,30.72", "Europe/Bucharest 44.43,26.10", "Europe/Budapest 47.50,19.04",
            "Europe/Belgrade 44.79,20.45", "Europe/Sofia 42.70,23.32", "Europe/Athens 37.98,23.73", "Europe/Chisinau 47.01,28.86",
            "Atlantic/Reykjavik 64.15,-21.94", "Atlantic/Azores 37.74,-25.68", "Atlantic/Canary 28.12,-15.43",
            "Africa/Cairo 30.04,31.24 24.09,32.90", "Africa/Khartoum 15.50,32.56", "Africa/Addis_Ababa 9.03,38.74",
            "Africa/Nairobi -1.29,36.82", "Africa/Dar_es_Salaam -6.79,39.21", "Africa/Kampala 0.35,32.58",
            "Africa/Mogadishu 2.05,45.32", "Africa/Johannesburg -26.20,28.05 -33.92,18.42 -29.86,31.02",
            "Africa/Maputo -25.97,32.57", "Africa/Harare -17.83,31.05", "Africa/Lusaka -15.39,28.32", "Africa/Luanda -8.84,13.23",
            "Africa/Kinshasa -4.44,15.27", "Africa/Lubumbashi -11.66,27.48", "Africa/Lagos 6.52,3.38 9.08,7.40 12.00,8.52",
            "Africa/Accra 5.60,-0.19", "Africa/Abidjan 5.36,-4.01", "Africa/Dakar 14.72,-17.47", "Africa/Bamako 12.64,-8.00",
            "Africa/Casablanca 33.57,-7.59", "Africa/Algiers 36.75,3.06", "Africa/Tunis 36.81,10.18", "Africa/Tripoli 32.89,13.19",
            "Africa/Windhoek -22.56,17.08", "Indian/Antananarivo -18.88,47.51", "Indian/Mauritius -20.16,57.50",
            "Africa/Ndjamena 12.13,15.06", "Africa/Niamey 13.51,2.13",
            "America/New_York 40.71,-74.01 25.76,-80.19 33.75,-84.39 42.36,-71.06 38.91,-77.04", "America/Detroit 42.33,-83.05",
            "America/Toronto 43.65,-79.38 45.50,-73.57 46.81,-71.21", "America/Chicago 41.88,-87.63 29.76,-95.37 32.78,-96.80 44.98,-93.27",
            "America/Winnipeg 49.90,-97.14", "America/Denver 39.74,-104.99 40.76,-111.89", "America/Phoenix 33.45,-112.07",
            "America/Edmonton 53.55,-113.49 51.05,-114.07", "America/Regina 50.45,-104.62",
            "America/Los_Angeles 34.05,-118.24 37.77,-122.42 47.61,-122.33 45.52,-122.68", "America/Vancouver 49.28,-123.12",
            "America/Anchorage 61.22,-149.90", "Pacific/Honolulu 21.31,-157.86", "America/Halifax 44.65,-63.58",
            "America/St_Johns 47.56,-52.71", "America/Mexico_City 19.43,-99.13 20.66,-103.35", "America/Monterrey 25.69,-100.32",
            "America/Cancun 21.16,-86.85", "America/Tijuana 32.51,-117.04", "America/Hermosillo 29.07,-110.96",
            "America/Guatemala 14.63,-90.51", "America/El_Salvador 13.69,-89.22", "America/Tegucigalpa 14.07,-87.19",
            "America/Managua 12.11,-86.24", "America/Costa_Rica 9.93,-84.08", "America/Panama 8.98,-79.52",
            "America/Havana 23.11,-82.37", "America/Jamaica 18.02,-76.80", "America/Santo_Domingo 18.49,-69.93",
            "America/Puerto_Rico 18.47,-66.11", "America/Port-au-Prince 18.59,-72.31", "America/Bogota 4.71,-74.07 6.24,-75.58",
            "America/Caracas 10.48,-66.90", "America/Guayaquil -2.17,-79.92 -0.18,-78.47", "America/Lima -12.05,-77.04",
            "America/La_Paz -16.49,-68.12", "America/Santiago -33.45,-70.67", "America/Argentina/Buenos_Aires -34.60,-58.38 -54.80,-68.30",
            "America/Argentina/Cordoba -31.42,-64.18", "America/Montevideo -34.90,-56.16", "America/Asuncion -25.26,-57.58",
            "America/Sao_Paulo -23.55,-46.63 -22.91,-43.17 -15.79,-47.88 -30.03,-51.23", "America/Fortaleza -3.73,-38.52",
            "America/Recife -8.05,-34.88", "America/Belem -1.46,-48.50", "America/Manaus -3.12,-60.02",
            "America/Cuiaba -15.60,-56.10", "America/Rio_Branco -9.97,-67.81", "America/Guyana 6.80,-58.16",
            "America/Paramaribo 5.85,-55.20", "America/Cayenne 4.92,-52.31", "America/Godthab 64.18,-51.72",
            "Australia/Sydney -33.87,151.21", "Australia/Melbourne -37.81,144.96", "Australia/Brisbane -27.47,153.03 -19.26,146.82",
            "Australia/Adelaide -34.93,138.60", "Australia/Darwin -12.46,130.84 -23.70,133.88", "Australia/Perth -31.95,115.86",
            "Australia/Hobart -42.88,147.33", "Pacific/Auckland -36.85,174.76 -41.29,174.78 -43.53,172.64",
            "Pacific/Port_Moresby -9.44,147.18", "Pacific/Fiji -18.14,178.44", "Pacific/Guam 13.44,144.79",
            "Pacific/Noumea -22.28,166.46", "Pacific/Tongatapu -21.14,-175.20", "Pacific/Apia -13.83,-171.76",
            "Pacific/Tahiti -17.53,-149.57"
    };

    /** ZONES read once: the zone id and the latitude and longitude of every place. */
    private static final java.util.List<String> PLACE_ZONES = new java.util.ArrayList<>();
    /**
     * Has the same length and order as PLACE_ZONES: the zone of PLACES.get(i) is
     * PLACE_ZONES.get(i), and latLngToTimezoneString relies on that pairing.
     */
    private static final java.util.List<double[]> PLACES = new java.util.ArrayList<>();

    static {
        // Runs once, when the class loads. Each entry is split on single spaces: the first token
        // is the zone id and each later token is one place, so an entry with three pairs adds
        // three places that all carry that zone id. A token that is not two numbers joined by a
        // comma makes parseDouble or the array index throw here, and the class then fails to
        // initialize.
        for (String zone : ZONES) {
            String[] parts = zone.split(" ");
            for (int i = 1; i < parts.length; i++) {
                // Minus signs stay attached to the numbers, so southern and western places parse
                // as negative latitude and longitude.
                String[] point = parts[i].split(",");
                PLACE_ZONES.add(parts[0]);
                PLACES.add(new double[]{Double.parseDouble(point[0]), Double.parseDouble(point[1])});
            }
        }
    }

    /**
     * A linear scan over every place, so the cost grows with the table size. Latitude and
     * longitude are in degrees, with north and east positive, as in the table. The result is
     * either a tz-database id from the table or an Etc/GMT id, and is never null.
     */
    public static String latLngToTimezoneString(double lat, double lng) {
        String best = null;
        double bestKm = Double.MAX_VALUE;
        for (int i = 0; i < PLACES.size(); i++) {
            double km = distanceKm(lat, lng, PLACES.get(i)[0], PLACES.get(i)[1]);
            // Strict less-than keeps the earlier place in table order when two places are equally
            // close. A NaN coordinate makes every distance NaN, so this test never passes, best
            // stays null and the nautical fallback is used.
            if (km < bestKm) {
                bestKm = km;
                best = PLACE_ZONES.get(i);
            }
        }
        // best is null only when no comparison succeeded. Otherwise the closest place wins if its
        // distance is at most MAX_DISTANCE_KM, the limit included.
        if (best != null && bestKm <= MAX_DISTANCE_KM) {
            return best;
        }
        // Nautical zone; the Etc ids count the other way, so UTC+5 is "Etc/GMT-5".
        long hours = Math.round(lng / 15.0);
        // Math.round rounds halves up. Longitude -100 gives -6.67, which rounds to -7, so
        // "Etc/GMT+7". Longitude 7.5 gives 0.5, which rounds to 1, so "Etc/GMT-1". Longitude -7.5
        // gives -0.5, which rounds to 0, so plain "Etc/GMT"; a NaN longitude gives the same.
        return hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
    }

    /**
     * Haversine great-circle distance in kilometres on a spherical Earth of radius 6371 km. The
     * inputs are degrees and are converted to radians here.
     */
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        // a is the squared half-chord length between the two points on a unit sphere. Example: two
        // points on the equator one degree of longitude apart give dLat 0 and dLng 0.01745 rad, so
        // a is sin²(0.00873), about 7.6e-5.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // atan2 of sqrt(a) and sqrt(1-a) gives half the central angle. In the example this doubles
        // to 0.01745 rad, and times 6371 it comes to about 111.2 km.
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
