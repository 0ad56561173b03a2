/*
 * Binds the scrolling item layout into a holder of final, non-null fields: a LinearLayout root,
 * one RelativeLayout and five text views. The inflate overloads inflate that layout without
 * letting the inflater attach it, then pass its root to bind. bind looks up the six views in
 * declaration order. It builds the holder only if all six are found, and otherwise throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxFragmentAnalysisItemCurrentScrollBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RelativeLayout and the text view with the matching name are both required and looked up by
   * their own IDs. The binding does not check how they are nested.
   */
  @NonNull
  public final RelativeLayout rlCurrentImbalanceMaxIImbalanceSumI3;

  @NonNull
  public final TextView tvCurrentImbalanceMaxIImbalanceAI;

  @NonNull
  public final TextView tvCurrentImbalanceMaxIImbalanceBI;

  @NonNull
  public final TextView tvCurrentImbalanceMaxIImbalanceCI;

  @NonNull
  public final TextView tvCurrentImbalanceMaxIImbalanceSumI3;

  @NonNull
  public final TextView tvCurrentImbalanceMaxThreeIImbalanceRatio;

  /**
   * Parameters follow the field order, and bind passes its lookups in the same order. Swapping two
   * TextView arguments would still compile but would bind the wrong views.
   */
  private NxFragmentAnalysisItemCurrentScrollBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCurrentImbalanceMaxIImbalanceSumI3,
      @NonNull TextView tvCurrentImbalanceMaxIImbalanceAI,
      @NonNull TextView tvCurrentImbalanceMaxIImbalanceBI,
      @NonNull TextView tvCurrentImbalanceMaxIImbalanceCI,
      @NonNull TextView tvCurrentImbalanceMaxIImbalanceSumI3,
      @NonNull TextView tvCurrentImbalanceMaxThreeIImbalanceRatio) {
    this.rootView = rootView;
    this.rlCurrentImbalanceMaxIImbalanceSumI3 = rlCurrentImbalanceMaxIImbalanceSumI3;
    this.tvCurrentImbalanceMaxIImbalanceAI = tvCurrentImbalanceMaxIImbalanceAI;
    this.tvCurrentImbalanceMaxIImbalanceBI = tvCurrentImbalanceMaxIImbalanceBI;
    this.tvCurrentImbalanceMaxIImbalanceCI = tvCurrentImbalanceMaxIImbalanceCI;
    this.tvCurrentImbalanceMaxIImbalanceSumI3 = tvCurrentImbalanceMaxIImbalanceSumI3;
    this.tvCurrentImbalanceMaxThreeIImbalanceRatio = tvCurrentImbalanceMaxThreeIImbalanceRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxFragmentAnalysisItemCurrentScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the item root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentAnalysisItemCurrentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned view is the item root that is handed to
    // bind.
    View root = inflater.inflate(R.layout.nx_fragment_analysis_item_current_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxFragmentAnalysisItemCurrentScrollBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID left in "id".
    int id;
    missingId: {
      // Checked first, so if this RelativeLayout is missing the error names it, even when text
      // views below are missing too.
      id = R.id.rl_current_imbalance_maxIImbalanceSumI3;
      RelativeLayout rlCurrentImbalanceMaxIImbalanceSumI3 = rootView.findViewById(id);
      if (rlCurrentImbalanceMaxIImbalanceSumI3 == null) {
        break missingId;
      }

      id = R.id.tv_current_imbalance_maxIImbalanceAI;
      TextView tvCurrentImbalanceMaxIImbalanceAI = rootView.findViewById(id);
      if (tvCurrentImbalanceMaxIImbalanceAI == null) {
        break missingId;
      }

      id = R.id.tv_current_imbalance_maxIImbalanceBI;
      TextView tvCurrentImbalanceMaxIImbalanceBI = rootView.findViewById(id);
      if (tvCurrentImbalanceMaxIImbalanceBI == null) {
        break missingId;
      }

      id = R.id.tv_current_imbalance_maxIImbalanceCI;
      TextView tvCurrentImbalanceMaxIImbalanceCI = rootView.findViewById(id);
      if (tvCurrentImbalanceMaxIImbalanceCI == null) {
        break missingId;
      }

      id = R.id.tv_current_imbalance_maxIImbalanceSumI3;
      TextView tvCurrentImbalanceMaxIImbalanceSumI3 = rootView.findViewById(id);
      if (tvCurrentImbalanceMaxIImbalanceSumI3 == null) {
        break missingId;
      }

      // Last required view. Reaching the constructor call means all six lookups returned non-null.
      id = R.id.tv_current_imbalance_maxThreeIImbalanceRatio;
      TextView tvCurrentImbalanceMaxThreeIImbalanceRatio = rootView.findViewById(id);
      if (tvCurrentImbalanceMaxThreeIImbalanceRatio == null) {
        break missingId;
      }

      return new NxFragmentAnalysisItemCurrentScrollBinding((LinearLayout) rootView,
          rlCurrentImbalanceMaxIImbalanceSumI3, tvCurrentImbalanceMaxIImbalanceAI,
          tvCurrentImbalanceMaxIImbalanceBI, tvCurrentImbalanceMaxIImbalanceCI,
          tvCurrentImbalanceMaxIImbalanceSumI3, tvCurrentImbalanceMaxThreeIImbalanceRatio);
    }
    // Reached only by a break, with id holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
