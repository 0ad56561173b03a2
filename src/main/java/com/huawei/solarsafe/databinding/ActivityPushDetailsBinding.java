/*
 * Gives typed, non-null references to the fourteen views of the activity_push_details layout and
 * to its LinearLayout root. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which resolves every
 * view by ID once and hands them to the private constructor. All fields are final, so a binding
 * keeps pointing at the tree it was built from and never queries it again.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

/**
 * The constructor is private, so instances come only from bind, and every public field holds a
 * view that bind found in the bound tree.
 */
public final class ActivityPushDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to LinearLayout, so a layout whose top
   * element is another view type fails with ClassCastException even after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSelectAlarm;

  /**
   * Typed as the library's MultiLineRadioGroup, so the generic findViewById result is cast at
   * assignment in bind, and a view with this ID of another class throws ClassCastException there.
   */
  @NonNull
  public final MultiLineRadioGroup mlrgType;

  @NonNull
  public final TextView tvIntroLength;

  @NonNull
  public final TextView tvNameRedDot;

  @NonNull
  public final TextView tvNoIntro;

  @NonNull
  public final TextView tvSelectAlarm;

  @NonNull
  public final TextView tvSelectAlarmRedDot;

  @NonNull
  public final TextView tvSelectStation;

  @NonNull
  public final TextView tvSelectStationRedDot;

  @NonNull
  public final TextView tvSelectUser;

  @NonNull
  public final TextView tvSelectUserRedDot;

  @NonNull
  public final TextView tvTypeRedDot;

  /**
   * Performs no checks of its own; it relies on bind having rejected every null lookup first.
   */
  private ActivityPushDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro,
      @NonNull EditText etName, @NonNull LinearLayout llSelectAlarm,
      @NonNull MultiLineRadioGroup mlrgType, @NonNull TextView tvIntroLength,
      @NonNull TextView tvNameRedDot, @NonNull TextView tvNoIntro, @NonNull TextView tvSelectAlarm,
      @NonNull TextView tvSelectAlarmRedDot, @NonNull TextView tvSelectStation,
      @NonNull TextView tvSelectStationRedDot, @NonNull TextView tvSelectUser,
      @NonNull TextView tvSelectUserRedDot, @NonNull TextView tvTypeRedDot) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etName = etName;
    this.llSelectAlarm = llSelectAlarm;
    this.mlrgType = mlrgType;
    this.tvIntroLength = tvIntroLength;
    this.tvNameRedDot = tvNameRedDot;
    this.tvNoIntro = tvNoIntro;
    this.tvSelectAlarm = tvSelectAlarm;
    this.tvSelectAlarmRedDot = tvSelectAlarmRedDot;
    this.tvSelectStation = tvSelectStation;
    this.tvSelectStationRedDot = tvSelectStationRedDot;
    this.tvSelectUser = tvSelectUser;
    this.tvSelectUserRedDot = tvSelectUserRedDot;
    this.tvTypeRedDot = tvTypeRedDot;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element have no container to resolve
   * against and are dropped by LayoutInflater.
   */
  @NonNull
  public static ActivityPushDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here while parent is still passed, so the root's layout attributes
    // become params for that parent type; inflating with attach true would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_push_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the earliest is reported: with
   * both etName and tvTypeRedDot missing, the exception names etName.
   */
  @NonNull
  public static ActivityPushDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks to the error code after this block, while the success path returns
    // from inside it; id therefore always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.etIntro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llSelectAlarm;
      LinearLayout llSelectAlarm = rootView.findViewById(id);
      if (llSelectAlarm == null) {
        break missingId;
      }

      id = R.id.mlrgType;
      MultiLineRadioGroup mlrgType = rootView.findViewById(id);
      if (mlrgType == null) {
        break missingId;
      }

      id = R.id.tvIntroLength;
      TextView tvIntroLength = rootView.findViewById(id);
      if (tvIntroLength == null) {
        break missingId;
      }

      id = R.id.tvNameRedDot;
      TextView tvNameRedDot = rootView.findViewById(id);
      if (tvNameRedDot == null) {
        break missingId;
      }

      id = R.id.tvNoIntro;
      TextView tvNoIntro = rootView.findViewById(id);
      if (tvNoIntro == null) {
        break missingId;
      }

      id = R.id.tvSelectAlarm;
      TextView tvSelectAlarm = rootView.findViewById(id);
      if (tvSelectAlarm == null) {
        break missingId;
      }

      id = R.id.tvSelectAlarmRedDot;
      TextView tvSelectAlarmRedDot = rootView.findViewById(id);
      if (tvSelectAlarmRedDot == null) {
        break missingId;
      }

      id = R.id.tvSelectStation;
      TextView tvSelectStation = rootView.findViewById(id);
      if (tvSelectStation == null) {
        break missingId;
      }

      id = R.id.tvSelectStationRedDot;
      TextView tvSelectStationRedDot = rootView.findViewById(id);
      if (tvSelectStationRedDot == null) {
        break missingId;
      }

      id = R.id.tvSelectUser;
      TextView tvSelectUser = rootView.findViewById(id);
      if (tvSelectUser == null) {
        break missingId;
      }

      id = R.id.tvSelectUserRedDot;
      TextView tvSelectUserRedDot = rootView.findViewById(id);
      if (tvSelectUserRedDot == null) {
        break missingId;
      }

      id = R.id.tvTypeRedDot;
      TextView tvTypeRedDot = rootView.findViewById(id);
      if (tvTypeRedDot == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityPushDetailsBinding((LinearLayout) rootView, etIntro, etName, llSelectAlarm,
          mlrgType, tvIntroLength, tvNameRedDot, tvNoIntro, tvSelectAlarm, tvSelectAlarmRedDot,
          tvSelectStation, tvSelectStationRedDot, tvSelectUser, tvSelectUserRedDot, tvTypeRedDot);
    }
    // getResourceName gives the full package:type/entry name, so a missing etName yields a message
    // ending in ":id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: callers get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
