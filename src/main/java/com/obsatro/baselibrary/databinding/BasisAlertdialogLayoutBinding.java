/*
 * Gives ViewBinding callers a LinearLayout held in root; getRoot returns that field directly, with
 * no lookup or check.
 */
package com.obsatro.baselibrary.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BasisAlertdialogLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

}
