/*
 * Binds a layout whose LinearLayout root holds a text view and a custom recycler view, and both
 * are required. Callers get the binding from inflate or from bind; bind checks the text view
 * first, then the recycler, and throws on the first one that is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.MyRecyclerView;

public final class DataQueryLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final MyRecyclerView myLeftRecycler;

  /**
   * Private, so every instance comes from bind, and its fields are never null.
   */
  private DataQueryLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTimeTv,
      @NonNull MyRecyclerView myLeftRecycler) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.myLeftRecycler = myLeftRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataQueryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataQueryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflation keeps the returned root the layout's own
    // LinearLayout, even when a parent is supplied.
    View root = inflater.inflate(R.layout.data_query_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataQueryLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.date_time_tv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.my_left_recycler;
      // Assigning the result to a MyRecyclerView variable casts the found view, so a view with
      // this id of another class fails with ClassCastException rather than with a missing-id
      // error.
      MyRecyclerView myLeftRecycler = rootView.findViewById(id);
      if (myLeftRecycler == null) {
        break missingId;
      }

      return new DataQueryLeftBinding((LinearLayout) rootView, dateTimeTv, myLeftRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
