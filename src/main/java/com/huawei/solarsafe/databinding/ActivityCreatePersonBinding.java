/*
 * Binds the activity_create_person layout. inflate inflates it and passes the top view to bind,
 * which looks up 20 views by id in a fixed order and stores them with the RelativeLayout root in
 * final fields through the private constructor. llPersonalPage is the one field not searched for:
 * bind fills it with the root itself, cast to RelativeLayout, so rootView and llPersonalPage hold
 * the same view. The first id that finds nothing ends binding with a NullPointerException carrying
 * that id's resource name.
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

public final class ActivityCreatePersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText detailString;

  /**
   * Same object as rootView, since bind passes the root cast to RelativeLayout for both; a change
   * made through either field affects the other.
   */
  @NonNull
  public final RelativeLayout llPersonalPage;

  @NonNull
  public final EditText loginnameString;

  @NonNull
  public final EditText mailString;

  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final EditText phoneString;

  @NonNull
  public final EditText pwdString;

  @NonNull
  public final RadioButton rbNoOk;

  @NonNull
  public final RadioButton rbNoSend;

  @NonNull
  public final RadioButton rbOk;

  @NonNull
  public final RadioButton rbSend;

  @NonNull
  public final ImageView shaoma;

  @NonNull
  public final MySpinner spinnerLevel;

  @NonNull
  public final MySpinner spinnerSearchOptionRoles;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button updateHeader;

  @NonNull
  public final EditText usernameString;

  @NonNull
  public final TextView zhiyuan;

  /**
   * Parameters arrive in the order bind passes them. Six are EditTexts and four are RadioButtons,
   * so swapping two of the same type would compile but wire the wrong views.
   */
  private ActivityCreatePersonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout btnLinear, @NonNull Button btnSure, @NonNull EditText detailString,
      @NonNull RelativeLayout llPersonalPage, @NonNull EditText loginnameString,
      @NonNull EditText mailString, @NonNull SimpleDraweeView myImageView,
      @NonNull EditText phoneString, @NonNull EditText pwdString, @NonNull RadioButton rbNoOk,
      @NonNull RadioButton rbNoSend, @NonNull RadioButton rbOk, @NonNull RadioButton rbSend,
      @NonNull ImageView shaoma, @NonNull MySpinner spinnerLevel,
      @NonNull MySpinner spinnerSearchOptionRoles, @NonNull TextView textView5,
      @NonNull Button updateHeader, @NonNull EditText usernameString, @NonNull TextView zhiyuan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLinear = btnLinear;
    this.btnSure = btnSure;
    this.detailString = detailString;
    this.llPersonalPage = llPersonalPage;
    this.loginnameString = loginnameString;
    this.mailString = mailString;
    this.myImageView = myImageView;
    this.phoneString = phoneString;
    this.pwdString = pwdString;
    this.rbNoOk = rbNoOk;
    this.rbNoSend = rbNoSend;
    this.rbOk = rbOk;
    this.rbSend = rbSend;
    this.shaoma = shaoma;
    this.spinnerLevel = spinnerLevel;
    this.spinnerSearchOptionRoles = spinnerSearchOptionRoles;
    this.textView5 = textView5;
    this.updateHeader = updateHeader;
    this.usernameString = usernameString;
    this.zhiyuan = zhiyuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout's top view and not parent; that matters here
    // because bind casts this very view to RelativeLayout for llPersonalPage.
    View root = inflater.inflate(R.layout.activity_create_person, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePersonBinding bind(@NonNull View rootView) {
    int id;
    // Failed checks break out of this labeled block with id left at the missing view's id; the
    // return at its end is the only normal exit.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_linear;
      LinearLayout btnLinear = rootView.findViewById(id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.detail_string;
      EditText detailString = rootView.findViewById(id);
      if (detailString == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout throws
      // ClassCastException here even if a later view such as loginname_string is also absent. For
      // the same reason, a failure here never reaches the missing-view message.
      RelativeLayout llPersonalPage = (RelativeLayout) rootView;

      id = R.id.loginname_string;
      EditText loginnameString = rootView.findViewById(id);
      if (loginnameString == null) {
        break missingId;
      }

      id = R.id.mail_string;
      EditText mailString = rootView.findViewById(id);
      if (mailString == null) {
        break missingId;
      }

      id = R.id.my_image_view;
      SimpleDraweeView myImageView = rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.phone_string;
      EditText phoneString = rootView.findViewById(id);
      if (phoneString == null) {
        break missingId;
      }

      id = R.id.pwd_string;
      EditText pwdString = rootView.findViewById(id);
      if (pwdString == null) {
        break missingId;
      }

      id = R.id.rb_no_ok;
      RadioButton rbNoOk = rootView.findViewById(id);
      if (rbNoOk == null) {
        break missingId;
      }

      id = R.id.rb_no_send;
      RadioButton rbNoSend = rootView.findViewById(id);
      if (rbNoSend == null) {
        break missingId;
      }

      id = R.id.rb_ok;
      RadioButton rbOk = rootView.findViewById(id);
      if (rbOk == null) {
        break missingId;
      }

      id = R.id.rb_send;
      RadioButton rbSend = rootView.findViewById(id);
      if (rbSend == null) {
        break missingId;
      }

      id = R.id.shaoma;
      ImageView shaoma = rootView.findViewById(id);
      if (shaoma == null) {
        break missingId;
      }

      id = R.id.spinner_level;
      // findViewById's type comes from the assignment, so a layout element here that is not a
      // MySpinner fails with ClassCastException at this line rather than returning null.
      MySpinner spinnerLevel = rootView.findViewById(id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_roles;
      MySpinner spinnerSearchOptionRoles = rootView.findViewById(id);
      if (spinnerSearchOptionRoles == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.update_header;
      Button updateHeader = rootView.findViewById(id);
      if (updateHeader == null) {
        break missingId;
      }

      id = R.id.username_string;
      EditText usernameString = rootView.findViewById(id);
      if (usernameString == null) {
        break missingId;
      }

      id = R.id.zhiyuan;
      TextView zhiyuan = rootView.findViewById(id);
      if (zhiyuan == null) {
        break missingId;
      }

      // The root already passed the same cast when llPersonalPage was filled, so this cast cannot
      // fail once control gets here.
      return new ActivityCreatePersonBinding((RelativeLayout) rootView, btnCancel, btnLinear,
          btnSure, detailString, llPersonalPage, loginnameString, mailString, myImageView,
          phoneString, pwdString, rbNoOk, rbNoSend, rbOk, rbSend, shaoma, spinnerLevel,
          spinnerSearchOptionRoles, textView5, updateHeader, usernameString, zhiyuan);
    }
    // Names the first missing view in lookup order, e.g. an absent btn_cancel gives a message
    // ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
