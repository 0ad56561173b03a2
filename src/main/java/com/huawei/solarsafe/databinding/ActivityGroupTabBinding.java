/*
 * Wraps the activity_group_tab layout: a RelativeLayout root holding a FrameLayout, a RadioGroup,
 * four RadioButtons and a TextView, each required by id. The inflate overloads create the view
 * tree and pass it to bind, and only bind decides whether a holder is built. Every view field is
 * final and assigned once in the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityGroupTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framContent;

  /**
   * radioGroup is typed as a RadioButton; the RadioGroup in this layout is tabMenu.
   */
  @NonNull
  public final RadioButton radioGroup;

  @NonNull
  public final RadioButton radioMember;

  @NonNull
  public final RadioButton radioMessage;

  @NonNull
  public final RadioButton radioStation;

  @NonNull
  public final RadioGroup tabMenu;

  @NonNull
  public final TextView tvMessage;

  private ActivityGroupTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framContent, @NonNull RadioButton radioGroup,
      @NonNull RadioButton radioMember, @NonNull RadioButton radioMessage,
      @NonNull RadioButton radioStation, @NonNull RadioGroup tabMenu,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.framContent = framContent;
    this.radioGroup = radioGroup;
    this.radioMember = radioMember;
    this.radioMessage = radioMessage;
    this.radioStation = radioStation;
    this.tabMenu = tabMenu;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens separately;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in declaration order, and only the first absent id is reported. If both
    // radio_member and tv_message are absent, the exception names radio_member and tv_message is
    // never searched for.
    missingId: {
      id = R.id.fram_content;
      FrameLayout framContent = rootView.findViewById(id);
      if (framContent == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioButton radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_member;
      RadioButton radioMember = rootView.findViewById(id);
      if (radioMember == null) {
        break missingId;
      }

      id = R.id.radio_message;
      RadioButton radioMessage = rootView.findViewById(id);
      if (radioMessage == null) {
        break missingId;
      }

      id = R.id.radio_station;
      RadioButton radioStation = rootView.findViewById(id);
      if (radioStation == null) {
        break missingId;
      }

      id = R.id.tab_menu;
      RadioGroup tabMenu = rootView.findViewById(id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityGroupTabBinding((RelativeLayout) rootView, framContent, radioGroup,
          radioMember, radioMessage, radioStation, tabMenu, tvMessage);
    }
    // getResourceName turns the numeric id into a package:type/entry string, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
