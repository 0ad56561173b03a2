/*
 * Binds a LinearLayout root together with its single required FrameLayout child. inflate creates
 * the view tree from the layout resource and optionally attaches it to a parent. bind then finds
 * the frame by id and fails with a NullPointerException naming the id if the frame is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeAlarmManagerAcitvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAlarmContent;

  private CeAlarmManagerAcitvityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAlarmContent) {
    this.rootView = rootView;
    this.flAlarmContent = flAlarmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeAlarmManagerAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeAlarmManagerAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters can be resolved against it, but
    // attaching waits for the addView call below.
    View root = inflater.inflate(R.layout.ce_alarm_manager_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeAlarmManagerAcitvityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one id is checked, so reaching the code after this block means fl_alarm_content was not
    // found under the root.
    missingId: {
      id = R.id.fl_alarm_content;
      FrameLayout flAlarmContent = rootView.findViewById(id);
      if (flAlarmContent == null) {
        break missingId;
      }

      return new CeAlarmManagerAcitvityBinding((LinearLayout) rootView, flAlarmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
