/*
 * Binds the activity_user_radar layout, whose root is a CoordinatorLayout, giving typed access to
 * twelve views: an ImageView, three LinearLayouts, two RecyclerViews, five TextViews and the root
 * again as mainContent. inflate builds the tree and forwards it to bind. bind resolves eleven
 * children by ID in a fixed order and stops at the first absent one, so either every field is set
 * or a NullPointerException names the missing ID. getRoot returns the same object that mainContent
 * holds.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityUserRadarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivDelAddr;

  @NonNull
  public final LinearLayout llAddr;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeUnit;

  /**
   * Not found by ID: bind fills this field with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvGoudian;

  @NonNull
  public final RecyclerView rvYongdian;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvGoudianScanMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvYongdianScanMore;

  private ActivityUserRadarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivDelAddr, @NonNull LinearLayout llAddr, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeUnit, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvGoudian, @NonNull RecyclerView rvYongdian, @NonNull TextView tvAddr,
      @NonNull TextView tvGoudianScanMore, @NonNull TextView tvTime, @NonNull TextView tvTimeUnit,
      @NonNull TextView tvYongdianScanMore) {
    this.rootView = rootView;
    this.ivDelAddr = ivDelAddr;
    this.llAddr = llAddr;
    this.llTime = llTime;
    this.llTimeUnit = llTimeUnit;
    this.mainContent = mainContent;
    this.rvGoudian = rvGoudian;
    this.rvYongdian = rvYongdian;
    this.tvAddr = tvAddr;
    this.tvGoudianScanMore = tvGoudianScanMore;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvYongdianScanMore = tvYongdianScanMore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated tree detached while still using the parent's layout
    // parameters; the explicit addView that follows needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_user_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRadarBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every findViewById, the error path after this block reports the
    // first missing view in lookup order. For instance, with both rv_goudian and tv_time absent,
    // the first four lookups pass, rv_goudian fails, and only rv_goudian is reported.
    missingId: {
      id = R.id.iv_del_addr;
      ImageView ivDelAddr = rootView.findViewById(id);
      if (ivDelAddr == null) {
        break missingId;
      }

      id = R.id.ll_addr;
      LinearLayout llAddr = rootView.findViewById(id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_unit;
      LinearLayout llTimeUnit = rootView.findViewById(id);
      if (llTimeUnit == null) {
        break missingId;
      }

      // The cast does not change id, so a root of another type raises ClassCastException rather
      // than the missing-view error. It runs before the RecyclerView lookups.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.rv_goudian;
      RecyclerView rvGoudian = rootView.findViewById(id);
      if (rvGoudian == null) {
        break missingId;
      }

      id = R.id.rv_yongdian;
      RecyclerView rvYongdian = rootView.findViewById(id);
      if (rvYongdian == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_goudian_scan_more;
      TextView tvGoudianScanMore = rootView.findViewById(id);
      if (tvGoudianScanMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      TextView tvTimeUnit = rootView.findViewById(id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_yongdian_scan_more;
      TextView tvYongdianScanMore = rootView.findViewById(id);
      if (tvYongdianScanMore == null) {
        break missingId;
      }

      // The root is passed in twice: once as the private value returned by getRoot and once as the
      // public mainContent field.
      return new ActivityUserRadarBinding((CoordinatorLayout) rootView, ivDelAddr, llAddr, llTime,
          llTimeUnit, mainContent, rvGoudian, rvYongdian, tvAddr, tvGoudianScanMore, tvTime,
          tvTimeUnit, tvYongdianScanMore);
    }
    // getResourceName converts the int ID into its full resource name, so the message identifies
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
