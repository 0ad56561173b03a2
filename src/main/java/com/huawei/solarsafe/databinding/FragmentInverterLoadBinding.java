/*
 * Binds the fragment_inverter_load layout, whose root is a NestedScrollView, to typed fields.
 * inflate builds the view tree and passes the root to bind. bind looks up fourteen required
 * descendants by id in a fixed order and takes the scroll view from the root itself. It then
 * either returns a binding that holds every view or throws naming the first id it could not find.
 * Callers reach views through the public final fields, which bind guarantees are non-null, and
 * reach the whole tree through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;

public final class FragmentInverterLoadBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView ivTransformerLoadUnit1;

  @NonNull
  public final ImageView ivTransformerLoadUnit2;

  @NonNull
  public final LinearLayout llJielun;

  @NonNull
  public final TextView noDataTv;

  /**
   * Same object as the root returned by getRoot, because bind takes it from the root instead of
   * looking up an id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectorOfAnalysis soaInvertLoadFragment;

  @NonNull
  public final TimePickerWidget tpwFragmentInverterLoad;

  @NonNull
  public final TextView tvAvgLoad;

  @NonNull
  public final TextView tvAvgLoadR;

  @NonNull
  public final TextView tvCap;

  @NonNull
  public final TextView tvCapR;

  @NonNull
  public final TextView tvJielun;

  @NonNull
  public final TextView tvMaxLoad;

  @NonNull
  public final TextView tvMaxLoadT;

  /**
   * Private, so only bind creates instances, after it has checked each looked-up view for null.
   */
  private FragmentInverterLoadBinding(@NonNull NestedScrollView rootView, @NonNull LineChart chart,
      @NonNull ImageView ivTransformerLoadUnit1, @NonNull ImageView ivTransformerLoadUnit2,
      @NonNull LinearLayout llJielun, @NonNull TextView noDataTv,
      @NonNull NestedScrollView scrollView, @NonNull SelectorOfAnalysis soaInvertLoadFragment,
      @NonNull TimePickerWidget tpwFragmentInverterLoad, @NonNull TextView tvAvgLoad,
      @NonNull TextView tvAvgLoadR, @NonNull TextView tvCap, @NonNull TextView tvCapR,
      @NonNull TextView tvJielun, @NonNull TextView tvMaxLoad, @NonNull TextView tvMaxLoadT) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivTransformerLoadUnit1 = ivTransformerLoadUnit1;
    this.ivTransformerLoadUnit2 = ivTransformerLoadUnit2;
    this.llJielun = llJielun;
    this.noDataTv = noDataTv;
    this.scrollView = scrollView;
    this.soaInvertLoadFragment = soaInvertLoadFragment;
    this.tpwFragmentInverterLoad = tpwFragmentInverterLoad;
    this.tvAvgLoad = tvAvgLoad;
    this.tvAvgLoadR = tvAvgLoadR;
    this.tvCap = tvCap;
    this.tvCapR = tvCapR;
    this.tvJielun = tvJielun;
    this.tvMaxLoad = tvMaxLoad;
    this.tvMaxLoadT = tvMaxLoadT;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInverterLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller then owns the detached root, for
    // example to return it from a fragment's onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInverterLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The inflater never attaches here, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_inverter_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInverterLoadBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips every later lookup and the constructor call, leaving id set
    // to the first required view that is missing. For example, if no_data_tv is absent, the error
    // names it and tv_avg_load onward is never searched.
    missingId: {
      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_transformer_load_unit1;
      ImageView ivTransformerLoadUnit1 = rootView.findViewById(id);
      if (ivTransformerLoadUnit1 == null) {
        break missingId;
      }

      id = R.id.iv_transformer_load_unit2;
      ImageView ivTransformerLoadUnit2 = rootView.findViewById(id);
      if (ivTransformerLoadUnit2 == null) {
        break missingId;
      }

      id = R.id.ll_jielun;
      LinearLayout llJielun = rootView.findViewById(id);
      if (llJielun == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      // Needs no lookup or null check, because the root itself is the scroll view. id is not
      // updated here, so a root of another type fails with ClassCastException rather than the
      // missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookup resumes after the root cast. From here on, a failure reports
      // soa_invert_load_fragment or a later id, never one checked earlier.
      id = R.id.soa_invert_load_fragment;
      SelectorOfAnalysis soaInvertLoadFragment = rootView.findViewById(id);
      if (soaInvertLoadFragment == null) {
        break missingId;
      }

      id = R.id.tpw_fragment_inverter_load;
      TimePickerWidget tpwFragmentInverterLoad = rootView.findViewById(id);
      if (tpwFragmentInverterLoad == null) {
        break missingId;
      }

      id = R.id.tv_avg_load;
      TextView tvAvgLoad = rootView.findViewById(id);
      if (tvAvgLoad == null) {
        break missingId;
      }

      id = R.id.tv_avg_load_r;
      TextView tvAvgLoadR = rootView.findViewById(id);
      if (tvAvgLoadR == null) {
        break missingId;
      }

      id = R.id.tv_cap;
      TextView tvCap = rootView.findViewById(id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tv_cap_r;
      TextView tvCapR = rootView.findViewById(id);
      if (tvCapR == null) {
        break missingId;
      }

      id = R.id.tv_jielun;
      TextView tvJielun = rootView.findViewById(id);
      if (tvJielun == null) {
        break missingId;
      }

      id = R.id.tv_max_load;
      TextView tvMaxLoad = rootView.findViewById(id);
      if (tvMaxLoad == null) {
        break missingId;
      }

      id = R.id.tv_max_load_t;
      TextView tvMaxLoadT = rootView.findViewById(id);
      if (tvMaxLoadT == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as scrollView, so both fields refer to
      // the same view.
      return new FragmentInverterLoadBinding((NestedScrollView) rootView, chart,
          ivTransformerLoadUnit1, ivTransformerLoadUnit2, llJielun, noDataTv, scrollView,
          soaInvertLoadFragment, tpwFragmentInverterLoad, tvAvgLoad, tvAvgLoadR, tvCap, tvCapR,
          tvJielun, tvMaxLoad, tvMaxLoadT);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
