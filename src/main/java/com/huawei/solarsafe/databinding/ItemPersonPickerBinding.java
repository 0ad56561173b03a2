/*
 * Gives typed access to the ConstraintLayout root of R.layout.item_person_picker, which holds a
 * CheckBox, a SimpleDraweeView from the com.facebook.drawee package and four TextViews. inflate
 * builds the tree, attaches it to a parent only on request, and delegates to bind. bind checks the
 * six ids in a fixed order and builds the object only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ItemPersonPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.cb and typed as CheckBox, so the checked state can be read and set directly.
   */
  @NonNull
  public final CheckBox cb;

  /**
   * Typed as SimpleDraweeView, so image loading goes through that class's own methods rather than
   * plain ImageView calls.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRank;

  /**
   * bind is the only caller, so each argument has already been checked against null.
   */
  private ItemPersonPickerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.cb = cb;
    this.sdv = sdv;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_person_picker, parent, false);
    // When the flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.sdv;
      // findViewById casts to SimpleDraweeView here, so a view with this id of another class
      // throws ClassCastException before the null check runs.
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The bound view itself must be a ConstraintLayout, or this cast throws.
      return new ItemPersonPickerBinding((ConstraintLayout) rootView, cb, sdv, tvIdentity, tvName,
          tvPhone, tvRank);
    }
    // Example: if cb, sdv and tvIdentity resolve but tvName does not, id holds R.id.tvName on
    // exit, and getResourceName gives its full package:id/tvName form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
