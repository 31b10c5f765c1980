/*
 * Holds Context extensions that place bundled databases under the app's private data directory.
 * getGetDataBaseDirPath builds the databases directory path and creates the directory if needed.
 * copyDatabase streams the asset with the given name to a path built from that directory.
 */
package com.branorex.english.translate.language.word.dictionary.dataBase

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@SuppressLint("SdCardPath")
object ImportDatabase {

    private val TAG = javaClass.simpleName

    fun Context.copyDatabase(fDatabaseName: String, fSavePath: String) {

        Log.i(TAG, "copyDatabase: SavePath -> $fSavePath")

        val lBuffer = ByteArray(1024)

        try {
            val lInputStream: InputStream = assets.open(fDatabaseName)
            val lOutputStream: OutputStream = FileOutputStream(fSavePath)
            var lCounter: Int
            // read returns -1 at the end of the stream, which ends the loop; a 2,500-byte asset is
            // written as 1,024, 1,024 and 452 bytes.
            while (lInputStream.read(lBuffer).also { lCounter = it } > 0) lOutputStream.write(
                lBuffer,
                0,
                lCounter
            )
            lOutputStream.close()
            lOutputStream.flush()
            lInputStream.close()
            Log.i(TAG, "copyDatabase: New database has been copied to device!")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.i(TAG, "copyDatabase: Copy Database Error -> " + e.message)
            // Rethrown after logging so that callers see the failure.
            throw e
        }

    }

    fun Context.getGetDataBaseDirPath(): String {

        val lDatabaseDirPath =
            applicationInfo.dataDir + File.separator + "databases" + File.separator
        Log.i(TAG, "makeDataBase: DataBasePath -> $lDatabaseDirPath")

        val lDatabaseDir = File(lDatabaseDirPath)

        // mkdir creates only this last directory, and its result is not checked.
        if (!lDatabaseDir.exists()) lDatabaseDir.mkdir()

        return lDatabaseDirPath
    }

}
