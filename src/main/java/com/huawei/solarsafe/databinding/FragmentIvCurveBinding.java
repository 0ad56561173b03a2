/*
 * Binds the fragment_iv_curve layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up nine required descendants by id
 * and returns a binding holding them, or throws naming the first id it could not find. The fields
 * are public and final, and bind checks each one for null, so callers can use them without further
 * checks.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class FragmentIvCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btIvAdd;

  @NonNull
  public final Button btIvReset;

  @NonNull
  public final Button btIvSearch;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final LinearLayout ivTimeFrom;

  @NonNull
  public final LinearLayout ivTimeTo;

  @NonNull
  public final PullToRefreshListView lvIvCurve;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  /**
   * Private, so only bind constructs a binding, after it has confirmed each view argument is
   * non-null.
   */
  private FragmentIvCurveBinding(@NonNull LinearLayout rootView, @NonNull Button btIvAdd,
      @NonNull Button btIvReset, @NonNull Button btIvSearch, @NonNull EditText etTaskName,
      @NonNull LinearLayout ivTimeFrom, @NonNull LinearLayout ivTimeTo,
      @NonNull PullToRefreshListView lvIvCurve, @NonNull TextView tvTimeFrom,
      @NonNull TextView tvTimeTo) {
    this.rootView = rootView;
    this.btIvAdd = btIvAdd;
    this.btIvReset = btIvReset;
    this.btIvSearch = btIvSearch;
    this.etTaskName = etTaskName;
    this.ivTimeFrom = ivTimeFrom;
    this.ivTimeTo = ivTimeTo;
    this.lvIvCurve = lvIvCurve;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIvCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIvCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, but it is never
    // attached here. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_iv_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIvCurveBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each assignment to id happens before its search, so a break leaves id naming the first
    // missing view. For example, if et_task_name is absent, the search stops there and the time
    // and list views are not checked.
    missingId: {
      id = R.id.bt_iv_add;
      Button btIvAdd = rootView.findViewById(id);
      if (btIvAdd == null) {
        break missingId;
      }

      id = R.id.bt_iv_reset;
      Button btIvReset = rootView.findViewById(id);
      if (btIvReset == null) {
        break missingId;
      }

      id = R.id.bt_iv_search;
      Button btIvSearch = rootView.findViewById(id);
      if (btIvSearch == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = rootView.findViewById(id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.iv_time_from;
      LinearLayout ivTimeFrom = rootView.findViewById(id);
      if (ivTimeFrom == null) {
        break missingId;
      }

      id = R.id.iv_time_to;
      LinearLayout ivTimeTo = rootView.findViewById(id);
      if (ivTimeTo == null) {
        break missingId;
      }

      id = R.id.lv_iv_curve;
      PullToRefreshListView lvIvCurve = rootView.findViewById(id);
      if (lvIvCurve == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextView tvTimeFrom = rootView.findViewById(id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView tvTimeTo = rootView.findViewById(id);
      if (tvTimeTo == null) {
        break missingId;
      }

      // Reached only when all nine lookups find their views. The root is cast to LinearLayout,
      // which throws ClassCastException if the layout's root has another type.
      return new FragmentIvCurveBinding((LinearLayout) rootView, btIvAdd, btIvReset, btIvSearch,
          etTaskName, ivTimeFrom, ivTimeTo, lvIvCurve, tvTimeFrom, tvTimeTo);
    }
    // Turns the stored numeric id into its resource name, so the message identifies which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
