/*
 * Room type converters that store a list of strings as one JSON text column with Gson and parse it
 * back into a list.
 */
package gman.vedicastro.db

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class Converters {
    @TypeConverter
    fun fromString(value: String): List<String> {
        // The anonymous TypeToken subclass keeps the generic List type available at runtime so
        // Gson can build a typed list.
        val listType = object : TypeToken<List<String?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<String>): String {
        val gson = Gson()
        return gson.toJson(list)
    }
}
