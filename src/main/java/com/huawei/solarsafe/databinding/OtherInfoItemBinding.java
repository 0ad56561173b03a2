/*
 * Gives typed access to the views of the other_info_item layout, whose LinearLayout root holds
 * text views, an editable field, an image view, a drawee image and two plain views. Both inflate
 * overloads create the layout and pass its root to bind, and callers that already hold an inflated
 * view call bind directly. bind resolves every child once and hands the views to the private
 * constructor, so each field is fixed for the life of the holder. A layout lacking any expected ID
 * fails inside bind with a NullPointerException naming that ID, not later when the field is first
 * used.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class OtherInfoItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type; bind casts the root to it, so a
   * layout whose top element is another view class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStationPosition;

  @NonNull
  public final SimpleDraweeView flawPic;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final View view1;

  private OtherInfoItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etStationPosition,
      @NonNull SimpleDraweeView flawPic, @NonNull View grayLine, @NonNull ImageView imgRemove,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvRed, @NonNull View view1) {
    this.rootView = rootView;
    this.etStationPosition = etStationPosition;
    this.flawPic = flawPic;
    this.grayLine = grayLine;
    this.imgRemove = imgRemove;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvRed = tvRed;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, so code
    // adding this view elsewhere must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than this layout's root; the parent, when given, still shapes the root's layout params, and
    // the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.other_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_station_position;
      EditText etStationPosition = rootView.findViewById(id);
      if (etStationPosition == null) {
        break missingId;
      }

      id = R.id.flaw_pic;
      SimpleDraweeView flawPic = rootView.findViewById(id);
      if (flawPic == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = rootView.findViewById(id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new OtherInfoItemBinding((LinearLayout) rootView, etStationPosition, flawPic,
          grayLine, imgRemove, tv, tv1, tvRed, view1);
    }
    // getResourceName turns the int into package:type/entry form, so a missing tv1 produces a
    // message ending in id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
