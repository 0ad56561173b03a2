/*
 * Binds the em_mp_workshop_compare_marker layout, a LinearLayout root with a single ArrowTextView
 * child found by the tvContent ID. Either inflate overload inflates the layout and delegates to
 * bind. bind succeeds only when that child is present and otherwise throws with the ID's resource
 * name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

public final class EmMpWorkshopCompareMarkerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowTextView tvContent;

  private EmMpWorkshopCompareMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static EmMpWorkshopCompareMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmMpWorkshopCompareMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. The view is added below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.em_mp_workshop_compare_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmMpWorkshopCompareMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      // This cast needs the view with ID tvContent to be an ArrowTextView; any other type throws
      // ClassCastException.
      ArrowTextView tvContent = (ArrowTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new EmMpWorkshopCompareMarkerBinding((LinearLayout) rootView, tvContent);
    }
    // The only lookup is tvContent, so this message always names that resource ID in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
