/*
 * Binds the view_gift_ad layout to typed fields: a ConstraintLayout root and two
 * LottieAnimationView children. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and throws, naming the first one absent. Only after both are
 * found does it call the private constructor, so any instance it returns has all fields set.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.english.translate.language.word.dictionary.R;

public final class ViewGiftAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView giftAdIcon;

    @NonNull
    public final LottieAnimationView giftBlastAdIcon;

    private ViewGiftAdBinding(@NonNull ConstraintLayout rootView,
                              @NonNull LottieAnimationView giftAdIcon,
                              @NonNull LottieAnimationView giftBlastAdIcon) {
        this.rootView = rootView;
        this.giftAdIcon = giftAdIcon;
        this.giftBlastAdIcon = giftBlastAdIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftAdBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftAdBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but attach false, so it can build layout params for parent
        // without adding the view. Adding is done here instead, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.view_gift_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftAdBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // Example: if gift_ad_icon is found but gift_blast_ad_icon is not, the break leaves id at
        // gift_blast_ad_icon and the message names that one.
        missingId: {
            id = R.id.gift_ad_icon;
            LottieAnimationView giftAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftAdIcon == null) {
                break missingId;
            }

            id = R.id.gift_blast_ad_icon;
            LottieAnimationView giftBlastAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftBlastAdIcon == null) {
                break missingId;
            }

            return new ViewGiftAdBinding((ConstraintLayout) rootView, giftAdIcon, giftBlastAdIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
