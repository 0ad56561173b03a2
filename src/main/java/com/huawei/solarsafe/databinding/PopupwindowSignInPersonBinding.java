/*
 * Binds the popupwindow_sign_in_person layout, whose root is a LinearLayout, to three typed
 * fields. bind finds each view by ID and builds the object only if all three exist, or else
 * throws, naming the missing one. Both inflate overloads inflate the layout and then pass the root
 * to bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SideBar;

/**
 * Built only through bind, because the constructor is private.
 */
public final class PopupwindowSignInPersonBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field, so another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Typed as plain View, so any kind of view carrying the view_dismiss ID satisfies the lookup.
   */
  @NonNull
  public final View viewDismiss;

  private PopupwindowSignInPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull SideBar sideBar, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.listView = listView;
    this.sideBar = sideBar;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSignInPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSignInPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_sign_in_person, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the three IDs.
   */
  @NonNull
  public static PopupwindowSignInPersonBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      // Last lookup, and the last place the labeled block can break to the throw.
      View viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      // Reached only when list_view, side_bar and view_dismiss were all found.
      return new PopupwindowSignInPersonBinding((LinearLayout) rootView, listView, sideBar,
          viewDismiss);
    }
    // A missing side_bar gives a message ending in id/side_bar, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
