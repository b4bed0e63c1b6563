/*
 * Extension on OfflineTransitViewModel that queries a year and month's transits and publishes only
 * whether any rows exist, not the rows themselves.
 */
package gman.vedicastro.offline.dashboard.viewmodel

import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.OfflineTransits

internal suspend fun OfflineTransitViewModel.loadCurrentMonth(
    dbHelper: DatabaseHelperImpl,
    year: String,
    month: String
) {

    println(":// getNakshatraTransit scopre ")
    val getCurrentMonthTransitData = dbHelper.getCurrentMonth(year, month) as ArrayList<OfflineTransits>

    println(":// getNakshatraTransit scopre $getCurrentMonthTransitData")

    // postValue can be called from any thread; true means at least one row came back, false means
    // none.
    loadDataForSelectedYear.postValue(getCurrentMonthTransitData.isNotEmpty())
}
