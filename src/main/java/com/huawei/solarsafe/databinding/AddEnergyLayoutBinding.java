/*
 * Exposes the views of add_energy_layout as final fields: a RelativeLayout root, three EditTexts,
 * two TextViews, a SimpleDraweeView and a NoScrollerGridView. inflate creates the tree and
 * delegates to bind. bind resolves seven children by id before calling the constructor, so an
 * instance exists only if all of them were found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.galtevel.newPart.energySchool.NoScrollerGridView;

public final class AddEnergyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCountNum;

  @NonNull
  public final EditText addEditDesc;

  @NonNull
  public final SimpleDraweeView addEnergyImg;

  @NonNull
  public final EditText addEnergyName;

  /**
   * Despite its name, this field holds a NoScrollerGridView, the type that bind casts the
   * add_select_recycler view to.
   */
  @NonNull
  public final NoScrollerGridView addSelectRecycler;

  @NonNull
  public final TextView addTvCommit;

  @NonNull
  public final EditText keyEdit;

  private AddEnergyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCountNum,
      @NonNull EditText addEditDesc, @NonNull SimpleDraweeView addEnergyImg,
      @NonNull EditText addEnergyName, @NonNull NoScrollerGridView addSelectRecycler,
      @NonNull TextView addTvCommit, @NonNull EditText keyEdit) {
    this.rootView = rootView;
    this.addCountNum = addCountNum;
    this.addEditDesc = addEditDesc;
    this.addEnergyImg = addEnergyImg;
    this.addEnergyName = addEnergyName;
    this.addSelectRecycler = addSelectRecycler;
    this.addTvCommit = addTvCommit;
    this.keyEdit = keyEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns this layout's root; attaching through the inflater
    // would return parent instead, and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.add_energy_layout, parent, false);
    // Adds root to parent only after inflation; parent has to be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEnergyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order; the first that returns null breaks out with id still
    // naming it, and the rest are skipped.
    missingId: {
      id = R.id.add_count_num;
      TextView addCountNum = rootView.findViewById(id);
      if (addCountNum == null) {
        break missingId;
      }

      id = R.id.add_edit_desc;
      EditText addEditDesc = rootView.findViewById(id);
      if (addEditDesc == null) {
        break missingId;
      }

      id = R.id.add_energy_img;
      SimpleDraweeView addEnergyImg = rootView.findViewById(id);
      if (addEnergyImg == null) {
        break missingId;
      }

      id = R.id.add_energy_name;
      EditText addEnergyName = rootView.findViewById(id);
      if (addEnergyName == null) {
        break missingId;
      }

      id = R.id.add_select_recycler;
      NoScrollerGridView addSelectRecycler = rootView.findViewById(id);
      if (addSelectRecycler == null) {
        break missingId;
      }

      id = R.id.add_tv_commit;
      TextView addTvCommit = rootView.findViewById(id);
      if (addTvCommit == null) {
        break missingId;
      }

      id = R.id.key_edit;
      EditText keyEdit = rootView.findViewById(id);
      if (keyEdit == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout itself; any other root type
      // throws ClassCastException.
      return new AddEnergyLayoutBinding((RelativeLayout) rootView, addCountNum, addEditDesc,
          addEnergyImg, addEnergyName, addSelectRecycler, addTvCommit, keyEdit);
    }
    // For instance, when key_edit is absent the exception text ends with the resource name
    // package:id/key_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
