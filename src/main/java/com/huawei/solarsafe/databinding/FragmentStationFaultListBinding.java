/*
 * Gives typed access to the views of the fragment_station_fault_list layout. Calls run inflate,
 * then bind, then the private constructor. inflate builds the view tree from the layout resource,
 * bind finds each required child by id, and the constructor only stores what bind found. A caller
 * that already holds an inflated tree can call bind directly. All fields are final, so one binding
 * stays tied to the single tree it was built from.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public final class FragmentStationFaultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkboxOneline;

  @NonNull
  public final MyHorizontalScrollView faultContentHorsv;

  @NonNull
  public final MyBandListView faultLiftListview;

  @NonNull
  public final MyBandListView faultRightContainerListview;

  @NonNull
  public final MyHorizontalScrollView faultTitle;

  @NonNull
  public final TextView haveChoiceNum;

  @NonNull
  public final PullToRefreshScrollView ivcurveRefreshScrollview;

  @NonNull
  public final LinearLayout liftListLl;

  @NonNull
  public final View lineOneline;

  @NonNull
  public final LinearLayout llStartCompare;

  @NonNull
  public final LinearLayout llTitleFault;

  @NonNull
  public final Button startCompared;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ever holds null.
   */
  private FragmentStationFaultListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkboxOneline, @NonNull MyHorizontalScrollView faultContentHorsv,
      @NonNull MyBandListView faultLiftListview,
      @NonNull MyBandListView faultRightContainerListview,
      @NonNull MyHorizontalScrollView faultTitle, @NonNull TextView haveChoiceNum,
      @NonNull PullToRefreshScrollView ivcurveRefreshScrollview, @NonNull LinearLayout liftListLl,
      @NonNull View lineOneline, @NonNull LinearLayout llStartCompare,
      @NonNull LinearLayout llTitleFault, @NonNull Button startCompared) {
    this.rootView = rootView;
    this.checkboxOneline = checkboxOneline;
    this.faultContentHorsv = faultContentHorsv;
    this.faultLiftListview = faultLiftListview;
    this.faultRightContainerListview = faultRightContainerListview;
    this.faultTitle = faultTitle;
    this.haveChoiceNum = haveChoiceNum;
    this.ivcurveRefreshScrollview = ivcurveRefreshScrollview;
    this.liftListLl = liftListLl;
    this.lineOneline = lineOneline;
    this.llStartCompare = llStartCompare;
    this.llTitleFault = llTitleFault;
    this.startCompared = startCompared;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationFaultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root comes back detached and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationFaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params are built for that parent, and any attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_station_fault_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationFaultListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that view's id.
    // Reaching the return inside the block means all twelve views were found.
    missingId: {
      id = R.id.checkbox_oneline;
      // findViewById searches rootView and its descendants. The assignment sets the expected
      // class, so a view of another type under this id fails here with ClassCastException.
      TextView checkboxOneline = rootView.findViewById(id);
      if (checkboxOneline == null) {
        break missingId;
      }

      id = R.id.fault_content_horsv;
      MyHorizontalScrollView faultContentHorsv = rootView.findViewById(id);
      if (faultContentHorsv == null) {
        break missingId;
      }

      id = R.id.fault_lift_listview;
      MyBandListView faultLiftListview = rootView.findViewById(id);
      if (faultLiftListview == null) {
        break missingId;
      }

      id = R.id.fault_right_container_listview;
      MyBandListView faultRightContainerListview = rootView.findViewById(id);
      if (faultRightContainerListview == null) {
        break missingId;
      }

      // Checks run in field order, so only the first gap is reported. For example, if the first
      // four views exist but fault_title is absent, id stays at R.id.fault_title and no later view
      // is looked up.
      id = R.id.fault_title;
      MyHorizontalScrollView faultTitle = rootView.findViewById(id);
      if (faultTitle == null) {
        break missingId;
      }

      id = R.id.have_choice_num;
      TextView haveChoiceNum = rootView.findViewById(id);
      if (haveChoiceNum == null) {
        break missingId;
      }

      id = R.id.ivcurve_refresh_scrollview;
      PullToRefreshScrollView ivcurveRefreshScrollview = rootView.findViewById(id);
      if (ivcurveRefreshScrollview == null) {
        break missingId;
      }

      id = R.id.lift_list_ll;
      LinearLayout liftListLl = rootView.findViewById(id);
      if (liftListLl == null) {
        break missingId;
      }

      id = R.id.line_oneline;
      View lineOneline = rootView.findViewById(id);
      if (lineOneline == null) {
        break missingId;
      }

      id = R.id.ll_start_compare;
      LinearLayout llStartCompare = rootView.findViewById(id);
      if (llStartCompare == null) {
        break missingId;
      }

      id = R.id.ll_title_fault;
      LinearLayout llTitleFault = rootView.findViewById(id);
      if (llTitleFault == null) {
        break missingId;
      }

      id = R.id.start_compared;
      Button startCompared = rootView.findViewById(id);
      if (startCompared == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a RelativeLayout. Any other root class
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentStationFaultListBinding((RelativeLayout) rootView, checkboxOneline,
          faultContentHorsv, faultLiftListview, faultRightContainerListview, faultTitle,
          haveChoiceNum, ivcurveRefreshScrollview, liftListLl, lineOneline, llStartCompare,
          llTitleFault, startCompared);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
