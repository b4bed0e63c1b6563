/*
 * Downloads a JSON array of places, replaces the stored location table with it and then clears the
 * location-fetch flag. onHandleIntent runs on the IntentService worker thread and reads the whole
 * response into one string before any parsing. It then deletes old rows and maps each object's
 * eight string fields into a Locations row, inserting rows one at a time with runBlocking. If
 * deleting the table fails, the error is logged and the inserts still proceed. A URL, IO or JSON
 * failure stops processing and leaves the flag unchanged.
 */
package gman.vedicastro.service

import gman.vedicastro.utils.apiUrl
import android.app.IntentService
import android.content.Intent

import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.Locations
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.runBlocking

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GetPlacesService : IntentService("GetPlacesService") {

    override fun onHandleIntent(intent: Intent?) {
        try {
            val db = DatabaseBuilder.getInstance(this)
            val dbHelper = DatabaseHelperImpl(db)
            var inputLine: String?

            val url = URL(apiUrl("https://places-api.example/data/LocationJson/LocationJson.json"))
            // openStream blocks on the network, and reader.use closes the stream even if reading
            // throws.
            val reader = BufferedReader(InputStreamReader(url.openStream()))
            val stringBuilder = StringBuilder()
            reader.use {
                // readLine strips line terminators, so lines are concatenated with no separator
                // between them.
                while (reader.readLine().also { inputLine = it } != null) {
                    stringBuilder.append(inputLine)
                }
            }

            val result = stringBuilder.toString()
            // Parsing happens before the old rows are deleted. A body that is not a JSON array
            // throws here and leaves the existing locations untouched.
            val jsonArray = JSONArray(result)
            try {
                /* Removing old location data, before the new rows go in */
                runBlocking {
                    dbHelper.deleteLocationTable()
                }
            } catch (e: Exception) {
                L.error(e)
            }

            for (i in 0 until jsonArray.length()) {
                // Each element is stringified and reparsed as an object. getString throws
                // JSONException on any missing key, which ends the loop while keeping the rows
                // already inserted.
                val json = jsonArray[i].toString()
                val jsonObject = JSONObject(json)
                val city = jsonObject.getString("city")
                val citiAscii = jsonObject.getString("city_ascii")
                val lat = jsonObject.getString("lat")
                val lng = jsonObject.getString("lng")
                val country = jsonObject.getString("country")
                val iso2 = jsonObject.getString("iso2")
                val iso3 = jsonObject.getString("iso3")
                val capital = jsonObject.getString("capital")
                val locations = Locations(
                    city, citiAscii, lat, lng,
                    country, iso2, iso3, capital
                )

                // Each location is inserted before the next one is read, so onHandleIntent
                // returns only after all of them have finished.
                runBlocking {
                    dbHelper.insertLocations(locations)
                }
            }
            // Runs once, after every row has been inserted.
            prefs.prefsLocationFetch = false
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


}
