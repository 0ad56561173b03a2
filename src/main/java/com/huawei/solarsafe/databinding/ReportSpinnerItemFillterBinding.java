/*
 * Binds report_spinner_item_fillter, a layout made of a single TextView that serves as both the
 * root and text1. Either inflate overload produces that view and passes it to bind. bind only
 * checks for null and casts, so getRoot() and text1 always return the same instance.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ReportSpinnerItemFillterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ReportSpinnerItemFillterBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSpinnerItemFillterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned TextView is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSpinnerItemFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_spinner_item_fillter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSpinnerItemFillterBinding bind(@NonNull View rootView) {
    // Checked by hand because nothing later would reject null: the cast and the constructor both
    // accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the text view; a different root type throws
    // ClassCastException on this cast.
    TextView text1 = (TextView) rootView;

    return new ReportSpinnerItemFillterBinding((TextView) rootView, text1);
  }
}
