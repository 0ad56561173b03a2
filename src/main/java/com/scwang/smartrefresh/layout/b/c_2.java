/*
 * Declares a callback type that combines the refresh/load-more and state-changed listeners and
 * adds eight methods, four taking a RefreshHeader and four taking a RefreshFooter.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface c_2 extends OnRefreshLoadMoreListener, OnStateChangedListener {
    void c(RefreshHeader header, int height, int extendHeight);

    void d(RefreshFooter footer, int height, int extendHeight);

    void f(RefreshFooter footer, boolean success);

    void g(RefreshHeader header, boolean success);

    void i(RefreshHeader header, int height, int extendHeight);

    /**
     * j and l take the fullest argument set: a success flag, a float percent, and the offset plus
     * height and extendHeight as ints.
     */
    void j(RefreshHeader header, boolean success, float percent, int offset, int height, int extendHeight);

    void l(RefreshFooter footer, boolean success, float percent, int offset, int height, int extendHeight);

    void p(RefreshFooter footer, int height, int extendHeight);
}
