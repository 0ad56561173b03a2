/*
 * Binds the real_time_signal_list_layout layout, whose root is a LinearLayout, and keeps an
 * ImageView and a nested LinearLayout as fields. inflate builds the view tree and hands it to
 * bind, and bind can also wrap a view obtained elsewhere. Both children are looked up by ID up
 * front, and a binding is returned only when both were found. A missing child ends in a
 * NullPointerException that carries that child's resource name.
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

public final class RealTimeSignalListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreData;

  @NonNull
  public final LinearLayout signalListContent;

  private RealTimeSignalListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreData, @NonNull LinearLayout signalListContent) {
    this.rootView = rootView;
    this.moreData = moreData;
    this.signalListContent = signalListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeSignalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeSignalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters. Attaching happens on the
    // next line and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.real_time_signal_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeSignalListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches only rootView and its descendants, so other layouts that also use the
    // more_data ID do not interfere with this lookup.
    missingId: {
      // more_data is checked first; if it is missing, signal_list_content is never looked up and
      // the error names more_data.
      id = R.id.more_data;
      ImageView moreData = (ImageView) rootView.findViewById(id);
      if (moreData == null) {
        break missingId;
      }

      id = R.id.signal_list_content;
      LinearLayout signalListContent = (LinearLayout) rootView.findViewById(id);
      if (signalListContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RealTimeSignalListLayoutBinding((LinearLayout) rootView, moreData,
          signalListContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
