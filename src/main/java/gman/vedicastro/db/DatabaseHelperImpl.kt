/*
 * Implements DatabaseHelper by forwarding each call to the matching DAO of the supplied
 * AppDatabase and returning the result unchanged. Transit methods first turn their year and month
 * strings into Int. All transit reads except getNakshatraTransit apply a non-null assertion to the
 * DAO result, so a null list from the DAO surfaces as a NullPointerException rather than an empty
 * list.
 */
package gman.vedicastro.db

class DatabaseHelperImpl(
        private val appDatabase: AppDatabase
) : DatabaseHelper {

    /**
     * Each method looks up its DAO through appDatabase on every call instead of storing it in a
     * field.
     */
    override suspend fun getAllProfiles(): List<Profile> = appDatabase.profileDao().getAllProfiles()
    override suspend fun getNewprofiles(): List<Profile> = appDatabase.profileDao().getNewProfiles()
    override suspend fun getEditprofiles(): List<Profile> = appDatabase.profileDao().getEditProfiles()
    override suspend fun deleteNewprofiles(): Int = appDatabase.profileDao().getDeleteNewProfiles()
    /**
     * dropLocationsTable runs a DELETE over Locations, so the table and its schema remain. The Int
     * passed back is the count of rows removed.
     */
    override suspend fun deleteLocationTable(): Int = appDatabase.LocationsDao().dropLocationsTable()
    override suspend fun insertPrfoile(profile: Profile) = appDatabase.profileDao().insertPrfoile(profile)
    override suspend fun insertLocations(locations: Locations) = appDatabase.LocationsDao().insertLocations(locations)
    override suspend fun getAllLocations(): List<Locations> = appDatabase.LocationsDao().getAllLocations()
    override suspend fun insertOfflineTransit(transit: OfflineTransits) = appDatabase.OfflineTransitsDao().insertOfflineTransit(transit)
    /**
     * The string conversion happens before any query runs, so a blank or non-numeric year or month
     * fails here without touching the database. For example, "07" becomes 7, while "Jul" throws
     * NumberFormatException.
     */
    override suspend fun getAllTransits(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getAllTransits(year.toInt(),month.toInt())!!
    override suspend fun delete(year: String) = appDatabase.OfflineTransitsDao().delete(year.toInt())
    /**
     * This result is returned as the DAO gives it, without the non-null assertion used by the
     * neighbouring transit queries.
     */
    override suspend fun getNakshatraTransit(year: String,month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getNakshatraTransit(year.toInt(),month.toInt())
    override suspend fun getRetrograde(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getRetrograde(year.toInt(),month.toInt())!!
    override suspend fun getSun(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getSun(year.toInt(),month.toInt())!!
    override suspend fun getMoon(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getMoon(year.toInt(),month.toInt())!!
    override suspend fun getMars(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getMars(year.toInt(),month.toInt())!!
    override suspend fun getMercury(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getMercury(year.toInt(),month.toInt())!!
    override suspend fun getVenus(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getVenus(year.toInt(),month.toInt())!!
    override suspend fun getJupiter(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getJupiter(year.toInt(),month.toInt())!!
    override suspend fun getSaturn(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getSaturn(year.toInt(),month.toInt())!!
    override suspend fun getRahu(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getRahu(year.toInt(),month.toInt())!!
    override suspend fun getKetu(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getKetu(year.toInt(),month.toInt())!!
    override suspend fun getCurrentMonth(year: String, month: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getCurrentMonth(year.toInt(),month.toInt())!!
    /**
     * Takes only a year and asserts the list non-null like the monthly queries.
     */
    override suspend fun getCurrentYear(year: String): List<OfflineTransits> = appDatabase.OfflineTransitsDao().getCurrentYear(year.toInt())!!

}
