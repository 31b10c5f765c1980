/*
 * Holds one progress dialog per activity instance and shows or hides it on the UI thread.
 * ShowProgressDialog builds and shows a dialog only while the dialog field is null.
 * hideProgressDialog dismisses the dialog and clears the field. Calls therefore have to alternate:
 * a second show before a hide keeps the first dialog and only logs.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class LearnBaseActivity extends AppCompatActivity {
    /**
     * Null means no dialog is held; it is set only by the show runnable and cleared only by
     * hideProgressDialog.
     */
    public ProgressDialog dialog;

    /**
     * The activity argument owns the dialog and is the one checked for finishing, while
     * runOnUiThread belongs to this activity; for example, two calls with no hide between them
     * build one dialog, and the second only logs "not null".
     */
    public void ShowProgressDialog(final Activity activity, final String message) {
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if (LearnBaseActivity.this.dialog == null) {
                            Log.e("TAG", "ShowProgressDialog: null");
                            LearnBaseActivity.this.dialog = new ProgressDialog(activity);
                            LearnBaseActivity.this.dialog.setMessage(message);
                            // With cancelling off, the back button cannot close the dialog, so
                            // hideProgressDialog is the way it goes away.
                            LearnBaseActivity.this.dialog.setCancelable(false);
                            // When the owner is finishing, the dialog is built and stored but
                            // never shown. The field stays set, so later show calls are skipped
                            // until hideProgressDialog clears it.
                            if (!activity.isFinishing()) {
                                LearnBaseActivity.this.dialog.show();
                                Log.e("TAG", "ShowProgressDialog: !activity.isFinishing()");
                                return;
                            }
                            Log.e("TAG", "ShowProgressDialog: activity.isFinishing()");
                            return;
                        }
                        Log.e("TAG", "ShowProgressDialog: not null");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
            Log.e("TAG", "ShowProgressDialog: Exception");
        }
    }

    /**
     * Posts to the UI thread, after any pending show; a held dialog is dismissed if showing and the
     * field is reset, so the next ShowProgressDialog builds a fresh one.
     */
    public void hideProgressDialog() {
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if (LearnBaseActivity.this.dialog != null) {
                            if (LearnBaseActivity.this.dialog.isShowing()) {
                                LearnBaseActivity.this.dialog.dismiss();
                            }
                            LearnBaseActivity.this.dialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("TAG", "hideProgressDialog: Exception");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "hideProgressDialog: Exception");
        }
    }
}
