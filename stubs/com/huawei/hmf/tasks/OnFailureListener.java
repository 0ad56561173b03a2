// Stand-in for HMS Core's task API (com.huawei.hmf.tasks, not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
