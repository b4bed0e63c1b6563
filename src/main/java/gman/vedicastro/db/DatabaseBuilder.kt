/*
 * Lazily builds one shared Room database named cosmic.db using double-checked locking, so every
 * caller of getInstance gets the same instance.
 */
package gman.vedicastro.db

import android.content.Context
import androidx.room.Room

object DatabaseBuilder {

    @Volatile
    private var INSTANCE: AppDatabase? = null

    fun getInstance(context: Context): AppDatabase {
        if (INSTANCE == null) {
            synchronized(AppDatabase::class) {
                if (INSTANCE == null) {
                    INSTANCE = buildRoomDB(context)
                }
            }
        }
        return INSTANCE!!
    }

    /**
     * Passing the application context keeps the singleton from holding an activity.
     * fallbackToDestructiveMigration recreates the tables on a version change without a migration,
     * losing stored rows.
     */
    private fun buildRoomDB(context: Context) =
            Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "cosmic.db"
            ).fallbackToDestructiveMigration().build()
}
