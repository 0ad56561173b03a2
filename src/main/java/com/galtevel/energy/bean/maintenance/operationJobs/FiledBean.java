/*
 * Plain holder pairing a defect's description text with its handling content.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

public class FiledBean {
    /**
     * 缺陷描述
     */
    public String defectWrite;
    /**
     * 缺陷处理内容
     */
    public String defectHandle;
}
