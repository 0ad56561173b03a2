/*
 * Presenter for station ledger screens. It loads the lookup data a form needs, fetches one
 * station's detail and sends station state changes, each through the LedgerModel and back to a
 * StationLedgerView. Calls that concern one station take its id, either as a plain string or
 * wrapped under "theSId" in a HashMap. Lookup calls build fixed parameter maps themselves. Save
 * and detail callbacks hide the loading indicator on both success and error, while the lookup
 * callbacks never touch it. Typed lookups deliver only when the reply is an instance of the
 * expected bean, so a mismatched or null reply is dropped without notice.
 */
package com.galtevel.ledger.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.contract.standingbook.StationLedgerView;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.home.standingBook.CompanyInfoBean;
import com.galtevel.energy.bean.home.standingBook.DomainBean;
import com.galtevel.energy.bean.home.standingBook.StationLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.StationUerLedgerBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class StationLedgerPresenter extends BasePresenter<StationLedgerView, LedgerModel> {
    public StationLedgerPresenter() {
        setModel(new LedgerModel());
    }

    public void fetchStationState(String sId) {
        // The station id goes to the model unchanged, and the StateBean reply is shown through
        // showStationResult.
        model.createCourtsLedgerInfo(sId, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    // The indicator is hidden before the result is handed over, the same order as
                    // every other success path in this class that dismisses.
                    view.dismissLoading();
                    view.showStationResult(response);
                }
            }
        });
    }

    public void refreshStationState(String sId) {
        // This follows fetchStationState but calls createStationLedgerInfo. Both end in
        // showStationResult, so the view cannot tell which request produced a reply.
        model.createStationLedgerInfo(sId, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    view.showStationResult(response);
                }
            }
        });
    }

    public void loadDomains() {
        Map<String, Object> mParams = new HashMap<>();
        // "minLevel" set to "domain" is the only parameter of this location query.
        mParams.put("minLevel", "domain");
        model.queryLedgerLocations(mParams, new CommonCallback(DomainBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the shared error handling runs and the view gets no call, so an indicator
                // shown for this request stays up until something else hides it.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // instanceof is also false for a null response, so showDomain never receives null.
                if (view != null && response instanceof DomainBean) {
                    view.showDomain((DomainBean) response);
                }
            }
        });
    }

    public void loadOwnerCompanies() {
        Map<String, Object> mParams = new HashMap<>();
        // companyType 1 sends the reply to showCompanyDetail. loadInstallCompanies sends 2 through
        // the same model call, and its reply goes to showCompanyInfo.
        mParams.put("companyType", 1);
        model.queryCompanyManageByUser(mParams, new CommonCallback(CompanyInfoBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null && response instanceof CompanyInfoBean) {
                    view.showCompanyDetail((CompanyInfoBean) response);
                }
            }
        });
    }

    public void loadInstallCompanies() {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("companyType", 2);
        model.queryCompanyManageByUser(mParams, new CommonCallback(CompanyInfoBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null && response instanceof CompanyInfoBean) {
                    view.showCompanyInfo((CompanyInfoBean) response);
                }
            }
        });
    }

    public void loadStationLedgerDetail(String sId) {
        Map<String, Object> mParams = new HashMap<>();
        // The success path hides the indicator even when the reply is not a
        // StationLedgerDetailBean, so a mismatched reply clears the indicator without showing
        // anything.
        mParams.put("theSId", sId);
        model.getStationLedgerBysIds(mParams, new CommonCallback(StationLedgerDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                view.dismissLoading();
                if (response instanceof StationLedgerDetailBean) {
                    view.showStationLedgerDetail((StationLedgerDetailBean) response);
                }
            }
        });
    }

    public void loadStationUserLedger() {
        // The map is left empty, so this query carries no parameters from the presenter.
        Map<String, Object> mParams = new HashMap<>();
        model.queryUserLedgerInfo(mParams, new CommonCallback(StationUerLedgerBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null && response instanceof StationUerLedgerBean) {
                    view.showStationUserLedger((StationUerLedgerBean) response);
                }
            }
        });
    }

    public void updateStationStatus(String pTheSId) {
        // updateStationStatus and submitStationLedger differ only in the model call,
        // modifyCourtsLedgerInfo or modifyStationLedgerInfo. Both report through showStationSaved
        // after hiding the indicator.
        model.modifyCourtsLedgerInfo(pTheSId, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    view.showStationSaved(response);
                }
            }
        });
    }

    public void submitStationLedger(String pTheSId) {
        model.modifyStationLedgerInfo(pTheSId, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    view.showStationSaved(response);
                }
            }
        });
    }
}
