/*
 * Sits between the screens and EnergyModel. Most methods hand the caller's callback straight to
 * the model, so the caller parses the reply itself. loadIndexData instead parses the index reply
 * here and reports a List of SearchBean, or null on any failure, through the attached view's
 * onSearchResult. The view can be null when a reply arrives, so every notification checks it
 * first.
 */
package com.galtevel.newPart.energySchool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.newPart.bean.SearchBean;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnergyPresenter extends BasePresenter<SearchResultCallback, EnergyModel> {

    public EnergyPresenter(){
        // Binding the model in the constructor makes model non-null for every method below.
        setModel(new EnergyModelImpl());
    }
    /**
     * 新增数据记录
     */
    public void addData(HashMap<String ,Object> params, StringCallback callback){
        model.addData(params,callback);
    }

    /**
     * 删除数据记录
     */
    public void deleteData(HashMap<String ,Object> params,StringCallback callback){
        model.deleteData(params,callback);
    }

    /**
     * 修改数据记录
     */
    public void modifyData(HashMap<String, Object> params, StringCallback callback) {
        model.modifyData(params,callback);
    }

    public void cancelUpload(HashMap<String,String> params,StringCallback callback){
        model.cancelUpload(params,callback);
    }

    public void uploadData(HashMap<String,String> params, File file ,StringCallback callback){
        // A null map is replaced by an empty one before it reaches the upload layer; the other
        // methods pass their arguments on unchanged.
        if(params == null){
            params = new HashMap<>();
        }
        model.uploadData(params,file,callback);
    }

    public void uploadCover(HashMap<String,String> params, File file ,StringCallback callback){
        model.uploadCover(params,file,callback);
    }

    public void downloadReport(String id, FileCallBack callback){
        model.downloadReport(id, callback);
    }

    public void loadIndexData(HashMap<String ,Object> params){
        model.getIndexData(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base handler runs first, then the view gets null, the same signal as an
                // unusable reply.
                super.onError(call, e, id);
                if (null != view) {
                    view.onSearchResult(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // An empty body returns without notifying the view at all; a missing "data" or
                // "list" below sends null, like the error path.
                if (response == null) {
                    return;
                }
                try {
                    // The expected shape is {"data":{"list":[...]}}. optJSONObject and
                    // optJSONArray return null instead of throwing when a key is missing or holds
                    // another type, so {"data":{}} ends in the null-list branch.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject dataObj = jsonObject.optJSONObject("data");
                    if (dataObj == null){
                        if (null != view) {
                            view.onSearchResult(null);
                        }
                        return;
                    }
                    JSONArray resultArray = dataObj.optJSONArray("list");
                    if (resultArray == null){
                        if (null != view) {
                            view.onSearchResult(null);
                        }
                        return;
                    }
                    Gson gson = GsonProvider.getGson();
                    // The TypeToken keeps the element type SearchBean at runtime so Gson builds
                    // typed beans. An empty array gives an empty list, which the view can tell
                    // apart from the null sent on failure.
                    List<SearchBean> tempList = gson.fromJson(resultArray.toString(), new TypeToken<List<SearchBean>>() {
                    }.getType());
                    if (null != view) {
                        view.onSearchResult(tempList);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and the view receives null.
                    e.printStackTrace();
                    if (null != view) {
                        view.onSearchResult(null);
                    }
                }
            }
        });
    }
}
