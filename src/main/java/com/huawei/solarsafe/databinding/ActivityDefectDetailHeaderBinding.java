/*
 * Gives callers direct, typed references to the child views of
 * R.layout.activity_defect_detail_header, so they do not need to call findViewById again. Both
 * inflate methods create the layout and pass its root to bind. A caller can also pass a root it
 * already has straight to bind. bind looks up each required child id in a fixed order, and only
 * when every lookup succeeds does it call the private constructor, which stores the root and the
 * children in final fields. The first id that cannot be found ends the lookups and raises a
 * NullPointerException naming that id, so no instance is ever built with a null view field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

/**
 * Implements ViewBinding, whose one required member is getRoot. The child views are public final
 * fields that are set once in the constructor and never reassigned.
 */
public final class ActivityDefectDetailHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailFlawPic;

  @NonNull
  public final View divider1;

  /**
   * divider1 to divider3 are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final FrameLayout flAddImage;

  /**
   * ivMark is bound as a TextView. The local variable in bind must match the view class the layout
   * declares, or the assignment from findViewById fails with ClassCastException at runtime.
   */
  @NonNull
  public final TextView ivMark;

  @NonNull
  public final SimpleDraweeView ivShowImage;

  @NonNull
  public final LinearLayout llDispose;

  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final RelativeLayout rlSg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddNotice;

  @NonNull
  public final TextView tvAttachName;

  @NonNull
  public final TextView tvDealContent;

  /**
   * tvDesc is an EditText, so its content can be edited as well as set by code.
   */
  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final TextView tvDevModel;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevType;

  @NonNull
  public final TextView tvDisposeHint;

  @NonNull
  public final TextView tvDisposeText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHandler;

  @NonNull
  public final TextView tvHandlerHint;

  @NonNull
  public final TextView tvSg;

  @NonNull
  public final TextView tvSgContent;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private so that instances come only from bind, after every view has been found. Many
   * parameters share the TextView type, so a swapped pair here or in bind's call would still
   * compile and would silently bind the wrong views.
   */
  private ActivityDefectDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailFlawPic, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull FrameLayout flAddImage, @NonNull TextView ivMark,
      @NonNull SimpleDraweeView ivShowImage, @NonNull LinearLayout llDispose,
      @NonNull RelativeLayout rlAttachment, @NonNull RelativeLayout rlSg, @NonNull TextView tv1,
      @NonNull TextView tvAddNotice, @NonNull TextView tvAttachName,
      @NonNull TextView tvDealContent, @NonNull EditText tvDesc, @NonNull TextView tvDevModel,
      @NonNull TextView tvDevName, @NonNull TextView tvDevType, @NonNull TextView tvDisposeHint,
      @NonNull TextView tvDisposeText, @NonNull TextView tvEndTime, @NonNull TextView tvHandler,
      @NonNull TextView tvHandlerHint, @NonNull TextView tvSg, @NonNull TextView tvSgContent,
      @NonNull TextView tvStartTime, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.detailFlawPic = detailFlawPic;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.flAddImage = flAddImage;
    this.ivMark = ivMark;
    this.ivShowImage = ivShowImage;
    this.llDispose = llDispose;
    this.rlAttachment = rlAttachment;
    this.rlSg = rlSg;
    this.tv1 = tv1;
    this.tvAddNotice = tvAddNotice;
    this.tvAttachName = tvAttachName;
    this.tvDealContent = tvDealContent;
    this.tvDesc = tvDesc;
    this.tvDevModel = tvDevModel;
    this.tvDevName = tvDevName;
    this.tvDevType = tvDevType;
    this.tvDisposeHint = tvDisposeHint;
    this.tvDisposeText = tvDisposeText;
    this.tvEndTime = tvEndTime;
    this.tvHandler = tvHandler;
    this.tvHandlerHint = tvHandlerHint;
    this.tvSg = tvSg;
    this.tvSgContent = tvSgContent;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
  }

  /**
   * Returns the exact root object given to bind. After inflate, this is the freshly inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * returned detached.
   */
  @NonNull
  public static ActivityDefectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only supplies
   * layout params during inflation. The explicit addView then attaches the root. This way bind
   * always receives the layout root, whereas inflate with attachToRoot true would return the
   * parent.
   */
  @NonNull
  public static ActivityDefectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_defect_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefectDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block with id still holding the
    // id that failed. Lookups stop at the first miss, so if both tv_sg and tv_station_name were
    // absent, only tv_sg would be named.
    missingId: {
      id = R.id.detail_flaw_pic;
      ImageView detailFlawPic = rootView.findViewById(id);
      if (detailFlawPic == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.fl_add_image;
      FrameLayout flAddImage = rootView.findViewById(id);
      if (flAddImage == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      TextView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_show_image;
      SimpleDraweeView ivShowImage = rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.llDispose;
      LinearLayout llDispose = rootView.findViewById(id);
      if (llDispose == null) {
        break missingId;
      }

      id = R.id.rl_attachment;
      RelativeLayout rlAttachment = rootView.findViewById(id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.rl_sg;
      RelativeLayout rlSg = rootView.findViewById(id);
      if (rlSg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add_notice;
      TextView tvAddNotice = rootView.findViewById(id);
      if (tvAddNotice == null) {
        break missingId;
      }

      id = R.id.tv_attach_name;
      TextView tvAttachName = rootView.findViewById(id);
      if (tvAttachName == null) {
        break missingId;
      }

      id = R.id.tv_deal_content;
      TextView tvDealContent = rootView.findViewById(id);
      if (tvDealContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      EditText tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dev_model;
      TextView tvDevModel = rootView.findViewById(id);
      if (tvDevModel == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_dev_type;
      TextView tvDevType = rootView.findViewById(id);
      if (tvDevType == null) {
        break missingId;
      }

      id = R.id.tvDisposeHint;
      TextView tvDisposeHint = rootView.findViewById(id);
      if (tvDisposeHint == null) {
        break missingId;
      }

      id = R.id.tvDisposeText;
      TextView tvDisposeText = rootView.findViewById(id);
      if (tvDisposeText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_handler;
      TextView tvHandler = rootView.findViewById(id);
      if (tvHandler == null) {
        break missingId;
      }

      id = R.id.tvHandlerHint;
      TextView tvHandlerHint = rootView.findViewById(id);
      if (tvHandlerHint == null) {
        break missingId;
      }

      id = R.id.tv_sg;
      TextView tvSg = rootView.findViewById(id);
      if (tvSg == null) {
        break missingId;
      }

      id = R.id.tv_sg_content;
      TextView tvSgContent = rootView.findViewById(id);
      if (tvSgContent == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The root is cast here, so a root that is
      // not a LinearLayout fails with ClassCastException, but only after every child was found.
      return new ActivityDefectDetailHeaderBinding((LinearLayout) rootView, detailFlawPic, divider1,
          divider2, divider3, flAddImage, ivMark, ivShowImage, llDispose, rlAttachment, rlSg, tv1,
          tvAddNotice, tvAttachName, tvDealContent, tvDesc, tvDevModel, tvDevName, tvDevType,
          tvDisposeHint, tvDisposeText, tvEndTime, tvHandler, tvHandlerHint, tvSg, tvSgContent,
          tvStartTime, tvStationName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The message is the only indication of which view was
    // missing under rootView, since findViewById searches rootView and its descendants.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
