package gman.vedicastro.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OfflineTransits")
data class OfflineTransits(
    var Planet: String = "",
    var NakshatraName: String = "",
    var NakshatraId: String = "",
    var PadaId: String = "",
    var StartTime: String = "",
    var EndTime: String = "",
    var StartTimeStamp: Long = 0L,
    var EndTimeStamp: Long = 0L,
    var ReOrderTime: Long = 0L,
    var SignId: String = "",
    var SignName: String = "",
    var Retrograde: String = "N",
    var Year: Int = 0,
    var Month: Int = 0,
    @PrimaryKey(autoGenerate = true) var Id: Int = 0
    )
