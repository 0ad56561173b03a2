/*
 * Carries one check item's id, name, result code and remark as a mutable holder with a getter and
 * a setter for each field.
 */
package com.huawei.solarsafe.bean.patrol;

/**
 * The result of one patrol check item.
 */
public class PatrolItem {
    private int annexItemId;
    private String annexItemName;
    /**
     * An int code whose values are neither defined nor checked here; a result that was never set
     * reads as 0.
     */
    private int annexItemResult;
    /**
     * Null until set.
     */
    private String annexItemRemark;

    public int getAnnexItemId() {
        return annexItemId;
    }

    public void setAnnexItemId(int annexItemId) {
        this.annexItemId = annexItemId;
    }

    public String getAnnexItemName() {
        return annexItemName;
    }

    public void setAnnexItemName(String annexItemName) {
        this.annexItemName = annexItemName;
    }

    public int getAnnexItemResult() {
        return annexItemResult;
    }

    public void setAnnexItemResult(int annexItemResult) {
        this.annexItemResult = annexItemResult;
    }

    public String getAnnexItemRemark() {
        return annexItemRemark;
    }

    public void setAnnexItemRemark(String annexItemRemark) {
        this.annexItemRemark = annexItemRemark;
    }
}
