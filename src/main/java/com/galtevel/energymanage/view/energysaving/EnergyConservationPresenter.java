/*
 * Sits between a DataView and EnergyConservationModel. loadSuggestions, addLike and loadComments
 * wrap the model call in a CommonCallback bound to a bean class. They forward the parsed entity to
 * view.getData, or a network-error string to view.getDataFail. The other operations hand the
 * caller's callback straight to the model, so the caller handles those results itself. Replies
 * arrive asynchronously, so each callback checks view for null before touching it.
 */
package com.galtevel.energymanage.view.energysaving;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.home.view.DataView;
import com.galtevel.energymanage.bean.energysaving.CommentBean;
import com.galtevel.energymanage.bean.energysaving.CommentLikeBean;
import com.galtevel.energymanage.bean.energysaving.EnergySavingBean;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

import okhttp3.Call;

public class EnergyConservationPresenter extends BasePresenter<DataView, EnergyConservationModel> {

    /**
     * The model is set here because every method uses the model field and would fail without it.
     */
    public EnergyConservationPresenter() {
        setModel(new EnergyConservationModel());
    }

    /**
     * Suggestions, likes and comments all reach the same view.getData, so the view must tell
     * results apart by the entity's bean type.
     */
    public void loadSuggestions(Map map) {

        model.queryEnergySuggestions(map, new CommonCallback(EnergySavingBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // super.onError runs the base callback's own error handling before the view is
                // told.
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }

        });
    }

    /**
     * Pass-through: the result goes only to the given callback and never reaches the view.
     */
    public void addComment(Map map, Callback callback) {
        model.addComment(map, callback);
    }

    /**
     * The like reply is parsed as CommentLikeBean and delivered like a list load.
     */
    public void addLike(Map map) {

        model.addLike(map, new CommonCallback(CommentLikeBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }

        });
    }

    public void deleteComment(Map map, Callback callback) {
        model.deleteComment(map, callback);
    }

    public void deleteSuggestion(Map map, Callback callback) {
        model.deleteSuggestion(map, callback);
    }

    /**
     * Maps to the model's isLiked endpoint; the result goes only to the caller's callback.
     */
    public void checkLiked(Map map, Callback callback) {
        model.isLiked(map, callback);
    }

    /**
     * The comment list is parsed as CommentBean before reaching view.getData.
     */
    public void loadComments(Map map) {

        model.queryComments(map, new CommonCallback(CommentBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }

        });
    }

}
