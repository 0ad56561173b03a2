/*
 * Holds typed references to three TextViews and a plain View in the group_pv_item layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and pass it to bind, which finds
 * the four children in a fixed order and throws a NullPointerException naming the first one
 * missing.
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

public final class GroupPvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvPvNum;

  @NonNull
  public final TextView tvVoltageValue;

  /**
   * Typed as a plain View, so any view class used for this ID in the layout fits.
   */
  @NonNull
  public final View voltageValueLine;

  private GroupPvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvPvNum, @NonNull TextView tvVoltageValue, @NonNull View voltageValueLine) {
    this.rootView = rootView;
    this.tvCurrentValue = tvCurrentValue;
    this.tvPvNum = tvPvNum;
    this.tvVoltageValue = tvVoltageValue;
    this.voltageValueLine = voltageValueLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching happens below, and calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.group_pv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_current_value;
      TextView tvCurrentValue = rootView.findViewById(R.id.tv_current_value);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_pv_num;
      TextView tvPvNum = rootView.findViewById(R.id.tv_pv_num);
      if (tvPvNum == null) {
        break missingId;
      }

      id = R.id.tv_voltage_value;
      TextView tvVoltageValue = rootView.findViewById(R.id.tv_voltage_value);
      if (tvVoltageValue == null) {
        break missingId;
      }

      // The last lookup; if it and the three before succeed, the holder is built, otherwise id
      // still names this view or whichever earlier one failed.
      id = R.id.voltage_value_line;
      View voltageValueLine = rootView.findViewById(R.id.voltage_value_line);
      if (voltageValueLine == null) {
        break missingId;
      }

      return new GroupPvItemBinding((LinearLayout) rootView, tvCurrentValue, tvPvNum,
          tvVoltageValue, voltageValueLine);
    }
    // getResourceName yields the package-qualified name, such as package:id/tv_pv_num, and throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
