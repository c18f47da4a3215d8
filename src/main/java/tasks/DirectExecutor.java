package tasks;

import java.util.concurrent.Executor;

/**
 * Executor that performs the work immediately on the calling thread.
 */
final class DirectExecutor implements Executor {
    /** Run the command immediately */
    @Override
    public final void execute(Runnable command) {
        // Runs before execute returns, on the caller's thread and under any locks it holds.
        command.run();
    }
}
