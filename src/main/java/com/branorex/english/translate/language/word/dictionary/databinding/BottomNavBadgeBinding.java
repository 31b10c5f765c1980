/*
 * Binds a badge layout whose views are inflated straight into a caller-supplied parent, so the
 * parent itself serves as the binding root and the badge TextView is found beneath it.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class BottomNavBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView menuItemBadge;

  private BottomNavBadgeBinding(@NonNull View rootView, @NonNull TextView menuItemBadge) {
    this.rootView = rootView;
    this.menuItemBadge = menuItemBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate methods, a parent is required here, because the inflated views are
    // added directly into it and the parent is then used as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_nav_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomNavBadgeBinding bind(@NonNull View rootView) {
    // rootView is not cast, so any view type works as long as menuItemBadge sits under it.
    TextView menuItemBadge = ViewBindings.findChildViewById(rootView, R.id.menuItemBadge);
    if (menuItemBadge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.menuItemBadge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BottomNavBadgeBinding(rootView, menuItemBadge);
  }
}
