// Stand-in for HMS Core's task API (com.huawei.hmf.tasks, not served): the result of an
// asynchronous call of the HMS stand-ins. Its listeners run on the main thread once the task is
// done, also when they are added after that.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        successListeners.add(listener);
        if (complete) {
            dispatch();
        }
        return this;
    }

    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (complete) {
            dispatch();
        }
        return this;
    }

    void finish(TResult value, Exception error) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        exception = error;
        dispatch();
    }

    /** Hands each listener added so far the outcome, once, on the main thread. */
    private void dispatch() {
        final List<OnSuccessListener<? super TResult>> successes = new ArrayList<>(successListeners);
        final List<OnFailureListener> failures = new ArrayList<>(failureListeners);
        successListeners.clear();
        failureListeners.clear();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    for (OnSuccessListener<? super TResult> listener : successes) {
                        listener.onSuccess(result);
                    }
                } else {
                    for (OnFailureListener listener : failures) {
                        listener.onFailure(exception);
                    }
                }
            }
        });
    }
}
