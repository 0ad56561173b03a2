/*
 * Binds the activity_create_new_group layout. inflate builds the tree and hands it to bind, which
 * finds three views by id in a fixed order. If one is absent, bind throws a NullPointerException
 * naming the first one missing; otherwise it stores all three with the RelativeLayout root in
 * final fields through the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ActivityCreateNewGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView editGroupImg;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final TextView submit;

  private ActivityCreateNewGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView editGroupImg, @NonNull EditText etGroupName,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.editGroupImg = editGroupImg;
    this.etGroupName = etGroupName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root rather than parent. Attaching, if
    // asked for, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewGroupBinding bind(@NonNull View rootView) {
    int id;
    // When a check fails, id still holds that view's id as control leaves the block, so the
    // message below names it. A root that passes every lookup but is not a RelativeLayout fails
    // the cast at the return with ClassCastException instead.
    missingId: {
      id = R.id.edit_group_img;
      SimpleDraweeView editGroupImg = rootView.findViewById(id);
      if (editGroupImg == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityCreateNewGroupBinding((RelativeLayout) rootView, editGroupImg, etGroupName,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
