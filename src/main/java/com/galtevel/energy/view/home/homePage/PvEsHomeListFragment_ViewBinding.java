/*
 * Butter Knife binding for PvEsHomeListFragment: the constructor finds cl_content_group in the
 * given view and stores it in the fragment's clContentGroup, failing if the view is missing or of
 * another type, and unbind clears that field.
 */
package com.galtevel.energy.view.home.homePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class PvEsHomeListFragment_ViewBinding implements Unbinder {
  private PvEsHomeListFragment target;

  @UiThread
  public PvEsHomeListFragment_ViewBinding(PvEsHomeListFragment target, View source) {
    this.target = target;

    target.clContentGroup = Utils.findRequiredViewAsType(source, R.id.cl_content_group, "field 'clContentGroup'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PvEsHomeListFragment target = this.target;
    // The first unbind clears the target reference, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContentGroup = null;
  }
}
