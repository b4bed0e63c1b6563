/*
 * Suspend-function contract for local storage covering profiles, locations and offline transits.
 * Transit queries are keyed by a year and month passed as strings. DatabaseHelperImpl fulfils it
 * by forwarding each call to a DAO.
 */
package gman.vedicastro.db

interface DatabaseHelper {
    suspend fun getAllProfiles(): List<Profile>
    suspend fun getNewprofiles(): List<Profile>
    suspend fun getEditprofiles(): List<Profile>
    suspend fun deleteNewprofiles(): Int
    /**
     * Empties the Locations table rather than dropping it and returns the number of rows removed.
     */
    suspend fun deleteLocationTable(): Int

    suspend fun insertPrfoile(profile: Profile)
    suspend fun insertLocations(locations : Locations)
    suspend fun getAllLocations(): List<Locations>
    suspend fun insertOfflineTransit(transit: OfflineTransits)

    /**
     * Year and month must be numeric text because the implementation converts them with toInt. For
     * example, "07" becomes 7, while non-numeric text throws NumberFormatException.
     */
    suspend fun getRetrograde(year: String, month: String): List<OfflineTransits>
    suspend fun getSun(year: String, month: String): List<OfflineTransits>
    suspend fun getMoon(year: String, month: String): List<OfflineTransits>
    suspend fun getMars(year: String, month: String): List<OfflineTransits>
    suspend fun getMercury(year: String, month: String): List<OfflineTransits>
    suspend fun getVenus(year: String, month: String): List<OfflineTransits>
    suspend fun getJupiter(year: String, month: String): List<OfflineTransits>
    suspend fun getSaturn(year: String, month: String): List<OfflineTransits>
    suspend fun getRahu(year: String, month: String): List<OfflineTransits>
    suspend fun getKetu(year: String, month: String): List<OfflineTransits>
    suspend fun getCurrentMonth(year: String, month: String): List<OfflineTransits>
    suspend fun getNakshatraTransit(year: String, month: String): List<OfflineTransits>
    suspend fun getAllTransits(year: String, month: String): List<OfflineTransits>
    suspend fun delete(year: String)
    suspend fun getCurrentYear(year: String): List<OfflineTransits>

}
