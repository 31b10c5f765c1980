package com.branorex.english.translate.language.word.dictionary.location_extraction_module

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The location sync that HomeActivity enqueues once location permission is held. Only the sync
 * server's reply (remote.LocationApiResponse) is known, not its address, so there is nothing to
 * send and the work ends at once.
 */
class ExtractionSyncManager(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        Log.d("ExtractionSyncManager", "no location sync server in this build")
        return Result.success()
    }
}
