/*
 * One object serves five listener interfaces on the dashboard, and each callback forwards to a
 * static DashboardActivity handler. Only activity results and navigation selections depend on the
 * kind. Button clicks and scroll changes always reach the same handler whatever the kind is. An
 * instance therefore behaves differently per interface, and the kind must suit every role it is
 * registered for.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.branorex.english.translate.language.word.dictionary.utils.ActionClickListener;

import java.util.Map;

/** Forwards dashboard results, navigation, button and scroll events; kind picks the handler. */
public final class DashboardCallbacks implements ActivityResultCallback, NavigationView.OnNavigationItemSelectedListener, ActionClickListener, NestedScrollView.OnScrollChangeListener, NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardCallbacks(DashboardActivity dashboardActivity, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The cast depends on the kind, so the callback must be registered with a result contract
        // whose output has the matching type. Kind 0 expects an ActivityResult, kind 5 a single
        // Boolean, and kinds 1 to 4 and any other value a Map.
        switch (this.kind) {
            case 0:
                DashboardActivity.onActivityResultReceived(this.activity, (ActivityResult) obj);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                DashboardActivity.onPermissionsResult(this.activity, (Map) obj);
                return;
            case 5:
                // The Boolean is unboxed here, so a null result would throw NullPointerException.
                DashboardActivity.onPermissionResult(this.activity, ((Boolean) obj).booleanValue());
                return;
        }
    }

    @Override // com.branorex.english.translate.language.word.dictionary.utils.ActionClickListener
    public final void onButtonClick(String str) {
        // The kind is not consulted here, so every instance sends button clicks to the same
        // handler.
        DashboardActivity.onActionButtonClick(this.activity, str);
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Kind 1 selects the bottom-navigation handler, and kind 0 and all other values select the
        // drawer handler.
        switch (this.kind) {
            case 0:
            default:
                return DashboardActivity.onDrawerItemSelected(this.activity, menuItem);
            case 1:
                return DashboardActivity.onBottomNavigationItemSelected(this.activity, menuItem);
        }
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // The kind is ignored, and the scroll view plus its new and old x and y offsets are passed
        // through unchanged.
        DashboardActivity.onContentScrollChanged(this.activity, nestedScrollView, i, i2, i3, i4);
    }
}
