/*
 * Binds the activity_member_info layout, rooted in a LinearLayout, to an object holding a head
 * image, a phone row and six text views. inflate builds the tree and passes its root to bind. bind
 * finds the eight views by id in field order and creates an instance only when every lookup
 * succeeds; otherwise it throws with the name of the first missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ActivityMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView email;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private ActivityMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView email, @NonNull SimpleDraweeView headImg, @NonNull LinearLayout llPhone,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView tvChart,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.headImg = headImg;
    this.llPhone = llPhone;
    this.name = name;
    this.phone = phone;
    this.tvChart = tvChart;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the root is not attached here; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is searched in the whole tree under rootView, in field order from address to
    // tv_name. If address exists but email does not, the break leaves id set to R.id.email.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.head_img;
      SimpleDraweeView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = rootView.findViewById(id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight views are found, so a root of another type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityMemberInfoBinding((LinearLayout) rootView, address, email, headImg,
          llPhone, name, phone, tvChart, tvName);
    }
    // Converts the stored int id into its package:type/entry name, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
