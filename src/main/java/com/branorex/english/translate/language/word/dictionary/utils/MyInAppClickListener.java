/*
 * Bridges Firebase In-App Messaging clicks to an ActionClickListener, passing on the action's URL
 * when it has one.
 */
package com.branorex.english.translate.language.word.dictionary.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class MyInAppClickListener implements FirebaseInAppMessagingClickListener {

    private ActionClickListener actionClickListener;

    public MyInAppClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;

    }

    @Override
    public void messageClicked(@NonNull InAppMessage inAppMessage, @NonNull Action action) {
        try {
            // Actions without a URL are ignored. An exception from a null listener or from the
            // listener itself is caught and dropped without logging.
            if (action.getActionUrl()!=null){
                Log.e("TAG", "messageClicked: " + action.getActionUrl() );
                actionClickListener.onButtonClick(action.getActionUrl());
            }

        }catch (Exception e){

        }

    }

}
