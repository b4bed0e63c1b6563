/*
 * Reads all Locations rows, inserts one, and clears the table. An insert whose id already exists
 * replaces that row, and the delete query returns how many rows it removed.
 */
package gman.vedicastro.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocationsDao {
    @Query(value = "select * from Locations")
    fun getAllLocations(): List<Locations>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocations(locations: Locations)

    @Query(value = "Delete from Locations")
    fun dropLocationsTable(): Int
}
