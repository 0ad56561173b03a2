/*
 * Implementers may return different strings for display and for the returned value.
 */
package com.galtevel.energy.bean.common;

/**
 * 类描述：对外暴露两个接口，用于显示给用户和作为返回值
 */
public interface ISimpleData {
    public String getShowStr();
    public String getReturnVal();
}
