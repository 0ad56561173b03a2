/*
 * Holds typed references to the RecyclerView, LinearLayout and TextView in the group_index_view
 * layout, whose root is a RelativeLayout, so getRoot returns that type. The inflate overloads
 * create the tree and pass it to bind, which checks the three children in order and throws on the
 * first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class GroupIndexViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView groupMemberList;

  @NonNull
  public final LinearLayout linIndex;

  @NonNull
  public final TextView tvShow;

  private GroupIndexViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView groupMemberList, @NonNull LinearLayout linIndex,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.groupMemberList = groupMemberList;
    this.linIndex = linIndex;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.group_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupIndexViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the lookup that returned null; with lin_index
    // absent, for instance, the exception message is the fixed prefix followed by the full
    // resource name of lin_index.
    int id;
    missingId: {
      id = R.id.group_member_list;
      RecyclerView groupMemberList = rootView.findViewById(R.id.group_member_list);
      if (groupMemberList == null) {
        break missingId;
      }

      id = R.id.lin_index;
      LinearLayout linIndex = rootView.findViewById(R.id.lin_index);
      if (linIndex == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(R.id.tv_show);
      if (tvShow == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new GroupIndexViewBinding((RelativeLayout) rootView, groupMemberList, linIndex, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
