/*
 * Holds typed references for the activity_record_details layout: a Button, a nested LinearLayout
 * and six TextViews under a LinearLayout root. Callers inflate the layout or pass an existing tree
 * to bind. bind checks all eight views in order and passes them to the private constructor, which
 * only stores them.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePwd;

  /**
   * Both llTvPwdval and tvPwdval are looked up from the root; bind does not check whether one
   * contains the other.
   */
  @NonNull
  public final LinearLayout llTvPwdval;

  @NonNull
  public final TextView phoneType;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvPwdval;

  @NonNull
  public final TextView tvSuccessFailure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrynum;

  /**
   * The six TextView parameters share one static type, so swapping two arguments in bind's call
   * would still compile but bind the wrong views; keep the order matched to bind.
   */
  private ActivityRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePwd, @NonNull LinearLayout llTvPwdval, @NonNull TextView phoneType,
      @NonNull TextView tvIp, @NonNull TextView tvPwdval, @NonNull TextView tvSuccessFailure,
      @NonNull TextView tvTime, @NonNull TextView tvTrynum) {
    this.rootView = rootView;
    this.btnChangePwd = btnChangePwd;
    this.llTvPwdval = llTvPwdval;
    this.phoneType = phoneType;
    this.tvIp = tvIp;
    this.tvPwdval = tvPwdval;
    this.tvSuccessFailure = tvSuccessFailure;
    this.tvTime = tvTime;
    this.tvTrynum = tvTrynum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done separately below so that bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order; with tv_ip and tv_time both missing, the exception names tv_ip,
   * since it is checked first.
   */
  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_change_pwd;
      Button btnChangePwd = rootView.findViewById(id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_tv_pwdval;
      LinearLayout llTvPwdval = rootView.findViewById(id);
      if (llTvPwdval == null) {
        break missingId;
      }

      id = R.id.phone_type;
      TextView phoneType = rootView.findViewById(id);
      if (phoneType == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_pwdval;
      TextView tvPwdval = rootView.findViewById(id);
      if (tvPwdval == null) {
        break missingId;
      }

      id = R.id.tv_success_failure;
      TextView tvSuccessFailure = rootView.findViewById(id);
      if (tvSuccessFailure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trynum;
      TextView tvTrynum = rootView.findViewById(id);
      if (tvTrynum == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityRecordDetailsBinding((LinearLayout) rootView, btnChangePwd, llTvPwdval,
          phoneType, tvIp, tvPwdval, tvSuccessFailure, tvTime, tvTrynum);
    }
    // The full resource name, ending for instance in ":id/tv_trynum", is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
