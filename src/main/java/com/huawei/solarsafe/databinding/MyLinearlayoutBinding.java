/*
 * Binds the my_linearlayout layout, whose root, judging by the cast in bind, is a RelativeLayout
 * holding two TextViews, two ImageViews and one plain View. Both inflate methods pass the inflated
 * root to bind. bind finds content, decoration, divider, iv_arrow and titleOfMy in that order,
 * then builds the instance through the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class MyLinearlayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers get that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView titleOfMy;

  private MyLinearlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView decoration, @NonNull View divider, @NonNull ImageView ivArrow,
      @NonNull TextView titleOfMy) {
    this.rootView = rootView;
    this.content = content;
    this.decoration = decoration;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.titleOfMy = titleOfMy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so a true attachToParent with a null parent throws
   * a NullPointerException at addView.
   */
  @NonNull
  public static MyLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * divider is looked up as a plain View, so any view class under that id passes. The ImageView
   * and TextView lookups throw a ClassCastException if the id belongs to another class.
   */
  @NonNull
  public static MyLinearlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.decoration;
      ImageView decoration = rootView.findViewById(id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.titleOfMy;
      TextView titleOfMy = rootView.findViewById(id);
      if (titleOfMy == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails only after all five children
      // were found.
      return new MyLinearlayoutBinding((RelativeLayout) rootView, content, decoration, divider,
          ivArrow, titleOfMy);
    }
    // id holds the last lookup tried; if only iv_arrow is missing, the message names iv_arrow and
    // titleOfMy is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
