/*
 * Wraps the person_item layout, a RelativeLayout root holding one check box and four text views,
 * and exposes each view as a final field. Both inflate methods build the view tree and hand it to
 * bind. bind looks up every child once and throws if any is absent, so a returned binding always
 * has all fields set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PersonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxStatus;

  @NonNull
  public final TextView tvPersonEmail;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvStationName;

  private PersonItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkboxStatus,
      @NonNull TextView tvPersonEmail, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonPhone, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.checkboxStatus = checkboxStatus;
    this.tvPersonEmail = tvPersonEmail;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToParent stops the inflater from adding the root to anything, yet a
    // non-null parent still supplies the root's layout parameters; the optional add is done below
    // instead.
    View root = inflater.inflate(R.layout.person_item, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox_status;
      CheckBox checkboxStatus = rootView.findViewById(id);
      if (checkboxStatus == null) {
        break missingId;
      }

      id = R.id.tv_person_email;
      TextView tvPersonEmail = rootView.findViewById(id);
      if (tvPersonEmail == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_phone;
      TextView tvPersonPhone = rootView.findViewById(id);
      if (tvPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even after all
      // five lookups succeed.
      return new PersonItemBinding((RelativeLayout) rootView, checkboxStatus, tvPersonEmail,
          tvPersonName, tvPersonPhone, tvStationName);
    }
    // id still holds the failed lookup: if tv_person_name is missing, the block is left at the
    // third step and its resource name, in the form package:id/tv_person_name, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
