package com.branorex.english.translate.language.word.dictionary.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.branorex.english.translate.language.word.dictionary.R;

import java.security.MessageDigest;

/**
 * The older splash's check that the installed app is signed with the expected certificate, and
 * the blocking dialog shown when it is not.
 */
public class InAppPrivacy {

    /**
     * True when one of the app's signing certificates has this SHA-1 (Base64, no line breaks).
     */
    public static boolean verifySignature(Context context, String expected) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (Signature signature : info.signatures) {
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                if (Base64.encodeToString(digest.digest(), Base64.NO_WRAP).equals(expected)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Cannot be dismissed; OK closes the screen.
     */
    public static void showPrivacyDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.something_went_wrong)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }
}
