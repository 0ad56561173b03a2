/*
 * Gives typed access to the views of the my-info layout, which sits in a NestedScrollView: text
 * fields for user name, email and phone, a profile image view, a message red-dot icon, a grid, ten
 * LinearLayout rows and three separator views. inflate inflates the layout resource, attaches it
 * only when asked, and delegates to bind. bind resolves each of the nineteen child views by id in
 * a fixed order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final, so the holder reflects
 * one inflation and must be rebuilt for a new view tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class FragmentMyinfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView ivMyInfoMessageRedDot;

  /**
   * lineAccount, lineShucai and lineStation are typed as plain View, so any widget type carrying
   * those ids is accepted without a cast.
   */
  @NonNull
  public final View lineAccount;

  @NonNull
  public final View lineShucai;

  @NonNull
  public final View lineStation;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAdvisory;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llComInfo;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPayCenter;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShucai;

  @NonNull
  public final LinearLayout llStationMana;

  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final GridView myInformationGradview;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView userName;

  private FragmentMyinfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView email,
      @NonNull ImageView ivMyInfoMessageRedDot, @NonNull View lineAccount,
      @NonNull View lineShucai, @NonNull View lineStation, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAdvisory, @NonNull LinearLayout llChart,
      @NonNull LinearLayout llComInfo, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llPayCenter,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llShucai,
      @NonNull LinearLayout llStationMana, @NonNull SimpleDraweeView myImageView,
      @NonNull GridView myInformationGradview, @NonNull TextView tel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.email = email;
    this.ivMyInfoMessageRedDot = ivMyInfoMessageRedDot;
    this.lineAccount = lineAccount;
    this.lineShucai = lineShucai;
    this.lineStation = lineStation;
    this.llAccount = llAccount;
    this.llAdvisory = llAdvisory;
    this.llChart = llChart;
    this.llComInfo = llComInfo;
    this.llGroup = llGroup;
    this.llMessage = llMessage;
    this.llPayCenter = llPayCenter;
    this.llSetting = llSetting;
    this.llShucai = llShucai;
    this.llStationMana = llStationMana;
    this.myImageView = myImageView;
    this.myInformationGradview = myInformationGradview;
    this.tel = tel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens in the next step and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_myinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyinfoBinding bind(@NonNull View rootView) {
    int id;
    // The nineteen lookups run top to bottom from email to user_name, and the first null breaks
    // out of this labeled block. For example, if both ll_chart and tel are missing, only ll_chart
    // is reported, and fixing it reveals tel on the next run.
    missingId: {
      TextView email = (TextView) rootView.findViewById(R.id.email);
      if (email == null) {
        id = R.id.email;
        break missingId;
      }

      ImageView ivMyInfoMessageRedDot = (ImageView) rootView.findViewById(R.id.iv_my_info_message_red_dot);
      if (ivMyInfoMessageRedDot == null) {
        id = R.id.iv_my_info_message_red_dot;
        break missingId;
      }

      // No cast is applied here, so a present view never fails this step whatever its class. Only
      // a missing one breaks out.
      View lineAccount = rootView.findViewById(R.id.line_account);
      if (lineAccount == null) {
        id = R.id.line_account;
        break missingId;
      }

      View lineShucai = rootView.findViewById(R.id.line_shucai);
      if (lineShucai == null) {
        id = R.id.line_shucai;
        break missingId;
      }

      View lineStation = rootView.findViewById(R.id.line_station);
      if (lineStation == null) {
        id = R.id.line_station;
        break missingId;
      }

      LinearLayout llAccount = (LinearLayout) rootView.findViewById(R.id.ll_account);
      if (llAccount == null) {
        id = R.id.ll_account;
        break missingId;
      }

      LinearLayout llAdvisory = (LinearLayout) rootView.findViewById(R.id.ll_advisory);
      if (llAdvisory == null) {
        id = R.id.ll_advisory;
        break missingId;
      }

      LinearLayout llChart = (LinearLayout) rootView.findViewById(R.id.ll_chart);
      if (llChart == null) {
        id = R.id.ll_chart;
        break missingId;
      }

      LinearLayout llComInfo = (LinearLayout) rootView.findViewById(R.id.ll_com_info);
      if (llComInfo == null) {
        id = R.id.ll_com_info;
        break missingId;
      }

      LinearLayout llGroup = (LinearLayout) rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        id = R.id.ll_group;
        break missingId;
      }

      LinearLayout llMessage = (LinearLayout) rootView.findViewById(R.id.ll_message);
      if (llMessage == null) {
        id = R.id.ll_message;
        break missingId;
      }

      LinearLayout llPayCenter = (LinearLayout) rootView.findViewById(R.id.ll_pay_center);
      if (llPayCenter == null) {
        id = R.id.ll_pay_center;
        break missingId;
      }

      LinearLayout llSetting = (LinearLayout) rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        id = R.id.ll_setting;
        break missingId;
      }

      LinearLayout llShucai = (LinearLayout) rootView.findViewById(R.id.ll_shucai);
      if (llShucai == null) {
        id = R.id.ll_shucai;
        break missingId;
      }

      LinearLayout llStationMana = (LinearLayout) rootView.findViewById(R.id.ll_station_mana);
      if (llStationMana == null) {
        id = R.id.ll_station_mana;
        break missingId;
      }

      // If an id exists but belongs to a different widget class, this kind of cast throws
      // ClassCastException rather than the missing-view NullPointerException built below.
      SimpleDraweeView myImageView = (SimpleDraweeView) rootView.findViewById(R.id.my_image_view);
      if (myImageView == null) {
        id = R.id.my_image_view;
        break missingId;
      }

      GridView myInformationGradview = (GridView) rootView.findViewById(R.id.my_information_gradview);
      if (myInformationGradview == null) {
        id = R.id.my_information_gradview;
        break missingId;
      }

      TextView tel = (TextView) rootView.findViewById(R.id.tel);
      if (tel == null) {
        id = R.id.tel;
        break missingId;
      }

      TextView userName = (TextView) rootView.findViewById(R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }

      // Reached only with every view found. The root is cast to NestedScrollView unchecked, so a
      // layout with another root type fails here.
      return new FragmentMyinfoBinding((NestedScrollView) rootView, email, ivMyInfoMessageRedDot,
          lineAccount, lineShucai, lineStation, llAccount, llAdvisory, llChart, llComInfo, llGroup,
          llMessage, llPayCenter, llSetting, llShucai, llStationMana, myImageView,
          myInformationGradview, tel, userName);
    }
    // id always holds the first missing view's id at this point, and getResourceName turns it into
    // a readable name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
