/*
 * Binds the EditText, RecyclerView and SwipeRefreshLayout of the activity_group_file_manage
 * layout, whose root is a LinearLayout. inflate builds the layout unattached, optionally adds it
 * to parent, and calls bind. bind looks up the three ids in order and throws, naming the first one
 * that is missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Every field is final and non-null, because the private constructor is reached only after all
 * three lookups succeed.
 */
public final class ActivityGroupFileManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView groupFileList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private ActivityGroupFileManageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView groupFileList,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupFileList = groupFileList;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupFileManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_group_file_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFileManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // Example: with et_search and group_file_list present but swiperefresh absent, two lookups
    // succeed and id keeps R.id.swiperefresh. The exception message then ends with that id's
    // resource name.
    missingId: {
      id = R.id.et_search;
      // A view with id et_search that is not an EditText fails this cast instead of reaching the
      // null check.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_file_list;
      RecyclerView groupFileList = (RecyclerView) rootView.findViewById(id);
      if (groupFileList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      return new ActivityGroupFileManageBinding((LinearLayout) rootView, etSearch, groupFileList,
          swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
