/*
 * Binds a layout made of a LinearLayout root with one required FrameLayout child, and exposes that
 * frame so callers can reach it without their own lookup. inflate creates the tree and bind checks
 * for the frame before building the holder.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DataQueryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dataQueryFramelayout;

  private DataQueryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dataQueryFramelayout) {
    this.rootView = rootView;
    this.dataQueryFramelayout = dataQueryFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataQueryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent leaves the root without layout params from any container; with attachToParent
    // true, parent must be non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.data_query_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataQueryActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.data_query_framelayout;
      FrameLayout dataQueryFramelayout = rootView.findViewById(id);
      if (dataQueryFramelayout == null) {
        break missingId;
      }

      // The root cast runs only after the frame is found, and it throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DataQueryActivityBinding((LinearLayout) rootView, dataQueryFramelayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
