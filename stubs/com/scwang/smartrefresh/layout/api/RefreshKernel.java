// Stand-in for SmartRefreshLayout 1.x (not served): what the layout hands to its helpers.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
