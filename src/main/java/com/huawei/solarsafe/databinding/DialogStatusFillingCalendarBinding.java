/*
 * Binds the dialog_status_filling_calendar layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, to nine child views: three AppCompatImageViews, a LinearLayout, a RecyclerView,
 * two TextViews and two plain Views. inflate produces the tree and forwards it to bind, which
 * looks up every id and builds the holder only when all nine exist. The holder stores only view
 * references, and nothing here sets an adapter or layout manager on the RecyclerView.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogStatusFillingCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vb;

  private DialogStatusFillingCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayout layoutTitle, @NonNull View line,
      @NonNull RecyclerView rvCalendar, @NonNull TextView tvDone, @NonNull TextView tvTime,
      @NonNull View vb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.rvCalendar = rvCalendar;
    this.tvDone = tvDone;
    this.tvTime = tvTime;
    this.vb = vb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusFillingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusFillingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from a plain inflate. attachToParent true adds the root to
    // parent afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_status_filling_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusFillingCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in field order. For example, a layout missing only rvCalendar passes
    // the first five and breaks at the sixth, leaving id at rvCalendar.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = rootView.findViewById(id);
      if (vb == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes bind receives this layout's root. Passing a root of
      // another type throws ClassCastException even if every child id resolves.
      return new DialogStatusFillingCalendarBinding((ConstraintLayout) rootView, ivClose, ivLeft,
          ivRight, layoutTitle, line, rvCalendar, tvDone, tvTime, vb);
    }
    // Every path that reaches here came through a break, so id always names an unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
