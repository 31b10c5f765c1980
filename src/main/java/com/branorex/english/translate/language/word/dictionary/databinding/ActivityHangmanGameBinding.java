/*
 * Gives typed access to the views of the hangman game screen layout, so callers never look up
 * views by id themselves. Either inflate method inflates the layout resource without attaching it,
 * optionally adds the root to a parent by hand, and then hands the root to bind. bind looks up
 * every required view by id in a fixed order and wraps each included sub-layout in that
 * sub-layout's own binding. If every view is found, bind passes them all to the private
 * constructor, which stores them in final fields. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The instance shares no state beyond these references,
 * which are set once and never reassigned.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.TiledProgressView;

/**
 * Holds one final reference per required view of the layout, plus bindings for the included
 * sub-layouts; instances are created only through bind, because the constructor is private.
 */
public final class ActivityHangmanGameBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, returned by getRoot; it is kept private so callers
     * reach it through the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAdProgressbar;

    @NonNull
    public final ConstraintLayout clBgAlphabet;

    @NonNull
    public final ConstraintLayout clHangmanBody;

    @NonNull
    public final FrameLayout flAdPlaceholder;

    @NonNull
    public final Guideline glHorizontalCenter;

    @NonNull
    public final LottieAnimationView hangmanLoading;

    /**
     * Binding for the included sub-layout found under include_layout_ad_progress, built by
     * AdProgressbarBinding.bind, so its inner views are reached through this object instead of
     * through the root.
     */
    @NonNull
    public final AdProgressbarBinding includeLayoutAdProgress;

    /**
     * Binding for the included header sub-layout, built the same way from the view with id
     * include_layout_screen_header.
     */
    @NonNull
    public final AllScreenHeaderBinding includeLayoutScreenHeader;

    /**
     * Binding for the view with id layout_1; it uses the same row binding type as the lettered
     * fields below.
     */
    @NonNull
    public final RowHangmanGameAlphabetBinding layout1;

    @NonNull
    public final RowHangmanGameAlphabetBinding layout2;

    /**
     * Binding for the view with id layout_a; each lettered field from layoutA to layoutZ is built
     * by the same steps from the matching id, layout_a through layout_z.
     */
    @NonNull
    public final RowHangmanGameAlphabetBinding layoutA;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutB;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutC;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutD;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutE;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutF;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutG;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutH;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutI;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutJ;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutK;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutL;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutM;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutN;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutO;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutP;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutQ;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutR;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutS;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutT;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutU;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutV;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutW;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutX;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutY;

    @NonNull
    public final RowHangmanGameAlphabetBinding layoutZ;

    @NonNull
    public final LinearLayout llWordContainer;

    /**
     * Custom widget from the app's own widgets package, found under id tileProgressView.
     */
    @NonNull
    public final TiledProgressView tileProgressView;

    @NonNull
    public final TextView txtThemeName;

    /**
     * Takes the root first, then one argument per field in declaration order, and bind must pass
     * them in that same order; adding a view to the layout means adding a field, a constructor
     * argument and a lookup in bind.
     */
    private ActivityHangmanGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAdProgressbar, @NonNull ConstraintLayout clBgAlphabet,
            @NonNull ConstraintLayout clHangmanBody, @NonNull FrameLayout flAdPlaceholder,
            @NonNull Guideline glHorizontalCenter, @NonNull LottieAnimationView hangmanLoading,
            @NonNull AdProgressbarBinding includeLayoutAdProgress,
            @NonNull AllScreenHeaderBinding includeLayoutScreenHeader,
            @NonNull RowHangmanGameAlphabetBinding layout1,
            @NonNull RowHangmanGameAlphabetBinding layout2,
            @NonNull RowHangmanGameAlphabetBinding layoutA,
            @NonNull RowHangmanGameAlphabetBinding layoutB,
            @NonNull RowHangmanGameAlphabetBinding layoutC,
            @NonNull RowHangmanGameAlphabetBinding layoutD,
            @NonNull RowHangmanGameAlphabetBinding layoutE,
            @NonNull RowHangmanGameAlphabetBinding layoutF,
            @NonNull RowHangmanGameAlphabetBinding layoutG,
            @NonNull RowHangmanGameAlphabetBinding layoutH,
            @NonNull RowHangmanGameAlphabetBinding layoutI,
            @NonNull RowHangmanGameAlphabetBinding layoutJ,
            @NonNull RowHangmanGameAlphabetBinding layoutK,
            @NonNull RowHangmanGameAlphabetBinding layoutL,
            @NonNull RowHangmanGameAlphabetBinding layoutM,
            @NonNull RowHangmanGameAlphabetBinding layoutN,
            @NonNull RowHangmanGameAlphabetBinding layoutO,
            @NonNull RowHangmanGameAlphabetBinding layoutP,
            @NonNull RowHangmanGameAlphabetBinding layoutQ,
            @NonNull RowHangmanGameAlphabetBinding layoutR,
            @NonNull RowHangmanGameAlphabetBinding layoutS,
            @NonNull RowHangmanGameAlphabetBinding layoutT,
            @NonNull RowHangmanGameAlphabetBinding layoutU,
            @NonNull RowHangmanGameAlphabetBinding layoutV,
            @NonNull RowHangmanGameAlphabetBinding layoutW,
            @NonNull RowHangmanGameAlphabetBinding layoutX,
            @NonNull RowHangmanGameAlphabetBinding layoutY,
            @NonNull RowHangmanGameAlphabetBinding layoutZ,
            @NonNull LinearLayout llWordContainer, @NonNull TiledProgressView tileProgressView,
            @NonNull TextView txtThemeName) {
        // Plain assignments with no checks; non-null values are guaranteed only because bind
        // returns before calling this whenever any lookup comes back null.
        this.rootView = rootView;
        this.clAdProgressbar = clAdProgressbar;
        this.clBgAlphabet = clBgAlphabet;
        this.clHangmanBody = clHangmanBody;
        this.flAdPlaceholder = flAdPlaceholder;
        this.glHorizontalCenter = glHorizontalCenter;
        this.hangmanLoading = hangmanLoading;
        this.includeLayoutAdProgress = includeLayoutAdProgress;
        this.includeLayoutScreenHeader = includeLayoutScreenHeader;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.layoutG = layoutG;
        this.layoutH = layoutH;
        this.layoutI = layoutI;
        this.layoutJ = layoutJ;
        this.layoutK = layoutK;
        this.layoutL = layoutL;
        this.layoutM = layoutM;
        this.layoutN = layoutN;
        this.layoutO = layoutO;
        this.layoutP = layoutP;
        this.layoutQ = layoutQ;
        this.layoutR = layoutR;
        this.layoutS = layoutS;
        this.layoutT = layoutT;
        this.layoutU = layoutU;
        this.layoutV = layoutV;
        this.layoutW = layoutW;
        this.layoutX = layoutX;
        this.layoutY = layoutY;
        this.layoutZ = layoutZ;
        this.llWordContainer = llWordContainer;
        this.tileProgressView = tileProgressView;
        this.txtThemeName = txtThemeName;
    }

    /**
     * Required by ViewBinding; returns the same ConstraintLayout that bind received, so a caller
     * can pass it to setContentView or add it to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attach. With a null parent,
     * LayoutInflater builds no layout params for the root element, so whoever attaches the root
     * later supplies them.
     */
    @NonNull
    public static ActivityHangmanGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
     * then called on it directly.
     */
    @NonNull
    public static ActivityHangmanGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false even when a parent is given, so the root gets
        // layout params built for that parent but is not added yet. The return value is therefore
        // the layout's own root and not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_hangman_game, parent, false);
        // Adds the root by hand only when asked. For example, inflate(inflater, container, true)
        // adds the new root as the last child of container before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after the optional addView, so a missing view throws only after the root
        // may already have been added to the parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, because the final step casts it and would
     * throw ClassCastException otherwise. Any other view in the layout may be missing and reported
     * by name.
     */
    @NonNull
    public static ActivityHangmanGameBinding bind(@NonNull View rootView) {
        // The first view that cannot be found leaves the block with its id set for the error message.
        int id;
        // The labeled block ends in a return, so the code after it runs only when a break jumps
        // out. This gives one shared error path instead of a throw after every lookup.
        missingId: {
            // Each lookup first stores its id in id, then searches. When a search fails, id still
            // holds the failing id for the message after the block. The order of lookups sets
            // which id is reported when several are absent.
            id = R.id.cl_ad_progressbar;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, and does not match rootView itself. The generic return type is inferred
            // from the declared local, so a view of the wrong class under this id fails with a
            // ClassCastException rather than a null.
            ConstraintLayout clAdProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (clAdProgressbar == null) {
                break missingId;
            }

            id = R.id.cl_bg_alphabet;
            ConstraintLayout clBgAlphabet = ViewBindings.findChildViewById(rootView, id);
            if (clBgAlphabet == null) {
                break missingId;
            }

            id = R.id.cl_hangman_body;
            ConstraintLayout clHangmanBody = ViewBindings.findChildViewById(rootView, id);
            if (clHangmanBody == null) {
                break missingId;
            }

            id = R.id.flAdPlaceholder;
            FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdPlaceholder == null) {
                break missingId;
            }

            id = R.id.gl_horizontal_center;
            Guideline glHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontalCenter == null) {
                break missingId;
            }

            id = R.id.hangman_loading;
            LottieAnimationView hangmanLoading = ViewBindings.findChildViewById(rootView, id);
            if (hangmanLoading == null) {
                break missingId;
            }

            id = R.id.include_layout_ad_progress;
            // Included layouts are found as a plain View first, because only the binding built
            // from them is kept.
            View includeLayoutAdProgress = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutAdProgress == null) {
                break missingId;
            }
            // The nested bind checks the sub-layout's own required views and may throw its own
            // missing-view exception before the rest of this layout is checked.
            AdProgressbarBinding binding_includeLayoutAdProgress = AdProgressbarBinding.bind(includeLayoutAdProgress);

            id = R.id.include_layout_screen_header;
            View includeLayoutScreenHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutScreenHeader == null) {
                break missingId;
            }
            // Same two steps as the ad progress include: find the include's root by id, then bind
            // it to get typed access to the header's views.
            AllScreenHeaderBinding binding_includeLayoutScreenHeader = AllScreenHeaderBinding.bind(includeLayoutScreenHeader);

            // From here on each row is found by id and immediately wrapped in a
            // RowHangmanGameAlphabetBinding. Every row must be present; a missing row stops
            // binding and reports that row's id.
            id = R.id.layout_1;
            View layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layout1 = RowHangmanGameAlphabetBinding.bind(layout1);

            id = R.id.layout_2;
            View layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layout2 = RowHangmanGameAlphabetBinding.bind(layout2);

            // The letter rows follow in alphabetical order from layout_a to layout_z, so if
            // layout_c and layout_q are both absent, the reported id is layout_c.
            id = R.id.layout_a;
            View layoutA = ViewBindings.findChildViewById(rootView, id);
            if (layoutA == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutA = RowHangmanGameAlphabetBinding.bind(layoutA);

            id = R.id.layout_b;
            View layoutB = ViewBindings.findChildViewById(rootView, id);
            if (layoutB == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutB = RowHangmanGameAlphabetBinding.bind(layoutB);

            id = R.id.layout_c;
            View layoutC = ViewBindings.findChildViewById(rootView, id);
            if (layoutC == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutC = RowHangmanGameAlphabetBinding.bind(layoutC);

            id = R.id.layout_d;
            View layoutD = ViewBindings.findChildViewById(rootView, id);
            if (layoutD == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutD = RowHangmanGameAlphabetBinding.bind(layoutD);

            id = R.id.layout_e;
            View layoutE = ViewBindings.findChildViewById(rootView, id);
            if (layoutE == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutE = RowHangmanGameAlphabetBinding.bind(layoutE);

            id = R.id.layout_f;
            View layoutF = ViewBindings.findChildViewById(rootView, id);
            if (layoutF == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutF = RowHangmanGameAlphabetBinding.bind(layoutF);

            id = R.id.layout_g;
            View layoutG = ViewBindings.findChildViewById(rootView, id);
            if (layoutG == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutG = RowHangmanGameAlphabetBinding.bind(layoutG);

            id = R.id.layout_h;
            View layoutH = ViewBindings.findChildViewById(rootView, id);
            if (layoutH == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutH = RowHangmanGameAlphabetBinding.bind(layoutH);

            id = R.id.layout_i;
            View layoutI = ViewBindings.findChildViewById(rootView, id);
            if (layoutI == null) {
                break missingId;
            }
            // Each row binding is a separate object, even though all rows share one binding type
            // and so expose the same child views.
            RowHangmanGameAlphabetBinding binding_layoutI = RowHangmanGameAlphabetBinding.bind(layoutI);

            id = R.id.layout_j;
            View layoutJ = ViewBindings.findChildViewById(rootView, id);
            if (layoutJ == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutJ = RowHangmanGameAlphabetBinding.bind(layoutJ);

            id = R.id.layout_k;
            View layoutK = ViewBindings.findChildViewById(rootView, id);
            if (layoutK == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutK = RowHangmanGameAlphabetBinding.bind(layoutK);

            id = R.id.layout_l;
            View layoutL = ViewBindings.findChildViewById(rootView, id);
            if (layoutL == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutL = RowHangmanGameAlphabetBinding.bind(layoutL);

            id = R.id.layout_m;
            View layoutM = ViewBindings.findChildViewById(rootView, id);
            if (layoutM == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutM = RowHangmanGameAlphabetBinding.bind(layoutM);

            id = R.id.layout_n;
            View layoutN = ViewBindings.findChildViewById(rootView, id);
            if (layoutN == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutN = RowHangmanGameAlphabetBinding.bind(layoutN);

            id = R.id.layout_o;
            View layoutO = ViewBindings.findChildViewById(rootView, id);
            if (layoutO == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutO = RowHangmanGameAlphabetBinding.bind(layoutO);

            id = R.id.layout_p;
            View layoutP = ViewBindings.findChildViewById(rootView, id);
            if (layoutP == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutP = RowHangmanGameAlphabetBinding.bind(layoutP);

            id = R.id.layout_q;
            View layoutQ = ViewBindings.findChildViewById(rootView, id);
            if (layoutQ == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutQ = RowHangmanGameAlphabetBinding.bind(layoutQ);

            id = R.id.layout_r;
            View layoutR = ViewBindings.findChildViewById(rootView, id);
            if (layoutR == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutR = RowHangmanGameAlphabetBinding.bind(layoutR);

            id = R.id.layout_s;
            View layoutS = ViewBindings.findChildViewById(rootView, id);
            if (layoutS == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutS = RowHangmanGameAlphabetBinding.bind(layoutS);

            id = R.id.layout_t;
            View layoutT = ViewBindings.findChildViewById(rootView, id);
            if (layoutT == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutT = RowHangmanGameAlphabetBinding.bind(layoutT);

            id = R.id.layout_u;
            View layoutU = ViewBindings.findChildViewById(rootView, id);
            if (layoutU == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutU = RowHangmanGameAlphabetBinding.bind(layoutU);

            id = R.id.layout_v;
            View layoutV = ViewBindings.findChildViewById(rootView, id);
            if (layoutV == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutV = RowHangmanGameAlphabetBinding.bind(layoutV);

            id = R.id.layout_w;
            View layoutW = ViewBindings.findChildViewById(rootView, id);
            if (layoutW == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutW = RowHangmanGameAlphabetBinding.bind(layoutW);

            id = R.id.layout_x;
            View layoutX = ViewBindings.findChildViewById(rootView, id);
            if (layoutX == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutX = RowHangmanGameAlphabetBinding.bind(layoutX);

            id = R.id.layout_y;
            View layoutY = ViewBindings.findChildViewById(rootView, id);
            if (layoutY == null) {
                break missingId;
            }
            RowHangmanGameAlphabetBinding binding_layoutY = RowHangmanGameAlphabetBinding.bind(layoutY);

            id = R.id.layout_z;
            View layoutZ = ViewBindings.findChildViewById(rootView, id);
            if (layoutZ == null) {
                break missingId;
            }
            // Last of the rows. Once it is bound, all twenty-eight row bindings (two numbered and
            // twenty-six lettered) exist as locals for the constructor call below.
            RowHangmanGameAlphabetBinding binding_layoutZ = RowHangmanGameAlphabetBinding.bind(layoutZ);

            // The remaining lookups are plain views of a specific type with no nested binding,
            // checked in the same stop-at-first-missing way.
            id = R.id.ll_word_container;
            LinearLayout llWordContainer = ViewBindings.findChildViewById(rootView, id);
            if (llWordContainer == null) {
                break missingId;
            }

            id = R.id.tileProgressView;
            TiledProgressView tileProgressView = ViewBindings.findChildViewById(rootView, id);
            if (tileProgressView == null) {
                break missingId;
            }

            // Final check. Reaching the return below means every lookup in the block succeeded.
            id = R.id.txt_theme_name;
            TextView txtThemeName = ViewBindings.findChildViewById(rootView, id);
            if (txtThemeName == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null here. The cast of
            // rootView is the one step that relies on the root element's type rather than on a
            // lookup.
            return new ActivityHangmanGameBinding((ConstraintLayout) rootView, clAdProgressbar,
                    clBgAlphabet, clHangmanBody, flAdPlaceholder, glHorizontalCenter, hangmanLoading,
                    binding_includeLayoutAdProgress, binding_includeLayoutScreenHeader, binding_layout1,
                    binding_layout2, binding_layoutA, binding_layoutB, binding_layoutC,
                    binding_layoutD, binding_layoutE, binding_layoutF, binding_layoutG,
                    binding_layoutH, binding_layoutI, binding_layoutJ, binding_layoutK,
                    binding_layoutL, binding_layoutM, binding_layoutN, binding_layoutO,
                    binding_layoutP, binding_layoutQ, binding_layoutR, binding_layoutS,
                    binding_layoutT, binding_layoutU, binding_layoutV, binding_layoutW,
                    binding_layoutX, binding_layoutY, binding_layoutZ, llWordContainer,
                    tileProgressView, txtThemeName);
        }
        // Reached only through a break. getResourceName turns the stored int id into its full
        // resource name, usually package:id/entry, so the message names the missing view instead
        // of giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown on purpose to signal that the layout lacks a view this
        // binding requires. Callers get either a complete binding or this exception, never a
        // partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
