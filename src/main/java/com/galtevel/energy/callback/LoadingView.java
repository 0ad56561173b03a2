/*
 * Two calls for showing and then dismissing a loading indicator; many views in these packages
 * extend it.
 */
package com.galtevel.energy.callback;

public interface LoadingView {
    void showLoading();
    void dismissLoading();
}
