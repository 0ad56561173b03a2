/*
 * Binds the code_listview_item layout, a LinearLayout row that holds a check box, a LinearLayout,
 * a text view for the code and a plain View. bind fetches the four children in a fixed order,
 * stops at the first id it cannot find and names that id in the thrown exception.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CodeListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox codeIremCheck;

  @NonNull
  public final LinearLayout llCodeIremCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View viewCheckbox;

  private CodeListviewItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox codeIremCheck,
      @NonNull LinearLayout llCodeIremCheck, @NonNull TextView tvCode, @NonNull View viewCheckbox) {
    this.rootView = rootView;
    this.codeIremCheck = codeIremCheck;
    this.llCodeIremCheck = llCodeIremCheck;
    this.tvCode = tvCode;
    this.viewCheckbox = viewCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The branch below adds the row itself and throws if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.code_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeListviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.code_irem_check;
      // Order matters only for the error: when several ids are absent, the first one checked is
      // the one reported.
      CheckBox codeIremCheck = rootView.findViewById(id);
      if (codeIremCheck == null) {
        break missingId;
      }

      id = R.id.ll_code_irem_check;
      LinearLayout llCodeIremCheck = rootView.findViewById(id);
      if (llCodeIremCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view_checkbox;
      // Typed only as View, so a widget of any class with this id is accepted. The other lookups
      // require their exact class or a subclass.
      View viewCheckbox = rootView.findViewById(id);
      if (viewCheckbox == null) {
        break missingId;
      }

      return new CodeListviewItemBinding((LinearLayout) rootView, codeIremCheck, llCodeIremCheck,
          tvCode, viewCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
