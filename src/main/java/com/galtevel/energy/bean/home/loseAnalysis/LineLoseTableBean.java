/*
 * Parses a line-loss table response by handing the entire JSON object to Gson, which fills the
 * nested DataBean with the main rows, the summary rows and the totals, each held as lists of
 * string cells.
 */
package com.galtevel.energy.bean.home.loseAnalysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class LineLoseTableBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        Gson gson=new Gson();

        // The whole object is mapped, not a nested "data" key, so the list, analysisSummary and
        // total keys must sit at the top level; any key that is absent leaves its field null.
        data = gson.fromJson(object.toString(), new TypeToken<DataBean>(){}.getType());
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson fills these fields by name through reflection, so renaming a field breaks the match
     * with its JSON key.
     */
    public static class DataBean {
        /**
         * 线路损耗表格数据
         */
        private List<List<String>> list;
        /**
         * 汇总表格数据
         */
        private List<List<String>> analysisSummary;

        /**
         * Each inner list is one row of cells kept as strings. The field is null when the response
         * has no total key.
         */
        private List<List<String>> total;
        public List<List<String>> getList() {
            return list;
        }

        public List<List<String>> getAnalysisSummary() {
            return analysisSummary;
        }

        public List<List<String>> getTotal() {
            return total;
        }

        public void setAnalysisSummary(List<List<String>> analysisSummary) {
            this.analysisSummary = analysisSummary;
        }

        public void setList(List<List<String>> list) {
            this.list = list;
        }

        public void setTotal(List<List<String>> total) {
            this.total = total;
        }


    }
}
