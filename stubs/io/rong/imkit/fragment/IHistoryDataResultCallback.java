// Stand-in for RongCloud IMKit (not served): receives a page of history.
package io.rong.imkit.fragment;

public interface IHistoryDataResultCallback<T> {
    void onResult(T data);

    void onError();
}
