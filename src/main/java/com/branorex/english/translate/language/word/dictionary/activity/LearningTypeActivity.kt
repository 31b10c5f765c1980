/*
 * Shows a learning hub with three module tiles (word and sentence, conversation, learn English), a
 * header button for saved items and a native ad slot. onClick drops taps that come too soon after
 * the last one it accepted, logs analytics, then opens the chosen screen. The conversation tile
 * first needs conversation data, taken from an offline cache when present or fetched and then
 * cached. That data passes through openConversationDialog, which collects distinct levels, and
 * openLevelDialog, which asks the user for a level only when there are several.
 * callNextScreenWithAd then wraps the launch of ConversationActivity in an interstitial ad.
 * onCreate can replay a tile tap chosen by an intent extra.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.conversation.activity.ConversationActivity
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationModel
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityLearningTypeBinding
import com.branorex.english.translate.language.word.dictionary.game.widgets.GameLevelDialog
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.sdpToPx
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.SaveWordSentenceActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.WordSentenceActivity
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LearningTypeActivity : BaseBindingActivity<ActivityLearningTypeBinding>() {
    private var mGameLevelDialog: GameLevelDialog? = null
    private var adMobInterstitialAdHelper: AdMobInterstitialAdHelper? = null

    private var adMobNativeAdHelper: AdMobNativeAdHelper? = null
    /**
     * Starts at 0, so the first tap is accepted whenever device uptime is already above
     * MIN_CLICK_INTERVAL.
     */
    var mLastClickTime:Long = 0
    /**
     * A tap is dropped when it comes 500 ms or less after the last accepted tap; exactly 500 ms is
     * still dropped because the check uses <=.
     */
    val MIN_CLICK_INTERVAL: Long = 500

    override fun getActivityContext(): BaseActivity = this

    override fun setBinding(layoutInflater: LayoutInflater): ActivityLearningTypeBinding {
        // When opened from a word notification, this also starts WordSentenceActivity in a new
        // task, yet it still inflates and returns this screen's binding, so this activity is not
        // skipped or finished here.
        if(intent.getBooleanExtra("IsComeFromWordNotification",false)){
            Log.e(TAG, "onCreate: Activity open from Notification", )
            val openMainActivity = Intent(this, WordSentenceActivity::class.java)
            openMainActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            openMainActivity.putExtra("IsComeFromWordNotification", true)
            startActivity(openMainActivity)
        }
        return ActivityLearningTypeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // The system back action goes through the same finishThisActivity path as the header back
        // arrow.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity { finish() }
        }

        adMobInterstitialAdHelper = AdMobInterstitialAdHelper()
        adMobInterstitialAdHelper?.mContext = this
        // The show flag comes from remote ad settings and is passed through as-is; it is null when
        // any link of the chain is missing.
        adMobInterstitialAdHelper?.loadInterstitialAd(showAd = AdsHelper2.adEnabledStatesData2?.interstitialAds?.learning?.homeLearningConversationInterstitialAd)
        // Converted once and applied to all three tile icons so they share one square size.
        val size = this.sdpToPx(R.dimen._40sdp)

        // Created once here; openLevelDialog dereferences it with !!, so the conversation flow
        // must not run before initView.
        mGameLevelDialog = GameLevelDialog(mActivity)

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = this.getStringRes(R.string.Learning)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(this.getDrawableRes(R.drawable.ic_save_white))


        mBinding.llWordAndSentence.ivGameType.setImageDrawable(
            mActivity.getDrawableRes(R.drawable.ic_word_sentence_module_icon
            )
        )
        // The three tiles reuse one included layout, so each needs its own icon, size and title
        // set here.
        mBinding.llWordAndSentence.ivGameType.layoutParams.width = size
        mBinding.llWordAndSentence.ivGameType.layoutParams.height = size
        mBinding.llWordAndSentence.txtGameType.text =
            this.getStringRes(R.string.title_activity_word_sentence)

        mBinding.llConversation.ivGameType.setImageDrawable(
            mActivity.getDrawableRes(R.drawable.ic_conversation_module_icon
            )
        )
        mBinding.llConversation.ivGameType.layoutParams.width = size
        mBinding.llConversation.ivGameType.layoutParams.height = size
        mBinding.llConversation.txtGameType.text =
            this.getStringRes(R.string.title_activity_conversation)

        mBinding.llLearnEnglish.ivGameType.setImageDrawable(
            mActivity.getDrawableRes(R.drawable.ic_learn_english_module_icon
            )
        )
        mBinding.llLearnEnglish.ivGameType.layoutParams.width = size
        mBinding.llLearnEnglish.ivGameType.layoutParams.height = size
        mBinding.llLearnEnglish.txtGameType.text =
            this.getStringRes(R.string.title_activity_learn_english)

        loadNativeAd()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.llWordAndSentence.clMainGameType,
            mBinding.llConversation.clMainGameType,
            mBinding.llLearnEnglish.clMainGameType
        )
    }

    override fun onClick(view: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime

        // The stamp is updated only when a tap is accepted, so each tap is measured against the
        // last accepted one. Taps at 1000, 1300 and 1700 ms accept 1000 and 1700.
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        mLastClickTime = currentClickTime
        if (view == mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            finishThisActivity { finish() }
        } else if (view == mBinding.includeLayoutScreenHeader.ivHeaderRightIcon) {
            EventsHelper.dispatchActionEvent(AnalyticEvent.LEARNING_HOME_ACTION, "saved_work")
            // Disabled so repeated taps cannot stack several saved-items screens; onResume
            // re-enables it when this screen is shown again.
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setEnabled(false)
            this.startActivity(SaveWordSentenceActivity::class.java)

        } else if (view == mBinding.llWordAndSentence.clMainGameType) {
            EventsHelper.dispatchActionEvent(AnalyticEvent.LEARNING_HOME_ACTION, "word_and_sentence")
            // The logging is wrapped so that an exception inside it is printed and navigation
            // below still happens.
            try {
                val map: MutableMap<String, String> = HashMap()
                map["action"] = "Word & Sentence clicked"
                val bundle = Bundle()
                bundle.putString("action", "Word & Sentence clicked")
                EventManagement.event(
                    mActivity,
                    "learning_word_and_sentence_clicked",
                    bundle,
                    map
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            this.startActivity(WordSentenceActivity::class.java)

        } else if (view == mBinding.llConversation.clMainGameType) {
            EventsHelper.dispatchActionEvent(AnalyticEvent.LEARNING_HOME_ACTION, "conversation")
            try {
                val map: MutableMap<String, String> = HashMap()
                map["action"] = "Conversation Clicked"
                val bundle = Bundle()
                bundle.putString("action", "Conversation Clicked")
                EventManagement.event(mActivity, "learning_conversation_clicked", bundle, map)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Unlike the other tiles, this does not navigate directly; the screen opens only after
            // conversation data is available.
            callConversationAPI()
        } else if (view == mBinding.llLearnEnglish.clMainGameType) {
            EventsHelper.dispatchActionEvent(AnalyticEvent.LEARNING_HOME_ACTION, "learn_english")
            try {
                val map: MutableMap<String, String> = HashMap()
                map["action"] = "Learn English clicked"
                val bundle = Bundle()
                bundle.putString("action", "Learn English clicked")
                EventManagement.event(
                    mActivity,
                    "learning_learn_english_clicked",
                    bundle,
                    map
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            this.startActivity(ChoiceActivity::class.java)

        }
    }

    private fun callConversationAPI() {
        // The key "conversation_file" must match the one used by saveOfflineAPIResponse below; on
        // a cache hit the network is not called at all.
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable("conversation_file")) {
            val item = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                ConversationModel::class.java,"conversation_file"
            )
            openConversationDialog(item)
        }else{
            showProgressLayout()
            // Callbacks run on the main dispatcher, and mJob is combined into the scope and also
            // passed to getConversation.
            GlobalScope.launch(mJob + Dispatchers.Main) {
                val listener : APIResponseListener<ConversationModel> = object: APIResponseListener<ConversationModel> {
                    override fun onError(fErrorMessage: String?) {
                        // On a network error nothing is cached, so the next tap tries the network
                        // again.
                        mActivity.onResponseError()
                        hideProgressLayout()
                    }

                    override fun onSuccess(fResponse: ConversationModel) {
                        Log.e(TAG, "onSuccess: fResponse -> $fResponse", )
                        // Only responses flagged as successful are cached, so a cached entry
                        // always passes the isSuccess check in openConversationDialog.
                        if (fResponse.isSuccess) {
                            //set it offline cache
                            mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse,"conversation_file")

                            openConversationDialog(fResponse)
                        }else{
                            this@LearningTypeActivity.onResponseError()
                        }
                        // Runs on both branches, so the progress layout is hidden whether the
                        // dialog opened or an error was shown.
                        hideProgressLayout()
                    }
                }
                APICallEnqueue.run { mActivity.getConversation(mJob,listener) }
            }
        }
    }

    private fun openConversationDialog(fResponse: ConversationModel) {
        if (fResponse.isSuccess) {
            val levelList = ArrayList<String>()
            // Collects distinct levels in the order they first appear; levels Beginner, Beginner,
            // Advanced give the list [Beginner, Advanced].
            for (fData in fResponse.data.responseData) {
                if (!levelList.contains(fData.level)) levelList.add(fData.level)
            }
            hideProgressLayout()

            Log.e(TAG, "onSuccess: openConversationDialog", )

            openLevelDialog(
                levelList,
                fResponse
            )
        } else {
            hideProgressLayout()
        }
    }

    private fun openLevelDialog(
        levelList: ArrayList<String>,
        fResponse: ConversationModel
    ) {
        hideProgressLayout()
        // With two or more levels the user picks one in the dialog; with one level it is used
        // directly without asking.
        if (levelList.size > 1) {
            mGameLevelDialog!!.showGameLevelDialog(levelList) { fSelectedLevel ->
                callNextScreenWithAd(fResponse, fSelectedLevel)
            }
        } else {
            // With no levels an empty string is passed on; because an empty level list means
            // responseData was empty, openNextActivity's loop then opens nothing.
            val fSelectedLevel = if (levelList.isNotEmpty() && levelList.size > 0) levelList[0] else ""
            callNextScreenWithAd(fResponse, fSelectedLevel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the save icon that onClick disables before launching the saved-items screen.
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setEnabled(true)
    }

    override fun onDestroy() {
        // The native ad helper is released before the base class tears down the activity.
        adMobNativeAdHelper?.onDestroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extra values 1, 2 and 3 trigger the matching tile through onClick, including its
        // throttle check; 0 (the default) or any other value does nothing.
        when(intent.getIntExtra("Deeplink_Learning_type",0)){
            1-> mBinding.llWordAndSentence.clMainGameType.performClick()
            2-> mBinding.llConversation.clMainGameType.performClick()
            3-> mBinding.llLearnEnglish.clMainGameType.performClick()
        }
    }

    private fun openNextActivity(
        fResponse: ConversationModel,
        fSelectedLevel: String
    ){
        // The level match ignores case, and every item whose level matches starts its own
        // ConversationActivity; that item's data list is passed as a Serializable together with
        // its level.
        for (data in fResponse.data.responseData) {
            if (data.level.equals(
                    fSelectedLevel,
                    ignoreCase = true
                )
            ) {
             mActivity.startActivity(ConversationActivity::class.java
                 ,fBundle = {
                     putSerializable("key_game_question_answer_list", data.data as Serializable)
                     putString("key_game_type", data.level)
                 }
             )
            }
        }
    }


    private fun callNextScreenWithAd(fResponse: ConversationModel, fSelectedLevel: String){
        // When the helper exists, the next screen opens from the ad callback; when it is null, the
        // screen opens right away through the run branch.
        adMobInterstitialAdHelper?.let {
            if (adMobInterstitialAdHelper == null) {
                openNextActivity(fResponse, fSelectedLevel)
            }
            else {
                adMobInterstitialAdHelper?.showInterAd {
                    openNextActivity(fResponse, fSelectedLevel)
                }
            }
        } ?: run {
            openNextActivity(fResponse, fSelectedLevel);
        }
    }

    /**
     * Only logs and runs the given action; both back paths pass finish().
     */
    private fun finishThisActivity(fGoToNextScreen: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() learningScreens?.learningBackButtonEnabled")
        fGoToNextScreen()
    }

    /**
     * Loads a medium native ad into flAdPlaceholder, which is passed as both arguments; the remote
     * learning-screen flag is passed as the last argument. onDestroy releases the helper.
     */
    private fun loadNativeAd() {
        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this)

        if (adMobNativeAdHelper != null) {
            adMobNativeAdHelper?.loadAdWithPerfectLayout(
                NativeAdsSize.Medium,
                mBinding.flAdPlaceholder,
                mBinding.flAdPlaceholder,
                AdsHelper2.adEnabledStatesData2?.nativeAds?.learning?.homeLearningNativeAd)
        }
    }

}
