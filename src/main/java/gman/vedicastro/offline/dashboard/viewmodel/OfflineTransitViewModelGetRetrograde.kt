/*
 * Fetches retrograde entries for a year and month and posts them unchanged to allTransitList.
 */
package gman.vedicastro.offline.dashboard.viewmodel

import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.OfflineTransits

internal suspend fun OfflineTransitViewModel.loadRetrograde(
    dbHelper: DatabaseHelperImpl,
    year: String,
    month: String
) {
    println(":// getNakshatraTransit scopre ")
    // The cast requires getRetrograde to return an ArrayList; any other list type throws
    // ClassCastException here.
    val getNakshatraTransitData = dbHelper.getRetrograde(year, month) as ArrayList<OfflineTransits>

    println(":// getNakshatraTransit scopre $getNakshatraTransitData")
    allTransitList.postValue(getNakshatraTransitData)
}
