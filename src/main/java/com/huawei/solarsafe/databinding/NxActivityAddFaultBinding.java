/*
 * Binds the fifteen child views of the nx_activity_add_fault layout, including a RecyclerView and
 * a LimitNumTipEditText, to final fields next to the RelativeLayout root. inflate creates the
 * layout and delegates to bind. bind resolves each ID in turn, stops at the first one that is
 * absent, and otherwise passes all the views to the private constructor, so a binding never holds
 * a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxActivityAddFaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LimitNumTipEditText addMessageEt;

  @NonNull
  public final EditText djrEt;

  @NonNull
  public final ImageView djrImg;

  @NonNull
  public final TextView djsjTv;

  @NonNull
  public final TextView dzmcTv;

  @NonNull
  public final EditText fxrEt;

  @NonNull
  public final ImageView fxrImg;

  @NonNull
  public final TextView fxsjTv;

  @NonNull
  public final TextView gzlxTv;

  @NonNull
  public final TextView gzlyTv;

  @NonNull
  public final EditText gzmsEt;

  /**
   * Only the reference is held; this class sets no adapter or layout manager, so the owner has to
   * configure both before the list can display items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sblxTv;

  @NonNull
  public final TextView sbmcTv;

  @NonNull
  public final Button submitBtn;

  /**
   * The argument order must match the call at the end of bind. djrEt, fxrEt and gzmsEt share the
   * EditText type, so swapping them would still compile but would bind views to the wrong fields.
   */
  private NxActivityAddFaultBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitNumTipEditText addMessageEt, @NonNull EditText djrEt, @NonNull ImageView djrImg,
      @NonNull TextView djsjTv, @NonNull TextView dzmcTv, @NonNull EditText fxrEt,
      @NonNull ImageView fxrImg, @NonNull TextView fxsjTv, @NonNull TextView gzlxTv,
      @NonNull TextView gzlyTv, @NonNull EditText gzmsEt, @NonNull RecyclerView recyclerView,
      @NonNull TextView sblxTv, @NonNull TextView sbmcTv, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.addMessageEt = addMessageEt;
    this.djrEt = djrEt;
    this.djrImg = djrImg;
    this.djsjTv = djsjTv;
    this.dzmcTv = dzmcTv;
    this.fxrEt = fxrEt;
    this.fxrImg = fxrImg;
    this.fxsjTv = fxsjTv;
    this.gzlxTv = gzlxTv;
    this.gzlyTv = gzlyTv;
    this.gzmsEt = gzmsEt;
    this.recyclerView = recyclerView;
    this.sblxTv = sblxTv;
    this.sbmcTv = sbmcTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityAddFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the new root to parent before binding; with a null parent that call
   * throws.
   */
  @NonNull
  public static NxActivityAddFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_activity_add_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityAddFaultBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.add_message_et;
      LimitNumTipEditText addMessageEt = (LimitNumTipEditText) rootView.findViewById(id);
      if (addMessageEt == null) {
        break missingId;
      }

      // Each lookup records the ID, finds the view and breaks out on null. Adding a view means
      // adding one such step here plus one constructor parameter.
      id = R.id.djr_et;
      EditText djrEt = (EditText) rootView.findViewById(id);
      if (djrEt == null) {
        break missingId;
      }

      id = R.id.djr_img;
      ImageView djrImg = (ImageView) rootView.findViewById(id);
      if (djrImg == null) {
        break missingId;
      }

      id = R.id.djsj_tv;
      TextView djsjTv = (TextView) rootView.findViewById(id);
      if (djsjTv == null) {
        break missingId;
      }

      id = R.id.dzmc_tv;
      TextView dzmcTv = (TextView) rootView.findViewById(id);
      if (dzmcTv == null) {
        break missingId;
      }

      id = R.id.fxr_et;
      EditText fxrEt = (EditText) rootView.findViewById(id);
      if (fxrEt == null) {
        break missingId;
      }

      id = R.id.fxr_img;
      ImageView fxrImg = (ImageView) rootView.findViewById(id);
      if (fxrImg == null) {
        break missingId;
      }

      id = R.id.fxsj_tv;
      TextView fxsjTv = (TextView) rootView.findViewById(id);
      if (fxsjTv == null) {
        break missingId;
      }

      id = R.id.gzlx_tv;
      TextView gzlxTv = (TextView) rootView.findViewById(id);
      if (gzlxTv == null) {
        break missingId;
      }

      id = R.id.gzly_tv;
      TextView gzlyTv = (TextView) rootView.findViewById(id);
      if (gzlyTv == null) {
        break missingId;
      }

      id = R.id.gzms_et;
      EditText gzmsEt = (EditText) rootView.findViewById(id);
      if (gzmsEt == null) {
        break missingId;
      }

      // The cast needs the androidx RecyclerView class. An element with this ID of any other class
      // fails with ClassCastException.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sblx_tv;
      TextView sblxTv = (TextView) rootView.findViewById(id);
      if (sblxTv == null) {
        break missingId;
      }

      id = R.id.sbmc_tv;
      TextView sbmcTv = (TextView) rootView.findViewById(id);
      if (sbmcTv == null) {
        break missingId;
      }

      // R.id constants are shared across the package's layouts, so submit_btn here is the same
      // integer that NxActivityAddMaintenanceCarBinding looks up. Each binding finds the button
      // only inside its own tree.
      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      return new NxActivityAddFaultBinding((RelativeLayout) rootView, addMessageEt, djrEt, djrImg,
          djsjTv, dzmcTv, fxrEt, fxrImg, fxsjTv, gzlxTv, gzlyTv, gzmsEt, recyclerView, sblxTv,
          sbmcTv, submitBtn);
    }
    // Reached only after a break, when id holds the ID that failed; if djsj_tv is absent, the
    // message ends with id/djsj_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
