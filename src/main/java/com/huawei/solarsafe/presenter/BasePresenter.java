/*
 * Holds a presenter's view and model. onViewDetached clears both, so asynchronous callbacks must
 * check view for null, and subclass request methods, which use model directly, must run between
 * setModel and detach.
 */
package com.huawei.solarsafe.presenter;

import com.huawei.solarsafe.model.BaseModel;

public class BasePresenter<T, M extends BaseModel> {
    protected M model;

    public T view;

    public M getModel() {
        return model;
    }

    public T getView() {
        return view;
    }

    public void onViewAttached(T view) {
        this.view = view;
    }

    public void onViewDetached() {
        if (view != null) {
            view = null;
        }

        if (model != null) {
            model = null;
        }
    }

    public void setModel(M model) {
        this.model = model;
    }

    public void setView(T view) {
        this.view = view;
    }
}
