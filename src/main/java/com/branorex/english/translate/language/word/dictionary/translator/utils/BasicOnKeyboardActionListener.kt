package com.branorex.english.translate.language.word.dictionary.translator.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.utils.hideKeyboardWithoutClearFocus
import com.branorex.english.translate.language.word.dictionary.widgets.CustomKeyboardView

// Listener for action of keyboard
@SuppressLint("SetTextI18n")
class BasicOnKeyboardActionListener(
    private val mTargetActivity: Activity,
    private var editText: EditText,
    private var displayKeyboardView: CustomKeyboardView
) :
    KeyboardView.OnKeyboardActionListener {
    override fun swipeRight() {
        // Do Nothing
    }

    override fun swipeLeft() {
        // Do Nothing
    }

    override fun swipeUp() {
        // Do Nothing
    }

    override fun swipeDown() {
        // Do Nothing
    }

    override fun onPress(primaryCode: Int) {
        // Do Nothing
    }

    override fun onRelease(primaryCode: Int) {
        // Do Nothing
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray) {
        when (primaryCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DEL -> {
                //Forwarding the key to the activity when user clicks on the delete and enter button
                val eventTime = System.currentTimeMillis()
                // Builds a single ACTION_DOWN event, flagged as coming from a soft keyboard, so
                // the activity handles delete and enter like hardware keys.
                val data = KeyEvent(
                    eventTime, eventTime, KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
                )
                // Goes through the activity so that the focused view gets the key, not only this
                // EditText.
                mTargetActivity.dispatchKeyEvent(data)
            }

            -2 -> {
                //Changing the keyboard when user clicks on the key code -2
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_ar2)
            }

            -106 -> {
                // Each negative code swaps in a layout. These codes must match the codes set on
                // the keys in the keyboard XML files.
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_hin2)
            }

            -107 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_hin1)
            }

            -108 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_guj2)
            }

            -109 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_guj1)
            }

            -110 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_mar2)
            }

            -111 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_mar1)
            }

            -112 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_knd2)
            }

            -113 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_knd1)
            }

            -114 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_tam2)
            }

            -115 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_tam1)
            }

            -116 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_punj2)
            }

            -117 -> {
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_punj1)
            }

            -255 -> {
                //Changing the keyboard when user clicks on the key code -255
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_ur_d)
            }

            -2025 -> {
                //Changing the keyboard when user clicks on the key code -2025
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_ar1)
            }

            -256 -> {
                //Changing the keyboard when user clicks on the key code -256
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_ur)
            }

            -100 -> {
                //Changing the keyboard when user clicks on the key code -100
                displayKeyboardView.keyboard = Keyboard(mTargetActivity, R.xml.kbd_ur_c)
            }

            -15 -> {
                //Changing the mode to normal mode when user clicks on the key code -15
                editText.hideKeyboardWithoutClearFocus()
                // Hides the custom keyboard before focusing, so it and the system keyboard never
                // show together.
                if (displayKeyboardView.visibility != View.GONE) {
                    displayKeyboardView.visibility = View.GONE
                }
                editText.run {
                    // The field needs focus before showSoftInput can open the system keyboard on
                    // it.
                    this.requestFocus()
                    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        this,
                        0
                    )
                }
            }

            else -> {
                //Do Nothing
            }
        }
    }

    /**
     * Inserts the key's text at the cursor. For example, "ab|c" with "x" becomes "abxc" with the
     * cursor at 3.
     */
    override fun onText(text: CharSequence) {
        //Showing the text that user clicks
        val selectionStartPos: Int = editText.selectionEnd
        val editTextStr: String = editText.text.toString()
        val before: String = editTextStr.substring(0, selectionStartPos)
        val after: String = editTextStr.substring(selectionStartPos)

        val newStr = "$before$text$after"
        editText.setText(newStr)
        // Moves the cursor to the end of the inserted text.
        editText.setSelection(selectionStartPos + text.length)
    }
}
