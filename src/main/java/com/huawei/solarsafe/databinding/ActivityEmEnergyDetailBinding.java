/*
 * Holds typed references to sixteen views looked up from the activity_em_energy_detail layout,
 * plus its LinearLayout root. Either inflate method inflates the layout and hands the root to
 * bind, which finds each view by id in a fixed order, throws on the first one absent, and
 * otherwise passes them all to the private constructor. The fields are final and set once, so an
 * instance always refers to the same view objects.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEmEnergyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flDiscuss;

  @NonNull
  public final FrameLayout flZan;

  @NonNull
  public final TextView flZanText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmEnergyDetailsButtons;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlContent;

  /**
   * Declared as ImageView, so bind accepts any ImageView or subclass carrying the sdv_head id.
   */
  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the single caller and has already rejected any null before passing the views
   * in.
   */
  private ActivityEmEnergyDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flDiscuss, @NonNull FrameLayout flZan, @NonNull TextView flZanText,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEmEnergyDetailsButtons,
      @NonNull LinearLayout llInput, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlContent, @NonNull ImageView sdvHead, @NonNull TabLayout tabLayout,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flDiscuss = flDiscuss;
    this.flZan = flZan;
    this.flZanText = flZanText;
    this.ivBack = ivBack;
    this.llEmEnergyDetailsButtons = llEmEnergyDetailsButtons;
    this.llInput = llInput;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.sdvHead = sdvHead;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmEnergyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no container-derived layout parameters
    // and the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmEnergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout
    // parameters; attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_em_energy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmEnergyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The break carries no value; the id variable, set just before each lookup, is what tells the
    // code after the block which view was absent.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_discuss;
      FrameLayout flDiscuss = rootView.findViewById(id);
      if (flDiscuss == null) {
        break missingId;
      }

      id = R.id.fl_zan;
      FrameLayout flZan = rootView.findViewById(id);
      if (flZan == null) {
        break missingId;
      }

      id = R.id.fl_zan_text;
      TextView flZanText = rootView.findViewById(id);
      if (flZanText == null) {
        break missingId;
      }

      // The iv_back id is shared with other layouts, but the lookup only searches rootView and its
      // descendants, so it finds the instance in this tree.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_em_energy_details_buttons;
      LinearLayout llEmEnergyDetailsButtons = rootView.findViewById(id);
      if (llEmEnergyDetailsButtons == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic findViewById result is cast to the declared type, so a view with this id that
      // is not a SmartRefreshLayout throws ClassCastException rather than reaching the null check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = rootView.findViewById(id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: with tv_delete and tv_time both missing, the twelve earlier lookups pass, id is
      // set to R.id.tv_delete, that lookup returns null, and only tv_delete is reported.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityEmEnergyDetailBinding((LinearLayout) rootView, etInput, flDiscuss, flZan,
          flZanText, ivBack, llEmEnergyDetailsButtons, llInput, refreshLayout, rlContent, sdvHead,
          tabLayout, tvContent, tvDelete, tvName, tvSend, tvTime);
    }
    // The name comes back as package:type/entry text, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
