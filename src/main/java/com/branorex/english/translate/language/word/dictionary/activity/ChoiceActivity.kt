/*
 * A learning menu offers two choices, beginner and intermediate, plus a header button that opens
 * SaveWordSentenceActivity. Taps other than back are throttled, log an analytics event, then go to
 * callApi. callApi uses cached round data when mOfflineAPIResponseDBHelper has it; otherwise it
 * fetches the data on an IO coroutine, caches a successful response and continues on the UI
 * thread. performSelectClickEvent then opens TestBeginnerActivity, or PlayRoundActivity for the
 * first intermediate round not yet marked done. A launch extra "Deeplink_Learning_english_type" of
 * 1 starts the beginner flow straight from onCreate.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityChoiceBinding
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.PlayRoundActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.TestBeginnerActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.NewGetRoundModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.sdpToPx
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.startActivityForResult
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.SaveWordSentenceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChoiceActivity : BaseBindingActivity<ActivityChoiceBinding>() {

    override fun getActivityContext(): BaseActivity = this

    /**
     * Holds the uptime of the last accepted tap; at 0 the first tap passes unless the device
     * booted under two seconds ago.
     */
    var mLastClickTime: Long = 0
    private var isItemClick = true

    /**
     * Throttle window in milliseconds, compared against SystemClock uptime.
     */
    val MIN_CLICK_INTERVAL: Long = 2000

    private companion object {

        /**
         * The system back gesture ends up in the same finish path as the header back button.
         */
        fun handleBackPressed(
            fActivityInstance: ChoiceActivity,
            onBackPressedCallback: OnBackPressedCallback
        ) {
            fActivityInstance.finishThisActivity {
                finishActivityOnBackPressed(fActivityInstance)
            }
        }

        fun finishActivityOnBackPressed(fActivityInstance: ChoiceActivity) {
            fActivityInstance.finish()
        }

        fun finishActivityOnClick(fActivityInstance: ChoiceActivity) {
            fActivityInstance.finish()
        }

        /**
         * Fills the Bundle that PlayRoundActivity receives; fTestIndex is the 1-based level,
         * levelIndex + 1.
         */
        fun putIntermediateTestExtras(fRoundID: Int, fTestIndex: Int, fBundle: Bundle) {
            fBundle.putString(
                "screen_type",
                "intermediate_test_screen"
            )
            fBundle.putInt("key_selected_round_id", fRoundID)
            fBundle.putBoolean("key_is_intermediate_test", true)
            fBundle.putInt("key_selected_level", fTestIndex)

        }
    }

    enum class RoundType {
        BEGINNER,
        INTERMEDIATE
    }

    override fun initView() {
        super.initView()

        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the activity is started and removes it on destroy; it replaces the default back
        // handling.
        onBackPressedDispatcher.let {
            this@ChoiceActivity.onBackPressedDispatcher.addCallback(
                this@ChoiceActivity
            ) {
                handleBackPressed(this@ChoiceActivity, this)
            }
        }

        // Both option icons get the same square size from the _40sdp dimension converted to
        // pixels.
        val mIconSize = sdpToPx(R.dimen._40sdp)

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text =
            getStringRes(R.string.title_activity_learn_english)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(
            getDrawableRes(
                R.drawable.ic_save_white
            )
        )

        with(mBinding.llStartFromBeginning.ivGameType) {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_learn_1))
            layoutParams.height = mIconSize
            layoutParams.width = mIconSize
        }
        mBinding.llStartFromBeginning.txtGameType.text = getStringRes(R.string.starting_learn)
        with(mBinding.llKnowALittle.ivGameType) {
            setImageDrawable(mActivity.getDrawableRes(R.drawable.ic_learn_2))
            layoutParams.height = mIconSize
            layoutParams.width = mIconSize
        }
        mBinding.llKnowALittle.txtGameType.text = getStringRes(R.string.starting_learn2)
    }

    override fun initAds() {
        super.initAds()

        // Gift icons hide when "is_ads_removed" is true, or when "rewarded_premium_time_key" holds
        // an epoch-millisecond expiry still ahead; for example, a value of now + 3600000 hides
        // them for an hour. Otherwise their visibility is left as the layout sets it.
        if ((contain("is_ads_removed") && getBoolean(
                "is_ads_removed"
            )) || (contain("rewarded_premium_time_key") && getString(
                "rewarded_premium_time_key"
            ).isNotEmpty() && System.currentTimeMillis() < getString("rewarded_premium_time_key").toLong())
        ) {
            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility != View.GONE) mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon.visibility =
                View.GONE
            if (mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility != View.GONE) mBinding.includeLayoutScreenHeader.layoutGiftAd.giftBlastAdIcon.visibility =
                View.GONE
        }

    }

    override fun initViewListener() {
        super.initViewListener()
        // All four views go through onClick, so the throttle applies to each of them except back.
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon,
            mBinding.llStartFromBeginning.clMainGameType,
            mBinding.llKnowALittle.clMainGameType,
        )
    }

    override fun onClick(v: View) {

        // Ignore repeated taps within MIN_CLICK_INTERVAL, except on the back button
        if (v != mBinding.includeLayoutScreenHeader.ivHeaderBack) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // Example: accepted tap at 10000 ms, next at 11500 gives 1500 ≤ 2000 and is ignored;
            // one at 12001 gives 2001 and is accepted. Uptime does not jump with wall-clock
            // changes.
            val elapsedTime = uptimeMillis - mLastClickTime
            // The time is stored only for accepted taps, so each gap is measured from the last
            // accepted tap.
            if (elapsedTime <= MIN_CLICK_INTERVAL) {
                return
            }
            mLastClickTime = uptimeMillis
        }

        when (v) {

            // Back skips the throttle, so it always responds, even right after another tap.
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finishActivityOnClick(this)
                }
            }

            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon -> {
                // Stays disabled until onResume, so a second tap before the new screen appears
                // cannot open it twice.
                mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = false
                startActivity(SaveWordSentenceActivity::class.java)
            }

            mBinding.llStartFromBeginning.clMainGameType -> {
                // An analytics failure is caught so it never blocks the callApi call below.
                try {
                    val map = HashMap<String, String>()
                    map["action"] = "Beginner Clicked"
                    val param = Bundle()
                    param.putString("action", "Beginner Clicked")

                    EventManagement.event(
                        this,
                        "learning_learn_english_beginner_clicked",
                        param,
                        map
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                callApi(RoundType.BEGINNER)

            }

            mBinding.llKnowALittle.clMainGameType -> {
                try {
                    val map = HashMap<String, String>()
                    map["action"] = "Medium Clicked"
                    val param = Bundle()
                    param.putString("action", "Medium Clicked")

                    EventManagement.event(this, "learning_learn_english_medium_clicked", param, map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                callApi(RoundType.INTERMEDIATE)
            }
        }
    }

    override fun setBinding(fLayoutInflater: LayoutInflater)= ActivityChoiceBinding.inflate(fLayoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extra defaults to 0, so only an explicit 1 starts the beginner flow without a
        // tap.
        val dir = intent.getIntExtra("Deeplink_Learning_english_type", 0)

        if (dir == 1) {
            callApi(RoundType.BEGINNER)
        }

    }

    override fun onResume() {
        super.onResume()
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = true
    }

    private fun callApi(fRoundType:RoundType) {

        // While a cached response exists under this key, the network is not called from here and
        // no progress layout is shown.
        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(
                "learn_english_new_get_round_data_file"
            )
        ) {
            performSelectClickEvent(
                mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                    NewGetRoundModel::class.java,
                    "learn_english_new_get_round_data_file"
                ), fRoundType
            )
        } else {
            showProgressLayout()
            // The request starts on an IO thread; onSuccess switches to the UI thread before
            // touching views or starting activities.
            CoroutineScope(Dispatchers.IO).launch {
                APICallEnqueue.run { mActivity.getNewRoundDetail(mJob,object : APIResponseListener<NewGetRoundModel> {
                    override fun onError(fErrorMessage: String?) {
                        Log.e(TAG, "getTranslatedData: onError: ${fErrorMessage!!}")
                        this@ChoiceActivity.onResponseError(false)
                        hideProgressLayout()
                    }

                    override fun onSuccess(fResponse: NewGetRoundModel) {
                        runOnUiThread {
                            hideProgressLayout()

                            // Only successful responses are cached, so a failed one does not stop
                            // a later fetch.
                            if (fResponse.isSuccess) mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(
                                fResponse,
                                "learn_english_new_get_round_data_file"
                            )

                            Log.e(TAG, "onSuccess: response::$fResponse")
                            // Runs for failed responses too; performSelectClickEvent then opens
                            // nothing.
                            performSelectClickEvent(fResponse,fRoundType)

                        }
                    }
                }) }
            }
        }
    }

    /**
     * Runs the callback at once; both back paths use it before finishing.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() learnEnglishScreens?.learnEnglishScreenBackButtonEnabled")
        onComplete()
    }
    /**
     * Does nothing unless isSuccess is true; the beginner path ignores the response data.
     */
    fun performSelectClickEvent(fResponse: NewGetRoundModel, fRoundType: RoundType) {

        if (fResponse.isSuccess) {

            when (fRoundType) {
                RoundType.BEGINNER -> {
                    startActivity(TestBeginnerActivity::class.java)
                }
                RoundType.INTERMEDIATE -> {
                    openIntermediateTest(fResponse.data.responseData)
                }
            }
        }

    }

    /**
     * Opens PlayRoundActivity for a result under request code 101, with the round id and 1-based
     * level.
     */
    private fun openIntermediateTest(fRoundID : Int, fTestIndex : Int) {
        // The lambda receives the extras Bundle as its receiver, which is why it is passed as
        // fBundle = this.
        startActivityForResult(PlayRoundActivity::class.java, 101){
            putIntermediateTestExtras(fRoundID,fTestIndex,fBundle = this)
        }
        isItemClick = true
    }

    // Opens the first intermediate test that has not been completed yet
    private fun openIntermediateTest(responseData: ArrayList<RoundResponseDataModel>) {

        for (model in responseData) {

            // indexOf returns the first equal entry, so two equal models in the list share an
            // index and a flag.
            val levelIndex = responseData.indexOf(model)

            // Rounds are checked in list order against flags "intermediate test_101", "_102" and
            // so on, defaulting to false; for example, with 101 and 102 set, the third round opens
            // at level 3.
            if (!getBoolean("intermediate test_${(levelIndex + 101)}",false)) {
                openIntermediateTest(model.id,levelIndex + 1)
                return
            }

        }

        // Reached when the list is empty or every round's flag is already set.
        Toast.makeText(mActivity, "Test Not Available!", Toast.LENGTH_SHORT).show()
    }

}
