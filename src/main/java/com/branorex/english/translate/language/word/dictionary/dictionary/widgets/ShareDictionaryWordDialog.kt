/*
 * Builds a centred, untitled dialog that lists words and hands the chosen one to shareApp as a
 * promotional message. The caller fills the list through setShareAdapterData and then calls
 * showShareDictionaryWordDialog. That method shows the picker only when there are two or more
 * words, and shares a single word straight away. Showing the dialog sets the app-wide dialog flag
 * and turns off app-open ads. The dismiss listener clears the dialog flag and runs onDismiss.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogShareDictionaryWordBinding
import com.branorex.english.translate.language.word.dictionary.dictionary.adapter.ShareDictionaryWordAdapter
import com.branorex.english.translate.language.word.dictionary.more_apps_utils.shareApp
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen

class ShareDictionaryWordDialog(
    private val activity: Activity,
    private val onDismiss: () -> Unit
) : Dialog(activity) {

    private val TAG = ShareDictionaryWordDialog::class.java.simpleName
    private var mBinding: DialogShareDictionaryWordBinding
    private lateinit var mAdapter: ShareDictionaryWordAdapter

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogShareDictionaryWordBinding.inflate(LayoutInflater.from(activity))
        setContentView(mBinding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is 85% of the screen, so a 1080 px screen gives 918 px. The same size is
            // written again into the attributes copy below, along with the gravity and the
            // animation.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

            val lp = WindowManager.LayoutParams()
            lp.copyFrom(this.attributes)
            lp.width = (activity.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            lp.windowAnimations = R.style.DialogAnimation
            this.attributes = lp
        }

        setCancelable(false)
        // A touch outside the dialog closes it, which also runs the dismiss listener.
        setCanceledOnTouchOutside(true)

        setOnDismissListener {
            setAppShowingAnyDialogOnScreen(false)
            onDismiss()
        }

        // Each tap passes its word to be shared. 500 ms later, on the main thread, the adapter's
        // updateClick runs.
        mAdapter = ShareDictionaryWordAdapter(context, ArrayList()) {
            shareApp(context, getMShareMsg(it))
            Handler(Looper.getMainLooper()).postDelayed({
                updateClick()
            },500)
        }
        mBinding.rvShareWord.adapter = mAdapter
    }

    /**
     * Puts the word first, then a line naming the app, then a Play Store link whose id is this
     * app's package name.
     */
    private fun getMShareMsg(word: String): String {
        val appName = activity.getStringRes(R.string.app_name)
        val appPackage = activity.packageName
        val shareMsg = "👉 $word\n\n👉 You can look up for the word meaning, Translate Words & Sentences by typing or pasting the text from this $appName application.\n\nDownload App Now 👉 https://play.google.com/store/apps/details?id=${appPackage}"
        return shareMsg
    }

    private fun updateClick() {
        mAdapter.updateClick()
    }

    /**
     * Clears the adapter and refills it. Call this before showing, because the show decision reads
     * the item count.
     */
    fun setShareAdapterData(dataList: ArrayList<String>) {
        mAdapter.clearList()
        mAdapter.addAllItems(dataList)
    }

    fun showShareDictionaryWordDialog() {
        // With more than one word the picker dialog is shown. Otherwise the first word, if any, is
        // shared directly and no dialog appears.
        if (mAdapter.itemCount>1) {
            if (!activity.isFinishing && !isShowing) {
                // Only this branch touches the ad and dialog flags. A direct share below leaves
                // them as they are.
                setAppOpenAdShow(false)
                setAppShowingAnyDialogOnScreen(true)
                show()
            }
        }else if (mAdapter.itemCount > 0) {
            shareApp(context, getMShareMsg(mAdapter.wordList[0]))
        }
    }

}
