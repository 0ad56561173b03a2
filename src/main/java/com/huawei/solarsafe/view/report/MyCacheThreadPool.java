package com.huawei.solarsafe.view.report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A cached thread pool for building the station trees of the pickers: each subtree is built on a
 * pool thread, and idle threads end after a minute.
 */
public class MyCacheThreadPool {
    private final ExecutorService executor;

    private MyCacheThreadPool() {
        executor = Executors.newCachedThreadPool();
    }

    public static MyCacheThreadPool createMyMyCacheThreadPool() {
        return new MyCacheThreadPool();
    }

    public void startExecute(Runnable task) {
        executor.execute(task);
    }
}
