/*
 * Backs the GIS inspection screen: it loads the check items of an inspection, loads the item
 * results of a finished one, submits the report of one inspected object and downloads pictures.
 * The item, report and completion requests go through PatrolGisModel with a CommonCallback. The
 * picture request goes straight to HttpClient, and the body is decoded into a Bitmap. The three
 * model requests share onFailed, which logs, shows a toast on connection errors and sends null to
 * view.getData.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.patrol.PatrolGisBean;
import com.huawei.solarsafe.bean.patrol.PatrolReport;
import com.huawei.solarsafe.model.maintain.patrol.PatrolGisModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.patrol.IPatrolGisView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 巡检GIS: check items, item reports, pictures and the completion of one inspection.
 */
public class PatrolGisPresenter extends BasePresenter<IPatrolGisView, PatrolGisModel> implements IPatrolGisPresenter {
    public static final String TAG = "PatrolGisPresenter";

    public PatrolGisPresenter() {
        setModel(new PatrolGisModel());
    }

    /**
     * The check items of an inspection go to view.initGisView.
     */
    @Override
    public void doRequestItem(Map<String, String> map) {
        model.requestCheckItems(map, new CommonCallback(PatrolGisBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failure here lands in view.getData(null), not in initGisView, so the view has
                // to handle both entry points.
                onFailed(e);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A reply of any other type, null included, is dropped without telling the view.
                if (view != null && response instanceof PatrolGisBean) {
                    view.initGisView(((PatrolGisBean) response).getGisBeans());
                }
            }
        });
    }

    /**
     * Downloads one picture of the file service and hands the bitmap to view.loadPicture. The
     * solarsafe pictures take the picture type as the file service id.
     */
    @Override
    public void doRequestPic(boolean isSolarSafe, String pictureType, String pictureId) {
        // Example: pictureId 42, pictureType t and isSolarSafe true give apiUrl +
        // /fileManager/downloadCompleteInmage?fileId=42&serviceId=t. With isSolarSafe false, the
        // serviceId part is left off.
        String url = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + pictureId
                + (isSolarSafe ? "&serviceId=" + pictureType : "");
        // refreshUrls is called for each picture rather than kept in a field.
        HttpClient.refreshUrls().getUrl(url, new Callback<Bitmap>() {
            @Override
            public Bitmap parseNetworkResponse(Response response, int id) throws Exception {
                // BitmapFactory returns null when the bytes cannot be decoded as an image;
                // onResponse filters that case out.
                return BitmapFactory.decodeStream(response.body().byteStream());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Picture failures are only logged; the view gets no call and no toast.
                Log.e(TAG, "request picture failed " + e);
            }

            @Override
            public void onResponse(Bitmap response, int id) {
                // A null bitmap is skipped, so loadPicture is only called with a decoded image.
                if (view != null && response != null) {
                    view.loadPicture(response);
                }
            }
        });
    }

    /**
     * The item results of a finished inspection go to view.getData.
     */
    @Override
    public void doRequestItemReport(Map<String, String> map) {
        model.requestListItemReport(map, new CommonCallback(PatrolGisBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                onFailed(e);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // The report reply is forwarded without a type check.
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

    /**
     * Submits the report of one inspected object; the reply goes to view.getData.
     */
    @Override
    public void doCompleteSingleInspec(PatrolReport reports) {
        model.requestComplInspect(reports, new CommonCallback(ResultInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                onFailed(e);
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
     * Common failure path for the three model requests. The toast depends on the exception text
     * containing java.net.ConnectException, while the null goes to view.getData on every failure.
     */
    private void onFailed(Exception e) {
        Log.e(TAG, "request failed " + e);
        if (e.toString().contains("java.net.ConnectException")) {
            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
        }
        if (view != null) {
            view.getData(null);
        }
    }
}
