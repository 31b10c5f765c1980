/*
 * A broadcast receiver whose onReceive has an empty body, so each delivered intent is ignored.
 */
package com.branorex.english.translate.language.word.dictionary.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
    }
}
