/*
 * Gives typed access to the speaker image, heading text and four image-choice includes of
 * R.layout.fragment_new_select_image. The inflate overloads inflate the layout and hand its root
 * to bind. bind resolves each id in name order, wraps every include in a
 * ViewImageSelectionGameBinding and throws a NullPointerException naming the first id absent.
 * Every field is final and non-null once construction succeeds.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class FragmentNewSelectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpeak;

  /**
   * The four image fields share one binding type, each built over a different include id from
   * layout_image_1 to layout_image_4.
   */
  @NonNull
  public final ViewImageSelectionGameBinding layoutImage1;

  @NonNull
  public final ViewImageSelectionGameBinding layoutImage2;

  @NonNull
  public final ViewImageSelectionGameBinding layoutImage3;

  @NonNull
  public final ViewImageSelectionGameBinding layoutImage4;

  @NonNull
  public final TextView txtHeading;

  private FragmentNewSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpeak, @NonNull ViewImageSelectionGameBinding layoutImage1,
      @NonNull ViewImageSelectionGameBinding layoutImage2,
      @NonNull ViewImageSelectionGameBinding layoutImage3,
      @NonNull ViewImageSelectionGameBinding layoutImage4, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.ivSpeak = ivSpeak;
    this.layoutImage1 = layoutImage1;
    this.layoutImage2 = layoutImage2;
    this.layoutImage3 = layoutImage3;
    this.layoutImage4 = layoutImage4;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the returned binding wraps the layout root rather than
    // the container.
    View root = inflater.inflate(R.layout.fragment_new_select_image, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSelectImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id first. If iv_speak, layout_image_1 and layout_image_2 are found but
    // layout_image_3 is not, the block exits with id equal to R.id.layout_image_3, and the two
    // bindings already made are discarded.
    missingId: {
      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.layout_image_1;
      View layoutImage1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage1 == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so an absent include never reaches bind on
      // its binding class.
      ViewImageSelectionGameBinding binding_layoutImage1 = ViewImageSelectionGameBinding.bind(layoutImage1);

      id = R.id.layout_image_2;
      View layoutImage2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage2 == null) {
        break missingId;
      }
      ViewImageSelectionGameBinding binding_layoutImage2 = ViewImageSelectionGameBinding.bind(layoutImage2);

      id = R.id.layout_image_3;
      View layoutImage3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage3 == null) {
        break missingId;
      }
      ViewImageSelectionGameBinding binding_layoutImage3 = ViewImageSelectionGameBinding.bind(layoutImage3);

      id = R.id.layout_image_4;
      View layoutImage4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage4 == null) {
        break missingId;
      }
      ViewImageSelectionGameBinding binding_layoutImage4 = ViewImageSelectionGameBinding.bind(layoutImage4);

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; other root classes throw
      // ClassCastException here.
      return new FragmentNewSelectImageBinding((ConstraintLayout) rootView, ivSpeak,
          binding_layoutImage1, binding_layoutImage2, binding_layoutImage3, binding_layoutImage4,
          txtHeading);
    }
    // Turns the int id recorded before the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
