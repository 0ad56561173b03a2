/*
 * Binds eleven child views of the item_defect_list layout: two buttons, three LinearLayouts and
 * six TextViews. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and then hand it to bind. bind searches the root's subtree for each ID in
 * declaration order. On success it returns a binding whose fields are all non-null; on the first
 * missing ID it throws with that ID's resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemDefectListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExecution;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final TextView imMark;

  @NonNull
  public final LinearLayout llDefect;

  @NonNull
  public final LinearLayout llaaa;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationName;

  /**
   * The constructor is reached only from bind, after every view has passed its null check.
   */
  private ItemDefectListBinding(@NonNull LinearLayout rootView, @NonNull Button btnExecution,
      @NonNull Button btnOperation, @NonNull TextView imMark, @NonNull LinearLayout llDefect,
      @NonNull LinearLayout llaaa, @NonNull LinearLayout titleLl, @NonNull TextView tvDesc,
      @NonNull TextView tvDevName, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnExecution = btnExecution;
    this.btnOperation = btnOperation;
    this.imMark = imMark;
    this.llDefect = llDefect;
    this.llaaa = llaaa;
    this.titleLl = titleLl;
    this.tvDesc = tvDesc;
    this.tvDevName = tvDevName;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a container at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent, so bind gets the
    // view it expects.
    View root = inflater.inflate(R.layout.item_defect_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefectListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.btnExecution;
      Button btnExecution = rootView.findViewById(id);
      if (btnExecution == null) {
        break missingId;
      }

      id = R.id.btnOperation;
      Button btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.im_mark;
      // im_mark is bound as a TextView; if the view found under that ID is not assignable to
      // TextView, this assignment throws ClassCastException.
      TextView imMark = rootView.findViewById(id);
      if (imMark == null) {
        break missingId;
      }

      id = R.id.llDefect;
      LinearLayout llDefect = rootView.findViewById(id);
      if (llDefect == null) {
        break missingId;
      }

      id = R.id.llaaa;
      // A lookup succeeds for any view carrying the ID anywhere beneath the root, including the
      // root itself.
      LinearLayout llaaa = rootView.findViewById(id);
      if (llaaa == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemDefectListBinding((LinearLayout) rootView, btnExecution, btnOperation, imMark,
          llDefect, llaaa, titleLl, tvDesc, tvDevName, tvEndTime, tvStartTime, tvStationName);
    }
    // id keeps the last ID tried, which is the failed one; if all lookups before tv_desc succeed
    // and tv_desc fails, the message ends in package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
