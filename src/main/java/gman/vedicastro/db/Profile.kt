/*
 * Describes one stored profile as a Room table row, keeping every field, coordinates and offsets
 * included, as a String.
 */
package gman.vedicastro.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Profile(
    val UserToken:String,
    val ProfileId:String,
    val ProfileName:String,
    val DateOfBirth:String,
    val Latitude:String,
    val Longitude:String,
    val LocationOffset:String,
    val Place:String,
    val TransitPlace:String,
    val TransitLatitude:String,
    val TransitLongitude:String,
    val TransitLocationOffset:String,
    val MoonSign:String,
    val TimezoneId:String,
    val Gender:String,
    val Relationship:String,
    val FolderId:String,
    val MasterFlag:String,
    val PinnedFlag:String,
    val DstOffset:String,
    val RawOffset:String,
    val Country:String,
    @PrimaryKey(autoGenerate = true)
    val id:Int?=null
)
