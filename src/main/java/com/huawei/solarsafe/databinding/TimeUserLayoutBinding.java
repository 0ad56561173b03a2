/*
 * Binds a LinearLayout root holding an add-entry layout and a RecyclerView list. bind finds both
 * by id and builds the binding only when both are present. The two inflate methods inflate the
 * layout first and then delegate to bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class TimeUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final RecyclerView timeUseCyc;

  private TimeUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull RecyclerView timeUseCyc) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.timeUseCyc = timeUseCyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned. Parent, if given, supplies
    // its layout params.
    View root = inflater.inflate(R.layout.time_user_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If add_layout is found but time_use_cyc is not, id is left as R.id.time_use_cyc when the
    // block exits.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.time_use_cyc;
      RecyclerView timeUseCyc = rootView.findViewById(id);
      if (timeUseCyc == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new TimeUserLayoutBinding((LinearLayout) rootView, addLayout, timeUseCyc);
    }
    // Names the id left by the break in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
