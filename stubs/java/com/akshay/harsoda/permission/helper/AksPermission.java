// Stand-in for com.akshay.harsoda.permission.helper.AksPermission (runtime-permission helper,
// JitPack only, not served here); only the members the app calls. Permissions already granted give
// onGranted at once; otherwise the system dialog is asked through a headless fragment, and the
// answer goes to exactly one callback: onGranted (all granted), onPermanentlyDenied (some refused
// with "don't ask again", i.e. no rationale to show any more) or onDenied (some refused).
package com.akshay.harsoda.permission.helper;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AksPermission {
    private final FragmentActivity activity;
    private String[] permissions = new String[0];

    private AksPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static AksPermission with(FragmentActivity activity) {
        return new AksPermission(activity);
    }

    public AksPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(Function1<? super Set<String>, Unit> onGranted,
            Function1<? super Set<String>, Unit> onDenied,
            Function1<? super Set<String>, Unit> onPermanentlyDenied) {
        Set<String> all = new LinkedHashSet<>(Arrays.asList(permissions));
        Set<String> missing = new LinkedHashSet<>();
        for (String permission : all) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted.invoke(all);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = all;
        fragment.missing = missing.toArray(new String[0]);
        fragment.onGranted = onGranted;
        fragment.onDenied = onDenied;
        fragment.onPermanentlyDenied = onPermanentlyDenied;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "AksPermission").commitAllowingStateLoss();
    }

    /** Asks once when created, answers, then removes itself. */
    public static final class RequestFragment extends Fragment {
        Set<String> all;
        String[] missing;
        Function1<? super Set<String>, Unit> onGranted, onDenied, onPermanentlyDenied;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) { // re-created by the system: the callbacks are gone
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(missing);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            if (missing == null) return;
            Set<String> denied = new LinkedHashSet<>();
            Set<String> permanentlyDenied = new LinkedHashSet<>();
            for (String permission : missing) {
                if (Boolean.TRUE.equals(result.get(permission))) continue;
                if (shouldShowRequestPermissionRationale(permission)) {
                    denied.add(permission);
                } else {
                    permanentlyDenied.add(permission);
                }
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (!permanentlyDenied.isEmpty()) {
                onPermanentlyDenied.invoke(permanentlyDenied);
            } else if (!denied.isEmpty()) {
                onDenied.invoke(denied);
            } else {
                onGranted.invoke(all);
            }
        }
    }
}
