package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.g;

/**
 * Each method has a header form and a footer form with matching parameters: c/d, g/f, i/p and j/l.
 */
public interface c_2 extends e_2, f {
    void c(g header, int height, int extendHeight);

    void d(com.scwang.smartrefresh.layout.a.f footer, int height, int extendHeight);

    void f(com.scwang.smartrefresh.layout.a.f footer, boolean success);

    void g(g header, boolean success);

    void i(g header, int height, int extendHeight);

    void j(g header, boolean success, float percent, int offset, int height, int extendHeight);

    void l(com.scwang.smartrefresh.layout.a.f footer, boolean success, float percent, int offset, int height, int extendHeight);

    void p(com.scwang.smartrefresh.layout.a.f footer, int height, int extendHeight);
}
