/*
 * Binds the warn_parameter_item layout, a LinearLayout root with one RecyclerView under the id
 * warn_recyclerView. inflate creates the tree and calls bind, which resolves the RecyclerView and
 * fails at once if it is absent. The binding sets no adapter or layout manager, so callers must
 * still configure the list through warnRecyclerView.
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

public final class WarnParameterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView warnRecyclerView;

  private WarnParameterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView warnRecyclerView) {
    this.rootView = rootView;
    this.warnRecyclerView = warnRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching waits for the addView call
    // below.
    View root = inflater.inflate(R.layout.warn_parameter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnParameterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.warn_recyclerView;
      RecyclerView warnRecyclerView = rootView.findViewById(id);
      if (warnRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when the child was found.
      return new WarnParameterItemBinding((LinearLayout) rootView, warnRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
