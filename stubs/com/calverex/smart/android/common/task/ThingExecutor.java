// Stand-in for the device-cloud SDK: the SDK's worker pool.
package com.calverex.smart.android.common.task;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThingExecutor {
    private static final ThingExecutor INSTANCE = new ThingExecutor();
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 4, 30, TimeUnit.SECONDS,
            new ArrayBlockingQueue<>(64), new ThreadPoolExecutor.CallerRunsPolicy());

    public static ThingExecutor getInstance() {
        return INSTANCE;
    }

    /** Runs the task on a worker, or on the caller when the pool is full. */
    public void submitCallerRunsPolicy(Runnable task) {
        pool.execute(task);
    }
}
