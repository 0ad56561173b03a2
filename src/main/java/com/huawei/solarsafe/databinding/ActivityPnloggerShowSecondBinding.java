/*
 * Binds the activity_pnlogger_show_second layout, whose LinearLayout root holds a single required
 * ListView. inflate builds the tree and passes it to bind. bind returns a binding only when that
 * list is found and throws otherwise.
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

public final class ActivityPnloggerShowSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSecond;

  private ActivityPnloggerShowSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSecond) {
    this.rootView = rootView;
    this.lvSecond = lvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnloggerShowSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnloggerShowSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so the returned view is the layout root; the parent, if any, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.activity_pnlogger_show_second, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnloggerShowSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_second;
      ListView lvSecond = rootView.findViewById(id);
      // With one lookup, a break here always leaves id equal to R.id.lv_second, so the message
      // below names lv_second.
      if (lvSecond == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ActivityPnloggerShowSecondBinding((LinearLayout) rootView, lvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
