/*
 * Gives typed access to seven required views of the activity_new_conversation_details layout plus
 * its ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind,
 * which finds each view by id in order and constructs the holder only when all were found. A
 * missing id ends bind with a NullPointerException whose message carries that id's resource name.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class ActivityNewConversationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayoutCompat llRecordView;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final TextView txtMyMessage;

  @NonNull
  public final TextView txtMyMessageHint;

  @NonNull
  public final TextView txtTouchHere;

  /**
   * Reached only from bind after all seven lookups succeeded, so none of the stored fields is
   * null.
   */
  private ActivityNewConversationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdPlaceholder, @NonNull ImageView ivRecord,
      @NonNull LinearLayoutCompat llRecordView, @NonNull RecyclerView rvConversation,
      @NonNull TextView txtMyMessage, @NonNull TextView txtMyMessageHint,
      @NonNull TextView txtTouchHere) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.ivRecord = ivRecord;
    this.llRecordView = llRecordView;
    this.rvConversation = rvConversation;
    this.txtMyMessage = txtMyMessage;
    this.txtMyMessageHint = txtMyMessageHint;
    this.txtTouchHere = txtTouchHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewConversationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException from parent.addView.
   */
  @NonNull
  public static ActivityNewConversationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, which bind
    // requires; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_new_conversation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewConversationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // After a break, id holds the first resource id that could not be found; a normal finish
    // returns from inside the block.
    missingId: {
      // The order of lookups decides which id is reported when several are missing:
      // flAdPlaceholder first, txt_touch_here last.
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.llRecordView;
      LinearLayoutCompat llRecordView = ViewBindings.findChildViewById(rootView, id);
      if (llRecordView == null) {
        break missingId;
      }

      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.txt_my_message;
      TextView txtMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMyMessage == null) {
        break missingId;
      }

      id = R.id.txt_my_message_hint;
      TextView txtMyMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (txtMyMessageHint == null) {
        break missingId;
      }

      id = R.id.txt_touch_here;
      TextView txtTouchHere = ViewBindings.findChildViewById(rootView, id);
      if (txtTouchHere == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityNewConversationDetailsBinding((ConstraintLayout) rootView, flAdPlaceholder,
          ivRecord, llRecordView, rvConversation, txtMyMessage, txtMyMessageHint, txtTouchHere);
    }
    // getResourceName gives package:type/entry, for example ending in :id/txt_touch_here when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
