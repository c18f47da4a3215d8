package tasks;

/**
 * Runnable that informs the wrapped listener, if it is still present, that a task is complete.
 */
final class CompleteRunnable implements Runnable {
    /** The wrapper to be completed after the task is complete */
    final ListenerWrapper wrapper;
    /** The task which is completed and whose resultant is passed on complete */
    final Task task;

    /** Create a runnable to inform a wrapper that a task is complete */
    CompleteRunnable(ListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    /** Call complete on listener at the end of operation */
    @Override
    public final void run() {
        // The listener is read and called while holding the wrapper's lock, so it runs under that
        // lock.
        synchronized (ListenerWrapper.getLock(wrapper)) {
            final ListenerWrapper wrapper = this.wrapper;
            // A null listener means the callback is skipped.
            if (ListenerWrapper.getListener(wrapper) != null) {
                ListenerWrapper.getListener(wrapper).onComplete(task);
            }
        }
    }
}
