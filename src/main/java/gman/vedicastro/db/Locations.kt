/*
 * Room entity for the Locations table, one row per city with its ASCII name, coordinates stored as
 * text, country codes and capital. id defaults to null so Room generates the key on insert.
 */
package gman.vedicastro.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Locations")
data class Locations(
    @ColumnInfo(name = "city") val city: String,
    @ColumnInfo(name = "city_ascii") val city_ascii: String,
    @ColumnInfo(name = "lat") val lat: String,
    @ColumnInfo(name = "lng") val lng: String,
    @ColumnInfo(name = "country") val country: String,
    @ColumnInfo(name = "iso2") val iso2: String,
    @ColumnInfo(name = "iso3") val iso3: String,
    @ColumnInfo(name = "capital") val capital: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
)
