/*
 * Declares a chainable interface: seven methods return j, g's rate is annotated to range from 1 to
 * 10, and getLayout returns a non-null ViewGroup.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface j {
    j a(boolean enabled);

    j b();

    j c(@ColorRes int... colors);

    j d(boolean enabled);

    j e(boolean enabled);

    j f();

    j g(@FloatRange(from = 1, to = 10) float rate);

    @NonNull
    ViewGroup getLayout();
}
