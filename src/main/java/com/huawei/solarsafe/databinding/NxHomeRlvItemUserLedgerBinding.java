/*
 * Gives typed, non-null references to the views of one item layout whose root is a SwipeMenuLayout
 * holding a RelativeLayout and five TextViews. Either inflate overload builds the view tree and
 * passes it to bind, which looks up each required child in a fixed order, throws naming the first
 * one absent, and only then calls the private constructor. bind can also be called on its own for
 * a tree that was inflated elsewhere.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class NxHomeRlvItemUserLedgerBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object as swipemenuLayout, since bind passes the root for
   * both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeMenuLayout swipemenuLayout;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactTel;

  @NonNull
  public final TextView tvEnterpriseType;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NxHomeRlvItemUserLedgerBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull SwipeMenuLayout swipemenuLayout,
      @NonNull TextView tvContactName, @NonNull TextView tvContactTel,
      @NonNull TextView tvEnterpriseType, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.swipemenuLayout = swipemenuLayout;
    this.tvContactName = tvContactName;
    this.tvContactTel = tvContactTel;
    this.tvEnterpriseType = tvEnterpriseType;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeRlvItemUserLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeRlvItemUserLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params while attaching is left to the check
    // below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.nx_home_rlv_item_user_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeRlvItemUserLedgerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception with id still set to the id that was being sought.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no lookup; the cast throws
      // ClassCastException if the layout's root is another view type.
      SwipeMenuLayout swipemenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_tel;
      TextView tvContactTel = rootView.findViewById(id);
      if (tvContactTel == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_type;
      TextView tvEnterpriseType = rootView.findViewById(id);
      if (tvEnterpriseType == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new NxHomeRlvItemUserLedgerBinding((SwipeMenuLayout) rootView, rlContent,
          swipemenuLayout, tvContactName, tvContactTel, tvEnterpriseType, tvUserAddress,
          tvUserName);
    }
    // Turns the numeric id into its full resource name, so a missing tv_contact_tel gives a
    // message ending in id/tv_contact_tel rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
