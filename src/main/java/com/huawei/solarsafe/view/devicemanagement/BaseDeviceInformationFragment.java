/*
 * Abstract base fragment for a device information screen. onCreate creates a
 * DevManagementPresenter and attaches this fragment as its view. onCreateView inflates the
 * subclass layout a single time and calls initView. Each IDevManagementView callback is delegated
 * to a DevManagementViewUtils method with this fragment. Subclasses must also supply setIntent and
 * a dispatchTouchEvent hook.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;

import java.util.List;

public abstract class BaseDeviceInformationFragment extends Fragment implements IDevManagementView {

    protected View rootView; // 当前fragment视图
    protected DevManagementPresenter devManagementPresenter;
    protected Intent intent;
    /**
     * Built by the first showLoading call and reused afterwards; before that, dismissLoading has
     * nothing to close.
     */
    private LoadingDialog loadingDialog;

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取控件
     */
    protected <T extends View> T findViewById(int resID) {
        // T is taken from the call site without a check, so a wrong type throws ClassCastException
        // there; calling before onCreateView has set rootView throws NullPointerException.
        return (T) rootView.findViewById(resID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devManagementPresenter = new DevManagementPresenter();
        // Makes this fragment the presenter's view until onViewDetached detaches it.
        devManagementPresenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the view is kept in rootView, a repeated onCreateView returns it unchanged and
        // skips initView.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initView();
        }
        return rootView;
    }

    public abstract void setIntent(Intent intent);

    protected abstract int getLayoutId();

    protected abstract void initView();

    //解绑activity
    public void onViewDetached() {
        // Null check allows this to be called even if onCreate never ran.
        if (devManagementPresenter != null) {
            devManagementPresenter.onViewDetached();
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // Uses the context from getContext at the first show for the dialog's whole life.
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void requestData() {
        // Passes this fragment to DevManagementViewUtils.clearView; the callbacks after it pass
        // their data to their own utility method.
        DevManagementViewUtils.clearView(this);
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> data) {
        DevManagementViewUtils.showDeviceList(this, data);
    }

    @Override
    public void getData(BaseEntity data) {
        DevManagementViewUtils.showDetail(this, data);
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> data) {
        DevManagementViewUtils.showStationList(this, data);
    }

    @Override
    public void getgetHistoryData(List<SignalData> data) {
        DevManagementViewUtils.showItemList(this, data);
    }

    /**
     * Each subclass must implement this; Fragment has no touch dispatch of its own, so it runs
     * only when other code calls it explicitly.
     */
    protected abstract boolean dispatchTouchEvent(MotionEvent ev);
}
