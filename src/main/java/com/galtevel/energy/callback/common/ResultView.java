/*
 * Standard result callback that delivers a success flag with a message, plus the loading calls.
 */
package com.galtevel.energy.callback.common;

import com.galtevel.energy.callback.LoadingView;

/**
 * 用于标准返回的页面
 */

public interface ResultView extends LoadingView{
    void showResult(boolean ret, String msg);
}
