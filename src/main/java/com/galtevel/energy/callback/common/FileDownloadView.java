/*
 * File download view that is told the target file and a progress value, and also inherits the
 * loading calls.
 */
package com.galtevel.energy.callback.common;

import com.galtevel.energy.callback.LoadingView;

import java.io.File;

/**
 * 文件下载接口
 */

public interface FileDownloadView extends LoadingView {
    void showDownloadProgress(File file, long progress);
}
