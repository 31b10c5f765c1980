/*
 * Receives a Boolean result and passes it, along with a captured flag and label, to a static
 * handler on the dashboard or home screen. The kind fixed at construction picks the handler, and
 * the handler's return value becomes this callback's result.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;

import kotlin.jvm.functions.Function1;

/** Boolean result callback for the dashboard or home screen; kind picks which. */
public final class BooleanCallback implements Function1 {
    public final int kind;
    public final boolean flag;
    public final AppCompatActivity activity;
    public final String label;

    public BooleanCallback(boolean z, AppCompatActivity appCompatActivity, String str, int i) {
        this.kind = i;
        this.flag = z;
        this.activity = appCompatActivity;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException and a non-Boolean argument
        // throws ClassCastException before any handler runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                // The flag and label captured at construction are passed unchanged, followed by
                // the value just received.
                return DashboardActivity.onConsentDialogResult(this.flag, (DashboardActivity) this.activity, this.label, booleanValue);
            default:
                return HomeActivity.onConsentResult(this.flag, (HomeActivity) this.activity, this.label, booleanValue);
        }
    }
}
