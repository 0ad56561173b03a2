/*
 * Gives ViewBinding callers a View held in root; getRoot returns that field directly, with no
 * lookup or check.
 */
package com.obsatro.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BasisFragmentDividerBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
