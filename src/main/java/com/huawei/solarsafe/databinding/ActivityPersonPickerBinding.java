/*
 * Binds the activity_person_picker layout, which has a ConstraintLayout root, to an EditText, a
 * TagFlowLayout from the com.zhy.view.flowlayout package, a RecyclerView, a SmartRefreshLayout and
 * a TextView. The inflate methods build the tree and pass its root to bind, which resolves the
 * five ids and constructs the binding only once all of them are found. Any missing id is reported
 * by name through a NullPointerException.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityPersonPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputUserName;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final TextView tvConfirmSelect;

  /**
   * Only bind calls this, after its null checks, so each field set here refers to a view that
   * exists in the bound tree.
   */
  private ActivityPersonPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputUserName, @NonNull TagFlowLayout idFlowlayout,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sfl,
      @NonNull TextView tvConfirmSelect) {
    this.rootView = rootView;
    this.etInputUserName = etInputUserName;
    this.idFlowlayout = idFlowlayout;
    this.rv = rv;
    this.sfl = sfl;
    this.tvConfirmSelect = tvConfirmSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens separately below, which
    // keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_person_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_input_user_name;
      EditText etInputUserName = rootView.findViewById(id);
      if (etInputUserName == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sfl;
      SmartRefreshLayout sfl = rootView.findViewById(id);
      if (sfl == null) {
        break missingId;
      }

      id = R.id.tvConfirmSelect;
      TextView tvConfirmSelect = rootView.findViewById(id);
      if (tvConfirmSelect == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other class raises
      // ClassCastException here, even after all five lookups succeed.
      return new ActivityPersonPickerBinding((ConstraintLayout) rootView, etInputUserName,
          idFlowlayout, rv, sfl, tvConfirmSelect);
    }
    // Runs only after a break, with id set to the first failing lookup in the order
    // et_input_user_name, id_flowlayout, rv, sfl, tvConfirmSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
