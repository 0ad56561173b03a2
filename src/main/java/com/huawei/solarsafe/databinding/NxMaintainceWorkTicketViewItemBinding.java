/*
 * Inflates or wraps the nx_maintaince_work_ticket_view_item layout and holds typed references to
 * its RelativeLayout root and four children: two TextViews, a RelativeLayout and a FlowPathView.
 * Each inflate overload builds the tree and hands its root to bind, which looks up every child
 * once, in a fixed order, and fails with the first missing id. The fields are final and filled
 * only by the private constructor, so a binding never changes its views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.FlowPathView;

public final class NxMaintainceWorkTicketViewItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introTitle;

  /**
   * Found by id like the other children; bind does not cast the root for this field.
   */
  @NonNull
  public final RelativeLayout introTitleLayout;

  @NonNull
  public final FlowPathView myFlowView;

  @NonNull
  public final TextView workTicketTime;

  private NxMaintainceWorkTicketViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView introTitle, @NonNull RelativeLayout introTitleLayout,
      @NonNull FlowPathView myFlowView, @NonNull TextView workTicketTime) {
    this.rootView = rootView;
    this.introTitle = introTitle;
    this.introTitleLayout = introTitleLayout;
    this.myFlowView = myFlowView;
    this.workTicketTime = workTicketTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceWorkTicketViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceWorkTicketViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.nx_maintaince_work_ticket_view_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceWorkTicketViewItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // On a miss, id still holds this lookup's value, which the error below reports.
      id = R.id.intro_title;
      TextView introTitle = rootView.findViewById(id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.intro_title_layout;
      RelativeLayout introTitleLayout = rootView.findViewById(id);
      if (introTitleLayout == null) {
        break missingId;
      }

      id = R.id.myFlowView;
      // The lookup casts to FlowPathView, so a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      FlowPathView myFlowView = rootView.findViewById(id);
      if (myFlowView == null) {
        break missingId;
      }

      id = R.id.work_ticket_time;
      TextView workTicketTime = rootView.findViewById(id);
      if (workTicketTime == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups succeed.
      return new NxMaintainceWorkTicketViewItemBinding((RelativeLayout) rootView, introTitle,
          introTitleLayout, myFlowView, workTicketTime);
    }
    // Gives the message a package:type/entry name such as one ending in id/work_ticket_time
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
