/*
 * Binds the em_mp_irr_analysis_marker layout, a LinearLayout root containing one ArrowTextView
 * from the report view package. The inflate overloads build the tree and call bind, which finds
 * the tvContent child by ID. bind returns a binding only if that child exists and throws
 * otherwise.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

public final class EmMpIrrAnalysisMarkerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to LinearLayout, which fails for any other
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowTextView tvContent;

  private EmMpIrrAnalysisMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static EmMpIrrAnalysisMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmMpIrrAnalysisMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters. A true attachToParent adds
    // the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.em_mp_irr_analysis_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmMpIrrAnalysisMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      // The cast assumes the view with this ID is an ArrowTextView; a view of any other type
      // throws ClassCastException.
      ArrowTextView tvContent = (ArrowTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new EmMpIrrAnalysisMarkerBinding((LinearLayout) rootView, tvContent);
    }
    // Only R.id.tvContent can reach here, expanded to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
