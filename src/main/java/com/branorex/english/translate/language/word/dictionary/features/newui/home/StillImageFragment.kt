/*
 * Shows a camera preview where the user marks a crop region and snapshots it, then sends the
 * cropped bitmap to text recognition and opens StillImageResultActivity with the image bytes, the
 * recognized text and the chosen source and target languages. A capture tap goes to
 * takePictureSnapshot only when isUnlimitedScan allows it; otherwise it goes to the reward dialog.
 * The snapshot flows through onPictureTaken, toBitmap, processCroppedPicture and imageProcessor,
 * and the processor's callbacks hide the progress overlay or launch the result screen.
 * isComeFromResultScreen links that launch to the reset done in onResume. The back button and
 * system back both run fragmentBackButtonClick, which branches on
 * StillImageActivity.isScanSuccess, reset to false in onViewCreated.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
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
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.mlkit.vision.text.Text
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.UseScannerActivity
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentStillImageBinding
import com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect.CommonLanguageSelectActivity
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.newInApp.isUnlimitedScan
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageActivity
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageResultActivity
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.ImageUtil
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.TextRecognitionProcessor
import com.branorex.english.translate.language.word.dictionary.ocr.camera.utils.VisionImageProcessor
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getInt
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.save
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import java.io.ByteArrayOutputStream

/**
 * Acts as the click listener for ivBack, ivHowToUse, stopClickView and, after a recognition
 * failure, the progress root, so every tap on those views goes through the 800 ms throttle in
 * onClick.
 */
class StillImageFragment : Fragment(), View.OnClickListener {
    private val fragmentTag: String = "StillImageFragmentTag"
    /**
     * Created in onCreateView and set to null in onDestroyView; most access uses ?. so it becomes
     * a no-op once the view is gone, but openCamera and rotateCropView dereference it with !! and
     * need a live view.
     */
    var mBinding: FragmentStillImageBinding? = null
    /**
     * Built in onViewCreated only when a context is available; stopped in fragmentBackButtonClick
     * and onDestroy.
     */
    var imageProcessor: VisionImageProcessor? = null
    /**
     * Uptime of the last accepted tap; starting at 0 means the first tap is accepted once the
     * device has been up more than 800 ms.
     */
    private var mLastClickTime: Long = 0
    private var mSubscriptionRewardVideoDialog: SubscriptionRewardVideoDialog? = null
    /**
     * Set to 16 just before the subscription screen is launched through launcher.
     */
    private var mRequestCode = 0
    /**
     * -1 means not yet captured; the first orientation change stores the back-icon container's
     * size and later changes reuse it, so 90/270 swaps are based on the first measured size rather
     * than an already swapped one.
     */
    var mWidth = -1
    var mHeight = -1
    /**
     * Set when the result screen is launched and consumed once by onResume to clear cropping and
     * hide progress on return.
     */
    private var isComeFromResultScreen = false
    private var sourceLanguage: Language? = null
    private var targetLanguage: Language? = null
    /**
     * Registered in onViewCreated; only the language layout click listeners, attached after
     * registration, launch it.
     */
    private lateinit var languageSelectionLauncher: ActivityResultLauncher<Intent>

    /**
     * Turns the torch off before closing so it does not stay lit while paused; called from
     * onPause.
     */
    private fun closeCamera() {
        if (mBinding?.camera?.flash == Flash.TORCH) {
            mBinding?.camera?.flash = Flash.OFF
        }
        mBinding?.camera?.close()
    }

    /**
     * Navigation depends on the host being HomeActivity; a failed cast or null activity is
     * swallowed and no navigation happens.
     */
    private fun finishFragment() {
        try {
            (activity as HomeActivity).openHomeFragment()
        } catch (_: Exception) {
        }
    }

    /**
     * Stops recognition first so no late callback launches a result screen while leaving. Without
     * a successful scan it logs "interstitial_not_shown" and leaves at once; otherwise the ad
     * events are logged only for users who are neither ad-free nor inside a rewarded premium
     * window and who have a network. Every path ends in finishFragment.
     */
    private fun fragmentBackButtonClick() {
        imageProcessor?.stop()
        if (!StillImageActivity.isScanSuccess) {
            EventsHelper.dispatchTitleTypeEventForBackButtonPressed(
                "scanner_screen",
                "interstitial_not_shown"
            )
            finishFragment()
            return
        }
        // Ads count as removed only when the key exists and is true; premium counts as active only
        // when the stored millis string is present, non-empty and later than now. Example: a
        // stored 1,000,000 with a current time of 999,000 is active, so the event block is
        // skipped.
        if (context != null && !(context!!.contain("is_ads_removed") &&
                    context!!.getBoolean("is_ads_removed")) && !(context!!.contain("rewarded_premium_time_key") &&
                    context!!.getString("rewarded_premium_time_key").isNotEmpty() &&
                    System.currentTimeMillis() < java.lang.Long.parseLong(
                context!!.getString("rewarded_premium_time_key")
            ))
        ) {
            // A null activeNetwork yields null capabilities, so hasNetwork is false; any non-null
            // capabilities object counts as a network without checking for validated internet.
            val hasNetwork = context?.let {
                val connectivityManager =
                    it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
            } ?: false
            if (hasNetwork) {
                if (mBinding?.clAdProgressbar?.visibility != View.VISIBLE) {
                    mBinding?.clAdProgressbar?.setVisibility(View.VISIBLE)
                }
                EventsHelper.dispatchInterstitialEvent("Scanner", "Back")
                if (mBinding?.clAdProgressbar?.visibility != View.GONE) {
                    mBinding?.clAdProgressbar?.setVisibility(View.GONE)
                }
                EventsHelper.dispatchTitleTypeEventForBackButtonPressed(
                    "scanner_screen",
                    "interstitial_shown"
                )
                createFirebaseEvent(
                    "ScannerScreen",
                    "Viewed",
                    "scanner_backward_interstitial_ads",
                    context
                )
            }
        }
        finishFragment()
    }

    /**
     * isSourceSelection picks the "from" or "to" extra and which current code to send, falling
     * back to "hi" for source and "en" for target when no language is loaded; the isAdded guard
     * keeps a detached fragment from launching.
     */
    private fun gotoLanguageSelectActivity() {
        if (isAdded) {
            val intent = Intent(activity, CommonLanguageSelectActivity::class.java)
            intent.putExtra("type_of_language_selection", if (isSourceSelection) "from" else "to")
            intent.putExtra(
                "current_selected_language",
                if (isSourceSelection) sourceLanguage?.code ?: "hi" else targetLanguage?.code
                    ?: "en"
            )
            languageSelectionLauncher.launch(intent)
        }
    }

    /**
     * Hides both the progress layout and stopClickView; this is the counterpart of showProgress
     * and is called on every path that ends a capture without a result.
     */
    private fun hideProgress() {
        hideProgressLayout()
        if (mBinding?.stopClickView?.visibility != View.GONE) {
            mBinding?.stopClickView?.setVisibility(View.GONE)
        }
    }

    /**
     * Visibility is only written when it differs, so repeated calls do not re-trigger layout.
     */
    private fun hideProgressLayout() {
        if (mBinding?.includeLayoutProgress != null && mBinding?.includeLayoutProgress?.root != null && mBinding?.includeLayoutProgress?.root?.visibility != View.GONE) {
            mBinding?.includeLayoutProgress?.root?.setVisibility(View.GONE)
        }
    }

    /**
     * Written by the two language layout click listeners immediately before
     * gotoLanguageSelectActivity reads it.
     */
    private var isSourceSelection = true

    /**
     * Focuses on the centre of the selected rectangle; e.g. Rect(100, 200, 300, 400) gives the
     * point (200, 300). It does nothing while the camera is closed, and focus errors are only
     * printed.
     */
    private fun onFocusCamera(rect: Rect) {
        if (mBinding?.camera != null && mBinding?.camera!!.isOpened) {
            try {
                val centerX: Int
                val centerY: Int
                centerX = (rect.left + rect.right) / 2
                centerY = (rect.top + rect.bottom) / 2
                mBinding?.camera?.startAutoFocus(centerX.toFloat(), centerY.toFloat())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called from the crop view's result listener; focuses on the chosen area, then clears the
     * cropping flag so the crop view leaves its selection state.
     */
    private fun onCropRectSelected(rect: Rect) {
        onFocusCamera(rect)
        mBinding?.CropCameraSelectionView?.isCropping = false
    }

    /**
     * Every path that does not hand a cropped bitmap to imageProcessor hides progress here: a null
     * bitmap, zero width, a null crop or a cropping exception. When processBitmap is called,
     * progress stays visible until the processor's success or failure callback hides it.
     */
    private fun processCroppedPicture(bitmap: Bitmap?) {
        if (bitmap != null) {
            // With the binding gone the views are destroyed, so it returns without touching the
            // UI.
            if (mBinding == null || mBinding!!.CropCameraSelectionView == null) {
                return
            }
            val cameraSelectionView = mBinding!!.CropCameraSelectionView
            if (bitmap.width > 0) {
                try {
                    val croppedBitmap = cameraSelectionView.getCropBitmap(bitmap)
                    if (croppedBitmap != null && imageProcessor != null) {
                        imageProcessor!!.processBitmap(croppedBitmap)
                    } else {
                        hideProgress()
                    }
                    // Not reached if cropping throws; the catch below resets cropping instead.
                    cameraSelectionView.isCropping = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    cameraSelectionView.isCropping = false
                    showCantReadTextToast()
                    hideProgress()
                }
            } else {
                hideProgress()
            }
        } else {
            hideProgress()
        }
    }

    /**
     * Opens only when closed, so repeated onResume calls do not reopen, and the torch is reset to
     * off on each open.
     */
    private fun openCamera() {
        if (!mBinding!!.camera.isOpened) {
            mBinding!!.camera.open()
            if (mBinding!!.camera.flash == Flash.TORCH) {
                mBinding!!.camera.flash = Flash.OFF
            }
        }
    }

    /**
     * Rotates the back-icon container by the given degrees and resizes it, clearing the crop
     * view's mainFrame. The caller passes width and height already swapped for the 90 and 270
     * cases.
     */
    fun rotateCropView(orientation: Int, width: Int, height: Int) {
        mBinding!!.clBackIconView.rotation = orientation.toFloat()
        mBinding!!.CropCameraSelectionView.mainFrame = null
        val layoutParams = mBinding!!.clBackIconView.layoutParams
        layoutParams.height = height
        layoutParams.width = width
        mBinding!!.clBackIconView.requestLayout()
    }

    /**
     * Makes the progress root take clicks after a recognition failure; onClick has no branch for
     * it, so taps are absorbed by the throttle check.
     */
    private fun setProgressLayoutClick() {
        mBinding?.includeLayoutProgress?.root?.setOnClickListener(this)
    }

    private fun shouldShowRewardedAd(): Boolean {
        return true
    }

    /**
     * Shown at the top of the screen; skipped without a context, and any toast error is swallowed.
     */
    private fun showCantReadTextToast() {
        try {
            if (context != null) {
                Toast.makeText(
                    context,
                    context!!.getStringRes(
                        R.string.cant_read_text_try_again
                    ), Toast.LENGTH_SHORT
                ).also {
                    it.setGravity(
                        Gravity.TOP, 0, 0
                    )
                }.show()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * stopClickView has this fragment as its click listener, so while it is visible it absorbs
     * taps on the controls underneath during a capture.
     */
    private fun showProgress() {
        showProgressLayout()
        if (mBinding?.stopClickView?.visibility != View.VISIBLE) {
            mBinding?.stopClickView?.setVisibility(View.VISIBLE)
        }
    }

    private fun showProgressLayout() {
        if (mBinding?.includeLayoutProgress?.root != null && mBinding?.includeLayoutProgress?.root?.visibility != View.VISIBLE) {
            mBinding?.includeLayoutProgress?.root?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Forces the target to differ from the new source: source "en" gives target "ru", and any
     * other source, e.g. "fr", gives "en". The new target is shown and persisted with the same
     * flag used for user choices.
     */
    private fun updateDestinationLanguage(code: String?) {
        val newTargetCode = if (code == "en") "ru" else "en"
        targetLanguage = Language(newTargetCode)
        mBinding?.onboardingLanguageDestinationText?.text = targetLanguage?.displayName
        context?.let {
            it.setSelectedTargetLanguage(
                newTargetCode,
                true
            )
        }
    }

    /**
     * Adds 10 to the stored unlock count, reading 10 when the key is absent, so the first reward
     * stores 20 and the next 30.
     */
    private fun userEarnedReward() {
        if (context != null) {
            context!!.save(
                "scan_unlock_count",
                context!!.getInt("scan_unlock_count", 10) + 10
            )
        }
    }

    /**
     * Any view that reaches here and passes the throttle updates mLastClickTime, including
     * stopClickView and the progress root, so a tap on them delays a following back or demo tap by
     * 800 ms.
     */
    override fun onClick(v: View?) {
        val uptime = SystemClock.uptimeMillis()
        val sinceLastClick = uptime - mLastClickTime
        // mLastClickTime is updated only for accepted taps, so a tap counts if more than 800 ms
        // have passed since the last accepted tap. With taps at 0, 500 and 1200 ms, the 500 ms tap
        // is dropped and the 1200 ms tap counts. Uptime is used so wall-clock changes cannot skew
        // the gap.
        if (sinceLastClick <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = uptime
        if (v == mBinding?.ivBack) {
            fragmentBackButtonClick()
        } else if (v == mBinding?.ivHowToUse) {
            try {
                val params = HashMap<String, String>()
                params["action"] = "Demo Clicked"
                val bundle = Bundle()
                bundle.putString("action", "Demo Clicked")
                EventManagement.event(context, "scanner_demo_clicked", bundle, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val hasNetwork = activity?.let {
                val connectivityManager =
                    it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
            } ?: false
            if (hasNetwork) {
                activity?.startActivity(UseScannerActivity::class.java)
            } else {
                activity?.showNoInternetAlert()
            }
        }
    }


    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Inflated without attaching; the container adds the returned root.
        mBinding = FragmentStillImageBinding.inflate(layoutInflater, viewGroup, false)
        return mBinding?.root
    }

    /**
     * The camera is destroyed again here; if onDestroyView already ran, the binding is null and
     * the ?. call does nothing.
     */
    override fun onDestroy() {
        if (imageProcessor != null) {
            imageProcessor!!.stop()
        }
        mBinding?.camera?.destroy()
        AdMobBackFillHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * The camera is destroyed before the binding is dropped, because after this line the camera
     * view can no longer be reached.
     */
    override fun onDestroyView() {
        mBinding?.camera?.destroy()
        mBinding = null
        super.onDestroyView()
    }

    /**
     * Closes the camera and torch whenever the fragment leaves the foreground; onResume reopens
     * it.
     */
    override fun onPause() {
        super.onPause()
        closeCamera()
    }

    /**
     * Runs on every return to the foreground, including coming back from the result screen, so the
     * analytics event fires each time.
     */
    override fun onResume() {
        super.onResume()
        try {
            val params = HashMap<String, String>()
            params["action"] = "Typebox scanner clicked"
            val bundle = Bundle()
            bundle.putString("action", "Typebox scanner clicked")
            EventManagement.event(
                context,
                "Translator_typebox_scanner_clicked",
                bundle,
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared on each resume before the camera is opened.
        isAppOpenAdShow = false
        openCamera()
        // Only after a result screen launch: resets the crop view and progress left from that
        // capture.
        if (isComeFromResultScreen) {
            isComeFromResultScreen = false
            mBinding?.CropCameraSelectionView?.isCropping = false
            hideProgress()
        }
    }

    /**
     * Setup order matters: the language launcher is registered before the layouts that launch it
     * get listeners, and the reward dialog must be built before the capture button uses it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mBinding?.ivHowToUse?.setOnClickListener(this)
        mBinding?.ivBack?.setOnClickListener(this)
        mBinding?.stopClickView?.setOnClickListener(this)
        // Enabled from the start and tied to viewLifecycleOwner, so system back always runs
        // fragmentBackButtonClick while the view exists and the callback is dropped with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                fragmentBackButtonClick()
            }
        })

        // Loaded from stored preferences; both stay null without a context.
        sourceLanguage =
            context?.let { it.getSelectedSourceLanguage() }?.language
        targetLanguage =
            context?.let { it.getSelectedTargetLanguage() }?.language

        mBinding?.onboardingLanguageSourceText?.text = sourceLanguage?.displayName.toString()
        mBinding?.onboardingLanguageDestinationText?.text =
            targetLanguage?.displayName.toString()
        // Reset on each view creation, so back goes the no-ad way until a scan sets it elsewhere.
        StillImageActivity.isScanSuccess = false
        hideProgress()
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        // Ignores results that are not RESULT_OK or have no data. A "from" result updates the
        // source and also forces a new destination; a "to" result changes only the target.
        languageSelectionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val language = data.getSerializableExtra("selected_language_is") as Language
                    val selectionType = data.getStringExtra("type_of_language_selection")
                    if (selectionType == "from") {
                        mBinding?.onboardingLanguageSourceText?.text = language.displayName
                        // Uses the returned code directly, so it does not depend on sourceLanguage
                        // being assigned first.
                        updateDestinationLanguage(language.code)
                        sourceLanguage = language
                        context?.let {
                            it.setSelectedSourceLanguage(
                                language.code, true
                            )
                        }
                    } else if (selectionType == "to") {
                        mBinding?.onboardingLanguageDestinationText?.text = language.displayName
                        targetLanguage = language
                        context?.let {
                            it.setSelectedTargetLanguage(
                                language.code, true
                            )
                        }
                    }
                }
            }
        }
        // Hidden at start and revealed by the posted runnable below after 2000 ms.
        if (mBinding?.ivBack != null && mBinding?.ivBack?.visibility != View.INVISIBLE) {
            mBinding?.ivBack?.setVisibility(View.INVISIBLE)
        }
        if (mBinding?.ivHowToUse != null && mBinding?.ivHowToUse?.visibility != View.INVISIBLE) {
            mBinding?.ivHowToUse?.setVisibility(View.INVISIBLE)
        }

        mBinding?.onboardingLanguageSourceLayout?.setOnClickListener {
            isSourceSelection = true
            gotoLanguageSelectActivity()
        }

        mBinding?.onboardingLanguageDestinationLayout?.setOnClickListener {
            isSourceSelection = false
            gotoLanguageSelectActivity()
        }
        // If building the dialog throws, onViewCreated returns here, so the delayed button reveal,
        // processor, camera listeners and capture click are never set up. The lambda passed in
        // clears cropping and hides progress.
        try {
            if (activity != null) {
                mSubscriptionRewardVideoDialog = SubscriptionRewardVideoDialog(
                    (activity)!!
                ) {
                    mBinding?.CropCameraSelectionView?.isCropping = false
                    hideProgress()
                }
            }
        } catch (_: Exception) {
            return
        }
        // Back and demo buttons are shown after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            if (mBinding?.ivBack != null && mBinding?.ivBack?.visibility != View.VISIBLE) {
                mBinding?.ivBack?.setVisibility(View.VISIBLE)
            }
            if (mBinding?.ivHowToUse != null && mBinding?.ivHowToUse?.visibility != View.VISIBLE) {
                mBinding?.ivHowToUse?.setVisibility(View.VISIBLE)
            }
        }, 2000)
        // Success with non-empty text logs an event, converts the bitmap to bytes, hides progress
        // and launches the result screen. Empty text shows the toast instead. Failure makes the
        // progress root clickable and hides progress.
        imageProcessor = context?.let {
            TextRecognitionProcessor(
                it,
                { text: Text, bitmap: Bitmap, _: Int, _: Int ->
                    if (text.text.isNotEmpty()) {
                        try {
                            val params = HashMap<String, String>()
                            params["action"] = "Text Scanned"
                            val bundle = Bundle()
                            bundle.putString("action", "Text Scanned")
                            EventManagement.event(context, "scanner_text_scanned", bundle, params)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val imageBytes = ImageUtil.toByteArray(bitmap)
                        hideProgress()
                        // Set before launching so the next onResume resets the capture state.
                        isComeFromResultScreen = true
                        if (context != null) {
                            val intent =
                                Intent(context, StillImageResultActivity::class.java)
                            intent.putExtra("image_byte_array", imageBytes)
                            intent.putExtra("result_text_as_string", text.text)
                            // Missing languages fall back to Language("en") for both extras.
                            intent.putExtra("From", sourceLanguage ?: Language("en"))
                            intent.putExtra("To", targetLanguage ?: Language("en"))
                            Log.e("LANG", "onViewCreated lang: $sourceLanguage$targetLanguage")
                            launcher.launch(intent)
                        }
                    } else {
                        showCantReadTextToast()
                        hideProgress()
                    }
                }
            ) { _: Exception ->
                setProgressLayoutClick()
                hideProgress()
            }
        }
        // Maps device orientation to container rotation: 0 gives 0 and 180 gives 180 with the
        // stored width and height; 90 gives 270 and 270 gives 450 with them swapped. Example: a
        // 200x100 container at 90 becomes rotation 270, width 100, height 200. Other angles are
        // ignored, and errors are swallowed.
        mBinding?.camera?.addCameraListener(object : CameraListener() {
            override fun onOrientationChanged(orientation: Int) {
                super.onOrientationChanged(orientation)
                try {
                    val width = mBinding?.clBackIconView?.width!!
                    val height = mBinding?.clBackIconView?.height!!
                    mWidth = if (mWidth != -1) mWidth else width
                    mHeight = if (mHeight != -1) mHeight else height
                    if (orientation == 0) {
                        rotateCropView(orientation, mWidth, mHeight)
                    } else if (orientation == 90) {
                        rotateCropView(orientation + 180, mHeight, mWidth)
                    } else if (orientation == 180) {
                        rotateCropView(orientation, mWidth, mHeight)
                    } else if (orientation == 270) {
                        rotateCropView(orientation + 180, mHeight, mWidth)
                    }
                } catch (_: Exception) {
                }
            }

            // Decoding runs through toBitmap's callback, and its possibly null bitmap goes to
            // processCroppedPicture, which handles null.
            override fun onPictureTaken(pictureResult: PictureResult) {
                super.onPictureTaken(pictureResult)
                pictureResult.toBitmap { bitmap: Bitmap? ->
                    processCroppedPicture(
                        bitmap
                    )
                }
            }
        })

        mBinding?.camera?.addFrameProcessor(object : FrameProcessor {
            private var lastTime = System.currentTimeMillis()
            override fun process(frame: Frame) {
                lastTime = frame.time
                // Only NV21 frames backed by a byte array are converted: the whole frame is
                // compressed to JPEG at quality 100 and decoded back into a Bitmap.
                if (frame.format == ImageFormat.NV21 && frame.dataClass == ByteArray::class.java) {
                    val data: ByteArray = frame.getData()

                    val yuvImage = YuvImage(
                        data,
                        frame.format,
                        frame.size.width,
                        frame.size.height,
                        null
                    )
                    val baos = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(
                        Rect(
                            0,
                            0,
                            frame.size.width,
                            frame.size.height
                        ), 100, baos
                    )
                    val imageBytes = baos.toByteArray()
                    val bitmap =
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    bitmap.toString()
                }
            }
        })
        // The first lambda receives the chosen crop rectangle and focuses on it; the second
        // callback is left empty.
        mBinding?.CropCameraSelectionView?.setOnClickResultListener(
            { cropFrame: Rect ->
                onCropRectSelected(
                    cropFrame
                )
            }, { }
        )
        // With unlimited scans, a snapshot is taken only when none is in progress, which prevents
        // overlapping captures; progress is shown first and hidden by the later crop or
        // recognition steps. Otherwise the reward dialog offers a reward, which adds unlocks, or
        // the subscription screen, which needs a network.
        mBinding?.ivImageCapture?.setOnClickListener {
            if (context != null && isUnlimitedScan(context!!)) {
                if (mBinding?.camera != null && !mBinding?.camera!!.isTakingPicture) {
                    showProgress()
                    mBinding?.camera?.takePictureSnapshot()
                }
            } else if (shouldShowRewardedAd()) {
                mSubscriptionRewardVideoDialog?.showRewardVideoDialog({ userEarnedReward() }, {
                    val hasNetwork = context?.let {
                        val connectivityManager =
                            it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
                    } ?: false
                    if (hasNetwork) {
                        val intent = Intent(context, SubscriptionActivity::class.java)
                        mRequestCode = 16
                        launcher.launch(intent)
                    } else {
                        activity?.showNoInternetAlert()
                    }
                })
            } else {
                userEarnedReward()
            }
        }
    }

    fun getFragmentTag(): String {
        return fragmentTag
    }

    /**
     * Exposes the 800 ms throttle used by onClick.
     */
    fun getMIN_CLICK_INTERVAL(): Long {
        return MIN_CLICK_INTERVAL
    }

    fun getMLastClickTime(): Long {
        return mLastClickTime
    }

    /**
     * Setting it to the current uptime blocks taps for the next 800 ms; setting it to 0 lets the
     * next tap through.
     */
    fun setMLastClickTime(mLastClickTime: Long) {
        this.mLastClickTime = mLastClickTime
    }

    /**
     * Registered in a property initializer, so it exists from construction, before onViewCreated
     * runs; both the result screen and the subscription screen are launched through it.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.resultCode
        mRequestCode
    }

    /**
     * Minimum gap in milliseconds between accepted taps in onClick.
     */
    private val MIN_CLICK_INTERVAL = (800.toLong())

}
