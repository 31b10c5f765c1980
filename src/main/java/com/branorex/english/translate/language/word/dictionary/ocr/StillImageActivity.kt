/*
 * Runs a camera screen where the user frames text in a crop overlay, takes a snapshot, and passes
 * the cropped bitmap to a text-recognition processor whose result opens a result screen. A single
 * tap on the overlay focuses on the crop centre. A double tap either takes a snapshot, when
 * unlimited scanning is allowed, or shows a rewarded-video dialog that can add scan credits or
 * open a subscription screen. The camera opens in onResume and closes in onPause, and the
 * processor and camera are released in onDestroy. The flag isComeFromResultScreen links the
 * recognition callback to onResume, which resets the crop state and progress when the user
 * returns.
 */
package com.branorex.english.translate.language.word.dictionary.ocr

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import com.google.mlkit.vision.text.Text
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.UseScannerActivity
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityStillImageBinding
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.newInApp.isUnlimitedScan
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.ImageUtil
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.TextRecognitionProcessor
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.VisionImageProcessor
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor

class StillImageActivity : BaseBindingActivity<ActivityStillImageBinding>() {

    /**
     * mLastClickTime holds the uptime of the last click onClick received, whether or not it was
     * handled. MIN_CLICK_INTERVAL is the window in milliseconds within which a following click is
     * dropped.
     */
    var mLastClickTime: Long = 0
    val MIN_CLICK_INTERVAL = 800L

    /**
     * Set just before the result screen is launched and cleared in onResume, so the reset there
     * runs once per return.
     */
    private var isComeFromResultScreen: Boolean = false
    private var mSubscriptionRewardVideoDialog: SubscriptionRewardVideoDialog? = null
    /**
     * Built in initView and stopped both on back press and in onDestroy.
     */
    private var imageProcessor: VisionImageProcessor? = null


    /**
     * Width and height of clBackIconView, captured at the first orientation event and reused after
     * that; -1 means not yet captured. For example, if the first event measures 1080 by 1920, a
     * later 90 event sizes the box 1920 by 1080, and a 0 event restores 1080 by 1920. Swapping the
     * cached values avoids swapping sizes that are already swapped.
     */
    var mWidth = -1
    var mHeight = -1

    companion object {
        /**
         * Stored in the companion, so it is shared by every instance. onBackPressed reads it to
         * decide whether to try an interstitial, and initView resets it to false.
         */
        var isScanSuccess: Boolean = false
    }

    /**
     * Rotates the icon container to the given angle and sizes it to fWidth by fHeight; callers
     * pass the dimensions swapped for sideways orientations. It also clears the crop overlay's
     * mainFrame.
     */
    internal fun rotateCropView(orientation: Int, fWidth: Int, fHeight: Int) {
        mBinding.apply {
            clBackIconView.rotation = orientation.toFloat()
            CropCameraSelectionView.mainFrame = null

            val index: ViewGroup.LayoutParams = clBackIconView.layoutParams
            index.height = fHeight
            index.width = fWidth
            clBackIconView.requestLayout()
        }
    }

    /**
     * Opens only when the camera is not already open, then turns off a torch setting, so a resumed
     * camera does not start with the torch on.
     */
    private fun openCamera() {
        mBinding.apply {
            if (!camera.isOpened) {
                camera.open()
                if (camera.flash == Flash.TORCH) {
                    camera.flash = Flash.OFF
                }
            }
        }
    }

    /**
     * The torch is switched off before close, so the flash setting is already off when the camera
     * is reopened.
     */
    private fun closeCamera() {
        mBinding.apply {
            if (camera.flash == Flash.TORCH) {
                camera.flash = Flash.OFF
            }
            camera.close()
        }
    }

    /**
     * Focuses on the centre of the crop rectangle using integer division; for example, left 100
     * and right 501 give centreX 300. Does nothing while the camera is closed, and exceptions from
     * startAutoFocus are printed and ignored.
     */
    private fun onFocusCamera(cropFrame: Rect) {
        mBinding.apply {
            if (camera.isOpened) {
                try {
                    val centerX = (cropFrame.left + cropFrame.right) / 2
                    val centerY = (cropFrame.top + cropFrame.bottom) / 2
                    camera.startAutoFocus(centerX.toFloat(), centerY.toFloat())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Shown at the top of the screen when recognition finds no text or when cropping throws.
     */
    private fun showCantReadTextToast() {
        val toast = Toast.makeText(
            mActivity, getStringRes(R.string.cant_read_text_try_again), Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.show()
    }

    /**
     * stopClickView is shown together with the progress layout. It is registered with onClick,
     * which has no branch for it beyond the debounce, so taps on it do nothing.
     */
    private fun showProgress() {
        mBinding.apply {
            showProgressLayout()
            if (stopClickView.visibility != View.VISIBLE) {
                stopClickView.visibility = View.VISIBLE
            }
        }
    }

    private fun hideProgress() {
        mBinding.apply {
            hideProgressLayout()
            if (stopClickView.visibility != View.GONE) {
                stopClickView.visibility = View.GONE
            }
        }
    }

    override fun getActivityContext(): BaseActivity {
        return this@StillImageActivity
    }

    /**
     * Request code 16 matches the subscription launch in the double-tap handler; only a RESULT_OK
     * return from it calls initAds.
     */
    override fun fromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.fromActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "fromActivityResult: requestCode: $requestCode, resultCode: $resultCode, data: $data")
        if (requestCode == 16 && resultCode == RESULT_OK) {
            initAds()
        }
    }

    /**
     * Stops the recognizer first so that no result is delivered after leaving. After a successful
     * scan, for a user who is not ad-free and is online, it shows the ad progress layout,
     * dispatches an interstitial event and returns without calling finish. In every other case it
     * calls finish directly.
     */
    override fun onBackPressed() {
        imageProcessor?.stop()
        if (isScanSuccess) {
            // Only users without ad removal or an active rewarded premium period see the interstitial
            if ((!contain("is_ads_removed") || !getBoolean("is_ads_removed"))
                && (!contain("rewarded_premium_time_key")
                        || getString("rewarded_premium_time_key").isEmpty()
                        || System.currentTimeMillis() >= getString("rewarded_premium_time_key").toLong())
            ) {
                // A non-null NetworkCapabilities for the active network is the online test;
                // offline users fall through to finish.
                val connManager = getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                if (connManager.getNetworkCapabilities(connManager.activeNetwork) != null) {
                    if (mBinding.clAdProgressbar.visibility != View.VISIBLE) {
                        mBinding.clAdProgressbar.visibility = View.VISIBLE
                    }
                    EventsHelper.dispatchInterstitialEvent("Scanner", "Back")
                    return
                }
            }
            finish()
        } else {
            // Without a successful scan, a back-pressed event is logged and the screen closes
            // without trying an ad.
            EventsHelper.dispatchTitleTypeEventForBackButtonPressed(
                "scanner_screen", "interstitial_not_shown"
            )
            finish()
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityStillImageBinding {
        return ActivityStillImageBinding.inflate(layoutInflater)
    }

    /**
     * Resets isScanSuccess and progress, and hides the back and how-to icons until the delayed
     * post below shows them again. It then wires the recognizer, the camera listener and the
     * overlay tap handlers.
     */
    override fun initView() {
        super.initView()
        isScanSuccess = false
        hideProgress()
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        mBinding.apply {
            if (ivBack.visibility != View.INVISIBLE) {
                ivBack.visibility = View.INVISIBLE
            }
            if (ivHowToUse.visibility != View.INVISIBLE) {
                ivHowToUse.visibility = View.INVISIBLE
            }
        }

        // The dialog's callback clears the overlay's cropping state and hides progress.
        mSubscriptionRewardVideoDialog = SubscriptionRewardVideoDialog(mActivity) {
            mBinding.CropCameraSelectionView.isCropping = false
            hideProgress()
        }

        // Reveal the top icons after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.apply {
                if (ivBack.visibility != View.VISIBLE) {
                    ivBack.visibility = View.VISIBLE
                }
                if (ivHowToUse.visibility != View.VISIBLE) {
                    ivHowToUse.visibility = View.VISIBLE
                }
            }
        }, 2000)

        // The success callback receives the recognized Text and the processed bitmap; the two Int
        // arguments are ignored. Non-empty text logs an event, converts the bitmap to bytes and
        // opens StillImageResultActivity with the bytes and the text. Empty text shows the retry
        // toast. The failure callback restores the progress-layout click and hides progress.
        imageProcessor = TextRecognitionProcessor(mActivity, { results: Text, bitmap: Bitmap, _: Int, _: Int ->
            if (results.text.isNotEmpty()) {
                Log.e(
                    TAG, "initView: \nTextRecognition: Text -> ${results.text}"
                )
                try {
                    val hashMap = HashMap<String, String>()
                    hashMap["action"] = "Text Scanned"
                    val bundle = Bundle()
                    bundle.putString("action", "Text Scanned")
                    EventManagement.event(
                        mActivity,
                        "scanner_text_scanned",
                        bundle,
                        hashMap
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val imageByteArray = ImageUtil.toByteArray(bitmap)
                hideProgress()
                // Set before the result screen starts so that onResume clears cropping and
                // progress when the user comes back.
                isComeFromResultScreen = true
                Log.e(TAG, "initView: IMAGE_BYTE_ARRAY::$imageByteArray")
                startActivity(StillImageResultActivity::class.java) {
                    putByteArray("image_byte_array", imageByteArray)
                    putString("result_text_as_string", results.text)
                }
            } else {
                showCantReadTextToast()
                hideProgress()
            }
        }, { exc: Exception ->
            Log.e(
                TAG, "initView: TextRecognition: Exception -> ${exc.message}"
            )
            setProgressLayoutClick()
            hideProgress()
        })

        mBinding.camera.addCameraListener(object : CameraListener() {
            override fun onOrientationChanged(orientation: Int) {
                super.onOrientationChanged(orientation)
                Log.e(
                    TAG,
                    "onOrientationChanged: \norientation -> $orientation, \nwidth -> ${mBinding.clBackIconView.width}, " + "height -> ${mBinding.clBackIconView.height}"
                )

                val width = mBinding.clBackIconView.width
                val height = mBinding.clBackIconView.height

                // The first measurement is kept even if later events measure a different size,
                // because rotateCropView has already resized the view by then.
                mWidth = if (mWidth != -1) mWidth else width
                mHeight = if (mHeight != -1) mHeight else height

                // At 90 and 270 the icons are rotated by an extra 180 degrees, to 270 and 450, and
                // the box takes swapped dimensions. At 0 and 180 the original size is kept. Any
                // other value leaves the view untouched.
                when (orientation) {
                    0 -> {
                        rotateCropView(orientation, mWidth, mHeight)
                    }

                    90 -> {
                        rotateCropView(orientation + 180, mHeight, mWidth)
                    }

                    180 -> {
                        rotateCropView(orientation, mWidth, mHeight)
                    }

                    270 -> {
                        rotateCropView(orientation + 180, mHeight, mWidth)
                    }
                }
            }

            // Converts the snapshot to a bitmap through a callback, crops it to the overlay
            // selection and hands it to the processor, whose callbacks then hide progress.
            // isCropping is cleared as soon as the bitmap is handed over, before recognition
            // finishes.
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                result.toBitmap { bitmap ->
                    mBinding.CropCameraSelectionView.apply {
                        bitmap?.apply {
                            // A null or zero-width bitmap is dropped without processing, and the
                            // progress is hidden.
                            if (this.width > 0) {
                                try {
                                    // getCropBitmap can throw IllegalArgumentException. In that
                                    // case cropping is reset and the progress is hidden.
                                    imageProcessor?.processBitmap(getCropBitmap(this))
                                    isCropping = false
                                } catch (e: IllegalArgumentException) {
                                    Log.e(TAG, e.message ?: "")
                                    isCropping = false
                                    showCantReadTextToast()
                                    hideProgress()
                                }
                            } else hideProgress()
                        } ?: hideProgress()
                    }
                }
            }
        })

        mBinding.camera.addFrameProcessor(object : FrameProcessor {
            override fun process(frame: Frame) {
            }
        })
        // The first lambda handles single taps and the second handles double taps; both receive
        // the current crop rectangle, and the double-tap handler ignores it.
        mBinding.CropCameraSelectionView.setOnClickResultListener(
            { cropFrame: Rect ->
                Log.e(TAG, "initView: onSingleClick")
                onFocusCamera(cropFrame)
                mBinding.CropCameraSelectionView.isCropping = false
            },
            { _: Rect ->
                Log.e(TAG, "initView: onDoubleClick")
                if (isUnlimitedScan(mActivity)) {
                    // Checking isTakingPicture stops rapid double taps from starting overlapping
                    // snapshots and repeated progress displays.
                    if (!mBinding.camera.isTakingPicture) {
                        showProgress()
                        mBinding.camera.takePictureSnapshot()
                    }
                } else {
                    // The first lambda runs on an earned reward and adds ten to scan_unlock_count,
                    // reading 10 when it is unset, so the first reward stores 20 and the next
                    // stores 30. The second lambda shows an alert when offline and otherwise opens
                    // SubscriptionActivity for result 16.
                    mSubscriptionRewardVideoDialog?.showRewardVideoDialog({
                        Log.e(TAG, "initView: UserEarnedReward")
                        val scanCount = mActivity.getInt("scan_unlock_count", 10)
                        mActivity.save("scan_unlock_count", scanCount + 10)
                    }, {
                        val connManager = getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        if (connManager.getNetworkCapabilities(connManager.activeNetwork) == null) {
                            showNoInternetAlert()
                        } else {
                            val intent = Intent(mActivity, SubscriptionActivity::class.java)
                            // CLEAR_TOP combined with SINGLE_TOP reuses an existing
                            // SubscriptionActivity in the task and removes the activities above
                            // it, instead of stacking a new copy.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtras(Bundle())
                            launchActivityForResult(intent, 16)
                        }
                    })
                }
            })
    }

    /**
     * All three views route to this activity's onClick.
     */
    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.ivHowToUse,
            mBinding.ivBack,
            mBinding.stopClickView
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Stops the processor before the camera is destroyed, so recognition does not keep running
     * after the camera is released.
     */
    override fun onDestroy() {
        imageProcessor?.stop()
        mBinding.camera.destroy()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * Together with onResume, this keeps the camera open only while the screen is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        closeCamera()
    }

    /**
     * Runs on every resume, including returns from the result or subscription screens, so the
     * analytics event is logged each time. It then turns off the app-open ad for this screen and
     * reopens the camera.
     */
    override fun onResume() {
        super.onResume()
        try {
            val hashMap = HashMap<String, String>()
            hashMap["action"] = "Typebox scanner clicked"
            val bundle = Bundle()
            bundle.putString("action", "Typebox scanner clicked")
            EventManagement.event(
                mActivity, "Translator_typebox_scanner_clicked", bundle, hashMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setAppOpenAdShow(false)
        openCamera()
        if (isComeFromResultScreen) {
            isComeFromResultScreen = false
            mBinding.CropCameraSelectionView.isCropping = false
            hideProgress()
        }
    }

    override fun onClick(view: View) {
        // Ignore clicks that arrive within MIN_CLICK_INTERVAL of the previous one
        var now = SystemClock.uptimeMillis()
        // mLastClickTime is updated even for dropped clicks, so taps spaced under 800 ms keep
        // being dropped. For example, with taps at 1000, 1700 and 2600 ms, the second is dropped
        // (700 is at most 800) and the third passes (900).
        var elapsedTime: Long = now - mLastClickTime
        mLastClickTime = now
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }

        // Back goes through onBackPressed so the interstitial logic applies. The how-to icon logs
        // an event and opens UseScannerActivity only when online; stopClickView matches neither
        // branch.
        if (view == mBinding.ivBack) {
            onBackPressed()
        } else if (view == mBinding.ivHowToUse) {
            try {
                val hashMap = HashMap<String, String>()
                hashMap["action"] = "Demo Clicked"
                val bundle = Bundle()
                bundle.putString("action", "Demo Clicked")
                EventManagement.event(
                    mActivity, "scanner_demo_clicked", bundle, hashMap
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val connManager = getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            if (connManager.getNetworkCapabilities(connManager.activeNetwork) == null) {
                showNoInternetAlert()
            } else {
                startActivity(UseScannerActivity::class.java)
            }
        }

    }
}
