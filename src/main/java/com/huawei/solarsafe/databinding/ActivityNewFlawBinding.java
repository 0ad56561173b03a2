/*
 * Binds the activity_new_flaw layout to one public field per view; its root is a RelativeLayout
 * holding ContainsEmojiEditText inputs, TextViews, ImageViews, a SimpleDraweeView, a
 * MyRecyclerView, containers and three buttons. inflate builds the tree and passes its root to
 * bind, and bind can also be called directly on an existing tree. bind casts the root, then checks
 * twenty-four ids in a fixed order and wraps the included viewNoPermission view in a
 * ViewNoPermissionBinding. It constructs the instance only after all of them are found, so no
 * public field is ever null. The first absent id is reported through a NullPointerException
 * carrying its resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.ContainsEmojiEditText;
import com.huawei.solarsafe.utils.customview.MyRecyclerView;

public final class ActivityNewFlawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by an id lookup, so
   * it can never be missing, only of the wrong class.
   */
  @NonNull
  public final RelativeLayout activityNewFlawLayout;

  @NonNull
  public final Button btFiling;

  @NonNull
  public final Button btSubmiting;

  @NonNull
  public final Button btnHandover;

  /**
   * Each of the six ContainsEmojiEditText fields is type-checked only through the implicit cast at
   * its findViewById call. A layout that declares a different view class for one of these ids
   * therefore fails in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ContainsEmojiEditText etDevType;

  @NonNull
  public final ContainsEmojiEditText etDeviceModel;

  @NonNull
  public final ContainsEmojiEditText etDeviceName;

  @NonNull
  public final ContainsEmojiEditText etFlawDescription;

  @NonNull
  public final ContainsEmojiEditText etFlawSuggest;

  @NonNull
  public final ContainsEmojiEditText etStationName;

  @NonNull
  public final SimpleDraweeView flawPic;

  @NonNull
  public final ImageView ivSelectDev;

  @NonNull
  public final ImageView ivSelectStation;

  @NonNull
  public final MyRecyclerView newWorkFlow;

  @NonNull
  public final TextView numberOfDescriptionText;

  @NonNull
  public final TextView numberOfSuggestText;

  @NonNull
  public final RelativeLayout rlDevName;

  /**
   * Declared as LinearLayout, as is rlStationName below, so the layout must use that class for
   * these ids whatever their prefix suggests.
   */
  @NonNull
  public final LinearLayout rlFlawBottom;

  @NonNull
  public final LinearLayout rlStationName;

  @NonNull
  public final TextView tvAttachName;

  @NonNull
  public final TextView tvFlowOpinion;

  @NonNull
  public final TextView tvSuperiorEquipment;

  @NonNull
  public final View view;

  @NonNull
  public final View viewFlowOpinion;

  /**
   * A nested binding for the included layout rather than the raw view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewNoPermissionBinding viewNoPermission;

  /**
   * Private, so the only way to get an instance is bind, after every argument has been found
   * non-null.
   */
  private ActivityNewFlawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNewFlawLayout, @NonNull Button btFiling,
      @NonNull Button btSubmiting, @NonNull Button btnHandover,
      @NonNull ContainsEmojiEditText etDevType, @NonNull ContainsEmojiEditText etDeviceModel,
      @NonNull ContainsEmojiEditText etDeviceName, @NonNull ContainsEmojiEditText etFlawDescription,
      @NonNull ContainsEmojiEditText etFlawSuggest, @NonNull ContainsEmojiEditText etStationName,
      @NonNull SimpleDraweeView flawPic, @NonNull ImageView ivSelectDev,
      @NonNull ImageView ivSelectStation, @NonNull MyRecyclerView newWorkFlow,
      @NonNull TextView numberOfDescriptionText, @NonNull TextView numberOfSuggestText,
      @NonNull RelativeLayout rlDevName, @NonNull LinearLayout rlFlawBottom,
      @NonNull LinearLayout rlStationName, @NonNull TextView tvAttachName,
      @NonNull TextView tvFlowOpinion, @NonNull TextView tvSuperiorEquipment, @NonNull View view,
      @NonNull View viewFlowOpinion, @NonNull ViewNoPermissionBinding viewNoPermission) {
    this.rootView = rootView;
    this.activityNewFlawLayout = activityNewFlawLayout;
    this.btFiling = btFiling;
    this.btSubmiting = btSubmiting;
    this.btnHandover = btnHandover;
    this.etDevType = etDevType;
    this.etDeviceModel = etDeviceModel;
    this.etDeviceName = etDeviceName;
    this.etFlawDescription = etFlawDescription;
    this.etFlawSuggest = etFlawSuggest;
    this.etStationName = etStationName;
    this.flawPic = flawPic;
    this.ivSelectDev = ivSelectDev;
    this.ivSelectStation = ivSelectStation;
    this.newWorkFlow = newWorkFlow;
    this.numberOfDescriptionText = numberOfDescriptionText;
    this.numberOfSuggestText = numberOfSuggestText;
    this.rlDevName = rlDevName;
    this.rlFlawBottom = rlFlawBottom;
    this.rlStationName = rlStationName;
    this.tvAttachName = tvAttachName;
    this.tvFlowOpinion = tvFlowOpinion;
    this.tvSuperiorEquipment = tvSuperiorEquipment;
    this.view = view;
    this.viewFlowOpinion = viewFlowOpinion;
    this.viewNoPermission = viewNoPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFlawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFlawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only provides layout params. Attachment, if
    // requested, happens through addView next, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_flaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFlawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once instead of reporting a missing id. The constructor call below
      // casts the same object again.
      RelativeLayout activityNewFlawLayout = (RelativeLayout) rootView;

      // Ids are checked in this fixed order, so when several views are absent the exception names
      // only the earliest one in the sequence.
      id = R.id.bt_filing;
      // findViewById also matches the root itself, not only its descendants, so each lookup
      // searches the whole tree that was passed in.
      Button btFiling = rootView.findViewById(id);
      if (btFiling == null) {
        break missingId;
      }

      id = R.id.bt_submiting;
      Button btSubmiting = rootView.findViewById(id);
      if (btSubmiting == null) {
        break missingId;
      }

      id = R.id.btn_handover;
      Button btnHandover = rootView.findViewById(id);
      if (btnHandover == null) {
        break missingId;
      }

      id = R.id.et_dev_type;
      ContainsEmojiEditText etDevType = rootView.findViewById(id);
      if (etDevType == null) {
        break missingId;
      }

      id = R.id.et_device_model;
      ContainsEmojiEditText etDeviceModel = rootView.findViewById(id);
      if (etDeviceModel == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      ContainsEmojiEditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.et_flaw_description;
      ContainsEmojiEditText etFlawDescription = rootView.findViewById(id);
      if (etFlawDescription == null) {
        break missingId;
      }

      id = R.id.et_flaw_suggest;
      ContainsEmojiEditText etFlawSuggest = rootView.findViewById(id);
      if (etFlawSuggest == null) {
        break missingId;
      }

      id = R.id.et_station_name;
      ContainsEmojiEditText etStationName = rootView.findViewById(id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.flaw_pic;
      SimpleDraweeView flawPic = rootView.findViewById(id);
      if (flawPic == null) {
        break missingId;
      }

      id = R.id.iv_select_dev;
      ImageView ivSelectDev = rootView.findViewById(id);
      if (ivSelectDev == null) {
        break missingId;
      }

      id = R.id.iv_select_station;
      ImageView ivSelectStation = rootView.findViewById(id);
      if (ivSelectStation == null) {
        break missingId;
      }

      id = R.id.new_work_flow;
      MyRecyclerView newWorkFlow = rootView.findViewById(id);
      if (newWorkFlow == null) {
        break missingId;
      }

      id = R.id.number_of_description_text;
      TextView numberOfDescriptionText = rootView.findViewById(id);
      if (numberOfDescriptionText == null) {
        break missingId;
      }

      id = R.id.number_of_suggest_text;
      TextView numberOfSuggestText = rootView.findViewById(id);
      if (numberOfSuggestText == null) {
        break missingId;
      }

      id = R.id.rl_dev_name;
      RelativeLayout rlDevName = rootView.findViewById(id);
      if (rlDevName == null) {
        break missingId;
      }

      id = R.id.rl_flaw_bottom;
      LinearLayout rlFlawBottom = rootView.findViewById(id);
      if (rlFlawBottom == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      LinearLayout rlStationName = rootView.findViewById(id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.tv_attach_name;
      TextView tvAttachName = rootView.findViewById(id);
      if (tvAttachName == null) {
        break missingId;
      }

      id = R.id.tv_flow_opinion;
      TextView tvFlowOpinion = rootView.findViewById(id);
      if (tvFlowOpinion == null) {
        break missingId;
      }

      id = R.id.tv_superior_equipment;
      TextView tvSuperiorEquipment = rootView.findViewById(id);
      if (tvSuperiorEquipment == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_flow_opinion;
      View viewFlowOpinion = rootView.findViewById(id);
      if (viewFlowOpinion == null) {
        break missingId;
      }

      id = R.id.viewNoPermission;
      // Found only as a plain View; its specific content is checked by
      // ViewNoPermissionBinding.bind on the next step.
      View viewNoPermission = rootView.findViewById(id);
      if (viewNoPermission == null) {
        break missingId;
      }
      // The nested bind is the last step before construction, so it is reached only when all
      // twenty-three earlier lookups have succeeded.
      ViewNoPermissionBinding binding_viewNoPermission = ViewNoPermissionBinding.bind(viewNoPermission);

      // The root is passed twice, once as rootView and once as activityNewFlawLayout, so getRoot
      // and that field return the same instance.
      return new ActivityNewFlawBinding((RelativeLayout) rootView, activityNewFlawLayout, btFiling,
          btSubmiting, btnHandover, etDevType, etDeviceModel, etDeviceName, etFlawDescription,
          etFlawSuggest, etStationName, flawPic, ivSelectDev, ivSelectStation, newWorkFlow,
          numberOfDescriptionText, numberOfSuggestText, rlDevName, rlFlawBottom, rlStationName,
          tvAttachName, tvFlowOpinion, tvSuperiorEquipment, view, viewFlowOpinion,
          binding_viewNoPermission);
    }
    // Example: if only tv_flow_opinion is absent, the nineteen lookups before it succeed and the
    // break leaves id at R.id.tv_flow_opinion. The message is then "Missing required view with ID:
    // " followed by that id's package:id/tv_flow_opinion name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
