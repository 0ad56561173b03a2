/*
 * Binds the activity_pnlogger_second layout to typed view fields. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up ten child views by id and
 * passes them, with the root, to the private constructor. bind can also be called alone on a tree
 * that is already inflated. It throws if any of the ten ids is absent, so a binding it returns has
 * every field set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.CustomScrollView;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls after
 * checking each view, so no field changes or is null afterwards.
 */
public final class ActivityPnloggerSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etPinnetdcSnName;

  @NonNull
  public final FrameLayout flytCover;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout layoutAddDevice;

  @NonNull
  public final LinearLayout layoutSecondDevice;

  @NonNull
  public final LinearLayout llPinnetdcInfo;

  @NonNull
  public final CustomScrollView scrollCollect;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPinnetdcSnNumber;

  private ActivityPnloggerSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etPinnetdcSnName, @NonNull FrameLayout flytCover, @NonNull ImageView ivEdit,
      @NonNull LinearLayout layoutAddDevice, @NonNull LinearLayout layoutSecondDevice,
      @NonNull LinearLayout llPinnetdcInfo, @NonNull CustomScrollView scrollCollect,
      @NonNull TextView tvBatch, @NonNull TextView tvNext, @NonNull TextView tvPinnetdcSnNumber) {
    this.rootView = rootView;
    this.etPinnetdcSnName = etPinnetdcSnName;
    this.flytCover = flytCover;
    this.ivEdit = ivEdit;
    this.layoutAddDevice = layoutAddDevice;
    this.layoutSecondDevice = layoutSecondDevice;
    this.llPinnetdcInfo = llPinnetdcInfo;
    this.scrollCollect = scrollCollect;
    this.tvBatch = tvBatch;
    this.tvNext = tvNext;
    this.tvPinnetdcSnNumber = tvPinnetdcSnNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnloggerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnloggerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below, so inflate returns the new layout root
    // rather than the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_pnlogger_second, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnloggerSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. It skips the
    // remaining lookups and the constructor and goes straight to the throw below.
    missingId: {
      id = R.id.et_pinnetdc_sn_name;
      TextView etPinnetdcSnName = rootView.findViewById(id);
      if (etPinnetdcSnName == null) {
        break missingId;
      }

      id = R.id.flyt_cover;
      FrameLayout flytCover = rootView.findViewById(id);
      if (flytCover == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_add_device;
      LinearLayout layoutAddDevice = rootView.findViewById(id);
      if (layoutAddDevice == null) {
        break missingId;
      }

      id = R.id.layout_second_device;
      LinearLayout layoutSecondDevice = rootView.findViewById(id);
      if (layoutSecondDevice == null) {
        break missingId;
      }

      id = R.id.ll_pinnetdc_info;
      LinearLayout llPinnetdcInfo = rootView.findViewById(id);
      if (llPinnetdcInfo == null) {
        break missingId;
      }

      id = R.id.scroll_collect;
      CustomScrollView scrollCollect = rootView.findViewById(id);
      if (scrollCollect == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pinnetdc_sn_number;
      TextView tvPinnetdcSnNumber = rootView.findViewById(id);
      if (tvPinnetdcSnNumber == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view. The root itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityPnloggerSecondBinding((LinearLayout) rootView, etPinnetdcSnName, flytCover,
          ivEdit, layoutAddDevice, layoutSecondDevice, llPinnetdcInfo, scrollCollect, tvBatch,
          tvNext, tvPinnetdcSnNumber);
    }
    // For example, if tv_batch is absent, the first seven lookups succeed and id holds
    // R.id.tv_batch. The message is then the prefix plus a resource name ending in id/tv_batch;
    // only the first missing view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
