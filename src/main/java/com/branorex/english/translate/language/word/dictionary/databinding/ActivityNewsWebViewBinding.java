/*
 * Binds the activity_news_web_view layout, giving typed final fields for its text views, toolbar,
 * WebView and included progress layout. The inflate overloads inflate the layout and defer to
 * bind, which checks each required id in turn and throws on the first one missing. The root view
 * is stored twice, privately for getRoot and in a public field, and both fields point at the same
 * object.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewsWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView coursesDescription;

  @NonNull
  public final DialogProgressPleaseWaitBinding includeLayoutProgress;

  @NonNull
  public final TextView infoTV;

  /**
   * Same ConstraintLayout as rootView_, because bind passes the cast root for both; this view is
   * not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final WebView webView;

  private ActivityNewsWebViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView coursesDescription, @NonNull DialogProgressPleaseWaitBinding includeLayoutProgress,
      @NonNull TextView infoTV, @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.coursesDescription = coursesDescription;
    this.includeLayoutProgress = includeLayoutProgress;
    this.infoTV = infoTV;
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_news_web_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.coursesDescription;
      AppCompatTextView coursesDescription = ViewBindings.findChildViewById(rootView, id);
      if (coursesDescription == null) {
        break missingId;
      }

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate immediately, before infoTV and the later ids are
      // checked.
      DialogProgressPleaseWaitBinding binding_includeLayoutProgress = DialogProgressPleaseWaitBinding.bind(includeLayoutProgress);

      id = R.id.infoTV;
      TextView infoTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTV == null) {
        break missingId;
      }

      // The root itself becomes the public rootView field. This cast throws ClassCastException
      // here, before the title, toolbar and webView lookups, if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNewsWebViewBinding((ConstraintLayout) rootView, coursesDescription,
          binding_includeLayoutProgress, infoTV, rootView1, title, toolbar, webView);
    }
    // id holds the first absent view. For example, if only webView is missing, every earlier
    // lookup succeeded and the message names the webView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
