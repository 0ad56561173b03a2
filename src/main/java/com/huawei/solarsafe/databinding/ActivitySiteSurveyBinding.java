/*
 * Binds the activity_site_survey layout under a ConstraintLayout root, exposing three required
 * child views as the fields et, rv and srl. The inflate overloads produce the view tree and pass
 * it to bind. bind resolves the three IDs in that order and throws on the first one missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.EditTextWithDelAndSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySiteSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithDelAndSearch et;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private ActivitySiteSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithDelAndSearch et, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.et = et;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the layout root, which bind casts.
    View root = inflater.inflate(R.layout.activity_site_survey, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSurveyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it is the missing one, for example
    // R.id.srl when only that view is absent.
    int id;
    missingId: {
      id = R.id.et;
      EditTextWithDelAndSearch et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySiteSurveyBinding((ConstraintLayout) rootView, et, rv, srl);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
