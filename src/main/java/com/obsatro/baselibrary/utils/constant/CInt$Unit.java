package com.obsatro.baselibrary.utils.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ClassName CInt$Unit
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CInt$Unit {
}
