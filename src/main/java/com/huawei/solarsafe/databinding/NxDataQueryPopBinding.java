/*
 * Binds the data query popup layout to typed references. The layout has a RelativeLayout root with
 * a data type list, a bottom bar, confirm and reset TextViews, a sign picker TextView and start
 * and end time TextViews. inflate builds the tree and passes its root to bind. bind looks up all
 * seven children by ID and hands them to the private constructor, and it works equally on a tree
 * inflated elsewhere.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.MyRecycleView;

/**
 * Fields are final and set once, so each binding refers to exactly one inflated tree.
 */
public final class NxDataQueryPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyRecycleView, so the layout must declare that class or a subclass under
   * data_type_recycler; any other view class there makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final MyRecycleView dataTypeRecycler;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilterSignPick;

  @NonNull
  public final TextView tvFilterTimeEnd;

  @NonNull
  public final TextView tvFilterTimeStart;

  @NonNull
  public final TextView tvReset;

  private NxDataQueryPopBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRecycleView dataTypeRecycler, @NonNull LinearLayout llBottom,
      @NonNull TextView tvConfirm, @NonNull TextView tvFilterSignPick,
      @NonNull TextView tvFilterTimeEnd, @NonNull TextView tvFilterTimeStart,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.dataTypeRecycler = dataTypeRecycler;
    this.llBottom = llBottom;
    this.tvConfirm = tvConfirm;
    this.tvFilterSignPick = tvFilterSignPick;
    this.tvFilterTimeEnd = tvFilterTimeEnd;
    this.tvFilterTimeStart = tvFilterTimeStart;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxDataQueryPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxDataQueryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the popup root; parent, if given, only
    // supplies layout params until the attach step below.
    View root = inflater.inflate(R.layout.nx_data_query_pop, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxDataQueryPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The first missing ID in field order ends the lookup; e.g. if tv_confirm is absent,
    // dataTypeRecycler and llBottom were found and id is left at R.id.tv_confirm for the message.
    missingId: {
      id = R.id.data_type_recycler;
      MyRecycleView dataTypeRecycler = rootView.findViewById(id);
      if (dataTypeRecycler == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_sign_pick;
      TextView tvFilterSignPick = rootView.findViewById(id);
      if (tvFilterSignPick == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_end;
      TextView tvFilterTimeEnd = rootView.findViewById(id);
      if (tvFilterTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_start;
      TextView tvFilterTimeStart = rootView.findViewById(id);
      if (tvFilterTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new NxDataQueryPopBinding((RelativeLayout) rootView, dataTypeRecycler, llBottom,
          tvConfirm, tvFilterSignPick, tvFilterTimeEnd, tvFilterTimeStart, tvReset);
    }
    // Resolves id to package:id/entry form so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
