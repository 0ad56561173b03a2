/*
 * Holds the three text labels of a calendar day cell under a linear layout root: the day number, a
 * remark above and a remark below. The two inflate overloads build the cell and pass it to bind.
 * bind resolves each label by ID and throws, naming the first label it cannot find.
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

public final class AdapterSignInCanlenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBotRemark;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTopRemark;

  private AdapterSignInCanlenderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBotRemark, @NonNull TextView tvDay, @NonNull TextView tvTopRemark) {
    this.rootView = rootView;
    this.tvBotRemark = tvBotRemark;
    this.tvDay = tvDay;
    this.tvTopRemark = tvTopRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignInCanlenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a free-standing view, so the caller is
    // responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignInCanlenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sign_in_canlender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignInCanlenderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom remark is looked up first, then the day, then the top remark. This order
      // decides which ID the error reports when several are missing; tv_bot_remark is reported
      // when all three are absent.
      id = R.id.tv_bot_remark;
      TextView tvBotRemark = rootView.findViewById(id);
      if (tvBotRemark == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_top_remark;
      TextView tvTopRemark = rootView.findViewById(id);
      if (tvTopRemark == null) {
        break missingId;
      }

      return new AdapterSignInCanlenderItemBinding((LinearLayout) rootView, tvBotRemark, tvDay,
          tvTopRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
