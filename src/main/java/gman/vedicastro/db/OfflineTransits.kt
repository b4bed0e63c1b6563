/*
 * Room row for one planet's transit through a nakshatra pada and sign, holding start and end as
 * text and as Long stamps.
 */
package gman.vedicastro.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate a fresh key on insert.
 */
@Entity(tableName = "OfflineTransits")
data class OfflineTransits(
    var planet: String = "",
    var nakshatraName: String = "",
    var nakshatraId: String = "",
    var padaId: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var startTimeStamp: Long = 0L,
    var endTimeStamp: Long = 0L,
    var reOrderTime: Long = 0L,
    var signId: String = "",
    var signName: String = "",
    var retrograde: String = "N",
    var year: Int = 0,
    var month: Int = 0,
    @PrimaryKey(autoGenerate = true) var id: Int = 0
    )
