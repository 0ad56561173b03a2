/*
 * Binds the activity_new_change_person_info layout, a LinearLayout holding EditText inputs, a
 * Button, an ImageView and a SimpleDraweeView, to typed fields. inflate builds the tree and passes
 * it to bind. bind looks each view up by id in order, stops at the first absent id and reports its
 * resource name; otherwise it builds the binding, whose root is the inflated LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ActivityNewChangePersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView changeViewTo;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llHeadPortraits;

  /**
   * Not looked up by id: bind sets it to the root itself, so it and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llPersonalPage;

  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final LinearLayout rlItem1;

  @NonNull
  public final LinearLayout view;

  private ActivityNewChangePersonInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull ImageView changeViewTo, @NonNull EditText etMail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etUsername,
      @NonNull LinearLayout llHeadPortraits, @NonNull LinearLayout llPersonalPage,
      @NonNull SimpleDraweeView myImageView, @NonNull LinearLayout rlItem1,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.changeViewTo = changeViewTo;
    this.etMail = etMail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.llHeadPortraits = llHeadPortraits;
    this.llPersonalPage = llPersonalPage;
    this.myImageView = myImageView;
    this.rlItem1 = rlItem1;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChangePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChangePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching turned off and attached afterwards only when attachToParent asks for
    // it, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_change_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChangePersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break names the missing view; for example, a
    // layout without et_phone fails with that id once bt_save through et_name were found.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.change_view_to;
      ImageView changeViewTo = rootView.findViewById(id);
      if (changeViewTo == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.llHeadPortraits;
      LinearLayout llHeadPortraits = rootView.findViewById(id);
      if (llHeadPortraits == null) {
        break missingId;
      }

      // No id is assigned before this cast, so it cannot appear in the missing-id report; a root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout llPersonalPage = (LinearLayout) rootView;

      id = R.id.my_image_view;
      // The lookup also requires the found view to be a SimpleDraweeView; an ImageView of any
      // other class with this id throws ClassCastException.
      SimpleDraweeView myImageView = rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.rl_item1;
      // rl_item1 and view are both cast to LinearLayout, so the layout must declare them as
      // LinearLayout or a subclass.
      LinearLayout rlItem1 = rootView.findViewById(id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityNewChangePersonInfoBinding((LinearLayout) rootView, btSave, changeViewTo,
          etMail, etName, etPhone, etUsername, llHeadPortraits, llPersonalPage, myImageView,
          rlItem1, view);
    }
    // Only reached through a break, with id still holding the failed lookup; for example,
    // R.id.rl_item1 yields a name ending in id/rl_item1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
