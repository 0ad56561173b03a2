/*
 * Binds the item_second_device layout, rooted at a LinearLayout, to three required text views. The
 * inflate overloads produce the view and hand it to bind, which looks each child up by id. bind
 * either returns a binding holding all three or throws an exception naming the first id it could
 * not find.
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

public final class ItemSecondDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusiName;

  @NonNull
  public final TextView tvEsnCode;

  @NonNull
  public final TextView tvModelVersionCode;

  private ItemSecondDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBusiName,
      @NonNull TextView tvEsnCode, @NonNull TextView tvModelVersionCode) {
    this.rootView = rootView;
    this.tvBusiName = tvBusiName;
    this.tvEsnCode = tvEsnCode;
    this.tvModelVersionCode = tvModelVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the item root, which bind casts, rather than the
    // parent. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_second_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the id that failed. If tv_esnCode and
    // tv_modelVersionCode were both absent, tv_esnCode is reported.
    missingId: {
      id = R.id.tv_busiName;
      TextView tvBusiName = rootView.findViewById(id);
      if (tvBusiName == null) {
        break missingId;
      }

      id = R.id.tv_esnCode;
      TextView tvEsnCode = rootView.findViewById(id);
      if (tvEsnCode == null) {
        break missingId;
      }

      id = R.id.tv_modelVersionCode;
      TextView tvModelVersionCode = rootView.findViewById(id);
      if (tvModelVersionCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSecondDeviceBinding((LinearLayout) rootView, tvBusiName, tvEsnCode,
          tvModelVersionCode);
    }
    // Converts the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
