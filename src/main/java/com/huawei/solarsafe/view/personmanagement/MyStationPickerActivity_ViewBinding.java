/*
 * Connects the activity's cancel and confirm handlers to the button1 and button2 views. Both use
 * debouncing listeners, so rapid repeated taps do not fire twice. It keeps the target and both
 * views so that unbind can detach the listeners and drop the references. Unbind may run only once.
 */
package com.huawei.solarsafe.view.personmanagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class MyStationPickerActivity_ViewBinding implements Unbinder {
  private MyStationPickerActivity target;

  private View button1View;

  private View button2View;

  @UiThread
  public MyStationPickerActivity_ViewBinding(MyStationPickerActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStationPickerActivity_ViewBinding(final MyStationPickerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id; the text names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1OnClick'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2OnClick'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
  }
}
