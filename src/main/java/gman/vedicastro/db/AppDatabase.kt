/*
 * Declares the Room database over the profile, location and offline transit tables, exposing one
 * DAO per table.
 */
package gman.vedicastro.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [Profile::class, Locations::class, OfflineTransits::class],
    version = 6
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileDao
    abstract fun LocationsDao(): LocationsDao
    abstract fun OfflineTransitsDao(): OfflineTransitsDao
}
