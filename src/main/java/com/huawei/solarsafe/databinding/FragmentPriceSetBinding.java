/*
 * Binds the fragment_price_set layout, whose root is a LinearLayout, to two typed child fields: a
 * nested LinearLayout and a RecyclerView. inflate builds the tree and hands it to bind, which
 * looks up both ids in order and throws, naming the id, at the first one not found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentPriceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFragmentPriceSetValid;

  @NonNull
  public final RecyclerView rcvNewPriceSet;

  private FragmentPriceSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentPriceSetValid, @NonNull RecyclerView rcvNewPriceSet) {
    this.rootView = rootView;
    this.llFragmentPriceSetValid = llFragmentPriceSetValid;
    this.rcvNewPriceSet = rcvNewPriceSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; a given parent only shapes its
    // layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when both are absent:
      // ll_fragment_price_set_valid is checked first, so its name appears in the message.
      id = R.id.ll_fragment_price_set_valid;
      LinearLayout llFragmentPriceSetValid = rootView.findViewById(id);
      if (llFragmentPriceSetValid == null) {
        break missingId;
      }

      id = R.id.rcv_new_price_set;
      RecyclerView rcvNewPriceSet = rootView.findViewById(id);
      if (rcvNewPriceSet == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type fails with
      // ClassCastException, not the missing-view message.
      return new FragmentPriceSetBinding((LinearLayout) rootView, llFragmentPriceSetValid,
          rcvNewPriceSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
