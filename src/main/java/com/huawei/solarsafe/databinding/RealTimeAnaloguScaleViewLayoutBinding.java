/*
 * Binds the real_time_analogu_scale_view_layout layout, whose root is a RelativeLayout, and keeps
 * two TextView children as fields. The inflate overloads create the view tree and pass it to bind.
 * bind looks up both children by ID and builds the binding only if both exist; otherwise it throws
 * a NullPointerException that names the first missing ID. A caller can inflate once and then
 * update the two text views through the fields without further searches.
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

public final class RealTimeAnaloguScaleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstTxName;

  @NonNull
  public final TextView firstTxValue;

  private RealTimeAnaloguScaleViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstTxName, @NonNull TextView firstTxValue) {
    this.rootView = rootView;
    this.firstTxName = firstTxName;
    this.firstTxValue = firstTxValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeAnaloguScaleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeAnaloguScaleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflater never attaches the view itself. Attaching
    // is decided by the flag on the next lines, which call addView on parent and therefore need a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.real_time_analogu_scale_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeAnaloguScaleViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, first_tx_name and then first_tx_value, so when both are absent
    // the error names first_tx_name.
    missingId: {
      id = R.id.first_tx_name;
      TextView firstTxName = (TextView) rootView.findViewById(id);
      if (firstTxName == null) {
        break missingId;
      }

      id = R.id.first_tx_value;
      TextView firstTxValue = (TextView) rootView.findViewById(id);
      if (firstTxValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new RealTimeAnaloguScaleViewLayoutBinding((RelativeLayout) rootView, firstTxName,
          firstTxValue);
    }
    // getResourceName turns the int ID back into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
