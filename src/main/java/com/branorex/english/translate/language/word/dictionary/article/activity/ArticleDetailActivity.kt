/*
 * Shows one article and lets the reader tap words in it to get their meanings. It reads an article
 * id from the launching intent and loads the detail model from an offline cache or the network. It
 * then fills in the title, the image and a body whose words can each be tapped. A tapped word's
 * meaning is shown, logged, counted and spoken as a Hindi sentence through the shared speaker.
 * When the article has questions, a button opens the word-sentence game with them, and the game's
 * returned counts open the result screen. Leaving clears state, mutes speech and cancels the
 * shared job, after a possible rate-app prompt.
 */
package com.branorex.english.translate.language.word.dictionary.article.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.UiThread

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.article.model.articleDetail.ArticleDetailModel
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewsListDetailBinding
import com.branorex.english.translate.language.word.dictionary.game.activity.GameResultActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayWordSentenceGameActivity
import com.branorex.english.translate.language.word.dictionary.game.enums.ExamType
import com.branorex.english.translate.language.word.dictionary.game.enums.ResultType
import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameQuestionDataModel
import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameResponseDataModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.getClickableText
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getFromHtml
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedWordMeaning
import com.branorex.english.translate.language.word.dictionary.utils.isOpenRateAppDialog
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.startActivityForResult
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ArticleDetailActivity : BaseBindingActivity<ActivityNewsListDetailBinding>() {

    private var isBackPressed = false

    /**
     * Click debounce: any click within 500 ms of the previous one is dropped. The timestamp also
     * updates on dropped clicks. With taps at 1000, 1300 and 1700 ms, the second is dropped (300
     * ms gap) and so is the third (400 ms after the second).
     */
    var mLastClickTime: Long = 0L
    val MIN_CLICK_INTERVAL: Long = 500
    /**
     * Set only when setUI gets a successful model. showDetailView reads it to decide on the
     * question button, and onClick reads it to build the game questions.
     */
    private var mResponse: ArticleDetailModel? = null

    /**
     * Counts meanings that were shown with the speak flag set. onBackPressed tries the rate-app
     * dialog once this passes 9, so from the tenth spoken meaning on.
     */
    private var rattingCountOfArticle = 0
    private val old_clicked_words = ArrayList<String>()
    private val old_clicked_positions = ArrayList<Int>()
    private val meaningArray: ArrayList<String> = ArrayList()

    override fun getActivityContext(): BaseActivity = this@ArticleDetailActivity

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewsListDetailBinding {
        return ActivityNewsListDetailBinding.inflate(layoutInflater)
    }

    override fun initViewAction() {
        super.initViewAction()

        // Hides both the content group and the no-data layout, so neither shows while loading.
        // Only one of them is made visible again once a result arrives.
        removeAllView()

        // Makes the header see-through and removes its outline shadow. The back arrow is tinted
        // black, and the title and right icon are hidden.
        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(Color.TRANSPARENT)
        mBinding.includeLayoutScreenHeader.ablHeaderMain.setOutlineProvider(null);

        mBinding.includeLayoutScreenHeader.ivHeaderBack.setColorFilter(Color.BLACK)
        if (mBinding.includeLayoutScreenHeader.txtHeaderTitle.visibility != View.GONE) mBinding.includeLayoutScreenHeader.txtHeaderTitle.visibility = View.GONE
        if (mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility != View.GONE) mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility = View.GONE

        // Sets the speaker to Hindi before any word can be spoken. onResume applies it again.
        updateSpeakerLanguage()

        callAPI()
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.txtQueAns,
        )
    }

    // Loads the article from the offline cache, or from the API when it isn't cached yet
    private fun callAPI() {
        val extras = intent.extras
        // With no extras or no "NewsID" key the id is 0. That id still forms a cache key and is
        // still sent in the request.
        val logID = extras?.getInt("NewsID") ?: 0

        // The cache key is per article, so id 42 gives "article_detail_pagination_file_42".
        val fileNameWithExtension = "article_detail_pagination_file_$logID"

        if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable(fileNameWithExtension)) {
            // setUI checks isSuccess itself. Only successful responses are ever saved (see
            // onSuccess), so a cached model normally takes the success path.
            setUI(mOfflineAPIResponseDBHelper.getOfflineAPIResponse(
                ArticleDetailModel::class.java,
                fileNameWithExtension
            ))
        } else {
            showProgressLayout()
            // Runs on the main dispatcher inside mJob, so the listener can touch views directly.
            // Cancelling mJob in exitScreen stops a pending request.
            GlobalScope.launch(mJob.plus(Dispatchers.Main)) {
                APICallEnqueue.run { mActivity.getArticleDetail(
                    mJob,
                    logID,
                    object : APIResponseListener<ArticleDetailModel> {
                        override fun onError(fErrorMessage: String?) {
                            // A failed call shows the no-data view, reports the error and removes
                            // the progress spinner.
                            showNoDataView()
                            mActivity.onResponseError(true)
                            hideProgressLayout()
                        }

                        override fun onSuccess(fResponse: ArticleDetailModel) {
                            Log.e(TAG, "onSuccess: fResponse -> $fResponse")
                            // Only successful responses are cached, so a failed or unsuccessful
                            // one is requested again the next time the screen opens.
                            if (fResponse.isSuccess) {
                                mOfflineAPIResponseDBHelper.saveOfflineAPIResponse(fResponse, fileNameWithExtension)
                                setUI(fResponse)
                            } else {
                                showNoDataView()
                                this@ArticleDetailActivity.onResponseError(true)
                            }
                            // The spinner is hidden on both branches. After success,
                            // showDetailView also schedules a delayed hide.
                            hideProgressLayout()
                        }
                    }) }
            }
        }
    }

    internal fun setUI(fResponse: ArticleDetailModel) {

        if (fResponse.isSuccess) {
            mResponse = fResponse

            mBinding.txtArticleTitle.text = fResponse.data.responseData.title

            // The image is loaded only when the URL is not empty and the activity isn't finishing.
            // The placeholder is used while loading and on error, at a 300x300 target size, with
            // both source and resized images kept in the disk cache.
            if (fResponse.data.responseData.image != "" && !mActivity.isFinishing()) {
                Glide.with(mActivity)
                    .asBitmap()
                    .load(fResponse.data.responseData.image)
                    .placeholder(this.getDrawableRes(R.drawable.ic_news_holder))
                    .error(this.getDrawableRes(R.drawable.ic_news_holder))
                    .override(300, 300)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.ivArticleIcon)
            }

            // Converts the HTML description to plain text, dropping the markup before each word is
            // made tappable.
            val htmlResult = fResponse.data.responseData.description.getFromHtml.toString()

            // Two chained callbacks. getClickableText reports the tapped word, and
            // getSelectedWordMeaning turns it into a speak flag plus the meaning text for
            // showMeaningResult.
            mActivity.getClickableText(htmlResult, mBinding.txtArticleDetail) { fClickedWord ->
                mActivity.getSelectedWordMeaning(fClickedWord) { alReadSpeackCheck, fText ->
                    showMeaningResult(fClickedWord, alReadSpeackCheck, fText)
                }
            }

            // Must come after mResponse is set above, because showDetailView reads it to choose
            // the question button's visibility.
            showDetailView()
        } else {
            showNoDataView()
        }
    }

    private fun showMeaningResult(fClickedWord: String, alReadSpeackCheck : Boolean, fText : String) {
        // The meaning text is always shown. The event, the counter and the speech happen only when
        // the flag is true.
        mBinding.txtMeaning.text = fText

        if(alReadSpeackCheck){
            try{
                // The same action is sent both as a map and as a Bundle. Any exception is caught,
                // so a logging failure doesn't block the counter or the speech.
                val params1: HashMap<String, String> = HashMap()
                params1["action"] = "meaning result shown"
                val params: Bundle = Bundle()
                params.putString("action", "meaning result shown")
                EventManagement.event(mActivity,"articles_meaning_result_shown",params,params1)
            }catch (e: Exception) {
                e.printStackTrace()
            }
            rattingCountOfArticle += 1

            speakWord(fClickedWord, fText)
        }
    }

    @UiThread
    private fun showDetailView() {
        if (mBinding.groupMainData.visibility != View.VISIBLE) mBinding.groupMainData.visibility = View.VISIBLE
        if (mBinding.layoutNoData.llNoData.visibility != View.GONE) mBinding.layoutNoData.llNoData.visibility = View.GONE

        // The question button appears only when the article carries at least one question. If
        // mResponse is null, the button keeps its current state.
        mResponse?.let { response ->
            if (response.data.responseData.question.isNotEmpty()) {
                if (mBinding.txtQueAns.visibility != View.VISIBLE) mBinding.txtQueAns.visibility = View.VISIBLE
            } else {
                if (mBinding.txtQueAns.visibility != View.GONE) mBinding.txtQueAns.visibility = View.GONE
            }
        }

        // The spinner goes away half a second after the content becomes visible.
        Handler(Looper.getMainLooper()).postDelayed({ hideProgressLayout() }, 500L)
    }

    @UiThread
    internal fun showNoDataView() {
        // Hides the content and the question button and shows the no-data layout. The spinner is
        // removed immediately rather than after a delay.
        if (mBinding.groupMainData.visibility != View.GONE) mBinding.groupMainData.visibility = View.GONE
        if (mBinding.txtQueAns.visibility != View.GONE) mBinding.txtQueAns.visibility = View.GONE
        if (mBinding.layoutNoData.llNoData.visibility != View.VISIBLE) mBinding.layoutNoData.llNoData.visibility = View.VISIBLE
        hideProgressLayout()
    }

    @UiThread
    private fun removeAllView() {
        if (mBinding.groupMainData.visibility != View.GONE) mBinding.groupMainData.visibility = View.GONE
        if (mBinding.txtQueAns.visibility != View.GONE) mBinding.txtQueAns.visibility = View.GONE
        if (mBinding.layoutNoData.llNoData.visibility != View.GONE) mBinding.layoutNoData.llNoData.visibility = View.GONE
    }

    private fun updateSpeakerLanguage() {
        // "hi" is the ISO 639-1 code for Hindi, matching the Hindi sentence built in speakWord.
        val locale = Locale("hi")
        mSpeakerbox?.setLanguage(locale)
    }

    private fun speakWord(fClickedWord: String,fResultMeaning : String) {
        // Speech is skipped while the screen is paused. The spoken text joins word and meaning, so
        // "book" with meaning M is played as "book kaa matlab hotaa he M".
        if (!isActivityPause) {
            mSpeakerbox?.mute()
            mSpeakerbox?.unmute()
            mSpeakerbox?.play(fClickedWord +" kaa matlab hotaa he "+fResultMeaning)
        }
    }

    /**
     * Clears the lists and hides the views, then mutes speech. It cancels mJob so no request
     * coroutine outlives the screen, and only then finishes.
     */
    private fun exitScreen(){
        isBackPressed = true
        old_clicked_words.clear()
        old_clicked_positions.clear()
        meaningArray.clear()
        removeAllView()
        mSpeakerbox?.mute()
        mJob.cancel()
        Log.e(TAG, "onBackPressed: ==>>>>2", )
        finish()
    }

    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: rattingCountOfArticle::"+rattingCountOfArticle, )
        // isOpenRateAppDialog receives exitScreen as its callback. When it returns false, the
        // screen exits at once.
        if(rattingCountOfArticle>9){
            if (!mActivity.isOpenRateAppDialog(){exitScreen()}){
                exitScreen()
            }
        }else{
            exitScreen()
        }
    }

    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        val elapsedTime = now - mLastClickTime
        mLastClickTime = now

        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                // When the progress layout is still visible after the first call, onBackPressed is
                // called a second time.
                onBackPressed()
                if (isProgressLayoutVisible()){
                    onBackPressed()
                }
            }

            mBinding.txtQueAns -> {
                // Copies each article question into a game model, with its options carrying id,
                // questionId, answer and is_right. The fifth constructor argument is always 0. The
                // list stays empty when there is no response or no questions.
                val mListNewGame: ArrayList<WordSentenceGameResponseDataModel> =
                    arrayListOf()
                if (mResponse != null && mResponse!!.data.responseData.question.isNotEmpty()) {
                    for (QuesRes in mResponse!!.data.responseData.question) {
                        val mListNewGameData : ArrayList<WordSentenceGameQuestionDataModel> = ArrayList()
                        for (QuesResData in QuesRes.questionData) {
                            mListNewGameData.add(WordSentenceGameQuestionDataModel(QuesResData.id,
                                QuesResData.questionId,QuesResData.answer,QuesResData.is_right))
                        }
                        mListNewGame.add(WordSentenceGameResponseDataModel(QuesRes.id,QuesRes.position,QuesRes.newsId,QuesRes.question,0,mListNewGameData))
                    }
                }

                // Request code 0 is the one onActivityResult handles.
                startActivityForResult(PlayWordSentenceGameActivity::class.java, 0) {
                    putSerializable("key_game_type", ExamType.ARTICLE_EXAM)
                    putSerializable("key_game_question_answer_list", mListNewGame)
                    putSerializable("key_parent_game_type", ExamType.ARTICLE_EXAM)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the paused flag lets speakWord play again. The Hindi language is re-applied on
        // every resume.
        isActivityPause = false
        updateSpeakerLanguage()
    }

    override fun onStop() {
        super.onStop()
        // Speech is muted whenever the screen stops, as it also is on pause.
        mSpeakerbox?.mute()
    }

    override fun onPause() {
        super.onPause()
        isActivityPause = true
        // Setting the paused flag makes speakWord skip playback until the next onResume.
        mSpeakerbox?.mute()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: ", )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Only results tagged ARTICLE_EXAM are forwarded. Anything else returned
                        // under request code 0 is ignored.
                        val playGameType = data.getSerializableExtra("key_game_type") as ExamType
                        if (playGameType == ExamType.ARTICLE_EXAM) {
                            // Each count defaults to 0 when its extra is missing. The counts are
                            // passed unchanged to GameResultActivity, along with the
                            // article-result type and the Word game type.
                            val totalQuestionCount = data.getIntExtra("key_game_total_question_count", 0)
                            val attendedAnswerCount = data.getIntExtra("key_game_attended_answer_count", 0)
                            val rightAnswerCount = data.getIntExtra("key_game_right_answer_count", 0)
                            val wrongAnswerCount = data.getIntExtra("key_game_wrong_answer_count", 0)

                            val intent = Intent(mActivity, GameResultActivity::class.java)
                            intent.putExtra("key_game_result_type", ResultType.ARTICLE_EXAM_RESULT)
                            intent.putExtra("key_game_type", WordSentenceType.Word)
                            intent.putExtra("key_game_total_question_count", totalQuestionCount)
                            intent.putExtra("key_game_attended_answer_count", attendedAnswerCount)
                            intent.putExtra("key_game_right_answer_count", rightAnswerCount)
                            intent.putExtra("key_game_wrong_answer_count", wrongAnswerCount)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

    }
}
