package com.galtevel.energy.utils.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: String 常量注解。
 **/
@Retention(RetentionPolicy.SOURCE)
public @interface CString$Unit {
}
