/*
 * Binds the views of the fragment_equipment_side_home layout into final fields so callers can
 * reach them without repeating lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by id and creates the instance only when every one is found.
 * The root must itself be a NestedScrollView, and it fills both rootView and scrollView.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentEquipmentSideHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final View vBg;

  private FragmentEquipmentSideHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddProject, @NonNull View vBg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAddProject = tvAddProject;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentSideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentSideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params while returning the layout root itself;
    // the view is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_equipment_side_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentSideHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // scrollView is the root itself rather than a child lookup, so a root of another type fails
      // here with ClassCastException instead of the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvAddProject;
      TextView tvAddProject = (TextView) rootView.findViewById(id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new FragmentEquipmentSideHomeBinding((NestedScrollView) rootView, recyclerView,
          scrollView, tvAddProject, vBg);
    }
    // Example: if only tvAddProject is absent, id still holds R.id.tvAddProject at the break, so
    // the message ends in a name of the form package:id/tvAddProject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
