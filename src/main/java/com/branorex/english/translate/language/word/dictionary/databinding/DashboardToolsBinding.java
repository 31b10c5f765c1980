/*
 * Keeps direct references to the fourteen child views of the dashboard_tools layout and to its
 * CardView root, so callers can reach them without repeated lookups. An instance comes either from
 * inflate, which builds the view tree from the layout and passes it to bind, or from bind alone,
 * for a tree that already exists. bind resolves every child by ID in a fixed order and either
 * returns a fully filled instance or throws. As a result, no field of a returned object is null,
 * and each field is set once in the private constructor.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DashboardToolsBinding implements ViewBinding {
    /**
     * The root is reachable only through getRoot. Its type is CardView because bind casts the view
     * it receives to that class.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final ConstraintLayout clPDFTranslator;

    @NonNull
    public final ConstraintLayout clPronunciation;

    @NonNull
    public final ConstraintLayout clScanner;

    @NonNull
    public final ConstraintLayout clSpellChecker;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView ivPDFTranslator;

    @NonNull
    public final ImageView ivPronunciation;

    @NonNull
    public final ImageView ivScanner;

    @NonNull
    public final ImageView ivSpellChecker;

    @NonNull
    public final AppCompatTextView tvBottomHome;

    @NonNull
    public final AppCompatTextView tvPDFTranslator;

    @NonNull
    public final AppCompatTextView tvTools;

    /**
     * The constructor is private, so instances come only from bind, which passes each argument
     * only after its lookup returned non-null.
     */
    private DashboardToolsBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull ConstraintLayout clPDFTranslator, @NonNull ConstraintLayout clPronunciation,
            @NonNull ConstraintLayout clScanner, @NonNull ConstraintLayout clSpellChecker,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivPDFTranslator,
            @NonNull ImageView ivPronunciation, @NonNull ImageView ivScanner,
            @NonNull ImageView ivSpellChecker, @NonNull AppCompatTextView tvBottomHome,
            @NonNull AppCompatTextView tvPDFTranslator, @NonNull AppCompatTextView tvTools) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.clPDFTranslator = clPDFTranslator;
        this.clPronunciation = clPronunciation;
        this.clScanner = clScanner;
        this.clSpellChecker = clSpellChecker;
        this.constraintLayout3 = constraintLayout3;
        this.ivPDFTranslator = ivPDFTranslator;
        this.ivPronunciation = ivPronunciation;
        this.ivScanner = ivScanner;
        this.ivSpellChecker = ivSpellChecker;
        this.tvBottomHome = tvBottomHome;
        this.tvPDFTranslator = tvPDFTranslator;
        this.tvTools = tvTools;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers can use card methods without a
     * cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent, the root's layout_ attributes
     * from the XML are not turned into layout parameters, so use the three-argument form when a
     * container is known.
     */
    @NonNull
    public static DashboardToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it only supplies layout parameters for the root during inflation,
     * and attaching happens separately below. If attachToParent is true, parent must be non-null,
     * because addView is then called on it directly.
     */
    @NonNull
    public static DashboardToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is always false here, so the call returns the layout root
        // rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.dashboard_tools, parent, false);
        // The root is attached before bind runs. If a required view is absent, the exception is
        // thrown after the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children one at a time in declaration order and builds the binding only when
     * all of them are found. It throws NullPointerException naming the first absent ID, and views
     * after that one are not looked up. A rootView that is not a CardView causes a
     * ClassCastException.
     */
    @NonNull
    public static DashboardToolsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is a shared exit for failures. Each failed lookup breaks out while id
        // still holds the ID just tried, so one error path serves all fourteen views.
        missingId: {
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            id = R.id.clPDFTranslator;
            ConstraintLayout clPDFTranslator = ViewBindings.findChildViewById(rootView, id);
            if (clPDFTranslator == null) {
                break missingId;
            }

            id = R.id.clPronunciation;
            ConstraintLayout clPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (clPronunciation == null) {
                break missingId;
            }

            id = R.id.clScanner;
            ConstraintLayout clScanner = ViewBindings.findChildViewById(rootView, id);
            if (clScanner == null) {
                break missingId;
            }

            id = R.id.clSpellChecker;
            ConstraintLayout clSpellChecker = ViewBindings.findChildViewById(rootView, id);
            if (clSpellChecker == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.ivPDFTranslator;
            ImageView ivPDFTranslator = ViewBindings.findChildViewById(rootView, id);
            if (ivPDFTranslator == null) {
                break missingId;
            }

            id = R.id.ivPronunciation;
            ImageView ivPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (ivPronunciation == null) {
                break missingId;
            }

            id = R.id.ivScanner;
            ImageView ivScanner = ViewBindings.findChildViewById(rootView, id);
            if (ivScanner == null) {
                break missingId;
            }

            id = R.id.ivSpellChecker;
            ImageView ivSpellChecker = ViewBindings.findChildViewById(rootView, id);
            if (ivSpellChecker == null) {
                break missingId;
            }

            id = R.id.tvBottomHome;
            AppCompatTextView tvBottomHome = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomHome == null) {
                break missingId;
            }

            id = R.id.tvPDFTranslator;
            AppCompatTextView tvPDFTranslator = ViewBindings.findChildViewById(rootView, id);
            if (tvPDFTranslator == null) {
                break missingId;
            }

            id = R.id.tvTools;
            AppCompatTextView tvTools = ViewBindings.findChildViewById(rootView, id);
            if (tvTools == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The CardView cast happens here, so
            // a wrong root type is reported only after every child has been found.
            return new DashboardToolsBinding((CardView) rootView, appCompatTextView,
                    appCompatTextView2, clPDFTranslator, clPronunciation, clScanner, clSpellChecker,
                    constraintLayout3, ivPDFTranslator, ivPronunciation, ivScanner, ivSpellChecker,
                    tvBottomHome, tvPDFTranslator, tvTools);
        }
        // getResourceName turns the numeric ID into its full resource name. For example, if
        // clScanner is absent, id equals R.id.clScanner when the break happens, and the message
        // ends in "<package>:id/clScanner".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
