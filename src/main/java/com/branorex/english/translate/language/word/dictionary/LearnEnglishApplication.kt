package com.branorex.english.translate.language.word.dictionary

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.branorex.english.translate.language.word.dictionary.common.GlobalData
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.news.utils.NewsWorkManagerUtils
import com.branorex.english.translate.language.word.dictionary.features.news.utils.RepeatAfternoonNewsAlarmUtils
import com.branorex.english.translate.language.word.dictionary.features.news.utils.RepeatEveningNewsAlarmUtils
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.AccessiblityDisabledNotifications
import com.branorex.english.translate.language.word.dictionary.utils.initSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.loadSoundPool
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.wordSentence.utils.AlarmUtils
import com.branorex.english.translate.language.word.dictionary.wordSentence.utils.WorkManagerUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application. Older Java screens share one interstitial (old ads API) through getInstance();
 * WorkManager gets its workers from the injected Hilt factory.
 */
@HiltAndroidApp
class LearnEnglishApplication : Hilt_LearnEnglishApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var accessiblityDisabledNotifications: AccessiblityDisabledNotifications

    // Callers reset both to null and then call LoadAds(), which sets them again.
    @JvmField
    var mInterstitialAd: InterstitialAd? = null

    @JvmField
    var ins_adRequest: AdRequest? = null

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        instance = this
        super.onCreate()
        // Text to speech for every screen's speak buttons (utils' mSpeakerbox).
        initSpeakerbox(this)
        // Callers use mInterstitialAd without a null check, so one exists from the start.
        LoadAds()
        // News notifications: the periodic news worker and the afternoon and evening alarms.
        NewsWorkManagerUtils(this).startPeriodicWork()
        RepeatAfternoonNewsAlarmUtils(this).initRepeatingAlarm()
        RepeatEveningNewsAlarmUtils(this).initRepeatingAlarm()
        // Word of the day: the daily worker and the morning alarm (which arms the evening one).
        WorkManagerUtils(this).startPeriodicWork()
        AlarmUtils(this).initRepeatingAlarm()
    }

    /**
     * Starts the ads SDK; the splash calls it once it decided to show ads.
     */
    fun loadAd(activity: Activity) {
        MobileAds.initialize(activity) { onAdsInitialized(it) }
    }

    fun LoadAds() {
        loadInterstitial(getString(R.string.interstitial_ad_unit))
    }

    fun LoadSplashAds() {
        loadInterstitial(DBUtil.getSplashInterstitialAdUnitId().ifEmpty { getString(R.string.interstitial_ad_unit) })
    }

    // A new ad object each time: callers set their listener on mInterstitialAd right after.
    private fun loadInterstitial(adUnitId: String) {
        val ad = InterstitialAd(this)
        ad.setAdUnitId(adUnitId)
        mInterstitialAd = ad
        val request = ins_adRequest ?: AdRequest.Builder().build()
        ins_adRequest = request
        ad.loadAd(request)
    }

    fun isLoaded(): Boolean = mInterstitialAd?.isLoaded() == true

    /**
     * Shows the interstitial when one is loaded. false: nothing shown, the caller goes on at once.
     */
    fun requestNewInterstitial(): Boolean {
        if (!isLoaded()) {
            return false
        }
        mInterstitialAd?.show()
        return true
    }

    companion object {
        private const val TAG = "LearnEnglishApplication"

        private lateinit var instance: LearnEnglishApplication

        // Set while an interstitial or rewarded ad covers the screen (the ad helpers set it).
        private var fullScreenAdShowing = false

        // 1 hides the app logo (set by the splash from locale and SIM country).
        @JvmField
        var appNameId = 0

        // Shared by the learning games; utils' mHashMapSound holds the loaded sound ids.
        @JvmField
        var soundPool: SoundPool? = null

        @JvmStatic
        fun getInstance(): LearnEnglishApplication = instance

        fun applicationContext(): Context = instance.applicationContext

        @JvmStatic
        fun getAppNameId(): Int = appNameId

        @JvmStatic
        fun setAppNameId(id: Int) {
            appNameId = id
        }

        @JvmStatic
        fun setFullScreenAdShowing(showing: Boolean) {
            fullScreenAdShowing = showing
        }

        /**
         * Loads the two game sounds (key 0 the wrong-answer sound, key 1 the button sound) through the
         * current screens' loader, which keeps them in utils' soundPool and mHashMapSound; GlobalData's map
         * (read by the older screens) then is that same map.
         */
        @JvmStatic
        fun load_soundPool(activity: Activity) {
            loadSoundPool(activity)
            soundPool = com.branorex.english.translate.language.word.dictionary.utils.soundPool
            GlobalData.mHashMapSound = mHashMapSound
            activity.volumeControlStream = AudioManager.STREAM_MUSIC
        }

        @JvmStatic
        fun onTokenTaskComplete(task: Task<String>) {
            if (task.isSuccessful) {
                Log.d(TAG, "push token received")
            } else {
                Log.w(TAG, "push token failed", task.exception)
            }
        }

        @JvmStatic
        fun onAdsInitialized(status: InitializationStatus) {
            Log.d(TAG, "ads initialized")
        }
    }
}
