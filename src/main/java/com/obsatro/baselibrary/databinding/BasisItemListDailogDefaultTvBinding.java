/*
 * Gives ViewBinding callers a TextView held in root; getRoot returns that field directly, with no
 * lookup or check.
 */
package com.obsatro.baselibrary.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BasisItemListDailogDefaultTvBinding implements ViewBinding {
  @NonNull
  private TextView root;

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

}
