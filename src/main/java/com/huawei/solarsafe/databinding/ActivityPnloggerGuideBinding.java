/*
 * Binds the activity_pnlogger_guide layout to a Button, two RelativeLayouts and eight TextViews
 * with the suffixes 1 and 2, all inside a LinearLayout root. inflate creates the view tree, then
 * bind fetches each of the eleven children by id in declaration order and hands them to the
 * private constructor. A missing child stops the process with an exception, so callers never get a
 * partly filled binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPnloggerGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlyt1;

  @NonNull
  public final RelativeLayout rlyt2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvOk1;

  @NonNull
  public final TextView tvOk2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Stores views already checked by bind without any further checks; being private, it can only be
   * reached through bind.
   */
  private ActivityPnloggerGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlyt1, @NonNull RelativeLayout rlyt2, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvNo1, @NonNull TextView tvNo2,
      @NonNull TextView tvOk1, @NonNull TextView tvOk2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlyt1 = rlyt1;
    this.rlyt2 = rlyt2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvOk1 = tvOk1;
    this.tvOk2 = tvOk2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnloggerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnloggerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true LayoutInflater returns parent, which bind
    // would then search and cast; parent is still passed so that its layout params are applied to
    // the root.
    View root = inflater.inflate(R.layout.activity_pnlogger_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnloggerGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The eleven lookups run in the order btn_next, rlyt1, rlyt2, then the TextViews; when both
    // tv_no1 and tv_ok2 are absent, only tv_no1 is reported because it comes first.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rlyt1;
      RelativeLayout rlyt1 = rootView.findViewById(id);
      if (rlyt1 == null) {
        break missingId;
      }

      id = R.id.rlyt2;
      RelativeLayout rlyt2 = rootView.findViewById(id);
      if (rlyt2 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_no1;
      TextView tvNo1 = rootView.findViewById(id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = rootView.findViewById(id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_ok1;
      TextView tvOk1 = rootView.findViewById(id);
      if (tvOk1 == null) {
        break missingId;
      }

      id = R.id.tv_ok2;
      TextView tvOk2 = rootView.findViewById(id);
      if (tvOk2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs after the
      // lookups, so a missing child is reported before a wrong root type.
      return new ActivityPnloggerGuideBinding((LinearLayout) rootView, btnNext, rlyt1, rlyt2,
          tvContent1, tvContent2, tvNo1, tvNo2, tvOk1, tvOk2, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
