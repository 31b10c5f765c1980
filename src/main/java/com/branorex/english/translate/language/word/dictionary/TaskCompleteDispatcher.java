/*
 * Routes a finished Play services Task to one of three static handlers, chosen by an int that is
 * fixed when the listener is created.
 */
package com.branorex.english.translate.language.word.dictionary;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.branorex.english.translate.language.word.dictionary.activity.DashboardActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;

public final class TaskCompleteDispatcher implements OnCompleteListener {
    // Selects which handler receives the completed task.
    public final int kind;

    public TaskCompleteDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // 0 goes to the application's token handler and 1 goes to DashboardActivity. Any other
        // value, negatives included, falls through to HomeActivity's push token handler.
        switch (kind) {
            case 0: LearnEnglishApplication.onTokenTaskComplete(task);
            break;
            case 1: {
                DashboardActivity.onTaskComplete(task);
                break;
            }
            default: HomeActivity.onPushTokenTaskComplete(task);
        }
    }
}
