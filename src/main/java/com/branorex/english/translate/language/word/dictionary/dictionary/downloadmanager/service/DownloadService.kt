/*
 * Downloads one file described by the shared DownloadManager state, then unzips
 * OfflineDictionary.zip into the app's databases directory, posting each stage to EventBus and
 * mirroring it in a single notification. onStartCommand either starts the download or, when
 * DownloadManager.isCallUnzip is set, goes straight to unzipping. DownloadTask and UnzipTask
 * report back through callbacks that drive the progress and result handlers, and a successful
 * download chains into unZipTask. Cancels, unzip failures, task removal and destruction mid-job
 * all go through deleteFileAndStopService, which cancels tasks, removes partial files, posts
 * DOWNLOAD_CANCEL and resets DownloadManager. A connectivity receiver exists only while
 * downloading and cancels the download when the network drops.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.async_download.DownloadTask
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.async_download.UnzipTask
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.data_model.FileToDownload
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.manager.DownloadManager
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.DownloadProgressModel
import com.branorex.english.translate.language.word.dictionary.dictionary.utils.DownloadType
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Binding returns null, so clients start it; it ends itself with stopSelf once the job succeeds,
 * fails or is cancelled.
 */
class DownloadService : Service() {

    /**
     * Set at each start and cleared in onDestroy and cleanup; progress callbacks that find it
     * false stop the service instead of updating the notification.
     */
    private var isServiceRunning = false
    /**
     * True while a download or unzip is under way; onDestroy uses it to decide whether partial
     * files must be removed.
     */
    private var isProcessRunning = false
    private val TAG = "DownloadService"
    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private val notificationChannel = "downloads"
    /**
     * Stays -1 until initNotification copies DownloadManager.indexToDownload, after which every
     * notify in this run updates that same notification.
     */
    private var notificationId = -1
    /**
     * Decides whether cleanup keeps the zip: download progress sets it false and unzipping sets it
     * true, so a cancel during unzip keeps the archive while a cancel mid-download deletes it.
     */
    private var isFileDownloaded = false
    private var mNetworkReceiver: NetworkChangeReceiver? = null

    private var mDownloadTask: DownloadTask? = null

    private var mUnzipTask: UnzipTask? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The intent is ignored because the work is read from DownloadManager; START_NOT_STICKY keeps
     * the system from recreating the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isServiceRunning = true
        isProcessRunning = true
        if (DownloadManager.isCallUnzip) {
            unZipTask()
        } else {
            initDownload()
        }
        return START_NOT_STICKY
    }


    /**
     * The shared isDownloaded flag is set before anything starts, so a second start command for
     * the same FileToDownload returns without starting another task.
     */
    private fun initDownload() {
        val download = DownloadManager.mFileToDownload
        if (!download.isDownloaded) {
            download.isDownloaded = true

            EventBus.getDefault().post(DownloadProgressModel(DownloadType.DOWNLOAD_START,0))

            initNotification()

            // Registered once and kept in a field so that unZipTask or onDestroy can unregister
            // it.
            if (mNetworkReceiver == null) {
                val filterNetwork = IntentFilter()
                filterNetwork.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                mNetworkReceiver = NetworkChangeReceiver()
                registerReceiver(mNetworkReceiver, filterNetwork)
            }

            // The callbacks are, in order, progress, a Boolean result and a trailing cancel
            // handler; execute receives url, filePath and fileName in that order.
            mDownloadTask = DownloadTask(this, { progress ->
                onDownloadProgress(download, progress)
            }, { result ->
                onDownloadResult(result)
            }) {
                onDownloadCancel()
            }

            mDownloadTask!!.execute(
                download.url,
                download.filePath,
                download.fileName
            )
        }
    }

    /**
     * The notification id comes from DownloadManager.indexToDownload, and the notification starts
     * ongoing with placeholder text until the first progress arrives.
     */
    private fun initNotification() {
        notificationId = DownloadManager.indexToDownload

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder = NotificationCompat.Builder(this, notificationChannel)
            .setSmallIcon(R.drawable.ic_notification_bell)
            .setContentText("please wait...")
            .setContentTitle("Downloading")
            .setAutoCancel(false)
            .setOngoing(true)
            .setChannelId(notificationChannel)

        // From Android 8 the builder's channel id must refer to an existing channel, so a silent,
        // non-vibrating channel is created before the first notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(
                    notificationChannel,
                    notificationChannel,
                    importance
                )
            channel.enableLights(false)
            channel.lightColor = Color.BLUE
            channel.enableVibration(false)
            channel.setSound(null, null)
            channel.setShowBadge(true)
            notificationManager?.createNotificationChannel(channel)
        }
        notificationManager?.notify(notificationId, notificationBuilder?.build())
    }

    /**
     * Reached either directly from onStartCommand or after a successful download; the notification
     * is built only when the builder is still null, which happens in the direct case.
     */
    private fun unZipTask() {
        isFileDownloaded = true
        isProcessRunning = true
        if (notificationBuilder == null) initNotification()

        // Connectivity no longer matters once the file is local, so the receiver is dropped here.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver)
            mNetworkReceiver = null
        }
        val download = DownloadManager.mFileToDownload
        EventBus.getDefault().post(DownloadProgressModel(DownloadType.START_UNZIP,0))

        notificationBuilder?.setOngoing(true)
        // An indeterminate bar is shown until UnzipTask reports its first percentage.
        notificationBuilder?.setProgress(0, 0, true)
        notificationBuilder?.setContentTitle(download.fileName)
        notificationBuilder?.setContentText("Unzipping...")
        notificationManager?.notify(notificationId, notificationBuilder?.build())

        // The archive path is fixed at dataDir/databases/OfflineDictionary.zip, and it is
        // extracted into that same databases directory.
        val zipFile =
            ContextWrapper(baseContext).applicationInfo.dataDir + "/databases/" + "OfflineDictionary.zip"
        val zip = File(zipFile)
        mUnzipTask = UnzipTask(this, { progress ->
            onUnzipProgress(download, progress)
        }, { result ->
            onUnzipResult(download, result)
        }) {
            onUnzipCancel()
        }
        mUnzipTask!!.execute(
            zip.path,
            ContextWrapper(baseContext).applicationInfo.dataDir + "/databases/"
        )
    }

    /**
     * Progress is treated as a percentage against a maximum of 100; for example, 42 gives a bar at
     * 42 of 100 and the text "42%".
     */
    private fun onDownloadProgress(
        download: FileToDownload,
        progress: Int
    ) {
        if (isServiceRunning) {
            isFileDownloaded = false
            EventBus.getDefault().post(
                DownloadProgressModel(
                    DownloadType.DOWNLOAD_PROGRESS,
                    progress
                )
            )
            notificationBuilder?.setOngoing(true)
            notificationBuilder?.setProgress(100, progress, false)
            notificationBuilder?.setContentTitle(download.fileName)
            notificationBuilder?.setContentText("$progress%")
            notificationManager?.notify(notificationId, notificationBuilder?.build())
            // At 100 the calling thread is blocked for 1200 ms, and an interrupt is only logged.
            if (progress == 100) {
                try {
                    Thread.sleep(1200)
                } catch (e: InterruptedException) {
                    Log.d(TAG, "sleep failure")
                }
            }
        } else {
            notificationManager?.cancelAll()
            stopSelf()
        }
    }

    /**
     * True marks the download complete on the same notification and moves on to unzipping; false
     * shows an error, posts DOWNLOAD_CANCEL and ends the job without calling
     * deleteFileAndStopService.
     */
    private fun onDownloadResult(result: Boolean) {
        notificationManager?.cancel(999)
        if (result) {
            notificationBuilder?.setOngoing(false)
            notificationBuilder?.setContentTitle("Download Complete")
            notificationManager?.notify(notificationId, notificationBuilder?.build())
            unZipTask()
        } else {
            Log.e(TAG, "initDownload: Download Cancel")
            EventBus.getDefault().post(DownloadProgressModel(DownloadType.DOWNLOAD_CANCEL,0))

            notificationManager?.cancel(999)
            notificationBuilder?.setOngoing(false)
            notificationBuilder?.setContentText("")
            notificationBuilder?.setContentTitle("Download Error")
            notificationManager?.notify(notificationId, notificationBuilder?.build())

            notificationManager = null
            notificationBuilder = null
            // Replacing mFileToDownload with a fresh FileToDownload drops the isDownloaded flag,
            // so the next initDownload starts a new download.
            DownloadManager.indexToDownload = 0
            DownloadManager.mFileToDownload = FileToDownload()
            // Clearing this before stopSelf means the following onDestroy skips file cleanup.
            isProcessRunning = false
            stopSelf()
        }
    }

    /**
     * Invoked by DownloadTask's cancel callback, including cancels triggered by the network
     * receiver.
     */
    private fun onDownloadCancel() {
        deleteFileAndStopService(false)
    }

    /**
     * Same flow as download progress, but with "Unzipping(37%)" text for a value of 37.
     */
    private fun onUnzipProgress(download: FileToDownload, progress: Int) {
        if (isServiceRunning) {
            EventBus.getDefault().post(DownloadProgressModel(DownloadType.UNZIP_PROGRESS,progress))
            notificationBuilder?.setOngoing(true)
            notificationBuilder?.setProgress(100, progress, false)
            notificationBuilder?.setContentTitle(download.fileName)
            notificationBuilder?.setContentText("Unzipping($progress%)")
            notificationManager?.notify(notificationId, notificationBuilder?.build())
            if (progress == 100) {
                try {
                    Thread.sleep(1200)
                } catch (e: InterruptedException) {
                    Log.d(TAG, "sleep failure")
                }
            }
        } else {
            notificationManager?.cancelAll()
            stopSelf()
        }
    }

    /**
     * On success isProcessRunning is cleared before stopSelf, so onDestroy does not run cleanup
     * and delete the files just extracted.
     */
    private fun onUnzipResult(download: FileToDownload, isUnzipDone: Boolean) {
        notificationManager?.cancel(999)
        if (isUnzipDone) {
            isProcessRunning = false
            notificationBuilder?.setOngoing(false)
            notificationBuilder?.setProgress(0, 0, false)
            notificationBuilder?.setContentTitle(download.fileName)
            notificationBuilder?.setContentText("Unzipping Complete")
            notificationManager?.notify(notificationId, notificationBuilder?.build())
            // Listeners receive DOWNLOAD_DONE only here, after extraction has succeeded.
            EventBus.getDefault().post(DownloadProgressModel(DownloadType.DOWNLOAD_DONE, 0))
            notificationManager = null
            notificationBuilder = null
            DownloadManager.indexToDownload = 0
            DownloadManager.mFileToDownload = FileToDownload()
            stopSelf()
        } else {
            // A zip that fails to unzip is deleted too, so the next start downloads it again.
            isFileDownloaded = false
            deleteFileAndStopService(false)
        }
    }

    private fun onUnzipCancel() {
        deleteFileAndStopService(false)
    }

    /**
     * Stopping here leads to onDestroy, which cleans up if a job was still running.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        stopSelf()
    }

    /**
     * isServiceRunning is cleared first so callbacks that arrive late stop instead of notifying.
     */
    override fun onDestroy() {
        isServiceRunning = false
        notificationManager?.cancelAll()
        Log.e(TAG, "onDestroy: ")
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver)
            mNetworkReceiver = null
        }
        // Passing true keeps cleanup from calling stopSelf while the service is already being
        // destroyed.
        if (isProcessRunning) deleteFileAndStopService(true)
        super.onDestroy()
    }

    /**
     * The steps run in a fixed order: cancel both tasks, delete the zip unless the download
     * finished, delete the extracted database file, clear the static unzip flag, post
     * DOWNLOAD_CANCEL and reset shared state. If any step throws, the exception is logged and the
     * remaining steps are skipped.
     */
    private fun deleteFileAndStopService(isComeFromDestroy: Boolean) {
        try {
            notificationManager?.cancelAll()
            Log.e(TAG, "deleteFileAndStopService: isFileDownloaded::$isFileDownloaded")
            if (mDownloadTask != null) {
                mDownloadTask?.cancel(false)
                mDownloadTask = null
            }
            if (mUnzipTask != null) {
                mUnzipTask?.cancel(false)
                mUnzipTask = null
            }
            Log.e(TAG, "deleteFileAndStopService: taskDestroy")
            if (!isFileDownloaded) {
                Log.e(TAG, "deleteFileAndStopService: ")
                val zipFile =
                    ContextWrapper(baseContext).applicationInfo.dataDir + "/databases/" + "OfflineDictionary.zip"
                val zip = File(zipFile)
                if (zip.exists()) {
                    zip.delete()
                }
            }
            // The extracted pbd401.sql is removed whether or not the zip was kept.
            val deleteFile =
                ContextWrapper(baseContext).applicationInfo.dataDir + "/databases/" + "pbd401.sql"
            val dbFile = File(deleteFile)
            if (dbFile.exists()) {
                dbFile.delete()
            }
            // This flag is static on UnzipTask, so it is shared across every instance and has to
            // be reset here.
            UnzipTask.isUnzippingRunning = false
            Log.e(TAG, "deleteFileAndStopService: Download Cancel")
            EventBus.getDefault().post(DownloadProgressModel(DownloadType.DOWNLOAD_CANCEL,0))
            isServiceRunning = false
            isProcessRunning = false
            notificationManager?.cancelAll()
            DownloadManager.indexToDownload = 0
            DownloadManager.mFileToDownload = FileToDownload()
            if (!isComeFromDestroy) {
                Log.e(TAG, "deleteFileAndStopService: before stopSelf")
                stopSelf()
            }

        } catch (e: Exception) {
            Log.e(TAG, "deleteFileAndStopService: Error::" + e.message)
        }

    }

    /**
     * Runs when the app's task is removed; it deletes the files under the same isFileDownloaded
     * rule, then calls cleanup to cancel tasks, reset shared state and stop.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.e(TAG, "onTaskRemoved: ")
        notificationManager?.cancelAll()
        Log.e(TAG, "onTaskRemoved: isFileDownloaded::$isFileDownloaded")
        if (!isFileDownloaded) {
            Log.e(TAG, "onTaskRemoved: ")
            val zipFile =
                ContextWrapper(baseContext).applicationInfo.dataDir + "/databases/" + "OfflineDictionary.zip"
            val zip = File(zipFile)
            if (zip.exists()) {
                zip.delete()
            }
        }
        val deleteFile =
            ContextWrapper(baseContext).applicationInfo.dataDir + "/databases/" + "pbd401.sql"
        val dbFile = File(deleteFile)
        if (dbFile.exists()) {
            dbFile.delete()
        }

        deleteFileAndStopService(false)
    }

    /**
     * Only logs the call and delegates to the platform implementation.
     */
    override fun stopService(name: Intent?): Boolean {
        Log.e(TAG, "stopService: ")
        return super.stopService(name)
    }

    // Cancels the running download when the connection is lost.
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        /**
         * The context is only checked for null; the system service is looked up from the enclosing
         * service itself.
         */
        override fun onReceive(fContext: Context?, fIntent: Intent?) {
            if (fContext != null) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                // This value is only logged; the decision below repeats the same query.
                val isOnline = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
                Log.e(TAG, "onReceive: isOnline::$isOnline")

                val mConnectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

                // No capabilities for the active network, which includes having no active network,
                // counts as offline; only the download task is cancelled, because unzipping does
                // not need the network.
                if (mConnectivityManager.getNetworkCapabilities(mConnectivityManager.activeNetwork) == null) {
                    if (mDownloadTask != null) {
                        mDownloadTask?.cancel()
                        mDownloadTask = null
                    }
                } else {
                    Log.e(TAG, "onReceive: Internet Connected")
                }

            }
        }
    }
}
