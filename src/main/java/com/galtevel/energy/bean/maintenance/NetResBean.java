/*
 * Holds a success flag and a list of ResItem entries, each with an svgPath and svgName. No method
 * or constructor here assigns any field, so they stay false and null unless set by direct field
 * access.
 */
package com.galtevel.energy.bean.maintenance;

import java.util.List;

public class NetResBean {

    private boolean success;
    private List<ResItem>data;

    public List<ResItem> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public  static class ResItem{
        private String svgPath;
        private String svgName;

        public String getSvgName() {
            return svgName;
        }

        public String getSvgPath() {
            return svgPath;
        }
    }
}
