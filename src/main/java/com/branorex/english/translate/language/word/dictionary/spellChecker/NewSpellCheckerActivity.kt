package com.branorex.english.translate.language.word.dictionary.spellChecker

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNewSpellCheckerBinding
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.newAPI.APIResponseListener
import com.branorex.english.translate.language.word.dictionary.spellChecker.adapter.SpellCheckSuggestionsAdapter
import com.branorex.english.translate.language.word.dictionary.spellChecker.model.SpellCheckModel
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.onResponseError
import com.branorex.english.translate.language.word.dictionary.utils.showAllTypeOfAlert
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Checks the spelling of the typed text through the spell_check_new endpoint. A correct text is
 * confirmed in txtResult; otherwise the server's suggestions are listed in rvSuggestion.
 */
@AndroidEntryPoint
class NewSpellCheckerActivity : Hilt_NewSpellCheckerActivity<ActivityNewSpellCheckerBinding>() {

    private val mSuggestionList = ArrayList<String>()
    private val mSuggestionAdapter = SpellCheckSuggestionsAdapter(mSuggestionList)

    override fun getActivityContext(): BaseActivity {
        return this@NewSpellCheckerActivity
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNewSpellCheckerBinding {
        return ActivityNewSpellCheckerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = getStringRes(R.string.spell_checker)
        mBinding.layoutCheckAnswer.btnCheckAnswer.text = getStringRes(R.string.btn_check)
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isVisible = false
        mBinding.includeLayoutEnterText.ivClearText.isVisible = false
        mBinding.txtResult.isVisible = false
        mBinding.rvSuggestion.adapter = mSuggestionAdapter
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutEnterText.ivClearText,
            mBinding.layoutCheckAnswer.btnCheckAnswer
        )
        mBinding.includeLayoutEnterText.etEnterWord.doAfterTextChanged {
            mBinding.includeLayoutEnterText.ivClearText.isVisible = !it.isNullOrEmpty()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> onBackPressed()
            mBinding.includeLayoutEnterText.ivClearText -> {
                mBinding.includeLayoutEnterText.etEnterWord.text = Editable.Factory.getInstance().newEditable("")
                showResult(null, emptyList())
            }
            mBinding.layoutCheckAnswer.btnCheckAnswer -> {
                val fWord = mBinding.includeLayoutEnterText.etEnterWord.text.toString().trim()
                if (fWord.isEmpty()) {
                    showAllTypeOfAlert(getStringRes(R.string.app_name), getStringRes(R.string.enter_word_to_check))
                } else {
                    checkSpelling(fWord)
                }
            }
        }
    }

    private fun checkSpelling(fWord: String) {
        showProgressLayout()
        lifecycleScope.launch {
            APICallEnqueue.run { mActivity.getSpellChecker(mJob, fWord, object : APIResponseListener<SpellCheckModel> {
                override fun onSuccess(fResponse: SpellCheckModel) {
                    hideProgressLayout()
                    // A failed check carries no data, only its message.
                    val fData = if (fResponse.isSuccess) fResponse.data?.responseData else null
                    when {
                        fData == null -> showResult(fResponse.responseMessage, emptyList())
                        fData.isCorrect() -> showResult(getStringRes(R.string.spelling_is_correct), emptyList())
                        fData.isSuggestionAvail() -> showResult(null, fData.getSpelling.split(",").map { it.trim() }.filter { it.isNotEmpty() })
                        else -> showResult(getStringRes(R.string.no_data_found), emptyList())
                    }
                }

                override fun onError(fErrorMessage: String?) {
                    hideProgressLayout()
                    onResponseError()
                }
            }) }
        }
    }

    private fun showResult(fMessage: String?, fSuggestions: List<String>) {
        mBinding.txtResult.text = fMessage
        mBinding.txtResult.isVisible = fMessage != null
        mSuggestionAdapter.addAllItems(fSuggestions)
    }
}
