/*
 * Turns the layout resource fragment_rl_other_info into an object holding its RelativeLayout root,
 * a Button and a ListView. Both inflate overloads produce the root and pass it to bind, which
 * finds the two children by id and then calls the private constructor. A tree missing either id
 * makes bind throw rather than return a partial binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentRlOtherInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ListView otherListView;

  /**
   * Reached only from bind once both lookups are non-null.
   */
  private FragmentRlOtherInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ListView otherListView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.otherListView = otherListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRlOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root; the optional parent supplies layout params,
    // and attaching is done just below, before bind.
    View root = inflater.inflate(R.layout.fragment_rl_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_submit and then other_listView; if both are absent, only btn_submit is reported,
   * because the first null ends the search.
   */
  @NonNull
  public static FragmentRlOtherInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.other_listView;
      ListView otherListView = rootView.findViewById(id);
      if (otherListView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even after both children
      // were found.
      return new FragmentRlOtherInfoBinding((RelativeLayout) rootView, btnSubmit, otherListView);
    }
    // getResourceName converts the id of the failed lookup into the name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
