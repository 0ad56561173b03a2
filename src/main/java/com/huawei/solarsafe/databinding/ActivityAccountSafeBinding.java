/*
 * Binds the activity_account_safe layout to typed fields. bind finds two relative layouts, one
 * nested linear layout and two text views under the given root, checking them in a fixed order.
 * The inflate methods inflate the layout and then pass the result to bind. When bind succeeds, the
 * views are reachable through public final fields and the LinearLayout root through getRoot. When
 * a view is missing, bind throws NullPointerException naming it.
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

public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it with its LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout modifyPwd;

  @NonNull
  public final LinearLayout monitorPermisionSettingLayout;

  @NonNull
  public final TextView permissionSetting;

  @NonNull
  public final RelativeLayout recentLoginRecord;

  @NonNull
  public final TextView tvPermission;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout modifyPwd, @NonNull LinearLayout monitorPermisionSettingLayout,
      @NonNull TextView permissionSetting, @NonNull RelativeLayout recentLoginRecord,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.modifyPwd = modifyPwd;
    this.monitorPermisionSettingLayout = monitorPermisionSettingLayout;
    this.permissionSetting = permissionSetting;
    this.recentLoginRecord = recentLoginRecord;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off in the inflater call so the parent only supplies layout
    // parameters; the optional addView afterwards does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being searched for, so a break leaves it pointing at the missing
    // view; for example, a layout without recent_login_record passes the first three checks and
    // then exits with id set to recent_login_record.
    missingId: {
      id = R.id.modify_pwd;
      RelativeLayout modifyPwd = rootView.findViewById(id);
      if (modifyPwd == null) {
        break missingId;
      }

      id = R.id.monitor_permision_setting_layout;
      LinearLayout monitorPermisionSettingLayout = rootView.findViewById(id);
      if (monitorPermisionSettingLayout == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      TextView permissionSetting = rootView.findViewById(id);
      if (permissionSetting == null) {
        break missingId;
      }

      id = R.id.recent_login_record;
      RelativeLayout recentLoginRecord = rootView.findViewById(id);
      if (recentLoginRecord == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast requires the root passed to bind to be a
      // LinearLayout, which is separate from the nested monitorPermisionSettingLayout.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, modifyPwd,
          monitorPermisionSettingLayout, permissionSetting, recentLoginRecord, tvPermission);
    }
    // Turns the int ID left by the break into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
