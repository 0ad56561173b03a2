/*
 * Gives presenters a shared set of network callbacks tied to the attached view. The callbacks show
 * a loading indicator before a request, hide it afterwards, and pass results to subclass hooks
 * only while a view is attached. Child presenters in subPresenters get the same attach and detach
 * calls, so one screen can drive several presenters. StringResponseCallback hands on the raw
 * response, while CommonEntityCallback hands on a BaseEntity.
 */
package com.galtevel.devlibrary.presenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.notice.model.device.QueryApi;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class CallbackPresenter<T extends LoadingView, M extends QueryApi> extends BasePresenter<T, M> {
    /**
     * Child presenters that share this presenter's view. The list starts empty and subclasses fill
     * it.
     */
    protected List<BasePresenter> subPresenters = new ArrayList<>();
    public Gson gson = GsonProvider.getGson();

    @Override
    public void onViewDetached() {
        // The parent detaches first, then each child in list order.
        super.onViewDetached();
        for (BasePresenter basePresenter : subPresenters) {
            basePresenter.onViewDetached();
        }
    }

    @Override
    public void onViewAttached(T view) {
        // The same view instance goes to this presenter and then to every child, so they all
        // report to one screen.
        super.onViewAttached(view);
        for (BasePresenter basePresenter : subPresenters) {
            basePresenter.onViewAttached(view);
        }
    }

    /**
     * An inner class, so every event reads the presenter's current view field, not the view that
     * was attached when the request was made.
     */
    public abstract class StringResponseCallback extends StringCallback {
        /**
         * When false, this callback never shows or hides the loading indicator and never calls
         * onFailure.
         */
        private boolean showDialog = true;

        public StringResponseCallback() {
            this(true);
        }

        public StringResponseCallback(boolean showDialog) {
            this.showDialog = showDialog;
        }

        @Override
        public void onBefore(okhttp3.Request request, int id) {
            super.onBefore(request, id);
            if (view != null && showDialog) {
                view.showLoading();
            }
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            // onResponse and onError also dismiss the indicator, so dismissLoading must cope with
            // being called more than once.
            if (view != null && showDialog) {
                view.dismissLoading();
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            // Matches the class name in the exception's string form. Only connection failures get
            // the network-error toast; other errors show none here.
            if (e.toString().contains("java.net.ConnectException")) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }
            if (view != null && showDialog) {
                view.dismissLoading();
                onFailure();
            }
        }

        @Override
        public void onResponse(Object response, int id) {
            if (view != null) {
                // The indicator is hidden before onSuccess runs, so it is gone even if onSuccess
                // throws.
                if (view instanceof LoadingView && showDialog) {
                    view.dismissLoading();
                }
            }
            // A null response ends here with neither hook called, so the view hears nothing.
            if (response == null) {
                return;
            }
            if (view != null) {
                onSuccess(response, id);
            }
        }

        protected abstract void onFailure();

        /**
         * Runs only for a non-null response with a view attached, so implementations may use view
         * without a null check.
         */
        protected abstract void onSuccess(Object response, int id);
    }

    /**
     * Entity version of the callback. It always toggles the loading indicator and has no way to
     * turn that off.
     */
    public abstract class CommonEntityCallback extends CommonCallback {
        public CommonEntityCallback(Class<? extends BaseEntity> clazz) {
            super(clazz);
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (view != null) {
                view.showLoading();
            }
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (view != null) {
                view.dismissLoading();
            }
        }

        protected abstract void onSuccess(BaseEntity response, int id);

        protected abstract void onFailure();

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            if (view != null) {
                view.dismissLoading();
                // Unlike the string version, there is no toast here, and onFailure runs whenever a
                // view is attached.
                onFailure();
            }
        }

        @Override
        public void onResponse(BaseEntity response, int id) {
            if (view != null) {
                view.dismissLoading();
            }
            if (response == null) {
                return;
            }
            if (view != null) {
                onSuccess(response, id);
            }
        }
    }
}
