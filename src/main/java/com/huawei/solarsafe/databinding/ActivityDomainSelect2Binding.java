/*
 * Binds the activity_domain_select2 layout, a LinearLayout root with a single ListView. Both
 * inflate overloads call bind, which returns a binding with the list set or throws a
 * NullPointerException naming the ID if the list is missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityDomainSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView defectDomainList;

  private ActivityDomainSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull ListView defectDomainList) {
    this.rootView = rootView;
    this.defectDomainList = defectDomainList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind is always handed this layout's
    // root, so the LinearLayout cast below matches.
    View root = inflater.inflate(R.layout.activity_domain_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainSelect2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required here, so the only ID that can appear in the error message is
      // defect_domain_list.
      id = R.id.defect_domain_list;
      ListView defectDomainList = rootView.findViewById(id);
      if (defectDomainList == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityDomainSelect2Binding((LinearLayout) rootView, defectDomainList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
