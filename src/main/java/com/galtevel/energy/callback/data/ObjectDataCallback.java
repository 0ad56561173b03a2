/*
 * Download callback that passes an untyped Object on success or a message on failure, the same
 * shape as DataCallback.
 */
package com.galtevel.energy.callback.data;

/**
 * 通用下载数据回调接口
 */

public interface ObjectDataCallback {
    void getData(Object data);
    void getDataFailed(String msg);
}
