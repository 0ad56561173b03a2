/*
 * Binds the nx_activity_add_defect layout, whose root is a RelativeLayout, to typed fields for
 * thirteen text views, two edit fields (one a LimitNumTipEditText), two LinearLayout rows, two
 * check boxes, a RecyclerView and a submit button. Callers either inflate the layout or pass an
 * inflated view to bind. bind looks up all twenty-one child ids in a fixed order and builds the
 * object through the private constructor only after every lookup succeeds, so each field of a
 * returned binding is non-null. The first missing id ends the lookups with a NullPointerException
 * naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxActivityAddDefectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields below all refer to views inside this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the custom LimitNumTipEditText type, so the lookup in bind is cast to that class;
   * a plain EditText under add_message_et would throw ClassCastException at the assignment rather
   * than reach the null check.
   */
  @NonNull
  public final LimitNumTipEditText addMessageEt;

  @NonNull
  public final TextView djrTv;

  @NonNull
  public final TextView djsjTv;

  @NonNull
  public final TextView dzmcTv;

  @NonNull
  public final TextView fxrTv;

  @NonNull
  public final TextView fxsjTv;

  @NonNull
  public final LinearLayout messagePersonsLayout;

  @NonNull
  public final TextView messagePersonsTv;

  @NonNull
  public final TextView qxbwTv;

  @NonNull
  public final TextView qxjbTv;

  @NonNull
  public final TextView qxlyTv;

  @NonNull
  public final EditText qxmsEt;

  @NonNull
  public final TextView qxztTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sblxTv;

  @NonNull
  public final TextView sbmcTv;

  @NonNull
  public final CheckBox sendMessageCb;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout sysPersonsLayout;

  @NonNull
  public final TextView sysPersonsTv;

  @NonNull
  public final CheckBox systemInformCb;

  /**
   * Private and called only by bind after every lookup succeeded. The argument order must match
   * the field list; most parameters are TextViews, so a swapped pair would still compile and bind
   * the wrong views.
   */
  private NxActivityAddDefectBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitNumTipEditText addMessageEt, @NonNull TextView djrTv, @NonNull TextView djsjTv,
      @NonNull TextView dzmcTv, @NonNull TextView fxrTv, @NonNull TextView fxsjTv,
      @NonNull LinearLayout messagePersonsLayout, @NonNull TextView messagePersonsTv,
      @NonNull TextView qxbwTv, @NonNull TextView qxjbTv, @NonNull TextView qxlyTv,
      @NonNull EditText qxmsEt, @NonNull TextView qxztTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView sblxTv, @NonNull TextView sbmcTv, @NonNull CheckBox sendMessageCb,
      @NonNull Button submitBtn, @NonNull LinearLayout sysPersonsLayout,
      @NonNull TextView sysPersonsTv, @NonNull CheckBox systemInformCb) {
    this.rootView = rootView;
    this.addMessageEt = addMessageEt;
    this.djrTv = djrTv;
    this.djsjTv = djsjTv;
    this.dzmcTv = dzmcTv;
    this.fxrTv = fxrTv;
    this.fxsjTv = fxsjTv;
    this.messagePersonsLayout = messagePersonsLayout;
    this.messagePersonsTv = messagePersonsTv;
    this.qxbwTv = qxbwTv;
    this.qxjbTv = qxjbTv;
    this.qxlyTv = qxlyTv;
    this.qxmsEt = qxmsEt;
    this.qxztTv = qxztTv;
    this.recyclerView = recyclerView;
    this.sblxTv = sblxTv;
    this.sbmcTv = sbmcTv;
    this.sendMessageCb = sendMessageCb;
    this.submitBtn = submitBtn;
    this.sysPersonsLayout = sysPersonsLayout;
    this.sysPersonsTv = sysPersonsTv;
    this.systemInformCb = systemInformCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityAddDefectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityAddDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent is passed only so the
    // root gets matching layout parameters.
    View root = inflater.inflate(R.layout.nx_activity_add_defect, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityAddDefectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The labeled block lets any failed lookup skip the return and fall to the throw below with
    // one break; the block otherwise ends only by returning.
    missingId: {
      // Lookups stop at the first null: if only qxms_et is absent, the eleven lookups before it
      // succeed, id is left as R.id.qxms_et, and the message names qxms_et.
      id = R.id.add_message_et;
      LimitNumTipEditText addMessageEt = rootView.findViewById(id);
      if (addMessageEt == null) {
        break missingId;
      }

      id = R.id.djr_tv;
      TextView djrTv = rootView.findViewById(id);
      if (djrTv == null) {
        break missingId;
      }

      id = R.id.djsj_tv;
      TextView djsjTv = rootView.findViewById(id);
      if (djsjTv == null) {
        break missingId;
      }

      id = R.id.dzmc_tv;
      TextView dzmcTv = rootView.findViewById(id);
      if (dzmcTv == null) {
        break missingId;
      }

      id = R.id.fxr_tv;
      TextView fxrTv = rootView.findViewById(id);
      if (fxrTv == null) {
        break missingId;
      }

      id = R.id.fxsj_tv;
      TextView fxsjTv = rootView.findViewById(id);
      if (fxsjTv == null) {
        break missingId;
      }

      id = R.id.message_persons_layout;
      LinearLayout messagePersonsLayout = rootView.findViewById(id);
      if (messagePersonsLayout == null) {
        break missingId;
      }

      id = R.id.message_persons_tv;
      TextView messagePersonsTv = rootView.findViewById(id);
      if (messagePersonsTv == null) {
        break missingId;
      }

      id = R.id.qxbw_tv;
      TextView qxbwTv = rootView.findViewById(id);
      if (qxbwTv == null) {
        break missingId;
      }

      id = R.id.qxjb_tv;
      TextView qxjbTv = rootView.findViewById(id);
      if (qxjbTv == null) {
        break missingId;
      }

      id = R.id.qxly_tv;
      TextView qxlyTv = rootView.findViewById(id);
      if (qxlyTv == null) {
        break missingId;
      }

      id = R.id.qxms_et;
      EditText qxmsEt = rootView.findViewById(id);
      if (qxmsEt == null) {
        break missingId;
      }

      id = R.id.qxzt_tv;
      TextView qxztTv = rootView.findViewById(id);
      if (qxztTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sblx_tv;
      TextView sblxTv = rootView.findViewById(id);
      if (sblxTv == null) {
        break missingId;
      }

      id = R.id.sbmc_tv;
      TextView sbmcTv = rootView.findViewById(id);
      if (sbmcTv == null) {
        break missingId;
      }

      id = R.id.send_message_cb;
      CheckBox sendMessageCb = rootView.findViewById(id);
      if (sendMessageCb == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.sys_persons_layout;
      LinearLayout sysPersonsLayout = rootView.findViewById(id);
      if (sysPersonsLayout == null) {
        break missingId;
      }

      id = R.id.sys_persons_tv;
      TextView sysPersonsTv = rootView.findViewById(id);
      if (sysPersonsTv == null) {
        break missingId;
      }

      id = R.id.system_inform_cb;
      CheckBox systemInformCb = rootView.findViewById(id);
      if (systemInformCb == null) {
        break missingId;
      }

      // This cast needs the root view itself to be a RelativeLayout, or it throws
      // ClassCastException even after every child was found.
      return new NxActivityAddDefectBinding((RelativeLayout) rootView, addMessageEt, djrTv, djsjTv,
          dzmcTv, fxrTv, fxsjTv, messagePersonsLayout, messagePersonsTv, qxbwTv, qxjbTv, qxlyTv,
          qxmsEt, qxztTv, recyclerView, sblxTv, sbmcTv, sendMessageCb, submitBtn, sysPersonsLayout,
          sysPersonsTv, systemInformCb);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
