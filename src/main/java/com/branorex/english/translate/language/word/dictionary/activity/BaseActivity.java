package com.branorex.english.translate.language.word.dictionary.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the older Java screens. One progress dialog is shared by all of them, so a
 * screen may hide the dialog that another screen's request showed.
 */
public class BaseActivity extends AppCompatActivity {
    public static ProgressDialog dialog;

    /**
     * Posts to the activity's UI thread; a new dialog is built only while none is held, so repeated
     * calls never stack dialogs.
     */
    public static void ShowProgressDialog(final Activity activity, final String message) {
        try {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if (dialog == null) {
                            dialog = new ProgressDialog(activity);
                            dialog.setMessage(message);
                            dialog.setCancelable(false);
                            if (!activity.isFinishing()) {
                                dialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "ShowProgressDialog: Exception");
        }
    }

    /**
     * Dismisses the held dialog, if any; the next ShowProgressDialog builds a fresh one.
     */
    public static void hideProgressDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "hideProgressDialog: Exception");
        }
    }
}
