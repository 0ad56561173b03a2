/*
 * Binds one time-use row layout, a LinearLayout root holding six children: two nested
 * LinearLayouts, a RelativeLayout for deletion and text fields for start, end and type. A caller
 * either inflates the row through this class or hands an existing row view to bind. bind resolves
 * all six children, checks each for null in order, and only then builds the binding. The binding
 * object stores no state besides these final view references.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class TimeUseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final RelativeLayout timeUseDelete;

  @NonNull
  public final TextView timeUseEnd;

  @NonNull
  public final TextView timeUseStart;

  @NonNull
  public final TextView timeUseType;

  @NonNull
  public final LinearLayout timeUseTypeLl;

  private TimeUseItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout timeLl,
      @NonNull RelativeLayout timeUseDelete, @NonNull TextView timeUseEnd,
      @NonNull TextView timeUseStart, @NonNull TextView timeUseType,
      @NonNull LinearLayout timeUseTypeLl) {
    this.rootView = rootView;
    this.timeLl = timeLl;
    this.timeUseDelete = timeUseDelete;
    this.timeUseEnd = timeUseEnd;
    this.timeUseStart = timeUseStart;
    this.timeUseType = timeUseType;
    this.timeUseTypeLl = timeUseTypeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that its own root is returned, while parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.time_use_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeUseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each lookup, so the break leaves id identifying the missing view. For
    // example, if time_ll and time_use_delete are found but time_use_end is not, id is
    // R.id.time_use_end.
    missingId: {
      id = R.id.time_ll;
      LinearLayout timeLl = rootView.findViewById(id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_use_delete;
      RelativeLayout timeUseDelete = rootView.findViewById(id);
      if (timeUseDelete == null) {
        break missingId;
      }

      id = R.id.time_use_end;
      TextView timeUseEnd = rootView.findViewById(id);
      if (timeUseEnd == null) {
        break missingId;
      }

      id = R.id.time_use_start;
      TextView timeUseStart = rootView.findViewById(id);
      if (timeUseStart == null) {
        break missingId;
      }

      id = R.id.time_use_type;
      TextView timeUseType = rootView.findViewById(id);
      if (timeUseType == null) {
        break missingId;
      }

      id = R.id.time_use_type_ll;
      // Both time_ll and time_use_type_ll must be present, each as a LinearLayout. A match of
      // another type fails at assignment with ClassCastException.
      LinearLayout timeUseTypeLl = rootView.findViewById(id);
      if (timeUseTypeLl == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new TimeUseItemBinding((LinearLayout) rootView, timeLl, timeUseDelete, timeUseEnd,
          timeUseStart, timeUseType, timeUseTypeLl);
    }
    // Only a break reaches this line. The resource name of the id is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
