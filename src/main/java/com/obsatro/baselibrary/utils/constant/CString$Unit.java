package com.obsatro.baselibrary.utils.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ClassName CString$Unit
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CString$Unit { }
