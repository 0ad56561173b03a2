/*
 * Binds ConnectStationActivity's llOperation and the two link clicks to the view tree, and undoes
 * this in unbind. The constructors look up each required view, and a missing one throws. Both
 * links forward to target.onViewClick.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class ConnectStationActivity_ViewBinding implements Unbinder {
  private ConnectStationActivity target;

  /**
   * Kept only so unbind can remove the click listener from the home link.
   */
  private View view7f09165e;

  private View view7f091b5a;

  @UiThread
  public ConnectStationActivity_ViewBinding(ConnectStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectStationActivity_ViewBinding(final ConnectStationActivity target, View source) {
    this.target = target;

    // Throws if ll_operation is absent or not a LinearLayout, so initView can use llOperation
    // without a null check.
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClick'");
    view7f09165e = view;
    // The debouncing listener drops further clicks until the main thread has posted its re-enable,
    // so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_step_config, "method 'onViewClick'");
    view7f091b5a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectStationActivity target = this.target;
    // A second unbind throws. Clearing target first makes the rest run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOperation = null;

    view7f09165e.setOnClickListener(null);
    view7f09165e = null;
    view7f091b5a.setOnClickListener(null);
    view7f091b5a = null;
  }
}
