/*
 * Binds the contact list layout's views. inflate builds R.layout.contact_layout and passes its
 * root to bind, which finds seven child views by ID, wraps the included contact_empty_layout in
 * its own NxEmptyViewBinding, and hands them to the private constructor. A null lookup makes bind
 * throw a NullPointerException naming that ID, so a returned binding has no null fields. The root
 * must be a LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SideBar;
import com.galtevel.newPart.contact.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contactContentRl;

  /**
   * Holds a nested binding for the included layout rather than a bare View, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final NxEmptyViewBinding contactEmptyLayout;

  @NonNull
  public final SmartRefreshLayout contactSmartLayout;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Private, so instances come only from bind, with views it has already checked.
   */
  private ContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contactContentRl,
      @NonNull NxEmptyViewBinding contactEmptyLayout,
      @NonNull SmartRefreshLayout contactSmartLayout, @NonNull TextView dialog,
      @NonNull ClearEditText filterEdit, @NonNull RecyclerView recyclerView,
      @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.contactContentRl = contactContentRl;
    this.contactEmptyLayout = contactEmptyLayout;
    this.contactSmartLayout = contactSmartLayout;
    this.dialog = dialog;
    this.filterEdit = filterEdit;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root rather than the parent, while
    // the parent still supplies layout params. addView below then attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup in this order breaks to the throw. With several views missing, only
    // the earliest ID, checked from contact_content_rl down to sideBar, is reported.
    missingId: {
      id = R.id.contact_content_rl;
      RelativeLayout contactContentRl = rootView.findViewById(id);
      if (contactContentRl == null) {
        break missingId;
      }

      id = R.id.contact_empty_layout;
      // Fetched as a plain View because it is the root of an included layout. The nested bind call
      // below receives it only after the null check.
      View contactEmptyLayout = rootView.findViewById(id);
      if (contactEmptyLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is made even when a later view is
      // missing and the whole call then throws.
      NxEmptyViewBinding binding_contactEmptyLayout = NxEmptyViewBinding.bind(contactEmptyLayout);

      id = R.id.contact_smartLayout;
      SmartRefreshLayout contactSmartLayout = rootView.findViewById(id);
      if (contactSmartLayout == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after all lookups have passed.
      return new ContactLayoutBinding((LinearLayout) rootView, contactContentRl,
          binding_contactEmptyLayout, contactSmartLayout, dialog, filterEdit, recyclerView,
          sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
