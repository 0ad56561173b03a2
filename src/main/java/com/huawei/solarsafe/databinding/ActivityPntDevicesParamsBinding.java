/*
 * Connects the views of the activity_pnt_devices_params layout to typed fields, so callers can
 * reach each view without doing their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. Bind finds all 29 required child views by ID and passes them, with
 * the root cast to ScrollView, to the private constructor. Every field is final and set once, so a
 * binding always reflects the tree it was bound to. If any ID is absent, bind fails with a
 * NullPointerException naming it instead of returning a partial binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPntDevicesParamsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot. The view passed to bind
   * must itself be a ScrollView, or the cast at the end of bind throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The eight fields prefixed et are declared as TextView, so the views under these IDs only need
   * to be a TextView or a subclass. Callers get no EditText-specific methods from these fields
   * without a cast of their own.
   */
  @NonNull
  public final TextView etDeviceEsn;

  @NonNull
  public final TextView etDeviceModel;

  @NonNull
  public final TextView etDeviceName;

  @NonNull
  public final TextView etDeviceType;

  @NonNull
  public final TextView etLoggerCommonAddr;

  @NonNull
  public final TextView etLoggerIp;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etVersion;

  /**
   * Seven ImageView fields follow, each looked up by its own ID in bind. None of them is optional.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrowDeviceEsn;

  @NonNull
  public final ImageView ivArrowDeviceModel;

  @NonNull
  public final ImageView ivArrowDeviceName;

  @NonNull
  public final ImageView ivArrowDeviceType;

  /**
   * bind requires each of these IDs to resolve to a RelativeLayout; otherwise the implicit cast on
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutDeviceAddr;

  @NonNull
  public final RelativeLayout layoutDeviceEsn;

  @NonNull
  public final RelativeLayout layoutDeviceIp;

  @NonNull
  public final RelativeLayout layoutDeviceModel;

  @NonNull
  public final RelativeLayout layoutDeviceName;

  @NonNull
  public final RelativeLayout layoutDeviceType;

  @NonNull
  public final RelativeLayout layoutEndianSetting;

  @NonNull
  public final RelativeLayout layoutPhone;

  /**
   * The LinearLayout fields follow the same rule: a view of another type under these IDs fails
   * inside bind, not later when the field is used.
   */
  @NonNull
  public final LinearLayout llMoreAisle;

  @NonNull
  public final LinearLayout llytCommunicationMode;

  @NonNull
  public final LinearLayout llytSrvIpCfg;

  @NonNull
  public final LinearLayout llytVersion;

  @NonNull
  public final TextView tvCommunicationMode;

  @NonNull
  public final TextView tvSrvIpCfg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores them without further checks.
   */
  private ActivityPntDevicesParamsBinding(@NonNull ScrollView rootView,
      @NonNull TextView etDeviceEsn, @NonNull TextView etDeviceModel,
      @NonNull TextView etDeviceName, @NonNull TextView etDeviceType,
      @NonNull TextView etLoggerCommonAddr, @NonNull TextView etLoggerIp, @NonNull TextView etPhone,
      @NonNull TextView etVersion, @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrowDeviceEsn,
      @NonNull ImageView ivArrowDeviceModel, @NonNull ImageView ivArrowDeviceName,
      @NonNull ImageView ivArrowDeviceType, @NonNull RelativeLayout layoutDeviceAddr,
      @NonNull RelativeLayout layoutDeviceEsn, @NonNull RelativeLayout layoutDeviceIp,
      @NonNull RelativeLayout layoutDeviceModel, @NonNull RelativeLayout layoutDeviceName,
      @NonNull RelativeLayout layoutDeviceType, @NonNull RelativeLayout layoutEndianSetting,
      @NonNull RelativeLayout layoutPhone, @NonNull LinearLayout llMoreAisle,
      @NonNull LinearLayout llytCommunicationMode, @NonNull LinearLayout llytSrvIpCfg,
      @NonNull LinearLayout llytVersion, @NonNull TextView tvCommunicationMode,
      @NonNull TextView tvSrvIpCfg) {
    this.rootView = rootView;
    this.etDeviceEsn = etDeviceEsn;
    this.etDeviceModel = etDeviceModel;
    this.etDeviceName = etDeviceName;
    this.etDeviceType = etDeviceType;
    this.etLoggerCommonAddr = etLoggerCommonAddr;
    this.etLoggerIp = etLoggerIp;
    this.etPhone = etPhone;
    this.etVersion = etVersion;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrowDeviceEsn = ivArrowDeviceEsn;
    this.ivArrowDeviceModel = ivArrowDeviceModel;
    this.ivArrowDeviceName = ivArrowDeviceName;
    this.ivArrowDeviceType = ivArrowDeviceType;
    this.layoutDeviceAddr = layoutDeviceAddr;
    this.layoutDeviceEsn = layoutDeviceEsn;
    this.layoutDeviceIp = layoutDeviceIp;
    this.layoutDeviceModel = layoutDeviceModel;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutDeviceType = layoutDeviceType;
    this.layoutEndianSetting = layoutEndianSetting;
    this.layoutPhone = layoutPhone;
    this.llMoreAisle = llMoreAisle;
    this.llytCommunicationMode = llytCommunicationMode;
    this.llytSrvIpCfg = llytSrvIpCfg;
    this.llytVersion = llytVersion;
    this.tvCommunicationMode = tvCommunicationMode;
    this.tvSrvIpCfg = tvSrvIpCfg;
  }

  /**
   * Returns the same ScrollView that was passed to bind, so whoever attaches it shows the whole
   * bound layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPntDevicesParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards, so bind receives the
   * layout's own root rather than parent. parent must be non-null whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityPntDevicesParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // even though the root is not attached yet.
    View root = inflater.inflate(R.layout.activity_pnt_devices_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and builds the binding only when
   * all of them are found. Any missing ID ends the lookup early.
   */
  @NonNull
  public static ActivityPntDevicesParamsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is written before each findViewById, so after a
    // break it names exactly the first view that was not found.
    int id;
    // Each break in this labelled block skips straight to the error code below; only the return
    // inside the block avoids that error. Example: if et_device_esn and et_device_model are found
    // but et_device_name is not, id equals R.id.et_device_name at the break, and the remaining 26
    // lookups never run.
    missingId: {
      id = R.id.et_device_esn;
      // findViewById checks rootView itself and all its descendants, so a view with this ID
      // anywhere in the tree satisfies the check. If the ID is used more than once, only one of
      // those views is bound.
      TextView etDeviceEsn = rootView.findViewById(id);
      if (etDeviceEsn == null) {
        break missingId;
      }

      id = R.id.et_device_model;
      TextView etDeviceModel = rootView.findViewById(id);
      if (etDeviceModel == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      TextView etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.et_device_type;
      TextView etDeviceType = rootView.findViewById(id);
      if (etDeviceType == null) {
        break missingId;
      }

      id = R.id.et_logger_common_addr;
      TextView etLoggerCommonAddr = rootView.findViewById(id);
      if (etLoggerCommonAddr == null) {
        break missingId;
      }

      id = R.id.et_logger_ip;
      TextView etLoggerIp = rootView.findViewById(id);
      if (etLoggerIp == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_version;
      TextView etVersion = rootView.findViewById(id);
      if (etVersion == null) {
        break missingId;
      }

      // Order decides which ID the error names when several are missing: an absent et view is
      // reported before an absent arrow image.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_device_esn;
      ImageView ivArrowDeviceEsn = rootView.findViewById(id);
      if (ivArrowDeviceEsn == null) {
        break missingId;
      }

      id = R.id.iv_arrow_device_model;
      ImageView ivArrowDeviceModel = rootView.findViewById(id);
      if (ivArrowDeviceModel == null) {
        break missingId;
      }

      id = R.id.iv_arrow_device_name;
      ImageView ivArrowDeviceName = rootView.findViewById(id);
      if (ivArrowDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_device_type;
      ImageView ivArrowDeviceType = rootView.findViewById(id);
      if (ivArrowDeviceType == null) {
        break missingId;
      }

      // Layout containers are checked only after every text view and image has been found.
      id = R.id.layout_device_addr;
      RelativeLayout layoutDeviceAddr = rootView.findViewById(id);
      if (layoutDeviceAddr == null) {
        break missingId;
      }

      id = R.id.layout_device_esn;
      RelativeLayout layoutDeviceEsn = rootView.findViewById(id);
      if (layoutDeviceEsn == null) {
        break missingId;
      }

      id = R.id.layout_device_ip;
      RelativeLayout layoutDeviceIp = rootView.findViewById(id);
      if (layoutDeviceIp == null) {
        break missingId;
      }

      id = R.id.layout_device_model;
      RelativeLayout layoutDeviceModel = rootView.findViewById(id);
      if (layoutDeviceModel == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      RelativeLayout layoutDeviceName = rootView.findViewById(id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_device_type;
      RelativeLayout layoutDeviceType = rootView.findViewById(id);
      if (layoutDeviceType == null) {
        break missingId;
      }

      id = R.id.layout_endian_setting;
      RelativeLayout layoutEndianSetting = rootView.findViewById(id);
      if (layoutEndianSetting == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      RelativeLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.ll_more_aisle;
      LinearLayout llMoreAisle = rootView.findViewById(id);
      if (llMoreAisle == null) {
        break missingId;
      }

      id = R.id.llyt_communication_mode;
      LinearLayout llytCommunicationMode = rootView.findViewById(id);
      if (llytCommunicationMode == null) {
        break missingId;
      }

      id = R.id.llyt_srv_ip_cfg;
      LinearLayout llytSrvIpCfg = rootView.findViewById(id);
      if (llytSrvIpCfg == null) {
        break missingId;
      }

      id = R.id.llyt_version;
      LinearLayout llytVersion = rootView.findViewById(id);
      if (llytVersion == null) {
        break missingId;
      }

      // These last two lookups run only if all 27 earlier views were found.
      id = R.id.tv_communication_mode;
      TextView tvCommunicationMode = rootView.findViewById(id);
      if (tvCommunicationMode == null) {
        break missingId;
      }

      id = R.id.tv_srv_ip_cfg;
      TextView tvSrvIpCfg = rootView.findViewById(id);
      if (tvSrvIpCfg == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is cast to ScrollView here, so
      // binding a tree whose top view has another type throws ClassCastException even when every
      // child exists.
      return new ActivityPntDevicesParamsBinding((ScrollView) rootView, etDeviceEsn, etDeviceModel,
          etDeviceName, etDeviceType, etLoggerCommonAddr, etLoggerIp, etPhone, etVersion, ivArrow,
          ivArrow2, ivArrow3, ivArrowDeviceEsn, ivArrowDeviceModel, ivArrowDeviceName,
          ivArrowDeviceType, layoutDeviceAddr, layoutDeviceEsn, layoutDeviceIp, layoutDeviceModel,
          layoutDeviceName, layoutDeviceType, layoutEndianSetting, layoutPhone, llMoreAisle,
          llytCommunicationMode, llytSrvIpCfg, llytVersion, tvCommunicationMode, tvSrvIpCfg);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // names the missing view. getResourceName throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a mismatch between layout and binding surface at bind time rather than
    // later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
