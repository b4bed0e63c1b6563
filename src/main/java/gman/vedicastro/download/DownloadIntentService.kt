/*
 * Downloads one file from a URL into a folder, on the IntentService worker thread, handling queued
 * intents one at a time. onHandleIntent reads the folder, file name and URL from the extras,
 * creates the folder when it is missing, and gives the joined path to encryptfile, which streams
 * the HTTP body to disk. After a full copy, encryptfile appends the MantraId from the optional
 * IMAGE_DETAILS map to a comma-separated preference. It then broadcasts update_download_status
 * with download_completed set to Y through LocalBroadcastManager. Errors are printed and not
 * rethrown, so no status broadcast is sent when the connection or the copy fails.
 */
package gman.vedicastro.download

import android.app.IntentService
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import gman.vedicastro.utils.prefs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadIntentService : IntentService("") {

    /**
     * Set from each intent, and a missing extra becomes an empty string.
     */
    lateinit var downloadPath: String
    lateinit var fileName: String
    lateinit var fileUrl: String
    /**
     * Assigned only when the intent carries IMAGE_DETAILS, which is why encryptfile checks
     * isInitialized before reading MantraId.
     */
    lateinit var mapSongDetails: HashMap<String, String>
    var connection: HttpURLConnection? = null
    var isMudra = false
    var isAdd = true

    override fun onCreate() {
        super.onCreate()
    }


    override fun onHandleIntent(intent: Intent?) {
        // Failures in this block are swallowed. If downloadPath was never assigned, reading it in
        // the next block throws, and that catch prints the trace.
        try {
            downloadPath = intent!!.getStringExtra("DOWNLOAD_PATH") ?: ""
            fileName = intent.getStringExtra("FILE_NAME") ?: ""
            fileUrl = intent.getStringExtra("FILE_URL") ?: ""
            if (intent.hasExtra("IMAGE_DETAILS"))
                mapSongDetails =
                    intent.getSerializableExtra("IMAGE_DETAILS") as HashMap<String, String>


            println("://" + " onHandleWork " + "$downloadPath${File.separator}$fileName")
        } catch (e: Exception) {

        }

        try {
            val file = File(downloadPath)
            if (file.isDirectory) {
                println("://" + " onHandleWork " + "already a directory ")
            } else {
                println("://" + " onHandleWork " + "not a directory ")
                // mkdirs also creates missing parent folders. When it returns false the download
                // is still attempted, and opening the output file decides whether it can be
                // written.
                if (File(downloadPath).mkdirs()) {
                    println("://" + " onHandleWork " + "successfully dir created")
                } else {
                    println("://" + " onHandleWork " + "dir not created")
                }
            }

            // The path is joined with the platform separator; for example, folder "dl" and name
            // "a.mp3" give "dl/a.mp3".
            encryptfile("$downloadPath${File.separator}$fileName", fileUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun encryptfile(path: String, url: String) {
        var input: InputStream? = null
        var dlEncr: OutputStream? = null
        var connection: HttpURLConnection? = null
        try {
            println("://" + " download url " + url)

            val url1 = URL(url)
            connection = url1.openConnection() as HttpURLConnection
            connection.connect()

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw  IOException("server error: " + connection.responseCode +", " + connection.responseMessage)
            }

            // might be -1: server did not report the length
            connection.contentLength

            input = connection.inputStream
            dlEncr = FileOutputStream(path)
            // Uses a 1 MiB buffer. Each write copies only the len bytes the read actually filled,
            // so a short last read appends no stale bytes.
            val buffer = ByteArray(1024 * 1024)
            var len = 0

            var intent1 = Intent()
            // read returns -1 at the end of the stream, which ends the copy.
            while (input.read(buffer).also { len = it } != -1) {

                dlEncr.write(buffer, 0, len)
            }
            println("://" + " download completed ")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1)
            if (::mapSongDetails.isInitialized)
                // Appends the id and a comma, for example stored "12," and MantraId 7 give
                // "12,7,". A map without MantraId appends "null,".
                prefs.downloadedVishnuSahasranama =
                    "${prefs.downloadedVishnuSahasranama}${mapSongDetails["MantraId"]}${","}"
            input.close()
            dlEncr.close()
            connection.disconnect()
            // Receivers learn of completion only after both streams are closed and the connection
            // is released.
            intent1 = Intent("update_download_status")
            intent1.putExtra("download_completed", "Y")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try { input?.close() } catch (e: IOException) { }
            try { dlEncr?.close() } catch (e: IOException) { }
            connection?.disconnect()
        }
    }
}
