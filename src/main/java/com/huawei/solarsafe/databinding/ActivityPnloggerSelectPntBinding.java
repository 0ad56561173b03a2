/*
 * Binds the activity_pnlogger_select_pnt layout to six typed view fields. inflate builds the tree
 * and hands its root to bind. bind finds each view by id in a fixed order, stops at the first one
 * missing and throws with that view's resource name. Otherwise it returns a binding whose fields
 * all refer to views inside the given root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances exist only through bind, so each public field is non-null and fixed for the binding's
 * lifetime.
 */
public final class ActivityPnloggerSelectPntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchPnt;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ListView lvPntList;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final TextView tvTime;

  private ActivityPnloggerSelectPntBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchPnt, @NonNull ImageView ivCancle, @NonNull ImageView ivTime,
      @NonNull ListView lvPntList, @NonNull Button nextStep, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etSearchPnt = etSearchPnt;
    this.ivCancle = ivCancle;
    this.ivTime = ivTime;
    this.lvPntList = lvPntList;
    this.nextStep = nextStep;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnloggerSelectPntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnloggerSelectPntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root itself; attaching is done separately
    // below, using parent only for layout params here.
    View root = inflater.inflate(R.layout.activity_pnlogger_select_pnt, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnloggerSelectPntBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; a break keeps the failing id and jumps past the constructor to
    // the throw.
    missingId: {
      id = R.id.et_search_pnt;
      EditText etSearchPnt = rootView.findViewById(id);
      if (etSearchPnt == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.lv_pnt_list;
      ListView lvPntList = rootView.findViewById(id);
      if (lvPntList == null) {
        break missingId;
      }

      id = R.id.next_step;
      Button nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it is reached only after all six
      // lookups succeeded.
      return new ActivityPnloggerSelectPntBinding((LinearLayout) rootView, etSearchPnt, ivCancle,
          ivTime, lvPntList, nextStep, tvTime);
    }
    // For example, if lv_pnt_list is missing, et_search_pnt, iv_cancle and iv_time are found and
    // id is R.id.lv_pnt_list. next_step and tv_time are then never looked up, so the message names
    // only lv_pnt_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
