/*
 * Gives typed access to eight views of a running-log item layout whose root is a LinearLayout,
 * among them text views for the creator name, creation time, delete, details and station name.
 * inflate builds the tree and passes its root to bind, and bind can also be applied to a row built
 * elsewhere. bind fetches the ids in a fixed order and builds the binding only after all eight are
 * found, so a partly matching layout never yields a binding with null fields.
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
import com.huawei.solarsafe.view.pnlogger.SlideDeleteView;

/**
 * 对应 {@code fragment_running_log_item.xml} 布局文件的绑定类
 */
public final class FragmentRunningLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View grayLine;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SlideDeleteView sd;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvStationName;

  private FragmentRunningLogItemBinding(@NonNull LinearLayout rootView, @NonNull View grayLine,
      @NonNull LinearLayout ll, @NonNull SlideDeleteView sd, @NonNull TextView tvCreateName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDelete, @NonNull TextView tvDetails,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.grayLine = grayLine;
    this.ll = ll;
    this.sd = sd;
    this.tvCreateName = tvCreateName;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvDetails = tvDetails;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunningLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching inside inflate would return the parent instead of the row root that bind needs, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_running_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningLogItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Ids are checked in the order the fields are declared, and the first miss ends the block. For
    // example, if gray_line, ll and sd resolve but tv_create_name does not, id still holds
    // R.id.tv_create_name at the break, and the message names that id even when later ids are
    // missing too.
    missingId: {
      id = R.id.gray_line;
      View grayLine = rootView.findViewById(id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sd;
      SlideDeleteView sd = rootView.findViewById(id);
      if (sd == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = rootView.findViewById(id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new FragmentRunningLogItemBinding((LinearLayout) rootView, grayLine, ll, sd,
          tvCreateName, tvCreateTime, tvDelete, tvDetails, tvStationName);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
