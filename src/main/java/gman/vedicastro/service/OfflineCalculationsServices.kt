/*
 * Builds a table of planetary transits for a span of months and writes it to the local database so
 * it can be read offline. onHandleIntent reads the location and range from intent extras, falling
 * back to saved location preferences and the current month. It then walks a calendar cursor
 * through the range in 2-minute steps, asking NakshatraUtils for each planet's nakshatra and pada
 * and SignsUtils for its sign at each sampled instant. Every planet has one list of pada periods
 * and one of sign periods, and a change at a step closes the open entry and opens a new one. After
 * the walk the lists are merged and sorted by start, a loaded flag is set in preferences for the
 * requested type, and each entry is inserted as an OfflineTransits row on IO threads, while the
 * companion flag marks the run as active.
 */
package gman.vedicastro.service

import android.app.IntentService
import android.content.Intent
import com.syrerel.models.Models.OfflineTransitModel
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.SignsUtils
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.OfflineTransits
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.getPrefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers

/**
 * Runs each request on the IntentService worker thread, one intent at a time; the empty string is
 * only the worker thread's name. The fields below are overwritten by every onHandleIntent call,
 * but the two calendars are reused rather than recreated, so their second and millisecond fields,
 * and the defaults read from currentCalendar, carry over from construction or from the previous
 * run.
 */
class OfflineCalculationsServices : IntentService("") {
    /**
     * Created when the service is constructed. It first supplies the default Year and Month, then
     * is rewound to the first day of the start month and serves as the cursor whose instant is
     * sampled and advanced by the walk.
     */
    private var currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Upper bound of the walk: the loop keeps going only while this instant is strictly after the
     * cursor.
     */
    private var endCalendar: Calendar = Calendar.getInstance()

    /**
     * Start year and zero-based month, in the form Calendar.MONTH uses; curYear is also the key of
     * the rows deleted before a CurrentYear run.
     */
    private var curYear = 0
    private var curMonth = 0

    /**
     * End year and zero-based month; the walk stops at 11:59 PM of the day that endCalendar's
     * getActualMaximum reports for these fields.
     */
    private var endYear = 0
    private var endMonth = 0

    private var meanOrTrueNode = false

    /**
     * Coordinates and offset stay as strings and go unparsed to both utilities; an intent extra
     * overrides the saved locationPref value.
     */
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    /**
     * One time pattern shared by both utilities and by the formatter that renders provisional end
     * times, which appends it to its date pattern.
     */
    private val timeFormat = "hh:mm a"
    /**
     * Chooses the step after the walk: CurrentYear deletes rows for curYear and then sets its
     * loaded flag, NextYear, PreviousYear and CurrentMonth only set their own flag, and any other
     * value sets no flag and deletes nothing, though its entries are still inserted.
     */
    private var calculationsType = "CurrentMonth"

    /**
     * Process-wide flag shared by every instance. It is set at the start of onHandleIntent and
     * cleared on the worker thread once every insert has finished.
     */
    companion object {
        @Volatile var isServiceRunning = false;
    }

    /**
     * IntentService's onStart queues the intent for the worker thread, so the super call has to
     * stay; this override only adds a log line.
     */
    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        println(":// onHandleWork onStart ")
    }

    /**
     * Does the whole calculation synchronously on the worker thread and returns only after every
     * database insert has finished. The order matters: location and range are read first, the
     * utilities are built from them, the calendars are fixed, and only then come the walk, the
     * merge, the flag updates and the inserts.
     */
    override fun onHandleIntent(intent: Intent?) {
        // Set before any work so the flag reads true for the entire run. It is cleared only at the
        // very end, so if a step throws, for example on a null timestamp under !! or a non-numeric
        // sign id, it stays true.
        isServiceRunning = true
        // Each extra falls back to the saved locationPref value when the intent is null or lacks
        // the key, so a bare intent calculates for the stored location.
        latitude = if(intent == null || intent.getStringExtra("Latitude") == null) locationPref.latitude else intent.getStringExtra("Latitude").toString()
        longitude = if(intent == null || intent.getStringExtra("Longitude") == null) locationPref.longitude else intent.getStringExtra("Longitude").toString()
        locationOffset = if(intent == null || intent.getStringExtra("LocationOffset") == null) locationPref.locationOffset else intent.getStringExtra("LocationOffset").toString()
        // A missing Type gives CurrentMonth, so a bare intent ends by setting currentMonthLoaded.
        calculationsType = if(intent == null || intent.getStringExtra("Type") == null) "CurrentMonth" else intent.getStringExtra("Type").toString()

        // getIntExtra returns the supplied default when the key is absent, and the elvis branch
        // covers only a null intent. Both defaults read currentCalendar before it is rewound: that
        // is the construction time on this instance's first intent, but wherever the previous walk
        // stopped on later ones.
        curYear = intent?.getIntExtra("Year",currentCalendar.get(Calendar.YEAR)) ?: currentCalendar.get(
            Calendar.YEAR
        )
        // Zero-based: 0 is January and 11 is December, so Month 0 with EndMonth 11 in the same
        // year covers a whole year.
        curMonth =
            intent?.getIntExtra("Month", currentCalendar.get(Calendar.MONTH)) ?: currentCalendar.get(
                Calendar.MONTH
            )

        // With no end extras the end is the cursor's current month. An intent that gives only a
        // later Year and Month therefore starts after its end: the loop never runs and nothing is
        // inserted, but the flag update and any CurrentYear delete still happen.
        endYear = intent?.getIntExtra("EndYear", currentCalendar.get(Calendar.YEAR)) ?: currentCalendar.get(Calendar.YEAR)
        endMonth = intent?.getIntExtra("EndMonth", currentCalendar.get(Calendar.MONTH)) ?: currentCalendar.get(Calendar.MONTH)

        // Both utilities are built after the location fields are resolved, so they calculate for
        // this intent's coordinates and offset.
        val nakshatraUtils = NakshatraUtils(latitude, longitude, locationOffset, timeFormat)
        val signsUtils = SignsUtils(latitude, longitude, locationOffset, timeFormat)
        // dbHelper serves the CurrentYear delete and every insert at the end of the run.
        val dbHelper = DatabaseHelperImpl(DatabaseBuilder.getInstance(this))

        // All fields are set before the calendar is read, so lenient resolution happens once, with
        // DATE already 1. Reading the time between setting MONTH and DATE could roll a 31st into
        // the following month.
        currentCalendar.set(Calendar.YEAR, curYear)
        currentCalendar.set(Calendar.MONTH, curMonth)
        currentCalendar.set(Calendar.DATE,1)

        // HOUR is the 12-hour field, so HOUR 0 with AM is midnight. SECOND and MILLISECOND are not
        // touched and keep their earlier values, so every sampled instant carries that sub-minute
        // offset.
        currentCalendar.set(Calendar.HOUR, 0)
        currentCalendar.set(Calendar.MINUTE, 0)
        currentCalendar.set(Calendar.AM_PM, Calendar.AM)


        // Built the same way as the start; getActualMaximum is evaluated after YEAR and MONTH are
        // set, so it reflects those fields as the calendar resolves them.
        endCalendar.set(Calendar.YEAR, endYear)
        endCalendar.set(Calendar.MONTH, endMonth)
        endCalendar.set(Calendar.DATE,endCalendar.getActualMaximum(Calendar.DATE))

        // HOUR 11 with PM is 23:59 on a 24-hour clock; with 2-minute steps the last sample falls
        // less than 2 minutes before this instant.
        endCalendar.set(Calendar.HOUR, 11)
        endCalendar.set(Calendar.MINUTE, 59)
        endCalendar.set(Calendar.AM_PM, Calendar.PM)


        // Debug output of the resolved start, the end and the zero-based end month.
        println(":// currentCalendar ${currentCalendar.time}")
        println(":// currentCalendar ${endCalendar.time}")
        println(":// currentCalendar $endMonth")


        // Nine pada lists, one per planet, each holding that planet's pada periods in the order
        // they were found. Only the last entry is open, carrying the provisional end from
        // finalDateCalendar until a later change closes it.
        val sunNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val moonNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val marsNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val venusNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val mercuryNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val jupiterNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val saturnNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val rahuNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val ketuNakList = mutableListOf<OfflineTransitModel.Items.InnerItem>()

        // Nine sign lists that follow the same open-last-entry rule; their entries leave the
        // nakshatra name, id and pada empty and fill in the sign id and name instead.
        val sunSignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val moonSignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val marsSignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val venusSignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val mercurySignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val jupiterSignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val saturnSignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val rahuSignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()
        val ketuSignList = mutableListOf<OfflineTransitModel.Items.InnerItem>()

        // Receives all eighteen lists after the walk and is the only list sent to the database.
        val list = mutableListOf<OfflineTransitModel.Items.InnerItem>()

        // Provisional end for every newly opened entry: its Date becomes the end timestamp and its
        // formatted text the end time. An entry still open when the walk finishes keeps this
        // value. The copy is set again to 11:59 PM of the day getActualMaximum reports, matching
        // endCalendar.
        val finalDateCalendar = Calendar.getInstance()
        finalDateCalendar.time =  endCalendar.time
        finalDateCalendar.set(Calendar.DATE,endCalendar.getActualMaximum(Calendar.DATE))
        finalDateCalendar.set(Calendar.HOUR, 11)
        finalDateCalendar.set(Calendar.MINUTE, 59)
        finalDateCalendar.set(Calendar.AM_PM, Calendar.PM)
        // The pattern is a month abbreviation, two-digit day, four-digit year and then timeFormat;
        // Locale.US fixes the month names and AM/PM markers whatever the device locale.
        val formatString = "MMM dd yyyy $timeFormat"
        val sdf = SimpleDateFormat(formatString, Locale.US)
        // Step through the range in 2-minute increments, recording each planet's pada and sign changes
        while (endCalendar.time.after(currentCalendar.time)) {
            // Each pass samples the cursor instant for all nine planets, padas first and then
            // signs, and ends by adding 2 minutes. A 31-day month takes 31 × 1440 / 2 = 22,320
            // passes, each making nine endTimeOnly, nine getCurrentPada and nine getSignDetails
            // calls. Each call's numeric first argument travels with the planet name, and the same
            // number goes to both nakshatra calls.
            val end = nakshatraUtils.endTimeOnly(0,currentCalendar.time,true,planetName = "Sun")
            println(":// endTimeNakshatra  planet => ${end.planetName}  pada => ${end.pada} time => ${end.startTime} nakshatra => ${end.name}")
            // getCurrentPada receives the nakshatra period found above. The !! on its start and
            // end timestamps throws if endTimeOnly left either one null, and that ends the whole
            // run.
            val pada = nakshatraUtils.getCurrentPada(end.id, end.name, end.startTimestamp!!, end.endTimestamp!!, 0, "Sun")
            // A new entry opens only when the list is empty or the pada number differs from the
            // open entry's padaId, so samples inside the same pada add nothing. Only the pada
            // number is compared here, not the nakshatra id.
            if (sunNakList.size < 1 || pada.pada != sunNakList[sunNakList.size - 1].padaId) {

                // Closing path: the open entry's end is overwritten with the end reported for the
                // nakshatra found at this step. The new entry's start timestamp is read back from
                // that same value, so the closed and the new entry share one boundary instant.
                if (sunNakList.size > 0) {
                    val lastEntry = sunNakList[sunNakList.size - 1]
                    // The entry is removed and added back as the same object, so it keeps its last
                    // place and the new entry is appended after it.
                    sunNakList.removeLast()
                    lastEntry.endTime = end.endTime
                    lastEntry.endTimeStamp = end.endTimestamp!!
                    sunNakList.add(lastEntry)
                    // Arguments in order: planet, nakshatra name and id, pada, start text,
                    // provisional end text, the boundary Date read back from the closed entry, the
                    // provisional end Date, and that boundary in epoch milliseconds.
                    sunNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Sun",
                            end.name, end.id, pada.pada, end.startTime,
                            sdf.format(finalDateCalendar.time),
                            sunNakList[sunNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            sunNakList[sunNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    // First entry: its start is the start of the nakshatra period containing the
                    // range's first sample, which can fall before the range itself, and no
                    // epoch-millisecond argument is passed.
                    sunNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Sun",
                            end.name, end.id, pada.pada, end.startTime,
                            sdf.format(finalDateCalendar.time),
                            end.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }
           // The Moon repeats the Sun pattern with its own list and index 1.
           val endMoon = nakshatraUtils.endTimeOnly(1,currentCalendar.time,true,planetName = "Moon")
           val pada1 = nakshatraUtils.getCurrentPada(
               endMoon.id,
               endMoon.name,
               endMoon.startTimestamp!!,
               endMoon.endTimestamp!!,
               1,
               "Moon"
           )
            if (moonNakList.size < 1 || pada1.pada != moonNakList[moonNakList.size - 1].padaId) {
                if (moonNakList.size > 0) {
                    val lastEntry = moonNakList[moonNakList.size - 1]
                    moonNakList.removeLast()
                    lastEntry.endTime = endMoon.endTime
                    lastEntry.endTimeStamp = endMoon.endTimestamp!!
                    moonNakList.add(lastEntry)
                    moonNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Moon",
                            endMoon.name, endMoon.id, pada1.pada, endMoon.startTime,
                            sdf.format(finalDateCalendar.time),
                            moonNakList[moonNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            moonNakList[moonNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    moonNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Moon",
                            endMoon.name, endMoon.id, pada1.pada, endMoon.startTime,
                            sdf.format(finalDateCalendar.time),
                            endMoon.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }


            // Mercury pada tracking, same open-and-close rule, index 2.
            val endMercury = nakshatraUtils.endTimeOnly(2,currentCalendar.time,true,planetName = "Mercury")
            val pada2 = nakshatraUtils.getCurrentPada(
                endMercury.id,
                endMercury.name,
                endMercury.startTimestamp!!,
                endMercury.endTimestamp!!,
                2,
                "Mercury"
            )
            if (mercuryNakList.size < 1 || pada2.pada != mercuryNakList[mercuryNakList.size - 1].padaId) {
                if (mercuryNakList.size > 0) {
                    val lastEntry = mercuryNakList[mercuryNakList.size - 1]
                    mercuryNakList.removeLast()
                    lastEntry.endTime = endMercury.endTime
                    lastEntry.endTimeStamp = endMercury.endTimestamp!!
                    mercuryNakList.add(lastEntry)
                    mercuryNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Mercury",
                            endMercury.name, endMercury.id, pada2.pada, endMercury.startTime,
                            sdf.format(finalDateCalendar.time),
                            mercuryNakList[mercuryNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            mercuryNakList[mercuryNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    mercuryNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Mercury",
                            endMercury.name, endMercury.id, pada2.pada, endMercury.startTime,
                            sdf.format(finalDateCalendar.time),
                            endMercury.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }


            // Venus pada tracking, index 3.
            val endVenus = nakshatraUtils.endTimeOnly(3,currentCalendar.time,true,planetName = "Venus")
            val pada3 = nakshatraUtils.getCurrentPada(
                endVenus.id,
                endVenus.name,
                endVenus.startTimestamp!!,
                endVenus.endTimestamp!!,
                3,
                "Venus"
           )
            if (venusNakList.size < 1 || pada3.pada != venusNakList[venusNakList.size - 1].padaId) {
                if (venusNakList.size > 0) {
                    val lastEntry = venusNakList[venusNakList.size - 1]
                    venusNakList.removeLast()
                    lastEntry.endTime = endVenus.endTime
                    lastEntry.endTimeStamp = endVenus.endTimestamp!!
                    venusNakList.add(lastEntry)
                    venusNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Venus",
                            endVenus.name, endVenus.id, pada3.pada, endVenus.startTime,
                            sdf.format(finalDateCalendar.time),
                            venusNakList[venusNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            venusNakList[venusNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    venusNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Venus",
                            endVenus.name, endVenus.id, pada3.pada, endVenus.startTime,
                            sdf.format(finalDateCalendar.time),
                            endVenus.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }

            // Mars pada tracking, index 4; it comes after Venus here but before Venus in the merge
            // order.
            val endMars = nakshatraUtils.endTimeOnly(4,currentCalendar.time,true,planetName = "Mars")
            val pada4 = nakshatraUtils.getCurrentPada(
                endMars.id,
                endMars.name,
                endMars.startTimestamp!!,
                endMars.endTimestamp!!,
                4,
                "Mars"
            )
            if (marsNakList.size < 1 || pada4.pada != marsNakList[marsNakList.size - 1].padaId) {
                if (marsNakList.size > 0) {
                    val lastEntry = marsNakList[marsNakList.size - 1]
                    marsNakList.removeLast()
                    lastEntry.endTime = endMars.endTime
                    lastEntry.endTimeStamp = endMars.endTimestamp!!
                    marsNakList.add(lastEntry)
                    marsNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Mars",
                            endMars.name, endMars.id, pada4.pada, endMars.startTime,
                            sdf.format(finalDateCalendar.time),
                            marsNakList[marsNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            marsNakList[marsNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    marsNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Mars",
                            endMars.name, endMars.id, pada4.pada, endMars.startTime,
                            sdf.format(finalDateCalendar.time),
                            endMars.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }

            // Jupiter pada tracking, index 5.
            val endJupiter = nakshatraUtils.endTimeOnly(5,currentCalendar.time,true,planetName = "Jupiter")
            val pada5 = nakshatraUtils.getCurrentPada(
                endJupiter.id,
                endJupiter.name,
                endJupiter.startTimestamp!!,
                endJupiter.endTimestamp!!,
                5,
                "Jupiter"
            )
            if (jupiterNakList.size < 1 || pada5.pada != jupiterNakList[jupiterNakList.size - 1].padaId) {
                if (jupiterNakList.size > 0) {
                    val lastEntry = jupiterNakList[jupiterNakList.size - 1]
                    jupiterNakList.removeLast()
                    lastEntry.endTime = endJupiter.endTime
                    lastEntry.endTimeStamp = endJupiter.endTimestamp!!
                    jupiterNakList.add(lastEntry)
                    jupiterNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Jupiter",
                            endJupiter.name, endJupiter.id, pada5.pada, endJupiter.startTime,
                            sdf.format(finalDateCalendar.time),
                            jupiterNakList[jupiterNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            jupiterNakList[jupiterNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    jupiterNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Jupiter",
                            endJupiter.name, endJupiter.id, pada5.pada, endJupiter.startTime,
                            sdf.format(finalDateCalendar.time),
                            endJupiter.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }

            // Saturn pada tracking, index 6.
            val endSaturn = nakshatraUtils.endTimeOnly(6,currentCalendar.time,true,planetName = "Saturn")
            val pada6 = nakshatraUtils.getCurrentPada(
                endSaturn.id,
                endSaturn.name,
                endSaturn.startTimestamp!!,
                endSaturn.endTimestamp!!,
                6,
                "Saturn"
            )
            if (saturnNakList.size < 1 || pada6.pada != saturnNakList[saturnNakList.size - 1].padaId) {
                if (saturnNakList.size > 0) {
                    val lastEntry = saturnNakList[saturnNakList.size - 1]
                    saturnNakList.removeLast()
                    lastEntry.endTime = endSaturn.endTime
                    lastEntry.endTimeStamp = endSaturn.endTimestamp!!
                    saturnNakList.add(lastEntry)
                    saturnNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Saturn",
                            endSaturn.name, endSaturn.id, pada6.pada, endSaturn.startTime,
                            sdf.format(finalDateCalendar.time),
                            saturnNakList[saturnNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            saturnNakList[saturnNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    saturnNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Saturn",
                            endSaturn.name, endSaturn.id, pada6.pada, endSaturn.startTime,
                            sdf.format(finalDateCalendar.time),
                            endSaturn.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }

            // Rahu and Ketu use indexes 10 and 11, not the numbers right after Saturn's 6.
            val endRahu = nakshatraUtils.endTimeOnly(10,currentCalendar.time,true,planetName = "Rahu")
            val pada10 = nakshatraUtils.getCurrentPada(
                endRahu.id,
                endRahu.name,
                endRahu.startTimestamp!!,
                endRahu.endTimestamp!!,
                10,
                "Rahu"
            )
            if (rahuNakList.size < 1 || pada10.pada != rahuNakList[rahuNakList.size - 1].padaId) {
                if (rahuNakList.size > 0) {
                    val lastEntry = rahuNakList[rahuNakList.size - 1]
                    rahuNakList.removeLast()
                    lastEntry.endTime = endRahu.endTime
                    lastEntry.endTimeStamp = endRahu.endTimestamp!!
                    rahuNakList.add(lastEntry)
                    rahuNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Rahu",
                            endRahu.name, endRahu.id, pada10.pada, endRahu.startTime,
                            sdf.format(finalDateCalendar.time),
                            rahuNakList[rahuNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            rahuNakList[rahuNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    rahuNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Rahu",
                            endRahu.name, endRahu.id, pada10.pada, endRahu.startTime,
                            sdf.format(finalDateCalendar.time),
                            endRahu.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }

            // Ketu pada tracking, the last planet in the pada part of each pass.
            val endKetu = nakshatraUtils.endTimeOnly(11,currentCalendar.time,true,planetName = "Ketu")
            val pada11 = nakshatraUtils.getCurrentPada(
                endKetu.id,
                endKetu.name,
                endKetu.startTimestamp!!,
                endKetu.endTimestamp!!,
                11,
                "Ketu"
            )
            if (ketuNakList.size < 1 || pada11.pada != ketuNakList[ketuNakList.size - 1].padaId) {
                if (ketuNakList.size > 0) {
                    val lastEntry = ketuNakList[ketuNakList.size - 1]
                    ketuNakList.removeLast()
                    lastEntry.endTime = endKetu.endTime
                    lastEntry.endTimeStamp = endKetu.endTimestamp!!
                    ketuNakList.add(lastEntry)
                    ketuNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Ketu",
                            endKetu.name, endKetu.id, pada11.pada, endKetu.startTime,
                            sdf.format(finalDateCalendar.time),
                            ketuNakList[ketuNakList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            ketuNakList[ketuNakList.size - 1].endTimeStamp.time
                        )
                    )
                }
                else {
                    ketuNakList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Ketu",
                            endKetu.name, endKetu.id, pada11.pada, endKetu.startTime,
                            sdf.format(finalDateCalendar.time),
                            endKetu.startTimestamp!!,finalDateCalendar.time
                        )
                    )
                }
            }

            // Sign tracking begins here. getSignDetails returns the sign period containing the
            // cursor instant, and sign ids are compared as strings, so any change in the id text
            // opens a new entry. The var sign is reused for every planet below.
            var sign = signsUtils.getSignDetails(0,currentCalendar.time,"Sun")
            if (sunSignList.size < 1 || sign.id != sunSignList[sunSignList.size - 1].signId) {
                if (sunSignList.size > 0) {
                    val lastEntry = sunSignList[sunSignList.size - 1]
                    sunSignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    // As with padas, the closed entry's end and the new entry's start both become
                    // the end timestamp of the sign period found at this step.
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    sunSignList.add(lastEntry)

                    println(":// sign Data $sign")

                    sunSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Sun",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sunSignList[sunSignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            sunSignList[sunSignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name
                        )
                    )
                }
                else {
                    // First sign entry: its start is the start of the containing sign period,
                    // which may precede the range, and the epoch-millisecond argument is passed as
                    // 0 rather than a boundary.
                    sunSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Sun",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }

            // Moon sign entries carry no retrogressive argument, so they are stored with
            // retrograde N.
            sign = signsUtils.getSignDetails(1,currentCalendar.time,"Moon")
            if (moonSignList.size < 1 || sign.id != moonSignList[moonSignList.size - 1].signId) {
                if (moonSignList.size > 0) {
                    val lastEntry = moonSignList[moonSignList.size - 1]
                    moonSignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    moonSignList.add(lastEntry)
                    moonSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Moon",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            moonSignList[moonSignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            moonSignList[moonSignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name
                        )
                    )
                }
                else {
                    moonSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Moon",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }


            // From Mercury through Saturn, closing a sign entry also derives a retrogressive flag
            // from the old and the new sign id.
            sign = signsUtils.getSignDetails(2,currentCalendar.time,"Mercury")
            if (mercurySignList.size < 1 || sign.id != mercurySignList[mercurySignList.size - 1].signId) {
                if (mercurySignList.size > 0) {
                    val lastEntry = mercurySignList[mercurySignList.size - 1]
                    mercurySignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    mercurySignList.add(lastEntry)
                    // "Y" when the id steps down (other than 12 to 1) or goes from 1 to 12. For
                    // example, 5 to 4 gives "Y", 4 to 5 gives "N", 12 to 1 gives "N", and 1 to 12
                    // gives "Y". Both ids must be numeric
                    // strings, or toInt throws and the whole run stops. The first entry in a list
                    // never gets this flag.
                    val retrogressive = if ((lastEntry.signId == "1" && sign.id == "12") || (lastEntry.signId.toInt() > sign.id.toInt() && !(lastEntry.signId == "12" && sign.id == "1"))) "Y" else "N"
                    // The flag is the twelfth argument; entries built without one are stored with
                    // retrograde N at insert time.
                    mercurySignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Mercury",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            mercurySignList[mercurySignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            mercurySignList[mercurySignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name,
                            retrogressive
                        )
                    )
                }
                else {
                    mercurySignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Mercury",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }


            // Venus sign tracking, index 3.
            sign = signsUtils.getSignDetails(3,currentCalendar.time,"Venus")
            if (venusSignList.size < 1 || sign.id != venusSignList[venusSignList.size - 1].signId) {
                if (venusSignList.size > 0) {
                    val lastEntry = venusSignList[venusSignList.size - 1]
                    venusSignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    venusSignList.add(lastEntry)

                    // Applies the Mercury rule unchanged: for example, 7 to 6 gives Y and 6 to 7
                    // gives N.
                    val retrogressive = if ((lastEntry.signId == "1" && sign.id == "12") || (lastEntry.signId.toInt() > sign.id.toInt() && !(lastEntry.signId == "12" && sign.id == "1"))) "Y" else "N"
                    venusSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Venus",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            venusSignList[venusSignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            venusSignList[venusSignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name,
                            retrogressive
                        )
                    )
                }
                else {
                    venusSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Venus",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }


            // Mars sign tracking, index 4.
            sign = signsUtils.getSignDetails(4,currentCalendar.time,"Mars")
            if (marsSignList.size < 1 || sign.id != marsSignList[marsSignList.size - 1].signId) {
                if (marsSignList.size > 0) {
                    val lastEntry = marsSignList[marsSignList.size - 1]
                    marsSignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    marsSignList.add(lastEntry)
                    // It reads lastEntry even after that entry is put back, and since only its end
                    // fields were changed, its signId is still the old id being compared.
                    val retrogressive = if ((lastEntry.signId == "1" && sign.id == "12") || (lastEntry.signId.toInt() > sign.id.toInt() && !(lastEntry.signId == "12" && sign.id == "1"))) "Y" else "N"
                    marsSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Mars",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            marsSignList[marsSignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            marsSignList[marsSignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name,
                            retrogressive
                        )
                    )
                }
                else {
                    marsSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Mars",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }



            // Jupiter sign tracking, index 5.
            sign = signsUtils.getSignDetails(5,currentCalendar.time,"Jupiter")
            if (jupiterSignList.size < 1 || sign.id != jupiterSignList[jupiterSignList.size - 1].signId) {
                if (jupiterSignList.size > 0) {
                    val lastEntry = jupiterSignList[jupiterSignList.size - 1]
                    jupiterSignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    jupiterSignList.add(lastEntry)
                    val retrogressive = if ((lastEntry.signId == "1" && sign.id == "12") || (lastEntry.signId.toInt() > sign.id.toInt() && !(lastEntry.signId == "12" && sign.id == "1"))) "Y" else "N"
                    jupiterSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Jupiter",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            jupiterSignList[jupiterSignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            jupiterSignList[jupiterSignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name,
                            retrogressive
                        )
                    )
                }
                else {
                    jupiterSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Jupiter",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }

            // Saturn sign tracking, index 6, the last planet that gets a retrogressive flag.
            sign = signsUtils.getSignDetails(6,currentCalendar.time,"Saturn")
            if (saturnSignList.size < 1 || sign.id != saturnSignList[saturnSignList.size - 1].signId) {
                if (saturnSignList.size > 0) {
                    val lastEntry = saturnSignList[saturnSignList.size - 1]
                    saturnSignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    saturnSignList.add(lastEntry)
                    val retrogressive = if ((lastEntry.signId == "1" && sign.id == "12") || (lastEntry.signId.toInt() > sign.id.toInt() && !(lastEntry.signId == "12" && sign.id == "1"))) "Y" else "N"
                    saturnSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Saturn",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            saturnSignList[saturnSignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            saturnSignList[saturnSignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name,
                            retrogressive
                        )
                    )
                }
                else {
                    saturnSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Saturn",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }

            // Rahu and Ketu sign entries, like those of the Sun and Moon, get no retrogressive
            // argument, so they are stored as N whichever way the id changes.
            sign = signsUtils.getSignDetails(10,currentCalendar.time,"Rahu")
            if (rahuSignList.size < 1 || sign.id != rahuSignList[rahuSignList.size - 1].signId) {
                if (rahuSignList.size > 0) {
                    val lastEntry = rahuSignList[rahuSignList.size - 1]
                    rahuSignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    rahuSignList.add(lastEntry)
                    rahuSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Rahu",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            rahuSignList[rahuSignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            rahuSignList[rahuSignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name
                        )
                    )
                }
                else {
                    rahuSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Rahu",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }

            // Ketu sign tracking, index 11, the last check of each pass before the cursor moves.
            sign = signsUtils.getSignDetails(11,currentCalendar.time,"Ketu")
            if (ketuSignList.size < 1 || sign.id != ketuSignList[ketuSignList.size - 1].signId) {
                if (ketuSignList.size > 0) {
                    val lastEntry = ketuSignList[ketuSignList.size - 1]
                    ketuSignList.removeLast()
                    lastEntry.endTime = sign.endTime
                    lastEntry.endTimeStamp = sign.endTimestamp!!
                    ketuSignList.add(lastEntry)
                    ketuSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Ketu",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            ketuSignList[ketuSignList.size - 1].endTimeStamp,
                            finalDateCalendar.time,
                            ketuSignList[ketuSignList.size - 1].endTimeStamp.time,
                            sign.id,
                            sign.name
                        )
                    )
                }
                else {
                    ketuSignList.add(
                        OfflineTransitModel.Items.InnerItem(
                            "Ketu",
                            "",
                            "",
                            "",
                            sign.startTime,
                            sdf.format(finalDateCalendar.time),
                            sign.startTimestamp!!,finalDateCalendar.time,0,sign.id,sign.name
                        )
                    )
                }
            }
            // The 2-minute step sets the resolution: a change is detected at the first sample
            // after it, and a period lying entirely between two samples is never seen. Boundary
            // timestamps still come from the utilities, not from the sample time.
            currentCalendar.add(Calendar.MINUTE,2)
        }

        // Nakshatra lists go in first, in the planet order Sun, Moon, Mercury, Venus, Mars,
        // Jupiter, Saturn, Rahu, Ketu, and then the sign lists in the same order.
        list.addAll(sunNakList)
        list.addAll(moonNakList)
        list.addAll(mercuryNakList)
        list.addAll(venusNakList)
        list.addAll(marsNakList)
        list.addAll(jupiterNakList)
        list.addAll(saturnNakList)
        list.addAll(rahuNakList)
        list.addAll(ketuNakList)

        list.addAll(sunSignList)
        list.addAll(moonSignList)
        list.addAll(mercurySignList)
        list.addAll(venusSignList)
        list.addAll(marsSignList)
        list.addAll(jupiterSignList)
        list.addAll(saturnSignList)
        list.addAll(rahuSignList)
        list.addAll(ketuSignList)

        // sortBy is stable, so entries with equal start timestamps keep the concatenation order:
        // pada before sign, then planet order. For example, a Mars pada entry and a Mars sign
        // entry starting at the same instant stay with the pada first.
        list.sortBy { it.startTimeStamp }

        // Debug output only; nothing here changes the lists.
        println(":// moonSignList sunSignList $sunNakList")
        println(":// moonSignList $sunNakList")
        println(":// moonSignList saturnSignList ${saturnSignList.size}")
        println(":// moonSignList $saturnSignList")

        println(":// moonSignList marsSignList ${marsSignList.size}")
        println(":// moonSignList $marsSignList")

        println(":// moonSignList venusSignList ${venusSignList.size}")
        println(":// moonSignList $venusSignList")

       // Loaded flags are set on the calling thread. The inserts below are awaited before the
       // service flag is cleared.
       if (calculationsType == "CurrentYear") {
           // CurrentYear is the only type that deletes. runBlocking waits for the delete to finish
           // before the flag is set and before any insert starts, so it cannot remove the rows
           // written below.
           runBlocking {
               dbHelper.delete(curYear.toString())
           }
           getPrefs().currentYearLoaded = true
        }
        else if (calculationsType == "NextYear"){
            // NextYear and PreviousYear only set their flag and log it; no rows are deleted first.
            getPrefs().nextYearLoaded = true
            println(":// moonSignList NextYear ${getPrefs().nextYearLoaded}")
        }
        else if (calculationsType == "PreviousYear") {
            getPrefs().previousYearLoaded = true
            println(":// moonSignList PreviousYear ${getPrefs().previousYearLoaded}")
        }
        else if (calculationsType == "CurrentMonth") {
            // CurrentMonth, the default type, also only sets its flag.
            getPrefs().currentMonthLoaded = true
        }
        // runBlocking starts one child coroutine per entry on Dispatchers.IO and returns only
        // after all of them complete, so the flag below is cleared after the last insert. The
        // inserts run concurrently, so rows can be written in any order despite the sort.
        runBlocking {
        list.forEach {
            launch(Dispatchers.IO) {
                println(":// GlobalScope.launch -- ${it.planet}")
                // Year and month come from each entry's own start in the default time zone, with
                // the month shifted to 1-based. A first entry whose start precedes the range is
                // therefore filed under that earlier year and month.
                val c = Calendar.getInstance()
                c.time = it.startTimeStamp
                // reOrderTime is given the same epoch-millisecond start as startTimeStamp, and
                // retrograde is normalised so that anything other than Y is stored as N.
                dbHelper.insertOfflineTransit(
                    OfflineTransits(
                        planet = it.planet,
                        nakshatraName = it.nakshatraName,
                        nakshatraId = it.nakshatraId,
                        padaId = it.padaId,
                        startTime = it.startTime,
                        endTime = it.endTime,
                        startTimeStamp = it.startTimeStamp.time,
                        reOrderTime = it.startTimeStamp.time,
                        endTimeStamp = it.endTimeStamp.time,
                        signId = it.signId,
                        signName = it.signName,
                        retrograde = if(it.retrograde != "Y") "N" else "Y",
                        year = c.get(Calendar.YEAR),
                        month = c.get(Calendar.MONTH)+1
                    )
                )
                println(":// GlobalScope.launch aa ${it.planet}")
            }
        }
        }
        isServiceRunning = false

        println(":// moonSignList $list")
    }
}
