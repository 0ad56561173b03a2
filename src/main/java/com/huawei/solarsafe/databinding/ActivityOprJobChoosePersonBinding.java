/*
 * Binds the activity_opr_job_choose_person layout, whose root is a RelativeLayout. inflate builds
 * the tree and hands it to bind, which collects an EditText, a LinearLayout, a RecyclerView, a
 * RelativeLayout, a SmartRefreshLayout and two TextViews by ID. bind must find all seven before
 * the private constructor runs, so an instance never holds a null view. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOprJobChoosePersonBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot hands back this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputUserName;

  @NonNull
  public final LinearLayout llOperationJobChoosePerson;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvOperationJobChoosePerson;

  @NonNull
  public final TextView tvOperationJopChoosePersonTag;

  private ActivityOprJobChoosePersonBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputUserName, @NonNull LinearLayout llOperationJobChoosePerson,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlConfirm,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvOperationJobChoosePerson,
      @NonNull TextView tvOperationJopChoosePersonTag) {
    this.rootView = rootView;
    this.etInputUserName = etInputUserName;
    this.llOperationJobChoosePerson = llOperationJobChoosePerson;
    this.recyclerView = recyclerView;
    this.rlConfirm = rlConfirm;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvOperationJobChoosePerson = tvOperationJobChoosePerson;
    this.tvOperationJopChoosePersonTag = tvOperationJopChoosePersonTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOprJobChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOprJobChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching, if
    // requested, is done separately just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_opr_job_choose_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOprJobChoosePersonBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order. If smart_refresh_layout is missing, for example,
      // et_input_user_name through rl_confirm are found, id ends as R.id.smart_refresh_layout, and
      // the two TextViews are never searched.
      id = R.id.et_input_user_name;
      EditText etInputUserName = rootView.findViewById(id);
      if (etInputUserName == null) {
        break missingId;
      }

      id = R.id.ll_operation_job_choose_person;
      LinearLayout llOperationJobChoosePerson = rootView.findViewById(id);
      if (llOperationJobChoosePerson == null) {
        break missingId;
      }

      // The same recyclerView ID is used by the panorama layout too; findViewById searches only
      // rootView and its descendants, so a view from another tree cannot be picked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_operation_job_choose_person;
      TextView tvOperationJobChoosePerson = rootView.findViewById(id);
      if (tvOperationJobChoosePerson == null) {
        break missingId;
      }

      id = R.id.tv_operation_jop_choose_person_tag;
      TextView tvOperationJopChoosePersonTag = rootView.findViewById(id);
      if (tvOperationJopChoosePersonTag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root type fails
      // here with ClassCastException.
      return new ActivityOprJobChoosePersonBinding((RelativeLayout) rootView, etInputUserName,
          llOperationJobChoosePerson, recyclerView, rlConfirm, smartRefreshLayout,
          tvOperationJobChoosePerson, tvOperationJopChoosePersonTag);
    }
    // The thrown message carries the resource name of the first missing view, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
