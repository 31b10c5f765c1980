/*
 * Holds typed references to the fourteen child views of the new_conversation_row layout, plus its
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or call bind on a view already inflated from that layout. bind looks up
 * every child by resource ID and builds the object only after all of them are found, so each
 * public field is non-null and fixed for the life of the instance. If any child is absent, binding
 * ends with a NullPointerException that names that child's ID.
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

public final class NewConversationRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMsgReceived;

  @NonNull
  public final ConstraintLayout clMsgReceivedText;

  @NonNull
  public final ConstraintLayout clMsgSent;

  @NonNull
  public final ConstraintLayout clMsgSentText;

  @NonNull
  public final ConstraintLayout clUserBoy;

  @NonNull
  public final ConstraintLayout clUserGirl;

  @NonNull
  public final ImageView ivUserBoy;

  @NonNull
  public final ImageView ivUserGirl;

  @NonNull
  public final ImageView ivVoiceMsgReceived;

  @NonNull
  public final ImageView ivVoiceMsgSent;

  @NonNull
  public final TextView txtMsgReceived;

  @NonNull
  public final TextView txtMsgSent;

  @NonNull
  public final TextView txtUserBoyName;

  @NonNull
  public final TextView txtUserGirlName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private NewConversationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsgReceived, @NonNull ConstraintLayout clMsgReceivedText,
      @NonNull ConstraintLayout clMsgSent, @NonNull ConstraintLayout clMsgSentText,
      @NonNull ConstraintLayout clUserBoy, @NonNull ConstraintLayout clUserGirl,
      @NonNull ImageView ivUserBoy, @NonNull ImageView ivUserGirl,
      @NonNull ImageView ivVoiceMsgReceived, @NonNull ImageView ivVoiceMsgSent,
      @NonNull TextView txtMsgReceived, @NonNull TextView txtMsgSent,
      @NonNull TextView txtUserBoyName, @NonNull TextView txtUserGirlName) {
    this.rootView = rootView;
    this.clMsgReceived = clMsgReceived;
    this.clMsgReceivedText = clMsgReceivedText;
    this.clMsgSent = clMsgSent;
    this.clMsgSentText = clMsgSentText;
    this.clUserBoy = clUserBoy;
    this.clUserGirl = clUserGirl;
    this.ivUserBoy = ivUserBoy;
    this.ivUserGirl = ivUserGirl;
    this.ivVoiceMsgReceived = ivVoiceMsgReceived;
    this.ivVoiceMsgSent = ivVoiceMsgSent;
    this.txtMsgReceived = txtMsgReceived;
    this.txtMsgSent = txtMsgSent;
    this.txtUserBoyName = txtUserBoyName;
    this.txtUserGirlName = txtUserGirlName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes and the view stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static NewConversationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewConversationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // always false here. Inflating with attach set to true would return the parent instead of the
    // new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.new_conversation_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewConversationRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor and falls through to the exception below, and id still holds
    // the view that was not found. For example, if txt_msg_sent and txt_user_girl_name were both
    // absent, the checks stop at txt_msg_sent, and that is the name reported.
    missingId: {
      id = R.id.cl_msg_received;
      ConstraintLayout clMsgReceived = ViewBindings.findChildViewById(rootView, id);
      if (clMsgReceived == null) {
        break missingId;
      }

      id = R.id.cl_msg_received_text;
      ConstraintLayout clMsgReceivedText = ViewBindings.findChildViewById(rootView, id);
      if (clMsgReceivedText == null) {
        break missingId;
      }

      id = R.id.cl_msg_sent;
      ConstraintLayout clMsgSent = ViewBindings.findChildViewById(rootView, id);
      if (clMsgSent == null) {
        break missingId;
      }

      id = R.id.cl_msg_sent_text;
      ConstraintLayout clMsgSentText = ViewBindings.findChildViewById(rootView, id);
      if (clMsgSentText == null) {
        break missingId;
      }

      id = R.id.cl_user_boy;
      ConstraintLayout clUserBoy = ViewBindings.findChildViewById(rootView, id);
      if (clUserBoy == null) {
        break missingId;
      }

      id = R.id.cl_user_girl;
      ConstraintLayout clUserGirl = ViewBindings.findChildViewById(rootView, id);
      if (clUserGirl == null) {
        break missingId;
      }

      id = R.id.iv_user_boy;
      ImageView ivUserBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBoy == null) {
        break missingId;
      }

      id = R.id.iv_user_girl;
      ImageView ivUserGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivUserGirl == null) {
        break missingId;
      }

      id = R.id.iv_voice_msg_received;
      ImageView ivVoiceMsgReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceMsgReceived == null) {
        break missingId;
      }

      id = R.id.iv_voice_msg_sent;
      ImageView ivVoiceMsgSent = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceMsgSent == null) {
        break missingId;
      }

      id = R.id.txt_msg_received;
      TextView txtMsgReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgReceived == null) {
        break missingId;
      }

      id = R.id.txt_msg_sent;
      TextView txtMsgSent = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgSent == null) {
        break missingId;
      }

      id = R.id.txt_user_boy_name;
      TextView txtUserBoyName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserBoyName == null) {
        break missingId;
      }

      id = R.id.txt_user_girl_name;
      TextView txtUserGirlName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserGirlName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new NewConversationRowBinding((ConstraintLayout) rootView, clMsgReceived,
          clMsgReceivedText, clMsgSent, clMsgSentText, clUserBoy, clUserGirl, ivUserBoy,
          ivUserGirl, ivVoiceMsgReceived, ivVoiceMsgSent, txtMsgReceived, txtMsgSent,
          txtUserBoyName, txtUserGirlName);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which is the form
    // that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
