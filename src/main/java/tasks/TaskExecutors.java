package tasks;

import java.util.concurrent.Executor;

/** Provides Executors to operate on Tasks. */
public final class TaskExecutors {
    /** Executor that runs on the Main thread. */
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    /** Executor that runs the work directly on the calling thread */
    static final Executor DIRECT_EXECUTOR = new DirectExecutor();
}
