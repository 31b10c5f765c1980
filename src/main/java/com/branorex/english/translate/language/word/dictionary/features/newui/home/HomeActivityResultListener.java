/*
 * Adapter that serves as both an activity-result callback and a bottom-navigation item listener,
 * and forwards events to static handlers on HomeActivity or TextTranslatorFragment. The type code
 * picks the result handler and how the stored target is cast, while navigation selections ignore
 * the code.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

import java.util.Map;

public final class HomeActivityResultListener implements androidx.activity.result.ActivityResultCallback, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final Object target;

    public HomeActivityResultListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object result) {
        // Code 0 expects an ActivityResult and code 1 a Map from a permission request; any other
        // code treats the target as a TextTranslatorFragment.
        switch (this.type) {
            case 0:
                HomeActivity.onResultLauncherResult((HomeActivity) this.target, (ActivityResult) result);
                return;
            case 1:
                HomeActivity.onLocationPermissionResult((HomeActivity) this.target, (Map) result);
                return;
            default:
                TextTranslatorFragment.onActivityResultReceived((TextTranslatorFragment) this.target, (ActivityResult) result);
                return;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem p0) {
        // The target is cast to HomeActivity whatever the type code is, so only a listener built
        // with a HomeActivity can serve navigation events.
        HomeActivity homeActivity = (HomeActivity) this.target;
        return HomeActivity.onBottomNavItemSelected(homeActivity, p0);
    }
}
