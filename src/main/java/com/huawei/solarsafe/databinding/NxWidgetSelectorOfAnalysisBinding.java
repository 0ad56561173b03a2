/*
 * Binds the nx_widget_selector_of_analysis layout, a RelativeLayout root holding a button text, a
 * name text and a tag text. inflate creates the tree and calls bind. bind looks the three children
 * up by ID and constructs the binding only if all exist, otherwise throwing with the missing
 * view's resource name.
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

/**
 * A view Binding class for the layout file nx_widget_selector_of_analysis
 **/
public final class NxWidgetSelectorOfAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSelectorOfAnalysisBtn;

  @NonNull
  public final TextView tvSelectorOfAnalysisName;

  @NonNull
  public final TextView tvSelectorOfAnalysisTag1;

  /**
   * Private; reached only from bind after all three views were found.
   */
  private NxWidgetSelectorOfAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSelectorOfAnalysisBtn, @NonNull TextView tvSelectorOfAnalysisName,
      @NonNull TextView tvSelectorOfAnalysisTag1) {
    this.rootView = rootView;
    this.tvSelectorOfAnalysisBtn = tvSelectorOfAnalysisBtn;
    this.tvSelectorOfAnalysisName = tvSelectorOfAnalysisName;
    this.tvSelectorOfAnalysisTag1 = tvSelectorOfAnalysisTag1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxWidgetSelectorOfAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, so the caller supplies
    // LayoutParams when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxWidgetSelectorOfAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_widget_selector_of_analysis, parent, false);
    // addView runs only when asked; passing true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxWidgetSelectorOfAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tv_selector_of_analysis_btn and tv_selector_of_analysis_name resolve but
    // tv_selector_of_analysis_tag1 does not, id holds R.id.tv_selector_of_analysis_tag1 at the
    // break and the message names it.
    missingId: {
      id = R.id.tv_selector_of_analysis_btn;
      TextView tvSelectorOfAnalysisBtn = rootView.findViewById(id);
      if (tvSelectorOfAnalysisBtn == null) {
        break missingId;
      }

      id = R.id.tv_selector_of_analysis_name;
      TextView tvSelectorOfAnalysisName = rootView.findViewById(id);
      if (tvSelectorOfAnalysisName == null) {
        break missingId;
      }

      id = R.id.tv_selector_of_analysis_tag1;
      TextView tvSelectorOfAnalysisTag1 = rootView.findViewById(id);
      if (tvSelectorOfAnalysisTag1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new NxWidgetSelectorOfAnalysisBinding((RelativeLayout) rootView, tvSelectorOfAnalysisBtn,
          tvSelectorOfAnalysisName, tvSelectorOfAnalysisTag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
