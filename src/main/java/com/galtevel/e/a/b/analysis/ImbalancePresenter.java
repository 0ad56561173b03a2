/*
 * Loads current imbalance analysis through an ImbalanceAnalysis model and routes replies to an
 * ImbalanceCallback. A ReturnParamPresenter is registered in subPresenters. A
 * DeviceLedgerPresenter is held separately and driven by the attach and detach overrides, which
 * hand it the same view this presenter gets.
 */
package com.galtevel.e.a.b.analysis;

import com.galtevel.notice.model.analysis.ImbalanceAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.presenter.home.DeviceLedgerPresenter;
import com.galtevel.energy.callback.analysis.CurrentImbalanceView;

import java.util.Map;

public class ImbalancePresenter extends CallbackPresenter<CurrentImbalanceView, ImbalanceAnalysis> {
    static final String TAG = ImbalancePresenter.class.getSimpleName();
    public ReturnParamPresenter subPresenter;
    public DeviceLedgerPresenter detailPresenter;

    public ImbalancePresenter() {
        setModel(new ImbalanceAnalysis());
        subPresenters.add(subPresenter = new ReturnParamPresenter());
        // Not added to subPresenters; only the two overrides below attach and detach it.
        detailPresenter = new DeviceLedgerPresenter();
    }

    public void loadImbalance(Map<String, String> map) {
        model.queryImbalanceTab(map, new ImbalanceCallback(this));
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();

        detailPresenter.onViewDetached();
    }

    @Override
    public void onViewAttached(CurrentImbalanceView view) {
        super.onViewAttached(view);
        // Attached after this presenter, so the same CurrentImbalanceView also receives the ledger
        // presenter's results.
        detailPresenter.onViewAttached(view);
    }
}
