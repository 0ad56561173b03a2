/*
 * Binds the person-detail layout, whose root is a RelativeLayout, to a holder of typed references
 * to its buttons, text fields, radio buttons, spinners, image views, containers and divider views.
 * The inflate overloads inflate R.layout.activity_person_detail detached, add it to the parent
 * when asked, and then call bind. bind looks up each required id in order and throws a
 * NullPointerException naming the first absent one. Unlike the other children, llPersonalPage is
 * not found by id: it is the root view itself, so it and getRoot refer to the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.MySpinner;

/**
 * Instances are created only in bind, through the private constructor, and their fields never
 * change afterwards.
 */
public final class ActivityPersonDetailBinding implements ViewBinding {
  /**
   * Same object as llPersonalPage, because bind passes the one incoming view, cast to
   * RelativeLayout, for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText detailString;

  @NonNull
  public final LinearLayout hynameLl;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Never null-checked in bind, because it is the root passed in rather than a descendant found by
   * id.
   */
  @NonNull
  public final RelativeLayout llPersonalPage;

  @NonNull
  public final LinearLayout llRoles;

  @NonNull
  public final LinearLayout llZhiyuan;

  @NonNull
  public final EditText loginnameString;

  @NonNull
  public final EditText mailString;

  /**
   * The view at my_image_view must be a SimpleDraweeView or a subclass of it, or the cast in bind
   * fails with ClassCastException. The same holds for the two MySpinner fields and their ids.
   */
  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final LinearLayout operationalLevelLayout;

  @NonNull
  public final EditText phoneString;

  @NonNull
  public final RadioButton rbNoOk;

  @NonNull
  public final RadioButton rbOk;

  @NonNull
  public final ImageView shaoma;

  @NonNull
  public final MySpinner spinnerLevel;

  @NonNull
  public final MySpinner spinnerSearchOptionRoles;

  @NonNull
  public final TextView tvScnitice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Button updateHeader;

  @NonNull
  public final EditText usernameString;

  /**
   * Held as a plain View, like viewLine1 and viewLine2, so bind checks only that these three ids
   * are present and accepts any widget class at them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TextView zhiyuan;

  /**
   * Takes the root and llPersonalPage as separate parameters, although bind passes the same
   * RelativeLayout for both.
   */
  private ActivityPersonDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText detailString, @NonNull LinearLayout hynameLl,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout llPersonalPage,
      @NonNull LinearLayout llRoles, @NonNull LinearLayout llZhiyuan,
      @NonNull EditText loginnameString, @NonNull EditText mailString,
      @NonNull SimpleDraweeView myImageView, @NonNull LinearLayout operationalLevelLayout,
      @NonNull EditText phoneString, @NonNull RadioButton rbNoOk, @NonNull RadioButton rbOk,
      @NonNull ImageView shaoma, @NonNull MySpinner spinnerLevel,
      @NonNull MySpinner spinnerSearchOptionRoles, @NonNull TextView tvScnitice,
      @NonNull TextView tvStatus, @NonNull Button updateHeader,
      @NonNull EditText usernameString, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull TextView zhiyuan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.detailString = detailString;
    this.hynameLl = hynameLl;
    this.llBtn = llBtn;
    this.llPersonalPage = llPersonalPage;
    this.llRoles = llRoles;
    this.llZhiyuan = llZhiyuan;
    this.loginnameString = loginnameString;
    this.mailString = mailString;
    this.myImageView = myImageView;
    this.operationalLevelLayout = operationalLevelLayout;
    this.phoneString = phoneString;
    this.rbNoOk = rbNoOk;
    this.rbOk = rbOk;
    this.shaoma = shaoma;
    this.spinnerLevel = spinnerLevel;
    this.spinnerSearchOptionRoles = spinnerSearchOptionRoles;
    this.tvScnitice = tvScnitice;
    this.tvStatus = tvStatus;
    this.updateHeader = updateHeader;
    this.usernameString = usernameString;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.zhiyuan = zhiyuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. A given parent only supplies layout parameters,
    // and the next lines decide whether the root is added.
    View root = inflater.inflate(R.layout.activity_person_detail, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException,
    // which is why the single-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that finds nothing ends the search, so later ids are not checked and only one
   * missing view is reported per call.
   */
  @NonNull
  public static ActivityPersonDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // For example, if rb_ok is absent, the thirteen lookups before it succeed and the root cast
    // for llPersonalPage has already run. The break then skips shaoma through zhiyuan, and the
    // exception names id/rb_ok.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.detail_string;
      EditText detailString = (EditText) rootView.findViewById(id);
      if (detailString == null) {
        break missingId;
      }

      id = R.id.hyname_ll;
      LinearLayout hynameLl = (LinearLayout) rootView.findViewById(id);
      if (hynameLl == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // This cast runs after the first five lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException here, and only once those five ids have been found.
      RelativeLayout llPersonalPage = (RelativeLayout) rootView;

      id = R.id.ll_roles;
      LinearLayout llRoles = (LinearLayout) rootView.findViewById(id);
      if (llRoles == null) {
        break missingId;
      }

      id = R.id.ll_zhiyuan;
      LinearLayout llZhiyuan = (LinearLayout) rootView.findViewById(id);
      if (llZhiyuan == null) {
        break missingId;
      }

      id = R.id.loginname_string;
      EditText loginnameString = (EditText) rootView.findViewById(id);
      if (loginnameString == null) {
        break missingId;
      }

      id = R.id.mail_string;
      EditText mailString = (EditText) rootView.findViewById(id);
      if (mailString == null) {
        break missingId;
      }

      id = R.id.my_image_view;
      SimpleDraweeView myImageView = (SimpleDraweeView) rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.operational_level_layout;
      LinearLayout operationalLevelLayout = (LinearLayout) rootView.findViewById(id);
      if (operationalLevelLayout == null) {
        break missingId;
      }

      id = R.id.phone_string;
      EditText phoneString = (EditText) rootView.findViewById(id);
      if (phoneString == null) {
        break missingId;
      }

      id = R.id.rb_no_ok;
      RadioButton rbNoOk = (RadioButton) rootView.findViewById(id);
      if (rbNoOk == null) {
        break missingId;
      }

      id = R.id.rb_ok;
      RadioButton rbOk = (RadioButton) rootView.findViewById(id);
      if (rbOk == null) {
        break missingId;
      }

      id = R.id.shaoma;
      ImageView shaoma = (ImageView) rootView.findViewById(id);
      if (shaoma == null) {
        break missingId;
      }

      id = R.id.spinner_level;
      MySpinner spinnerLevel = (MySpinner) rootView.findViewById(id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_roles;
      MySpinner spinnerSearchOptionRoles = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionRoles == null) {
        break missingId;
      }

      id = R.id.tv_scnitice;
      TextView tvScnitice = (TextView) rootView.findViewById(id);
      if (tvScnitice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.update_header;
      Button updateHeader = (Button) rootView.findViewById(id);
      if (updateHeader == null) {
        break missingId;
      }

      id = R.id.username_string;
      EditText usernameString = (EditText) rootView.findViewById(id);
      if (usernameString == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, unlike the neighbouring lookups, because the field type is View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.zhiyuan;
      TextView zhiyuan = (TextView) rootView.findViewById(id);
      if (zhiyuan == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time here. The same object already passed that
      // cast for llPersonalPage, so this cast cannot fail.
      return new ActivityPersonDetailBinding((RelativeLayout) rootView, btnCancel, btnSure,
          detailString, hynameLl, llBtn, llPersonalPage, llRoles, llZhiyuan, loginnameString,
          mailString, myImageView, operationalLevelLayout, phoneString, rbNoOk, rbOk, shaoma,
          spinnerLevel, spinnerSearchOptionRoles, tvScnitice, tvStatus, updateHeader,
          usernameString, viewLine, viewLine1, viewLine2, zhiyuan);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // gives that id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
