/*
 * Binds the activity_res_domain_select layout: a LinearLayout root holding two buttons and a
 * RecyclerView. Both inflate overloads build the tree and pass it to bind, which looks up button1,
 * button2 and rv in that order. If any is absent, bind throws naming the first absent id before
 * any binding object is built.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityResDomainSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * bind sets no adapter or layout manager on this view; it only stores the reference.
   */
  @NonNull
  public final RecyclerView rv;

  private ActivityResDomainSelectBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResDomainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResDomainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches instead, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_res_domain_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResDomainSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = (Button) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = (Button) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      // Checked last, so if a button and rv are both absent the error names the button.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityResDomainSelectBinding((LinearLayout) rootView, button1, button2, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
