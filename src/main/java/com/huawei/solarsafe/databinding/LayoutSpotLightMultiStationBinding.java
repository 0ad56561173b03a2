/*
 * Holds typed references to the three images, three LinearLayout containers and four
 * SpotLightTextView views of the layout_spot_light_multi_station layout. inflate creates the tree
 * and calls bind, which checks ten IDs in field order. It throws a NullPointerException naming the
 * first one that is absent; otherwise all references go to the private constructor. getRoot
 * returns the LinearLayout root that the tree must have.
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
import com.huawei.solarsafe.view.customviews.SpotLightTextView;

public final class LayoutSpotLightMultiStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottomGuide;

  @NonNull
  public final ImageView imgTopGuide1;

  @NonNull
  public final ImageView imgTopGuide2;

  @NonNull
  public final LinearLayout llAddUserGuide;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llToolsGuide;

  /**
   * findViewById is generic, so the assignment to SpotLightTextView adds a cast; a different view
   * class declared under this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final SpotLightTextView tvHint;

  @NonNull
  public final SpotLightTextView tvHint2;

  @NonNull
  public final SpotLightTextView tvHint3;

  @NonNull
  public final SpotLightTextView tvIKnow;

  /**
   * Only bind calls this, after confirming that all ten views exist.
   */
  private LayoutSpotLightMultiStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBottomGuide, @NonNull ImageView imgTopGuide1,
      @NonNull ImageView imgTopGuide2, @NonNull LinearLayout llAddUserGuide,
      @NonNull LinearLayout llGuide, @NonNull LinearLayout llToolsGuide,
      @NonNull SpotLightTextView tvHint, @NonNull SpotLightTextView tvHint2,
      @NonNull SpotLightTextView tvHint3, @NonNull SpotLightTextView tvIKnow) {
    this.rootView = rootView;
    this.imgBottomGuide = imgBottomGuide;
    this.imgTopGuide1 = imgTopGuide1;
    this.imgTopGuide2 = imgTopGuide2;
    this.llAddUserGuide = llAddUserGuide;
    this.llGuide = llGuide;
    this.llToolsGuide = llToolsGuide;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static LayoutSpotLightMultiStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotLightMultiStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the returned view is this layout's root, which bind needs; the
    // optional addView below then attaches it.
    View root = inflater.inflate(R.layout.layout_spot_light_multi_station, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotLightMultiStationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from img_bottom_guide to tvIKnow. The first null breaks out with
    // id holding that view's ID, so the error names only that view even if later ones are also
    // absent.
    missingId: {
      id = R.id.img_bottom_guide;
      ImageView imgBottomGuide = rootView.findViewById(id);
      if (imgBottomGuide == null) {
        break missingId;
      }

      id = R.id.img_top_guide1;
      ImageView imgTopGuide1 = rootView.findViewById(id);
      if (imgTopGuide1 == null) {
        break missingId;
      }

      id = R.id.img_top_guide2;
      ImageView imgTopGuide2 = rootView.findViewById(id);
      if (imgTopGuide2 == null) {
        break missingId;
      }

      id = R.id.ll_add_user_guide;
      LinearLayout llAddUserGuide = rootView.findViewById(id);
      if (llAddUserGuide == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_tools_guide;
      LinearLayout llToolsGuide = rootView.findViewById(id);
      if (llToolsGuide == null) {
        break missingId;
      }

      id = R.id.tvHint;
      SpotLightTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      SpotLightTextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      SpotLightTextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      SpotLightTextView tvIKnow = rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new LayoutSpotLightMultiStationBinding((LinearLayout) rootView, imgBottomGuide,
          imgTopGuide1, imgTopGuide2, llAddUserGuide, llGuide, llToolsGuide, tvHint, tvHint2,
          tvHint3, tvIKnow);
    }
    // The resource name of the failing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
