/*
 * Binds a history row made of a status image and five text labels: count, description, person,
 * result and time. bind is the single place that resolves the children; the inflate overloads only
 * create the view first. A row missing any of the six children is rejected with a
 * NullPointerException, so no holder is built with null fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class AdapterPatrolHistroyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  private AdapterPatrolHistroyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvCount, @NonNull TextView tvDesp,
      @NonNull TextView tvPerson, @NonNull TextView tvResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvCount = tvCount;
    this.tvDesp = tvDesp;
    this.tvPerson = tvPerson;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatrolHistroyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when no parent is known. The result is unattached, and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatrolHistroyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_patrol_histroy_item, parent, false);
    // addView on a null parent throws, so parent is required whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatrolHistroyItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and falls through to the error path, with id still naming the
    // child that was just looked up.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterPatrolHistroyItemBinding((LinearLayout) rootView, ivStatus, tvCount,
          tvDesp, tvPerson, tvResult, tvTime);
    }
    // getResourceName turns the numeric ID into its package-qualified name, ending for example in
    // id/tv_person, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
