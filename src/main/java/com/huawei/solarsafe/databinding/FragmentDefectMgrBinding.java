/*
 * Gives typed access to the views of the fragment_defect_mgr layout under a RelativeLayout root.
 * These are one SwipeRefreshLayout, ten ImageViews, five RelativeLayouts and five TextViews whose
 * names pair them with the RelativeLayouts. Callers get an instance only through inflate or bind.
 * Inflate creates the view tree and hands it to bind, which checks each of the twenty-one views in
 * a fixed order. Bind returns a binding only when all twenty-one are found; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * All public fields are final and set once in the constructor, so a binding always refers to the
 * view tree it was built from. Rebinding needs a new call to bind or inflate.
 */
public final class FragmentDefectMgrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout defectHomepageMainLayout;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivComein2;

  @NonNull
  public final ImageView ivComein3;

  @NonNull
  public final ImageView ivComein4;

  @NonNull
  public final ImageView ivComein5;

  @NonNull
  public final ImageView ivComein7;

  @NonNull
  public final ImageView ivDeleteDoing;

  @NonNull
  public final ImageView ivTodayDelete;

  @NonNull
  public final ImageView ivWaitFenfa;

  @NonNull
  public final ImageView ivWaitSure;

  @NonNull
  public final RelativeLayout rlAllDefect;

  @NonNull
  public final RelativeLayout rlDefectSendback;

  @NonNull
  public final RelativeLayout rlDeleteDoing;

  @NonNull
  public final RelativeLayout rlTodayDelete;

  @NonNull
  public final RelativeLayout rlWaitSure;

  @NonNull
  public final TextView tvAllDefectNumber;

  @NonNull
  public final TextView tvDefectSendbackNumber;

  @NonNull
  public final TextView tvDeleteDoingNumber;

  @NonNull
  public final TextView tvTodayDeleteNumber;

  @NonNull
  public final TextView tvWaitSureNumber;

  /**
   * Private so every instance passes through bind's null checks first; argument order must match
   * the call at the end of bind.
   */
  private FragmentDefectMgrBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout defectHomepageMainLayout, @NonNull ImageView ivAll,
      @NonNull ImageView ivComein2, @NonNull ImageView ivComein3, @NonNull ImageView ivComein4,
      @NonNull ImageView ivComein5, @NonNull ImageView ivComein7, @NonNull ImageView ivDeleteDoing,
      @NonNull ImageView ivTodayDelete, @NonNull ImageView ivWaitFenfa,
      @NonNull ImageView ivWaitSure, @NonNull RelativeLayout rlAllDefect,
      @NonNull RelativeLayout rlDefectSendback, @NonNull RelativeLayout rlDeleteDoing,
      @NonNull RelativeLayout rlTodayDelete, @NonNull RelativeLayout rlWaitSure,
      @NonNull TextView tvAllDefectNumber, @NonNull TextView tvDefectSendbackNumber,
      @NonNull TextView tvDeleteDoingNumber, @NonNull TextView tvTodayDeleteNumber,
      @NonNull TextView tvWaitSureNumber) {
    this.rootView = rootView;
    this.defectHomepageMainLayout = defectHomepageMainLayout;
    this.ivAll = ivAll;
    this.ivComein2 = ivComein2;
    this.ivComein3 = ivComein3;
    this.ivComein4 = ivComein4;
    this.ivComein5 = ivComein5;
    this.ivComein7 = ivComein7;
    this.ivDeleteDoing = ivDeleteDoing;
    this.ivTodayDelete = ivTodayDelete;
    this.ivWaitFenfa = ivWaitFenfa;
    this.ivWaitSure = ivWaitSure;
    this.rlAllDefect = rlAllDefect;
    this.rlDefectSendback = rlDefectSendback;
    this.rlDeleteDoing = rlDeleteDoing;
    this.rlTodayDelete = rlTodayDelete;
    this.rlWaitSure = rlWaitSure;
    this.tvAllDefectNumber = tvAllDefectNumber;
    this.tvDefectSendbackNumber = tvDefectSendbackNumber;
    this.tvDeleteDoingNumber = tvDeleteDoingNumber;
    this.tvTodayDeleteNumber = tvTodayDeleteNumber;
    this.tvWaitSureNumber = tvWaitSureNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, which is the inflated root when created
    // through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentDefectMgrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no LayoutParams from a container until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefectMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, not the parent. The
    // parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_defect_mgr, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefectMgrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exits from this labeled block happen only through break on a missing view. Success leaves
    // the method by the return inside, so the two lines after the block run only on failure.
    missingId: {
      // id is reassigned before each lookup so that after a break it names exactly the view that
      // was not found. Lookups stop at the first null, so views later in the list are not checked.
      id = R.id.defect_homepage_main_layout;
      // findViewById searches rootView and its descendants, and the result is assigned to the
      // declared type. A matching ID on a view of another type fails with ClassCastException, not
      // the missing-view message.
      SwipeRefreshLayout defectHomepageMainLayout = rootView.findViewById(id);
      if (defectHomepageMainLayout == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_comein2;
      ImageView ivComein2 = rootView.findViewById(id);
      if (ivComein2 == null) {
        break missingId;
      }

      id = R.id.iv_comein3;
      ImageView ivComein3 = rootView.findViewById(id);
      if (ivComein3 == null) {
        break missingId;
      }

      id = R.id.iv_comein4;
      ImageView ivComein4 = rootView.findViewById(id);
      if (ivComein4 == null) {
        break missingId;
      }

      id = R.id.iv_comein5;
      ImageView ivComein5 = rootView.findViewById(id);
      if (ivComein5 == null) {
        break missingId;
      }

      id = R.id.iv_comein7;
      ImageView ivComein7 = rootView.findViewById(id);
      if (ivComein7 == null) {
        break missingId;
      }

      id = R.id.iv_delete_doing;
      ImageView ivDeleteDoing = rootView.findViewById(id);
      if (ivDeleteDoing == null) {
        break missingId;
      }

      id = R.id.iv_today_delete;
      ImageView ivTodayDelete = rootView.findViewById(id);
      if (ivTodayDelete == null) {
        break missingId;
      }

      id = R.id.iv_wait_fenfa;
      ImageView ivWaitFenfa = rootView.findViewById(id);
      if (ivWaitFenfa == null) {
        break missingId;
      }

      id = R.id.iv_wait_sure;
      ImageView ivWaitSure = rootView.findViewById(id);
      if (ivWaitSure == null) {
        break missingId;
      }

      id = R.id.rl_all_defect;
      RelativeLayout rlAllDefect = rootView.findViewById(id);
      if (rlAllDefect == null) {
        break missingId;
      }

      id = R.id.rl_defect_sendback;
      RelativeLayout rlDefectSendback = rootView.findViewById(id);
      if (rlDefectSendback == null) {
        break missingId;
      }

      id = R.id.rl_delete_doing;
      RelativeLayout rlDeleteDoing = rootView.findViewById(id);
      if (rlDeleteDoing == null) {
        break missingId;
      }

      id = R.id.rl_today_delete;
      RelativeLayout rlTodayDelete = rootView.findViewById(id);
      if (rlTodayDelete == null) {
        break missingId;
      }

      id = R.id.rl_wait_sure;
      RelativeLayout rlWaitSure = rootView.findViewById(id);
      if (rlWaitSure == null) {
        break missingId;
      }

      id = R.id.tv_all_defect_number;
      TextView tvAllDefectNumber = rootView.findViewById(id);
      if (tvAllDefectNumber == null) {
        break missingId;
      }

      id = R.id.tv_defect_sendback_number;
      TextView tvDefectSendbackNumber = rootView.findViewById(id);
      if (tvDefectSendbackNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete_doing_number;
      TextView tvDeleteDoingNumber = rootView.findViewById(id);
      if (tvDeleteDoingNumber == null) {
        break missingId;
      }

      id = R.id.tv_today_delete_number;
      TextView tvTodayDeleteNumber = rootView.findViewById(id);
      if (tvTodayDeleteNumber == null) {
        break missingId;
      }

      id = R.id.tv_wait_sure_number;
      TextView tvWaitSureNumber = rootView.findViewById(id);
      if (tvWaitSureNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Arguments follow the
      // constructor's parameter order one for one.
      return new FragmentDefectMgrBinding((RelativeLayout) rootView, defectHomepageMainLayout,
          ivAll, ivComein2, ivComein3, ivComein4, ivComein5, ivComein7, ivDeleteDoing,
          ivTodayDelete, ivWaitFenfa, ivWaitSure, rlAllDefect, rlDefectSendback, rlDeleteDoing,
          rlTodayDelete, rlWaitSure, tvAllDefectNumber, tvDefectSendbackNumber, tvDeleteDoingNumber,
          tvTodayDeleteNumber, tvWaitSureNumber);
    }
    // getResourceName expands the numeric ID into its full package:type/entry name. For example,
    // if only tv_wait_sure_number is absent, the first twenty lookups succeed, id holds
    // R.id.tv_wait_sure_number, and the exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
