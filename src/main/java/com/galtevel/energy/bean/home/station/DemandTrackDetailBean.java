/*
 * Parses a chart payload into five parallel lists: string labels under xAxis and four float series
 * under declarationUpper, transformer, power and declaration. parseJson reads each key as a JSON
 * array and converts it with Gson. It then passes each float series through replaceNullValue, so
 * after parsing the series hold no null entries. Getters hand back the stored lists themselves,
 * and setters replace them without that null pass.
 */
package com.galtevel.energy.bean.home.station;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DemandTrackDetailBean extends BaseEntity {
    private List<String> xAxis; // x轴
    private List<Float> declarationUpper; // 申报上限
    private List<Float> transformer;
    private List<Float> power;
    private List<Float> declaration;

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    // null 元素替换为 Float.MIN_VALUE
    private List<Float> replaceNullValue(List<Float> arr) {
        // Builds a new list instead of editing arr in place, keeping the same length and index
        // order; for example [1.5, null, 2.0] becomes [1.5, Float.MIN_VALUE, 2.0], where
        // Float.MIN_VALUE is the smallest positive nonzero float. A null arr throws
        // NullPointerException at arr.size().
        List<Float> result = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i) == null) {
                result.add(Float.MIN_VALUE);
            } else {
                result.add(arr.get(i));
            }
        }
        return result;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        Gson gson = new Gson();
        // xAxis goes through the shared GsonProvider instance, while the four float series use the
        // local Gson created above. getJSONArray throws JSONException when a key is missing or is
        // not an array, so an absent key stops parsing with the earlier fields already assigned.
        xAxis = GsonProvider.getGson().fromJson(json.getJSONArray("xAxis").toString(),
                new TypeToken<List<String>>() {
                }.getType());

        declarationUpper = gson.fromJson(json.getJSONArray("declarationUpper").toString(), new TypeToken<List<Float>>() {
        }.getType());
        declarationUpper = replaceNullValue(declarationUpper);
        transformer = gson.fromJson(json.getJSONArray("transformer").toString(), new TypeToken<List<Float>>() {
        }.getType());
        transformer = replaceNullValue(transformer);
        power = gson.fromJson(json.getJSONArray("power").toString(), new TypeToken<List<Float>>() {
        }.getType());
        power = replaceNullValue(power);
        declaration = gson.fromJson(json.getJSONArray("declaration").toString(), new TypeToken<List<Float>>() {
        }.getType());
        declaration = replaceNullValue(declaration);

        return false;
    }

    public List<String> getxAxis() {
        return xAxis;
    }

    public void setxAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public List<Float> getDeclarationUpper() {
        return declarationUpper;
    }

    public void setDeclarationUpper(List<Float> declarationUpper) {
        this.declarationUpper = declarationUpper;
    }

    public List<Float> getTransformer() {
        return transformer;
    }

    public void setTransformer(List<Float> transformer) {
        this.transformer = transformer;
    }

    public List<Float> getPower() {
        return power;
    }

    public void setPower(List<Float> power) {
        this.power = power;
    }

    public List<Float> getDeclaration() {
        return declaration;
    }

    public void setDeclaration(List<Float> declaration) {
        this.declaration = declaration;
    }
}
