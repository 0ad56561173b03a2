/*
 * Turns the layout resource fragment_rl_base_information into an object holding its RelativeLayout
 * root and fifteen child views as final public fields. Both inflate overloads create the root and
 * pass it to bind, which finds each child by id and then calls the private constructor to store
 * them. bind can also be called on a tree that already exists. A tree without any required id
 * causes an exception instead of a binding with absent views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentRlBaseInformationBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etLogName;

  @NonNull
  public final EditText etReportor;

  @NonNull
  public final EditText etRunningPeople;

  @NonNull
  public final RelativeLayout rlLogName;

  @NonNull
  public final RelativeLayout rlReportor;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvReportorRed;

  @NonNull
  public final TextView tvRunningPeopleRed;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor just stores
   * the references.
   */
  private FragmentRlBaseInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etLogName, @NonNull EditText etReportor,
      @NonNull EditText etRunningPeople, @NonNull RelativeLayout rlLogName,
      @NonNull RelativeLayout rlReportor, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvRed, @NonNull TextView tvReportorRed,
      @NonNull TextView tvRunningPeopleRed, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etLogName = etLogName;
    this.etReportor = etReportor;
    this.etRunningPeople = etRunningPeople;
    this.rlLogName = rlLogName;
    this.rlReportor = rlReportor;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvRed = tvRed;
    this.tvReportorRed = tvReportorRed;
    this.tvRunningPeopleRed = tvRunningPeopleRed;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no container layout params and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentRlBaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlBaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the new root; the parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_rl_base_information, parent, false);
    // Attaching comes before bind, so a bind failure still leaves the root inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first one that returns null stops the rest, so a
   * layout missing several ids reports only the earliest.
   */
  @NonNull
  public static FragmentRlBaseInformationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Example: if rl_reportor is absent, btn_submit through rl_log_name are found, id becomes
      // R.id.rl_reportor, and the thrown message carries that id's resource name.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_log_name;
      EditText etLogName = rootView.findViewById(id);
      if (etLogName == null) {
        break missingId;
      }

      id = R.id.et_reportor;
      EditText etReportor = rootView.findViewById(id);
      if (etReportor == null) {
        break missingId;
      }

      id = R.id.et_running_people;
      EditText etRunningPeople = rootView.findViewById(id);
      if (etRunningPeople == null) {
        break missingId;
      }

      id = R.id.rl_log_name;
      RelativeLayout rlLogName = rootView.findViewById(id);
      if (rlLogName == null) {
        break missingId;
      }

      id = R.id.rl_reportor;
      RelativeLayout rlReportor = rootView.findViewById(id);
      if (rlReportor == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_reportor_red;
      TextView tvReportorRed = rootView.findViewById(id);
      if (tvReportorRed == null) {
        break missingId;
      }

      id = R.id.tv_running_people_red;
      TextView tvRunningPeopleRed = rootView.findViewById(id);
      if (tvRunningPeopleRed == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentRlBaseInformationBinding((RelativeLayout) rootView, btnSubmit, etLogName,
          etReportor, etRunningPeople, rlLogName, rlReportor, tv1, tv2, tv3, tvRed, tvReportorRed,
          tvRunningPeopleRed, view1, view2, view3);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName converts it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
