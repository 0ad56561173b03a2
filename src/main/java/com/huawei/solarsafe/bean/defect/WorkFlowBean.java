/*
 * Gson fills the ids and the wfhts list. The three name fields have setters and the ids have only
 * getters, so names are set after parsing while the ids keep the values the reply gave.
 */
package com.huawei.solarsafe.bean.defect;

import java.util.List;

/**
 * One task of a defect's work flow, filled by Gson. assignee, recipient and each wfht's
 * operator are user ids; WorkFlowList sets the matching display names.
 */
public class WorkFlowBean {
    private String assignee;
    private String assigneeName;
    private String recipient;
    private String recipientName;
    /**
     * Null when the reply has no such array, since Gson leaves absent fields unset.
     */
    private List<DefectDisposeCituationBean> wfhts;

    public String getAssignee() {
        return assignee;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    public void setAssigneeName(String assigneeName) {
        this.assigneeName = assigneeName;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public List<DefectDisposeCituationBean> getWfhts() {
        return wfhts;
    }

    /**
     * Being static, Gson can build it without an enclosing WorkFlowBean; only operatorName can be
     * changed after parsing.
     */
    public static class DefectDisposeCituationBean {
        private String operator;
        private String operatorName;

        public String getOperator() {
            return operator;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }
    }
}
