/*
 * Binds the em_activity_select_workshop layout: a RelativeLayout root with two buttons, a
 * LinearLayout and a RecyclerView. inflate creates the tree and calls bind. bind looks each view
 * up by ID and stops at the first missing one; if none is missing, it builds the instance through
 * the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmActivitySelectWorkshopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout llListItemNbutton;

  @NonNull
  public final RecyclerView recyclerView;

  private EmActivitySelectWorkshopBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button1, @NonNull Button button2,
      @NonNull LinearLayout llListItemNbutton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.llListItemNbutton = llListItemNbutton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivitySelectWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivitySelectWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the add below calls addView on
    // it.
    View root = inflater.inflate(R.layout.em_activity_select_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivitySelectWorkshopBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order button1, button2, ll_list_item_nbutton, recycler_view. If the first
    // three are present but recycler_view is absent, id ends as recycler_view's ID and that name
    // appears in the exception.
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

      id = R.id.ll_list_item_nbutton;
      LinearLayout llListItemNbutton = (LinearLayout) rootView.findViewById(id);
      if (llListItemNbutton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new EmActivitySelectWorkshopBinding((RelativeLayout) rootView, button1, button2,
          llListItemNbutton, recyclerView);
    }
    // Turns the integer ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
