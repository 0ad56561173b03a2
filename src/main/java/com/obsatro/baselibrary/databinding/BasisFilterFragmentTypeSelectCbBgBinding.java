/*
 * Gives ViewBinding callers a CheckBox held in root; getRoot returns that field directly, with no
 * lookup or check.
 */
package com.obsatro.baselibrary.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BasisFilterFragmentTypeSelectCbBgBinding implements ViewBinding {
  @NonNull
  private CheckBox root;

  @Override
  @NonNull
  public CheckBox getRoot() {
    return root;
  }

}
