/*
 * Sets up the Swiss Ephemeris engine for the app. init copies each asset in the APK root whose
 * whole name ends in .se1 into an ephe folder under the app's files directory. It then builds a
 * SwissEph on that folder and switches it to Lahiri sidereal mode. The context and engine are kept
 * in internal fields, so init must run before anything reads swissEph, and deInit closes the
 * engine and clears both.
 */
package com.syrerel

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import swisseph.SwissEph

object SyreRelApp {

    internal var appContext: Context? = null
    internal var swissEph: SwissEph? = null

    fun init(context: Context) {
        try {
            appContext = context

            /*Copy Ephimarils Files*/
            try {
                val assetManager = context.assets
                var files: Array<String>? = null
                try {
                    // Get a list of available file assets to copy.
                    // Assumes the default asset folder is the root of the APK file.
                    files = assetManager.list("")
                } catch (ex: IOException) {
                    Log.e("tag", "Failed to get asset file list.", ex)
                }
                // The same path string is rebuilt for SwissEph below; both must stay identical or
                // the engine reads a folder the assets were not copied into.
                val Ephemeris_PATH =
                    appContext!!.filesDir.toString() + File.separator + "/ephe"
                val outdir = File(Ephemeris_PATH)
                outdir.mkdirs()
                val moutdir: String = Ephemeris_PATH + File.separator
                val regex = Regex(".*\\.se1")
                // If listing failed, files is null and this throws; the outer catch logs it and
                // SwissEph is still created on whatever the folder already holds.
                for (fname in files!!) {
                    // Only copy files that don't already exist
                    // in the destination folder
                    val outFile = moutdir + fname
                    // Existence is the only check, so an asset that changes later is not copied
                    // again over the old file.
                    if (!File(outFile).exists()) {
                        if (regex.matches(fname)) {
                            try {
                                assetManager.open(fname).use { inS ->
                                    val outFS: OutputStream = FileOutputStream(File(moutdir, fname))
                                    outFS.use {
                                        copyStream(inS, outFS)
                                        outFS.flush()
                                    }
                                }
                            } catch (ex: IOException) {
                                // Removes a partly written file so that the existence check lets
                                // the next init retry the copy.
                                File(moutdir, fname).delete()
                                Log.e("SyreRelApp", "Failed to copy asset file: $fname", ex)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("SyreRelApp", "error >>> ", e)
            }

            val ephepath = appContext!!.filesDir.toString() + File.separator + "/ephe"
            swissEph = SwissEph(ephepath)
            swissEph!!.apply {
                swe_set_sid_mode(SwissEph.SE_SIDM_LAHIRI)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun copyStream(`in`: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the stream.
        while (`in`.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    fun deInit(){
        appContext = null
        // Closed before the reference is dropped; when init never ran, swissEph is null and the ?.
        // call skips the close.
        swissEph?.swe_close()
        swissEph = null
    }
}
