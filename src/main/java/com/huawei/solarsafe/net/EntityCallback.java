package com.huawei.solarsafe.net;

import com.huawei.solarsafe.bean.BaseEntity;

import okhttp3.Call;

/**
 * A CommonCallback whose result goes to one receiver: the parsed entity, or null once CommonCallback
 * has handled a failure.
 */
public class EntityCallback extends CommonCallback {
    public interface Receiver {
        void onResult(BaseEntity entity);
    }

    private final Receiver receiver;

    public EntityCallback(Class<? extends BaseEntity> entityClass, Receiver receiver) {
        super(entityClass);
        this.receiver = receiver;
    }

    public EntityCallback(Class<? extends BaseEntity> entityClass, String tag, Receiver receiver) {
        super(entityClass, tag);
        this.receiver = receiver;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        onFailure(e);
        receiver.onResult(null);
    }

    /**
     * What else a failure does, after CommonCallback's handling and before the receiver hears null.
     */
    protected void onFailure(Exception e) {
    }

    @Override
    public void onResponse(BaseEntity response, int id) {
        receiver.onResult(response);
    }
}
