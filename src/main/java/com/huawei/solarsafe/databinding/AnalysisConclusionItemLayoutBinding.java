/*
 * Binds the analysis_conclusion_item_layout, a LinearLayout with a single TextView, so callers
 * reach that text through analysisConclusionTx. Both inflate overloads hand the inflated root to
 * bind. bind returns a binding once the one id is found and otherwise throws a
 * NullPointerException naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class AnalysisConclusionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysisConclusionTx;

  /**
   * The constructor is private, so bind, after its null check, is the only source of instances.
   */
  private AnalysisConclusionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisConclusionTx) {
    this.rootView = rootView;
    this.analysisConclusionTx = analysisConclusionTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisConclusionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisConclusionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind searches the layout itself. Attaching happens only
    // in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.analysis_conclusion_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisConclusionItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single lookup, the only id that can be missing is analysis_conclusion_tx, so any
      // failure message names it.
      id = R.id.analysis_conclusion_tx;
      TextView analysisConclusionTx = (TextView) rootView.findViewById(id);
      if (analysisConclusionTx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AnalysisConclusionItemLayoutBinding((LinearLayout) rootView,
          analysisConclusionTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
