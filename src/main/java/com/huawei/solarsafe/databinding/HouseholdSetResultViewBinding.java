/*
 * Binds the household_set_result_view resource: a LinearLayout root with four TextViews and a
 * ListView exposed as final fields. inflate creates the tree and calls bind, which finds those
 * five children by id, stops at the first missing one, and otherwise builds the instance.
 * subDevView is not looked up. It is the root itself, so getRoot() and subDevView return the same
 * LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class HouseholdSetResultViewBinding implements ViewBinding {
  /**
   * The same object as subDevView; both come from casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView devName;

  @NonNull
  public final TextView resultDetail;

  @NonNull
  public final TextView setResult;

  @NonNull
  public final ListView setResultListview;

  /**
   * Points at the root, not a child, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final LinearLayout subDevView;

  @NonNull
  public final TextView sure;

  private HouseholdSetResultViewBinding(@NonNull LinearLayout rootView, @NonNull TextView devName,
      @NonNull TextView resultDetail, @NonNull TextView setResult,
      @NonNull ListView setResultListview, @NonNull LinearLayout subDevView,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.devName = devName;
    this.resultDetail = resultDetail;
    this.setResult = setResult;
    this.setResultListview = setResultListview;
    this.subDevView = subDevView;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdSetResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdSetResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root, while the parent still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.household_set_result_view, parent, false);
    // A non-null parent is required when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdSetResultViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    // If only sure is missing, the four earlier lookups succeed and the root cast for subDevView
    // runs. id is then R.id.sure at the break, so the message names that entry.
    missingId: {
      id = R.id.dev_name;
      TextView devName = rootView.findViewById(id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.result_detail;
      TextView resultDetail = rootView.findViewById(id);
      if (resultDetail == null) {
        break missingId;
      }

      id = R.id.set_result;
      TextView setResult = rootView.findViewById(id);
      if (setResult == null) {
        break missingId;
      }

      id = R.id.set_result_listview;
      ListView setResultListview = rootView.findViewById(id);
      if (setResultListview == null) {
        break missingId;
      }

      // The root is cast here, before sure is looked up, so a root that is not a LinearLayout
      // throws ClassCastException even if sure is absent. This step leaves id unchanged.
      LinearLayout subDevView = (LinearLayout) rootView;

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new HouseholdSetResultViewBinding((LinearLayout) rootView, devName, resultDetail,
          setResult, setResultListview, subDevView, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
