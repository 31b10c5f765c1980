/*
 * Asks for screen-capture consent and hands the grant to a capture service. onCreate fetches the
 * projection manager and shows a permission dialog. Accepting it launches the system capture
 * prompt through the result launcher, and declining it closes the activity. A granted result is
 * turned into a service intent, started as a foreground service from Android O on, and the
 * activity then finishes.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator

import android.app.AlertDialog
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.PermissionDialogUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.ForegroundServiceLauncher

class MediaProjectionPermissionActivity : AppCompatActivity() {
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var alertDialog: AlertDialog? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. The activity finishes on OK or CANCELED, and any other result code
     * leaves it open.
     */
    private val startMediaProjection = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The service intent carries both the result code and the returned data intent; the
            // data is asserted non-null here.
            val startMediaProjectionServiceIntent =
                MediaProjectionService.getStartMediaProjectionServiceIntent(this, result.resultCode, result.data!!)
            // Android O and above require the service to be started as a foreground service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ForegroundServiceLauncher.startMediaProjectionForegroundService(this, startMediaProjectionServiceIntent)
            } else {
                startService(startMediaProjectionServiceIntent)
            }
            finish()
        } else if (result.resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    private fun showPermissionDialog() {
        alertDialog = PermissionDialogUtil.showScreenRecordingPermissionDialog(
            this,
            {
                // The reference is cleared once a button is used, so onDestroy only dismisses a
                // dialog that is still showing.
                alertDialog = null
                startMediaProjection.launch(mediaProjectionManager.createScreenCaptureIntent())
            },
            {
                alertDialog = null
                finish()
            },
            DBUtil.getQuickTranslateButtonText()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instant_translator)
        mediaProjectionManager = getSystemService(MediaProjectionManager::class.java)!!
        showPermissionDialog()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the destroyed activity's window.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroy()
    }
}
