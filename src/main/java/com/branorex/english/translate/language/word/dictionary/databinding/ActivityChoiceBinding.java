/*
 * Binds the views of the activity_choice layout: a native-ad container, a progress overlay and a
 * screen header as nested bindings, two game-type rows that share the ViewNewGameTypeBinding type,
 * and two Lottie animation views. bind resolves the seven children in order and throws a
 * NullPointerException naming the first missing ID. inflate inflates detached, attaches on request
 * and then binds, and getRoot returns the ConstraintLayout root.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityChoiceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flNativeAdPlaceHolder;
    @NonNull
    public final DialogProgressPleaseWaitBinding includeLayoutProgress;
    @NonNull
    public final AllScreenHeaderBinding includeLayoutScreenHeader;
    /**
     * Both rows use the same nested binding type, so code tells them apart only by which field it
     * reads.
     */
    @NonNull
    public final ViewNewGameTypeBinding llKnowALittle;
    @NonNull
    public final ViewNewGameTypeBinding llStartFromBeginning;
    /**
     * bind requires both Lottie views, so removing either one from the layout makes bind throw.
     */
    @NonNull
    public final LottieAnimationView placeholderdummy1;
    @NonNull
    public final LottieAnimationView placeholderdummy2;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNativeAdPlaceHolder, @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress, @NonNull AllScreenHeaderBinding includeLayoutScreenHeader, @NonNull ViewNewGameTypeBinding llKnowALittle, @NonNull ViewNewGameTypeBinding llStartFromBeginning, @NonNull LottieAnimationView placeholderdummy1, @NonNull LottieAnimationView placeholderdummy2) {
        this.rootView = rootView;
        this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
        this.includeLayoutProgress = includeLayoutProgress;
        this.includeLayoutScreenHeader = includeLayoutScreenHeader;
        this.llKnowALittle = llKnowALittle;
        this.llStartFromBeginning = llStartFromBeginning;
        this.placeholderdummy1 = placeholderdummy1;
        this.placeholderdummy2 = placeholderdummy2;
    }

    @NonNull
    public static ActivityChoiceBinding bind(@NonNull View rootView) {
        // Order is ad container, progress include, header include, the two game-type rows, then
        // both Lottie views; id tracks the current lookup for the error message.
        int id = R.id.fl_native_ad_place_holder;
        FrameLayout flNativeAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
        if (flNativeAdPlaceHolder != null) {
            id = R.id.include_layout_progress;
            View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutProgress != null) {
                // Each include is found as a plain View and wrapped by its own binding class
                // before the next lookup.
                DialogProgressPleaseWaitBinding bindingIncludeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);
                id = R.id.include_layout_screen_header;
                View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
                if (includeLayoutScreenHeader != null) {
                    AllScreenHeaderBinding bindingIncludeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);
                    id = R.id.llKnowALittle;
                    View llKnowALittle = ViewBindings.findChildViewById(rootView, id);
                    if (llKnowALittle != null) {
                        ViewNewGameTypeBinding bindingLlKnowALittle = ViewNewGameTypeBinding.bind(llKnowALittle);
                        id = R.id.llStartFromBeginning;
                        View llStartFromBeginning = ViewBindings.findChildViewById(rootView, id);
                        if (llStartFromBeginning != null) {
                            ViewNewGameTypeBinding bindingLlStartFromBeginning = ViewNewGameTypeBinding.bind(llStartFromBeginning);
                            id = R.id.placeholderdummy1;
                            LottieAnimationView placeholderdummy1 = ViewBindings.findChildViewById(rootView, id);
                            if (placeholderdummy1 != null) {
                                id = R.id.placeholderdummy2;
                                LottieAnimationView placeholderdummy2 = ViewBindings.findChildViewById(rootView, id);
                                if (placeholderdummy2 != null) {
                                    // Casting the root requires activity_choice's top element to
                                    // be a ConstraintLayout.
                                    return new ActivityChoiceBinding((ConstraintLayout) rootView, flNativeAdPlaceHolder, bindingIncludeLayoutProgress, bindingIncludeLayoutScreenHeader, bindingLlKnowALittle, bindingLlStartFromBeginning, placeholderdummy1, placeholderdummy2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without placeholderdummy2 passes six lookups, and id still equals
        // R.id.placeholderdummy2 when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated layout rather than
        // the parent; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_choice, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
