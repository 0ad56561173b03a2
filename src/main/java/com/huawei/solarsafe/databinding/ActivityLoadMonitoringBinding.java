/*
 * Binds the load-monitoring layout, whose root is a SmartRefreshLayout, to typed final fields: two
 * custom horizontal scroll views, two RecyclerViews, three LinearLayouts and nine TextViews.
 * inflate builds the tree and hands it to bind. bind looks up sixteen children by id in field
 * order, stops at the first one that is absent and throws with its resource name, and otherwise
 * builds the instance. The refresh field is not looked up, because it is the root itself, so
 * refresh and getRoot() return the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLoadMonitoringBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyHorizontalScrollView contentSrcoll;

  @NonNull
  public final MyHorizontalScrollView headScroll;

  @NonNull
  public final RecyclerView leftContent;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  /**
   * Holds the same object as rootView; bind assigns the cast root here instead of searching by id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final TextView tvC1;

  @NonNull
  public final TextView tvC2;

  @NonNull
  public final TextView tvC3;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvOverloadValue;

  @NonNull
  public final TextView tvPhaseValue;

  @NonNull
  public final TextView tvReloadValue;

  @NonNull
  public final TextView tvSan;

  @NonNull
  public final TextView tvSanLine;

  private ActivityLoadMonitoringBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyHorizontalScrollView contentSrcoll, @NonNull MyHorizontalScrollView headScroll,
      @NonNull RecyclerView leftContent, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rightContent, @NonNull TextView tvC1, @NonNull TextView tvC2,
      @NonNull TextView tvC3, @NonNull TextView tvCapacity, @NonNull TextView tvOverloadValue,
      @NonNull TextView tvPhaseValue, @NonNull TextView tvReloadValue, @NonNull TextView tvSan,
      @NonNull TextView tvSanLine) {
    this.rootView = rootView;
    this.contentSrcoll = contentSrcoll;
    this.headScroll = headScroll;
    this.leftContent = leftContent;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.refresh = refresh;
    this.rightContent = rightContent;
    this.tvC1 = tvC1;
    this.tvC2 = tvC2;
    this.tvC3 = tvC3;
    this.tvCapacity = tvCapacity;
    this.tvOverloadValue = tvOverloadValue;
    this.tvPhaseValue = tvPhaseValue;
    this.tvReloadValue = tvReloadValue;
    this.tvSan = tvSan;
    this.tvSanLine = tvSanLine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent and without attaching, so the root carries
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens below when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_load_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadMonitoringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each null check breaks out of this labelled block and skips the return, leaving id set to
    // the view that was not found for the throw that follows.
    missingId: {
      id = R.id.content_srcoll;
      MyHorizontalScrollView contentSrcoll = rootView.findViewById(id);
      if (contentSrcoll == null) {
        break missingId;
      }

      id = R.id.head_scroll;
      MyHorizontalScrollView headScroll = rootView.findViewById(id);
      if (headScroll == null) {
        break missingId;
      }

      id = R.id.left_content;
      RecyclerView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      // The root is used directly as the refresh view, so no id is set and this step can never
      // take the missing-view path. If the root is not a SmartRefreshLayout, the cast throws
      // ClassCastException here, before the remaining lookups run.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.right_content;
      RecyclerView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.tv_c1;
      TextView tvC1 = rootView.findViewById(id);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.tv_c2;
      TextView tvC2 = rootView.findViewById(id);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.tv_c3;
      TextView tvC3 = rootView.findViewById(id);
      if (tvC3 == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_overload_value;
      TextView tvOverloadValue = rootView.findViewById(id);
      if (tvOverloadValue == null) {
        break missingId;
      }

      id = R.id.tv_phase_value;
      TextView tvPhaseValue = rootView.findViewById(id);
      if (tvPhaseValue == null) {
        break missingId;
      }

      id = R.id.tv_reload_value;
      TextView tvReloadValue = rootView.findViewById(id);
      if (tvReloadValue == null) {
        break missingId;
      }

      id = R.id.tv_san;
      TextView tvSan = rootView.findViewById(id);
      if (tvSan == null) {
        break missingId;
      }

      id = R.id.tv_san_line;
      TextView tvSanLine = rootView.findViewById(id);
      if (tvSanLine == null) {
        break missingId;
      }

      // This cast repeats the one made for refresh, so it cannot fail once that one has passed.
      return new ActivityLoadMonitoringBinding((SmartRefreshLayout) rootView, contentSrcoll,
          headScroll, leftContent, lin1, lin2, lin3, refresh, rightContent, tvC1, tvC2, tvC3,
          tvCapacity, tvOverloadValue, tvPhaseValue, tvReloadValue, tvSan, tvSanLine);
    }
    // Example: if the first six lookups succeed and right_content is absent, id still holds
    // R.id.right_content and the message ends with that view's full resource name. Later views
    // such as tvC1 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
