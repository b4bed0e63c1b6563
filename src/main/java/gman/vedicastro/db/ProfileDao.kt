/*
 * Gives Room access to Profile rows: insert, read all rows, read rows whose ProfileId is '0' or
 * empty, and delete the '0' rows.
 */
package gman.vedicastro.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProfileDao {
    /**
     * REPLACE can only clash on the id key, so a Profile with a null id always adds a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrfoile(profile:Profile)
    @Query("select * from profile where ProfileId='0'")
    fun getNewProfiles():List<Profile>
    @Query("select * from profile where ProfileId==''")
    fun getEditProfiles():List<Profile>
    /**
     * Returns the number of rows removed.
     */
    @Query("delete from profile where ProfileId=='0'")
    fun getDeleteNewProfiles():Int
    @Query("select * from profile")
    fun getAllProfiles():List<Profile>
}
