/*
 * Stand-in for com.calverex.smart.android.common.task.ThingExecutor of the device-cloud SDK (not
 * served): the SDK's background executor.
 */
package com.calverex.smart.android.common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThingExecutor {
    private static final ThingExecutor INSTANCE = new ThingExecutor();

    private final ExecutorService backup = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThingExecutor");
        t.setDaemon(true);
        return t;
    });

    public static ThingExecutor getInstance() {
        return INSTANCE;
    }

    /** Runs the task on a background thread. */
    public void executorBackupPolicy(Runnable task) {
        backup.execute(task);
    }
}
