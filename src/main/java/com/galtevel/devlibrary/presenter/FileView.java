package com.galtevel.devlibrary.presenter;

import com.galtevel.energy.callback.LoadingView;

/**
 * Receives FilePresenter's upload result with the server "data" string, and its delete result.
 */
public interface FileView extends LoadingView {
    /**
     * 上传结果
     * @param b 是否上传成功
     * @param value 返回值
     */
    void uploadResult(boolean b, String value);

    /**
     * 删除图片
     */
    void setDeleteResult(boolean success);
}
