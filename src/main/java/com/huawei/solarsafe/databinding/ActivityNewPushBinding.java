/*
 * Binds the activity_new_push layout to typed public fields; its root is a LinearLayout containing
 * two EditTexts, a MultiLineRadioGroup, a nested LinearLayout and five TextViews. inflate builds
 * the tree and hands its root to bind, which looks up all nine ids in order. bind constructs the
 * instance only if every one of those views is found. The first missing id ends the search and is
 * reported in a NullPointerException.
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

public final class ActivityNewPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSelectAlarm;

  @NonNull
  public final MultiLineRadioGroup mlrgType;

  @NonNull
  public final TextView tvIntroLength;

  @NonNull
  public final TextView tvSelectAlarm;

  @NonNull
  public final TextView tvSelectStation;

  @NonNull
  public final TextView tvSelectUser;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, reached only from bind after all nine views have been confirmed non-null.
   */
  private ActivityNewPushBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro,
      @NonNull EditText etName, @NonNull LinearLayout llSelectAlarm,
      @NonNull MultiLineRadioGroup mlrgType, @NonNull TextView tvIntroLength,
      @NonNull TextView tvSelectAlarm, @NonNull TextView tvSelectStation,
      @NonNull TextView tvSelectUser, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etName = etName;
    this.llSelectAlarm = llSelectAlarm;
    this.mlrgType = mlrgType;
    this.tvIntroLength = tvIntroLength;
    this.tvSelectAlarm = tvSelectAlarm;
    this.tvSelectStation = tvSelectStation;
    this.tvSelectUser = tvSelectUser;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only shapes layout params. Passing attachToParent
    // true requires a non-null parent, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_new_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so the value left in id at a break is exactly the
      // id that failed.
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

      id = R.id.tvSelectAlarm;
      TextView tvSelectAlarm = rootView.findViewById(id);
      if (tvSelectAlarm == null) {
        break missingId;
      }

      id = R.id.tvSelectStation;
      TextView tvSelectStation = rootView.findViewById(id);
      if (tvSelectStation == null) {
        break missingId;
      }

      id = R.id.tvSelectUser;
      TextView tvSelectUser = rootView.findViewById(id);
      if (tvSelectUser == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; a root of another
      // class throws ClassCastException rather than the missing-view exception.
      return new ActivityNewPushBinding((LinearLayout) rootView, etIntro, etName, llSelectAlarm,
          mlrgType, tvIntroLength, tvSelectAlarm, tvSelectStation, tvSelectUser, tvSubmit);
    }
    // Example: with etName absent, etIntro is found and id holds R.id.etName at the break.
    // getResourceName converts it to its package:id/etName form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
