/*
 * Room data access for the OfflineTransits table: one insert, a delete by year, and queries that
 * select rows by year and month, by planet-name substring or by retrograde flag. Most queries
 * match month exactly; two take every month from the given one onward, and one ignores month. When
 * no rows match, the result is an empty list.
 */
package gman.vedicastro.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OfflineTransitsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOfflineTransit(transit: OfflineTransits)

    /**
     * IN with a single bound value acts as equality, and SQLite ignores case in column names, so
     * Month and Year match the entity fields. Because month and year are fixed here, the ORDER BY
     * in effect sorts by planet alone. The planet queries below use LIKE with wildcards on both
     * sides, which matches the name anywhere in the stored text and ignores ASCII case.
     */
    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) ORDER By Planet, Month,Year Asc ")
    fun getAllTransits(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Mars%' ORDER By Planet, Month,Year Asc ")
    fun getMars(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Mercury%' ORDER By Planet, Month,Year Asc ")
    fun getMercury(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Jupiter%' ORDER By Planet, Month,Year Asc ")
    fun getJupiter(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Venus%' ORDER By Planet, Month,Year Asc ")
    fun getVenus(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Saturn%' ORDER By Planet, Month,Year Asc ")
    fun getSaturn(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Rahu%' ORDER By Planet, Month,Year Asc ")
    fun getRahu(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Ketu%' ORDER By Planet, Month,Year Asc ")
    fun getKetu(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Moon%' ORDER By Planet, Month,Year Asc ")
    fun getMoon(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits where Month IN (:month) And Year IN (:year) AND Planet Like '%Sun%' ORDER By Planet, Month,Year Asc ")
    fun getSun(year: Int, month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits  Where Retrograde Like 'Y' And Month IN (:month) And Year IN (:year) ")
    fun getRetrograde(year: Int,month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits  Where Retrograde Like 'Y' And Month >= (:month) And Year IN (:year) ")
    fun getCurrentMonth(year: Int,month: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits  Where Year IN (:year) And (Retrograde Like 'Y' or Planet Like '%Mercury%' or Planet Like '%Venus%') ")
    fun getCurrentYear(year: Int): List<OfflineTransits>?

    @Query("Select * from OfflineTransits  Where Month >= (:month) And Year IN (:year) ")
    fun getNakshatraTransit(year: Int,month: Int): List<OfflineTransits>

    /**
     * Removes every month of the given year; no other method here removes rows.
     */
    @Query("Delete  from OfflineTransits Where Year IN (:year) ")
    fun delete(year: Int)
}
