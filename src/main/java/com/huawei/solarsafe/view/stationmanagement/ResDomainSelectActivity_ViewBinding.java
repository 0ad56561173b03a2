/*
 * Binds and releases the activity's RecyclerView field for ButterKnife. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor finds
 * R.id.rv under the given view and stores it in target.rv.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class ResDomainSelectActivity_ViewBinding implements Unbinder {
    private ResDomainSelectActivity target;

    @UiThread
    public ResDomainSelectActivity_ViewBinding(ResDomainSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResDomainSelectActivity_ViewBinding(ResDomainSelectActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResDomainSelectActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
