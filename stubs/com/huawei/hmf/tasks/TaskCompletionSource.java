// Stand-in for HMS Core's task API (com.huawei.hmf.tasks, not served): the side of a Task that
// the HMS stand-ins complete.
package com.huawei.hmf.tasks;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
