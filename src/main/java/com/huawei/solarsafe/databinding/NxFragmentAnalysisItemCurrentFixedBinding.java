/*
 * Holds the single required text view of the fixed-column item layout, with its RelativeLayout
 * root exposed through getRoot. Both inflate overloads inflate that layout and pass the root to
 * bind, which looks up the text view and throws a NullPointerException naming its ID if it is
 * absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxFragmentAnalysisItemCurrentFixedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrentImbalanceCollecttime;

  private NxFragmentAnalysisItemCurrentFixedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCurrentImbalanceCollecttime) {
    this.rootView = rootView;
    this.tvCurrentImbalanceCollecttime = tvCurrentImbalanceCollecttime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxFragmentAnalysisItemCurrentFixedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentAnalysisItemCurrentFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually, so the returned
    // view is the item root and not the parent.
    View root = inflater.inflate(R.layout.nx_fragment_analysis_item_current_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxFragmentAnalysisItemCurrentFixedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID left in "id".
    int id;
    missingId: {
      id = R.id.tv_current_imbalance_collecttime;
      // This is the only lookup, so a null result leaves the block with id still holding this ID
      // for the error message.
      TextView tvCurrentImbalanceCollecttime = rootView.findViewById(id);
      if (tvCurrentImbalanceCollecttime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NxFragmentAnalysisItemCurrentFixedBinding((RelativeLayout) rootView,
          tvCurrentImbalanceCollecttime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
