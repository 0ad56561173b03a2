/*
 * Builds a defect-list query from paging, filter and time-range arguments, sends it through the
 * shared DefectModel instance, and passes the result back to the attached view. A success delivers
 * the defect entries, while a network error or a missing list body is reported as a failure with a
 * reason string.
 */
package com.huawei.solarsafe.presenter.maintaince.defect;

import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.defect.DefectList;
import com.huawei.solarsafe.bean.defect.DefectListReq;
import com.huawei.solarsafe.model.maintain.defect.DefectModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.defects.IDefectListView;
import com.obsatro.netlibrary.net.HttpClient;

import okhttp3.Call;

public class DefectListPresenter extends BasePresenter<IDefectListView,
        DefectModel> implements IDefectListPresenter {

    /**
     * The model comes from DefectModel.getInstance(), and requestList checks it for null before
     * sending anything.
     */
    public DefectListPresenter() {
        setModel(DefectModel.getInstance());
    }


    @Override
    public void requestList(int page, int pageSize, @Nullable String checkState,
                            @Nullable String defectType, @Nullable String sName, long startTime, long endTime) {
        DefectListReq defectListReq = new DefectListReq();
        defectListReq.setPage(String.valueOf(page));
        defectListReq.setPageSize(String.valueOf(pageSize));
        defectListReq.setProcState(checkState);
        defectListReq.setDealResult(defectType);
        defectListReq.setsName(sName);
        // A time of 0 means no bound and is sent as an empty string rather than "0"; any other
        // value is sent as its decimal text, so 1500 becomes "1500".
        defectListReq.setStartTimeS(startTime == 0 ? "" : String.valueOf(startTime));
        defectListReq.setStartTimeE(endTime == 0 ? "" : String.valueOf(endTime));
        // The current user's id is sent as owner only when a check-state filter is given; with a
        // null checkState, no owner restriction is added.
        if(checkState != null){
            defectListReq.setOwnerId(String.valueOf(GlobalConstants.userId));
        }
        // Without a model, no request is made and the view gets no callback at all.
        if (model != null) {
            model.requestDefectList(defectListReq, new CommonCallback(DefectList.class) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    Log.e(HttpClient.TAG, "Request Defect List Failed", e);
                    // The view may have been detached before the callback runs, so every view call
                    // is guarded against null.
                    if (view != null) {
                        view.requestListFailed("netError");
                    }
                }

                @Override
                public void onResponse(BaseEntity response, int id) {
                    // A response of any other type is dropped silently, with neither success nor
                    // failure reported.
                    if (response instanceof DefectList) {
                        DefectList defectList = (DefectList) response;
                        if (defectList.getDfList() != null) {
                            if (view != null) {
                                view.requestListSuccess(defectList.getDfList());
                            }
                        } else {
                            // A parsed response with a null list is reported with an empty reason,
                            // which lets the view tell it apart from "netError".
                            if (view != null) {
                                view.requestListFailed("");
                            }
                        }
                    }
                }
            });
        }
    }
}
