/*
 * Wraps the em_customview_progress_bar layout, a FrameLayout root with one progress TextView.
 * inflate builds the tree, and bind checks that progress_tv exists before storing it, so the field
 * is non-null in any instance.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmCustomviewProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView progressTv;

  private EmCustomviewProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmCustomviewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped. The three-argument overload keeps them by passing a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmCustomviewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_customview_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmCustomviewProgressBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress_tv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      // With a single lookup, reaching here means progress_tv was found. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new EmCustomviewProgressBarBinding((FrameLayout) rootView, progressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
