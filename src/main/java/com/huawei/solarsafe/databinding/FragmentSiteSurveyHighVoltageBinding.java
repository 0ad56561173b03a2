/*
 * Wraps the inflated fragment_site_survey_high_voltage layout in typed references to its
 * scroll-view root, a RelativeLayout, a RecyclerView and a TextView. Both inflate overloads build
 * the tree and pass it to bind, which resolves each child by id once; callers that already hold a
 * tree call bind directly.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentSiteSurveyHighVoltageBinding implements ViewBinding {
  /**
   * Same object as scrollView, because bind casts the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout flAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  private FragmentSiteSurveyHighVoltageBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout flAdd, @NonNull RecyclerView rv, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteSurveyHighVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteSurveyHighVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned; attachToParent true needs a
    // non-null parent, because it is added by hand below.
    View root = inflater.inflate(R.layout.fragment_site_survey_high_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteSurveyHighVoltageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_add;
      RelativeLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Cast, not lookup, so a root of another type throws ClassCastException instead of the
      // missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new FragmentSiteSurveyHighVoltageBinding((NestedScrollView) rootView, flAdd, rv,
          scrollView, tvAdd);
    }
    // id still holds the failed lookup's value, so a missing rv yields a name ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
