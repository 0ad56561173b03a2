/*
 * Binds the activity_update_user_info layout, exposing its FrameLayout root and one required
 * EditText. bind finds the EditText by ID and throws a NullPointerException carrying the ID's
 * resource name if it is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInfo;

  private ActivityUpdateUserInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText etInfo) {
    this.rootView = rootView;
    this.etInfo = etInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sets layout parameters; the view is added to the
    // parent afterwards, only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInfo;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; the cast throws ClassCastException otherwise, even
      // after the EditText check has passed.
      return new ActivityUpdateUserInfoBinding((FrameLayout) rootView, etInfo);
    }
    // Converts the int ID held in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
