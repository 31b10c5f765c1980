/*
 * Binds the dialog_purchase layout by resolving guidelines, two ConstraintLayout groups, images,
 * text views and plain border views, and by wrapping seven included sub-layouts in their own
 * binding classes. inflate feeds the inflated root to bind, which looks children up one by one and
 * builds the binding only when every id is found. Three included views use
 * ViewButtonCheckGameAnswerBinding and four use ViewPurchaseDiamondBinding, so each included
 * layout must be bindable by that class. The first missing id is reported by resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are positioning anchors that draw nothing; both must exist or bind fails.
   */
  @NonNull
  public final Guideline glButtonEnd;

  @NonNull
  public final Guideline glButtonStart;

  /**
   * ConstraintLayout Groups apply visibility to all the views they reference together, so changing
   * groupPurchaseDiamond or groupPurchaseHint affects several children at once.
   */
  @NonNull
  public final Group groupPurchaseDiamond;

  @NonNull
  public final Group groupPurchaseHint;

  @NonNull
  public final ImageView ivHidePurchaseDiamond;

  @NonNull
  public final ImageView ivTotalCoin;

  @NonNull
  public final ImageView ivTotalDiamond;

  /**
   * Included sub-layouts are held as nested binding objects rather than raw Views; layoutBuy,
   * layoutInApp and layoutUnlock share one binding class, so code that configures them must choose
   * the field by its id, not by its type.
   */
  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutBuy;

  /**
   * The four diamond fields share ViewPurchaseDiamondBinding; each number suffix follows its view
   * id (layout_diamond_100 and so on), and bind looks them up in the order 100, 300, 50, 500.
   */
  @NonNull
  public final ViewPurchaseDiamondBinding layoutDiamond100;

  @NonNull
  public final ViewPurchaseDiamondBinding layoutDiamond300;

  @NonNull
  public final ViewPurchaseDiamondBinding layoutDiamond50;

  @NonNull
  public final ViewPurchaseDiamondBinding layoutDiamond500;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutInApp;

  @NonNull
  public final ViewButtonCheckGameAnswerBinding layoutUnlock;

  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvStr2;

  @NonNull
  public final TextView txtTotalCoin;

  @NonNull
  public final TextView txtTotalDiamond;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewDiamondBorder;

  @NonNull
  public final View viewTotalCoin;

  @NonNull
  public final View viewTotalDiamond;

  /**
   * Receives nested bindings, not raw views, for the seven included layouts; bind builds them
   * before this call.
   */
  private DialogPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glButtonEnd, @NonNull Guideline glButtonStart,
      @NonNull Group groupPurchaseDiamond, @NonNull Group groupPurchaseHint,
      @NonNull ImageView ivHidePurchaseDiamond, @NonNull ImageView ivTotalCoin,
      @NonNull ImageView ivTotalDiamond, @NonNull ViewButtonCheckGameAnswerBinding layoutBuy,
      @NonNull ViewPurchaseDiamondBinding layoutDiamond100,
      @NonNull ViewPurchaseDiamondBinding layoutDiamond300,
      @NonNull ViewPurchaseDiamondBinding layoutDiamond50,
      @NonNull ViewPurchaseDiamondBinding layoutDiamond500,
      @NonNull ViewButtonCheckGameAnswerBinding layoutInApp,
      @NonNull ViewButtonCheckGameAnswerBinding layoutUnlock, @NonNull TextView tvStr1,
      @NonNull TextView tvStr2, @NonNull TextView txtTotalCoin, @NonNull TextView txtTotalDiamond,
      @NonNull View viewBorder, @NonNull View viewDiamondBorder, @NonNull View viewTotalCoin,
      @NonNull View viewTotalDiamond) {
    this.rootView = rootView;
    this.glButtonEnd = glButtonEnd;
    this.glButtonStart = glButtonStart;
    this.groupPurchaseDiamond = groupPurchaseDiamond;
    this.groupPurchaseHint = groupPurchaseHint;
    this.ivHidePurchaseDiamond = ivHidePurchaseDiamond;
    this.ivTotalCoin = ivTotalCoin;
    this.ivTotalDiamond = ivTotalDiamond;
    this.layoutBuy = layoutBuy;
    this.layoutDiamond100 = layoutDiamond100;
    this.layoutDiamond300 = layoutDiamond300;
    this.layoutDiamond50 = layoutDiamond50;
    this.layoutDiamond500 = layoutDiamond500;
    this.layoutInApp = layoutInApp;
    this.layoutUnlock = layoutUnlock;
    this.tvStr1 = tvStr1;
    this.tvStr2 = tvStr2;
    this.txtTotalCoin = txtTotalCoin;
    this.txtTotalDiamond = txtTotalDiamond;
    this.viewBorder = viewBorder;
    this.viewDiamondBorder = viewDiamondBorder;
    this.viewTotalCoin = viewTotalCoin;
    this.viewTotalDiamond = viewTotalDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand, so bind still gets
    // the dialog root, not the parent.
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id first, so a break leaves id naming the view that was missing; views
    // checked earlier were found, and later ones were never searched.
    missingId: {
      // Ids here use snake_case resource names while the fields use camelCase; they are matched by
      // name only, for example gl_button_end to glButtonEnd.
      id = R.id.gl_button_end;
      Guideline glButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (glButtonEnd == null) {
        break missingId;
      }

      id = R.id.gl_button_start;
      Guideline glButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (glButtonStart == null) {
        break missingId;
      }

      id = R.id.group_purchase_diamond;
      Group groupPurchaseDiamond = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseDiamond == null) {
        break missingId;
      }

      id = R.id.group_purchase_hint;
      Group groupPurchaseHint = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseHint == null) {
        break missingId;
      }

      id = R.id.iv_hide_purchase_diamond;
      ImageView ivHidePurchaseDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePurchaseDiamond == null) {
        break missingId;
      }

      id = R.id.iv_total_coin;
      ImageView ivTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalCoin == null) {
        break missingId;
      }

      id = R.id.iv_total_diamond;
      ImageView ivTotalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalDiamond == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      View layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }
      // The included root is wrapped right after its null check, so any failure inside the nested
      // bind happens before the remaining ids, such as layout_diamond_100, are searched.
      ViewButtonCheckGameAnswerBinding binding_layoutBuy = ViewButtonCheckGameAnswerBinding.bind(layoutBuy);

      // A missing include leaves id at this include's own id, not at a child inside it; for
      // example, without layout_diamond_100 the message cites layout_diamond_100.
      id = R.id.layout_diamond_100;
      View layoutDiamond100 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamond100 == null) {
        break missingId;
      }
      ViewPurchaseDiamondBinding binding_layoutDiamond100 = ViewPurchaseDiamondBinding.bind(layoutDiamond100);

      id = R.id.layout_diamond_300;
      View layoutDiamond300 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamond300 == null) {
        break missingId;
      }
      ViewPurchaseDiamondBinding binding_layoutDiamond300 = ViewPurchaseDiamondBinding.bind(layoutDiamond300);

      // Lookups follow the alphabetical order of the id names, so layout_diamond_50 is searched
      // after 300 even though its number is smaller; this order decides which id is reported when
      // several are missing.
      id = R.id.layout_diamond_50;
      View layoutDiamond50 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamond50 == null) {
        break missingId;
      }
      ViewPurchaseDiamondBinding binding_layoutDiamond50 = ViewPurchaseDiamondBinding.bind(layoutDiamond50);

      id = R.id.layout_diamond_500;
      View layoutDiamond500 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamond500 == null) {
        break missingId;
      }
      ViewPurchaseDiamondBinding binding_layoutDiamond500 = ViewPurchaseDiamondBinding.bind(layoutDiamond500);

      id = R.id.layout_in_app;
      View layoutInApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutInApp == null) {
        break missingId;
      }
      ViewButtonCheckGameAnswerBinding binding_layoutInApp = ViewButtonCheckGameAnswerBinding.bind(layoutInApp);

      id = R.id.layout_unlock;
      View layoutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlock == null) {
        break missingId;
      }
      ViewButtonCheckGameAnswerBinding binding_layoutUnlock = ViewButtonCheckGameAnswerBinding.bind(layoutUnlock);

      // A view with a matching id but an incompatible class fails on this assignment, because
      // findChildViewById returns its result through an unchecked generic cast.
      id = R.id.tv_str_1;
      TextView tvStr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStr1 == null) {
        break missingId;
      }

      id = R.id.tv_str_2;
      TextView tvStr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStr2 == null) {
        break missingId;
      }

      id = R.id.txt_total_coin;
      TextView txtTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCoin == null) {
        break missingId;
      }

      id = R.id.txt_total_diamond;
      TextView txtTotalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDiamond == null) {
        break missingId;
      }

      // View-typed lookups accept any widget class, so only absence can make these four checks
      // fail.
      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_diamond_border;
      View viewDiamondBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewDiamondBorder == null) {
        break missingId;
      }

      id = R.id.view_total_coin;
      View viewTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalCoin == null) {
        break missingId;
      }

      id = R.id.view_total_diamond;
      View viewTotalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalDiamond == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here even though every child was found.
      return new DialogPurchaseBinding((ConstraintLayout) rootView, glButtonEnd, glButtonStart,
          groupPurchaseDiamond, groupPurchaseHint, ivHidePurchaseDiamond, ivTotalCoin, ivTotalDiamond,
          binding_layoutBuy, binding_layoutDiamond100, binding_layoutDiamond300,
          binding_layoutDiamond50, binding_layoutDiamond500, binding_layoutInApp, binding_layoutUnlock,
          tvStr1, tvStr2, txtTotalCoin, txtTotalDiamond, viewBorder, viewDiamondBorder, viewTotalCoin,
          viewTotalDiamond);
    }
    // Resolves the failing id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
