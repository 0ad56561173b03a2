/*
 * Binds the em_activity_irr_report layout, whose root must be a FrameLayout. It exposes three
 * CombinedChart views, two RecyclerViews, scroll containers, an image and a text view, plus two
 * nested EmHeaderIrrReportBinding objects built from sub-views. inflate builds the view tree and
 * calls bind, which finds each view by ID in a fixed order and stops at the first missing one. For
 * head_layout and title_layout, bind finds the sub-view and hands it to
 * EmHeaderIrrReportBinding.bind, so those two fields are bindings rather than views. Only a tree
 * that passes every check reaches the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.EmHorizontalScrollView;

public final class EmActivityIrrReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CombinedChart combinedChart1;

  @NonNull
  public final CombinedChart combinedChart2;

  @NonNull
  public final CombinedChart combinedChart3;

  @NonNull
  public final EmHorizontalScrollView contentScroll;

  /**
   * Wraps the sub-view with ID head_layout. The views inside it are reached through this object's
   * fields, not through this class.
   */
  @NonNull
  public final EmHeaderIrrReportBinding headLayout;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView leftContent;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView33;

  /**
   * Same binding type as headLayout, but built from the separate title_layout view, so the two
   * hold different view instances.
   */
  @NonNull
  public final EmHeaderIrrReportBinding titleLayout;

  private EmActivityIrrReportBinding(@NonNull FrameLayout rootView,
      @NonNull CombinedChart combinedChart1, @NonNull CombinedChart combinedChart2,
      @NonNull CombinedChart combinedChart3, @NonNull EmHorizontalScrollView contentScroll,
      @NonNull EmHeaderIrrReportBinding headLayout, @NonNull LinearLayout heightLayout,
      @NonNull ImageView imageView5, @NonNull RecyclerView leftContent,
      @NonNull RecyclerView rightContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView33, @NonNull EmHeaderIrrReportBinding titleLayout) {
    this.rootView = rootView;
    this.combinedChart1 = combinedChart1;
    this.combinedChart2 = combinedChart2;
    this.combinedChart3 = combinedChart3;
    this.contentScroll = contentScroll;
    this.headLayout = headLayout;
    this.heightLayout = heightLayout;
    this.imageView5 = imageView5;
    this.leftContent = leftContent;
    this.rightContent = rightContent;
    this.scrollView = scrollView;
    this.textView33 = textView33;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityIrrReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityIrrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload path, parent only supplies layout parameters here. The root is
    // added to parent below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.em_activity_irr_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityIrrReportBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.combined_chart1;
      CombinedChart combinedChart1 = (CombinedChart) rootView.findViewById(id);
      if (combinedChart1 == null) {
        break missingId;
      }

      id = R.id.combined_chart2;
      CombinedChart combinedChart2 = (CombinedChart) rootView.findViewById(id);
      if (combinedChart2 == null) {
        break missingId;
      }

      id = R.id.combined_chart3;
      CombinedChart combinedChart3 = (CombinedChart) rootView.findViewById(id);
      if (combinedChart3 == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      EmHorizontalScrollView contentScroll = (EmHorizontalScrollView) rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Kept as a plain View because EmHeaderIrrReportBinding.bind decides what it needs from it.
      // The null check here covers only whether the sub-view is present.
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind is not caught here. It leaves this method
      // directly instead of going through the missing-ID message below.
      EmHeaderIrrReportBinding binding_headLayout = EmHeaderIrrReportBinding.bind(headLayout);

      id = R.id.height_layout;
      LinearLayout heightLayout = (LinearLayout) rootView.findViewById(id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.left_content;
      RecyclerView leftContent = (RecyclerView) rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.right_content;
      RecyclerView rightContent = (RecyclerView) rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound last, after all other lookups have succeeded, so a missing ID among the earlier
      // views is reported before this nested bind runs.
      EmHeaderIrrReportBinding binding_titleLayout = EmHeaderIrrReportBinding.bind(titleLayout);

      // Reached only when all twelve lookups succeeded. The cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new EmActivityIrrReportBinding((FrameLayout) rootView, combinedChart1, combinedChart2,
          combinedChart3, contentScroll, binding_headLayout, heightLayout, imageView5, leftContent,
          rightContent, scrollView, textView33, binding_titleLayout);
    }
    // id still holds the ID of the lookup that failed. Its resource name, not the number, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
