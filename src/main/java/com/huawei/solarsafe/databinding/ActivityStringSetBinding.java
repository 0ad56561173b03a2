/*
 * Binds the activity_string_set layout to typed fields: a CheckBox, a Group, four RadioButtons, a
 * RadioGroup, a RecyclerView and two text views. inflate builds the view tree and passes its root
 * to bind, which looks up all ten IDs in a fixed order. A binding exists only when every lookup
 * succeeds. The first absent ID ends the search and is reported in a NullPointerException. The
 * object stores view references only and keeps no other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityStringSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  /**
   * The layout must declare a ConstraintLayout Group at this ID; a view of another class there
   * fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Group gp;

  @NonNull
  public final RadioButton rbAllDevice;

  @NonNull
  public final RadioButton rbDcjs;

  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final RadioButton rbHousehold;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCapcitySet;

  @NonNull
  public final TextView tvDetailsSet;

  /**
   * Private; only bind calls it, once all ten views have been found.
   */
  private ActivityStringSetBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAll,
      @NonNull Group gp, @NonNull RadioButton rbAllDevice, @NonNull RadioButton rbDcjs,
      @NonNull RadioButton rbGroup, @NonNull RadioButton rbHousehold, @NonNull RadioGroup rg,
      @NonNull RecyclerView rv, @NonNull TextView tvCapcitySet, @NonNull TextView tvDetailsSet) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.gp = gp;
    this.rbAllDevice = rbAllDevice;
    this.rbDcjs = rbDcjs;
    this.rbGroup = rbGroup;
    this.rbHousehold = rbHousehold;
    this.rg = rg;
    this.rv = rv;
    this.tvCapcitySet = tvCapcitySet;
    this.tvDetailsSet = tvDetailsSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStringSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStringSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attaching, when requested, happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_string_set, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStringSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // First check; if both cbAll and tvDetailsSet were missing, the message would name cbAll,
      // because the block ends at the first null.
      id = R.id.cbAll;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.gp;
      Group gp = rootView.findViewById(id);
      if (gp == null) {
        break missingId;
      }

      // The four RadioButtons are looked up before rg, so a missing button is reported ahead of a
      // missing RadioGroup.
      id = R.id.rbAllDevice;
      RadioButton rbAllDevice = rootView.findViewById(id);
      if (rbAllDevice == null) {
        break missingId;
      }

      id = R.id.rbDcjs;
      RadioButton rbDcjs = rootView.findViewById(id);
      if (rbDcjs == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioButton rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbHousehold;
      RadioButton rbHousehold = rootView.findViewById(id);
      if (rbHousehold == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCapcitySet;
      TextView tvCapcitySet = rootView.findViewById(id);
      if (tvCapcitySet == null) {
        break missingId;
      }

      id = R.id.tvDetailsSet;
      TextView tvDetailsSet = rootView.findViewById(id);
      if (tvDetailsSet == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the root itself must be a ConstraintLayout
      // for this cast.
      return new ActivityStringSetBinding((ConstraintLayout) rootView, cbAll, gp, rbAllDevice,
          rbDcjs, rbGroup, rbHousehold, rg, rv, tvCapcitySet, tvDetailsSet);
    }
    // Names the ID whose lookup stopped the block, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
