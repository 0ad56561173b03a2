/*
 * Binds window_deal_suggestion, a RelativeLayout root with one Button and two TextViews. inflate
 * builds the tree and forwards the root to bind, which looks up bt_deal_sure, tv_deal_suggestion
 * and tv_failed_reason in that order. It builds the binding only when all three are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class WindowDealSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDealSure;

  @NonNull
  public final TextView tvDealSuggestion;

  @NonNull
  public final TextView tvFailedReason;

  private WindowDealSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDealSure, @NonNull TextView tvDealSuggestion,
      @NonNull TextView tvFailedReason) {
    this.rootView = rootView;
    this.btDealSure = btDealSure;
    this.tvDealSuggestion = tvDealSuggestion;
    this.tvFailedReason = tvFailedReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDealSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDealSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. attachToParent true needs a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.window_deal_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDealSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides which id the error names. If the button and tv_failed_reason
      // are both missing, only bt_deal_sure is reported.
      id = R.id.bt_deal_sure;
      Button btDealSure = rootView.findViewById(id);
      if (btDealSure == null) {
        break missingId;
      }

      id = R.id.tv_deal_suggestion;
      TextView tvDealSuggestion = rootView.findViewById(id);
      if (tvDealSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_failed_reason;
      TextView tvFailedReason = rootView.findViewById(id);
      if (tvFailedReason == null) {
        break missingId;
      }

      // All three children are non-null at this point. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new WindowDealSuggestionBinding((RelativeLayout) rootView, btDealSure,
          tvDealSuggestion, tvFailedReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
