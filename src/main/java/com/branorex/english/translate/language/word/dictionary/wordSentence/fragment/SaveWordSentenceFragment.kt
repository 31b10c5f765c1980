/*
 * Lists the words or sentences the user saved, read from the local database, and lets each one be
 * deleted after a yes/no confirmation. The initView method creates the database helper, connects
 * the adapter to a shared list and then loads the data, so the helper exists before any read. On
 * deletion, the row is removed from the shared list and from the database, the adapter is
 * refreshed, and the no-data layout replaces the list once the list is empty.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.fragment

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingFragment
import com.branorex.english.translate.language.word.dictionary.databinding.FragmentWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.demo.NewDBAdapter
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.wordSentence.SaveDataModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.adapter.SaveWordSentenceAdapter

class SaveWordSentenceFragment(
    private val fWhere: WordSentenceType,
    private val onClickSpeech: (String, String) -> Unit,
    private val onMuteSpeaker: () -> Unit,
) : BaseBindingFragment<FragmentWordSentenceBinding>() {

    /**
     * This is created in initView, and getSaveData and the delete handler both depend on it.
     */
    private var dbAdapter: NewDBAdapter? = null
    private var mAdapter: SaveWordSentenceAdapter? = null

    /**
     * The adapter holds this same list, so changes made here appear after notifyDataSetChanged.
     */
    private val mWordSentenceList = ArrayList<SaveDataModel>()

    /**
     * The reference is kept so that an open dialog can be dismissed before another one is shown,
     * which keeps at most one delete dialog on screen.
     */
    private var mDeleteDialog: AlertDialog? = null

    private fun getSaveData() {
        when (fWhere) {
            WordSentenceType.Word -> {
                // The !! throws if initView has not yet created dbAdapter. The rows are appended
                // to whatever the list already holds.
                mWordSentenceList.addAll(dbAdapter?.getLearningWordData()!!)
            }

            WordSentenceType.Sentence -> {
                mWordSentenceList.addAll(dbAdapter?.getLearningSentenceData()!!)
            }
        }

        if (mWordSentenceList.isNotEmpty()) {
            // The rows are shown in the reverse of the order the database query returns them.
            mWordSentenceList.reverse()
            showDataView()
        } else {
            showErrorView()
        }
    }

    private fun showDataView() {
        if (mBinding.layoutNoData.llNoData.visibility != View.GONE) {
            mBinding.layoutNoData.llNoData.visibility = View.GONE
        }

        if (mBinding.rvWordSentence.visibility != View.VISIBLE) {
            mBinding.rvWordSentence.visibility = View.VISIBLE
        }

        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * This swaps the list for the no-data layout and is used both when nothing is saved and after
     * the last row is deleted.
     */
    private fun showErrorView() {
        if (mBinding.layoutNoData.llNoData.visibility != View.VISIBLE) {
            mBinding.layoutNoData.llNoData.visibility = View.VISIBLE
        }

        if (mBinding.rvWordSentence.visibility != View.GONE) {
            mBinding.rvWordSentence.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()

        // This must happen before getSaveData is called at the end of initView.
        dbAdapter = NewDBAdapter(mContext)

        mBinding.rvWordSentence.layoutManager = LinearLayoutManager(mContext)
        mAdapter = SaveWordSentenceAdapter(mContext,
            fWhere,
            mWordSentenceList,
            { fEnglishText, fHindiText -> onClickSpeech(fEnglishText, fHindiText) },
            { position, fDataModel ->
                if (mDeleteDialog != null && mDeleteDialog!!.isShowing) {
                    mDeleteDialog!!.dismiss()
                    mDeleteDialog = null
                }

                val dialogBuilder = AlertDialog.Builder(mContext)
                dialogBuilder
                    .setMessage(mContext.getStringRes(R.string.delete_text))
                    .setPositiveButton(mContext.getStringRes(R.string.yes)) { dialog: DialogInterface?, which: Int ->
                        onMuteSpeaker()
                        setAppOpenAdShow(false)
                        // The position and model were captured when the row was clicked. The list
                        // loses the row at that index, and the database row is deleted by its
                        // English word or sentence text.
                        mWordSentenceList.removeAt(position)

                        when (fWhere) {
                            WordSentenceType.Word -> {
                                dbAdapter?.deleteLearningWordData(fDataModel.wordEng)
                            }

                            WordSentenceType.Sentence -> {
                                dbAdapter?.deleteLearningSentenceData(fDataModel.sentEng)
                            }
                        }

                        // Once the last row is gone, the empty layout is shown in place of the
                        // list.
                        if (mWordSentenceList.isEmpty()) {
                            showErrorView()
                        }

                        if (mAdapter != null) {
                            mAdapter?.notifyDataSetChanged()
                        }

                        Toast.makeText(
                            mContext,
                            mContext.getStringRes(R.string.delete_success_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    .setNegativeButton(mContext.getStringRes(R.string.no)) { dialog: DialogInterface, which: Int ->
                        setAppOpenAdShow(false)
                        dialog.dismiss()
                    }
                // The dialog is only created and shown while the hosting context is not finishing.
                if (!mContext.isFinishing) {
                    mDeleteDialog = dialogBuilder.create()
                    if (mDeleteDialog != null) {
                        mDeleteDialog!!.show()
                    }
                }
            })
        mBinding.rvWordSentence.adapter = mAdapter

        // Saved data is loaded once, each time the view is initialised.
        getSaveData()
    }

    override fun onClick(v: View?) {

    }

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWordSentenceBinding {
        return FragmentWordSentenceBinding.inflate(layoutInflater, container, false)
    }
}
