/*
 * Binds the real_time_analogue_scale_list_layout layout, whose root is a LinearLayout, and exposes
 * a nested LinearLayout and an ImageView. Callers inflate the layout through either inflate
 * overload, or pass an existing view to bind. bind resolves both children by ID before building
 * the object, so a returned binding never holds a null child. If the layout lacks either ID, bind
 * throws, and the message gives the resource name of the first ID that failed, in lookup order.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class RealTimeAnalogueScaleListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analogueScaleContent;

  @NonNull
  public final ImageView moreData;

  /**
   * Takes views that bind has already resolved. The constructor does no lookups or checks of its
   * own.
   */
  private RealTimeAnalogueScaleListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analogueScaleContent, @NonNull ImageView moreData) {
    this.rootView = rootView;
    this.analogueScaleContent = analogueScaleContent;
    this.moreData = moreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeAnalogueScaleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeAnalogueScaleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, and then calling addView only when asked, gives the
    // same result as letting the inflater attach the view. It also keeps one code path that always
    // ends in bind.
    View root = inflater.inflate(R.layout.real_time_analogue_scale_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeAnalogueScaleListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup so that the code after the block knows
    // which lookup failed. If analogue_scale_content is found but more_data is not, the message
    // names more_data.
    missingId: {
      id = R.id.analogue_scale_content;
      LinearLayout analogueScaleContent = (LinearLayout) rootView.findViewById(id);
      if (analogueScaleContent == null) {
        break missingId;
      }

      id = R.id.more_data;
      ImageView moreData = (ImageView) rootView.findViewById(id);
      if (moreData == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new RealTimeAnalogueScaleListLayoutBinding((LinearLayout) rootView,
          analogueScaleContent, moreData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
