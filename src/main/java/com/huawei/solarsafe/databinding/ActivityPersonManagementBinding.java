/*
 * Binds the activity_person_management layout, rooted in a LinearLayout, to five typed fields: a
 * Button, an ImageView, a MyEditText, a ListView and a SwipeRefreshLayout. inflate loads the tree
 * and attaches it if asked, then bind finds each view by id and returns a binding only when all
 * five are present. A missing view ends in a NullPointerException that names its id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;

public final class ActivityPersonManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDomain;

  @NonNull
  public final ImageView ivSearchUserName;

  /**
   * Typed as MyEditText, so the view in the layout must be that class or a subclass, or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final MyEditText myUserName;

  @NonNull
  public final ListView personListview;

  @NonNull
  public final SwipeRefreshLayout personListviewSwiperefresh;

  private ActivityPersonManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDomain, @NonNull ImageView ivSearchUserName,
      @NonNull MyEditText myUserName, @NonNull ListView personListview,
      @NonNull SwipeRefreshLayout personListviewSwiperefresh) {
    this.rootView = rootView;
    this.btnDomain = btnDomain;
    this.ivSearchUserName = ivSearchUserName;
    this.myUserName = myUserName;
    this.personListview = personListview;
    this.personListviewSwiperefresh = personListviewSwiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The five lookups are checked in field order; if both my_user_name and person_listview are
    // absent, id ends as my_user_name and only that name appears in the error.
    missingId: {
      id = R.id.btn_domain;
      Button btnDomain = rootView.findViewById(id);
      if (btnDomain == null) {
        break missingId;
      }

      id = R.id.iv_search_user_name;
      ImageView ivSearchUserName = rootView.findViewById(id);
      if (ivSearchUserName == null) {
        break missingId;
      }

      id = R.id.my_user_name;
      MyEditText myUserName = rootView.findViewById(id);
      if (myUserName == null) {
        break missingId;
      }

      id = R.id.person_listview;
      ListView personListview = rootView.findViewById(id);
      if (personListview == null) {
        break missingId;
      }

      id = R.id.person_listview_swiperefresh;
      SwipeRefreshLayout personListviewSwiperefresh = rootView.findViewById(id);
      if (personListviewSwiperefresh == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of any other class raises
      // ClassCastException here, even after all five lookups have passed.
      return new ActivityPersonManagementBinding((LinearLayout) rootView, btnDomain,
          ivSearchUserName, myUserName, personListview, personListviewSwiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
