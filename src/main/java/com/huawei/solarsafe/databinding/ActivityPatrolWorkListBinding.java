/*
 * Binds the patrol work list layout, giving typed access to a search row with its SearchView, a
 * tips view and the RecyclerView for the list. inflate delegates to bind, which checks the four
 * ids in order and throws NullPointerException naming the first absent one. Otherwise the private
 * constructor stores them.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPatrolWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final SearchView searchPatrol;

  /**
   * Typed as a plain View, so bind accepts any view class under the tips id without a cast.
   */
  @NonNull
  public final View tips;

  @NonNull
  public final RecyclerView workList;

  private ActivityPatrolWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchContainer, @NonNull SearchView searchPatrol,
      @NonNull View tips, @NonNull RecyclerView workList) {
    this.rootView = rootView;
    this.llSearchContainer = llSearchContainer;
    this.searchPatrol = searchPatrol;
    this.tips = tips;
    this.workList = workList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_patrol_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolWorkListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = (LinearLayout) rootView.findViewById(id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.search_patrol;
      // The cast targets the framework class android.widget.SearchView, so the layout element must
      // be that widget or a subclass of it, or a ClassCastException follows.
      SearchView searchPatrol = (SearchView) rootView.findViewById(id);
      if (searchPatrol == null) {
        break missingId;
      }

      id = R.id.tips;
      View tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.work_list;
      RecyclerView workList = (RecyclerView) rootView.findViewById(id);
      if (workList == null) {
        break missingId;
      }

      return new ActivityPatrolWorkListBinding((LinearLayout) rootView, llSearchContainer,
          searchPatrol, tips, workList);
    }
    // Here id holds whichever of the four lookups failed, for example R.id.tips when both search
    // views exist but tips does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
