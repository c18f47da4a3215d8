package tasks;

import android.os.Handler;
import android.os.Looper;

import handler.MainThreadHandler;

import java.util.concurrent.Executor;

/**
 * Executor that posts every submitted Runnable to be executed on the application's main thread.
 */
final class MainThreadExecutor implements Executor {
    /** Handler for the main thread */
    private final Handler handler =
            new MainThreadHandler(Looper.getMainLooper());

    /** Send the runnable to handler to be executed on Main thread */
    @Override
    public final void execute(Runnable command) {
        // The handler queues the command for the main looper instead of running it inline.
        handler.post(command);
    }
}
