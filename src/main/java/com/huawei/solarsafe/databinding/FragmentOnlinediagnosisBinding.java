/*
 * Binds the fragment_onlinediagnosis layout, rooted at a LinearLayout, to a RelativeLayout header
 * and a ListView. inflate builds the view tree detached, adds it to the given parent when asked,
 * and passes the root to bind. bind checks head_view_rl and then listview, and throws on the first
 * one it cannot find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentOnlinediagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headViewRl;

  @NonNull
  public final ListView listview;

  private FragmentOnlinediagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headViewRl, @NonNull ListView listview) {
    this.rootView = rootView;
    this.headViewRl = headViewRl;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlinediagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlinediagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return this layout's root instead of parent, and
    // bind requires that root.
    View root = inflater.inflate(R.layout.fragment_onlinediagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlinediagnosisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // head_view_rl is checked first, so if both views are absent the error names only
      // head_view_rl.
      id = R.id.head_view_rl;
      RelativeLayout headViewRl = rootView.findViewById(id);
      if (headViewRl == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; binding the root of another layout fails
      // here even if both IDs exist.
      return new FragmentOnlinediagnosisBinding((LinearLayout) rootView, headViewRl, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
