/*
 * Binds the nx_adapter_defect_detail_process layout to typed references to its six child views, so
 * callers do not repeat id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each child by id and throws a NullPointerException that names the first id
 * it cannot find. Otherwise it wraps the root and the children in one holder whose fields never
 * change.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxAdapterDefectDetailProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView personTv;

  @NonNull
  public final TextView processTv;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topLine;

  /**
   * Private, so every instance comes from bind and holds only views that were found non-null.
   */
  private NxAdapterDefectDetailProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomLine, @NonNull TextView personTv, @NonNull TextView processTv,
      @NonNull ImageView statusImage, @NonNull TextView timeTv, @NonNull TextView topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.personTv = personTv;
    this.processTv = processTv;
    this.statusImage = statusImage;
    this.timeTv = timeTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterDefectDetailProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterDefectDetailProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the next step, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nx_adapter_defect_detail_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterDefectDetailProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // findViewById searches the root and all its descendants. Its result type is taken from the
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // being reported as missing.
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // Example: if bottom_line is found but person_tv is not, id still holds R.id.person_tv when
      // the break runs, so the message names person_tv. The lookup order decides which id is
      // reported when several are missing.
      id = R.id.person_tv;
      TextView personTv = rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      id = R.id.process_tv;
      TextView processTv = rootView.findViewById(id);
      if (processTv == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new NxAdapterDefectDetailProcessBinding((LinearLayout) rootView, bottomLine, personTv,
          processTv, statusImage, timeTv, topLine);
    }
    // getResourceName gives the full package:type/entry name. This local can share the label's
    // name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
