/*
 * Loads a month's transits, keeps rows whose nakshatra and pada ids match one of six listed pairs,
 * appends a note to each kept row's planet text, and posts the filtered list to allTransitList.
 */
package gman.vedicastro.offline.dashboard.viewmodel

import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.OfflineTransits

internal suspend fun OfflineTransitViewModel.loadGandantaData(
    dbHelper: DatabaseHelperImpl,
    year: String,
    month: String
) {
    println(":// getNakshatraTransit scopre ")
    val getNakshatraTransitData = dbHelper.getAllTransits(year, month) as ArrayList<OfflineTransits>
    println(":// getNakshatraTransit scopre ")

    val filteredNakshatraList = ArrayList<OfflineTransits>()
    getNakshatraTransitData.forEach {
        // Ids are compared as strings, and && binds tighter than ||, so each line is one pair; for
        // example "27" with "4" passes but "27" with "3" does not.
        if (it.nakshatraId == "27" && it.padaId == "4" ||
            it.nakshatraId == "1" && it.padaId == "1" ||
            it.nakshatraId == "9" && it.padaId == "4"  ||
            it.nakshatraId == "10" && it.padaId == "1"  ||
            it.nakshatraId == "18" && it.padaId == "4"  ||
            it.nakshatraId == "19" && it.padaId == "1"
        ) {
            // Changes the fetched object in place, so planet "Mars" becomes "Mars enters Gandanta
            // Zone".
            it.planet = it.planet + " enters Gandanta Zone"
            filteredNakshatraList.add(it)
        }
    }
    // Posts an empty list when no row matches.
    allTransitList.postValue(filteredNakshatraList)
}
