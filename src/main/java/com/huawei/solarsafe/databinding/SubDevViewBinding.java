/*
 * Binds the sub_dev_view layout to typed fields. inflate builds the tree and optionally attaches
 * it, then bind looks up the one list view by ID and wraps it together with the root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class SubDevViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView subDevListview;

  /**
   * The same object as rootView. bind assigns the cast root here rather than looking it up, so the
   * two fields always refer to one view.
   */
  @NonNull
  public final LinearLayout subDevView;

  private SubDevViewBinding(@NonNull LinearLayout rootView, @NonNull ListView subDevListview,
      @NonNull LinearLayout subDevView) {
    this.rootView = rootView;
    this.subDevListview = subDevListview;
    this.subDevView = subDevView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDevViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDevViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.sub_dev_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDevViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.sub_dev_listview;
      ListView subDevListview = rootView.findViewById(id);
      if (subDevListview == null) {
        break missingId;
      }

      // The root needs no lookup, so only a missing list view can lead to the error below.
      LinearLayout subDevView = (LinearLayout) rootView;

      return new SubDevViewBinding((LinearLayout) rootView, subDevListview, subDevView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
