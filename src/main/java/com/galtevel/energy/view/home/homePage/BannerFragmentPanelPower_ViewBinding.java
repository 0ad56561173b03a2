/*
 * Binds the three value text views of BannerFragmentPanelPower from its root view and clears them
 * again later. The constructor fails if any of the ids is missing or is not a TextView. unbind
 * nulls the fields and drops its reference to the fragment.
 */
package com.galtevel.energy.view.home.homePage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class BannerFragmentPanelPower_ViewBinding implements Unbinder {
  private BannerFragmentPanelPower target;

  @UiThread
  public BannerFragmentPanelPower_ViewBinding(BannerFragmentPanelPower target, View source) {
    this.target = target;

    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerFragmentPanelPower target = this.target;
    // A second call to unbind finds the reference already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
  }
}
