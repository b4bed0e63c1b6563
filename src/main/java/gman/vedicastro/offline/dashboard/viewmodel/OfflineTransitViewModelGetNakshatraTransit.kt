/*
 * Fetches every transit for the given year and month and posts the unfiltered list to
 * allTransitList; the Gandanta loader filters this same query.
 */
package gman.vedicastro.offline.dashboard.viewmodel

import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.OfflineTransits

internal suspend fun OfflineTransitViewModel.loadNakshatraTransit(
    dbHelper: DatabaseHelperImpl,
    year: String,
    month: String
) {
    println(":// getNakshatraTransit scopre ")
    val getNakshatraTransitData = dbHelper.getAllTransits(year, month) as ArrayList<OfflineTransits>


    println(":// getNakshatraTransit scopre $getNakshatraTransitData")
    // allTransitList is shared with the Gandanta and retrograde loaders, so the last post wins.
    allTransitList.postValue(getNakshatraTransitData)
}
