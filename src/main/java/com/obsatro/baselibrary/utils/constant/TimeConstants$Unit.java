/*
 * Marker annotation with no members, kept only in source code.
 */
package com.obsatro.baselibrary.utils.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimeConstants$Unit {}
