/*
 * Delays the first data load until the fragment is both created and visible, then reloads on each
 * resume while visible. Destroying the view clears both flags so the next view loads again.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.huawei.solarsafe.presenter.BasePresenter;

public abstract class BaseHomeItemLazyFragment<T extends BasePresenter> extends BaseHomeItemFragment<T>
        implements View.OnClickListener {


    private boolean hasLoaded = false;
    private void loadIfVisible(View rootView, Bundle savedInstanceState) {
        // A load requires visibility, a created view and no earlier load, so repeated visibility
        // hints trigger only one initial onDateChanged.
        if (!visibleToUser || !isCreated || hasLoaded) {
            return;
        }
        onDateChanged();
        hasLoaded = true;
    }

    protected boolean visibleToUser = false;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreated = false;
        hasLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(visibleToUser){
            onDateChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.i("TAG", "setUserVisibleHint: ");
        visibleToUser = isVisibleToUser;
        loadIfVisible(rootView,null);
    }
}
