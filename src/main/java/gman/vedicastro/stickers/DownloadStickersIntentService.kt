/*
 * Downloads a list of images into a hidden folder named after an identifier, then tells the app
 * locally that the batch is finished. onHandleIntent reads the base path, identifier and a list of
 * image-detail maps from the intent. It makes the folder, skips images already on disk and calls
 * downloadFile for the rest. downloadFile streams one HTTP URL into a file in 1 MB chunks and
 * deletes that file if anything throws. The completion broadcast goes out after the loop even when
 * single downloads failed, because downloadFile handles its own errors.
 */
package gman.vedicastro.stickers

import android.app.IntentService
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadStickersIntentService : IntentService("") {

    var connection: HttpURLConnection? = null
    lateinit var fileUrl: String
    lateinit var fileName: String
    lateinit var identifier: String
    lateinit var downloadPath: String
    lateinit var mapSongDetails: ArrayList<HashMap<String, String>>
    var isAdd: Boolean = true
    var isMudra: Boolean = false

    override fun onCreate() {
        super.onCreate()
    }


    override fun onHandleIntent(intent: Intent?) {
        try {
            // String extras that are missing become empty strings.
            downloadPath = intent!!.getStringExtra("DOWNLOAD_PATH") ?: ""
            identifier = intent.getStringExtra("IDENTIFIER") ?: ""
            fileUrl = intent.getStringExtra("FILE_URL") ?: ""


            // Each map in this serializable list gives IMAGE_NAME, EXTENSION and IMAGE_URL for one
            // image.
            if (intent.hasExtra("IMAGE_DETAILS")) {
                mapSongDetails =
                    intent.getSerializableExtra("IMAGE_DETAILS") as ArrayList<HashMap<String, String>>
            }
        } catch (e: Exception) {
        }

        //1st level for Identifier folder
        downloadPath = downloadPath + File.separator + "." + identifier
        try {
            val dir = File(downloadPath)
            // A folder that already exists is reused; if mkdirs fails the code only prints a
            // message and still tries the downloads.
            if (dir.isDirectory) {
                println("://" + " onHandleWork " + "already a directory ")
            } else {
                println("://" + " onHandleWork " + "not a directory ")
                if (dir.mkdirs()) {
                    println("://" + " onHandleWork " + "successfully dir created")
                } else {
                    println("://" + " onHandleWork " + "dir not created")
                }
            }
            // EXTENSION is joined straight to the name, so it carries its own dot: base "/x",
            // identifier "abc", name "sun", extension ".png" give "/x/.abc/sun.png".
            for (mapSongDetail in mapSongDetails) {
                val file =
                    File(downloadPath + File.separator + mapSongDetail["IMAGE_NAME"] + mapSongDetail["EXTENSION"])
                // Files already present are skipped on reruns; downloadFile deletes a file whose
                // download threw, so that image is fetched again next time.
                if (!file.isFile) {
                    downloadFile( downloadPath + File.separator + mapSongDetail["IMAGE_NAME"] + mapSongDetail["EXTENSION"],mapSongDetail["IMAGE_URL"] as String)
                } else {
                    println("://" + " it is already file " + downloadPath + File.separator + mapSongDetail["IMAGE_NAME"] + mapSongDetail["EXTENSION"])
                }
            }
            // Receivers of "update_download_status" get download_completed = "Y" once the loop has
            // visited every entry.
            val downloadCompleteInfo = Intent()
            downloadCompleteInfo.action = "update_download_status"
            downloadCompleteInfo.putExtra("download_completed", "Y")
            LocalBroadcastManager.getInstance(this).sendBroadcast(downloadCompleteInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadFile(path: String, url: String) {
        var input: InputStream? = null
        var output: OutputStream? = null
        var connection: HttpURLConnection? = null
        try {
            var count: Int = 0
            val url = URL(url)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            // expect HTTP 200 OK
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                // A response other than 200 throws here, and the catch below then deletes the
                // target file.
                throw IOException("server error: " + connection.responseCode + ", " + connection.responseMessage)
            }

            connection.contentLength
            // download the file
            input = connection.inputStream

            // Opening the stream creates the file at path or truncates an existing one.
            output = FileOutputStream(path)
            val data = ByteArray(1024 * 1024)

            val downloadIntent = Intent()
            downloadIntent.setAction("update_download_status")


            // read returns the number of bytes read, or -1 at the end; only count bytes are
            // written because a read can fill the buffer partly.
            while (input.read(data).also({ count = it }) != -1) {
                output.write(data,0,count)
            }


            println("://" + " files downloade ")
        } catch (e: Exception) {
            e.printStackTrace()
            // Remove a partly written file so a later run downloads it again.
            File(path).delete()
        } finally {
            // Each close is guarded on its own, so a failure closing input still lets output close
            // and the connection disconnect.
            try { input?.close() } catch (e: IOException) { }
            try { output?.close() } catch (e: IOException) { }
            connection?.disconnect()
        }
    }

}
