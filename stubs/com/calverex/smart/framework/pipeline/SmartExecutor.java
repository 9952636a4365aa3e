// Stand-in for the device-cloud SDK: the framework's background executor.
package com.calverex.smart.framework.pipeline;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SmartExecutor {
    private static final SmartExecutor INSTANCE = new SmartExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static SmartExecutor getInstance() {
        return INSTANCE;
    }

    public void postTask(TaggedRunnable task) {
        pool.execute(task);
    }

    public abstract static class TaggedRunnable implements Runnable {
        public final String tag;

        public TaggedRunnable(String tag) {
            this.tag = tag;
        }
    }
}
